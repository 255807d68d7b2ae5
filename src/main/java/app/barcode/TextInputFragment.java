/*
 * Inflates a single-field text form and wires its button to a ClickHandler built from the
 * EditText, the mode value 29 and this fragment, so the click behavior lives in ClickHandler;
 * binding is not assigned in this class.
 */
package app.barcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.clicks.ClickHandler;

import app.home.tools.IndexedEntry;

import np.NPFog;

public final class TextInputFragment extends Fragment {
    public IndexedEntry binding;
    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(NPFog.d(2132740848), container, false);


        View found = view.findViewById(NPFog.d(2132281792));
        // This throws a NullPointerException immediately if the layout lacks the field or, below,
        // the button.
        found.getClass();
        EditText input = (EditText)found;

        found = view.findViewById(NPFog.d(2132281412));
        found.getClass();
        TextView button = (TextView)found;
        button.setOnClickListener(new ClickHandler(input, 29, this));
        return view;
    }

}
