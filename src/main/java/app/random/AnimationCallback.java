/*
 * Reacts to a view animation's start and end, and ignores repeats, with kind choosing the target.
 * For kind 0 the target is a DiceFragment: its roll button is disabled when the animation starts,
 * and when it ends a random face from 1 to 6 is shown and the button is enabled again. For any
 * other kind the target is a SpinState whose spinning flag is true from start to end.
 */
package app.random;

import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvarel.thetoolsapp.R;

import rng.DefaultRandomSource;
import rng.RandomSource;

import runtime.NullChecks;
import df.SpinState;

/**
 * Kind 0 drives the dice roll on a DiceFragment. Any other kind sets the spinning flag of a
 * SpinState.
 */
public final class AnimationCallback implements Animation.AnimationListener {
   /**
    * Chooses the behaviour: 0 means the target is a DiceFragment, and any other value means a
    * SpinState.
    */
   public final int kind;
   /**
    * Cast on every callback according to kind, so a target that does not match its kind fails with
    * a ClassCastException.
    */
   public final Object target;

   public AnimationCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void noOp(Animation animation) {
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            // Show a random dice face once the roll animation ends
            DiceFragment diceFragment = (DiceFragment) target;
            DefaultRandomSource defaultSource = RandomSource.DEFAULT;
            // nextInt(6) yields 0 to 5, so adding 1 gives a face from 1 to 6.
            int diceResult = RandomSource.platform.getImpl().nextInt(6) + 1;
            // Maps the face to its drawable through nested tests. For example, 3 fails the first
            // two tests and matches the third, giving img_dice3; only 6 reaches the last branch.
            int res = diceResult != 1 ? (diceResult != 2 ? (diceResult != 3 ? (diceResult != 4 ? (diceResult != 5 ? R.drawable.img_dice6 : R.drawable.img_dice5) : R.drawable.img_dice4) : R.drawable.img_dice3) : R.drawable.img_dice2) : R.drawable.img_dice1;
            // The dice views are read only when the animation ends, so the fragment's onCreateView
            // must have assigned them before any roll finishes.
            ImageView diceImage = diceFragment.diceImage;
            if (diceImage == null) {
               NullChecks.throwNotInitialized("diceImage");
               throw null;
            }

            diceImage.setImageResource(res);
            TextView rollButton = diceFragment.rollButton;
            if (rollButton == null) {
               NullChecks.throwNotInitialized("textRollDice");
               throw null;
            }

            // Re-enables the button that onAnimationStart disabled, so a new roll can start only
            // after this one has finished.
            rollButton.setEnabled(true);
            return;
         }
         default: {
            ((SpinState) target).spinning = false;
            return;
         }
      }
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      switch (this.kind) {
         case 0: {
            TextView rollButton = ((DiceFragment) this.target).rollButton;
            if (rollButton == null) {
               NullChecks.throwNotInitialized("textRollDice");
               throw null;
            }

            // Disabling the button for the length of the animation stops a second roll from
            // starting midway.
            rollButton.setEnabled(false);
            return;
         }
         default: {
            ((SpinState) this.target).spinning = true;
            return;
         }
      }
   }
}
