/*
 * Builds the website QR form and attaches an ActionClickListener of kind 0 to the generate button,
 * passing the URL field and this fragment. That listener validates the URL and draws the QR code
 * into the preview reached through host. If host is still null when the button is tapped, a valid
 * URL is encoded but nothing is shown.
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

public final class WebsiteQrFragment extends Fragment {
    public r2.HostReference host;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_qr_website_generater, container, false);
        View urlView = view.findViewById(R.id.qr_url);
        EditText etUrl = (EditText) urlView;

        View generateView = view.findViewById(R.id.generate_qr);
        TextView tvUrl = (TextView) generateView;

        tvUrl.setOnClickListener(new ActionClickListener(etUrl, 0, this));
        return view;
    }
}
