/*
 * Handles SolverFragment's three tap targets, with the action index picking the branch. Action 0
 * hides the keyboard, parses the first and second fields as floats a and b, and writes -(b / a)
 * into the result field. That value is the x that satisfies a·x + b = 0. Action 1 copies the
 * result text to the clipboard and shows a toast, and any other index shares it through a chooser
 * titled "Share Text". All branches read the result field through getResult, so the fragment's
 * view must already be created.
 */
package app.calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;

import d0.ContextServices;
import df.NullChecks;

import java.util.Arrays;

public final class SolverActionListener implements View.OnClickListener {
    public final SolverFragment fragment;


    public final int action;

    /**
     * action 0 solves, 1 copies, and any other value shares.
     */
    public SolverActionListener(SolverFragment solverFragment, int i){
        this.action = i;
        this.fragment = solverFragment;}
    @Override
    public final void onClick (View view){
        switch (this.action) {
            case 0:
                SolverFragment fragment = this.fragment;

                // Hiding the keyboard is best effort. Without a focused view the thrown
                // NullPointerException is swallowed and solving still runs.
                try {
                    Object systemService = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (systemService == null) {
                        throw new NullPointerException();
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    //Find the currently focused view, so we can grab the correct window token from it.
                    View view3 = fragment.requireActivity().getCurrentFocus();
                    if (view3 == null) {
                        throw new NullPointerException();
                    }
                    inputMethodManager.hideSoftInputFromWindow(view3.getWindowToken(), 0);
                } catch (Exception ignored) {

                }
                try {


                    EditText result = fragment.getResult();
                    EditText edt1 = fragment.edt1;
                    if (edt1 == null) {
                        NullChecks.throwUninitialized("edt1");
                        throw null;
                    }
                    // Empty or non-numeric text makes Float.valueOf throw NumberFormatException,
                    // which the catch below turns into the error path.
                    Number valueOf = Float.valueOf(edt1.getText().toString());
                    valueOf.getClass();
                    float floatValue = valueOf.floatValue();
                    EditText edt2 = fragment.edt2;
                    if (edt2 == null) {
                        NullChecks.throwUninitialized("edt2");
                        throw null;
                    }
                    Number valueOf2 = Float.valueOf(edt2.getText().toString());
                    valueOf2.getClass();
                    // Example: a = 12 and b = 5 give -(5 / 12) ≈ -0.4167. A zero a does not throw,
                    // because float division yields an infinity or NaN, which is then formatted as
                    // text.
                    float f = -(valueOf2.floatValue() / floatValue);
                    int i = (int) f;
                    // A whole-number result is shown without decimals: a = 2 and b = 6 give -3.0,
                    // which is written as "-3". Any other result is shown with two decimals in the
                    // default locale, so -0.4167 becomes "-0.42". Here b = 0 gives -0.0, which
                    // equals (float) 0 and prints as "0".
                    result.setText(f == ((float) i) ? Integer.toString(i) : String.format("%.02f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1)));
                } catch (Exception e) {
                    // Unbound fields and parse errors both end here, with the exception message
                    // passed to g5_2.y together with the result field.
                    g5_2.y("Error : ", e.getMessage(), fragment.getResult());
                }
                return;
            case 1:
                // The clip is built before the context check. When the fragment is detached, no
                // clipboard manager is fetched and the copy is skipped.
                ClipData newPlainText = ClipData.newPlainText("content", this.fragment.getResult().getText().toString());
                Context context = this.fragment.getContext();
                ClipboardManager clipboardManager = context != null ? (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class) : null;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(this.fragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            default:
                SolverFragment fragment2 = this.fragment;
                String obj = fragment2.getResult().getText().toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", obj);
                // The chooser title is fixed text, and the shared body is the result field's
                // current text.
                fragment2.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
