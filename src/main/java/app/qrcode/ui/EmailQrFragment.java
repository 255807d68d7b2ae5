/*
 * Builds the email QR form: it inflates the layout, finds the address, subject and message fields,
 * and attaches a MultiFieldClickListener of kind 4 to the generate button. The three fields and
 * the fragment are passed to that listener, which acts on them when the button is tapped.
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

import app.calc.MultiFieldClickListener;

public final class EmailQrFragment extends Fragment {
    public d9.EmailQrCallback helper;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_qr_email_generater, container, false);
        View addressView = view.findViewById(R.id.address);
        EditText etAddress = (EditText) addressView;

        View subjectView = view.findViewById(R.id.subject);
        EditText editText_subject = (EditText) subjectView;

        // The message field's id is referenced through the uCrop library's R class.
        View messageView = view.findViewById(com.yalantis.ucrop.R.id.message);
        EditText etMessage = (EditText) messageView;

        View generateView = view.findViewById(R.id.generate_qr);
        TextView tvText = (TextView) generateView;

        tvText.setOnClickListener(new MultiFieldClickListener(etAddress, editText_subject, etMessage, this, 4));
        return view;
    }
}
