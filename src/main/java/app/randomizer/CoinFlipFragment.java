/*
 * Sets up a two-sided coin screen: inflates its layout, fills the two-entry options array with the
 * heads and tails strings, and gives the flip button a RandomChoiceClickListener built with mode
 * 0. The listener gets the coin's image, text and container views, a fresh Random, a mutable int
 * box, and this fragment. The options array lines up by index with faceImages (0 is heads, 1 is
 * tails), and both are public fields on the fragment instance that the listener receives.
 */
package app.randomizer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;


import kotlin.jvm.internal.Ref;

import java.util.Random;

public final class CoinFlipFragment extends Fragment {
   public String[] options;
   /**
    * Drawable ids in heads-then-tails order, matching the order of options.
    */
   public final int[] faceImages;

   public CoinFlipFragment() {
      this.faceImages = new int[]{R.drawable.ic_random_head, R.drawable.ic_random_tails};
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_randomizer_tools_flip_coin, container, false);
      // Options is rebuilt on each view creation, so labels follow the current locale's strings.
      String[] labels = new String[2];
      labels[0] = getString(R.string.heads);
      labels[1] = getString(R.string.tails);
      this.options = labels;
      View found = view.findViewById(R.id.coin_image);
      ImageView coinImage = (ImageView)found;
      found = view.findViewById(R.id.coin_text);
      TextView coinText = (TextView)found;
      found = view.findViewById(R.id.flip);
      TextView flipButton = (TextView)found;
      found = view.findViewById(R.id.coin_container);
      LinearLayout linearLayout = (LinearLayout)found;
      Random random = new Random();
      // Kotlin mutable int box, starting at 0. A new one is made for each view, so it lasts only
      // as long as this listener does.
      Ref.IntRef resultHolder = new Ref.IntRef();
      flipButton.setOnClickListener(new RandomChoiceClickListener(resultHolder, random, coinImage, this, coinText, linearLayout, 0));
      return view;
   }
}
