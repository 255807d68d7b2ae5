/*
 * Inflates a form of three text inputs, a calculate button, a result text and a result panel, and
 * keeps each widget in a public field. It then gives the button a ClickActionListener built from
 * this fragment, the code 1 and the inflated root. The fields are set only in onCreateView, so
 * code that reads them must run after the view exists.
 */
package app.converter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import df.NullChecks;

import app.barcode.ClickActionListener;

public final class CalculateFragment extends Fragment {

    public EditText inputFirst;
    public EditText inputSecond;
    public EditText inputThird;
    public Button calculateButton;
    public TextView resultView;
    public View resultPanel;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        inflater.getClass();
        View view = inflater.inflate(R.layout.activity_result, container, false);

        View viewById = view.findViewById(R.id.input_first);
        // getClass() on the lookup result throws a NullPointerException when the id is missing
        // from the layout, before the cast runs; every widget lookup below repeats this.
        viewById.getClass();
        inputFirst = (EditText) viewById;

        viewById = view.findViewById(R.id.input_second);
        viewById.getClass();
        inputSecond = (EditText) viewById;

        viewById = view.findViewById(R.id.input_third);
        viewById.getClass();
        inputThird = (EditText) viewById;

        viewById = view.findViewById(R.id.btn_calculate);
        viewById.getClass();
        calculateButton = (Button) viewById;

        viewById = view.findViewById(R.id.txt_result);
        viewById.getClass();
        resultView = (TextView) viewById;

        viewById = view.findViewById(R.id.result_panel);
        viewById.getClass();
        resultPanel = viewById;

        Button button = calculateButton;
        if (button == null) {
            NullChecks.throwUninitialized("btnCalculate");
            // If throwUninitialized ever returned, throw null would still end the branch with a
            // NullPointerException.
            throw null;
        }

        button.setOnClickListener(

                new ClickActionListener(this, 1, view)
        );

        return view;
    }
}
