/*
 * Sets up a volume screen with three numeric inputs, a result field, and calculate, copy and share
 * buttons wired to VolumeActionListener modes 0, 1 and 2. The input fields are public and read
 * directly by that listener, so they must be bound here before any click. It keeps no spinner,
 * saved result or retained instance.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import runtime.NullChecks;
import np.NPFog;

public final class VolumeFragment extends Fragment {
    public EditText secondInput;
    public EditText thirdInput;
    public TextView calcButton;
    public EditText resultField;
    public EditText firstInput;

    /**
     * Before onCreateView sets the field it is null and the reporting helper runs; the trailing
     * throw null ends the method without a return value.
     */
    public final EditText getResultField() {
        EditText editText = this.resultField;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("result");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(NPFog.d(2132740660), viewGroup, false);
        View findViewById = inflate.findViewById(NPFog.d(2132282367));
        this.firstInput = (EditText) findViewById;
        View findViewById2 = inflate.findViewById(NPFog.d(2132282366));
        this.secondInput = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(NPFog.d(2132282365));
        this.thirdInput = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(NPFog.d(2132282364));
        this.resultField = (EditText) findViewById4;
        View findViewById5 = inflate.findViewById(NPFog.d(2132282140));
        this.calcButton = (TextView) findViewById5;
        // Each bound view is checked before use, so a lookup that found nothing stops view
        // creation through the reporting helper.
        EditText editText = this.firstInput;
        if (editText == null) {
            NullChecks.throwUninitialized("edt1");
            throw null;
        }
        // Hints are placeholders only: an input left empty still fails to parse when calculating.
        editText.setHint("13");
        EditText editText2 = this.secondInput;
        if (editText2 == null) {
            NullChecks.throwUninitialized("edt2");
            throw null;
        }
        editText2.setHint("7");
        EditText editText3 = this.thirdInput;
        if (editText3 == null) {
            NullChecks.throwUninitialized("edt3");
            throw null;
        }
        editText3.setHint("8");
        getResultField().setHint(getString(NPFog.d(2130774418)));
        TextView textView = this.calcButton;
        if (textView == null) {
            NullChecks.throwUninitialized("btn");
            throw null;
        }
        textView.setOnClickListener(new VolumeActionListener(this, 0));
        View findViewById6 = inflate.findViewById(NPFog.d(2132282138));
        TextView textView2 = (TextView) findViewById6;
        View findViewById7 = inflate.findViewById(NPFog.d(2132281777));
        TextView textView3 = (TextView) findViewById7;
        textView2.setOnClickListener(new VolumeActionListener(this, 1));
        textView3.setOnClickListener(new VolumeActionListener(this, 2));
        return inflate;
    }
}
