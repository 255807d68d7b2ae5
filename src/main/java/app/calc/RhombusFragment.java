/*
 * Builds the rhombus calculator's view: two inputs used as diagonals, a result field, and
 * calculate, copy and share buttons. Each button gets a RhombusClickListener with action code 0, 1
 * or 2. This fragment's code keeps no saved state, so it does not put the result text back after
 * the view is recreated.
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

public final class RhombusFragment extends Fragment {
    public EditText edt1;
    public EditText edt2;
    public EditText edt3;
    public TextView culc;

    /**
     * edt3 is the result field. Reading it before onCreateView binds it makes Intrinsics throw
     * UninitializedPropertyAccessException.
     */
    public final EditText getResultField() {
        EditText resultField = this.edt3;
        if (resultField != null) {
            return resultField;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calculation_tools_rhombus, container, false);
        View found = root.findViewById(R.id.edt1);
        this.edt1 = (EditText) found;
        found = root.findViewById(R.id.edt2);
        this.edt2 = (EditText) found;
        found = root.findViewById(R.id.edt3);
        this.edt3 = (EditText) found;
        found = root.findViewById(R.id.culc);
        this.culc = (TextView) found;
        // The fields are checked in the order edt1, edt2, culc, so the first unbound one decides
        // which exception is thrown, and no listener is attached in that case.
        EditText editText = this.edt1;
        if (this.edt1 != null) {
            // Both inputs show the hint 11, which the listener turns into area 60.5 and perimeter
            // about 31.11.
            editText.setHint("11");
            editText = this.edt2;
            if (this.edt2 != null) {
                editText.setHint("11");
                this.getResultField().setHint(this.getString(R.string.text_result));
                TextView calcButton = this.culc;
                if (this.culc != null) {
                    calcButton.setOnClickListener(new RhombusClickListener(this, 0));
                    found = root.findViewById(R.id.cpy);
                    TextView copyButton = (TextView) found;
                    found = root.findViewById(R.id.shr);
                    TextView shareButton = (TextView) found;
                    copyButton.setOnClickListener(new RhombusClickListener(this, 1));
                    shareButton.setOnClickListener(new RhombusClickListener(this, 2));
                    return root;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btn");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("edt2");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            throw null;
        }
    }
}
