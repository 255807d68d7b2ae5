// Stand-in for Play's in-app update flow (not on Maven Central): starts the update's own screen
// through its pending intent, for a result under the request code.
package updates;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

public final class UpdateFlows {
    private UpdateFlows() {
    }

    public static boolean start(UpdateInfo info, Activity activity, int requestCode) {
        // The update type and the availability are never checked here, while Play's manager
        // returns false when the type is not allowed.
        if (info.pendingIntent == null) {
            return false;
        }
        try {
            activity.startIntentSenderForResult(info.pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
            return true;
        } catch (IntentSender.SendIntentException e) {
            Log.w("AppUpdate", "Update flow could not start", e);
            return false;
        }
    }
}
