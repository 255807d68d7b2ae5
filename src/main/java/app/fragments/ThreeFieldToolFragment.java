/*
 * Inflates a tool screen with two input fields, an output field and an action button, and passes
 * the fields to listeners. ActionClickListener with mode 8 receives all three fields. A
 * ClickHandler with mode 25 receives the fragment and the second field. No view is kept in a
 * field, so each inflation creates fresh listeners bound to that inflation's views.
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
import app.colorpicker.ActionClickListener;

import np.NPFog;

public final class ThreeFieldToolFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(NPFog.d(2132740758), container, false);

        View actionView = root.findViewById(NPFog.d(2132281812));
        // getClass() throws NullPointerException when an id is missing, so a layout mismatch fails
        // during creation.
        actionView.getClass();
        TextView actionButton = (TextView) actionView;

        View editTwoView = root.findViewById(NPFog.d(2132282249));
        editTwoView.getClass();
        EditText editTwoField = (EditText) editTwoView;

        View editThreeView = root.findViewById(NPFog.d(2132283125));
        editThreeView.getClass();
        EditText editThreeField = (EditText) editThreeView;

        View outputView = root.findViewById(NPFog.d(2132281686));
        outputView.getClass();
        EditText outputField = (EditText) outputView;

        // The argument order is second field, third field, output field, then mode 8.
        actionButton.setOnClickListener(new ActionClickListener(
                editTwoField,
                editThreeField,
                outputField,
                8));

        // copy button
        View copyView = root.findViewById(NPFog.d(2132282114));
        copyView.getClass();
        ImageView copyIcon = (ImageView) copyView;

        // The copy icon's handler receives editTwoField; outputField is passed only to the action
        // listener.
        copyIcon.setOnClickListener(new ClickHandler(
                this,
                25,
                editTwoField));

        return root;
    }
}
