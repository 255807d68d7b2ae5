// Short name that the code uses for Kotlin's kotlin.internal.ProgressionUtilKt (the last element
// of a stepped loop), and for the dp to pixel helper that the colour dialogs call.
package progression;

import android.content.Context;

import kotlin.internal.ProgressionUtilKt;

public final class Evaluator {
    private Evaluator() {
    }

    public static int lastStep(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static int progressionLastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** dp in pixels of the context's display. */
    public static int adjustColor(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
