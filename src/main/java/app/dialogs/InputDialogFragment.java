/*
 * Collects three integers in a no-title dialog, using one of two layouts chosen by mode. The
 * current values are written into three text fields. Save hands those fields to a
 * SaveDateClickListener, with variant 1 for mode 0 and 2 otherwise. Mode and the three values go
 * into the saved-instance bundle and are read back in onCreate, so a recreated dialog shows the
 * same layout and numbers. The two static helpers test a field's trimmed text for emptiness and
 * for a parseable int.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.listeners.SaveDateClickListener;

import np.NPFog;

public final class InputDialogFragment extends DialogFragment {


    public Context context;
    public Object tag;

    /**
     * Set at construction and kept across recreation: 0 picks the first layout, and any other
     * value picks the second.
     */
    public int mode;
    /**
     * Defaults to 0 and is shown in the first field as decimal text, e.g. 12 appears as "12".
     */
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    /**
     * Used by the framework on recreation. It starts in mode 0, and onCreate then restores the
     * saved mode.
     */
    public InputDialogFragment() {
        this(0);
    }

    public InputDialogFragment(int i) {
        this.mode = i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation. On recreation each getInt falls back to the
        // field's current value if its key is absent.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("mode", mode);
            firstValue = savedInstanceState.getInt("firstValue", firstValue);
            secondValue = savedInstanceState.getInt("secondValue", secondValue);
            thirdValue = savedInstanceState.getInt("thirdValue", thirdValue);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate, or the values reset to their defaults
        // after recreation.
        outState.putInt("mode", mode);
        outState.putInt("firstValue", firstValue);
        outState.putInt("secondValue", secondValue);
        outState.putInt("thirdValue", thirdValue);
    }

    public static boolean isNotEmpty(InputDialogFragment inputDialogFragment, EditText editText) {
        // The text is trimmed, so a field of only spaces counts as empty.
        return editText.getText().toString().trim().length() != 0;
    }

    /**
     * Returns true only when the trimmed text fits Integer.parseInt. For example, " 42 " and "-5"
     * give true, while "", "4.2" and "3000000000" give false, the last because it exceeds the int
     * range.
     */
    public static boolean isInteger(InputDialogFragment inputDialogFragment, EditText editText) {
        String inputStr = editText.getText().toString().trim();
        if (inputStr.isEmpty()) {
            return false;
        }
        try {
            Integer.parseInt(inputStr);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both modes build the same untitled window. Only the inflated layout differs.
        switch (mode) {
            case 0: {

                final Dialog dialog = super.onCreateDialog(savedInstanceState);
                dialog.getWindow().requestFeature(1);

                return dialog;
            }
            default: {
                final Dialog dialog = super.onCreateDialog(savedInstanceState);
                dialog.getWindow().requestFeature(1);

                return dialog;

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (mode) {
            case 0: {

                // Mode-0 layout: the three fields are filled from firstValue, secondValue and
                // thirdValue in that order.
                View layout = inflater.inflate(NPFog.d(2132740616), container, false);

                View savei = layout.findViewById(NPFog.d(2132281721));
                Button saveButton = (Button) savei;
                View canneli = layout.findViewById(NPFog.d(2132282197));
                Button cancelButton = (Button) canneli;
                View id_used = layout.findViewById(NPFog.d(2132281354));
                EditText id_usedEditText = (EditText) id_used;
                View ingual = layout.findViewById(NPFog.d(2132281739));
                EditText ingualEditText = (EditText) ingual;
                View g_used = layout.findViewById(NPFog.d(2132281577));
                EditText g_usedEditText = (EditText) g_used;

                id_usedEditText.setText(String.valueOf(firstValue));
                ingualEditText.setText(String.valueOf(secondValue));
                g_usedEditText.setText(String.valueOf(thirdValue));

                // The three fields go to the listener in the same order they were filled, so a
                // field's position tells which value it holds.
                saveButton.setOnClickListener(new SaveDateClickListener(this, id_usedEditText, ingualEditText, g_usedEditText, 1));
                cancelButton.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 6));

                return layout;
            }
            default: {

                // The second layout reuses the same button ids and first two field ids, but looks
                // up its third field under a different id.
                View layout = inflater.inflate(NPFog.d(2132740623), container, false);

                View saveOpt2 = layout.findViewById(NPFog.d(2132281721));
                Button save2 = (Button) saveOpt2;
                View cancelOpt2 = layout.findViewById(NPFog.d(2132282197));
                Button cancel2 = (Button) cancelOpt2;
                View id_used3 = layout.findViewById(NPFog.d(2132281354));
                EditText id_used3Edit = (EditText) id_used3;
                View unused2Id = layout.findViewById(NPFog.d(2132281739));
                EditText unused2Edit = (EditText) unused2Id;
                View unused3Id = layout.findViewById(NPFog.d(2132283061));
                EditText unused3Edit = (EditText) unused3Id;

                id_used3Edit.setText(String.valueOf(firstValue));
                unused2Edit.setText(String.valueOf(secondValue));
                unused3Edit.setText(String.valueOf(thirdValue));

                // Variant 2 tells the shared listener class it is handling the second layout.
                save2.setOnClickListener(new SaveDateClickListener(this, id_used3Edit, unused2Edit, unused3Edit, 2));
                cancel2.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 7));

                return layout;

            }
        }


    }

    @Override
    public void onStart() {

        // Both modes apply the same full-width, wrap-height window with a transparent background
        // after super.onStart.
        switch (mode) {
            case 0: {

                super.onStart();

                final Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }

                return;
            }
            default: {

                super.onStart();

                final Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }

            }
        }

    }
}
