/*
 * Handles the choose or flip button for the coin, rock-paper-scissors and yes-no screens. On each
 * click it draws a random index, stores it in the shared selection, uses it to pick both the image
 * and the label from the owning fragment's arrays, and then calls p1_2.E on the card layout. Kind
 * 0 receives the views directly. Kinds 1 and 2 receive ViewRef holders and unwrap them at click
 * time. The fragment must have filled its labels array before the first click.
 */
package app.random;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.play_billing.p1_2;

import runtime.AngleState;
import runtime.NullChecks;
import runtime.ViewRef;

import java.util.Random;

public final class ChoiceClickListener implements View.OnClickListener {
   /**
    * 0 is the coin, 1 is rock-paper-scissors and any other value is yes-no; it also fixes how the
    * Object targets are cast.
    */
   public final int kind;
   /**
    * Holds the last drawn index, shared with the fragment that built this listener.
    */
   public final AngleState selection;
   public final Random random;
   /**
    * An ImageView for kind 0, and a ViewRef holding one for the other kinds; the same split
    * applies to labelTarget and animationTarget.
    */
   public final Object imageTarget;
   public final Fragment fragment;
   public final Object labelTarget;
   public final Object animationTarget;

   public ChoiceClickListener(AngleState selection, Random random, Object imageTarget, Fragment fragment, Object labelTarget, Object animationTarget, int kind) {
      this.kind = kind;
      this.selection = selection;
      this.random = random;
      this.imageTarget = imageTarget;
      this.fragment = fragment;
      this.labelTarget = labelTarget;
      this.animationTarget = animationTarget;
   }

   @Override
   public final void onClick(View it) {
      switch (kind) {
         case 0: {
            // Coin flip: 2 outcomes
            ImageView coinImage = (ImageView) this.imageTarget;
            CoinFragment coinFragment = (CoinFragment) this.fragment;
            TextView coinLabel = (TextView) this.labelTarget;
            LinearLayout coinLayout = (LinearLayout) this.animationTarget;
            // nextInt(2) gives 0 or 1, which is a valid index into both two-element arrays of
            // CoinFragment.
            int value = this.random.nextInt(2);
            this.selection.value = value;
            coinImage.setImageResource(coinFragment.images[value]);
            String[] labels = coinFragment.labels;
            if (labels == null) {
               NullChecks.throwNotInitialized("txt_coins");
               throw null;
            }
            // Reads the index back from selection, which holds the value just drawn, so the label
            // always matches the image.
            coinLabel.setText(labels[this.selection.value]);
            p1_2.E(coinLayout, "FLIP", "FLIP_IN_X");
            return;
         }
         case 1: {
            // Rock, paper, scissors: 3 outcomes
            ViewRef imageRef = (ViewRef) this.imageTarget;
            RockPaperScissorsFragment rpsFragment = (RockPaperScissorsFragment) this.fragment;
            ViewRef labelRef = (ViewRef) this.labelTarget;
            ViewRef layoutRef = (ViewRef) this.animationTarget;
            // nextInt(3) gives 0, 1 or 2, which index rock, paper and scissors in both arrays of
            // the fragment.
            int value = this.random.nextInt(3);
            this.selection.value = value;
            ((ImageView) imageRef.value).setImageResource(rpsFragment.images[value]);
            TextView label = (TextView) labelRef.value;
            String[] labels = rpsFragment.labels;
            if (labels == null) {
               NullChecks.throwNotInitialized("txt_chooses");
               throw null;
            }
            label.setText(labels[this.selection.value]);
            View cardLayout = (View) layoutRef.value;
            p1_2.E(cardLayout, "SLIDE", "SLIDE_IN_DOWN");
            return;
         }
         default: {
            // Yes or no: 2 outcomes
            ViewRef imageRef = (ViewRef) this.imageTarget;
            YesNoFragment yesNoFragment = (YesNoFragment) this.fragment;
            ViewRef labelRef = (ViewRef) this.labelTarget;
            ViewRef layoutRef = (ViewRef) this.animationTarget;
            // Like the coin, yes-no has two outcomes: 0 picks the first image and label, and 1
            // picks the second.
            int value = this.random.nextInt(2);
            this.selection.value = value;
            ((ImageView) imageRef.value).setImageResource(yesNoFragment.images[value]);
            TextView label = (TextView) labelRef.value;
            String[] labels = yesNoFragment.labels;
            if (labels == null) {
               NullChecks.throwNotInitialized("txt_chooses");
               throw null;
            }
            label.setText(labels[this.selection.value]);
            View cardLayout = (View) layoutRef.value;
            p1_2.E(cardLayout, "ATTENTION", "ATTENTION_RUBERBAND");
            return;
         }
      }
   }
}
