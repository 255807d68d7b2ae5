/*
 * Builds a MECARD text from a contact form's seven fields when its button is clicked. It shows the
 * text as a CODE_128 barcode or as a QR code, depending on the owning ContactFormFragment's
 * isBarcode flag. The name is required. Organization, address and note are added whenever they are
 * non-empty, while phone, URL and email are added only when they match the Android Patterns
 * checks. The bitmap reaches the screen through the fragment's resultHolder, whose delegate target
 * is cast to an ImageView.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import a4.d_2;

import app.calculator.MathHelpers;

import app.delegate.TypedDelegate;

import app.home.tools.ToolsPagerAdapter;

import lf.g_2;

import com.google.zxing.BarcodeFormat;

import u5.e_2;

public final class ContactCodeClickListener implements View.OnClickListener {
    /**
     * These fields keep the views passed in by ContactFormFragment, and their current text is read
     * again on each click.
     */
    public final EditText nameInput, orgInput,phoneInput, urlInput,emailInput,addressInput,noteInput;
    public final ContactFormFragment fragment;

    public ContactCodeClickListener(EditText nameInput,
                                    EditText orgInput,
                                    EditText phoneInput,
                                    EditText urlInput,
                                    EditText emailInput,
                                    EditText addressInput,
                                    EditText noteInput,
                                   ContactFormFragment fragment) {
        this.nameInput = nameInput;
        this.orgInput = orgInput;
        this.phoneInput = phoneInput;
        this.urlInput = urlInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EditText nameET= nameInput, orgET=orgInput,
                phoneET= phoneInput, urlET=urlInput,
                emailET=emailInput,addressET=addressInput,noteET=noteInput;
        // An empty name stops the click with an error on the field, and no code is produced.
        if (MathHelpers.inputLength(nameET) == 0){
            nameET.setError("Text should be at least 1 character.");
            return;
        }
        // Each present field adds a KEY:value; segment; for example, name A and phone 5551234 give
        // MECARD:N:A;TEL:5551234;; once the closing semicolon is added.
        String qrText = "MECARD:N:" + nameET.getText() + ";";

        if (MathHelpers.inputLength(orgET) > 0)
            qrText += "ORG:" + orgET.getText() + ";";

        if (MathHelpers.inputLength(phoneET) > 0) {
            // An invalid phone sets an error but does not stop the click, so the code is still
            // built without the TEL part; the URL and email checks below work the same way.
            if (Patterns.PHONE.matcher(phoneET.getText().toString()).matches()) {
                qrText += "TEL:" + phoneET.getText() + ";";}
            else phoneET.setError("Phone number must be digits only.");
        }

        if (MathHelpers.inputLength(urlET) > 0) {
            if (Patterns.WEB_URL.matcher(urlET.getText().toString()).matches()) {
                qrText += "URL:" + urlET.getText() + ";";
            } else urlET.setError("URL is not valid.");
        }


        if (MathHelpers.inputLength(emailET) > 0) {
            // The email check runs on the text after g_2.r0, but the text appended to the code is
            // the field's text as typed.
            if (Patterns.EMAIL_ADDRESS.matcher(g_2.r0(emailET.getText().toString()).toString()).matches()) {
                qrText += "EMAIL:" + emailET.getText() + ";";

            } else emailET.setError("Email is not valid.");
        }

        if (MathHelpers.inputLength(addressET) > 0)
            qrText += "ADR:" + addressET.getText() + ";";

        if (MathHelpers.inputLength(noteET) > 0)
            qrText += "NOTE:" + noteET.getText() + ";";
        // This extra semicolon closes the MECARD record, so the text always ends with two
        // semicolons.
        qrText += ";";

        if(fragment.isBarcode){
            // The CODE_128 path refuses text longer than 80 characters with a toast; the QR path
            // below applies no length check.
            if (qrText.length() > 80){
                Toast.makeText(fragment.getContext(), "Input is too long for CODE_128 barcode", Toast.LENGTH_SHORT).show();
                return;
            }
            // CODE_128 is requested at 360 by 200 and QR at 400 by 400; in both paths a null
            // holder or delegate leaves the image unchanged.
            Bitmap bitmap = e_2.c(qrText, BarcodeFormat.CODE_128, 360, 200);
            d_2 holder = fragment.resultHolder;
            if (holder != null) {
                TypedDelegate delegate = ((ToolsPagerAdapter) holder.x).listener;
                if (delegate != null) {
                    ((ImageView) delegate.target).setImageBitmap(bitmap);
                }
            }
        }
        else{
            Bitmap bitmap = e_2.c(qrText, BarcodeFormat.QR_CODE, 400, 400);

            d_2 holder = fragment.resultHolder;
            if (holder != null) {
                TypedDelegate delegate = ((ToolsPagerAdapter) holder.x).listener;
                if (delegate != null) {
                    ((ImageView) delegate.target).setImageBitmap(bitmap);
                }
            }
        }
    }

}
