/*
 * Handles clicks for one of three buttons tied to a WeightConverterFragment, choosing its behavior
 * from the action id fixed at construction. The calculate action reads the fragment's weight and
 * activityLevel, derives a figure and writes it into the fragment's textResult field. If the
 * calculation fails, the exception message goes to a helper together with that field. Copy and
 * share both read textResult as it currently stands, so they act on whatever the field holds at
 * the time of the click. Every branch needs textResult to be set and throws through NullChecks
 * otherwise.
 */
package app.bmi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;

import java.util.Arrays;

import np.NPFog;

import checks.NullChecks;
import content.ContextServices;

/** Serves the calculate (0), copy (1) and share (any other id) buttons of the result. */
public final class ResultActionListener implements View.OnClickListener {
    /**
     * Values 0 and 1 are matched exactly in onClick, and any other value falls through to the
     * share branch.
     */
    public final int action;
    public final WeightConverterFragment fragment;

    public ResultActionListener(WeightConverterFragment weightConverterFragment, int i) {
        this.action = i;
        this.fragment = weightConverterFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WeightConverterFragment fragment = this.fragment;
        switch (i) {
            case 0:
                try {
                    // getWeightInKg may return null, and only a positive weight produces an
                    // intake, so zero, negative or missing weights leave intake null.
                    Double weight = fragment.getWeightInKg();
                    Double intake = null;
                    if (weight != null && weight.doubleValue() > 0.0d) {
                        // The base is 35 per unit of weight. It rises by 500 or 1000 when
                        // activityLevel equals one of two fragment strings, ignoring case; any
                        // other level adds nothing. Example: 70 kg at the first matching level
                        // gives 70 × 35 + 500 = 2950, which becomes 2.95 after the division below.
                        double d = weight.doubleValue() * ((double) 35);
                        String activityLevel = fragment.activityLevel;
                        // activityLevel is stored by SpinnerSelectionListener, so this throws when
                        // no activity item has been selected yet.
                        if (activityLevel == null) {
                            NullChecks.throwUninitialized("activityLevel");
                            throw null;
                        }
                        if (activityLevel.equalsIgnoreCase(fragment.getString(NPFog.d(2130774121)))) {
                            d += (double) 500;
                        } else {
                            String activityLevel2 = fragment.activityLevel;
                            if (activityLevel2 == null) {
                                NullChecks.throwUninitialized("activityLevel");
                                throw null;
                            }
                            if (activityLevel2.equalsIgnoreCase(fragment.getString(NPFog.d(2130775002)))) {
                                d += (double) 1000;
                            }
                        }
                        intake = d;
                    }
                    // A missing or non-positive weight fails here and is shown as an error below.
                    double d2 = intake / ((double) 1000);
                    TextView textResult = fragment.textResult;
                    if (textResult != null) {
                        Object[] objArr = {Double.valueOf(d2)};
                        // %.2f rounds to two decimal places and uses the default locale's decimal
                        // separator.
                        String format = String.format("%.2f", Arrays.copyOf(objArr, objArr.length));
                        textResult.setText(format);
                        return;
                    }
                    NullChecks.throwUninitialized("textResult");
                    throw null;
                } catch (Exception e) {
                    // The catch path also needs textResult; if it is unset, the failure is raised
                    // from here instead of being reported.
                    EditText editText = fragment.textResult;
                    if (editText != null) {
                        g5_2.y("Error : ", e.getMessage(), editText);
                        return;
                    }
                    NullChecks.throwUninitialized("textResult");
                    throw null;
                }
            case 1:
                // With no context the clipboard lookup is skipped and nothing is copied, yet the
                // toast call below is still made.
                Context context = fragment.getContext();
                ClipboardManager clipboardManager = null;
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }
                EditText editText2 = fragment.textResult;
                if (editText2 != null) {
                    // The clip label is the fixed string "content", and the copied text is the
                    // field's current contents.
                    ClipData newPlainText = ClipData.newPlainText("content", editText2.getText().toString());
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.getContext(), "copied !", 0).show();
                    return;
                }
                NullChecks.throwUninitialized("textResult");
                throw null;
            default:
                // A plain-text ACTION_SEND is wrapped in a chooser, so the target app is picked on
                // each share.
                Intent intent = new Intent("android.intent.action.SEND");
                EditText editText3 = fragment.textResult;
                if (editText3 != null) {
                    String obj = editText3.getText().toString();
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "content");
                    intent.putExtra("android.intent.extra.TEXT", obj);
                    fragment.startActivity(Intent.createChooser(intent, "Share Text"));
                    return;
                }
                NullChecks.throwUninitialized("textResult");
                throw null;
        }
    }
}
