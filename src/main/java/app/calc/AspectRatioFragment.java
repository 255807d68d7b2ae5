/*
 * Inflates the aspect-ratio screen and stores its three input fields and the culc view in public
 * fields. It fills the inputs with example hints. It then gives the culc, cpy and shr views each
 * an AspectRatioClickListener built with this fragment and 0, 1 or 2, so the listener reaches the
 * views through the fragment.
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

public final class AspectRatioFragment extends Fragment {

    /**
     * These fields are public and stay null until onCreateView assigns them from the inflated
     * layout.
     */
    public EditText edt1;
    public EditText edt2;
    public EditText edt3;

    public TextView btn;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View fragment = inflater.inflate(R.layout.fragment_calculation_tools_aspect_ratio, container, false);

        edt1 = (EditText) fragment.findViewById(R.id.edt1);
        edt2 = (EditText) fragment.findViewById(R.id.edt2);
        edt3 = (EditText) fragment.findViewById(R.id.edt3);

        btn = (TextView) fragment.findViewById(R.id.culc);

        edt1.setHint("1920");
        edt2.setHint("1080");
        edt3.setHint("16 : 9");

        btn.setOnClickListener(new AspectRatioClickListener(this, 0));

        TextView copy = (TextView) fragment.findViewById(R.id.cpy);
        TextView share = (TextView) fragment.findViewById(R.id.shr);

        copy.setOnClickListener(new AspectRatioClickListener(this, 1));
        share.setOnClickListener(new AspectRatioClickListener(this, 2));

        return fragment;
    }

}
