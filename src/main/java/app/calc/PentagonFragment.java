/*
 * Hosts a regular pentagon calculator: a spinner picks whether side, area or perimeter is known,
 * and computePentagonValues derives the other two as labeled lines. onCreateView binds the views
 * and restores the last result from the "saved_result" bundle entry. It wires
 * PentagonClickListener to the calculate, copy and share views. onSaveInstanceState writes the
 * current result back, and the instance is retained across configuration changes.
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

import com.obvarel.thetoolsapp.R;

import app.listeners.SpinnerSelectionListener;

public final class PentagonFragment extends Fragment {
    public boolean freshState = true;
    /**
     * Result text restored from the bundle; empty on a first launch, leaving only the hint
     * visible.
     */
    public String savedResult = "";
    public EditText sideInput;
    public EditText resultOutput;
    public TextView titleText;
    public Spinner shapeSpinner;
    public TextView calcButton;
    /**
     * Spinner labels in position order: side, area, perimeter.
     */
    public String[] unitNames;

    // 0.9424777960769379 rad is 54 degrees
    public final String computePentagonValues(float side, float area, float perimeter, String mode) {
        // Only the argument named by mode is read: "1" side, "2" area, "3" perimeter; other modes
        // return "". Each line is a label, " :" and the value.
        if (mode == "1") {
            double sideSquared = Math.pow(side, 2.0);
            // Area is (5/4)·tan 54°·s², and the double from tan makes 5 / 4 floating-point rather
            // than integer division. Side 2 gives about 6.882, and 5 * side stays a float,
            // printing 10.0.
            double areaValue = Math.tan(0.9424777960769379) * 5 / 4 * sideSquared;
            String areaLabel = getString(R.string.text_area);
            String perimeterLabel = getString(R.string.perimeter);
            StringBuilder builder = new StringBuilder();
            builder.append(areaLabel);
            builder.append(" :");
            builder.append(areaValue);
            builder.append("\n");
            builder.append(perimeterLabel);
            builder.append(" :");
            builder.append(5 * side);
            return builder.toString();
        }
        if (mode == "2") {
            double sides = 5;
            // Inverts the area formula: area 6.882 gives a side of about 2.0 and a perimeter of
            // about 10.0; a negative area gives NaN.
            double sideValue = Math.sqrt(area / (Math.tan(0.9424777960769379) * sides / 4));
            String sideLabel = getString(R.string.side);
            String perimeterLabel = getString(R.string.perimeter);
            StringBuilder builder = new StringBuilder();
            builder.append(sideLabel);
            builder.append(" :");
            builder.append(sideValue);
            builder.append("\n");
            builder.append(perimeterLabel);
            builder.append(" :");
            builder.append(sides * sideValue);
            return builder.toString();
        }
        if (mode != "3") {
            return "";
        }
        // Float division: perimeter 10 gives side 2.0 and area about 6.882.
        double sideValue = perimeter / 5;
        double sideSquared = Math.pow(sideValue, 2.0);
        double areaValue = Math.tan(0.9424777960769379) * 5 / 4 * sideSquared;
        String sideLabel = getString(R.string.side);
        String areaLabel = getString(R.string.text_area);
        StringBuilder builder = new StringBuilder();
        builder.append(sideLabel);
        builder.append(" :");
        builder.append(sideValue);
        builder.append("\n");
        builder.append(areaLabel);
        builder.append(" :");
        builder.append(areaValue);
        return builder.toString();
    }

    public final EditText getSideInput() {
        return this.sideInput;
    }

    public final EditText getResultOutput() {
        return this.resultOutput;
    }

    public final Spinner getShapeSpinner() {
        return this.shapeSpinner;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its fields across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calculation_tools_pentagon, container, false);
        this.unitNames = new String[]{getString(R.string.side), getString(R.string.text_area), getString(R.string.perimeter)};
        View spinnerView = root.findViewById(R.id.spinner);
        this.shapeSpinner = (Spinner) spinnerView;
        View sideView = root.findViewById(R.id.edt1);
        this.sideInput = (EditText) sideView;
        View resultView = root.findViewById(R.id.edt2);
        this.resultOutput = (EditText) resultView;
        View titleView = root.findViewById(R.id.txt1);
        this.titleText = (TextView) titleView;
        View buttonView = root.findViewById(R.id.culc);
        this.calcButton = (TextView) buttonView;
        // The "" default keeps savedResult non-null for the length check below.
        if (savedInstanceState != null) {
            String string = savedInstanceState.getString("saved_result", "");
            this.savedResult = string;
            this.freshState = false;
        }
        getResultOutput().setHint(getString(R.string.text_result));
        if (this.savedResult.length() > 0) {
            getResultOutput().setText(this.savedResult);
        }
        TextView button = this.calcButton;
        // The calculate, copy and share views get PentagonClickListener codes 0, 1 and 2.
        button.setOnClickListener(new PentagonClickListener(this, 0));
        FragmentActivity activity = requireActivity();
        String[] names = this.unitNames;
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_chooser, names);
        getShapeSpinner().setAdapter(arrayAdapter);
        getShapeSpinner().setOnItemSelectedListener(new SpinnerSelectionListener(this, 5));
        View copyView = root.findViewById(R.id.cpy);
        TextView copyButton = (TextView) copyView;
        View shareView = root.findViewById(R.id.shr);
        TextView shareButton = (TextView) shareView;
        copyButton.setOnClickListener(new PentagonClickListener(this, 1));
        shareButton.setOnClickListener(new PentagonClickListener(this, 2));
        return root;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skips saving if the view was never created; the key matches the one read in
        // onCreateView.
        if (this.resultOutput != null) {
            outState.putString("saved_result", getResultOutput().getText().toString());
        }
    }
}
