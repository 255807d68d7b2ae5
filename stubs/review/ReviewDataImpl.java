// Stand-in for Play's in-app review ReviewInfo (not on Maven Central): the review's confirmation
// intent, or no-op when there is no store to ask.
package review;

import android.app.PendingIntent;

public final class ReviewDataImpl implements ReviewData {
    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public ReviewDataImpl(PendingIntent pendingIntent, boolean noOp) {
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }
}
