/*
 * Hosts the random number generator screen. onCreateView finds the input, option and result views,
 * restores the last result and count after recreation, sizes the count seek bar, and attaches
 * GenerateClickListener for the advanced toggle (kind 0) and for generation (kind 1).
 * onSaveInstanceState writes the result text and count under the same keys that onCreateView
 * reads. The public view fields and resultCount are the state the listeners work on.
 */
package app.random;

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

import runtime.NullChecks;

import app.editor.ProgressListener;

import np.NPFog;

public final class RandomGeneratorFragment extends Fragment {
   /**
    * Shows the comma-separated output; its text is also saved across recreation.
    */
   public TextView resultText;
   public EditText minInput;
   public EditText maxInput;
   public CheckBox includeDecimal;
   public LinearLayout advancedOptionContainer;
   /**
    * Shows the current count as "Number of result : (n)".
    */
   public TextView numberOfResultText;
   public SeekBar numberOfResultSeekBar;
   /**
    * step, maxValue and minValue set the seek bar range: (15 − 1) / 1 = 14 positions.
    */
   public final int step = 1;
   public final int maxValue = 15;
   public final int minValue = 1;
   /**
    * How many values one click generates; it starts at 1 and is restored from "num_value".
    */
   public int resultCount = 1;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Keeps this fragment instance across configuration changes, so its fields outlive the
      // recreated views.
      this.setRetainInstance(true);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(NPFog.d(2132740852), container, false);
      View found = view.findViewById(NPFog.d(2132281433));
      TextView generateBtn = (TextView)found;
      found = view.findViewById(NPFog.d(2132283083));
      this.resultText = (TextView)found;
      found = view.findViewById(NPFog.d(2132281493));
      this.minInput = (EditText)found;
      found = view.findViewById(NPFog.d(2132281501));
      this.maxInput = (EditText)found;
      found = view.findViewById(NPFog.d(2132281390));
      this.includeDecimal = (CheckBox)found;
      found = view.findViewById(NPFog.d(2132281937));
      TextView btnAdvnc = (TextView)found;
      found = view.findViewById(NPFog.d(2132281930));
      this.advancedOptionContainer = (LinearLayout)found;
      found = view.findViewById(NPFog.d(2132283052));
      this.numberOfResultText = (TextView)found;
      found = view.findViewById(NPFog.d(2132281768));
      this.numberOfResultSeekBar = (SeekBar)found;
      // Only a recreated fragment has saved state; on a first start the result stays empty and the
      // count keeps its default of 1.
      if (savedInstanceState != null) {
         String savedResult = savedInstanceState.getString("generated_result", "");
         // An empty saved string leaves the result view as the layout set it.
         if (savedResult.length() > 0) {
            TextView result = this.resultText;
            if (result == null) {
               NullChecks.throwNotInitialized("Result");
               throw null;
            }

            result.setText(savedResult);
         }

         // Falls back to 1 when no count was saved, matching the field's default.
         int count = this.resultCount = savedInstanceState.getInt("num_value", 1);
         TextView countText = this.numberOfResultText;
         if (countText == null) {
            NullChecks.throwNotInitialized("NumberOfResultText");
            throw null;
         }

         countText.setText("Number of result : (" + count + ")");
      }

      btnAdvnc.setOnClickListener(new GenerateClickListener(this, 0));
      SeekBar seekBar = this.numberOfResultSeekBar;
      if (seekBar == null) {
         NullChecks.throwNotInitialized("NumberOfResult");
         throw null;
      }

      // The bar covers 0 to 14; with minValue 1 and step 1 this matches a count range of 1 to 15.
      seekBar.setMax((this.maxValue - this.minValue) / this.step);
      seekBar = this.numberOfResultSeekBar;
      if (seekBar == null) {
         NullChecks.throwNotInitialized("NumberOfResult");
         throw null;
      }

      // The progress listener receives this fragment and kind 4.
      seekBar.setOnSeekBarChangeListener(new ProgressListener(this, 4));
      generateBtn.setOnClickListener(new GenerateClickListener(this, 1));
      return view;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // The result view is null if onCreateView has not run, and then only the count is saved.
      TextView result = this.resultText;
      if (result != null) {
         if (result == null) {
            NullChecks.throwNotInitialized("Result");
            throw null;
         }

         outState.putString("generated_result", result.getText().toString());
      }

      // Saved under the same key that onCreateView reads back.
      outState.putInt("num_value", this.resultCount);
   }
}
