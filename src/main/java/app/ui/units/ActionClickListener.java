/*
 * Handles taps on the three action labels of the QR output screen, with one class serving all of
 * them through the integer mode fixed at construction. Each tap reads its owning fragment's state
 * at click time rather than caching it. Scanning hands options to the fragment's registered
 * launcher. Copying and sharing both take the current text of the fragment's output field, so that
 * field must be set in onCreateView before any click arrives.
 */
package app.ui.units;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obvarel.thetoolsapp.PortraitCaptureActivity;
import com.obvarel.thetoolsapp.R;

import compat.ContextServices;

import runtime.NullChecks;

import com.journeyapps.barcodescanner.ScanOptions;

public final class ActionClickListener implements View.OnClickListener {

    // 0: start a scan, 1: copy the output, anything else: share the output
    public final int mode;
    public final QrOutputFragment owner;

    public ActionClickListener(QrOutputFragment qrOutputFragment, int i) {
        this.mode = i;
        this.owner = qrOutputFragment;
    }

    @Override
    public final void onClick(View view) {
        // The mode is chosen per label by QrOutputFragment: 0 for scan, 1 for copy and 2 for
        // share, so 2 lands in default.
        switch (this.mode) {
            case 0:
                ScanOptions options = new ScanOptions();
                QrOutputFragment qrOutputFragment = this.owner;
                String string = qrOutputFragment.getString(R.string.scan_qr_barcode);
                // getString returns a non-null string in practice, so the prompt is normally set;
                // the check only skips it otherwise.
                if (string != null) {
                    options.setPrompt(string);
                }
                // Camera id 0 picks the first camera the device reports.
                options.setCameraId(0);
                options.setBeepEnabled(true);
                options.setCaptureActivity(PortraitCaptureActivity.class);
                qrOutputFragment.scanLauncher.launch(options);
                return;
            case 1:
                QrOutputFragment qrOutputFragment2 = this.owner;
                Context context = qrOutputFragment2.getContext();
                // With no attached context the clipboard stays null, and the copy step below is
                // silently skipped.
                ClipboardManager clipboardManager = context != null ? (ClipboardManager) ContextServices.getService(context, ClipboardManager.class) : null;
                EditText editText = qrOutputFragment2.outputEdit;
                if (editText == null) {
                    NullChecks.throwNotInitialized("editOutput");
                    // The throw after the helper ensures execution never continues with a null
                    // field, even if the helper were to return.
                    throw null;
                }
                ClipData newPlainText = ClipData.newPlainText("content", editText.getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // The toast appears even when the clipboard was unavailable and nothing was
                // copied; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(qrOutputFragment2.getContext(), "copied !", 0).show();
                return;
            default:
                // A plain-text ACTION_SEND wrapped in a chooser lets the user pick the receiving
                // app each time.
                Intent intent = new Intent("android.intent.action.SEND");
                QrOutputFragment qrOutputFragment3 = this.owner;
                EditText editText2 = qrOutputFragment3.outputEdit;
                if (editText2 == null) {
                    NullChecks.throwNotInitialized("editOutput");
                    throw null;
                }
                String text = editText2.getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", text);
                qrOutputFragment3.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
