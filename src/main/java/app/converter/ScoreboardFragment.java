/*
 * Keeps a two-team scoreboard. The root view, both counters, the custom-value checkbox, the amount
 * field and the custom-value layout are wrapped in ViewRef holders and handed to the click and
 * checkbox listeners that act on them. The two score fields are the only saved state, stored under
 * value1 and value2; on restore the counter texts are redrawn from them.
 */
package app.converter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import obvilor.ClickHandler;
import com.obvarel.thetoolsapp.R;
import runtime.ViewRef;

public final class ScoreboardFragment extends Fragment {
   public int team1Score;
   public int team2Score;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The root is also held in a ViewRef so that it can be passed to listeners as one of the
      // shared holders.
      ViewRef binding = new ViewRef();
      View view = inflater.inflate(R.layout.fragment_general_tools_scoreboard, container, false);
      binding.view = view;
      view = ((View)binding.view).findViewById(R.id.plus1);
      TextView plusOneBtn = (TextView)view;
      view = ((View)binding.view).findViewById(R.id.less1);
      TextView minusOneBtn = (TextView)view;
      view = ((View)binding.view).findViewById(R.id.plus2);
      TextView plusTwoBtn = (TextView)view;
      view = ((View)binding.view).findViewById(R.id.less2);
      TextView minusTwoBtn = (TextView)view;
      view = ((View)binding.view).findViewById(R.id.resetbtn);
      TextView resetBtn = (TextView)view;
      ViewRef _Counter1 = new ViewRef();
      view = ((View)binding.view).findViewById(R.id.counter1);
      _Counter1.view = view;
      ViewRef _Counter2 = new ViewRef();
      view = ((View)binding.view).findViewById(R.id.counter2);
      _Counter2.view = view;
      ViewRef _customValue = new ViewRef();
      view = ((View)binding.view).findViewById(R.id.cstomvalue);
      _customValue.view = view;
      ViewRef _EditText = new ViewRef();
      view = ((View)binding.view).findViewById(R.id.scoreboardEditText);
      _EditText.view = view;
      ViewRef _LinearLayout = new ViewRef();
      view = ((View)binding.view).findViewById(R.id.scoreboardLinearLayout);
      _LinearLayout.view = view;
      // Without saved state both scores stay 0 and the counters keep the text defined in the
      // layout.
      if (savedInstanceState != null) {
         this.team1Score = savedInstanceState.getInt("value1", 0);
         this.team2Score = savedInstanceState.getInt("value2", 0);
         ((TextView)_Counter1.view).setText(String.valueOf(this.team1Score));
         ((TextView)_Counter2.view).setText(String.valueOf(this.team2Score));
      }

      // Team one's buttons use codes 0 and 1 on the first counter, and team two's use 2 and 3 on
      // the second. Reset gets both counters with code 4. The checkbox listener gets code 0 here,
      // while SimpleCounterFragment passes 1.
      plusOneBtn.setOnClickListener((View.OnClickListener)(new TeamScoreClickListener(_customValue, _EditText, this, _Counter1, binding, 0)));
      minusOneBtn.setOnClickListener((View.OnClickListener)(new TeamScoreClickListener(_customValue, _EditText, this, _Counter1, binding, 1)));
      plusTwoBtn.setOnClickListener((View.OnClickListener)(new TeamScoreClickListener(_customValue, _EditText, this, _Counter2, binding, 2)));
      minusTwoBtn.setOnClickListener((View.OnClickListener)(new TeamScoreClickListener(_customValue, _EditText, this, _Counter2, binding, 3)));
      resetBtn.setOnClickListener((View.OnClickListener)(new ClickHandler(this, _Counter1, _Counter2, 4)));
      ((CheckBox)_customValue.view).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new CounterCheckListener(_LinearLayout, 0)));
      return (View)binding.view;
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      outState.getClass();
      super.onSaveInstanceState(outState);
      // The counter text is not saved; onCreateView rebuilds it from these two values.
      outState.putInt("value1", this.team1Score);
      outState.putInt("value2", this.team2Score);
   }
}
