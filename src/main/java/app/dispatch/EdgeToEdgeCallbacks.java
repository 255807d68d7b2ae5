/*
 * Activity lifecycle callbacks whose only real effect is on creation of the uCrop library's crop
 * activity, where a window-insets listener is installed on its content view. Every other callback
 * only calls getClass() on its arguments. That call throws NullPointerException on null and
 * otherwise does nothing.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.yalantis.ucrop.UCropActivity;

import java.util.WeakHashMap;

import insets.ViewInsetsHelper;
import insets.ViewRegistry;

public final class EdgeToEdgeCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Other activities pass through untouched.
        if (activity instanceof UCropActivity) {
            View decorView = ((UCropActivity) activity).getWindow().getDecorView();
            View findViewById = decorView.findViewById(android.R.id.content);
            app.util.AppListeners appListeners = new app.util.AppListeners(12); 
            WeakHashMap weakHashMap = ViewRegistry.cache;
            // The listener goes on the android.R.id.content view, the container of the activity's
            // own layout, rather than on the decor view itself.
            ViewInsetsHelper.setInsetsListener(findViewById, appListeners);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }


    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
