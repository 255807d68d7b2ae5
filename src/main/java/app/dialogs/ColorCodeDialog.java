/*
 * Lets the user type three color components as whole numbers, using one of two layouts chosen by
 * the mode given at construction. Mode 0 shows the HSL entry layout and any other mode shows the
 * HSV layout. The hue, saturation and lightness fields are copied into the edit boxes only when
 * the view is created, so a caller must set them before the view is built. The OK button hands all
 * three boxes to a ColorCodeListener tagged 1 for HSL or 2 for HSV. In both modes the window is
 * built without a title and shown full-width with a transparent background.
 */
package app.dialogs;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obvarel.thetoolsapp.R;

import listeners.ColorCodeListener;

public final class ColorCodeDialog extends DialogFragment {

    /**
     * Starting values for the three boxes. In HSV mode, lightness fills the value box. They are
     * read only in onCreateView, so later assignments don't refresh a view already shown.
     */
    public int hue = 0, saturation = 0, lightness = 0;

    /**
     * Fixed at construction: 0 selects HSL, and every other value, including negatives, selects
     * HSV.
     */
    public final int mode;
    public Context context;
    public Object tag;
    public ColorCodeDialog(int code) {
        super();
        mode = code;
    }

    /**
     * Returns true when the box holds at least one non-whitespace character, so text made only of
     * spaces counts as empty.
     */
    public static boolean isNotEmpty(ColorCodeDialog receiver, @NonNull EditText editText) {
        String value = editText.getText().toString().trim();
        return value.length() != 0;
    }

    /**
     * True only when the trimmed text parses as a base-10 int: " 42 " and "-7" pass, while "4.5"
     * fails, and so does "3000000000", because it overflows int and parseInt throws.
     */
    public static boolean isInteger(ColorCodeDialog receiver, @NonNull EditText editText) {
        String value = editText.getText().toString().trim();

        // Blank input is rejected before parsing, so the exception path handles only non-empty
        // text that isn't an int.
        if (value.isEmpty()) {
            return false;
        }

        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        switch (mode) {

            case 0: {

                Dialog dialog = super.onCreateDialog(savedInstanceState);
                // The no-title feature has to be requested before any content is set on the
                // window, which is why it is done right after the dialog is built.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

                return dialog;
            }

            default: {

                Dialog dialog = super.onCreateDialog(savedInstanceState);
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                return dialog;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        switch (mode) {

            case 0: {

                // Inflated with attachToRoot false, because the fragment attaches the returned
                // view itself.
                @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.dialog_color_picker_hsl_code, container, false);
                final Button ok = v.findViewById(R.id.ok);
                final Button cancel = v.findViewById(R.id.close);
                final EditText hue_edit = v.findViewById(R.id.hue);
                final EditText sat_edit = v.findViewById(R.id.saturation);
                final EditText lum_edit = v.findViewById(R.id.lightness);
                hue_edit.setText(String.valueOf(hue));
                sat_edit.setText(String.valueOf(saturation));
                lum_edit.setText(String.valueOf(lightness));
                // The listener gets the three boxes plus 1; the HSV branch passes 2 with its value
                // box instead.
                ok.setOnClickListener(new ColorCodeListener(this, hue_edit, sat_edit, lum_edit, 1));
                // The close button's listener is built from this fragment and 6; the HSV branch
                // uses 7.
                cancel.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 6));
                return v;
            }

            default: {

                @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.dialog_color_picker_hsv_code, container, false);

                final Button ok = v.findViewById(R.id.ok);
                final Button cancel = v.findViewById(R.id.close);
                final EditText hue_edit = v.findViewById(R.id.hue);
                final EditText sat_edit = v.findViewById(R.id.saturation);
                final EditText value_edit = v.findViewById(R.id.value);
                hue_edit.setText(String.valueOf(hue));
                sat_edit.setText(String.valueOf(saturation));
                // The value box is seeded from lightness because a single field holds the third
                // component in both modes.
                value_edit.setText(String.valueOf(lightness));
                ok.setOnClickListener(new ColorCodeListener(this, hue_edit, sat_edit, value_edit, 2));
                cancel.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 7));
                return v;
            }
        }
    }

    @Override
    public void onStart() {

        switch (mode) {

            case 0: {

                super.onStart();
                Dialog dialog = getDialog();
                // getDialog is null when the fragment is not shown as a dialog, so the window is
                // only resized when one exists.
                if (dialog != null) {
                    // super.onStart runs first so the dialog is already showing. The width then
                    // fills the screen, the height wraps the content, and the transparent
                    // background leaves only the inflated layout drawn.
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                return;
            }

            default: {

                super.onStart();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                return;
            }
        }
    }
}
