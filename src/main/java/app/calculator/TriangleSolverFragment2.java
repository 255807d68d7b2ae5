/*
 * Runs a right-triangle solver screen. The spinner offers seven known-value combinations and two
 * inputs take the values. A ResultActionListener2 with code 0 computes the result, while codes 1
 * and 2 copy and share it. solveTriangle turns two sides, or one side and an angle in degrees,
 * into the missing side, both acute angles, the area and the perimeter as labelled lines. The
 * result text survives recreation in two ways: the instance is retained, and onSaveInstanceState
 * writes the text under "saved_result" for onCreateView to restore. The view getters throw until
 * onCreateView has bound their fields.
 */
package app.calculator;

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

import app.tools.UnitSelectionListener;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import df.NullChecks;

import np.NPFog;

public final class TriangleSolverFragment2 extends Fragment {

    /**
     * Seven spinner labels. They stay null until onCreateView builds them, which is why the
     * adapter step checks this field first.
     */
    public String[] options;
    public Spinner spinner;
    public TextView firstLabel;
    public TextView secondLabel;
    public EditText firstInput;
    public EditText secondInput;
    public EditText result;
    public TextView button;
    /**
     * Starts true and becomes false only when onCreateView receives a saved-state bundle.
     */
    public boolean firstRun = true;
    /**
     * Last result text restored from a bundle. An empty string means there is nothing to restore.
     */
    public String savedResult = "";

