/*
 * Shows a dice image with a roll button. The view creation step stores the dice image and roll
 * button in public fields and attaches a DismissListener built with this fragment and 28. The
 * fields are public and the fragment itself is passed in, so that listener can reach both views
 * through it.
 */
package app.randomizer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import app.dialogs.DismissListener;

public final class RollDiceFragment extends Fragment {
   public ImageView diceImage;
   /**
    * Set in onCreateView; null until the view exists.
    */
   public TextView rollButton;

   public RollDiceFragment() {
      new Handler(Looper.getMainLooper());
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_randomizer_tools_roll_dice, container, false);
      View found = view.findViewById(R.id.dice);
      this.diceImage = (ImageView)found;
      found = view.findViewById(R.id.rolldice);
      this.rollButton = (TextView)found;
      // The listener holds the fragment, not the views, so it sees whatever the fields hold when
      // it runs.
      this.rollButton.setOnClickListener(new DismissListener(this, 28));
      return view;
   }
}
