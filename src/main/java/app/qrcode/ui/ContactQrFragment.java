/*
 * Builds the contact QR form: it inflates the layout, looks up the seven contact fields and hands
 * them, together with the fragment itself, to a ContactQrClickListener attached to the generate
 * button. That listener does the work when the button is tapped. The is_barcode argument is read
 * first, so the flag is already set when the listener is attached.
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

public final class ContactQrFragment extends Fragment {
    /**
     * Stays false when the fragment has no arguments, since onCreateView reads it only from a
     * non-null bundle.
     */
    public boolean isBarcode;

    public app.adapter.ContactQrCallback helper;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Bundle args = getArguments();
        if (args != null) {
            isBarcode = args.getBoolean("is_barcode");
        }
        View view = inflater.inflate(R.layout.fragment_qr_contact_generater, container, false);
        View nameView = view.findViewById(R.id.name);
        EditText etName = (EditText) nameView;

        View companyView = view.findViewById(R.id.company);
        EditText etCompany = (EditText) companyView;

        // The title field's id is referenced through the uCrop library's R class rather than the
        // app's.
        View titleView = view.findViewById(com.yalantis.ucrop.R.id.title);
        EditText etTitle = (EditText) titleView;

        View phoneView = view.findViewById(R.id.phone_number);
        EditText etPhoneNumber = (EditText) phoneView;

        View emailView = view.findViewById(R.id.email);
        EditText etEmail = (EditText) emailView;

        View addressView = view.findViewById(R.id.address);
        EditText etAddress = (EditText) addressView;

        View websiteView = view.findViewById(R.id.website);
        EditText etWebsite = (EditText) websiteView;

        View generateView = view.findViewById(R.id.generate_qr);
        TextView tvText = (TextView) generateView;
        // The listener takes the fields in its own order (name, company, phone, website, email,
        // address, title), which differs from the lookup order above; keep that order when
        // changing the call.
        tvText.setOnClickListener(
                new ContactQrClickListener(
                        etName,
                        etCompany,
                        etPhoneNumber,
                        etWebsite,
                        etEmail,
                        etAddress,
                        etTitle,
                        this
                )
        );
        return view;
    }

}
