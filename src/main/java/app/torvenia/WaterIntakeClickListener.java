/*
 * Handles the three buttons of the water-intake screen, picking its behaviour from the action code
 * fixed at construction: 0 computes and shows a daily intake figure, 1 copies the result field to
 * the clipboard, and any other value opens a share chooser with that text. Every path reads or
 * writes the fragment's textResult field, so the fragment's views must exist before a click
 * arrives.
 */
package app.torvenia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;
import compat.ServiceLocator;

import java.util.Arrays;

public final class WaterIntakeClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 calculates, 1 copies, and any other value shares; the fragment
     * passes 0, 1 and 2.
     */
    public final int action;
    public final WaterIntakeFragment fragment;

    public WaterIntakeClickListener(WaterIntakeFragment waterIntakeFragment, int i) {
        this.action = i;
        this.fragment = waterIntakeFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                WaterIntakeFragment waterIntakeFragment = this.fragment;
                try {
                    // getWeightKg returns null for an empty, unparsable or non-positive entry, so
                    // the branch below also yields null.
                    Double weightKg = waterIntakeFragment.getWeightKg();
                    Double intake;
                    if (weightKg != null && weightKg.doubleValue() > 0.0d) {
                        // Base intake of 35 per kg, raised for higher activity levels
                        double amount = weightKg.doubleValue() * 35.0d;
                        String str = waterIntakeFragment.activityLevel;
                        // Labels are matched, ignoring case, against the same string resources
                        // that fill the activity spinner; sedentary or any other label adds
                        // nothing. For example, 70 kg at moderate activity gives 70 × 35 + 500 =
                        // 2950.
                        if (str.equalsIgnoreCase(waterIntakeFragment.getString(R.string.moderate_activity))) {
                            amount += 500.0d;
                        } else {
                            String str2 = waterIntakeFragment.activityLevel;
                            if (str2.equalsIgnoreCase(waterIntakeFragment.getString(R.string.high_activity))) {
                                amount += 1000.0d;
                            }
                        }
                        intake = amount;
                    } else {
                        intake = null;
                    }
                    // A missing weight fails here and is reported by the catch block
                    double d2 = intake.doubleValue() / 1000.0d;
                    TextView textView = waterIntakeFragment.textResult;
                    textView.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1)));
                    return;
                } catch (Exception e) {
                    EditText editText = waterIntakeFragment.textResult;
                    g5_2.y("Error : ", e.getMessage(), editText);
                    return;
                }
            case 1:
                ClipboardManager clipboardManager;
                // getContext is null when the fragment is detached, and then the clipboard write
                // below is skipped.
                Context context = this.fragment.getContext();
                if (context != null) {
                    clipboardManager = (ClipboardManager) ServiceLocator.getSystemService(context, ClipboardManager.class);
                } else {
                    clipboardManager = null;
                }
                EditText editText2 = this.fragment.textResult;
                ClipData clipData = ClipData.newPlainText("content", editText2.getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.fragment.getContext(), "copied !", 0).show();
                return;
            default:
                WaterIntakeFragment waterIntakeFragment2 = this.fragment;
                Intent intent = new Intent("android.intent.action.SEND");
                EditText editText3 = waterIntakeFragment2.textResult;
                // The shared text is whatever the editable result field holds now, including an
                // error message or the user's own edits.
                String obj = editText3.getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", obj);
                // createChooser makes the user pick the receiving app each time instead of a
                // default handler.
                waterIntakeFragment2.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
