/*
 * Shows one input, a three-item spinner and a result field, and can compute sphere values from a
 * radius, a surface or a volume. onCreate keeps the fragment instance across configuration
 * changes. onSaveInstanceState stores the result text, and onCreateView puts it back when a bundle
 * is given. The calculate, copy and share views get ResultClickListener2 with modes 0, 1 and 2,
 * and the spinner gets a UnitSelectionListener. computeResult builds the labelled text for the
 * chosen case.
 */
package app.calculator;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import app.tools.UnitSelectionListener;

import np.NPFog;

public final class SphereFragment extends Fragment {

    /**
     * The view fields stay null until onCreateView binds them, which onSaveInstanceState relies
     * on.
     */
    public Spinner shapeSpinner;        // spin
    public EditText inputField;         // edt1
    public EditText resultField;        // result
    public TextView label;
    public TextView button;             // btn

    /**
     * Holds the three labels built in onCreateView, in the order the spinner lists them.
     */
    public String[] spinnerItems;       // asp

    /**
     * Cleared when onCreateView finds a saved bundle.
     */
    public boolean firstRun = true;
    /**
     * Starts empty, and is filled from the "saved_result" bundle entry before being written back
     * into the result field.
     */
    public String savedResult = "";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object survives activity re-creation, so its fields outlive the rebuilt
        // view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1) inflate
        @SuppressLint("ResourceType") View root = inflater.inflate(NPFog.d(2132740662), container, false);

        // 2) spinner items
        spinnerItems = new String[]{
                getString(NPFog.d(2130774358)),
                getString(NPFog.d(2130774407)),
                getString(NPFog.d(2130775670)),
        };

        // 3) findViewById
        shapeSpinner = root.findViewById(NPFog.d(2132282948));                  // spin
        inputField   = root.findViewById(NPFog.d(2132282367));                     // edt1
        resultField  = root.findViewById(NPFog.d(2132282366));                    // result
        label        = root.findViewById(NPFog.d(2132283029));

        button = root.findViewById(NPFog.d(2132282140));

        // restore state
        if (savedInstanceState != null) {
            savedResult = savedInstanceState.getString("saved_result", "");
            firstRun = false;
        }

        // hint/labels
        getResultField().setHint(getString(NPFog.d(2130774418)));

        // An empty saved text is skipped so the hint stays visible.
        if (savedResult.length() > 0) {
            getResultField().setText(savedResult);
        }

        // Mode 0 is calculate; copy and share below use modes 1 and 2.
        button.setOnClickListener(new ResultClickListener2(this,0));

        // 4) adapter ของ spinner
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                requireActivity(), R.layout.spinner_item_chooser, spinnerItems);

        getShapeSpinner().setAdapter(arrayAdapter);
        // The listener is built with this fragment and the value 9.
        getShapeSpinner().setOnItemSelectedListener(new UnitSelectionListener(this, 9));

        View btn_copy = root.findViewById(NPFog.d(2132282138));
        TextView btn_copy2 = (TextView) btn_copy;
        View btn_share = root.findViewById(NPFog.d(2132281777));
        TextView btn_share2 = (TextView) btn_share;

        btn_copy2.setOnClickListener(new ResultClickListener2(this,1));
        btn_share2.setOnClickListener(new ResultClickListener2(this,2));
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // save resultField text
        if (resultField != null) {
            outState.putString("saved_result", getResultField().getText().toString());
        }
    }



    // ---------------------------------------------------------------------
    // Getters
    // ---------------------------------------------------------------------
    public Spinner getShapeSpinner() {
        return shapeSpinner;
    }

    public EditText getFirstInput() {
        return inputField;
    }




    /**
     * Only the input matching selectedItem is used: "1" takes input1 as the radius, "2" takes
     * input2 as the surface and "3" takes input3 as the volume. Any other value leaves the builder
     * empty and returns "".
     */
    public String computeResult(float input1, float input2, float input3, String selectedItem) {
        StringBuilder stringBuilder = new StringBuilder();
        if ("1" == selectedItem) {
            // Sphere: input1 = Radius
            // Surface = 4πr², Volume = (4/3)πr³
            float a = input1;
            // Worked example: r = 2 gives a surface of 16π ≈ 50.27 and a volume of 32π/3 ≈ 33.51.
            double surface = 4 * Math.PI * Math.pow(a, 2);
            double volume = 4 * Math.PI * Math.pow(a, 3) / 3 ;

            stringBuilder.append(getString(R.string.text_area))
                    .append(" ").append(surface).append("\n")
                    .append(getString(R.string.volume))
                    .append(" ").append(volume);

        } else if ("2" == selectedItem) {
            // Sphere: input2 = Surface -> Radius, Volume
            double a = Math.sqrt(input2 / (4 * Math.PI));
            // This inverts S = 4πr², so S ≈ 50.27 gives r ≈ 2 and a volume ≈ 33.51. A negative
            // surface makes sqrt return NaN.
            double volume =  4 * Math.PI * Math.pow(a, 3) / 3 ;

            stringBuilder.append(getString(R.string.radius))
                    .append(" ").append(a).append("\n")
                    .append(getString(R.string.volume))
                    .append(" ").append(volume);

        } else if ("3" == selectedItem) {
            // Sphere: input3 = Volume -> Radius, Surface
            float radius = 3*input3;
            // Computes r = (3V/4π)^(1/3) with a float exponent close to one third. V ≈ 33.51 gives
            // r ≈ 2 and a surface ≈ 50.27, while a negative volume makes pow return NaN.
            double r =  Math.pow(radius / (4 * Math.PI), 0.33333334f);
            double surface = 4 * Math.PI * Math.pow(r, 2);

            stringBuilder.append(getString(R.string.radius))
                    .append(" ").append(r).append("\n")
                    .append(getString(R.string.text_area))
                    .append(" ").append(surface);
        }

        return stringBuilder.toString();
    }

    public EditText getResultField() {
        return resultField;
    }

}
