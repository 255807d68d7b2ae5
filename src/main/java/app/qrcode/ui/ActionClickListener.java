/*
 * Handles clicks for two screens, chosen by the kind passed to the constructor: kind 0 checks a
 * URL field and draws it as a QR code into the host's preview image, and every other kind works
 * out each person's share of a bill with tip. The constructor stores target and owner untyped, and
 * onClick casts them according to kind, so the pair must match it. For kind 0 the target is the
 * URL EditText and the owner the WebsiteQrFragment; otherwise the target is the
 * BillSplitterFragment and the owner the clicked view. Each branch ends by updating the UI and
 * returning.
 */
package app.qrcode.ui;

import android.graphics.Bitmap;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.tools.ui.QrGeneratorHost;

import com.obvarel.thetoolsapp.R;

import df.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

import l6.PreviewBinding;

import lf.DoubleParser;
import lf.MiscHelper;
import lf.NumberParser;

import app.luminance.CodeFormat;

import r2.HostReference;

import app.tax.BillSplitterFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;

    public final Object target;

    public final int kind;

    public ActionClickListener(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // kind 0 generates a website QR code, any other kind splits a bill
        switch (this.kind) {
            case 0:
                WebsiteQrFragment fragment = (WebsiteQrFragment) this.owner;
                EditText etUrl = (EditText) this.target;
                // Only text matching Android's WEB_URL pattern is encoded; anything else leaves
                // the preview unchanged and puts an error on the field instead.
                if (Patterns.WEB_URL.matcher(etUrl.getText().toString()).matches()) {
                    // The 400 by 400 bitmap is built before host and preview are checked, so when
                    // either is null the encoded image is never shown.
                    Bitmap bitmap = u5.CodeBitmapEncoder.createBitmap(etUrl.getText().toString(), CodeFormat.QR_CODE, 400, 400);
                    HostReference callback = fragment.host;
                    if (callback != null) {
                        PreviewBinding preview = ((QrGeneratorHost) callback.owner).preview;
                        if (preview != null) {
                            ((ImageView) preview.image).setImageBitmap(bitmap);
                            return;
                        }
                        return;
                    }
                    return;
                }
                etUrl.setError("URL is not valid.");
                return;
            default:
                final BillSplitterFragment billFragment = (BillSplitterFragment) this.target;
                View view = (View) this.owner;
                // Hides the soft keyboard using the clicked view's window token before any field
                // is read.
                Object systemService = billFragment.requireActivity().getSystemService("input_method");
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                EditText etTotalBill = billFragment.totalBillInput;
                if (etTotalBill == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etTotalBill");
                    throw null;
                }
                Double totalBill = DoubleParser.toDoubleOrNull(MiscHelper.trim(etTotalBill.getText().toString()).toString());
                EditText etPeople = billFragment.peopleInput;
                if (etPeople == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etPeople");
                    throw null;
                }
                String peopleText = MiscHelper.trim(etPeople.getText().toString()).toString();
                Integer people = NumberParser.toIntOrNull(peopleText);
                EditText etTip = billFragment.tipInput;
                if (etTip == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etTip");
                    throw null;
                }
                String tipText = MiscHelper.trim(etTip.getText().toString()).toString();
                // Total and people must both parse and people must be positive, which also keeps
                // the division below away from zero; if any check fails, the invalid-values
                // message is shown instead.
                if (totalBill != null && people != null && people.intValue() > 0) {
                    // An empty or unparsable tip counts as 0 percent, so the tip field is
                    // optional.
                    double tipPercent = tipText.length() == 0 ? 0.0d : DoubleParser.toDoubleOrNull(tipText) != null ? DoubleParser.toDoubleOrNull(tipText).doubleValue() : 0.0d;
                    double tipAmount = (totalBill.doubleValue() * tipPercent) / 100;
                    // Example: a total of 100, a tip of 15 and 4 people give a tip of 15 and (100
                    // + 15) / 4 = 28.75 per person.
                    double amountPerPerson = (totalBill.doubleValue() + tipAmount) / people.intValue();
                    // Rounded to two decimals in the device locale, so the separator may be a
                    // comma, for example 28,75.
                    String format = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amountPerPerson)}, 1));
                    TextView tvResult = billFragment.resultText;
                    if (tvResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvResult");
                        throw null;
                    }
                    tvResult.setText(billFragment.getString(R.string.each_person_pays_amount, format));
                    View resultCard = billFragment.billResultCard;
                    if (resultCard != null) {
                        // Visibility 0 is View.VISIBLE; both outcomes reveal the same result card.
                        resultCard.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billResultCard");
                        throw null;
                    }
                }
                TextView tvInvalidResult = billFragment.resultText;
                if (tvInvalidResult == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvResult");
                    throw null;
                }
                tvInvalidResult.setText(billFragment.getString(R.string.please_enter_valid_values));
                View invalidResultCard = billFragment.billResultCard;
                if (invalidResultCard != null) {
                    invalidResultCard.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billResultCard");
                    throw null;
                }
        }
    }
}
