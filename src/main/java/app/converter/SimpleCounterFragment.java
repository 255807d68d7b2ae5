/*
 * Runs a single counter that steps by one or by a typed custom amount. The layout's views are
 * wrapped in ViewRef holders and shared with ScoreboardClickListener, which changes counterValue
 * directly and redraws the counter view. The value is saved under the key value and redrawn on
 * restore. Reset goes to an ActionClickListener, and the checkbox gets a CounterCheckListener
 * holding the custom-value layout.
 */
package app.converter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import listeners.ActionClickListener;
import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;
import runtime.ViewRef;

public final class SimpleCounterFragment extends Fragment {
    /**
     * Changed directly by the step listeners created in onCreateView; it stays 0 when nothing is
     * restored.
     */
    public int counterValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewRef binding = new ViewRef();
        View view
                = inflater.inflate(R.layout.fragment_general_tools_simple_counter, container, false);
        binding.view = view;
        view = ((View) binding.view).findViewById(R.id.plus1);
        TextView plusOneBtn = (TextView) view;
        view = ((View) binding.view).findViewById(R.id.less1);
        TextView minusOneBtn = (TextView) view;
        view = ((View) binding.view).findViewById(R.id.resetbtn);
        TextView resetBtn = (TextView) view;
        ViewRef _Counter1 = new ViewRef();
        view = ((View) binding.view).findViewById(R.id.counter1);
        _Counter1.view = view;
        ViewRef _customValue = new ViewRef();
        view = ((View) binding.view).findViewById(R.id.cstomvalue);
        _customValue.view = view;
        ViewRef _EditText = new ViewRef();
        view = ((View) binding.view).findViewById(R.id.scoreboardEditText);
        _EditText.view = view;
        ViewRef _LinearLayout = new ViewRef();
        view = ((View) binding.view).findViewById(R.id.scoreboardLinearLayout);
        _LinearLayout.view = view;
        if (savedInstanceState != null) {
            this.counterValue = savedInstanceState.getInt("value", 0);
            ((TextView) _Counter1.view).setText(String.valueOf(this.counterValue));
        }

        // Both step buttons share the same holders and differ only in code, 0 adding and 1
        // subtracting. The root holder lets the listener take a context for its error toast.
        plusOneBtn
                .setOnClickListener((View.OnClickListener)
                                (new ScoreboardClickListener(_customValue, _EditText, this, _Counter1, binding, 0)));
        minusOneBtn
                .setOnClickListener((View.OnClickListener)
                                (new ScoreboardClickListener(_customValue, _EditText, this, _Counter1, binding, 1)));
        resetBtn
                .setOnClickListener((View.OnClickListener)
                                (new ActionClickListener(this, 13, _Counter1)));
        ((CheckBox) _customValue.view)
                .setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)
                                (new CounterCheckListener(_LinearLayout, 1)));
        return (View) binding.view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // Only the number is saved; onCreateView rebuilds the counter text from it.
        outState.putInt("value", this.counterValue);
    }
}
