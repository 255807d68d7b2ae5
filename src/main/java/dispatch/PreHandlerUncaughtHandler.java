/*
 * Forwards an exception to the platform's uncaught-exception pre-handler, on API 26 and 27 only.
 * It finds Thread.getUncaughtExceptionPreHandler by reflection and caches the lookup result in a
 * volatile field, so later calls skip the search.
 */
package dispatch;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import dispatcher.DispatcherDefaults;

import app.coroutines.AbstractElement;
import app.coroutines.Element;

public final class PreHandlerUncaughtHandler extends AbstractElement implements Element {

    /**
     * The instance itself marks "not yet looked up". After the first lookup the field holds the
     * Method or null, so null means a lookup that finished and failed.
     */
    private volatile Object _preHandler = this;

    public PreHandlerUncaughtHandler() {
        super(DispatcherDefaults.key);
    }


    public final void dispatchToPreHandler(final Throwable fullException) throws IllegalAccessException, InvocationTargetException {

        final int n = Build.VERSION.SDK_INT;
        if (26<= n && n < 28  ) {
            final Object preHandler = _preHandler;
            final Method cachedMethod;
            if (preHandler != this) {
                // Already looked up; may be null when unavailable
                cachedMethod = (Method) preHandler;
            } else {
                Method result;
                try {
                     result = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                     // Only a public static method is kept, because it is invoked with a null
                     // receiver.
                     result =  (Modifier.isPublic(result.getModifiers()) && Modifier.isStatic(result.getModifiers())) ? result : null;
                } catch (Throwable e) {
                    result = null;
                }

                _preHandler = result;
                cachedMethod = result;
            }

            Object resultObject = null;


            if (cachedMethod != null) {
                // Any exception thrown by the getter arrives as InvocationTargetException, which
                // this method declares.
                resultObject  = cachedMethod.invoke(null);
            }


            final Thread.UncaughtExceptionHandler h =
                    (resultObject instanceof Thread.UncaughtExceptionHandler) ? (Thread.UncaughtExceptionHandler) resultObject : null;
            if (h != null) {
                h.uncaughtException(Thread.currentThread(), fullException);
            }
        }
    }
}
