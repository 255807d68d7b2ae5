/*
 * Holds three views and a screen as plain Objects and casts them only when a click arrives. The
 * constructor's argument order must therefore match the casts for the kind in use. For kind 4 it
 * checks the address field and builds a mailto: string from the three fields. It passes that
 * string to e_2.c and walks the fragment's binding to the ImageView that receives the returned
 * Bitmap. Every other kind returns at once.
 */
package app.calculator;

import android.graphics.Bitmap;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.barcode.EmailFormFragment;
import app.delegate.TypedDelegate;
import app.home.tools.ToolsPagerAdapter;
import com.google.zxing.BarcodeFormat;
import u5.e_2;

/**
 * Click handler that holds three inputs and a screen; kind picks the action. 4: the email page of
 * the QR code tool, which turns address, subject and message into a mailto: QR code and shows it
 * through the screen's binding. An empty or invalid address sets an error on its field.
 */
public final class SelectionItemHolder implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object owner;
    public final int kind;

    public SelectionItemHolder(Object first, Object second, Object third, Object owner, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                EditText address = (EditText) first;
                EditText subject = (EditText) second;
                EditText message = (EditText) third;
                EmailFormFragment fragment = (EmailFormFragment) owner;
                // An address of only spaces passes this length check and then fails the pattern
                // check, which tests the trimmed text.
                if (address.getText().length() == 0) {
                    address.setError("Text should be at least 1 character.");
                    return;
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(address.getText().toString().trim()).matches()) {
                    address.setError("Email is not valid.");
                    return;
                }
                String text = "mailto:" + address.getText();
                if (subject.getText().length() > 0) {
                    text += "?subject=" + subject.getText();
                }
                if (message.getText().length() > 0) {
                    // The body starts the query when there is no subject.
                    text += (subject.getText().length() > 0 ? "&body=" : "?body=") + message.getText();
                }
                Bitmap bitmap = e_2.c(text, BarcodeFormat.QR_CODE, 400, 400);
                // Without a binding or its delegate the bitmap is dropped.
                if (fragment.binding != null) {
                    // binding.value must be a ToolsPagerAdapter and its listener's target an
                    // ImageView; any other type throws ClassCastException.
                    TypedDelegate delegate = ((ToolsPagerAdapter) fragment.binding.value).listener;
                    if (delegate != null) {
                        ((ImageView) delegate.target).setImageBitmap(bitmap);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
