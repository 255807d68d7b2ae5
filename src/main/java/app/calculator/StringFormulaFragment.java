/*
 * Takes two numbers and shows three values derived from them in a result field. onCreateView
 * inflates the layout and stores the two inputs, the result field and the calculate button. It
 * sets sample hints and attaches TwoValueClickListener with codes 0, 1 and 2 to the calculate
 * button and two further views. formatResult does the arithmetic and returns labelled text. It
 * calls getString, so it needs the fragment attached to a context.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import df.NullChecks;
import np.NPFog;

public final class StringFormulaFragment extends Fragment {

    public EditText firstInput;
    public EditText secondInput;
    public EditText resultInput;
    public TextView calculateButton;

    /**
     * Returns the result field, reporting "result" through NullChecks when onCreateView has not
     * assigned it yet.
     */
    public final EditText getResultInput() {
        EditText editText = this.resultInput;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitializedProperty("result");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view2 = layoutInflater.inflate(NPFog.d(2132740669), viewGroup, false);
        View findViewById = view2.findViewById(NPFog.d(2132282367));
        this.firstInput = (EditText) findViewById;
        View findViewById2 = view2.findViewById(NPFog.d(2132282366));
        this.secondInput = (EditText) findViewById2;
        View findViewById3 = view2.findViewById(NPFog.d(2132282365));
        this.resultInput = (EditText) findViewById3;
        View findViewById4 = view2.findViewById(NPFog.d(2132282140));
        this.calculateButton = (TextView) findViewById4;
        EditText editText = this.firstInput;
        // str holds the name NullChecks reports for whichever field is found null; it is
        // reassigned before each check.
        String str = "edt1";
        if (editText == null) {
            NullChecks.throwUninitializedProperty(str);
            throw null;
        } else {
            editText.setHint("10");
            EditText editText2 = this.secondInput;
            str = "edt2";
            if (editText2 == null) {
                NullChecks.throwUninitializedProperty(str);
                throw null;
            } else {
                editText2.setHint("15");
                getResultInput().setHint(getString(NPFog.d(2130774418)));
                View view3 = this.calculateButton;
                str = "btn";
                if (view3 == null) {
                    NullChecks.throwUninitializedProperty(str);
                    throw null;
                } else {
                    // Code 0 goes to the calculate button, and codes 1 and 2 go to the two views
                    // found next; the meaning of each code lives in TwoValueClickListener. Those
                    // two lookups are not null-checked, so the layout must contain both ids.
                    view3.setOnClickListener(new TwoValueClickListener(this, 0));
                    View findViewById5 = view2.findViewById(NPFog.d(2132282138));
                    TextView textView2 = (TextView) findViewById5;
                    View findViewById6 = view2.findViewById(NPFog.d(2132281777));
                    TextView textView3 = (TextView) findViewById6;
                    textView2.setOnClickListener(new TwoValueClickListener(this, 1));
                    textView3.setOnClickListener(new TwoValueClickListener(this, 2));
                    return view2;
                }
            }
        }
    }

    /**
     * With f as a square base edge and f2 as a height, d is 2·f times sqrt((f/2)² + f2²). That
     * equals four triangles of base f and slant height sqrt((f/2)² + f2²). d2 adds the base area
     * f², and d3 is f²·f2/3. With 10 and 15, the slant is sqrt(25 + 225) ≈ 15.811, d ≈ 316.23, d2
     * ≈ 416.23 and d3 = 500.0. Values print with Java's default double formatting, unrounded.
     */
    public final String formatResult(float f, float f2) {
        float f3 = 2;
        double d = Math.sqrt(Math.pow(f / f3, 2.0d) + Math.pow(f2, 2.0d)) * (f3 * f);
        double d2 = Math.pow(f, 2.0d) + d;
        double d3 = Math.pow(f, 2.0d) * (f2 / 3);
        String str = getString(NPFog.d(2130774918)) + " " + d + "\n" + getString(NPFog.d(2130775635)) + " " + d2 + "\n" + getString(NPFog.d(2130775670)) + " " + d3;
        return str;
    }
}
