// Short name that the code uses for Retrofit's service proxy handler: each call goes to a real
// Retrofit built from the same settings.
package rest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import favorites.FavoriteToggleListener;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ServiceInvocationHandler implements InvocationHandler {
    private final FavoriteToggleListener settings;
    private final Map<Class, Object> services = new HashMap<>();

    public ServiceInvocationHandler(FavoriteToggleListener settings) {
        this.settings = settings;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        try {
            return method.invoke(service(method.getDeclaringClass()), args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Builds a whole Retrofit for each declaring interface on its first use and reuses its service
     * after that. Retrofit itself parses each method once into its own cache.
     */
    private synchronized Object service(Class type) {
        Object service = services.get(type);
        if (service == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .client(settings.client.client)
                    .baseUrl(settings.baseUrl.url)
                    .callbackExecutor(settings.callbackExecutor);
            for (Object factory : settings.converterFactories) {
                if (!(factory instanceof StandardConverters)) {
                    builder.addConverterFactory((Converter.Factory) factory);
                }
            }
            for (Object factory : settings.callAdapterFactories) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
            service = builder.build().create(type);
            services.put(type, service);
        }
        return service;
    }
}
