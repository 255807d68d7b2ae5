/*
 * Takes its context, code and listener through the constructor rather than fragment arguments, so
 * a copy recreated through the no-argument constructor has all of them null. onCreateDialog drops
 * the title, onCreateView builds and prefills the field, and onStart sizes the window.
 */
package com.obvarel.thetoolsapp.Fragments.Dialogs;

import android.app.Dialog;
import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obvarel.thetoolsapp.R;

import java.util.regex.Pattern;

/**
 * Single-field dialog for a hex colour code, prefilled with the current code. OK applies #RGB,
 * #RRGGBB or #AARRGGBB (#RGB is widened to #RRGGBB); other text applies the code it started with.
 */
public class HexCodeDialog extends DialogFragment {

    Context context;
    String hexCode;
    private DialogButtonListener listener;

    public HexCodeDialog() {
    }

    public HexCodeDialog(Context context, String hexCode, DialogButtonListener listener) {
        this.context = context;
        this.hexCode = hexCode;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is added, which happens after this
        // returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_color_picker_hex_code, container, false);
        Button okButton = view.findViewById(R.id.ok);
        Button closeButton = view.findViewById(R.id.close);
        EditText txt_hex = view.findViewById(R.id.hex);
        txt_hex.setText(hexCode);

        okButton.setOnClickListener(v -> {
            String hex = txt_hex.getText().toString();
            // Example: "#abc" becomes "#aabbcc"; "#12345", or "abc123" without "#", fails, and the
            // listener gets the code the dialog opened with.
            if (Pattern.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3}|[A-Fa-f0-9]{8})$", hex)) {
                hexCode = hex.length() == 4 ? "#" + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2)
                        + hex.charAt(3) + hex.charAt(3) : hex;
            }
            // With no listener, as after recreation, OK only closes the dialog.
            if (listener != null)
                listener.onOkListener(hexCode);
            dismiss();
        });
        // Close dismisses without calling the listener.
        closeButton.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set after super.onStart has shown the dialog, so the full width applies to the shown
            // window.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the layout's own background shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public interface DialogButtonListener {
        void onOkListener(String hexCode);
    }
}
