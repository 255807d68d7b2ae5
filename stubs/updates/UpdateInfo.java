// Stand-in for Play's in-app update AppUpdateInfo (not on Maven Central): whether an update is
// available (1 no, 2 yes, 3 in progress) and the intent that starts it.
package updates;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int availability;
    public final PendingIntent pendingIntent;

    public UpdateInfo(int availability, PendingIntent pendingIntent) {
        this.availability = availability;
        this.pendingIntent = pendingIntent;
    }
}
