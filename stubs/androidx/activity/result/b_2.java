// Short name that the code uses for androidx.activity.result.ActivityResult: w is the result
// code and x the data, taken from the real result (see c_2).
package androidx.activity.result;

import android.content.Intent;

public final class b_2 {
    public final int w;
    public final Intent x;

    public b_2(ActivityResult result) {
        this.w = result.getResultCode();
        this.x = result.getData();
    }
}
