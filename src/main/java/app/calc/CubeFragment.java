/*
 * Hosts a cube calculator screen: the user picks the known quantity in a spinner, types its value,
 * and CubeClickListener passes it to computeCubeValues, which returns the other three quantities
 * as labeled lines in resultOutput. onCreateView binds the views and wires the calculate, copy and
 * share listeners. It also restores the result text that onSaveInstanceState stored under
 * "saved_result". The instance is retained across configuration changes.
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

public final class CubeFragment extends Fragment {
    /**
     * Starts true and becomes false only when onCreateView receives a saved bundle.
     */
    public boolean freshState = true;
    /**
     * Result text read back from the bundle; on a first launch it stays empty and the result field
     * shows only its hint.
     */
    public String savedResult = "";
    public EditText sideInput;
    public EditText resultOutput;
    public TextView titleText;
    public Spinner shapeSpinner;
    public TextView calcButton;
    /**
     * Label order defines spinner positions: 0 side, 1 total area, 2 lateral area, 3 volume;
     * CubeClickListener maps them to modes "1" to "4".
     */
    public String[] unitNames;

    /**
     * Only the argument named by mode is read: "1" side, "2" totalArea, "3" lateralArea, "4"
     * volume; any other mode returns "". Mode is compared with == against string literals, and the
     * literals CubeClickListener passes are interned by Java, so they match. Each output line is a
     * label, a space and a double.
     */
    public final String computeCubeValues(float side, float totalArea, float lateralArea, float volume, String mode) {
        if (mode == "1") {
            // Side 2 gives total 24.0, lateral 16.0 and volume 8.0.
            double totalValue = 6 * Math.pow(side, 2.0);
            double lateralValue = 4 * Math.pow(side, 2.0);
            double volumeValue = Math.pow(side, 3.0);
            String totalLabel = getString(R.string.total_area);
            String lateralLabel = getString(R.string.lateral_area);
            String volumeLabel = getString(R.string.volume);
            StringBuilder builder = new StringBuilder();
            builder.append(totalLabel);
            builder.append(" ");
            builder.append(totalValue);
            builder.append("\n");
            builder.append(lateralLabel);
            builder.append(" ");
            builder.append(lateralValue);
            builder.append("\n");
            builder.append(volumeLabel);
            builder.append(" ");
            builder.append(volumeValue);
            return builder.toString();
        }
        if (mode == "2") {
            // totalArea / 6 is float division before widening; 24 gives side 2.0, then 16.0 and
            // 8.0, while a negative area gives NaN.
            double sideValue = Math.sqrt(totalArea / 6);
            double lateralValue = 4 * Math.pow(sideValue, 2.0);
            double volumeValue = Math.pow(sideValue, 3.0);
            String sideLabel = getString(R.string.side);
            String lateralLabel = getString(R.string.lateral_area);
            String volumeLabel = getString(R.string.volume);
            StringBuilder builder = new StringBuilder();
            builder.append(sideLabel);
            builder.append(" ");
            builder.append(sideValue);
            builder.append("\n");
            builder.append(lateralLabel);
            builder.append(" ");
            builder.append(lateralValue);
            builder.append("\n");
            builder.append(volumeLabel);
            builder.append(" ");
            builder.append(volumeValue);
            return builder.toString();
        }
        if (mode == "3") {
            // Lateral area counts four faces, so 16 gives side 2.0, total 24.0 and volume 8.0.
            double sideValue = Math.sqrt(lateralArea / 4);
            double totalValue = 6 * Math.pow(sideValue, 2.0);
            double volumeValue = Math.pow(sideValue, 3.0);
            String sideLabel = getString(R.string.side);
            String totalLabel = getString(R.string.total_area);
            String volumeLabel = getString(R.string.volume);
            StringBuilder builder = new StringBuilder();
            builder.append(sideLabel);
            builder.append(" ");
            builder.append(sideValue);
            builder.append("\n");
            builder.append(totalLabel);
            builder.append(" ");
            builder.append(totalValue);
            builder.append("\n");
            builder.append(volumeLabel);
            builder.append(" ");
            builder.append(volumeValue);
            return builder.toString();
        }
        if (mode != "4") {
            return "";
        }
        // The exponent is the float 1/3 widened to double (0.3333333432...), so volume 8 prints a
        // side of about 2.00000004 rather than 2.0; a negative volume gives NaN.
        double sideValue = Math.pow(volume, 1.0f / 3);
        double totalValue = 6 * Math.pow(sideValue, 2.0);
        double lateralValue = 4 * Math.pow(sideValue, 2.0);
        String sideLabel = getString(R.string.side);
        String totalLabel = getString(R.string.total_area);
        String lateralLabel = getString(R.string.lateral_area);
        StringBuilder builder = new StringBuilder();
        builder.append(sideLabel);
        builder.append(" ");
        builder.append(sideValue);
        builder.append("\n");
        builder.append(totalLabel);
        builder.append(" ");
        builder.append(totalValue);
        builder.append("\n");
        builder.append(lateralLabel);
        builder.append(" ");
        builder.append(lateralValue);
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
        // Retaining the instance keeps fields such as savedResult across configuration changes
        // instead of building a new fragment.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calculation_tools_cube, container, false);
        this.unitNames = new String[]{getString(R.string.side), getString(R.string.total_area), getString(R.string.lateral_area), getString(R.string.volume)};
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
        // A non-null bundle means recreation; the "" default keeps savedResult non-null for the
        // length check below.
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
        // Codes 0, 1 and 2 select calculate, copy and share in CubeClickListener.
        button.setOnClickListener(new CubeClickListener(this, 0));
        FragmentActivity activity = requireActivity();
        String[] names = this.unitNames;
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_chooser, names);
        getShapeSpinner().setAdapter(arrayAdapter);
        getShapeSpinner().setOnItemSelectedListener(new SpinnerSelectionListener(this, 3));
        View copyView = root.findViewById(R.id.cpy);
        TextView copyButton = (TextView) copyView;
        View shareView = root.findViewById(R.id.shr);
        TextView shareButton = (TextView) shareView;
        copyButton.setOnClickListener(new CubeClickListener(this, 1));
        shareButton.setOnClickListener(new CubeClickListener(this, 2));
        return root;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // resultOutput is still null if state is saved before onCreateView has run; the key must
        // match the one read in onCreateView.
        if (this.resultOutput != null) {
            outState.putString("saved_result", getResultOutput().getText().toString());
        }
    }
}
