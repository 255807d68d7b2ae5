/*
 * Rhombus calculator screen: onCreateView binds two diagonal inputs, a result field and three
 * buttons. It wires calc, copy and share to ResultClickListener instances with codes 0, 1 and 2,
 * which hold the calculation and sharing logic.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import checks.NullChecks;
import np.NPFog;

public final class RhombusFragment extends Fragment {

    public TextView calcButton;
    public EditText resultField;
    public EditText secondInput;
    public EditText firstInput;

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(NPFog.d(2132740657), viewGroup, false);
        this.firstInput = inflate.findViewById(NPFog.d(2132282367));
        this.secondInput = inflate.findViewById(NPFog.d(2132282366));
        this.resultField = inflate.findViewById(NPFog.d(2132282365));
        this.calcButton = inflate.findViewById(NPFog.d(2132282140));
        // Each lookup is checked before use, so a layout lacking an id stops onCreateView with
        // throwUninitialized rather than failing later on a click.
        if (firstInput == null) {
            NullChecks.throwUninitialized("edt1");
            throw null;
        }
        firstInput.setHint("11");
        if (secondInput == null) {
            NullChecks.throwUninitialized("edt2");
            throw null;
        }
        secondInput.setHint("11");
        getResultField().setHint(getString(NPFog.d(2130774418)));
        if (calcButton == null) {
            NullChecks.throwUninitialized("btn");
            throw null;
        }
        calcButton.setOnClickListener(new ResultClickListener(this, 0));
        TextView copy = inflate.findViewById(NPFog.d(2132282138));
        TextView share = inflate.findViewById(NPFog.d(2132281777));
        copy.setOnClickListener(new ResultClickListener(this, 1));
        share.setOnClickListener(new ResultClickListener(this, 2));
        return inflate;
    }

    /**
     * Throws when onCreateView has not bound the field, so listeners can call it only after the
     * view exists.
     */
    public final EditText getResultField() {
        EditText editText = resultField;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("result");
        throw null;
    }


}
