/*
 * Builds a screen with two number fields, a result field and three tap targets, and attaches
 * ActionClickListener with actions 0, 1 and 2. The field and button ids are the same values
 * SolverFragment passes to NPFog.d, but the layout is a different one. The hints 5000, 23 and 1150
 * are consistent with 1150 being 23 percent of 5000. The fields are set only in onCreateView, so
 * getResult throws via NullChecks before then.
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

public final class TripleInputFragment2 extends Fragment {
    public EditText firstInput;
    public EditText secondInput;
    public EditText result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(NPFog.d(2132740629), container, false);

        // Find the EditText and TextView in the view
        View findViewById = inflate.findViewById(NPFog.d(2132282367));
        firstInput = (EditText) findViewById;
        View findViewById2 = inflate.findViewById(NPFog.d(2132282366));
        secondInput = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(NPFog.d(2132282365));
        result = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(NPFog.d(2132282140));
        TextView textView = (TextView) findViewById4;

        // The uninitialized-field messages name "edt1", "edt2" and "resu", not firstInput,
        // secondInput and result, so search for those strings when tracing such an error.
        EditText editText = firstInput;
        if (editText == null) {
            NullChecks.throwUninitialized("edt1");
            throw null;
        }
        editText.setHint("5000");
        EditText editText2 = secondInput;
        if (editText2 == null) {
            NullChecks.throwUninitialized("edt2");
            throw null;
        }
        editText2.setHint("23");
        getResult().setHint("1150");

        // The main button gets action 0; the other two targets get actions 1 and 2, which each
        // listener resolves for itself.
        textView.setOnClickListener(new ActionClickListener(this, 0));
        View findViewById5 = inflate.findViewById(NPFog.d(2132282138));
        TextView textView2 = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(NPFog.d(2132281777));
        TextView textView3 = (TextView) findViewById6;
        textView2.setOnClickListener(new ActionClickListener(this, 1));
        textView3.setOnClickListener(new ActionClickListener(this, 2));

        return inflate;

    }

    /**
     * Returns the bound result field, or ends in a throw after NullChecks when onCreateView has
     * not yet bound it.
     */
    public final EditText getResult() {
        EditText editText = result;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("resu");
        throw null;
    }
}
