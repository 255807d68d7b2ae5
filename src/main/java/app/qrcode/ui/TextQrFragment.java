/*
 * Builds the plain-text QR form: it inflates the layout, finds the single text field and attaches
 * a DispatchClickListener of kind 29 to the generate button, giving it the field and this
 * fragment. Generating the code is left to that listener when the button is tapped.
 */
package app.qrcode.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

public final class TextQrFragment extends Fragment {
    public app.tools.ui.TextQrCallback helper;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_qr_text_generater, container, false);
        View textView = view.findViewById(R.id.qr_text);
        EditText etText = (EditText) textView;

        View generateView = view.findViewById(R.id.generate_qr);
        TextView tvText = (TextView) generateView;
        tvText.setOnClickListener(new ae.DispatchClickListener(etText, 29, this));
        return view;
    }
}
