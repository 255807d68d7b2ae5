// Short name that the code uses for Material's Snackbar: its content sits in a frame at the bottom
// of the parent while the snackbar manager (xr) shows it.
package h7;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.xr;
import com.google.android.material.R;

public final class SnackbarPopup {
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final ViewGroup view;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarCallback managerCallback;

    /**
     * The contentViewCallback argument is ignored, whereas Material's snackbar has it play the
     * content's show and hide animations.
     */
    public SnackbarPopup(Context context, ViewGroup parent, View content, Object contentViewCallback) {
        view = new FrameLayout(context);
        view.addView(content);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        managerCallback = new SnackbarCallback() {
            @Override
            public void show() {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                // The frame is added at once, without the slide-in that Material's snackbar
                // normally plays.
                parent.addView(view, params);
            }

            @Override
            public void dismiss(int event) {
                parent.removeView(view);
                xr.k().onDismissed(this);
            }
        };
    }
}
