/*
 * One adapter class stands in for many unrelated callback interfaces by storing a single payload
 * in value and casting it in each method. The constructor chosen decides the payload. The int
 * constructor picks a barcode encoder, loader config, latch, ad settings or set; the ByteBuffer
 * one serves the byte-reading methods; the boolean one wraps a KeyValueStore; the Object one takes
 * anything else. A method called on an instance whose payload is of another type fails with
 * ClassCastException, so each caller must pair its methods with the matching constructor.
 */
package app.library;

import app.util.AppListeners;
import app.util.FormattedText;
import app.util.TextFormatter;

import android.app.Service;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import engine.Job;
import engine.JobListener;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.cu0;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.m30;
import com.google.android.gms.internal.ads.rv0;
import com.google.android.gms.internal.ads.v30;
import com.obvarel.thetoolsapp.MainActivity;

import analytics.AnalyticsLogger;
import analytics.AnalyticsRuntime;
import analytics.EventListener;
import analytics.EventService;
import analytics.RuntimeHolder;

import writers.Ean13Encoder;

import loader.ConfigLoader;
import loader.Loader;
import loader.LoaderConfig;
import loader.LoaderFactory;
import loader.LoaderRegistry;

import timing.DelaySpec;
import timing.FixedDelay;
import timing.OffsetDelay;
import timing.RandomDelay;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskContinuation;

import header.ByteReader;
import header.EndOfStreamException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.tools.JobParts;
import app.tools.PageListener;

import com.google.zxing.BarcodeFormat;
import barcode.BarcodeWriter;

import insets.InsetsSnapshot;
import insets.InsetsState;

import accessibility.ViewAction;

import pager.AdManager;

import request.AdRequestSettings;

import logging.AppLog;

import arrays.GradientSetupData;

import strings.StringUtils;

import billing.BillingResult;

import com.google.zxing.common.BitMatrix;

import encode.DataEncoder;
import encode.EncodeOptions;

import executor.TaskExecutor;

import pool.ObjectPool;

import store.KeyValueStore;

import events.EventHandler;

import source.SourceCallback;

import common.TaskRunnable;
import common.VersionModel;

import coordinator.CoordinatorLayout;
import coordinator.InsetsListener;

public class WrappedHandler implements EventHandler, InsetsListener, SourceCallback, cu0, EventListener, BarcodeWriter, ViewAction, LoaderFactory, DataEncoder, SuccessListener, FailureListener, CancelListener, ByteReader, TaskContinuation, PageListener {
    public static volatile WrappedHandler instance;
    /**
     * Shared payload for every method below; each method casts it without checking its type first.
     */
    public Object value;

    /**
     * Any response code other than 0 is ignored, so product details are queried only after a
     * successful status.
     */
    public void onStatusReceived(BillingResult billingResult) {
        int responseCode = billingResult.responseCode;
        // Response code 0 means the request succeeded
        if (responseCode == 0) {
            ((MainActivity) value).queryProductDetails();
        }
    }

