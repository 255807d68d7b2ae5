/*
 * Builds the power screen. It inflates a layout and keeps references to a base field, an exponent
 * field and a result field. It then sets example hints and wires three clickable views to
 * PowerActionListener with action codes 0, 1 and 2. That listener reads minInput as the base and
 * maxInput as the exponent, and it writes only through getResultField.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import util.PropertyChecks;

public final class PowerFragment extends Fragment {

    public EditText minInput;

    public EditText maxInput;

    public EditText resultField;

    /**
     * Returns the result field, or throws through throwUninitialized when onCreateView has not yet
     * assigned it, so callers never receive null.
     */
    public final EditText getResultField() {
        EditText editText = this.resultField;
        if (editText != null) {
            return editText;
        }
        PropertyChecks.throwUninitialized("res");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(np.NPFog.d(2132740642), viewGroup, false);
        View findViewById = inflate.findViewById(np.NPFog.d(2132282367));
        this.minInput = (EditText) findViewById;
        View findViewById2 = inflate.findViewById(np.NPFog.d(2132282366));
        this.maxInput = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(np.NPFog.d(2132282365));
        this.resultField = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(np.NPFog.d(2132282140));
        TextView textView = (TextView) findViewById4;
        // Each field is null-checked before use. If the layout lacks one of these ids, the method
        // ends in throwUninitialized instead of a bare null dereference, and no listener is
        // attached.
        EditText editText = this.minInput;
        if (editText != null) {
            editText.setHint("5");
            EditText editText2 = this.maxInput;
            if (editText2 != null) {
                editText2.setHint("2");
                // The three hints form one worked case: base 5, exponent 2, result 25.
                getResultField().setHint("25");
                textView.setOnClickListener(new PowerActionListener(this, 0));

                View findViewById5 = inflate.findViewById(np.NPFog.d(2132282138));
                TextView textView2 = (TextView) findViewById5;
                View findViewById6 = inflate.findViewById(np.NPFog.d(2132281777));
                TextView textView3 = (TextView) findViewById6;

                textView2.setOnClickListener(new PowerActionListener(this, 1));
                textView3.setOnClickListener(new PowerActionListener(this, 2));
                return inflate;
            }
            PropertyChecks.throwUninitialized("max");
            throw null;
        }
        PropertyChecks.throwUninitialized("min");
        throw null;
    }
}
