/*
 * Inflates a layout with four text fields and stores them in public fields for
 * TripleFormulaClickListener to read. It attaches that listener to three clickable views with
 * action codes 0, 1 and 2. No hints are set and no null checks are made, so if a clickable view's
 * id is missing, a NullPointerException occurs at its setOnClickListener call.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class SimpleInputFragment extends Fragment {
    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public EditText fourthInput;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(np.NPFog.d(2132740643), container, false);

        View findViewById = baseView.findViewById(np.NPFog.d(2132282367));
        this.firstInput = (EditText) findViewById;

        View findViewById2 = baseView.findViewById(np.NPFog.d(2132282366));
        this.secondInput = (EditText) findViewById2;

        View findViewById3 = baseView.findViewById(np.NPFog.d(2132282365));
        this.thirdInput = (EditText) findViewById3;

        // This id is one below the third field's id, and the triangle screens use the same id for
        // their result field.
        View findViewById4 = baseView.findViewById(np.NPFog.d(2132282364));
        this.fourthInput = (EditText) findViewById4;

        View findViewById5 = baseView.findViewById(np.NPFog.d(2132282140));
        ((TextView) findViewById5).setOnClickListener(new TripleFormulaClickListener(this, 0));

        View findViewById6 = baseView.findViewById(np.NPFog.d(2132282138));
        TextView textView2 = (TextView) findViewById6;

        View findViewById7 = baseView.findViewById(np.NPFog.d(2132281777));
        TextView textView3 = (TextView) findViewById7;

        textView2.setOnClickListener(new TripleFormulaClickListener(this, 1));
        textView3.setOnClickListener(new TripleFormulaClickListener(this, 2));

        return baseView;
    }
}
