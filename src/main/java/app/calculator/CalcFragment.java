/*
 * Inflates the calculator layout and keeps its three number fields, result field and button in
 * public fields that CalcClickListener reads. It wires the calculate, copy and share controls to
 * listeners with action codes 0, 1 and 2.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CalcFragment extends Fragment {

    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public EditText resultView;
    public TextView calcButton;

    /**
     * Returns the bound result field, or throws a NullPointerException with message "result", so
     * callers fail at once instead of passing null along.
     */
    public EditText getResultView() {
        final var rs = this.resultView;
        if (rs != null){
            return rs;
        }
        throw new NullPointerException("result");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final var root = inflater.inflate(np.NPFog.d(2132740671), container, false);
        this.firstInput = root.findViewById(np.NPFog.d(2132282367));
        this.secondInput = root.findViewById(np.NPFog.d(2132282366));
        this.thirdInput = root.findViewById(np.NPFog.d(2132282365));
        this.resultView = root.findViewById(np.NPFog.d(2132282364));
        this.calcButton = root.findViewById(np.NPFog.d(2132282140));

        // The hints only show sample numbers; the fields stay empty until the user types in them.
        this.firstInput.setHint("10");
        this.secondInput.setHint("7");
        this.thirdInput.setHint("13");
        // Must run after resultView is bound above, or getResultView throws.
        this.getResultView().setHint(getString(np.NPFog.d(2130774418)));

       final var btn = this.calcButton;
       // Only the calculate button is checked; without it, view creation fails with a "btn"
       // NullPointerException.
       if (btn != null) {
           btn.setOnClickListener(new CalcClickListener(this, 0));

           final TextView srn = root.findViewById(np.NPFog.d(2132282138));
           final TextView sn = root.findViewById(np.NPFog.d(2132281777));
           srn.setOnClickListener(new CalcClickListener(this, 1));
           sn.setOnClickListener(new CalcClickListener(this, 2));
           return root;
       }
       throw new NullPointerException("btn");
    }
}
