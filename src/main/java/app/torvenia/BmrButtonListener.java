/*
 * Handles the three buttons of the BMR screen, choosing its behaviour from the action code it was
 * built with. Code 0 computes basal metabolic rate from the fragment's weight, height, age and
 * gender, code 1 copies the result text to the clipboard, and any other code shares it through a
 * chooser. The calculation reads the fragment's public fields and calls getHeightCm, so the views
 * and the gender, weightUnit and heightUnit strings must be set before a click arrives. Validation
 * failures show a short toast, and caught exceptions pass their message and the result field to
 * g5_2.y.
 */
package app.torvenia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

public final class BmrButtonListener implements View.OnClickListener {
    /**
     * 0 = calculate, 1 = copy, anything else = share.
     */
    public final int action;
    public final BmrFragment fragment;

    public BmrButtonListener(BmrFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                try {
                    Double weight = StringsKt.toDoubleOrNull(this.fragment.weightInput.getText().toString());
                    // Only the raw feet text is checked for emptiness. The inches text read on the
                    // next line is discarded, and the real height comes from getHeightCm.
                    String heightFeet = this.fragment.getFeetInput().getText().toString();
                    this.fragment.getInchesInput().getText().toString();
                    Integer age = StringsKt.toIntOrNull(this.fragment.ageInput.getText().toString());
                    // Checks run in the order weight, height field, age; each failure shows its
                    // own toast and stops the calculation.
                    if (weight != null && !(weight <= 0.0)) {
                        if (heightFeet != null && heightFeet.length() != 0) {
                            if (age != null && age > 0) {
                                Double derivedHeight = this.fragment.getHeightCm();
                                // Weight is parsed a second time, and any unit other than "Kg" is
                                // treated as pounds; e.g. 150 lb becomes 68.0388555 kg.
                                Double weightInKg = StringsKt.toDoubleOrNull(this.fragment.weightInput.getText().toString());
                                if (weightInKg != null && !(weightInKg <= 0.0)) {
                                    if (!this.fragment.weightUnit.equals("Kg")) {
                                        // pounds to kilograms
                                        weightInKg = weightInKg * 0.45359237;
                                    }
                                } else {
                                    weightInKg = null;
                                }

                                // Rejects both null and 0.0, because getHeightCm reports an
                                // invalid feet/inches entry as 0.0; either way the user gets the
                                // height toast.
                                if (derivedHeight != null && !(derivedHeight <= 0.0)) {
                                    double weightInKg1 = weightInKg;
                                    double heightInCm = derivedHeight;
                                    int ageInt = age;
                                    double bmr;
                                    // Gender is compared case-insensitively against the localized
                                    // male string, and any other value uses the second formula.
                                    if (this.fragment.gender.equalsIgnoreCase(this.fragment.getString(R.string.male))) {
                                        // e.g. male, 70 kg, 175 cm, 30 years: 88.362 + 937.79 +
                                        // 839.825 - 170.31 = 1695.667, shown as 1695.67.
                                        bmr = 88.362 + 13.397 * weightInKg1 + 4.799 * heightInCm - 5.677 * (double) ageInt;
                                    } else {
                                        // e.g. 60 kg, 165 cm, 30 years: 447.593 + 554.82 + 511.17
                                        // - 129.9 = 1383.683.
                                        bmr = 447.593 + 9.247 * weightInKg1 + 3.098 * heightInCm - 4.33 * (double) ageInt;
                                    }

                                    EditText resultView = this.fragment.resultInput;
                                    // Formats with the default locale, so the decimal separator
                                    // can be a comma.
                                    String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{bmr}, 1));
                                    resultView.setText(formatted);
                                } else {
                                    Toast.makeText(this.fragment.getContext(), "Please enter a valid height", 0).show();
                                }
                            } else {
                                Toast.makeText(this.fragment.getContext(), "Please enter valid age", 0).show();
                            }
                        } else {
                            Toast.makeText(this.fragment.getContext(), "Please select height", 0).show();
                        }
                    } else {
                        Toast.makeText(this.fragment.getContext(), "Please enter valid weight", 0).show();
                    }
                } catch (Exception e) {
                    EditText resultView = this.fragment.resultInput;
                    g5_2.y("Error : ", e.getMessage(), resultView);
                }
                return;
            case 1:
                {
                    // The clipboard stays null when the fragment has no context; the "copied !"
                    // toast is shown regardless.
                    ClipboardManager clipboard = null;
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                    }

                    EditText resultView = this.fragment.resultInput;
                    ClipData clip = ClipData.newPlainText("content", resultView.getText().toString());
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }

                    Toast.makeText(this.fragment.getContext(), "copied !", 0).show();
                    return;
                }
            default:
                {
                    // Sends the result as plain text with ACTION_SEND, wrapped in a chooser so the
                    // user picks the target app.
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    EditText resultView = this.fragment.resultInput;
                    String text = resultView.getText().toString();
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.SUBJECT", "content");
                    sendIntent.putExtra("android.intent.extra.TEXT", text);
                    this.fragment.startActivity(Intent.createChooser(sendIntent, "Share Text"));
                    return;
                }
        }
    }
}
