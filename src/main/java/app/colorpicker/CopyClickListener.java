/*
 * Handles taps in ColorCopyFragment according to an integer type fixed at construction. Types 0
 * and 1 launch the fragment's pickerLauncher with a new PickerRequest, 2 to 4 copy the HEX, RGB or
 * HSV text, and any other value copies the HSL text. Copies read the text view's contents at click
 * time and pass through copyToClipboard with a short format label, so the clipboard receives
 * whatever ColorPreviewListener last wrote.
 */
package app.colorpicker;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.PickerRequest;

import checks.NullChecks;

public final class CopyClickListener implements View.OnClickListener {

    public final int type;

    public final ColorCopyFragment fragment;

    public CopyClickListener(ColorCopyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public @Override final void onClick(View view) {
        ColorCopyFragment owner;
        switch (this.type) {
            case 0:
                this.fragment.pickerLauncher.launch(PickerRequest.create());
                return;
            // Does the same as type 0; the two types differ only in which view they are attached
            // to.
            case 1:
                this.fragment.pickerLauncher.launch(PickerRequest.create());
                return;
            case 2:
                owner = this.fragment;
                TextView textView = owner.colorHex;
                if (textView == null) {
                    NullChecks.throwUninitialized("colorHex");
                    throw null;
                }

                owner.copyToClipboard(
                        "HEX",
                        textView.getText().toString());
                return;
            case 3:
                owner = this.fragment;
                textView = owner.colorRgb;
                if (textView == null) {
                    NullChecks.throwUninitialized("colorRgb");
                    throw null;
                }

                owner.copyToClipboard(
                        "RGB",
                        textView.getText().toString());
                return;
            case 4:
                owner = this.fragment;
                textView = owner.colorHsv;
                if (textView == null) {
                    NullChecks.throwUninitialized("colorHsv");
                    throw null;
                }

                owner.copyToClipboard(
                        "HSV",
                        textView.getText().toString());
                return;
            // The default branch catches 5 and any other value, so an out-of-range type copies HSL
            // instead of doing nothing.
            default:
                owner = this.fragment;
                textView = owner.colorHsl;
                if (textView == null) {
                    NullChecks.throwUninitialized("colorHsl");
                    throw null;
                }

                owner.copyToClipboard(
                        "HSL",
                        textView.getText().toString());
        }
    }
}
