/*
 * Inflates an email form and finds an address field, a subject field, a body field and a button.
 * It hands them to a SelectionItemHolder along with this fragment and the mode value 4. What the
 * click produces is decided inside SelectionItemHolder, and binding is not assigned in this class.
 */
package app.barcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calculator.SelectionItemHolder;

import app.library.WrappedHandler;

import np.NPFog;

public final class EmailFormFragment extends Fragment {
    public WrappedHandler binding;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each getClass() call serves as a null check, so a null inflater or a missing view id
        // throws right away.
        inflater.getClass();
        View view = inflater.inflate(NPFog.d(2132740849), container, false);
        View found = view.findViewById(NPFog.d(2132281891));
        found.getClass();
        EditText emailInput = (EditText)found;
        found = view.findViewById(NPFog.d(2132283007));
        found.getClass();
        EditText subjectInput = (EditText)found;
        found = view.findViewById(NPFog.d(2132281489));
        found.getClass();
        EditText bodyInput = (EditText)found;
        found = view.findViewById(NPFog.d(2132281412));
        found.getClass();
        TextView getBarcodeBtn = (TextView)found;
        EditText emailET = emailInput, subjectET = subjectInput,bodyET = bodyInput;
        // The constructor receives the three fields, this fragment and 4, in that order; the
        // meaning of 4 is defined by SelectionItemHolder.
        getBarcodeBtn.setOnClickListener(new SelectionItemHolder(emailET, subjectET, bodyET,this, 4));
        return view;
    }
}
