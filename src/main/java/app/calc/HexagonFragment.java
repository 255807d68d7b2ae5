/*
 * Computes a regular hexagon's measures from one known value, and holds the views and the
 * computeHexagon formula. onCreateView binds the spinner, input, result and button views and loads
 * three measure names into the spinner. It attaches HexagonClickListener instances with codes 0, 1
 * and 2 to the calculate, copy and share views. The getters expose the bound views and throw
 * before binding. The result text is saved under "saved_result" and restored on the next
 * onCreateView, while setRetainInstance keeps the instance across configuration changes.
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

public final class HexagonFragment extends Fragment {
    public Spinner spin;
    public EditText edt1;
    public EditText edt2;
    public TextView txt1;
    public TextView btn;
    /**
     * Spinner labels in position order: 0 side, 1 area, 2 perimeter.
     */
    public String[] asp;
    public String saveresult = "";
    /**
     * Set to false when onCreateView restores from a saved bundle.
     */
    public boolean ckstate = true;

    // mode is compared by identity; callers pass the literals "1" to "3"
    public final String computeHexagon(float side, float area, float perimeter, String mode) {
        // Mode "1" takes the side s and reports area (3√3/2)·s² and perimeter 6s. With s = 2, the
        // area is about 10.39 and the perimeter 12.0; side * 6 stays float.
        if (mode == "1") {
            double pow = Math.pow(side, 2.0);
            // Math.sqrt(3.0) * 3 / 2 is evaluated left to right in double and gives about 2.598,
            // the area of six equilateral triangles per unit side squared.
            double hexagonArea = Math.sqrt(3.0) * 3 / 2 * pow;
            String areaLabel = this.getString(R.string.text_area);
            String perimeterLabel = this.getString(R.string.perimeter);
            return g5_2.r(g5_2.w(areaLabel, " ", hexagonArea, "\n"), perimeterLabel, " ", side * 6);

        } else if (mode == "2") {
            // Mode "2" inverts the area formula: s = √(area / 2.598…). An area of 10.392 gives s
            // close to 2 and a perimeter close to 12. A negative area yields NaN.
            double computedSide = Math.sqrt(area / (Math.sqrt(3.0) * 3 / 2));
            String sideLabel = this.getString(R.string.side);
            String perimeterLabel = this.getString(R.string.perimeter);
            return g5_2.r(g5_2.w(sideLabel, " ", computedSide, "\n"), perimeterLabel, " ", 6 * computedSide);

        } else if (mode == "3") {
            // Mode "3" divides the perimeter by 6, so 12 gives side 2.0 and area about 10.39.
            double a = perimeter / 6;
            double pow = Math.pow(a, 2.0);
            double hexagonArea = Math.sqrt(3.0) * 3 / 2 * pow;
            String sideLabel = this.getString(R.string.side);
            String areaLabel = this.getString(R.string.area);
            return g5_2.r(g5_2.w(sideLabel, " ", a, "\n"), areaLabel, " ", hexagonArea);
        } else {
            // Any other mode string yields an empty result.
            return "";
        }
    }

    /**
     * Throws through Intrinsics until onCreateView has bound edt1.
     */
    public final EditText getInput1() {
        EditText input = this.edt1;
        if (this.edt1 != null) {
            return input;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            throw null;
        }
    }

    public final EditText getResultField() {
        EditText resultField = this.edt2;
        if (this.edt2 != null) {
            return resultField;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
    }

    public final Spinner getModeSpinner() {
        Spinner spinner = this.spin;
        if (this.spin != null) {
            return spinner;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("spin");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retains the instance, which keeps saveresult across configuration changes; the views are
        // still recreated.
        this.setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calculation_tools_hexagon, container, false);
        this.asp = new String[]{this.getString(R.string.side), this.getString(R.string.text_area), this.getString(R.string.perimeter)};
        View found = root.findViewById(R.id.spinner);
        this.spin = (Spinner) found;
        found = root.findViewById(R.id.edt1);
        this.edt1 = (EditText) found;
        found = root.findViewById(R.id.edt2);
        this.edt2 = (EditText) found;
        found = root.findViewById(R.id.txt1);
        this.txt1 = (TextView) found;
        found = root.findViewById(R.id.culc);
        this.btn = (TextView) found;
        // A bundle means the view is being rebuilt. The saved text, or empty when the key is
        // absent, is restored below, and ckstate is cleared.
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString("saved_result", "");
            this.saveresult = saved;
            this.ckstate = false;
        }

        this.getResultField().setHint(this.getString(R.string.text_result));
        // Empty saved text leaves the hint in place.
        if (this.saveresult.length() > 0) {
            this.getResultField().setText(this.saveresult);
        }

        TextView button = this.btn;
        if (this.btn != null) {
            // Action code 0 is bound to the calculate view here; the copy and share views get 1
            // and 2 below.
            button.setOnClickListener(new HexagonClickListener(this, 0));
            FragmentActivity activity = this.requireActivity();
            String[] choices = this.asp;
            if (this.asp != null) {
                ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.spinner_item_chooser, choices);
                this.getModeSpinner().setAdapter(adapter);
                this.getModeSpinner().setOnItemSelectedListener(new SpinnerSelectionListener(this, 4));
                found = root.findViewById(R.id.cpy);
                button = (TextView)found;
                found = root.findViewById(R.id.shr);
                TextView shareButton = (TextView)found;
                button.setOnClickListener(new HexagonClickListener(this, 1));
                shareButton.setOnClickListener(new HexagonClickListener(this, 2));
                return root;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("asp");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btn");
            throw null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The field is checked directly because state can be saved before any view exists, when
        // the getter would throw.
        if (this.edt2 != null) {
            outState.putString("saved_result", this.getResultField().getText().toString());
        }
    }
}
