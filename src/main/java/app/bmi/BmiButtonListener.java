/*
 * Handles the three buttons of the BMI screen. The mode passed to the constructor picks the
 * action: 0 computes and shows the BMI and its category, 1 copies the result field to the
 * clipboard, and any other value shares it through a send chooser. Every branch reads views and
 * unit strings held on the BmiFragment, so they work only after that fragment's onCreateView has
 * filled them and the spinners have set its units. Height comes from BmiFragment.getHeightMeters,
 * and weight is parsed and converted here. The result is written back into the fragment's result
 * field, which the copy and share branches then read.
 */
package app.bmi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;

import java.util.Arrays;

import checks.NullChecks;
import compat.ContextServices;
import parsing.DoubleParser;

public final class BmiButtonListener implements View.OnClickListener {
    /**
     * Set once by BmiFragment: 0 for calculate, 1 for copy, 2 for share.
     */
    public final int mode;
    public final BmiFragment fragment;

    public BmiButtonListener(BmiFragment bmiFragment, int mode) {
        this.mode = mode;
        this.fragment = bmiFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClipboardManager clipboard;
        int mode = this.mode;
        BmiFragment bmiFragment = this.fragment;
        switch (mode) {
            case 0:
                try {
                    // Hides the soft keyboard before computing. If nothing has focus,
                    // getCurrentFocus gives null and the next call throws; the catch below then
                    // skips only this step and the calculation still runs.
                    Object systemService = bmiFragment.requireActivity().getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    View currentFocus = bmiFragment.requireActivity().getCurrentFocus();
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception unused) {
                }
                try {
                    // Null when the height input is missing, unparseable or out of range, which
                    // leads to the "Enter valid inputs" toast below.
                    Double heightMeters = bmiFragment.getHeightMeters();
                    EditText weightField = bmiFragment.edtWeight;
                    if (weightField == null) {
                        NullChecks.throwUninitialized("edtweight");
                        throw null;
                    }
                    DoubleParser.parseOrNull(weightField.getText().toString());
                    EditText weightField2 = bmiFragment.edtWeight;
                    if (weightField2 == null) {
                        NullChecks.throwUninitialized("edtweight");
                        throw null;
                    }
                    Double weightKg = DoubleParser.parseOrNull(weightField2.getText().toString());
                    // Zero, negative and unparseable weights become null. Any unit other than "Kg"
                    // is treated as pounds, so 154 lb becomes about 69.85 kg.
                    if (weightKg != null && !(weightKg <= 0.0d)) {
                        String weightUnit = bmiFragment.weightUnit;
                        if (weightUnit == null) {
                            NullChecks.throwUninitialized("weightunit");
                            throw null;
                        }
                        if (!weightUnit.equals("Kg")) {
                            // pounds to kilograms
                            weightKg = weightKg * 0.45359237d;
                        }
                    } else {
                        weightKg = null;
                    }
                    Double bmi;
                    // Worked example: 70 kg and 5 ft 9 in give 69 × 0.0254 = 1.7526 m, so BMI = 70
                    // / 3.0716 ≈ 22.79. The zero check keeps the division from running on an empty
                    // height.
                    if (weightKg != null && heightMeters != null && heightMeters.doubleValue() != 0.0d) {
                        double weightValue = weightKg;
                        double heightValue = heightMeters;
                        bmi = weightValue / (heightMeters * heightValue);
                    } else {
                        bmi = null;
                    }
                    if (bmi != null) {
                        TextView resultBmi = bmiFragment.resultBmi;
                        if (resultBmi == null) {
                            NullChecks.throwUninitialized("resultBmi");
                            throw null;
                        }
                        // Formats with two decimals in the default locale, so the decimal
                        // separator can be a comma.
                        resultBmi.setText(String.format("%.2f", Arrays.copyOf(new Object[]{bmi}, 1)));
                        TextView textBmiCategory = bmiFragment.textBmiCategory;
                        if (textBmiCategory == null) {
                            NullChecks.throwUninitialized("textBmiCategory");
                            throw null;
                        }
                        // Thresholds are tested in order, each upper bound exclusive: 18.4 is
                        // Underweight, 22.79 is Normal weight, 24.9 and 29.0 are Overweight, and
                        // 29.9 and above are Obesity.
                        textBmiCategory.setText("Category: ".concat(bmi.doubleValue() < 18.5d ? "Underweight" : bmi.doubleValue() < 24.9d ? "Normal weight" : bmi.doubleValue() < 29.9d ? "Overweight" : "Obesity"));
                        return;
                    }
                    Toast.makeText(bmiFragment.getContext(), "Enter valid inputs", 0).show();
                    return;
                } catch (Exception e) {
                    // Any exception from the calculation, including the uninitialized-field
                    // checks, ends here, and the message goes to the result field in place of a
                    // BMI.
                    EditText resultBmi = bmiFragment.resultBmi;
                    if (resultBmi == null) {
                        NullChecks.throwUninitialized("resultBmi");
                        throw null;
                    }
                    g5_2.y("Error : ", e.getMessage(), resultBmi);
                    return;
                }
            case 1:
                // Without an attached context no clipboard is fetched and the copy is skipped,
                // though the toast is still attempted.
                Context context = bmiFragment.getContext();
                if (context != null) {
                    clipboard = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                } else {
                    clipboard = null;
                }
                EditText resultText = bmiFragment.resultBmi;
                if (resultText == null) {
                    NullChecks.throwUninitialized("resultBmi");
                    throw null;
                }
                ClipData newPlainText = ClipData.newPlainText("content", resultText.getText().toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(newPlainText);
                }
                Toast.makeText(bmiFragment.getContext(), "copied !", 0).show();
                return;
            default:
                // Shares the current text of the result field, which holds either the last BMI or
                // the error text written by the calculate branch.
                Intent intent = new Intent("android.intent.action.SEND");
                EditText shareSource = bmiFragment.resultBmi;
                if (shareSource == null) {
                    NullChecks.throwUninitialized("resultBmi");
                    throw null;
                }
                String obj = shareSource.getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", obj);
                bmiFragment.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
