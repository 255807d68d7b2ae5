/*
 * Builds the percentage screen: onCreateView binds a mode spinner, three labels, three input
 * fields and a calculate view, and fills the spinner with three mode names from string resources.
 * It attaches PercentageClickListener codes 0, 1 and 2 to the calculate, copy and share views, and
 * a SpinnerSelectionListener with code 6 to the spinner. The instance is retained across activity
 * recreation. The text of the third field goes through the saved state bundle under
 * "saved_result", comes back in savedResult, and isFresh is cleared. Views are bound only in
 * onCreateView, so the getters throw before it runs.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.listeners.SpinnerSelectionListener;
import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class PercentageFragment extends Fragment {
    public Spinner spinner;
    public TextView firstLabel, secondLabel, thirdLabel, calcButton;
    public EditText firstInput, secondInput, thirdInput;
    /**
     * Spinner entries in adapter order: position 0 is the simple percentage text, 1 the x-from-y
     * text and 2 the increase/decrease text.
     */
    public String[] options;
    /**
     * Starts true and turns false only when onCreateView receives a non-null saved state.
     */
    public boolean isFresh = true;
    public String savedResult = "";

    public final EditText getFirstInput() {
        EditText input = this.firstInput;
        if (input != null) {
            return input;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            throw null;
        }
    }

    public final EditText getSecondInput() {
        EditText input = this.secondInput;
        if (input != null) {
            return input;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edt2");
            throw null;
        }
    }

    public final EditText getThirdInput() {
        EditText input = this.thirdInput;
        if (input != null) {
            return input;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edt3");
            throw null;
        }
    }

    public final Spinner getSpinner() {
        Spinner current = this.spinner;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("spin");
            throw null;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a retained instance, the fragment object and its fields outlive a configuration
        // change; only the views are rebuilt in onCreateView.
        this.setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calculation_tools_percentage, container, false);
        this.options = new String[]{this.getString(R.string.simple_percentage), this.getString(R.string.percentage_of_x_from_y), this.getString(R.string.increase_decrease)};
        View button = rootView.findViewById(R.id.spinner);
        this.spinner = (Spinner)button;

        View found = rootView.findViewById(R.id.txt1);
        this.firstLabel = (TextView)found;
        found = rootView.findViewById(R.id.txt2);
        this.secondLabel = (TextView)found;
        found = rootView.findViewById(R.id.txt3);
        this.thirdLabel = (TextView)found;
        found = rootView.findViewById(R.id.edt1);
        this.firstInput = (EditText)found;
        found = rootView.findViewById(R.id.edt2);
        this.secondInput = (EditText)found;
        found = rootView.findViewById(R.id.edt3);
        this.thirdInput = (EditText)found;
        found = rootView.findViewById(R.id.culc);
        this.calcButton = (TextView)found;
        if (savedInstanceState != null) {
            // A bundle without this key yields an empty string rather than null.
            String saved = savedInstanceState.getString("saved_result", "");
            this.savedResult = saved;
            this.isFresh = false;
        }

        button = this.calcButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("culco");
            throw null;
        }

        button.setOnClickListener(new PercentageClickListener(this, 0));

        FragmentActivity activity = this.requireActivity();
        String[] items = this.options;
        if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("country");
            throw null;
        }

        ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.spinner_item_chooser, items);
        this.getSpinner().setAdapter(adapter);
        // The same SpinnerSelectionListener class is built here with code 6 and in SquareFragment
        // with code 10.
        this.getSpinner().setOnItemSelectedListener(new SpinnerSelectionListener(this, 6));

        View copy = rootView.findViewById(R.id.cpy);
        copy = (TextView)copy;
        View share = rootView.findViewById(R.id.shr);
        share = (TextView)share;

        copy.setOnClickListener(new PercentageClickListener(this, 1));
        share.setOnClickListener(new PercentageClickListener(this, 2));

        return rootView;
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Checks the field itself instead of calling getThirdInput, because the getter throws when
        // the view was never created.
        if (this.thirdInput != null) {
            outState.putString("saved_result", this.getThirdInput().getText().toString());
        }

    }
}
