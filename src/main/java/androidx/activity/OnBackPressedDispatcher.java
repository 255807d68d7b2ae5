/*
 * Routes back events to registered callbacks, newest enabled one first, and runs the Runnable
 * given at construction when no callback takes the event. Callbacks live in the deque b. A
 * lifecycle-bound registration attaches a cancellable to the callback and then calls d(), which
 * recomputes whether any callback is enabled. On API 33 and later the constructor builds one
 * platform back callback. Whenever the any-enabled state kept in g flips, d() registers or
 * unregisters that callback with the dispatcher in e through c(), and f records whether it is
 * currently registered.
 */
package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import collect.IndexedDeque;

import java.util.Iterator;
import java.util.ListIterator;

public final class OnBackPressedDispatcher {
    /**
     * Runs when b() finds no callback to take the event.
     */
    public final Runnable a;
    /**
     * Callbacks in insertion order; b() walks it from the end, so the newest enabled one wins.
     */
    public final IndexedDeque b;
    /**
     * When non-null, b() hands the event to this callback without searching b, and then clears it.
     */
    public OnBackPressedCallback c;
    /**
     * Dispatcher that c() registers d with; while it is null, c() changes nothing.
     */
    public OnBackInvokedDispatcher e;
    /**
     * Stays null below API 33, which keeps c() a no-op on those versions.
     */
    public OnBackInvokedCallback d;
    /**
     * Result of the last scan in d(), compared with a fresh scan so that c() runs only on a
     * change.
     */
    public boolean g;
    /**
     * Tracks whether d is registered with e, so c() never registers twice and never unregisters
     * what it did not register.
     */
    public boolean f;

    /**
     * On API 33 and later one platform callback is built here but not registered; registration
     * waits for c(true) from d().
     */
    public OnBackPressedDispatcher(Runnable runnable) {
        this.a = runnable;
        this.b = new IndexedDeque();
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedCallback callback;
            if (Build.VERSION.SDK_INT >= 34) {
                // API 34 and later also forward the start, progress and cancel of a back gesture.
                s_2 backStartedCallback = new s_2(this, 0);
                s_2 backProgressedCallback = new s_2(this, 1);
                t_2 backInvokedCallback = new t_2(this, 0);
                t_2 backCancelledCallback = new t_2(this, 1);
                callback = x_2.a.a(backStartedCallback, backProgressedCallback, backInvokedCallback, backCancelledCallback);
            } else {
                // Below API 34 only the invoked event is forwarded.
                t_2 backInvokedCallback = new t_2(this, 2);
                callback = v_2.a.a(backInvokedCallback);
            }
            this.d = callback;
        }
    }

    /**
     * Returns without registering when the owner's lifecycle is already DESTROYED. Otherwise the
     * callback keeps a cancellable bound to this dispatcher and that lifecycle, d() refreshes the
     * platform registration, and the callback's c field is set.
     */
    public final void a(androidx.lifecycle.u_2 owner, OnBackPressedCallback onBackPressedCallback) {
        // A null callback fails here with NullPointerException before any state changes.
        onBackPressedCallback.getClass();
        androidx.lifecycle.o_2 lifecycle = owner.getLifecycle();
        if (((androidx.lifecycle.w_2) lifecycle).d == androidx.lifecycle.n_2.DESTROYED) {
            return;
        }
        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable cancellable = new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback);
        onBackPressedCallback.b.add(cancellable);
        d();
        onBackPressedCallback.c = new z_2(this, 0);
    }

    /**
     * Dispatches one back event. A preset c wins; otherwise the reverse scan picks the newest
     * callback whose a flag is true; with neither, the fallback runs. Example: for [x enabled, y
     * disabled] with c null, x handles it.
     */
    public final void b() {
        IndexedDeque callbacks = this.b;
        OnBackPressedCallback onBackPressedCallback = this.c;
        if (onBackPressedCallback == null) {
            // Without a callback in progress, the most recently added enabled one handles the event.
            ListIterator listIterator = callbacks.listIterator(callbacks.elementCount);
            while (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                if (((OnBackPressedCallback) previous).a) {
                    onBackPressedCallback = (OnBackPressedCallback) previous;
                    break;
                }
            }
        }
        // Cleared whether or not it was used, so a preset callback handles only this one event.
        this.c = null;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.b();
        } else {
            this.a.run();
        }
    }

    /**
     * Acts only on a change from the registration flag f, so repeated calls with the same argument
     * leave the platform dispatcher untouched.
     */
    public final void c(boolean shouldRegister) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.e;
        OnBackInvokedCallback onBackInvokedCallback = this.d;
        if (onBackInvokedDispatcher != null && onBackInvokedCallback != null) {
            v_2 api = v_2.a;
            if (shouldRegister && !this.f) {
                api.b(onBackInvokedDispatcher, 0, onBackInvokedCallback);
                this.f = true;
            } else if (!shouldRegister && this.f) {
                api.c(onBackInvokedDispatcher, onBackInvokedCallback);
                this.f = false;
            }
        }
    }

    /**
     * Scans all callbacks for any whose a flag is true and stores the answer in g. On API 33 and
     * later it changes the platform registration only when that answer differs from the last one.
     * Example: the first callback becoming enabled moves g from false to true and calls c(true).
     */
    public final void d() {
        boolean hadEnabledCallbacks = this.g;
        IndexedDeque callbacks = this.b;
        boolean hasEnabledCallbacks = false;
        if (callbacks == null || !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                if (((OnBackPressedCallback) it.next()).a) {
                    hasEnabledCallbacks = true;
                    break;
                }
            }
        }
        this.g = hasEnabledCallbacks;
        if (hasEnabledCallbacks != hadEnabledCallbacks && Build.VERSION.SDK_INT >= 33) {
            c(hasEnabledCallbacks);
        }
    }
}
