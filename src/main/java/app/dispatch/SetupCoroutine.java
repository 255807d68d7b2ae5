/*
 * A suspendable block that runs one of three short UI actions, picked by tag, and returns Unit.
 * Tag 0 hands MainActivity and a kind-0 ActivityDispatcher to the Mobile Ads SDK. Tag 1 shows a
 * ConvertFragment2's page-count view. Tag 2 opens a PdfUnlockFragment's input panel and sets an
 * error on its password field. invoke builds a fresh instance through create and runs it directly.
 */
package app.dispatch;

import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.textfield.TextInputLayout;
import com.obvarel.thetoolsapp.MainActivity;

import continuations.SuspendBlock;
import core.UnitResult;
import kotlin.coroutines.Continuation;
import functions.PairFunction;
import outcome.ResultChecks;
import scopes.Scope;

import np.NPFog;

public final class SetupCoroutine extends SuspendBlock implements PairFunction {
    public final int tag;
    public final Object receiver;

    public SetupCoroutine(Object obj, Continuation continuation, int i5) {
        super(continuation);
        this.tag = i5;
        this.receiver = obj;
    }

    /**
     * Copies tag and receiver into a new instance bound to the given continuation; obj is ignored.
     * Any tag other than 0 or 1 becomes tag 2.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (tag) {
            case 0: {
                MainActivity mainActivity = (MainActivity) receiver;
                return new SetupCoroutine(mainActivity, continuation, 0);
            }
            case 1: {
                return new SetupCoroutine((app.tools3.ConvertFragment2) receiver, continuation, 1);
            }
            default: {
                return new SetupCoroutine((app.tools3.PdfUnlockFragment) receiver, continuation, 2);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (tag) {
            case 0: {
                ResultChecks.throwOnFailure(obj);
                MainActivity mainActivity = (MainActivity) receiver;
                MobileAds.a(mainActivity, new ActivityDispatcher(mainActivity, 0));
                return UnitResult.INSTANCE;
            }
            case 1: {
                ResultChecks.throwOnFailure(obj);
                app.tools3.ConvertFragment2 fragment = (app.tools3.ConvertFragment2) receiver;
                
                View pageCountView = fragment.tvPageCount;

                // If the view was never assigned, the error names the field. The throw null after
                // it ends the branch even if that call were to return.
                if (pageCountView == null) {
                    jvm.NullChecks.throwUninitialized("tvPageCount");
                    throw null;
                }
                pageCountView.setVisibility(0);
                return UnitResult.INSTANCE;
            }
            // Tag 2 and any other value take this branch.
            case 2:
            default: {
                ResultChecks.throwOnFailure(obj);

                app.tools3.PdfUnlockFragment pdfUnlockFragment = (app.tools3.PdfUnlockFragment) receiver;
                // The panel is shown before the error text is set on the password field.
                pdfUnlockFragment.showInputPanel();

                TextInputLayout tilPassword = pdfUnlockFragment.tilPassword;
                
                if (tilPassword == null) {
                    jvm.NullChecks.throwUninitialized("tilPassword");
                    throw null;
                }
                String string = pdfUnlockFragment.getString(NPFog.d(2130774201));
                tilPassword.setError(string);
                
                return UnitResult.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Continuation continuation = (Continuation) obj2;
        // create ignores the scope, so the new instance carries only tag, receiver and the
        // continuation.
        SetupCoroutine coroutine = (SetupCoroutine) create(scope, continuation);
        UnitResult unit = UnitResult.INSTANCE;
        // invokeSuspend runs synchronously on the calling thread with Unit as the resume value,
        // and its result is dropped; this method always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
