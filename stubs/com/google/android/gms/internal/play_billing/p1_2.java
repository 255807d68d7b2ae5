// Short name that the code uses for the photo picker's request builder: a() gives the request for
// one image, the MIME type that the image-picking contract (androidx.fragment.app.c1_2 kind 2)
// asks for.
package com.google.android.gms.internal.play_billing;

public final class p1_2 {
    private p1_2() {
    }

    public static String a() {
        return "image/*";
    }
}
