/*
 * Inflates a one-field tool screen and connects two listeners to the same edit field. The action
 * button gets a TextTransformClickListener built with the fragment and mode 8. The copy icon gets
 * a ClickHandler with mode 28. No view is kept in a field; the listeners hold the only references.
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

public final class SingleFieldToolFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(NPFog.d(2132740779), container, false);

        // main edit text
        View editView = root.findViewById(NPFog.d(2132282254));
        // getClass() throws NullPointerException if the id is absent, failing during creation
        // rather than inside a listener.
        editView.getClass();
        EditText editField = (EditText) editView;

        // action button
        View actionView = root.findViewById(NPFog.d(2132283059));
        actionView.getClass();
        TextView actionButton = (TextView) actionView;

        // This overload takes the fragment as well as the field; TwoFieldToolFragment uses one
        // without it.
        actionButton.setOnClickListener(new TextTransformClickListener(editField, this, 8));

        // copy text
        View copyView = root.findViewById(NPFog.d(2132282114));
        // The copy icon is looked up with the same id argument used by the other tool screens.
        copyView.getClass();

        ((ImageView) copyView).setOnClickListener(new ClickHandler(
                this,
                28,
                editField));

        return root;
    }
}
