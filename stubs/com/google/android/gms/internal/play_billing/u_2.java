// Stand-in for Play Billing's helper (billing is not rebuilt here): e reads the response code that
// a billing intent carries (6, error, when there is none), h logs a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class u_2 {
    private u_2() {
    }

    public static Result e(Intent intent, String tag) {
        if (intent == null) {
            Log.w(tag, "Got null intent!");
            return new Result(6);
        }
        return new Result(intent.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    /** A billing response code. */
    public static final class Result {
        public final int a;

        public Result(int a) {
            this.a = a;
        }
    }
}
