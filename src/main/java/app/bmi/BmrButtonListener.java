/*
 * Handles the three buttons of the BMR screen on BmiFragment2, chosen by mode. Mode 0 validates
 * weight, height and age and writes a basal metabolic rate, mode 1 copies the result field to the
 * clipboard, and any other value shares it through a send chooser. It reads the fragment's input
 * fields and the weightUnit and userGender strings that BmrSpinnerListener sets, and it gets
 * height from the fragment's calculateHeightCm. Validation stops at the first failing input with a
 * toast, checking in order the weight, the feet text, the age and then the computed height.
 */
package app.bmi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;

import java.util.Arrays;

import checks.NullChecks;
import compat.ContextServices;
import np.NPFog;
import parsing.DoubleParser;
import parsing.IntParser;

public final class BmrButtonListener implements View.OnClickListener {
    public final int mode;
    public final BmiFragment2 fragment;

    public BmrButtonListener(BmiFragment2 bmiFragment2, int mode) {
        this.mode = mode;
        this.fragment = bmiFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClipboardManager clipboardManager;
        int mode = this.mode;
        BmiFragment2 bmiFragment2 = this.fragment;
        switch (mode) {
            case 0:
                try {
                    EditText editText = bmiFragment2.editTextWeight;
                    if (editText == null) {
                        NullChecks.throwUninitialized("edtweight");
                        throw null;
                    }
                    // This parse is used only for the validity check; the weight is parsed again
                    // below for conversion.
                    Double doubleOrNull = DoubleParser.parseOrNull(editText.getText().toString());
                    String obj = bmiFragment2.getEditTextFeet().getText().toString();
                    bmiFragment2.getEditTextInches().getText().toString();
                    EditText editText2 = bmiFragment2.editTextAge;
                    if (editText2 == null) {
                        NullChecks.throwUninitialized("edtage");
                        throw null;
                    }
                    Integer intOrNull = IntParser.parseOrNull(editText2.getText().toString());
                    if (doubleOrNull == null || doubleOrNull.doubleValue() <= 0.0d) {
                        Toast.makeText(bmiFragment2.getContext(), "Please enter valid weight", 0).show();
                        return;
                    }
                    // Only checks that the feet text isn't empty. Whether it holds a usable number
                    // is judged by the calculateHeightCm result below.
                    if (obj == null || obj.length() == 0) {
                        Toast.makeText(bmiFragment2.getContext(), "Please select height", 0).show();
                        return;
                    }
                    // Age must parse as a whole number above zero, so "30.5" and "0" both fail.
                    if (intOrNull == null || intOrNull.intValue() <= 0) {
                        Toast.makeText(bmiFragment2.getContext(), "Please enter valid age", 0).show();
                        return;
                    }
                    Double calculateHeightCm = bmiFragment2.calculateHeightCm();
                    EditText editText3 = bmiFragment2.editTextWeight;
                    if (editText3 == null) {
                        NullChecks.throwUninitialized("edtweight");
                        throw null;
                    }
                    Double doubleOrNull2 = DoubleParser.parseOrNull(editText3.getText().toString());
                    // Converted as on the BMI screen: any unit other than "Kg" is taken as pounds
                    // and multiplied by 0.45359237. The weight check above has already passed for
                    // this same text, so a valid number reaches this branch.
                    if (doubleOrNull2 != null && !(doubleOrNull2 <= 0.0d)) {
                        String str = bmiFragment2.weightUnit;
                        if (str == null) {
                            NullChecks.throwUninitialized("weightunit");
                            throw null;
                        }
                        if (!str.equals("Kg")) {
                            // pounds to kilograms
                            doubleOrNull2 = doubleOrNull2 * 0.45359237d;
                        }
                    } else {
                        doubleOrNull2 = null;
                    }
                    // A null or non-positive height stops here, before any of the values are
                    // unboxed for the formula.
                    if (calculateHeightCm == null || calculateHeightCm.doubleValue() <= 0.0d) {
                        Toast.makeText(bmiFragment2.getContext(), "Please enter a valid height", 0).show();
                        return;
                    }
                    double doubleValue2 = doubleOrNull2;
                    double heightValue = calculateHeightCm;
                    int intValue = intOrNull;
                    String str2 = bmiFragment2.userGender;
                    if (str2 == null) {
                        NullChecks.throwUninitialized("userGender");
                        throw null;
                    }
                    // Harris-Benedict coefficients, chosen by gender
                    double baseValue;
                    double ageFactor;
                    // Compares the gender text, ignoring case, with a string resource. A match
                    // picks the first coefficient set, and any other value picks the second.
                    if (str2.equalsIgnoreCase(bmiFragment2.getString(NPFog.d(2130774967)))) {
                        baseValue = heightValue * 4.799d + (doubleValue2 * 13.397d + 88.362d);
                        ageFactor = 5.677d;
                    } else {
                        baseValue = heightValue * 3.098d + (doubleValue2 * 9.247d + 447.593d);
                        ageFactor = 4.33d;
                    }
                    // Example with 70 kg, 175 cm and age 30: the first set gives 88.362 + 937.79 +
                    // 839.825 − 170.31 ≈ 1695.67, and the second gives 447.593 + 647.29 + 542.15 −
                    // 129.9 ≈ 1507.13 kilocalories per day.
                    double bmr = baseValue - intValue * ageFactor;
                    EditText editText4 = bmiFragment2.resultText;
                    if (editText4 != null) {
                        // Formats with two decimals in the default locale.
                        editText4.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(bmr)}, 1)));
                        return;
                    } else {
                        NullChecks.throwUninitialized("textResult");
                        throw null;
                    }
                } catch (Exception e) {
                    // Any exception from parsing, the uninitialized-field checks or the formula is
                    // reported in the result field instead of a value.
                    EditText editText5 = bmiFragment2.resultText;
                    if (editText5 != null) {
                        g5_2.y("Error : ", e.getMessage(), editText5);
                        return;
                    } else {
                        NullChecks.throwUninitialized("textResult");
                        throw null;
                    }
                }
            case 1:
                // Without an attached context the clipboard step is skipped, though the toast is
                // still attempted.
                Context context2 = bmiFragment2.getContext();
                if (context2 != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getSystemService(context2, ClipboardManager.class);
                } else {
                    clipboardManager = null;
                }
                EditText editText6 = bmiFragment2.resultText;
                if (editText6 == null) {
                    NullChecks.throwUninitialized("textResult");
                    throw null;
                }
                ClipData newPlainText = ClipData.newPlainText("content", editText6.getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(bmiFragment2.getContext(), "copied !", 0).show();
                return;
            default:
                // Shares the result field's current text, either the last BMR or the error text.
                Intent intent = new Intent("android.intent.action.SEND");
                EditText editText7 = bmiFragment2.resultText;
                if (editText7 == null) {
                    NullChecks.throwUninitialized("textResult");
                    throw null;
                }
                String obj3 = editText7.getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", obj3);
                bmiFragment2.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
