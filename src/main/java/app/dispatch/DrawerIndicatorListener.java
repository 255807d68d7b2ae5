package app.dispatch;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.obvarel.thetoolsapp.MainActivity;
import com.obvarel.thetoolsapp.R;

import activity.ToggleDelegate;
import drawables.ArrowDrawable;
import drawer.DrawerCallback;

/**
 * Drawer listener that moves the home-as-up indicator between its open and
 * closed states and updates its content description.
 */
public final class DrawerIndicatorListener implements DrawerCallback {
    /**
     * Toggle delegate taken from {@link MainActivity}.
     */
    public final ToggleDelegate toggle;

    /**
     * Resource id for the "open drawer" content description.
     */
    public final int openDescRes;

    /**
     * Resource id for the "close drawer" content description.
     */
    public final int closeDescRes;

    /**
     * Drawable shown as the indicator icon.
     */
    public final ArrowDrawable arrowDrawable;

    /**
     * Creates the indicator drawable from the activity's toggle delegate.
     * @param mainActivity the activity that owns the drawer
     */
    public DrawerIndicatorListener(MainActivity mainActivity, DrawerLayout drawerLayout) {
        // The arrow drawable needs the toggle's themed context, so the toggle must be fetched
        // first.
        toggle = mainActivity.getDrawerToggleDelegate();
        openDescRes = R.string.open;
        closeDescRes = R.string.close;
        arrowDrawable = new ArrowDrawable(toggle.getThemedContext());
        toggle.loadUpIndicator();

    }

    /**
     * Called when the drawer is fully opened.
     * @param drawerView The child view that was moved
     */
    @Override
    public final void onOpened(View drawerView) {
        // Fully open, so the description switches to the close action.
        setIndicatorProgress(1.0f);
        toggle.setDescription(closeDescRes);
    }

    /**
     * Called when the drawer is fully closed.
     * @param drawerView The child view that was moved
     */
    @Override
    public final void onClosed( View drawerView) {
        setIndicatorProgress(0.0f);
        toggle.setDescription(openDescRes);
    }

    /**
     * Updates the icon on each sliding step.
     */
    @Override
    public final void onSlide(View drawerView, float slideOffset) {
        drawerView.getClass();
        // Clamps the offset into [0, 1]. For example, -0.1 becomes 0 and 1.2 becomes 1.
        setIndicatorProgress(Math.min(1.0f, Math.max(0.0f, slideOffset)));
        drawerView.getWidth();
    }

    /**
     * Sets the exact point of the indicator animation.
     *
     * @param progress a value between 0 to 1
     */
    public final void setIndicatorProgress(float progress) {
        // The flip changes only at the two ends, so the arrow keeps its direction mid-slide. Each
        // change redraws only when a value actually differs.
        if (progress == 1.0f) {
            if (!arrowDrawable.flipped) {
                arrowDrawable.flipped = true;
                arrowDrawable.invalidateSelf();
            }
        }
        else if (progress == 0.0f) {
            if (arrowDrawable.flipped) {
                arrowDrawable.flipped = false;
                arrowDrawable.invalidateSelf();
            }
        }
        if (arrowDrawable.progress != progress) {
            arrowDrawable.progress = progress;
            arrowDrawable.invalidateSelf();
        }
    }
}
