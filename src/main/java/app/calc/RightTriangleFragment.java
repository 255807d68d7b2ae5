/*
 * Solves a right triangle from two known values, picked from a spinner of seven input pairs. The
 * fragment is retained across configuration changes, and the result text is saved and restored
 * through the instance state bundle. solve takes all five possible inputs, uses the two that the
 * option string names, and returns a multi-line text of the remaining sides, angles, area and
 * perimeter. The entries of asp follow the same order as the option keys "1" to "7" in solve.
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

import com.obvarel.thetoolsapp.R;
import app.listeners.SpinnerSelectionListener;

public final class RightTriangleFragment extends Fragment {

    public Spinner sp;
    public TextView txt1, txt2, btn;
    public EditText edt1, edt2, result;
    public String[] asp;
    /**
     * Cleared whenever onCreateView receives a saved state bundle.
     */
    public boolean isNew = true;
    /**
     * Holds the result text restored from the bundle, and it is empty when nothing was saved.
     */
    public String savedResult = "";

    @Override public final void onCreate(Bundle b) {
        super.onCreate(b);
        // Keeps this instance, and so its fields, across configuration changes, while the views
        // are still rebuilt through onCreateView.
        setRetainInstance(true);
    }
    @Override public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
        View v = i.inflate(R.layout.fragment_calculation_tools_right_triangle, c, false);

        asp = new String[]{
            getString(R.string.side_a_and_side_b),
            getString(R.string.hypotenuse_and_side_b),
            getString(R.string.side_a_and_hypotenuse),
            getString(R.string.side_a_and_angle_a),
            getString(R.string.side_a_and_angle_b),
            getString(R.string.side_b_and_angle_a),
            getString(R.string.side_b_and_angle_b) };

        sp = (Spinner) v.findViewById(R.id.spinner);
        txt1 = (TextView) v.findViewById(R.id.txt1);
        txt2 = (TextView) v.findViewById(R.id.txt2);
        edt1 = (EditText) v.findViewById(R.id.edt1);
        edt2 = (EditText) v.findViewById(R.id.edt2);
        result = (EditText) v.findViewById(R.id.edt3);
        btn = (TextView) v.findViewById(R.id.culc);

        // A non-null bundle means the view is being recreated, so the text stored under
        // "saved_result" by onSaveInstanceState is read back.
        if (b != null) {
            savedResult = b.getString("saved_result", "");
            isNew = false;
        }

        edt1.setHint("6");
        edt2.setHint("15");
        result.setHint(getString(R.string.text_result));

        // An empty saved string leaves the field blank, so the hint stays visible.
        if (savedResult.length() > 0) {
            result.setText(savedResult);
        }

        btn.setOnClickListener(new RightTriangleClickListener(this, 0));

        ArrayAdapter aa = new ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, asp);
        sp.setAdapter(aa);
        // The listener receives this fragment, and the getters below give it access to the
        // spinner, labels and input fields.
        sp.setOnItemSelectedListener(new SpinnerSelectionListener(this, 8));

        TextView commonBtn;

        commonBtn = (TextView) v.findViewById(R.id.cpy);
        commonBtn.setOnClickListener(new RightTriangleClickListener(this, 1));

        commonBtn = (TextView) v.findViewById(R.id.shr);
        commonBtn.setOnClickListener(new RightTriangleClickListener(this, 2));

        return v;
    }

    @Override
    public final void onSaveInstanceState(Bundle i) {
        super.onSaveInstanceState(i);
        // result is null if the view was never created, and this guard skips saving in that case.
        if (result != null) {
            i.putString("saved_result", result.getText().toString());
        }
    }

    /**
     * Angles are taken and returned in degrees and converted with PI / 180 for the trig calls.
     * Each branch ignores the parameters it does not need. Option keys are compared with ==, so a
     * match needs the very same String instance.
     */
    public final String solve(float a, float b, float h, float A, float B, String selectedOption) {
        double sideA, sideB, hypotenuse, angleA, angleB, area, perimeter;

        if (selectedOption == "1") { // side_a_and_side_b
            sideA = a;
            sideB = b;
            // Example with the hint values a = 6 and b = 15: hypotenuse = sqrt(36 + 225) ≈ 16.155,
            // angleA = asin(15 / 16.155) ≈ 68.2, angleB ≈ 21.8, area = 45 and perimeter ≈ 37.155.
            hypotenuse = Math.sqrt(Math.pow(sideA, 2) + Math.pow(sideB, 2));
            angleA = Math.asin(sideB / hypotenuse) * 180 / Math.PI;
            angleB = Math.asin(sideA / hypotenuse) * 180 / Math.PI;
            // a * b is computed in float before it is widened to double.
            area = a * b / 2;
            perimeter = a + b + hypotenuse;
            return getString(R.string.hypotenuse) + " :" + hypotenuse + "\n" + getString(R.string.angle_a) + " :" + angleA + "\n" + getString(R.string.angle_b) + " :" + angleB + "\n" + getString(R.string.text_area) + " :" + area + "\n" + getString(R.string.perimeter) + " :" + perimeter; 
        }
        else if (selectedOption == "2") { // hypotenuse_and_side_b
            // A hypotenuse shorter than side b would put a negative number under the square root,
            // so that case returns the can't-solve text. h equal to b passes and gives sideA = 0.
            if (h < b) return getString(R.string.cant_solve_it);
            hypotenuse = h;
            sideB = b;
            sideA = Math.sqrt(Math.pow(hypotenuse, 2) - Math.pow(sideB, 2));
            angleA = Math.asin(b / h) * 180 / Math.PI;
            angleB = Math.asin(sideA / hypotenuse) * 180 / Math.PI;
            area = sideA * sideB / 2;
            perimeter = sideB + sideA + hypotenuse;
            return getString(R.string.side_a) + " :" + sideA + "\n" + getString(R.string.angle_a) + " :" + angleA + "\n" + getString(R.string.angle_b) + " :" + angleB + "\n" + getString(R.string.text_area) + " :" + area + "\n" + getString(R.string.perimeter) + " :" + perimeter;
        }
        else if (selectedOption == "3") { // side_a_and_hypotenuse
            // Same guard against side a, for the same reason.
            if (h < a) return getString(R.string.cant_solve_it);
            sideA = a;
            hypotenuse = h;
            sideB = Math.sqrt(Math.pow(hypotenuse, 2) - Math.pow(sideA, 2));
            angleA = Math.asin(sideB / hypotenuse) * 180 / Math.PI;
            angleB = Math.asin(a / h) * 180 / Math.PI;
            area = sideA * sideB / 2;
            perimeter = sideA + sideB + hypotenuse;
            return getString(R.string.side_b) + " :" + sideB + "\n" + getString(R.string.angle_a) + " :" + angleA + "\n" + getString(R.string.angle_b) + " :" + angleB + "\n" + getString(R.string.text_area) + " :" + area + "\n" + getString(R.string.perimeter) + " :" + perimeter; 
        }
        else if (selectedOption == "4") { // side_a_and_angle_a
            sideA = a;
            angleA = A;
            // The two acute angles of a right triangle add up to 90, so the missing angle is 90
            // minus the given one.
            angleB = 90 - A;
            // Side a is taken as hypotenuse × sin(angleB). For example, a = 6 and A = 30 give
            // angleB = 60, hypotenuse = 6 / sin 60 ≈ 6.928 and sideB = sin 30 × 6.928 ≈ 3.464. A =
            // 90 makes sin(0) zero, so the hypotenuse becomes Infinity.
            hypotenuse = sideA / Math.sin(angleB * Math.PI / 180);
            sideB = Math.sin(angleA * Math.PI / 180) * hypotenuse;
            area = sideA * sideB / 2;
            perimeter = sideA + sideB + hypotenuse;
            return getString(R.string.angle_b) + " :" + angleB + "\n" + getString(R.string.hypotenuse) + " :" + hypotenuse + "\n" + getString(R.string.side_b) + " :" + sideB + "\n" + getString(R.string.text_area) + " :" + area + "\n" + getString(R.string.perimeter) + " :" + perimeter; 
        }
        else if (selectedOption == "5") { // side_a_and_angle_b
            sideA = a;
            angleB = B;
            angleA = 90 - B;
            // With B given directly, hypotenuse = a / sin(B), and the other leg follows from
            // sin(angleA).
            hypotenuse = sideA / Math.sin(angleB * Math.PI / 180);
            sideB = Math.sin(angleA * Math.PI / 180) * hypotenuse;
            area = sideA * sideB / 2;
            perimeter = sideA + sideB + hypotenuse;
            return getString(R.string.angle_a) + " :" + angleA + "\n" + getString(R.string.hypotenuse) + " :" + hypotenuse + "\n" + getString(R.string.side_b) + " :" + sideB + "\n" + getString(R.string.text_area) + " :" + area + "\n" + getString(R.string.perimeter) + " :" + perimeter; 
        }
        else if (selectedOption == "6") { // side_b_and_angle_a
            sideB = b;
            angleA = A;
            angleB = 90 - A;
            // Side b is paired with sin(angleA) here, the mirror of option 4.
            hypotenuse = sideB / Math.sin(angleA * Math.PI / 180);
            sideA = Math.sin(angleB * Math.PI / 180) * hypotenuse;
            area = sideA * sideB / 2;
            perimeter = sideA + sideB + hypotenuse;
            return getString(R.string.angle_b) + " :" + angleB + "\n" + getString(R.string.hypotenuse) + " :" + hypotenuse + "\n" + getString(R.string.side_a) + " :" + sideA + "\n" + getString(R.string.text_area) + " :" + area + "\n" + getString(R.string.perimeter) + " :" + perimeter; 
        }
        else if (selectedOption == "7") { // side_b_and_angle_b
            sideB = b;
            angleB = B;
            angleA = 90 - B;
            hypotenuse = sideB / Math.sin(angleA * Math.PI / 180);
            sideA = Math.sin(angleB * Math.PI / 180) * hypotenuse;
            area = sideA * sideB / 2;
            perimeter = sideA + sideB + hypotenuse;
            return getString(R.string.angle_a) + " :" + angleA + "\n" + getString(R.string.hypotenuse) + " :" + hypotenuse + "\n" + getString(R.string.side_a) + " :" + sideA + "\n" + getString(R.string.text_area) + " :" + area + "\n" + getString(R.string.perimeter) + " :" + perimeter; 
        }
        // Returned when selectedOption matches none of the seven keys.
        return "0";
    }

    /**
     * These getters return null until onCreateView has bound the views.
     */
    public final EditText getEdt1() {
        return edt1;
    }

    public final EditText getEdt2() {
        return edt2;
    }

    public final EditText getResult() {
        return result;
    }

    public final Spinner getSpinner() {
        return sp;
    }

    public final TextView getTxt1() {
        return txt1;
    }

    public final TextView getTxt2() {
        return txt2;
    }

}
