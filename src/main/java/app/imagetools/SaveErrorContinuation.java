/*
 * Reports a failed operation on a BlurImageFragment by hiding its progress bar and showing a short
 * toast with the stored exception's message. f gets a fresh instance from c with the same
 * fragment, exception and index and the given completion, then runs d on it with Unit.INSTANCE.
 * switchIndex 0 uses the error_message string resource, and any other value uses a fixed Failed to
 * save prefix.
 */
package app.imagetools;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

public final class SaveErrorContinuation extends ve.f implements cf.p_2 {
    public final int switchIndex;
    public final BlurImageFragment fragment;
    /**
     * Only getMessage is read. In the fixed-prefix toast, a null message is rendered as null by
     * string concatenation.
     */
    public final Exception error;

    public SaveErrorContinuation(BlurImageFragment fragment, Exception e, te.d_2 completion, int switchIndex) {
        super(completion);
        this.switchIndex = switchIndex;
        this.fragment = fragment;
        this.error = e;
    }

    @Override
    public final te.d_2 c(Object value, te.d_2 completion) {
        // Any index other than 0 is rebuilt as 1, which d treats the same way as the original
        // index.
        switch (switchIndex) {
            case 0:
                return new SaveErrorContinuation(this.fragment, this.error, completion, 0);
            default:
                return new SaveErrorContinuation(this.fragment, this.error, completion, 1);
        }
    }

    @Override
    public final Object d(Object result) {
        switch (switchIndex) {
            case 0:
                k8.b1_2.s(result);
                View fragment = this.fragment.progressBar;
                if (fragment != null) {
                    fragment.setVisibility(8);
                    // requireContext throws if the fragment has detached before this runs.
                    Context context = this.fragment.requireContext();
                    String message = this.fragment.getString(R.string.error_message, this.error.getMessage());
                    Toast.makeText(context, message , Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
            default:
                k8.b1_2.s(result);
                View fragment1 = this.fragment.progressBar;
                if (fragment1 != null) {
                    fragment1.setVisibility(8);
                    Toast.makeText(this.fragment.requireContext(),
                            "Failed to save: " + this.error.getMessage(),
                            Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
        }
    }

    @Override
    public final Object f(Object scope, Object completion) {

        switch (switchIndex) {
            case 0:
                return ((SaveErrorContinuation) c((mf.q_2) scope, (te.d_2) completion)).d(Unit.INSTANCE);
            default:
                return ((SaveErrorContinuation) c((mf.q_2) scope, (te.d_2) completion)).d(Unit.INSTANCE);
        }
    }
}
