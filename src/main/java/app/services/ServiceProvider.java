/*
 * Works as a factory whose product depends on mode: mode 0 returns a new AnalyticsHelper, and any
 * other mode builds an HTTP setup for a fixed exchange-rate base address and returns an
 * ExchangeRateApiService proxy over it. The service branch parses the base URL, checks its
 * trailing slash, orders the converter and call-adapter factories, and checks the interface before
 * it creates the proxy. If a check fails, service stays null or an exception stops the build.
 */
package app.services;

import com.google.android.gms.internal.ads.yd_2;
import com.google.gson.e_2;
import com.obvarel.thetoolsapp.network.ExchangeRateApiService;

import convert.JsonConverterFactory;

import exec.MainExecutor;

import favorites.FavoriteToggleListener;

import func.Action0;

import http.HttpClient;
import http.ParsedUrl;

import logging.AppLog;

import rest.DefaultFactories;
import rest.RuntimePlatform;
import rest.ServiceInvocationHandler;
import rest.StandardConverters;

import app.util.AppListeners;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceProvider implements Action0 {
    public final int mode;

    public ServiceProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int currentMode = mode;
        switch (currentMode) {
            case 0:
                // Each call builds a new helper.
                return new AnalyticsHelper();
            default:
                ArrayList converterFactories = new ArrayList();
                ArrayList callAdapterFactories = new ArrayList();
                yd_2 urlBuilder = new yd_2(2);
                ExchangeRateApiService service = null;
                urlBuilder.e(null, "https://v6.exchangerate-api.com/");
                // The base address goes through the builder and is parsed into a ParsedUrl whose
                // path segments feed the check below.
                ParsedUrl baseUrl = urlBuilder.b();
                ArrayList pathSegments = baseUrl.pathSegments;
                // The base URL has to end with a slash.
                if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                    e_2 gson = new e_2();
                    converterFactories.add(new JsonConverterFactory(gson));
                    HttpClient client = new HttpClient();
                    MainExecutor callbackExecutor = RuntimePlatform.callbackExecutor;
                    DefaultFactories builtIns = RuntimePlatform.builtIns;
                    ArrayList adapterFactories = new ArrayList(callAdapterFactories);
                    // Call adapters are ordered with the empty caller list first, then the
                    // platform defaults bound to the callback executor.
                    List defaultAdapterFactories = builtIns.callAdapterFactories(callbackExecutor);
                    adapterFactories.addAll(defaultAdapterFactories);
                    List defaultConverterFactories = builtIns.converterFactories();
                    int size = defaultConverterFactories.size();
                    int size2 = converterFactories.size();
                    // The capacity is exact: with one JSON factory and, say, three defaults it is
                    // 1 + 1 + 3 = 5. The list holds StandardConverters(0) first, then the JSON
                    // factory, then the defaults.
                    ArrayList allConverters = new ArrayList(size2 + 1 + size);
                    allConverters.add(new StandardConverters(0));
                    allConverters.addAll(converterFactories);
                    allConverters.addAll(defaultConverterFactories);
                    // Both lists are made read-only before they go to FavoriteToggleListener
                    // together with the client, base URL and executor.
                    List unmodifiableList = Collections.unmodifiableList(allConverters);
                    List unmodifiableList2 = Collections.unmodifiableList(adapterFactories);
                    defaultAdapterFactories.size();
                    FavoriteToggleListener favoriteToggleListener = new FavoriteToggleListener(client, baseUrl, unmodifiableList, unmodifiableList2, callbackExecutor);
                    if (ExchangeRateApiService.class.isInterface()) {
                        // Generic interfaces, also among the super-interfaces, are rejected.
                        ArrayDeque arrayDeque = new ArrayDeque(1);
                        arrayDeque.add(ExchangeRateApiService.class);
                        while (!arrayDeque.isEmpty()) {
                            Class cls = (Class) arrayDeque.removeFirst();
                            if (cls.getTypeParameters().length == 0) {
                                Collections.addAll(arrayDeque, cls.getInterfaces());
                            } else {
                                // The message names the generic interface and, when that is a
                                // super-interface, the service as well, e.g. "Type parameters are
                                // unsupported on pkg.Foo which is an interface of" followed by the
                                // service's full name.
                                StringBuilder sb2 = new StringBuilder("Type parameters are unsupported on ");
                                sb2.append(cls.getName());
                                Class cls2 = ExchangeRateApiService.class;
                                if (cls != cls2) {
                                    sb2.append(" which is an interface of ");
                                    sb2.append(cls2.getName());
                                }
                                throw new IllegalArgumentException(sb2.toString());
                            }
                        }
                        // Each method call on the returned proxy goes to a
                        // ServiceInvocationHandler built around the FavoriteToggleListener.
                        service = (ExchangeRateApiService) Proxy.newProxyInstance(ExchangeRateApiService.class.getClassLoader(), new Class[]{ExchangeRateApiService.class}, new ServiceInvocationHandler(favoriteToggleListener));
                    } else {
                        // On this path service is still null, so invoke returns null if
                        // AppLog.fail returns normally.
                        AppLog.fail("API declarations must be interfaces.");
                    }
                } else {
                    AppListeners.throwArgumentValue("baseUrl must end in /: ", baseUrl);
                }
                return service;
        }
    }
}
