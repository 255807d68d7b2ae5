// Stand-in for the Mobile Ads SDK's touch forwarding of an ad view (no ad loads here): b takes the
// view's touch events, which no ad reads.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class fb_2 {
    public final Touches b = new Touches();

    public static final class Touches {
        public void f(MotionEvent event) {
        }
    }
}