    @Override
    public boolean perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        AdManager manager = (AdManager) value;
        int next = pager.getCurrentItem() + 1;
        ViewPager2 target = (ViewPager2) manager.viewPager;
        if (target.isUserInputEnabled()) {
            target.setCurrentItem(next, true);
        }
        return true;
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        InsetsState state = insets.state;
        CoordinatorLayout layout = (CoordinatorLayout) value;
        if (!Objects.equals(layout.J, insets)) {
            layout.J = insets;
            boolean drawBackground = insets.getTopInset() > 0;
            layout.K = drawBackground;
            layout.setWillNotDraw(!drawBackground && layout.getBackground() == null);
            if (!state.isConsumed()) {
                int childCount = layout.getChildCount();
                // Each child that fits system windows and has a behavior gets the insets in turn,
                // until one consumes them.
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior();
                    if (child.getFitsSystemWindows() && behavior != null) {
                        insets = new InsetsSnapshot(behavior.onApplyWindowInsets(layout, child, insets.insets));
                        if (insets.state.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * The first argument picks a channel: 4 info, 5 warning, 2 error, 1 verbose, anything else
     * debug. For warning and error, hasSensitiveParams wins over isEventChecked. The list size
     * then picks the call; sizes above 3 or 0 pass only the name, dropping all values. For
     * example, 2 with checked true and two values calls errorChecked.h(v0, v1, name), with the
     * name last.
     */
    public void logEvent(int priorArrayListSize, String eventName,
                         List bundleValues,
                         boolean hasSensitiveParams, boolean isEventChecked) {

        RuntimeHolder holder = (RuntimeHolder) value;
        AnalyticsRuntime runtime = (AnalyticsRuntime) holder.owner;
        AnalyticsLogger logger = runtime.logger;
        AnalyticsRuntime.checkInitialized(logger);
        kn logChannel;
        switch (priorArrayListSize) {
            case 4:
                logChannel = logger.info;
                break;
            case 5: {
                if (hasSensitiveParams) {
                    logChannel = logger.warningSensitive;
                } else if (isEventChecked) {
                    logChannel = logger.warningChecked;
                } else {
                    logChannel = logger.warningUnchecked;
                }
                break;
            }
            case 2:
                if (hasSensitiveParams) {
                    logChannel = logger.errorSensitive;
                } else if (isEventChecked) {
                    logChannel = logger.errorChecked;
                } else {
                    logChannel = logger.errorUnchecked;
                }
                break;
            case 1:
                logChannel = logger.verbose;
                break;
            default:
                logChannel = logger.debug;
                break;
        }
        int size = bundleValues.size();
        if (size == 1) {
            logChannel.g(eventName, bundleValues.get(0));
            return;
        }
        if (size == 2) {
            logChannel.h(bundleValues.get(0), bundleValues.get(1), eventName);
            return;
        }
        if (size == 3) {
            logChannel.i(eventName, bundleValues.get(0), bundleValues.get(1), bundleValues.get(2));
            return;
        }
        logChannel.f(eventName);
    }

    @Override
    public FormattedText getFormattedText(String filterString) {
        return ((TextFormatter) value).format(filterString);
    }

    public AnalyticsLogger getAnalyticsHub() {
        // Value must be the Service; the two other arguments to getInstance are passed as null.
        AnalyticsLogger logger = AnalyticsRuntime.getInstance((Service) value, null, null).logger;
        AnalyticsRuntime.checkInitialized(logger);
        return logger;
    }

    @Override
    public boolean writeStreamToFile(Object o, File file, EncodeOptions options) {
        InputStream data = (InputStream) o;
        GradientSetupData byteArrayPool = (GradientSetupData) value;
        byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
        OutputStream os = null;
        boolean success = false;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            byteArrayPool.put(buffer);
        }
        return success;
    }

    @Override
    public Object apply(PendingTask task) throws Exception {
        Callable<?> callable = (Callable<?>) value;
        return callable.call();
    }

    /**
     * The store gets 8192 when enableLogging is true and 1024 otherwise, then is wrapped unmarked
     * in an AtomicMarkableReference that getCacheSnapshot reads.
     */
    public WrappedHandler(boolean enableLogging) {
        super();
        AtomicReference<Object> exceptionHolder = new AtomicReference<Object>(null);
        KeyValueStore logger;
        if (enableLogging) {
            logger = new KeyValueStore(8192);
        } else {
            logger = new KeyValueStore(1024);
        }
        value = new AtomicMarkableReference<KeyValueStore>(logger, false);
    }

    public void reset() {
    }

    public Map getCacheSnapshot() {
        // Entries are copied under the store's own lock, so the snapshot is consistent and later
        // writes never show in it.
        AtomicMarkableReference<KeyValueStore> cacheReference = (AtomicMarkableReference<KeyValueStore>) value;
        KeyValueStore cacheRef = cacheReference.getReference();
        synchronized (cacheRef) {
            return Collections.unmodifiableMap(new HashMap<>(((KeyValueStore) cacheRef).entries));
        }
    }

    @Override
    public void q(Object versionModel) {
        v30 hustlerHelper = (v30) value;
        VersionModel tmpVersionModel = (VersionModel) versionModel;
        synchronized (hustlerHelper) {
            hustlerHelper.s1(new m30(tmpVersionModel, 1));
        }
    }

    @Override
    public void r(Throwable error) {
        v30 callbackTarget = ((v30) value);
        // The message may be null when the Throwable carries none; it is passed on as is.
        String buildVersionName = error.getMessage();
        synchronized (callbackTarget) {
            callbackTarget.s1(new rv0(buildVersionName, 9));
        }
    }

    public Set getUnmodifiableSet() {
        // Collections.unmodifiableSet returns a live view, not a copy, so later changes to the set
        // show through it; the lock covers only making the view.
        Set set = (Set) value;
        synchronized (set) {
            return Collections.unmodifiableSet((Set) value);
        }
    }

    @Override
    public short getUInt8() throws EndOfStreamException {
        ByteBuffer buffer = (ByteBuffer) value;
        if (buffer.remaining() < 1) {
            throw new EndOfStreamException();
        }
        return (short) (buffer.get() & 0xFF);
    }

    @Override
    public int getUInt16() throws EndOfStreamException {
        return (getUInt8() << 8) | getUInt8();
    }

    /**
     * Type 14 feeds encodeUpcA, 17 createResourceDecoder, 20 the three latch callbacks, and 29
     * applyTestDeviceSettings. Any other number yields the HashSet that getUnmodifiableSet
     * expects.
     */
    public WrappedHandler(int type) {
        switch (type) {
            case 14:
                value = new Ean13Encoder(0);
                return;
            case 17:
                value = new LoaderConfig(7);
                return;
            case 20:
                value = new CountDownLatch(1);
                return;
            case 29: {
                AdRequestSettings settings = new AdRequestSettings();
                value = settings;
                settings.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            default:
                value = new HashSet<>();
                return;
        }
    }

    /**
     * Holds payloads such as the activity, AdManager, layout or service that the other methods
     * cast back.
     */
    public WrappedHandler(Object o) {
        super();
        value = o;
    }

    public WrappedHandler(ByteBuffer buffer) {
        // ByteBuffer.order changes the caller's own buffer, so the big-endian setting stays after
        // this object is dropped.
        value = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public Object buildBarcodeResult() {
        JobParts wrappedHandler = (JobParts) value;
        return new Job((TaskExecutor) wrappedHandler.diskExecutor, (TaskExecutor) wrappedHandler.sourceExecutor, (TaskExecutor) wrappedHandler.unlimitedExecutor, (TaskExecutor) wrappedHandler.animationExecutor, (JobListener) wrappedHandler.jobListener, (JobListener) wrappedHandler.resourceListener, (ObjectPool) wrappedHandler.pool);
    }

    @Override
    public int read(byte[] target, int length) {
        ByteBuffer buffer = (ByteBuffer) value;
        int count = Math.min(length, buffer.remaining());
        if (count == 0) {
            return -1;
        }
        buffer.get(target, 0, count);
        return count;
    }

    @Override
    public long skip(long n) {
        ByteBuffer buffer = (ByteBuffer) value;
        int toSkip = (int) Math.min(buffer.remaining(), n);
        ((Buffer) buffer).position(buffer.position() + toSkip);
        return toSkip;
    }

    @Override
    public Loader createResourceDecoder(LoaderRegistry byteBufferBitmapDecoder) {
        return new ConfigLoader((LoaderConfig) value, 1);
    }

    @Override
    public void onStateChanged(int position) {
    }

    public WrappedHandler() {
    }

    @Override
    public void onSuccess(Object result) {
        CountDownLatch doneSignal = (CountDownLatch) value;
        doneSignal.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        CountDownLatch doneSignal = (CountDownLatch) value;
        doneSignal.countDown();
    }

    @Override
    public void onCanceled() {
        CountDownLatch latch = (CountDownLatch) value;
        latch.countDown();
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onScrolled(int position, float positionOffset) {
    }

    public DelaySpec wrapWithDelay(DelaySpec delay) {
        // Fixed delays pass through untouched; any other delay is wrapped with the negated next
        // value from the RandomDelay.
        if (delay instanceof FixedDelay) {
            return delay;
        } else {
            RandomDelay randDelay = (RandomDelay) value;
            return new OffsetDelay(-randDelay.nextDelay(), delay);
        }
    }

    @Override
    public void onEventLogged(String name, Bundle params) {
        if (!TextUtils.isEmpty(name)) {
            EventService service = (EventService) value;
            service.getScheduler().post(new TaskRunnable(this, name, params, 14, false));
        } else {
            AnalyticsRuntime runtime = ((EventService) value).runtime;
            if (runtime != null) {
                AnalyticsLogger logger = runtime.logger;
                AnalyticsRuntime.checkInitialized(logger);
                logger.errorChecked.g("AppId not known when logging event", "_err");
            }
        }
    }

    public void applyTestDeviceSettings(Bundle extraParams) {
        // Extras are stored under the adapter's class name. Bundle.getBoolean yields false for a
        // missing key, so the test device added by constructor 29 is removed only when
        // _emulatorLiveAds is explicitly true.
        AdRequestSettings builder = (AdRequestSettings) value;
        ((Bundle) builder.extras).putBundle(AdMobAdapter.class.getName(), extraParams);

        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extraParams.getBoolean("_emulatorLiveAds")) {
            builder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public BitMatrix encodeUpcA(String contents, BarcodeFormat format, int width, int height) {
        if (format == BarcodeFormat.UPC_A) {
            Ean13Encoder upcAWriter = (Ean13Encoder) value;
            int length = contents.length();
            if (length == 11) {
                // Append the check digit
                int sum = 0;
                for (int i = 0; i < 11; i++) {
                    // Even positions weigh 3 and odd positions 1. For 03600029145 the sum is 58
                    // and (1000 - 58) % 10 gives 2, making 036000291452. The largest sum is 207,
                    // so 1000 keeps the result non-negative.
                    sum += (contents.charAt(i) - '0') * (i % 2 == 0 ? 3 : 1);
                }
                contents = StringUtils.builderOf(contents).append((1000 - sum) % 10).toString();
            } else if (length != 12) {
                AppLog.illegalArgument("Requested contents should be 11 or 12 digits long, but got ", contents.length());
                return null;
            }
            // A leading 0 turns the 12 UPC-A digits into the 13-digit EAN-13 form that the encoder
            // writes.
            return upcAWriter.encode("0".concat(contents), BarcodeFormat.EAN_13, width, height);
        } else {
            AppListeners.throwArgumentValue("Can only encode UPC-A, but got ", format);
            return null;
        }
    }
}
