/*
 * Inflates a one-field tool screen. The action button gets a TextTransformClickListener built from
 * the field alone with mode 6. The copy icon gets a ClickHandler with mode 26, the fragment and
 * the same field.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.ClickHandler;

import np.NPFog;

public final class TwoFieldToolFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(NPFog.d(2132740757), container, false);

        View actionView = root.findViewById(NPFog.d(2132281830));
        // getClass() throws NullPointerException if the id is missing, failing during creation.
        actionView.getClass();
        TextView actionButton = (TextView) actionView;

        View editView = root.findViewById(NPFog.d(2132282248));
        editView.getClass();
        EditText editField = (EditText) editView;

        // This overload takes no fragment, unlike the mode 7 and mode 8 listeners on the other
        // tool screens.
        actionButton.setOnClickListener(new TextTransformClickListener(editField, 6));

        View copyView = root.findViewById(NPFog.d(2132282114));
        copyView.getClass();

        ((ImageView) copyView).setOnClickListener(new ClickHandler(this, 26, editField));

        return root;
    }
}
