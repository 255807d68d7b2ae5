/*
 * Shows a single text box for a hex color code, prefilled from hexCode, with OK and close buttons.
 * The OK button passes the box to a HexApplyListener, and the callback given at construction is
 * kept in a final field. The window is shaped the same way as in the HSL/HSV code dialog: no
 * title, full width, wrapped height and a transparent background.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obvarel.thetoolsapp.R;

import tasks.RatesLoadedCallback;

public final class HexCodeDialog extends DialogFragment {

    public final RatesLoadedCallback callback;
    /**
     * Read once in onCreateView, so assigning it afterwards doesn't change a box already on
     * screen.
     */
    public String hexCode;

    public HexCodeDialog(String hexCode, RatesLoadedCallback callback) {
        super();
        this.callback = callback;
        this.hexCode = hexCode;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested right after creation, because the title feature cannot be changed once content
        // is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.dialog_color_picker_hex_code, container, false);
        final Button ok = v.findViewById(R.id.ok);
        final Button cancel = v.findViewById(R.id.close);
        final EditText hue_edit = v.findViewById(R.id.hex);
        hue_edit.setText(hexCode);
        ok.setOnClickListener(new HexApplyListener(this, hue_edit));
        // The close button's listener is built from this fragment and 8.
        cancel.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 8));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied after super.onStart, once the dialog is showing, so the full-width size and
            // transparent background take effect.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
