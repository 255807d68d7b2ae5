/*
 * Inflates the URL form and connects its button to a ClickActionListener in mode 0, passing the
 * input field and this fragment. On click, that listener validates the URL and shows the bitmap
 * through this fragment's binding. Binding is not assigned here, so while it is null the image is
 * not updated.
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

import np.NPFog;

public final class UrlQrFragment extends Fragment {
    public r2.f binding;
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(NPFog.d(2132740855), container, false);

        View found = view.findViewById(NPFog.d(2132281799));
        found.getClass();
        EditText emailInput = (EditText)found;

        found = view.findViewById(NPFog.d(2132281412));
        found.getClass();
        TextView getBarcodeBtn = (TextView)found;
        // Mode 0 is the URL branch of ClickActionListener, which casts source to EditText and
        // extra to UrlQrFragment.
        getBarcodeBtn.setOnClickListener(new ClickActionListener(emailInput, 0, this));

        return view;
    }

}
