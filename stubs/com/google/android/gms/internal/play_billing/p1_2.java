// Short name that the code uses for the photo picker's request builder: a() gives the request for
// one image, the MIME type that the image-picking contract (androidx.fragment.app.c1_2 kind 2)
// asks for; E plays an AnimationX effect on a view.
package com.google.android.gms.internal.play_billing;

import android.view.View;

import com.obvarel.thetoolsapp.ExternalLibs.Animationx.AnimationXKt;

public final class p1_2 {
    private p1_2() {
    }

    public static String a() {
        return "image/*";
    }

    /**
     * The AnimationX library's entry by effect group (FLIP, SLIDE or ATTENTION, anything else
     * plays nothing): name is the effect, played over the library's 500 ms.
     */
    public static void E(View view, String group, String name) {
        switch (group) {
            case "FLIP":
                AnimationXKt.animationXFlip(view, name, 500L);
                return;
            case "SLIDE":
                AnimationXKt.animationXSlide(view, name, 500L);
                return;
            case "ATTENTION":
                AnimationXKt.animationXAttention(view, name, 500L);
                return;
            default:
        }
    }
}
