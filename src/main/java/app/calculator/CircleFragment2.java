/*
 * Takes one known measure of a circle and shows the other three in a fragment that is kept across
 * configuration changes. onCreateView fills the spinner with four localized labels, binds the
 * views and refills the result field from the "saved_result" entry that onSaveInstanceState
 * writes. The main button and two further buttons get ShapeResultClickListener instances with
 * codes 0, 1 and 2, and the spinner gets a UnitSelectionListener with code 2. getTriangleResult
 * does the arithmetic, and the view getters throw through NullChecks if they are called before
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

import np.NPFog;

import runtime.NullChecks;

public final class CircleFragment2 extends Fragment {
    public TextView btn;
    public EditText edt1;
    /**
     * Starts true and is cleared only when onCreateView restores from a saved bundle, so it tells
     * whether this view was built fresh.
     */
    public boolean firstLoad = true;
    public TextView labelView;
    public EditText result;
    /**
     * Result text carried between view creations; it is written into the result field only when it
     * is non-empty.
     */
    public String savedResult = "";
    public Spinner spin;
    public String[] units;

    // Given one measure of a circle (picked by id), describes the other three
    public final String getTriangleResult(float side1, float side2, float side3, float side4, String id) {
        // Each id reads just one measure: side1 as radius for "1", side2 as diameter for "2",
        // side3 as area for "3" and side4 as circumference for "4". An id matching none of these
        // branches gives an empty string.
        if (id == "1") {
            // Despite its name this holds the area, pi times side1 squared; side1 = 1 gives
            // diameter 2, area 3.14159... and circumference 6.28318....
            double radius = Math.pow(side1, 2.0d) * 3.141592653589793d;
            String stringResource = getString(R.string.diameter);
            String stringResource2 = getString(R.string.text_area);
            String stringResource3 = getString(R.string.circumference);
            StringBuilder builder = g5_2.w(stringResource, " ", 2 * side1, "\n");
            MathHelpers.appendDouble(builder, stringResource2, " ", radius);
            MathHelpers.appendThreeStrings(builder, "\n", stringResource3, " ");
            return builder.append(side1 * 6.283185307179586d).toString();
        } else if (id == "2") {
            // side2 is a diameter, halved in float arithmetic before widening to double; side2 =
            // 10 gives radius 5, area about 78.54 and circumference about 31.42.
            double side3Val = side2 / 2;
            double area = Math.pow(side3Val, 2.0d) * 3.141592653589793d;
            String stringResource4 = getString(R.string.radius);
            String stringResource5 = getString(R.string.text_area);
            String stringResource6 = getString(R.string.circumference);
            StringBuilder builder2 = g5_2.w(stringResource4, " ", side3Val, "\n");
            MathHelpers.appendDouble(builder2, stringResource5, " ", area);
            MathHelpers.appendThreeStrings(builder2, "\n", stringResource6, " ");
            return builder2.append(side3Val * 6.283185307179586d).toString();
        } else {
            // Multiplier that turns the recovered radius into a diameter in branches "3" and "4".
            double diameter = 2.0d;
            if (id == "3") {
                // Inverts area = pi r squared: side3 = 3.14159... gives radius 1, diameter 2 and
                // circumference about 6.283. A negative area makes Math.sqrt return NaN.
                double side2Val = Math.sqrt(side3 / 3.141592653589793d);
                String stringResource7 = getString(R.string.radius);
                String stringResource8 = getString(R.string.diameter);
                String stringResource9 = getString(R.string.circumference);
                StringBuilder builder3 = g5_2.w(stringResource7, " ", side2Val, "\n");
                MathHelpers.appendDouble(builder3, stringResource8, " ", side2Val * diameter);
                MathHelpers.appendThreeStrings(builder3, "\n", stringResource9, " ");
                return builder3.append(side2Val * 6.283185307179586d).toString();
            } else if (id != "4") {
                return "";
            } else {
                // Inverts circumference = 2 pi r: side4 = 6.283185 gives radius about 1, diameter
                // about 2 and area about 3.14159.
                double side4Val = side4 / 6.283185307179586d;
                double area2 = Math.pow(side4Val, 2.0d) * 3.141592653589793d;
                String stringResource10 = getString(R.string.radius);
                String stringResource11 = getString(R.string.diameter);
                String stringResource12 = getString(R.string.text_area);
                StringBuilder builder4 = g5_2.w(stringResource10, " ", side4Val, "\n");
                MathHelpers.appendDouble(builder4, stringResource11, " ", side4Val * diameter);
                MathHelpers.appendThreeStrings(builder4, "\n", stringResource12, " ");
                return builder4.append(area2).toString();
            }
        }
    }

    /**
     * Returns the field bound in onCreateView; before that binding, the call goes to
     * NullChecks.throwUninitialized instead of returning null. getResult and getSpin below follow
     * the same rule.
     */
    public final EditText getEdt1() {
        EditText editText = this.edt1;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("edt1");
        throw null;
    }

    public final EditText getResult() {
        EditText editText = this.result;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("result");
        throw null;
    }

    public final Spinner getSpin() {
        Spinner spinner = this.spin;
        if (spinner != null) {
            return spinner;
        }
        NullChecks.throwUninitialized("spin");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as savedResult outlive
        // the view, which onCreateView rebuilds each time.
        setRetainInstance(true);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(NPFog.d(2132740624), viewGroup, false);
        // The four spinner labels; each getClass call throws a NullPointerException at once if a
        // lookup returned null.
        String[] asp = new String[4];
        String string = getString(NPFog.d(2130774358));
        string.getClass();
        asp[0] = string;
        String string2 = getString(NPFog.d(2130774708));
        string2.getClass();
        asp[1] = string2;
        String string3 = getString(NPFog.d(2130774407));
        string3.getClass();
        asp[2] = string3;
        String string4 = getString(NPFog.d(2130774726));
        string4.getClass();
        asp[3] = string4;
        this.units = asp;
        // The getClass calls stop with a NullPointerException when an id is missing from the
        // inflated layout, before the cast is reached.
        View findViewById = fragmentView.findViewById(NPFog.d(2132282948));
        findViewById.getClass();
        this.spin = (Spinner) findViewById;
        View findViewById2 = fragmentView.findViewById(NPFog.d(2132282367));
        findViewById2.getClass();
        this.edt1 = (EditText) findViewById2;
        View findViewById3 = fragmentView.findViewById(NPFog.d(2132282366));
        findViewById3.getClass();
        this.result = (EditText) findViewById3;
        View findViewById4 = fragmentView.findViewById(NPFog.d(2132283029));
        findViewById4.getClass();
        this.labelView = (TextView) findViewById4;
        View findViewById5 = fragmentView.findViewById(NPFog.d(2132282140));
        findViewById5.getClass();
        this.btn = (TextView) findViewById5;
        // A restored bundle overrides any value the retained instance still holds, and marks the
        // view as not a first load.
        if (savedInstanceState != null) {
            String stringExtra = savedInstanceState.getString("saved_result", "");
            stringExtra.getClass();
            savedResult = stringExtra;
            firstLoad = false;
        }
        getResult().setHint(getString(NPFog.d(2130774418)));
        // When there is nothing to restore, the field stays empty so that the hint remains
        // visible.
        if (savedResult.length() > 0) {
            getResult().setText(savedResult);
        }
        TextView calculateButton = this.btn;
        if (calculateButton == null) {
            NullChecks.throwUninitialized("btn");
            throw null;
        }
        // The main button gets code 0; the two buttons bound below get codes 1 and 2.
        calculateButton.setOnClickListener(new ShapeResultClickListener(this, 0));
        FragmentActivity activity = requireActivity();
        String[] units = this.units;
        if (units != null) {
            // The adapter shows the four labels with the spinner_item_chooser layout.
            final ArrayAdapter arrayAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item_chooser, units);
            getSpin().setAdapter(arrayAdapter);
            getSpin().setOnItemSelectedListener(new UnitSelectionListener(this, 2));
            View findViewById6 = fragmentView.findViewById(NPFog.d(2132282138));
            findViewById6.getClass();
            TextView selectPreviousButton = (TextView) findViewById6;
            View findViewById7 = fragmentView.findViewById(NPFog.d(2132281777));
            findViewById7.getClass();
            final TextView selectNextButton = (TextView) findViewById7;
            selectPreviousButton.setOnClickListener(new ShapeResultClickListener(this, 1));
            selectNextButton.setOnClickListener(new ShapeResultClickListener(this, 2));
            return fragmentView;
        }
        NullChecks.throwUninitialized("asp");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // This can run when no view has been created, so the raw field is tested instead of
        // calling getResult, which would throw.
        if (this.result != null) {
            outState.putString("saved_result", getResult().getText().toString());
        }
    }
}
