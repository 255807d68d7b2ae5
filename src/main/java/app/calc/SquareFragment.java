/*
 * Builds the square screen: onCreateView binds a mode spinner, a label, one input field, a result
 * field and a calculate view. It attaches SquareClickListener codes 0, 1 and 2 to the calculate,
 * copy and share views, and a SpinnerSelectionListener with code 10 to the spinner. calculate
 * derives the other two measures of a square from whichever one the chosen option names. The
 * result text is saved under "saved_result" and, after recreation, put back into the result field
 * when non-empty; the instance itself is also retained.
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
import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class SquareFragment extends Fragment {
    public Spinner sp;
    public TextView label, calcButton;
    public EditText firstInput, resultInput;

    public String[] options;
    /**
     * Stays true until onCreateView sees a non-null saved state.
     */
    public boolean isFresh = true;
    public String savedResult = "";

    /**
     * Uses only one of the three numbers per branch: sideLength for "1", area for "2", perimeter
     * for "3". The option is compared by reference with those literals, and anything else gives an
     * empty string. The text is built by g5_2.w and g5_2.r from each label, separator and value.
     */
    public final String calculate(float sideLength, float area, float perimeter, String selectedOption) {
        String result;
        String firstName;
        String secondName;
        double value;
        if (selectedOption == "1") {
            // With sideLength 6 the area is 36.0 and the perimeter 24.0, matching the hints 6 and
            // 36 set in onCreateView; this branch alone uses " :" as its separator.
            value = Math.pow(sideLength, 2.0);
            firstName = this.getString(R.string.text_area);
            secondName = this.getString(R.string.perimeter);
            result = g5_2.r(g5_2.w(firstName, " :", value, "\n"), secondName, " :", sideLength * 4);
        } else if (selectedOption == "2") {
            // Area 36 gives side 6.0 and perimeter 24.0, while a negative area gives NaN from
            // Math.sqrt.
            value = Math.sqrt(area);
            firstName = this.getString(R.string.side);
            secondName = this.getString(R.string.perimeter);
            result = g5_2.r(g5_2.w(firstName, " ", value, "\n"), secondName, " ", 4 * value);
        } else if (selectedOption == "3") {
            // Perimeter 24 gives side 6.0 and area 36.0; the division happens in float before
            // widening to double.
            value = perimeter / 4;
            double square = Math.pow(value, 2.0);
            firstName = this.getString(R.string.side);
            String areaName = this.getString(R.string.text_area);
            result = g5_2.r(g5_2.w(firstName, " ", value, "\n"), areaName, " ", square);
        } else {
            result = "";
        }

        return result;
    }

    public final EditText getFirstInput() {
        EditText input = this.firstInput;
        if (input != null) {
            return input;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            throw null;
        }
    }

    public final EditText getResultInput() {
        EditText input = this.resultInput;
        if (input != null) {
            return input;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
    }

    public final Spinner getSpinner() {
        Spinner current = this.sp;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calculation_tools_square, container, false);
        // Spinner positions follow this array: sides at 0, area at 1, perimeter at 2.
        this.options = new String[]{this.getString(R.string.using_sides), this.getString(R.string.using_area), this.getString(R.string.using_perimeter)};
        View button = rootView.findViewById(R.id.spinner);
        this.sp = (Spinner)button;

        View found = rootView.findViewById(R.id.txt1);
        this.label = (TextView)found;

        found = rootView.findViewById(R.id.edt1);
        this.firstInput = (EditText)found;

        found = rootView.findViewById(R.id.edt3);
        this.resultInput = (EditText)found;

        found = rootView.findViewById(R.id.culc);
        this.calcButton = (TextView)found;

        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString("saved_result", "");
            this.savedResult = saved;
            this.isFresh = false;
        }

        this.getFirstInput().setHint("6");
        this.getResultInput().setHint("36");
        // Puts back the result text saved by onSaveInstanceState; an empty saved value leaves the
        // hint visible.
        if (this.savedResult.length() > 0) {
            this.getResultInput().setText(this.savedResult);
        }

        button = this.calcButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn");
            throw null;
        }

        button.setOnClickListener(new SquareClickListener(this, 0));

        FragmentActivity activity = this.requireActivity();
        String[] items = this.options;
        if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asp");
            throw null;
        }

        ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.spinner_item_chooser, items);
        this.getSpinner().setAdapter(adapter);
        this.getSpinner().setOnItemSelectedListener(new SpinnerSelectionListener(this, 10));

        View copy = rootView.findViewById(R.id.cpy);
        copy = (TextView)copy;
        View share = rootView.findViewById(R.id.shr);
        share = (TextView)share;
        copy.setOnClickListener(new SquareClickListener(this, 1));
        share.setOnClickListener(new SquareClickListener(this, 2));

        return rootView;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Checks the field directly because getResultInput throws when the view was never created.
        if (this.resultInput != null) {
            outState.putString("saved_result", this.getResultInput().getText().toString());
        }

    }
}
