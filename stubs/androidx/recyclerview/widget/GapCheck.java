// Runs the package-private gap check of AndroidX's StaggeredGridLayoutManager (its posted
// check-for-gaps step).
package androidx.recyclerview.widget;

public final class GapCheck {
    private GapCheck() {
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }
}
