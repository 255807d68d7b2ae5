// Short name that the code uses for AndroidX Fragment's SuperNotCalledException (package-private
// there): a fragment that skipped a super call.
package androidx.fragment.app;

import android.util.AndroidRuntimeException;

public final class f0_2 extends AndroidRuntimeException {
    public f0_2(String message) {
        super(message);
    }

    /** Thrown where a switch over all cases of an enum falls through. */
    public f0_2() {
        super();
    }
}
