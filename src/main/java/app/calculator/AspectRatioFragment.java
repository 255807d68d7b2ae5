/*
 * Inflates a screen with three text fields and three clickable views, gives the fields example
 * hints, and attaches a RatioClickListener to each clickable view. The fields are public so that
 * the listeners, which receive this fragment, can reach them after the view is built. They stay
 * null until onCreateView runs.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class AspectRatioFragment extends Fragment {

    public EditText widthInput;

    public EditText heightInput;

    public EditText ratioInput;

    public TextView calculateButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(np.NPFog.d(2132740627), container, false);

        // findViewById returns null when the inflated layout has no view with that id, and the
        // setHint calls below would then throw a NullPointerException.
        this.widthInput = (EditText) baseView.findViewById(np.NPFog.d(2132282367));
        this.heightInput = (EditText) baseView.findViewById(np.NPFog.d(2132282366));
        this.ratioInput = (EditText) baseView.findViewById(np.NPFog.d(2132282365));
        this.calculateButton = (TextView) baseView.findViewById(np.NPFog.d(2132282140));

        EditText editText = this.widthInput;
        // A hint is placeholder text shown only while the field is empty. It does not set the
        // field's content.
        editText.setHint("1920");

        EditText editText2 = this.heightInput;
        editText2.setHint("1080");

        EditText editText3 = this.ratioInput;
        editText3.setHint("16 : 9");

        TextView textView = this.calculateButton;

        // The second argument is an action code. One listener type serves all three views, and the
        // codes 0, 1 and 2 tell them apart.
        textView.setOnClickListener(new RatioClickListener(this, 0));

        View findViewById3 = baseView.findViewById(np.NPFog.d(2132282138));
        TextView textView2 = (TextView) findViewById3;
        View findViewById4 = baseView.findViewById(np.NPFog.d(2132281777));
        TextView textView3 = (TextView) findViewById4;

        textView2.setOnClickListener(new RatioClickListener(this, 1));
        textView3.setOnClickListener(new RatioClickListener(this, 2));

        return baseView;
    }
}
