/*
 * A DialogFragment that edits an ARGB color as four integer fields, prefilled from the values
 * given to the constructor. On OK, each field is parsed, clamped into 0..255 and passed to
 * DialogButtonListener, and then the dialog closes. The no-arg constructor leaves the listener
 * null and every channel 0, so OK reports nothing in that case. The window has no title and is
 * made full width with a transparent background once it starts.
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

import kotlin.text.StringsKt;

public class ARGBCodeDialog extends DialogFragment {

    Context context;
    /**
     * These start as the values shown in the fields and are replaced by the parsed, clamped values
     * when OK succeeds.
     */
    int Alpha,Red, Green, Blue;
    EditText  txt_alpha, txt_red, txt_green, txt_blue;
    /**
     * Null when the dialog is built with the no-arg constructor. The OK handler checks for null
     * before calling it.
     */
    private ARGBCodeDialog.DialogButtonListener listener;

    public ARGBCodeDialog() {
    }

    public ARGBCodeDialog(Context context, int alpha, int red, int green, int blue, ARGBCodeDialog.DialogButtonListener listener) {
        this.context = context;
        this.listener = listener;
        Alpha = alpha;
        Red = red;
        Green=green;
        Blue=blue;
    }

    // A field counts as filled only when it holds a whole number that Integer.parseInt reads.
    private boolean isNotEmpty(EditText editText){
        return StringsKt.toIntOrNull(editText.getText().toString())!=null;
    }

    // Checks that a channel value lies within 0..255
    boolean IsValid(int c) {
        return c>=0 && c<=255;
    }

    /**
     * Clamps a channel into 0..255. For example, -5 becomes 0, 300 becomes 255 and 128 stays 128.
     */
    int NormIt(int c) {
        if(c<0)
            return 0;
        else if(c>255)
            return 255;
        else
            return c;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the dialog gets its content, so the title is removed
        // here rather than after the view exists.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_color_picker_argb_code, container, false);

        Button okButton = view.findViewById(R.id.ok);
        Button closeButton = view.findViewById(R.id.close);
        txt_alpha=view.findViewById(R.id.alpha);
        txt_red=view.findViewById(R.id.red);
        txt_green=view.findViewById(R.id.green);
        txt_blue=view.findViewById(R.id.blue);

        // Prefills each field with the constructor value, so the user edits the current color
        // rather than starting blank.
        txt_alpha.setText(String.valueOf(Alpha));
        txt_red.setText(String.valueOf(Red));
        txt_green.setText(String.valueOf(Green));
        txt_blue.setText(String.valueOf(Blue));


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener fires only when all four fields hold whole numbers. Otherwise OK
                // just closes the dialog.
                if(isNotEmpty(txt_alpha) && isNotEmpty(txt_red)  && isNotEmpty(txt_green) && isNotEmpty(txt_blue)) {

                    // Each channel is parsed and then clamped, so typing 300 into the red field
                    // reports 255.
                    Alpha = Integer.parseInt(txt_alpha.getText().toString());
                    if(!IsValid(Alpha)){
                        Alpha=NormIt(Alpha);
                    }
                    Red = Integer.parseInt(txt_red.getText().toString());
                    if(!IsValid(Red)){
                        Red=NormIt(Red);
                    }
                    Green = Integer.parseInt(txt_green.getText().toString());
                    if(!IsValid(Green)){
                        Green=NormIt(Green);
                    }
                    Blue = Integer.parseInt(txt_blue.getText().toString());
                    if(!IsValid(Blue)){
                        Blue=NormIt(Blue);
                    }
                    if (listener != null)
                        listener.onOkListener(Alpha,Red, Green, Blue);
                }
                // This runs whether or not the listener fired, so input that does not parse is
                // dropped silently.
                dismiss();
            }
        });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close dismisses without calling the listener.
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
            // MATCH_PARENT width stretches the dialog across the screen. The transparent
            // background lets the inflated layout's own background show.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Receives the four channels after clamping, each in 0..255.
     */
    public interface DialogButtonListener {
        void onOkListener(int A, int R, int G, int B);
    }
}
