/*
 * Touch listener whose mode picks the behavior. Mode 0 turns taps on a search field's right-hand
 * drawable into a clear action, mode 1 runs a popup action after a press held inside the popup,
 * and other modes hand the event to a PreviewTextHolder's touchTarget. It returns true only for a
 * mode 0 clear tap, so the view still handles every other event.
 */
package app.widget;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.room.v_2;

import com.google.android.gms.internal.ads.fb_2;
import com.obvarel.thetoolsapp.Widgets.ConfigurableWidgetConfigureActivity;

import app.preview.PreviewTextHolder;
import app.tools.DropdownHost;
import app.tools.PopupDismissRunnable;

public final class MultiModeTouchListener implements View.OnTouchListener {
    
    public final int mode;
    public final Object target;
    
    public MultiModeTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                EditText searchInput = (EditText) v;
                // Index 2 of getCompoundDrawables is the right drawable, which InputTextWatcher
                // mode 0 sets while the field has text.
                if (searchInput.getCompoundDrawables()[2] != null) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // The clear area starts one drawable width plus the right padding in from
                        // the right edge. With right 1000, width 48 and padding 16, a raw x of 936
                        // or more clears the field.
                        int clearButtonStart = searchInput.getRight() - searchInput.getCompoundDrawables()[2].getBounds().width() - searchInput.getPaddingRight();
                        if (event.getRawX() >= clearButtonStart) {
                            searchInput.setText("");
                            searchInput.requestFocus();
                            ConfigurableWidgetConfigureActivity activity =
                                    (ConfigurableWidgetConfigureActivity) target;
                            // The keyboard task is posted 100 ms later, and only while search is
                            // open and an InputMethodManager exists.
                            if (activity.searchVisible) {
                                InputMethodManager imm = (InputMethodManager)
                                        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    activity.searchInput.postDelayed(
                                            new v_2(activity, 26, imm),
                                            100
                                    );
                                }
                            }
                            return true;
                        }
                    }
                }
                break;
            }
            case 1: {
                DropdownHost host = (DropdownHost) target;
                PopupDismissRunnable popupRunnable = host.popupRunnable;
                Handler handler = host.handler;
                PopupWindow popup = host.popup;
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                // A press counts only while the popup is showing and the touch lies within its
                // width and height. popupRunnable then runs after 250 ms, unless an ACTION_UP
                // removes it first.
                if (action == MotionEvent.ACTION_DOWN && popup != null && popup.isShowing() && x >= 0 && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
                    handler.postDelayed(popupRunnable, 250);
                } else if (action == MotionEvent.ACTION_UP) {
                    handler.removeCallbacks(popupRunnable);
                }
                break;
            }
            default: {
                fb_2 cropImageView = ((PreviewTextHolder) target).touchTarget;
                // When touchTarget is null, the event is ignored.
                if (cropImageView != null) {
                    cropImageView.b.f(event);
                }
                break;
            }
        }
        return false;
    }
}
