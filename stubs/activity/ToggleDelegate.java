// Short name that the code uses for AppCompat's ActionBarDrawerToggle.Delegate, with the names that
// the drawer toggle calls: getThemedContext, loadUpIndicator and setDescription; each hands on to
// the real delegate.
package activity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

public final class ToggleDelegate implements ActionBarDrawerToggle.Delegate {
    private final ActionBarDrawerToggle.Delegate delegate;

    public ToggleDelegate(ActionBarDrawerToggle.Delegate delegate) {
        this.delegate = delegate;
    }

    public Context getThemedContext() {
        return getActionBarThemedContext();
    }

    public Drawable loadUpIndicator() {
        return getThemeUpIndicator();
    }

    public void setDescription(int description) {
        setActionBarDescription(description);
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescription) {
        delegate.setActionBarUpIndicator(upDrawable, contentDescription);
    }

    @Override
    public void setActionBarDescription(int contentDescription) {
        delegate.setActionBarDescription(contentDescription);
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return delegate.getThemeUpIndicator();
    }

    @Override
    public Context getActionBarThemedContext() {
        return delegate.getActionBarThemedContext();
    }

    @Override
    public boolean isNavigationVisible() {
        return delegate.isNavigationVisible();
    }
}
