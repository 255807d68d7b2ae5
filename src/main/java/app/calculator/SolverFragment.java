/*
 * Builds the linear-solver screen. onCreateView inflates the layout, binds two number fields, a
 * result field and three tap targets, sets example hints and attaches SolverActionListener with
 * action 0 (solve), 1 (copy) and 2 (share). The hints form a consistent case: 12 and 5 give -(5 /
 * 12) ≈ -0.42, which is what action 0 would write. The listener reads edt1 and edt2 directly and
 * reaches the result field through getResult, which throws via NullChecks until onCreateView has
 * bound it.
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

public final class SolverFragment extends Fragment {
    /**
     * edt1 holds the coefficient a, the divisor in -(b / a).
     */
    public EditText edt1;

    /**
     * edt2 holds b, and btn triggers solving.
     */
    public EditText edt2;
    public TextView btn;
    public EditText result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(NPFog.d(2132740644), container, false);

        View findViewById = inflate.findViewById(NPFog.d(2132282367));
        EditText editText = (EditText) findViewById;
        this.edt1 = editText;
        View findViewById2 = inflate.findViewById(NPFog.d(2132282366));
        this.edt2 = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(NPFog.d(2132282365));
        this.result = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(NPFog.d(2132282140));
        this.btn = (TextView) findViewById4;
        // The checks run before setHint because findViewById returns null for an id missing from
        // the layout.
        EditText firstField = this.edt1;
        if (firstField == null) {
            NullChecks.throwUninitialized("edt1");
            throw null;
        }
        firstField.setHint("12");
        EditText secondField = this.edt2;
        if (secondField == null) {
            NullChecks.throwUninitialized("edt2");
            throw null;
        }
        secondField.setHint("5");
        getResult().setHint("-0.42");
        TextView textView = this.btn;
        if (textView == null) {
            NullChecks.throwUninitialized("btn");
            throw null;
        }
        // Only btn gets action 0, so solving happens on that tap alone, not while typing.
        textView.setOnClickListener(new SolverActionListener(this, 0));
        View findViewById5 = inflate.findViewById(NPFog.d(2132282138));
        TextView textView2 = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(NPFog.d(2132281777));
        TextView textView3 = (TextView) findViewById6;
        // The two remaining targets copy (1) and share (2) whatever the result field currently
        // shows, including an error message.
        textView2.setOnClickListener(new SolverActionListener(this, 1));
        textView3.setOnClickListener(new SolverActionListener(this, 2));


        return inflate;
    }

    /**
     * Returns the bound result field, or ends in a throw after NullChecks when onCreateView has
     * not yet run.
     */
    public final EditText getResult() {
        EditText editText = this.result;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("result");
        throw null;
    }
}
