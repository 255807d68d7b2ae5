// Short name that the settings screen uses for Material's SnackbarManager: one snackbar shows at a
// time (z), one waits (A); a shown one is dismissed when its duration runs out.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import h7.SnackbarCallback;
import h7.SnackbarRecord;

public final class xr {
    private static xr instance;
    public final Object x = new Object();
    public final Object y;
    public Object z;
    public Object A;

    /** The emoji metadata form of this short name (Emoji2's MetadataRepo): y the typeface, z its metadata. */
    public xr(Object typeface, Object metadata) {
        y = typeface;
        z = metadata;
    }

    /** Glide's ActiveResources under this short name: f drops a collected resource's reference. */
    public void f(b3.c_2 reference) {
        reference.clear();
    }

    private xr() {
        y = new Handler(Looper.getMainLooper(), message -> {
            synchronized (x) {
                if (z == message.obj || A == message.obj) {
                    d((SnackbarRecord) message.obj, 2);
                }
            }
            return true;
        });
    }

    public static synchronized xr k() {
        if (instance == null) {
            instance = new xr();
        }
        return instance;
    }

    /** Whether callback's snackbar is the one shown. */
    public boolean l(SnackbarCallback callback) {
        return z != null && ((SnackbarRecord) z).callback.get() == callback;
    }

    /** Dismisses record's snackbar when its duration (-1 short, 0 long, -2 never) runs out. */
    public void u(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int delay = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        Handler handler = (Handler) y;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(handler.obtainMessage(0, record), delay);
    }

    /** Shows the waiting snackbar. */
    public void v() {
        if (A != null) {
            z = A;
            A = null;
            SnackbarCallback callback = ((SnackbarRecord) z).callback.get();
            if (callback != null) {
                callback.show();
                // Material's SnackbarManager starts the timeout only in onShown, once the snackbar
                // is on screen, but here the timer starts as soon as show() is called.
                u((SnackbarRecord) z);
            } else {
                z = null;
            }
        }
    }

    /** Dismisses record's snackbar with event; false when it is gone already. */
    public boolean d(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        ((Handler) y).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Called when callback's snackbar has left the screen: the waiting one shows. */
    public void onDismissed(SnackbarCallback callback) {
        synchronized (x) {
            if (l(callback)) {
                z = null;
                v();
            }
        }
    }
}
