/*
 * Inflates the contact form, finds its seven input fields and its button, and attaches a
 * ContactCodeClickListener that builds the code from them. The is_barcode argument is copied into
 * isBarcode, which the listener reads on every click to choose CODE_128 or QR output. resultHolder
 * is the path the listener takes to reach the ImageView, and it is not assigned in this class.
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

import a4.d_2;

import np.NPFog;

public final class ContactFormFragment extends Fragment {
    public d_2 resultHolder;
    public boolean isBarcode;
    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        // Retrieve a boolean value from the Bundle
        if (arguments != null) {
            // Without arguments, or without the key, isBarcode stays false and the QR path is
            // used.
            this.isBarcode = arguments.getBoolean("is_barcode");
        }

        View view = inflater.inflate(NPFog.d(2132740850), container, false);

        View found = view.findViewById(NPFog.d(2132281677));
        // getClass() throws a NullPointerException at once if an id is missing from the layout,
        // rather than letting the failure surface later in the listener.
        found.getClass();
        EditText nameInput = (EditText)found;

        found = view.findViewById(NPFog.d(2132282236));
        found.getClass();
        EditText orgInput = (EditText)found;

        found = view.findViewById(NPFog.d(2132283114));
        found.getClass();
        EditText noteInput = (EditText)found;

        found = view.findViewById(NPFog.d(2132281635));
        found.getClass();
        EditText phoneInput = (EditText)found;

        found = view.findViewById(NPFog.d(2132282242));
        found.getClass();
         EditText emailInput = (EditText)found;

        found = view.findViewById(NPFog.d(2132281891));
        found.getClass();
        EditText addressInput = (EditText)found;

        found = view.findViewById(NPFog.d(2132283226));
        found.getClass();
        EditText urlInput = (EditText)found;

        found = view.findViewById(NPFog.d(2132281412));
        found.getClass();
        TextView getBarcodeBtn = (TextView)found;

        // The listener takes the fields in the order name, organization, phone, URL, email,
        // address, note, which differs from the lookup order above; swapping two arguments would
        // move values into the wrong MECARD keys without any error.
        EditText nameET = nameInput, orgET = orgInput,  phoneET= phoneInput, urlET=urlInput,
                emailET=emailInput,addressET=addressInput,noteET=noteInput;

        View.OnClickListener listener =
                new ContactCodeClickListener(nameET, orgET, phoneET, urlET, emailET, addressET, noteET, ContactFormFragment.this);
        getBarcodeBtn.setOnClickListener(listener);

        return view;
    }

}
