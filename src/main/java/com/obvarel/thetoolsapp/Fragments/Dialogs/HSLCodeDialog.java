/*
 * A DialogFragment that edits an HSL color as three integer fields and reports them through
 * DialogButtonListener. Hue is clamped to 0..360, and the other two values are clamped to 0..100.
 * OK does nothing while any field is blank. If text does not parse, a toast appears and the dialog
 * stays open. The dialog closes only after all three values parse. The layout and the id of the
 * third field come from the constructor chain. Window setup matches the ARGB dialog: no title,
 * full width, transparent background.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obvarel.thetoolsapp.R;

public class HSLCodeDialog extends DialogFragment {

    Context context;
    int h,s,l;
    private DialogButtonListener listener;
    // The HSV dialog is this one with its own layout and third field
    private final int layout, thirdField;
    /**
     * Delegates with a null context and listener and all values 0, so it falls through to the
     * default HSL layout and the lightness field.
     */
    public HSLCodeDialog() {
        this(null, 0, 0, 0, null);
    }

    public HSLCodeDialog(Context context, int h, int s, int l, DialogButtonListener listener) {
        this(context, h, s, l, listener, R.layout.dialog_color_picker_hsl_code, R.id.lightness);
    }

    /**
     * Any layout passed here must contain views with the ids hue, saturation, ok and close, plus
     * thirdField. Otherwise onCreateView calls methods on a null view.
     */
    HSLCodeDialog(Context context, int h, int s, int l, DialogButtonListener listener, int layout, int thirdField) {
        this.layout = layout;
        this.thirdField = thirdField;
        this.context = context;
        this.listener = listener;
        this.h = h;
        this.s = s;
        this.l = l;
    }

    /**
     * Trims only for this blank check, while parsing uses the untrimmed text. So " 12 " passes
     * here but then fails parseInt and shows the toast.
     */
    private boolean isNotEmpty(EditText editText){
        return editText.getText().toString().trim().length()!=0;
    }

    // Range checks for each HSL component
    boolean IsValidHue(int h) {
        return h>=0 && h<=360;
    }
    boolean IsValidSaturation(int s) {
        return s>=0 && s<=100;
    }
    boolean IsValidLightness(int l) {
        return l>=0 && l<=100;
    }

    /**
     * Clamps a hue into 0..360. For example, -10 becomes 0 and 400 becomes 360.
     */
    int NormHue(int h) {
        if(h<0)
            return 0;
        else if(h>360)
            return 360;
        else
            return h;
    }

    /**
     * Clamps into 0..100. For example, 150 becomes 100.
     */
    int NormSaturation(int l) {
        if(l<0)
            return 0;
        else if(l>100)
            return 100;
        else
            return l;
    }

    /**
     * Clamps the third value into 0..100, whichever field the constructor chose.
     */
    int NormLightness(int l) {
        if(l<0)
            return 0;
        else if(l>100)
            return 100;
        else
            return l;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout passed to the constructor rather than a fixed one.
        View view = inflater.inflate(layout, container, false);

        Button okButton = view.findViewById(R.id.ok);
        Button closeButton = view.findViewById(R.id.close);
        EditText txt_hue=view.findViewById(R.id.hue);
        EditText txt_saturation=view.findViewById(R.id.saturation);
        // Looks the third field up by the id given to the constructor; for HSL this is lightness.
        EditText txt_lightness=view.findViewById(thirdField);

        txt_hue.setText(String.valueOf(h));
        txt_saturation.setText(String.valueOf(s));
        txt_lightness.setText(String.valueOf(l));

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If any field is blank, OK has no effect and the dialog stays open.
                if(isNotEmpty(txt_hue) && isNotEmpty(txt_saturation) && isNotEmpty(txt_lightness)) {
                    try {
                        // Try converting each EditText value to an integer
                        h = Integer.parseInt(txt_hue.getText().toString());
                        if(!IsValidHue(h))
                            h=NormHue(h);
                        // If a later field fails to parse, h already holds the new hue even though
                        // the listener is not called.
                        s = Integer.parseInt(txt_saturation.getText().toString());
                        if(!IsValidSaturation(s))
                            s=NormSaturation(s);
                        l = Integer.parseInt(txt_lightness.getText().toString());
                        if(!IsValidLightness(l))
                            l=NormLightness(l);

                        // Reports the clamped hue (0..360) and the other two values (0..100).
                        if (listener != null)
                            listener.onOkListener(h, s, l);
                        // Reached only after all three fields parse, so bad input keeps the dialog
                        // open for correction.
                        dismiss();

                    } catch (NumberFormatException e) {
                        // Handle invalid number format (in case non-numeric input is entered)
                        Toast.makeText(getContext(), "Please enter valid numbers only", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close dismisses without notifying the listener.
                    dismiss();
                }
            });

            return view;
        }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Widens the window to full width and wraps its height to the content. The transparent
            // background shows the layout's own background.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Receives the hue clamped to 0..360 and the other two values clamped to 0..100.
     */
    public interface DialogButtonListener {
        void onOkListener(int H, int S, int L);
    }
}
