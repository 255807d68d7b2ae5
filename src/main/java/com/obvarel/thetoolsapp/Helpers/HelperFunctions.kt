/*
 * Extends View with a click listener that drops quick repeat taps, keeping the last accepted tap's
 * time in a variable captured by the listener.
 */
package com.obvarel.thetoolsapp.Helpers

import android.os.SystemClock
import android.view.View

class HelperFunctions{
}

/**
 * A click listener that passes on the first click and then ignores clicks that come within a
 * second of the last one passed on, so a double tap acts once.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Zero means no click has passed yet; elapsedRealtime counts in milliseconds, so after a
        // click at 800, one at 1500 is dropped and one at 1800 passes.
        if (lastClickTime == 0L || now - lastClickTime >= 1000L) {
            lastClickTime = now
            onSafeClick(it)
        }
    }
}
