/*
 * Handles button clicks for two screens, choosing its behavior by the integer mode given at
 * construction, with source and extra cast to types that depend on that mode. Mode 0 takes the
 * EditText and UrlQrFragment passed by UrlQrFragment. It checks the text against Patterns.WEB_URL
 * and puts the bitmap from e_2.c into the ImageView reached through the fragment's binding. Any
 * other mode treats source as a CalculateFragment and extra as the clicked view. It hides the
 * keyboard, reads the bill, people and tip fields, and shows a per-person amount or a fallback
 * message in the fragment's result panel.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.converter.CalculateFragment;

import app.delegate.TypedDelegate;

import app.home.tools.ToolsPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

import lf.g_2;
import kotlin.text.StringsKt;

import com.google.zxing.BarcodeFormat;

import np.NPFog;

import u5.e_2;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * The fields are untyped and their meaning depends on mode, so a wrong pairing of mode and
     * objects fails with a ClassCastException only when the button is clicked.
     */
    public final Object source;
    public final int mode;
    public final Object extra;

    public ClickActionListener(Object source,
                               int mode,Object extra) {
        this.source = source;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // URL to QR code
                EditText emailInput = (EditText)source;
                UrlQrFragment fragment = (UrlQrFragment) extra;
                // The whole text must match WEB_URL; when it does not, nothing is drawn and the
                // error is shown on the field instead.
                if (Patterns.WEB_URL.matcher(emailInput.getText().toString()).matches()) {
                    Bitmap bitmap = e_2.c(emailInput.getText().toString(), BarcodeFormat.QR_CODE, 400, 400);
                    // If the binding or its delegate is null, the bitmap is still computed but is
                    // never shown.
                    r2.f holder=fragment.binding;
                    if(holder !=null){
                        TypedDelegate delegate= ((ToolsPagerAdapter)holder.x).listener;
                        if(delegate !=null){
                            ((ImageView)delegate.target).setImageBitmap(bitmap);
                        }

                    }
                } else {
                    emailInput.setError("URL is not valid.");
                }
                break;
            }
            default: {
                // bill split: total plus tip percentage, divided by the number of people
                CalculateFragment f = (CalculateFragment) source;
                View view = (View) extra;
                // The keyboard is hidden before any input is validated, so it closes whether or
                // not the inputs parse.
                Object systemService = f.requireActivity().getSystemService("input_method");

                // getClass() works as a null check here, so a missing service throws a
                // NullPointerException before the cast.
                systemService.getClass();
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                EditText billInput = f.inputFirst;
                // Each view field is checked when used; a null field makes the Kotlin helper throw
                // with the property name as the message.
                if (billInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etTotalBill");
                    throw null;
                }
                // Each input string goes through g_2.r0 before parsing; a bill that does not parse
                // becomes null and leads to the fallback branch.
                String billString = g_2.r0(billInput.getText().toString()).toString();
                Double bill = StringsKt.toDoubleOrNull(billString);
                EditText peopleInput = f.inputSecond;
                if (peopleInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etPeople");
                    throw null;
                }

                String peopleString = g_2.r0(peopleInput.getText().toString()).toString();
                Integer people = StringsKt.toIntOrNull(peopleString);
                EditText tipInput = f.inputThird;
                if (tipInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etTip");
                    throw null;
                }

                String tipString = g_2.r0(tipInput.getText().toString()).toString();
                // The people count must parse and be above zero, which also rules out division by
                // zero; a missing bill or people count shows the fallback message.
                if (bill != null && people != null && people> 0) {
                    double tipPercent=0;
                    // An empty or non-numeric tip counts as 0 percent rather than as an error.
                    if (tipString.length() != 0) {
                        Double parsedTip = StringsKt.toDoubleOrNull(tipString);
                        if (parsedTip != null) {
                            tipPercent = parsedTip;
                        }

                    }
                    // Example: a bill of 50 with a 10 percent tip gives a tip of 5.0; with 2
                    // people, each pays (50 + 5) / 2 = 27.5, which is formatted below as 27.50.
                    double tip = (bill * tipPercent) / 100;

                    double eachPerson = (bill + tip) / people;
                    // Formatting uses the device's default locale, so the decimal separator may be
                    // a comma; Arrays.copyOf only builds the one-element varargs array.
                    String s = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{eachPerson}, 1));
                    TextView resultView = f.resultView;
                    if (resultView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvResult");
                        throw null;
                    }

                    Object[] formatArgs = new Object[]{s};
                    // The formatted amount fills the placeholder of the string resource whose id
                    // comes from NPFog.d.
                    resultView.setText(f.getString(NPFog.d(2130774852), formatArgs));
                    View view1 = f.resultPanel;
                    if (view1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billResultCard");
                        throw null;
                    }

                    // Both branches make the result panel visible, so every click that gets past
                    // the null checks shows an outcome.
                    view1.setVisibility(View.VISIBLE);
                } else {
                    TextView textView = f.resultView;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvResult");
                        throw null;
                    }
                    textView.setText(f.getString(NPFog.d(2130774348)));
                    View view1 = f.resultPanel;
                    if (view1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billResultCard");
                        throw null;
                    }
                    view1.setVisibility(View.VISIBLE);
                }
                break;
            }

        }
    }
}
