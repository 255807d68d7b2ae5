/*
 * Handles taps on the colour picker screen by mode. Modes 0 and 1 build and show a colour picker
 * dialog whose positive button feeds a ColorChangeListener of the same mode; any other mode copies
 * the result label's text to the clipboard. The two picker branches differ only in that mode and
 * in the number given to the Close button's DialogButtonListener.
 */
package app.colorpicker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import alert.AlertParams;

import colordialog.ColorPickerDialogBuilder;

import com.skydoves.colorpickerview.ColorPickerView;

import content.ContextServices;

import progression.Evaluator;

import np.NPFog;

import app.home.tools.DialogButtonListener;

public final class PickerClickListener implements View.OnClickListener {

    public final ColorPickerFragment fragment;

    /**
     * 0 edits color1, 1 edits color2, and any other value copies the result.
     */
    public final int mode;


    public PickerClickListener(ColorPickerFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(this.fragment.getContext());
                String string = this.fragment.getString(NPFog.d(2130774739));
                // The title is set on the builder's params, which must be an AlertParams for this
                // cast.
                AlertParams params = (AlertParams) builder.params;
                params.title = string;
                String preferenceName = this.fragment.getString(NPFog.d(2130774073));
                ColorPickerView colorPickerView = builder.colorPickerView;
                if (colorPickerView != null) {
                    // The preference name is applied only when the builder holds a
                    // ColorPickerView.
                    colorPickerView.setPreferenceName(preferenceName);
                }
                // Mode 0 here means the picked colour becomes color1 and the swatches are redrawn.
                ColorChangeListener colorPickerClickListener = new ColorChangeListener(this.fragment, 0);
                builder.setPositiveButton(this.fragment.getString(NPFog.d(2130774198)), colorPickerClickListener);
                builder.setNegativeButton("Close", new DialogButtonListener(2));
                // Alpha and brightness controls are requested, but the hex labels still show only
                // the RGB part.
                builder.showAlpha = true;
                builder.showBrightness = true;
                // The starting colour comes from Evaluator.adjustColor on the dialog's context,
                // not from the current color1.
                builder.initialColor = Evaluator.adjustColor(params.context, 12);
                builder.show();
                return;
            case 1:
                ColorPickerDialogBuilder builder2 = new ColorPickerDialogBuilder(this.fragment.getContext());
                String string2 = this.fragment.getString(NPFog.d(2130774739));
                AlertParams params2 = (AlertParams) builder2.params;
                params2.title = string2;
                String preferenceName2 = this.fragment.getString(NPFog.d(2130774073));
                ColorPickerView colorPickerView2 = builder2.colorPickerView;
                if (colorPickerView2 != null) {
                    colorPickerView2.setPreferenceName(preferenceName2);
                }
                ColorChangeListener colorPickerClickListener2 = new ColorChangeListener(this.fragment, 1);
                builder2.setPositiveButton(this.fragment.getString(NPFog.d(2130774198)), colorPickerClickListener2);
                builder2.setNegativeButton("Close", new DialogButtonListener(3));
                builder2.showAlpha = true;
                builder2.showBrightness = true;
                builder2.initialColor = Evaluator.adjustColor(params2.context, 12);
                builder2.show();
                return;
            default:
                ColorPickerFragment fragment = this.fragment;
                Context context = fragment.getContext();
                ClipboardManager clipboardManager = null;
                // Without a context no clipboard manager is fetched and nothing is copied, but the
                // toast is still attempted.
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }
                // The copied text is the result label's current hex string, for example #7F007F.
                ClipData newPlainText2 = ClipData.newPlainText("content", fragment.getResultView().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText2);
                }
                Toast.makeText(fragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
