/*
 * Creates Handler objects for a Looper that prefer asynchronous message delivery, choosing the API
 * by platform level. The static initializer builds a HandlerDispatcher on the main looper and
 * wraps any failure in an ErrorResult, so class loading does not fail.
 */
package dispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import result.ErrorResult;

/**
 * Exposes the Android-specific dispatching facilities.
 */
public abstract class MainThreadSupport {

    private static volatile Choreographer choreographer;

    static {
        Object dispatcherOrFailure;

        try {
            dispatcherOrFailure = new HandlerDispatcher(createHandler(Looper.getMainLooper()), false);
        } catch (Throwable th) {
            dispatcherOrFailure = new ErrorResult(th);
        }
        HandlerDispatcher mainThreadDispatcher = (HandlerDispatcher) (dispatcherOrFailure instanceof ErrorResult ? null : dispatcherOrFailure);
    }

    /**
     * Creates an asynchronous Handler for the looper, falling back to a plain one.
     */
    public static final Handler createHandler(Looper looper) {
        try {
            Handler handler;
            int n = Build.VERSION.SDK_INT;
            // From API 28 on, Handler.createAsync is looked up and called by reflection. Below
            // that, the (Looper, Callback, boolean) constructor is tried with async set to true. A
            // plain synchronous Handler is the fallback when that constructor does not exist.
            if (28 <= n) {
                Method createAsync = Handler.class.getDeclaredMethod("createAsync", Looper.class);
                Object created = createAsync.invoke(null, looper);
                handler = (Handler) created;
            } else {
                try {
                    Constructor declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                    handler = (Handler) declaredConstructor.newInstance(looper, null, Boolean.TRUE);
                } catch (NoSuchMethodException e) {
                    return new Handler(looper);
                }
            }
            return handler;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
