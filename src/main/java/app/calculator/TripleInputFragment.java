/*
 * Builds a view with three number inputs and a button, fills the inputs with sample hints 100, 43
 * and 57, and hands the button's clicks to a ClickActionHandler created with code 13. The three
 * EditTexts are kept in public fields once onCreateView has run. No calculation happens in this
 * class, and the button is kept only in a local.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dispatch.ClickActionHandler;
import df.NullChecks;
import np.NPFog;

public final class TripleInputFragment extends Fragment {

    public EditText firstInput;
    public EditText secondInput;
    public EditText resultInput;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(NPFog.d(2132740652), viewGroup, false);
        View findViewById = view.findViewById(NPFog.d(2132282367));
        this.firstInput = (EditText) findViewById;
        View findViewById2 = view.findViewById(NPFog.d(2132282366));
        this.secondInput = (EditText) findViewById2;
        View findViewById3 = view.findViewById(NPFog.d(2132282365));
        this.resultInput = (EditText) findViewById3;
        View findViewById4 = view.findViewById(NPFog.d(2132282140));
        TextView textView = (TextView) findViewById4;
        EditText editText = this.firstInput;
        // str names the field reported by NullChecks if a lookup came back null; it changes before
        // each check.
        String str = "edt1";
        if (editText == null) {
            NullChecks.throwUninitializedProperty(str);
            throw null;
        } else {
            editText.setHint("100");
            EditText editText2 = this.secondInput;
            str = "edt2";
            if (editText2 == null) {
                NullChecks.throwUninitializedProperty(str);
                throw null;
            } else {
                editText2.setHint("43");
                EditText editText3 = this.resultInput;
                str = "resu";
                if (editText3 == null) {
                    NullChecks.throwUninitializedProperty(str);
                    throw null;
                } else {
                    editText3.setHint("57");
                    // The button from the layout is used without a null check, so the layout must
                    // contain its id.
                    textView.setOnClickListener(new ClickActionHandler(this, 13));
                    return view;
                }
            }
        }
    }
}
