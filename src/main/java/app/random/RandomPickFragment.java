/*
 * Builds the spinning picker screen. It finds the spinning image and the spin button, creates a
 * Random, an AngleState and a SpinState, and passes them with the image to a MultiActionListener
 * of kind 3 on the button. These objects are created once per view and live as long as that
 * listener.
 */
package app.random;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calculator.MultiActionListener;

import df.AngleState;
import df.SpinState;

import java.util.Random;

import np.NPFog;

/**
 * A fragment that allow user to choose random picker
 *
 */
public final class RandomPickFragment extends Fragment {
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(NPFog.d(2132740745), container, false);
      View found = view.findViewById(NPFog.d(2132282094));
      ImageView imageView_spinning = (ImageView)found;
      found = view.findViewById(NPFog.d(2132282950));
      TextView spin_btn = (TextView)found;
      Random rand = new Random();
      // Given to the listener together with the image, so its value carries over from one spin to
      // the next.
      final AngleState direction = new AngleState();
      // The same SpinState type whose spinning flag AnimationCallback sets at the start and end of
      // an animation.
      SpinState spinning = new SpinState();
      spin_btn.setOnClickListener(
              new MultiActionListener(
                      spinning
                      , rand
                      , imageView_spinning
                      , direction
                      , 3));
      return view;
   }
}
