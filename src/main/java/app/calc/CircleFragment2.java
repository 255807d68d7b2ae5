/*
 * Computes a circle's other measures from one known measure, and holds the views that
 * CircleClickListener reads and writes. onCreateView binds the spinner, input, result and button
 * views to fields, fills the spinner with four measure names and attaches the listeners. The
 * getters return those fields and throw if they are called before binding. computeCircle turns one
 * value into a labelled multi-line string. The result text is saved under "saved_result" in
 * onSaveInstanceState and put back on the next onCreateView, while setRetainInstance keeps the
 * same instance across configuration changes.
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

public final class CircleFragment2 extends Fragment {
    public Spinner spin;
    public EditText edt1;
    public EditText edt2;
    public TextView txt1;
    public TextView btn;
    /**
     * Spinner labels. Their order fixes positions 0 to 3 (radius, diameter, area, circumference),
     * which CircleClickListener maps to modes "1" to "4".
     */
    public String[] asp;
    /**
     * Last saved result text; empty means there is nothing to restore.
     */
    public String saveresult = "";
    /**
     * Starts true and is set to false when onCreateView receives a saved state bundle.
     */
    public boolean ckstate = true;

    // mode is compared by identity; callers pass the literals "1" to "4"
    public final String computeCircle(float radius, float diameter, float area, float circumference, String mode) {
        // Mode "1" takes the radius r and reports diameter 2r, area πr² and circumference 2πr.
        // With radius 3 the lines read diameter 6.0, area about 28.27 and circumference about
        // 18.85. Each line is a string resource label, a space and the number. The other three
        // numeric parameters are ignored in every mode except their own.
        if (mode == "1") {
            double r = radius;
            double circleArea = Math.pow(r, 2.0) * 3.141592653589793;
            String diameterLabel = this.getString(R.string.diameter);
            String areaLabel = this.getString(R.string.text_area);
            String circumferenceLabel = this.getString(R.string.circumference);
            // 2 * radius is float arithmetic, while area and circumference use the double r.
            StringBuilder builder = g5_2.w(diameterLabel, " ", 2 * radius, "\n");
            builder.append(areaLabel).append(" ").append(circleArea);
            builder.append("\n").append(circumferenceLabel).append(" ");
            return builder.append(r * 6.283185307179586).toString();

        } else if (mode == "2") {
            // Mode "2" halves the diameter to get r, then reports radius, area and circumference.
            // Diameter 10 gives r 5.0, area about 78.54 and circumference about 31.42.
            double r = diameter / 2;
            double circleArea = Math.pow(r, 2.0) * 3.141592653589793;
            String radiusLabel = this.getString(R.string.radius);
            String areaLabel = this.getString(R.string.text_area);
            String circumferenceLabel = this.getString(R.string.circumference);
            StringBuilder builder = g5_2.w(radiusLabel, " ", r, "\n");
            builder.append(areaLabel).append(" ").append(circleArea);
            builder.append("\n").append(circumferenceLabel).append(" ");
            return builder.append(r * 6.283185307179586).toString();

        } else if (mode == "3") {
            // Mode "3" inverts area = πr², so r = √(area/π). An area of 12.566 gives r close to 2,
            // diameter about 4 and circumference about 12.57. A negative area makes Math.sqrt
            // return NaN, which is appended as text.
            double r = Math.sqrt(area / 3.141592653589793);
            String radiusLabel = this.getString(R.string.radius);
            String diameterLabel = this.getString(R.string.diameter);
            String circumferenceLabel = this.getString(R.string.circumference);
            StringBuilder builder = g5_2.w(radiusLabel, " ", r, "\n");
            builder.append(diameterLabel).append(" ").append(2 * r);
            builder.append("\n").append(circumferenceLabel).append(" ");
            return builder.append(r * 6.283185307179586).toString();
        } else if (mode == "4") {
            // Mode "4" divides the circumference by 2π. A circumference of 31.4159 gives r about
            // 5, diameter about 10 and area about 78.54.
            double r = circumference / 6.283185307179586;
            double circleArea = Math.pow(r, 2.0) * 3.141592653589793;
            String radiusLabel = this.getString(R.string.radius);
            String diameterLabel = this.getString(R.string.diameter);
            String areaLabel = this.getString(R.string.text_area);
            StringBuilder builder = g5_2.w(radiusLabel, " ", r, "\n");
            builder.append(diameterLabel).append(" ").append(2 * r);
            builder.append("\n").append(areaLabel).append(" ");
            return builder.append(circleArea).toString();
        } else {
            // Any other mode string yields an empty result.
            return "";
        }

    }

    /**
     * Returns the bound input view. Until onCreateView sets edt1, Intrinsics throws
     * UninitializedPropertyAccessException, so the trailing throw null is not reached.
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

    /**
     * Same guard for edt2, the result field; the exception names the field "result".
     */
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
        // Keeps this instance, with saveresult and ckstate, across configuration changes.
        // onCreateView still runs again and binds the new views.
        this.setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calculation_tools_circle, container, false);
        this.asp = new String[]{this.getString(R.string.radius), this.getString(R.string.diameter), this.getString(R.string.text_area), this.getString(R.string.circumference)};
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
        // A non-null bundle means the view is being rebuilt. The saved text, or empty if the key
        // is absent, is restored below.
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString("saved_result", "");
            this.saveresult = saved;
            this.ckstate = false;
        }

        this.getResultField().setHint(this.getString(R.string.text_result));
        // Empty saved text leaves the hint visible instead of overwriting it.
        if (this.saveresult.length() > 0) {
            this.getResultField().setText(this.saveresult);
        }

        TextView button = this.btn;
        if (this.btn != null) {
            // The calculate button gets action 0. The copy and share views found below get 1 and
            // 2, which CircleClickListener handles as copy and share.
            button.setOnClickListener(new CircleClickListener(this, 0));
            FragmentActivity activity = this.requireActivity();
            String[] choices = this.asp;
            if (this.asp != null) {
                ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.spinner_item_chooser, choices);
                this.getModeSpinner().setAdapter(adapter);
                this.getModeSpinner().setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));
                found = root.findViewById(R.id.cpy);
                button = (TextView)found;
                found = root.findViewById(R.id.shr);
                TextView shareButton = (TextView)found;
                button.setOnClickListener(new CircleClickListener(this, 1));
                shareButton.setOnClickListener(new CircleClickListener(this, 2));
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
        // State can be saved when no view was ever created, so the field is checked directly
        // rather than through the getter, which would throw.
        if (this.edt2 != null) {
            outState.putString("saved_result", this.getResultField().getText().toString());
        }
    }
}
