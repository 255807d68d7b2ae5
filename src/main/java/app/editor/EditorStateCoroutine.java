/*
 * Four UI completion steps for a BlurEditFragment, chosen by kind and packaged as a SuspendTask
 * that can also be called as a two-argument function. invoke builds a fresh instance with the same
 * kind and the given continuation through create, runs its invokeSuspend once with
 * UnitResult.VALUE and returns that value. Every branch hides progressBar; kind 0 also redraws
 * blurView, kind 2 shows a toast, and the default branch returns the fragment to its upload panel
 * and clears the bitmaps. No branch suspends, so each finishes within the single call.
 */
package app.editor;

import android.view.View;
import android.widget.Toast;

import app.coroutines.SuspendCallback;

import callbacks.TwoArgFunction;
import concurrency.TaskScope;
import results.ResultChecks;
import suspending.SuspendTask;
import unit.UnitResult;

import np.NPFog;

public final class EditorStateCoroutine extends SuspendTask implements TwoArgFunction {

    public final int kind;
    public final BlurEditFragment fragment;

    /**
     * The completion goes to SuspendTask; fragment and kind are carried over unchanged to any
     * instance create makes.
     */
    public EditorStateCoroutine(BlurEditFragment fragment, SuspendCallback completion, int kind) {
        super(completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final SuspendCallback create(Object value, SuspendCallback completion) {
        switch (kind) {
            case 0:
                return new EditorStateCoroutine(this.fragment, completion,0);
            case 1:
                return new EditorStateCoroutine(this.fragment, completion,1);
            case 2:
                return new EditorStateCoroutine(this.fragment, completion,2);
            default:
                return new EditorStateCoroutine(this.fragment, completion,3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (kind) {
            case 0:
                TaskScope scope2 = (TaskScope) scope;
                SuspendCallback continuation = (SuspendCallback) completion;
                EditorStateCoroutine scope1 = (EditorStateCoroutine) create(scope2, continuation);
                UnitResult unit = UnitResult.VALUE;
                scope1.invokeSuspend(unit);
                return unit;

            case 1:
                TaskScope scope3 = (TaskScope) scope;
                SuspendCallback continuation1 = (SuspendCallback) completion;
                EditorStateCoroutine scope4 = (EditorStateCoroutine) create(scope3, continuation1);
                UnitResult unit1 = UnitResult.VALUE;
                scope4.invokeSuspend(unit1);
                return unit1;

            case 2:
                TaskScope scope5 = (TaskScope) scope;
                SuspendCallback continuation2 = (SuspendCallback) completion;
                EditorStateCoroutine scope6 = (EditorStateCoroutine) create(scope5, continuation2);
                UnitResult unit2 = UnitResult.VALUE;
                scope6.invokeSuspend(unit2);
                return unit2;
            default:
                TaskScope scope7 = (TaskScope) scope;
                SuspendCallback continuation3 = (SuspendCallback) completion;
                EditorStateCoroutine scope8 = (EditorStateCoroutine) create(scope7, continuation3);
                UnitResult unit3 = UnitResult.VALUE;
                scope8.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // Each branch calls throwOnFailure on the incoming result before touching any
                // view.
                ResultChecks.throwOnFailure(result);
                BlurEditFragment fragment = this.fragment;

                // --- Hide progress bar ---
                fragment.progressBar.setVisibility(View.GONE);

                // Calling invalidate here forces the BlurView to redraw
                fragment.blurView.invalidate();

                return UnitResult.VALUE;
            }
            case 1: {
                ResultChecks.throwOnFailure(result);
                BlurEditFragment fragment = this.fragment;
                fragment.progressBar.setVisibility(View.GONE);
                return UnitResult.VALUE;
            }
            case 2: {
                ResultChecks.throwOnFailure(result);
                BlurEditFragment fragment = this.fragment;
                fragment.progressBar.setVisibility(View.GONE);
                // Kind 2 differs from kind 1 only by this short toast after the loader is hidden.
                Toast.makeText(fragment.requireContext(), fragment.getString(NPFog.d(2130774786)), Toast.LENGTH_SHORT).show();
                return UnitResult.VALUE;
            }
            default: {
                ResultChecks.throwOnFailure(result);
                BlurEditFragment fragment = this.fragment;

                // 1. Hide the loader
                fragment.progressBar.setVisibility(View.GONE);

                // 2. Transition UI: Show Upload, Hide Editor
                fragment.editorPanel.setVisibility(View.GONE);
                fragment.uploadPanel.setVisibility(View.VISIBLE);

                // 3. Memory Cleanup
                // Setting to null allows Garbage Collection to reclaim the memory.
                fragment.blurView.sourceBitmap = null;
                fragment.blurView.blurredBitmap = null;
                fragment.blurView.invalidate(); // Clear the visual blur

                fragment.sourceBitmap = null;
                fragment.blurValue = 0;
                return UnitResult.VALUE;
            }
        }
    }
}
