/*
 * Handles the calculate, copy and share buttons of a cylinder screen, with the action chosen by a
 * mode fixed at construction. Calculate reads radius and height from the owning fragment's first
 * two inputs, derives lateral area, total area and volume, and writes them with localized labels
 * into the fragment's result view. Copy and share both take the current text of that result view,
 * so they repeat whatever the last calculation or error left there.
 */
package app.calculator;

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

import compat.ContextServices;
import runtime.NullChecks;
import np.NPFog;

public final class CylinderActionListener implements View.OnClickListener {
    /**
     * Picks the action in onClick; values other than 0 and 1 share.
     */
    public final int mode;
    public final ProportionFragment2 owner;

    public CylinderActionListener(ProportionFragment2 proportionFragment2, int i) {
        this.mode = i;
        this.owner = proportionFragment2;
    }

    @Override
    public final void onClick(View view) {
        // 0 = calculate, 1 = copy result, anything else = share result
        switch (this.mode) {
            case 0:
                ProportionFragment2 fragment = this.owner;
                // Hiding the keyboard is best effort: with no focused view getCurrentFocus returns
                // null, and the exception is swallowed so the calculation still runs.
                try {
                    Object systemService = fragment.requireActivity().getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    View currentFocus = fragment.requireActivity().getCurrentFocus();
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception e) {
                }
                try {
                    TextView resultInput = fragment.getResultInput();
                    EditText editText = fragment.firstInput;
                    if (editText == null) {
                        NullChecks.throwUninitialized("edt1");
                        throw null;
                    }
                    // Empty or non-numeric text makes Float.valueOf throw NumberFormatException,
                    // which the catch below reports in the result view.
                    Float valueOf = Float.valueOf(editText.getText().toString());
                    float floatValue = valueOf.floatValue();
                    EditText editText2 = fragment.secondInput;
                    if (editText2 == null) {
                        NullChecks.throwUninitialized("edt2");
                        throw null;
                    }
                    Float valueOf2 = Float.valueOf(editText2.getText().toString());
                    float floatValue2 = valueOf2.floatValue();
                    double radius = (double) floatValue;
                    double height = (double) floatValue2;
                    // 6.283185307179586 is 2π. With radius 1 and height 2: lateral area 2π·2 ≈
                    // 12.566, total area 2π + 12.566 ≈ 18.850, volume π·2 ≈ 6.283. Total reuses
                    // lateral, so lateral must be computed first.
                    double lateralArea = radius * 6.283185307179586d * height;
                    double totalArea = Math.pow(radius, 2.0d) * 6.283185307179586d + lateralArea;
                    double volume = Math.pow(radius, 2.0d) * 3.141592653589793d * height;
                    String lateralLabel = fragment.getString(NPFog.d(2130774918));
                    String totalLabel = fragment.getString(NPFog.d(2130775635));
                    String volumeLabel = fragment.getString(NPFog.d(2130775670));
                    StringBuilder sb = g5_2.w(lateralLabel, " ", lateralArea, "\n");
                    MathHelpers.appendDouble(sb, totalLabel, " ", totalArea);
                    MathHelpers.appendThreeStrings(sb, "\n", volumeLabel, " ");
                    resultInput.setText(sb.append(volume).toString());
                    return;
                } catch (Exception e2) {
                    // Any exception, including an unbound input, passes an "Error : " prefix and
                    // its message, possibly null, to a helper along with the result view.
                    EditText resultInput2 = fragment.getResultInput();
                    g5_2.y("Error : ", e2.getMessage(), resultInput2);
                    return;
                }
            case 1:
                // The clipboard is written only when a context exists and the service lookup
                // returns a manager; the toast shows either way, with duration 0 being
                // Toast.LENGTH_SHORT.
                ClipboardManager clipboardManager = null;
                Context context = this.owner.getContext();
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }
                ClipData newPlainText = ClipData.newPlainText("content", this.owner.getResultInput().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(this.owner.getContext(), "copied !", 0).show();
                return;
            default:
                // Sends the result text as plain text through a chooser whose title comes from a
                // string resource.
                Intent intent = new Intent("android.intent.action.SEND");
                String obj = this.owner.getResultInput().getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", obj);
                this.owner.startActivity(Intent.createChooser(intent, this.owner.getString(NPFog.d(2130774475))));
                return;
        }
    }
}
