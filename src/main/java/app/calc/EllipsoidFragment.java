/*
 * Builds the ellipsoid screen by inflating the layout and storing the three input fields and the
 * result field in public fields, which EllipsoidClickListener reads on each click. It then
 * attaches listeners with codes 0, 1 and 2 to the calculate, copy and share views.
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

public final class EllipsoidFragment extends Fragment {
    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public EditText resultField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calculation_tools_ellipsoid, container, false);

        // These lookups must finish before any click, because the listeners dereference the fields
        // without null checks.
        firstInput = rootView.findViewById(R.id.edt1);
        secondInput = rootView.findViewById(R.id.edt2);
        thirdInput = rootView.findViewById(R.id.edt3);
        resultField = rootView.findViewById(R.id.edt4);

        TextView calculateButton = rootView.findViewById(R.id.culc);
        TextView copyButton = rootView.findViewById(R.id.cpy);
        TextView shareButton = rootView.findViewById(R.id.shr);

        calculateButton.setOnClickListener(new EllipsoidClickListener(this, 0));
        copyButton.setOnClickListener(new EllipsoidClickListener(this, 1));
        shareButton.setOnClickListener(new EllipsoidClickListener(this, 2));

        return rootView;
    }
}
