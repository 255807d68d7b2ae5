/*
 * Builds the rectangle screen, with edt1 and edt2 as the inputs, edt3 as the result field and culc
 * as the calculate view. Each of culc, cpy and shr gets a MosaicSeekBarListener built with this
 * fragment and 0, 1 or 2, so the listener reaches the fields through the fragment.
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

public final class RectangleFragment extends Fragment {

    public EditText edt1;
    public EditText edt2;
    public EditText result;
    public TextView btn;

    /**
     * Returns result, or throws Kotlin's UninitializedPropertyAccessException if onCreateView has
     * not assigned it; the throw null is never reached.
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

        View fragmentLayout = inflater.inflate(R.layout.fragment_calculation_tools_rectangle, container, false);

        View findViewById = fragmentLayout.findViewById(R.id.edt1);
        edt1 = (EditText) findViewById;

        View findViewById2 = fragmentLayout.findViewById(R.id.edt2);
        edt2 = (EditText) findViewById2;

        View findViewById3 = fragmentLayout.findViewById(R.id.edt3);
        result = (EditText) findViewById3;

        View findViewById4 = fragmentLayout.findViewById(R.id.culc);
        btn = (TextView) findViewById4;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the null
        // assignments after it never run.
        EditText editText = edt1;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            editText = null;
        }
        editText.setHint("12");
        // edt2 is held as a TextView here; this works because EditText extends TextView and
        // setHint is declared on TextView.
        TextView textView2 = edt2;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt2");
            textView2 = null;
        }
        textView2.setHint("20");
        getResultField().setHint(getString(R.string.text_result));
        View view = btn;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn");
            view = null;
        }
        // Listener mode 0 goes on culc, and the copy and share views below get modes 1 and 2.
        view.setOnClickListener(new MosaicSeekBarListener(this, 0));

        View findViewById5 = fragmentLayout.findViewById(R.id.cpy);
        TextView copyViewBtn = (TextView) findViewById5;

        View findViewById6 = fragmentLayout.findViewById(R.id.shr);
        TextView sharedViewBtn = (TextView) findViewById6;

        copyViewBtn.setOnClickListener(new MosaicSeekBarListener(this, 1));
        sharedViewBtn.setOnClickListener(new MosaicSeekBarListener(this, 2));

        return fragmentLayout;
    }

}
