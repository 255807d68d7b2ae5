/*
 * Sets up a rock, paper, scissors screen with three options. The labels array and choiceImages
 * share one index order: rock, paper, scissors. The image, text and container views are each put
 * into the x field of their own q_2 holder instead of being cast, and then handed to a
 * RandomChoiceClickListener in mode 1. That listener also gets a fresh Random, an int box starting
 * at 0, and this fragment.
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

public final class RockPaperScissorsFragment extends Fragment {
   public String[] options;
   public final int[] choiceImages;

   public RockPaperScissorsFragment() {
      // The drawable order must match the labels built in onCreateView, index for index.
      this.choiceImages = new int[]{R.drawable.ic_random_rock, R.drawable.ic_random_paper, R.drawable.ic_random_scissors};
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_randomizer_tools_rock_paper_scissors, container, false);
      String[] labels = new String[3];
      labels[0] = this.getString(R.string.rock);
      labels[1] = this.getString(R.string.paper);
      labels[2] = this.getString(R.string.scissors);
      this.options = labels;
      // Each holder's x is a plain View from findViewById, so the view's type is not checked here.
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
      // Mode 1 sets this apart from the coin flip (0) and the yes/no chooser (2), which build the
      // same listener.
      chooseButton.setOnClickListener(new RandomChoiceClickListener(resultHolder, random, imageRef, this, textRef, containerRef, 1));
      return view;
   }
}
