/*
 * Packs a deferred action into a Runnable. The constructors store a kind, a target, an argument
 * and an int code, and run casts the target and argument to the types that kind needs. It then
 * applies one action, using code as a request code, style, state or notification id. The kinds
 * cover activity-result delivery, intent-sender failure, permission results, typefaces, bottom
 * sheet state and foreground notifications.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.n0_2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;

public final class h_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int code;

    /**
     * Fixes kind 5, the bottom sheet branch in run.
     */
    public h_2(final BottomSheetBehavior target, final View argument, final int code) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
        this.code = code;
    }

    public h_2(final Object target, final int code, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.argument = argument;
    }

    /**
     * Takes the same values as the constructor above in a different parameter order, and kind is
     * always the last argument.
     */
    public h_2(final Object argument, final Object target, final int code, final int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final int code = this.code;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final androidx.activity.result.h_2 registry = (i_2)target;
                final Serializable result = (Serializable)((h2.i_2)argument).x;
                // The request code maps to a key through a, and an unknown code ends the branch
                // with nothing delivered or stored.
                final String key = (String)registry.a.get(code);
                if (key != null) {
                    final androidx.activity.result.f callbackHolder = (androidx.activity.result.f)registry.e.get(key);
                    if (callbackHolder != null) {
                        final androidx.activity.result.c_2 callback = callbackHolder.a;
                        if (callback != null) {
                            // The callback fires only while the key is still in d, and because the
                            // key is removed from d here, a second result for that key is not
                            // delivered.
                            if (registry.d.remove(key)) {
                                callback.c(result);
                            }
                            return;
                        }
                    }
                    // With no live callback, the key is removed from g and the result is parked in
                    // f under that key.
                    registry.g.remove(key);
                    registry.f.put(key, result);
                    return;
                }
                return;
            }
            case 1: {
                final androidx.activity.result.h_2 registry = (i_2)target;
                // Result code 0 is Activity.RESULT_CANCELED, and the exception travels in the
                // Intent extra so the failure reaches the registry through a.
                registry.a(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException)argument));
                return;
            }
            case 2: {
                final String[] permissions = (String[])argument;
                // Each grant result is read from the package manager's current state, either
                // PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), without showing a prompt, and
                // is then delivered with the original request code.
                final int[] grantResults = new int[permissions.length];
                final Activity activity = (Activity)target;
                final PackageManager packageManager = activity.getPackageManager();
                final String packageName = activity.getPackageName();
                for (int length = permissions.length, i = 0; i < length; ++i) {
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                }
                ((n0_2)activity).onRequestPermissionsResult(code, permissions, grantResults);
                return;
            }
            case 3: {
                ((TextView)argument).setTypeface((Typeface)target, code);
                return;
            }
            case 4: {
                ((l2.g_2)argument).a(code, (Intent)target);
                return;
            }
            case 5: {
                ((BottomSheetBehavior)target).L((View)argument, code, false);
                return;
            }
            default: {
                ((SystemForegroundService)target).A.notify(code, (Notification)argument);
            }
        }
    }
}
