/*
 * Shows the circle-sector screen. onCreateView binds edt1 and edt2 as the inputs, edt3 as the
 * result field and culc as the calculate view, and sets example hints. It attaches a ClickHandler
 * for this fragment with mode 0, 1 or 2 to culc, cpy and shr. ClickHandler mode 0 reads edt1 as
 * the angle in degrees and edt2 as the radius, and writes into the field that getResultField
 * returns.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class CircleFragment extends Fragment {

    public EditText edt1;
    public EditText edt2;
    public EditText result;
    public TextView btn;

    /**
     * Returns the result field for ClickHandler, or throws Kotlin's
     * UninitializedPropertyAccessException if onCreateView has not run; the final throw null only
     * satisfies the compiler.
     */
    public final EditText getResultField() {
        EditText editText = result;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("result");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View fragmentLayout = inflater.inflate(R.layout.fragment_calculation_tools_circle_act, container, false);

        View findViewById = fragmentLayout.findViewById(R.id.edt1);
        edt1 = (EditText) findViewById;

        View findViewById2 = fragmentLayout.findViewById(R.id.edt2);
        edt2 = (EditText) findViewById2;

        View findViewById3 = fragmentLayout.findViewById(R.id.edt3);
        result = (EditText) findViewById3;

        View findViewById4 = fragmentLayout.findViewById(R.id.culc);
        btn = (TextView) findViewById4;

        EditText editText = edt1;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the null
        // assignment after it never runs.
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            editText = null;
        }
        // Given how ClickHandler reads these fields, the hints 12 and 25 stand for an angle of 12
        // degrees and a radius of 25.
        editText.setHint("12");

        EditText editText3 = edt2;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt2");
            editText3 = null;
        }
        editText3.setHint("25");

        getResultField().setHint(getString(R.string.text_result));

        View view = btn;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn");
            view = null;
        }
        view.setOnClickListener(new ClickHandler(this, 0));

        View findViewById5 = fragmentLayout.findViewById(R.id.cpy);
        TextView copyViewBtn = (TextView) findViewById5;

        View findViewById6 = fragmentLayout.findViewById(R.id.shr);
        TextView sharedViewBtn = (TextView) findViewById6;

        copyViewBtn.setOnClickListener(new ClickHandler(this, 1));
        sharedViewBtn.setOnClickListener(new ClickHandler(this, 2));

        return fragmentLayout;
    }

}
