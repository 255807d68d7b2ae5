/*
 * Reports a failed image save on the blur edit screen as a coroutine step: it hides the fragment's
 * progress bar and shows a short toast with the exception's message. The two variants differ only
 * in wording. Variant 0 formats the message into a string resource, and any other value puts
 * literal text before it. create and invoke build a fresh copy with the same fragment, error and
 * variant for each completion and run its body at once.
 */
package app.editor;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import np.NPFog;
import nullsafety.NullChecks;
import results.ResultChecks;
import unit.UnitResult;

public final class SaveImageCoroutine extends SuspendLambda implements Function2 {
   public final Exception error;
   public final  BlurEditFragment fragment;
   public final int variant;


   public SaveImageCoroutine(BlurEditFragment  fragment, Exception error, Continuation continuation, int variant) {
      super(continuation);
      this.variant = variant;
      this.fragment = fragment;
      this.error = error;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      UnitResult unit = UnitResult.INSTANCE;
      BlurEditFragment f = fragment;
      switch(this.variant) {
         case 0: {
            ResultChecks.throwOnFailure(result);
            View progressView = f.progressBar;
            if (progressView == null) {
               NullChecks.throwUninitialized("progressBar");
               throw null;
            }
            // 8 is View.GONE, which takes the bar out of the layout.
            progressView.setVisibility(8);
            Context context = f.requireContext();
            String message = this.error.getMessage();
            Toast.makeText(context, f.getString(NPFog.d(2130774908), message),  Toast.LENGTH_SHORT).show();
            return unit;
         }
         default: {
            ResultChecks.throwOnFailure(result);
            View progressView = f.progressBar;
            if (progressView == null) {
               NullChecks.throwUninitialized("progressBar");
               throw null;
            }
            progressView.setVisibility(8);
            // String concatenation turns a null message into the text null, so the toast then
            // reads Failed to save: null.
            Toast toast = Toast.makeText(f.requireContext(), (CharSequence)("Failed to save: " + this.error.getMessage()), Toast.LENGTH_SHORT);
            toast.show();
            return unit;
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
     return this.variant != 0 ? ((SaveImageCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(UnitResult.INSTANCE) : ((SaveImageCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(UnitResult.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Any nonzero variant becomes 1, which takes the same default branch in invokeSuspend as the
      // original.
      return this.variant != 0 ? new SaveImageCoroutine(this.fragment, this.error, completion, 1) :
             new SaveImageCoroutine(this.fragment, this.error, completion, 0);
   }
}
