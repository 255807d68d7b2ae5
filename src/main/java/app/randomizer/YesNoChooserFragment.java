/*
 * Sets up a yes/no chooser with two options, following the same pattern as the rock, paper,
 * scissors screen. The labels array and choiceImages share one index order: yes, then no. The
 * image, text and container views each go into their own q_2 holder's x field. The choose button
 * gets a RandomChoiceClickListener in mode 2, together with a fresh Random, an int box starting at
 * 0, and this fragment.
 */
package app.randomizer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import df.q_2;

import kotlin.jvm.internal.Ref;

import java.util.Random;

public final class YesNoChooserFragment extends Fragment {
   public String[] options;
   public final int[] choiceImages;

   public YesNoChooserFragment() {
      // Index 0 is the yes drawable and index 1 is the no drawable, matching the labels.
      this.choiceImages = new int[]{R.drawable.ic_random_yes, R.drawable.ic_random_no};
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_randomizer_tools_yes_no_chooser, container, false);
      String[] labels = new String[2];
      labels[0] = this.getString(R.string.yes);
      labels[1] = this.getString(R.string.no);
      this.options = labels;
      q_2 imageRef = new q_2();
      imageRef.x = view.findViewById(R.id.choose_image);
      q_2 textRef = new q_2();
      textRef.x = view.findViewById(R.id.choose_text);
      q_2 containerRef = new q_2();
      containerRef.x = view.findViewById(R.id.choose_container);
      View found = view.findViewById(R.id.choose);
      TextView chooseButton = (TextView)found;
      Random random = new Random();
      Ref.IntRef resultHolder = new Ref.IntRef();
      // Mode 2 selects this screen's case in the shared listener; mode 0 is the coin flip and mode
      // 1 is rock, paper, scissors.
      chooseButton.setOnClickListener(new RandomChoiceClickListener(resultHolder, random, imageRef, this, textRef, containerRef, 2));
      return view;
   }
}
