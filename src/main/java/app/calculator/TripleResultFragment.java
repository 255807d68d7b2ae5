/*
 * Builds a screen with three number inputs and a result field, sets sample hints 5, 12 and 8, and
 * wires TriangleClickListener with codes 0, 1 and 2 to the calculate button and two further views.
 * The inputs and result field live in public fields set by onCreateView. getResultInput gives
 * checked access to the result field and throws if called before the view exists.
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

public final class TripleResultFragment extends Fragment {

    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public EditText resultInput;
    public TextView calculateButton;

    /**
     * Returns the result field, reporting "result" through NullChecks if onCreateView has not
     * assigned it.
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
        View view2 = layoutInflater.inflate(NPFog.d(2132740809), viewGroup, false);
        View findViewById = view2.findViewById(NPFog.d(2132282367));
        this.firstInput = (EditText) findViewById;
        View findViewById2 = view2.findViewById(NPFog.d(2132282366));
        this.secondInput = (EditText) findViewById2;
        View findViewById3 = view2.findViewById(NPFog.d(2132282365));
        this.thirdInput = (EditText) findViewById3;
        View findViewById4 = view2.findViewById(NPFog.d(2132282364));
        this.resultInput = (EditText) findViewById4;
        View findViewById5 = view2.findViewById(NPFog.d(2132282140));
        this.calculateButton = (TextView) findViewById5;
        EditText editText = this.firstInput;
        // str is reassigned before each check so NullChecks reports the name of the field that was
        // missing.
        String str = "edt1";
        if (editText == null) {
            NullChecks.throwUninitializedProperty(str);
            throw null;
        } else {
            // The hints 5, 12 and 8 appear only as placeholders; an empty field still yields empty
            // text.
            editText.setHint("5");
            EditText editText2 = this.secondInput;
            str = "edt2";
            if (editText2 == null) {
                NullChecks.throwUninitializedProperty(str);
                throw null;
            } else {
                editText2.setHint("12");
                EditText editText3 = this.thirdInput;
                str = "edt3";
                if (editText3 == null) {
                    NullChecks.throwUninitializedProperty(str);
                    throw null;
                } else {
                    editText3.setHint("8");
                    // The result hint is read with getString, which needs the fragment attached to
                    // a context.
                    getResultInput().setHint(getString(NPFog.d(2130774418)));
                    View view3 = this.calculateButton;
                    str = "btn";
                    if (view3 == null) {
                        NullChecks.throwUninitializedProperty(str);
                        throw null;
                    } else {
                        // Each code is fixed per view: 0 for the calculate button, and 1 and 2 for
                        // the two views found next. What each code does is decided inside
                        // TriangleClickListener.
                        view3.setOnClickListener(new TriangleClickListener(this, 0));
                        // These two lookups are cast and used without a null check, so the layout
                        // must contain both ids.
                        View findViewById6 = view2.findViewById(NPFog.d(2132282138));
                        TextView textView2 = (TextView) findViewById6;
                        View findViewById7 = view2.findViewById(NPFog.d(2132281777));
                        TextView textView3 = (TextView) findViewById7;
                        textView2.setOnClickListener(new TriangleClickListener(this, 1));
                        textView3.setOnClickListener(new TriangleClickListener(this, 2));
                        return view2;
                    }
                }
            }
        }
    }
}
