/*
 * Applies one of four UI updates to a BlurImageFragment, picked by a switchIndex fixed at
 * construction. f asks c for a fresh instance that carries the same fragment and index plus the
 * given completion, then runs d on it with Unit.INSTANCE, so all the work happens inside d. d
 * reads the fragment's progressBar, blurView, editorPanel and uploadPanel fields directly. It
 * throws an uninitialized-property exception for the first one it needs that is still null, so
 * those views must be bound before this runs.
 */
package app.imagetools;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.BlurView;

public final class EditorStateContinuation extends ve.f implements cf.p_2 {
    /**
     * Selects the branch in c, d and f. Index 0 hides the progress bar and redraws the blur view,
     * 1 only hides the progress bar, 2 also shows a load-failure toast, and any other value resets
     * the editor to its upload state.
     */
    public final int switchIndex;
    public final BlurImageFragment fragment;

    public EditorStateContinuation(BlurImageFragment fragment, te.d_2 completion, int switchIndex) {
        super(completion);
        this.switchIndex = switchIndex;
        this.fragment = fragment;
    }

    @Override
    public final te.d_2 c(Object value, te.d_2 completion) {

        switch (switchIndex) {
            case 0:
                return new EditorStateContinuation(this.fragment, completion, 0);
            case 1:
                return new EditorStateContinuation(this.fragment, completion, 1);
            case 2:
                return new EditorStateContinuation(this.fragment, completion, 2);
            default:
                return new EditorStateContinuation(this.fragment, completion, 3);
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
                    // invalidate schedules a redraw so the blur view repaints with its current
                    // state once the progress bar is gone.
                    BlurView view = this.fragment.blurView;
                    if (view != null) {
                        view.invalidate();
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("blurView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
            case 1:
                k8.b1_2.s(result);
                View fragment1 = this.fragment.progressBar;
                if (fragment1 != null) {
                    fragment1.setVisibility(8);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
            case 2:
                k8.b1_2.s(result);
                View fragment2 = this.fragment.progressBar;
                if (fragment2 != null) {
                    fragment2.setVisibility(8);
                    // requireContext throws if the fragment is no longer attached, so the toast
                    // can only be shown while it is.
                    Context context = this.fragment.requireContext();
                    String message = this.fragment.getString(R.string.failed_to_load_image);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
             default:
                k8.b1_2.s(result);
                View fragment3 = this.fragment.progressBar;
                if (fragment3 != null) {
                    fragment3.setVisibility(8);
                    // Swaps the visible panel: the editor is hidden (8 is View.GONE) and the
                    // upload panel is shown (0 is View.VISIBLE), which puts the screen back to its
                    // pick-an-image state.
                    View controlsPanel = this.fragment.editorPanel;
                    if (controlsPanel != null) {
                        controlsPanel.setVisibility(8);
                        View uploadPanel = this.fragment.uploadPanel;
                        if (uploadPanel != null) {
                            uploadPanel.setVisibility(0);
                            BlurView view1 = this.fragment.blurView;
                            if (view1 != null) {
                                // Both bitmaps held by the view are cleared before invalidating,
                                // so the redraw shows no image. The fragment's currentImage and
                                // currentLevel are then reset, so a later image starts from level
                                // 0.
                                view1.sourceImage = null;
                                view1.blurredImage = null;
                                view1.invalidate();
                                this.fragment.currentImage = null;
                                this.fragment.currentLevel = 0;
                                return Unit.INSTANCE;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("blurView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editorPanel");
                        throw null;
                    }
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
                // Every case runs the same steps. The cast to mf.q_2 only checks the argument type
                // and c discards it, so the branch that d takes depends on switchIndex alone.
                return ((EditorStateContinuation) c((mf.q_2) scope, (te.d_2) completion)).d(Unit.INSTANCE);
            case 1:
                return ((EditorStateContinuation) c((mf.q_2) scope, (te.d_2) completion)).d(Unit.INSTANCE);
            case 2:
                return ((EditorStateContinuation) c((mf.q_2) scope, (te.d_2) completion)).d(Unit.INSTANCE);
            default:
                return ((EditorStateContinuation) c((mf.q_2) scope, (te.d_2) completion)).d(Unit.INSTANCE);
        }
    }
}