    /**
     * Solves a right triangle for the given mode ("1" to "7") and returns the
     * missing values as text, or "0" for an unknown mode.
     */
    public final String solveTriangle(float side1, float side2, float side3, float angle1, float angle2, String mode) {
        // Mode 1, both legs known. With side1 6 and side2 8, the hypotenuse is 10, angleA =
        // asin(0.8) is about 53.13 degrees, angleB = asin(0.6) is about 36.87 degrees, and both
        // the area and the perimeter are 24.
        if (mode == "1") {
            double first = side1;
            double firstSquared = Math.pow(first, 2.0);
            double second = side2;
            double hypotenuse = Math.sqrt(Math.pow(second, 2.0) + firstSquared);
            double halfTurn = 180;
            // asin returns radians. Multiplying by 180 / pi converts them to degrees, and the same
            // factor appears in every branch.
            double angleA = Math.asin(second / hypotenuse) * halfTurn / 3.141592653589793;
            double angleB = Math.asin(first / hypotenuse) * halfTurn / 3.141592653589793;
            String hypotenuseLabel = getString(NPFog.d(2130774995));
            String angleALabel = getString(NPFog.d(2130774642));
            String angleBLabel = getString(NPFog.d(2130774641));
            String areaLabel = getString(NPFog.d(2130774407));
            String perimeterLabel = getString(NPFog.d(2130774204));
            StringBuilder builder = g5_2.w(hypotenuseLabel, " :", hypotenuse, "\n");
            MathHelpers.appendDouble(builder, angleALabel, " :", angleA);
            MathHelpers.appendThreeStrings(builder, "\n", angleBLabel, " :");
            // The area here is computed in float and widened afterwards, unlike the double
            // arithmetic elsewhere.
            return g5_2.r(builder.append(angleB).append("\n").append(areaLabel).append(" :").append((double) (side1 * side2 / 2))
                    .append("\n"), perimeterLabel, " :", side1 + side2 + hypotenuse);
        }
        // Mode 2, side2 and the hypotenuse side3 known. A hypotenuse shorter than side2 would make
        // the square root negative, so it is rejected. Equal lengths pass and give a missing side
        // of 0. With side2 8 and side3 10, side1 is 6.
        if (mode == "2") {
            if (side3 < side2) {
                // The cant_solve_it string is returned as the whole output, with no numbers.
                return getString(R.string.cant_solve_it);
            }
            double hypotenuse = side3;
            double hypotenuseSquared = Math.pow(hypotenuse, 2.0);
            double second = side2;
            double missingSide = Math.sqrt(hypotenuseSquared - Math.pow(second, 2.0));
            double halfTurn = 180;
            // angleA is the angle opposite side2 and angleB the one opposite the computed side,
            // the same pairing as in mode 1.
            double angleA = Math.asin(side2 / side3) * halfTurn / 3.141592653589793;
            double angleB = Math.asin(missingSide / hypotenuse) * halfTurn / 3.141592653589793;
            String side1Label = getString(NPFog.d(2130774479));
            String angleALabel = getString(NPFog.d(2130774642));
            String angleBLabel = getString(NPFog.d(2130774641));
            String areaLabel = getString(NPFog.d(2130774407));
            String perimeterLabel = getString(NPFog.d(2130774204));
            StringBuilder builder = g5_2.w(side1Label, " :", missingSide, "\n");
            MathHelpers.appendDouble(builder, angleALabel, " :", angleA);
            MathHelpers.appendThreeStrings(builder, "\n", angleBLabel, " :");
            return g5_2.r(builder.append(angleB).append("\n").append(areaLabel).append(" :").append(missingSide * second / 2)
                    .append("\n"), perimeterLabel, " :", second + missingSide + hypotenuse);
        }
        // Mode 3 mirrors mode 2 with side1 known: side2 = sqrt(side3² − side1²), and a side1
        // longer than side3 is rejected.
        if (mode == "3") {
            if (side3 < side1) {
                return getString(R.string.cant_solve_it);
            }
            double hypotenuse = side3;
            double hypotenuseSquared = Math.pow(hypotenuse, 2.0);
            double first = side1;
            double missingSide = Math.sqrt(hypotenuseSquared - Math.pow(first, 2.0));
            double halfTurn = 180;
            double angleA = Math.asin(missingSide / hypotenuse) * halfTurn / 3.141592653589793;
            double angleB = Math.asin(side1 / side3) * halfTurn / 3.141592653589793;
            String side2Label = getString(NPFog.d(2130774466));
            String angleALabel = getString(NPFog.d(2130774642));
            String angleBLabel = getString(NPFog.d(2130774641));
            String areaLabel = getString(NPFog.d(2130774407));
            String perimeterLabel = getString(NPFog.d(2130774204));
            StringBuilder builder = g5_2.w(side2Label, " :", missingSide, "\n");
            MathHelpers.appendDouble(builder, angleALabel, " :", angleA);
            MathHelpers.appendThreeStrings(builder, "\n", angleBLabel, " :");
            return g5_2.r(builder.append(angleB).append("\n").append(areaLabel).append(" :").append(first * missingSide / 2)
                    .append("\n"), perimeterLabel, " :", first + missingSide + hypotenuse);
        }
        // In every mode, angle1 is the angle opposite side2 and angle2 the one opposite side1,
        // matching angleA and angleB in mode 1. A side opposite a known angle uses sin(angle), and
        // an adjacent side uses sin(90 − angle). Mode 4 takes side1 and angle1: with 6 and 30, the
        // other angle is 60, the hypotenuse is 6 / sin 60 ≈ 6.93 and side2 ≈ 3.46.
        if (mode == "4") {
            double otherAngle = 90 - angle1;
            double first = side1;
            double halfTurn = 180;
            // Degrees become radians through * pi / 180. A sine of 0, as with angle1 of 90,
            // divides by zero and yields Infinity rather than an exception.
            double hypotenuse = first / Math.sin(otherAngle * 3.141592653589793 / halfTurn);
            double missingSide = Math.sin(angle1 * 3.141592653589793 / halfTurn) * hypotenuse;
            String angleBLabel = getString(NPFog.d(2130774641));
            String hypotenuseLabel = getString(NPFog.d(2130774995));
            String side2Label = getString(NPFog.d(2130774466));
            String areaLabel = getString(NPFog.d(2130774407));
            String perimeterLabel = getString(NPFog.d(2130774204));
            StringBuilder builder = g5_2.w(angleBLabel, " :", otherAngle, "\n");
            MathHelpers.appendDouble(builder, hypotenuseLabel, " :", hypotenuse);
            MathHelpers.appendThreeStrings(builder, "\n", side2Label, " :");
            return g5_2.r(builder.append(missingSide).append("\n").append(areaLabel).append(" :").append(first * missingSide / 2).append("\n"),
                    perimeterLabel, " :", first + missingSide + hypotenuse);
        }
        // Mode 5, side1 and angle2 known. The hypotenuse is side1 / sin(angle2) and side2 is
        // sin(90 − angle2) times it. With 6 and 30, the hypotenuse is 12 and side2 is about 10.39.
        if (mode == "5") {
            double otherAngle = 90 - angle2;
            double first = side1;
            double halfTurn = 180;
            double hypotenuse = first / Math.sin(angle2 * 3.141592653589793 / halfTurn);
            double missingSide = Math.sin(3.141592653589793 * otherAngle / halfTurn) * hypotenuse;
            String angleALabel = getString(NPFog.d(2130774642));
            String hypotenuseLabel = getString(NPFog.d(2130774995));
            String side2Label = getString(NPFog.d(2130774466));
            String areaLabel = getString(NPFog.d(2130774407));
            String perimeterLabel = getString(NPFog.d(2130774204));
            StringBuilder builder = g5_2.w(angleALabel, " :", otherAngle, "\n");
            MathHelpers.appendDouble(builder, hypotenuseLabel, " :", hypotenuse);
            MathHelpers.appendThreeStrings(builder, "\n", side2Label, " :");
            return g5_2.r(builder.append(missingSide).append("\n").append(areaLabel).append(" :").append(first * missingSide / 2).append("\n"),
                    perimeterLabel, " :", first + missingSide + hypotenuse);
        }
        // Mode 6, side2 and angle1 known. The hypotenuse is side2 / sin(angle1), and the other
        // leg, reported as side1, is sin(90 − angle1) times it.
        if (mode == "6") {
            double otherAngle = 90 - angle1;
            double second = side2;
            double halfTurn = 180;
            double hypotenuse = second / Math.sin(angle1 * 3.141592653589793 / halfTurn);
            double missingSide = Math.sin(3.141592653589793 * otherAngle / halfTurn) * hypotenuse;
            String angleBLabel = getString(NPFog.d(2130774641));
            String hypotenuseLabel = getString(NPFog.d(2130774995));
            String side1Label = getString(NPFog.d(2130774479));
            String areaLabel = getString(NPFog.d(2130774407));
            String perimeterLabel = getString(NPFog.d(2130774204));
            StringBuilder builder = g5_2.w(angleBLabel, " :", otherAngle, "\n");
            MathHelpers.appendDouble(builder, hypotenuseLabel, " :", hypotenuse);
            MathHelpers.appendThreeStrings(builder, "\n", side1Label, " :");
            return g5_2.r(builder.append(missingSide).append("\n").append(areaLabel).append(" :").append(missingSide * second / 2).append("\n"),
                    perimeterLabel, " :", missingSide + second + hypotenuse);
        }
        // Mode 7, side2 and angle2 known. The hypotenuse is side2 / sin(90 − angle2) and side1 is
        // sin(angle2) times it. With side2 8 and angle2 30, that gives about 9.24 and 4.62.
        if (mode == "7") {
            double otherAngle = 90 - angle2;
            double second = side2;
            double halfTurn = 180;
            double hypotenuse = second / Math.sin(otherAngle * 3.141592653589793 / halfTurn);
            double missingSide = Math.sin(angle2 * 3.141592653589793 / halfTurn) * hypotenuse;
            String angleALabel = getString(NPFog.d(2130774642));
            String hypotenuseLabel = getString(NPFog.d(2130774995));
            String side1Label = getString(NPFog.d(2130774479));
            String areaLabel = getString(NPFog.d(2130774407));
            String perimeterLabel = getString(NPFog.d(2130774204));
            StringBuilder builder = g5_2.w(angleALabel, " :", otherAngle, "\n");
            MathHelpers.appendDouble(builder, hypotenuseLabel, " :", hypotenuse);
            MathHelpers.appendThreeStrings(builder, "\n", side1Label, " :");
            return g5_2.r(builder.append(missingSide).append("\n").append(areaLabel).append(" :").append(missingSide * second / 2).append("\n"),
                    perimeterLabel, " :", second + missingSide + hypotenuse);
        }
        return "0";
    }

