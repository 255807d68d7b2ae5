/*
 * Sets up a spin-the-bottle screen. It finds the bottle image and spin button and gives the button
 * a SpinClickListener built with mode 3. That listener gets a fresh Random, the bottle view, and
 * two Kotlin mutable boxes: an int starting at 0 and a boolean starting at false. The boxes are
 * created on each view creation, so any state kept between spins lasts only while this view and
 * listener exist.
 */
package app.randomizer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import app.calc.SpinClickListener;

import kotlin.jvm.internal.Ref;

import java.util.Random;

public final class SpinBottleFragment extends Fragment {
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_randomizer_tools_spin_bottle, container, false);
      View found = view.findViewById(R.id.bottle);
      ImageView bottleImage = (ImageView)found;
      found = view.findViewById(R.id.spin);
      TextView spinButton = (TextView)found;
      Random random = new Random();
      Ref.IntRef resultHolder = new Ref.IntRef();
      Ref.BooleanRef lastDirection = new Ref.BooleanRef();
      // The two boxes are passed in a different argument order from the one they are declared in:
      // the boolean comes first and the int comes fourth.
      spinButton.setOnClickListener(new SpinClickListener(lastDirection, random, bottleImage, resultHolder, 3));
      return view;
   }
}
