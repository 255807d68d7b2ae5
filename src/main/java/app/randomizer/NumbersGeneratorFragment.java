/*
 * Lets the user generate random numbers between a minimum and a maximum. It finds the input,
 * checkbox, seek bar and result views and keeps them in public fields so GenerateClickListener and
 * the seek bar listener can read and change them. The generate button uses action 1 and the
 * advanced options toggle uses action 0. Count, which the listener uses as the number of values,
 * starts at 1 and is saved with the result text in the instance state bundle. Both are put back
 * when the view is recreated.
 */
package app.randomizer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import app.imagetools.QualitySeekBarListener;

public final class NumbersGeneratorFragment extends Fragment {
   public TextView resultText;
   public SeekBar numberSeekBar;
   public TextView numberOfResultText;
   public EditText minValue;
   public EditText maxValue;
   public CheckBox includeDecimal;
   public LinearLayout advancedOptionContainer;
   /**
    * Step, maxCount and minCount set the seek bar's range: (15 - 1) / 1 gives a maximum of 14.
    */
   public final int step = 1;
   public final int maxCount = 15;
   public final int minCount;
   /**
    * Number of values to generate. It is restored from the "num_value" key, which defaults to 1.
    */
   public int count;

   public NumbersGeneratorFragment() {
      this.minCount = 1;
      this.count = 1;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A retained instance keeps its fields when the activity is recreated for a configuration
      // change.
      this.setRetainInstance(true);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_randomizer_tools_numbers_generator, container, false);
      View found = view.findViewById(R.id.genetxt);
      TextView generateButton = (TextView)found;
      found = view.findViewById(R.id.text_result);
      this.resultText = (TextView)found;
      found = view.findViewById(R.id.minival);
      this.minValue = (EditText)found;
      found = view.findViewById(R.id.maxval);
      this.maxValue = (EditText)found;
      found = view.findViewById(R.id.include_decimal);
      this.includeDecimal = (CheckBox)found;
      found = view.findViewById(R.id.ShowAdvancedOption);
      TextView showAdvancedOption = (TextView)found;
      found = view.findViewById(R.id.AdvancedOptionContainer);
      this.advancedOptionContainer = (LinearLayout)found;
      found = view.findViewById(R.id.txt_num_res);
      this.numberOfResultText = (TextView)found;
      found = view.findViewById(R.id.seek_num_res);
      this.numberSeekBar = (SeekBar)found;
      // Restores only when a bundle exists, that is, when the view is recreated after state was
      // saved. An empty saved result leaves the layout's text as it is.
      if (savedInstanceState != null) {
         String res = savedInstanceState.getString("generated_result", "");
         if (res.length() > 0) {
            this.resultText.setText(res);
         }

         this.count = savedInstanceState.getInt("num_value", 1);
         // The count label is written only here, on restore.
         this.numberOfResultText.setText("Number of result : (" + this.count + ')');
      }

      showAdvancedOption.setOnClickListener(new GenerateClickListener(this, 0));
      this.numberSeekBar.setMax((this.maxCount - this.minCount) / this.step);
      // Both the seek bar listener and the click listeners hold this fragment, so they work on the
      // same count and view fields.
      this.numberSeekBar.setOnSeekBarChangeListener(new QualitySeekBarListener(this, 4));
      generateButton.setOnClickListener(new GenerateClickListener(this, 1));
      return view;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // ResultText stays null if onCreateView never ran. The count is saved in either case.
      if (this.resultText != null) {
         outState.putString("generated_result", this.resultText.getText().toString());
      }

      outState.putInt("num_value", this.count);
   }
}