    /**
     * Each getter throws while its field is still null, that is, before onCreateView has bound the
     * view, so callers get an exception rather than a null view.
     */
    public final EditText getFirstInput() {
        EditText firstInput = this.firstInput;
        if (firstInput == null) {
            NullChecks.throwUninitialized("edt1");
            throw null;
        }
        return firstInput;
    }

    public final EditText getSecondInput() {
        EditText secondInput = this.secondInput;
        if (secondInput == null) {
            NullChecks.throwUninitialized("edt2");
            throw null;
        }
        return secondInput;
    }

    public final EditText getResult() {
        EditText result = this.result;
        if (result == null) {
            NullChecks.throwUninitialized("result");
            throw null;
        }
        return result;
    }

    public final Spinner getSpinner() {
        Spinner spinner = this.spinner;
        if (spinner == null) {
            NullChecks.throwUninitialized("sp");
            throw null;
        }
        return spinner;
    }

    public final TextView getFirstLabel() {
        TextView firstLabel = this.firstLabel;
        if (firstLabel == null) {
            NullChecks.throwUninitialized("txt1");
            throw null;
        }
        return firstLabel;
    }

    public final TextView getSecondLabel() {
        TextView secondLabel = this.secondLabel;
        if (secondLabel == null) {
            NullChecks.throwUninitialized("txt2");
            throw null;
        }
        return secondLabel;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as savedResult across configuration changes, in
        // addition to the bundle saved below.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(NPFog.d(2132740656), container, false);
        options = new String[]{getString(NPFog.d(2130774467)), getString(NPFog.d(2130774994)), getString(NPFog.d(2130774476)), getString(NPFog.d(2130774478)), getString(NPFog.d(2130774477)), getString(NPFog.d(2130774465)), getString(NPFog.d(2130774464))};
        View spinnerView = view.findViewById(NPFog.d(2132282948));
        spinner = (Spinner) spinnerView;
        View firstLabelView = view.findViewById(NPFog.d(2132283029));
        firstLabel = (TextView) firstLabelView;
        View secondLabelView = view.findViewById(NPFog.d(2132283028));
        secondLabel = (TextView) secondLabelView;
        View firstInputView = view.findViewById(NPFog.d(2132282367));
        firstInput = (EditText) firstInputView;
        View secondInputView = view.findViewById(NPFog.d(2132282366));
        secondInput = (EditText) secondInputView;
        View resultView = view.findViewById(NPFog.d(2132282365));
        result = (EditText) resultView;
        View buttonView = view.findViewById(NPFog.d(2132282140));
        button = (TextView) buttonView;

        // A non-null bundle means the fragment is being recreated. Its stored result replaces
        // savedResult, with an empty string when the key is absent, and firstRun is cleared.
        if (savedInstanceState != null) {
            savedResult = savedInstanceState.getString("saved_result", "");
            firstRun = false;
        }
        getFirstInput().setHint("6");
        getSecondInput().setHint("15");
        getResult().setHint(getString(NPFog.d(2130774418)));
        // An empty saved text leaves the result field untouched, so its hint shows.
        if (savedResult.length() > 0) {
            getResult().setText(savedResult);
        }
        TextView button = this.button;
        if (button == null) {
            NullChecks.throwUninitialized("btn");
            throw null;
        }
        button.setOnClickListener(new ResultActionListener2(this, 0));
        FragmentActivity activity = requireActivity();
        String[] options = this.options;
        if (options == null) {
            NullChecks.throwUninitialized("asp");
            throw null;
        }
        // Each of the seven labels is drawn in the spinner with the spinner_item_chooser layout.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item_chooser, options);
        getSpinner().setAdapter(arrayAdapter);
        getSpinner().setOnItemSelectedListener(new UnitSelectionListener(this, 8));
        View copyView = view.findViewById(NPFog.d(2132282138));
        TextView copyButton = (TextView) copyView;
        View shareView = view.findViewById(NPFog.d(2132281777));
        TextView shareButton = (TextView) shareView;
        copyButton.setOnClickListener(new ResultActionListener2(this, 1));
        shareButton.setOnClickListener(new ResultActionListener2(this, 2));
        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Checks the raw field rather than calling getResult, which would throw if the view was
        // never created. In that case nothing is stored.
        if (result != null) {
            outState.putString("saved_result", getResult().getText().toString());
        }
    }
}
