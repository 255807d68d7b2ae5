/*
 * Shows the dice screen. It keeps references to the dice image and the roll button in public
 * fields and gives the button a ClickActionHandler built with this fragment and kind 28.
 * AnimationCallback reads both fields when a roll animation starts and ends, so they must be set
 * before any roll.
 */
package app.random;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dispatch.ClickActionHandler;

import np.NPFog;

public final class DiceFragment extends Fragment {
   /**
    * Assigned in onCreateView and read by AnimationCallback, which sets the drawable for the
    * rolled face.
    */
   public ImageView diceImage;
   /**
    * Disabled and enabled again by AnimationCallback around each roll animation.
    */
   public TextView rollButton;

   public DiceFragment() {
      new Handler(Looper.getMainLooper());
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(NPFog.d(2132740746), container, false);
      View found = view.findViewById(NPFog.d(2132282160));
      this.diceImage = (ImageView)found;
      found = view.findViewById(NPFog.d(2132281854));
      (this.rollButton = (TextView)found).setOnClickListener(new ClickActionHandler(this, 28));
      return view;
   }
}
