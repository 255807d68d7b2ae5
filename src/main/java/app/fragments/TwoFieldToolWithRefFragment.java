/*
 * Same wiring as TwoFieldToolFragment, with the same button and field id arguments, but it
 * inflates its own layout. It also passes the fragment to TextTransformClickListener with mode 7.
 * The copy icon gets a ClickHandler with mode 27 and the same edit field.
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

public final class TwoFieldToolWithRefFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(NPFog.d(2132740756), container, false);

        View actionView = root.findViewById(NPFog.d(2132281830));
        // getClass() throws NullPointerException if the id is absent from this layout.
        actionView.getClass();
        TextView actionButton = (TextView) actionView;

        View editView = root.findViewById(NPFog.d(2132282248));
        editView.getClass();
        EditText editField = (EditText) editView;

        // The fragment is passed along with the field, which TwoFieldToolFragment's mode 6
        // listener does not receive.
        actionButton.setOnClickListener(new TextTransformClickListener(editField, this, 7));

        // copy button
        View copyView = root.findViewById(NPFog.d(2132282114));
        // The copy icon uses the same id argument as the other tool screens, with a ClickHandler
        // mode unique to this screen.
        copyView.getClass();

        ((ImageView) copyView).setOnClickListener(new ClickHandler(
                this,
                27,
                editField));

        return root;
    }
}
