/*
 * Handles the three buttons of IdealWeightFragment, picked by the action code from the
 * constructor: 0 computes ideal weight from the entered height, 1 copies the result text to the
 * clipboard, and any other value shares it through a chooser. The calculation reads the fragment's
 * selected height unit and input fields, turns the height into whole inches and passes that to
 * calculateIdealWeight, writing the answer into the result field. Invalid input produces a toast
 * instead, and an Exception thrown during the calculation is reported in the result field.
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

import content.ContextServices;
import parsing.DoubleParser;
import parsing.IntParser;
import runtime.NullChecks;

public final class IdealWeightClickListener implements View.OnClickListener {
    public final int action;
    public final IdealWeightFragment fragment;

    public IdealWeightClickListener(
        IdealWeightFragment IdealWeightFragment,int i
    ){
        action = i;
        fragment=IdealWeightFragment;
    }

    @Override
    public void onClick(View view) {
        IdealWeightFragment fragment = this.fragment;
        switch (action) {
        case 0:
            Exception e;
            try {
                String str5 = fragment.selectedHeightUnit;
                if (str5 != null) {
                    // Feet mode: total inches = feet * 12 + inches, e.g. 5 ft 10 in gives 70.
                    if (str5.equals("Ft")) {
                        if (fragment.editTextFeet != null) {
                            String editText = fragment.editTextFeet.getText().toString();
                            String r9 = fragment.getEditTextInches().getText().toString();
                            Integer d = null;
                            // An empty feet field shows the "Please select height" toast, even if
                            // inches were entered.
                            if (editText != null && editText.length() != 0) {
                                r9.getClass();
                                Integer numAsInch = IntParser.parse(editText);
                                int iFinal = 0;
                                if (numAsInch != null) {
                                    iFinal = numAsInch;
                                    Integer numAsInch2 = IntParser.parse(r9);
                                    // An empty or unparsable inches field counts as 0, so "6"
                                    // alone gives 72 inches.
                                    int iFinal2 = 0;
                                    if (numAsInch2 != null) {
                                        iFinal2 = numAsInch2;
                                    }
                                    // Negative values or inches of 12 and above leave d null,
                                    // which leads to the invalid-height toast.
                                    if (!(iFinal < 0 || iFinal2 < 0) && iFinal2 < 12) {
                                        d = Integer.valueOf((iFinal * 12) + iFinal2);
                                    }
                                }
                                // A total of zero inches (0 ft 0 in) is also rejected here, before
                                // calculateIdealWeight could return null for it.
                                if (!(d == null)&& !(d.doubleValue() <= 0.0)) {
                                    Double calculateIdealWeight = fragment.calculateIdealWeight(d);
                                    EditText textView2 = fragment.getTextResult();
                                    // String.format uses the default locale, so the decimal
                                    // separator may be a comma.
                                    textView2.setText(String.format("%.2f", new Object[]{calculateIdealWeight}));
                                    return;
                                }
                                Toast.makeText(fragment.getContext(), "Please enter a valid height", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(fragment.getContext(), "Please select height", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        NullChecks.throwNullField("editTextFeet");
                        throw null;
                    } else if (fragment.editTextFeet != null) {
                        String editText2 = fragment.editTextFeet.getText().toString();
                        if (editText2.length() == 0) {
                            Toast.makeText(fragment.getContext(), "Please enter height in cm", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Integer d2 = null;
                        Double numAsCm = DoubleParser.parse(editText2);
                        if (!(numAsCm == null || numAsCm.doubleValue() <= 0.0)) {
                            // E.g. 178 cm / 2.54 = 70.08, rounded to 70; 1 cm gives 0.39, rounded
                            // to 0, which the check below rejects.
                            double inches = numAsCm.doubleValue() / 2.54d;
                            if (Double.isNaN(inches)) {
                                throw new IllegalArgumentException("Cannot round NaN value.");
                            }
                            // Clamp to the int range before rounding
                            d2 = inches > 2.147483647E09 ? Integer.MAX_VALUE
                                    : inches < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(inches);
                        }
                        if (!(d2 == null)
                         && !(d2.doubleValue() <= 0.0)) {
                            Double calculateIdealWeight2 = fragment.calculateIdealWeight(d2);
                            EditText textView3 = fragment.getTextResult();
                            textView3.setText(String.format("%.2f", new Object[]{calculateIdealWeight2}));
                            return;
                        }
                        Toast.makeText(fragment.getContext(), "Please enter a valid height", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        NullChecks.throwNullField("editTextFeet");
                        throw null;
                    }
                } else {
                    NullChecks.throwNullField("selectedheightunit");
                    throw null;
                }
            } catch (Exception e3) {
                e = e3;
                EditText editText3 = fragment.getTextResult();
                g5_2.y("Error : ", e.getMessage(), editText3);
            }
            return;
        case 1:
            // Without a context there is no clipboard manager, so the copy is skipped, but the
            // "copied !" toast call still runs.
            Context mcontext = fragment.getContext();
            ClipboardManager clipboardManager;
            if (mcontext != null) {
                clipboardManager = (ClipboardManager) ContextServices.getSystemService(
                    mcontext,
                    ClipboardManager.class
            );
                } else {
                clipboardManager = null;
            }
            ClipData plainText = ClipData.newPlainText("content", fragment.getTextResult().getText().toString());
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(plainText);
            }
            Toast.makeText(fragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();
            return;
        default:
            // Shares the current result text as plain text through the system chooser, with
            // "content" as the subject.
            Intent intent = new Intent("android.intent.action.SEND");
            String charSequence = fragment.getTextResult().getText().toString();
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "content");
            intent.putExtra("android.intent.extra.TEXT", charSequence);
            fragment.startActivity(Intent.createChooser(intent, "Share Text"));
            return;
        }
    }
}
