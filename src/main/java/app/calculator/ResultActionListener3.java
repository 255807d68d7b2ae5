/*
 * Handles the three tap targets of ConeFragment's result area, with the action index picking the
 * branch. Action 0 hides the soft keyboard, parses the two input fields as floats and writes
 * formatConeResults(first, second) into the result field. On any failure it passes the exception
 * message to g5_2.y instead. Action 1 copies the result text to the clipboard and shows a toast.
 * Any other index shares the result text through a chooser. Every branch reaches the result field
 * through getResult, so the fragment's onCreateView must have run before a click arrives.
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

import np.NPFog;

public final class ResultActionListener3 implements View.OnClickListener {
    public final ConeFragment fragment;

    public final int action;

    /**
     * action 0 computes, 1 copies, and any other value shares; the fragment is kept so each click
     * reads its current fields.
     */
    public ResultActionListener3(ConeFragment coneFragentint, int i){
        this.action = i;
        this.fragment = coneFragentint;}
    @Override
    public final void onClick(View view) {
        ClipboardManager clipboardManager = null;
        switch (this.action) {
            case 0:
                ConeFragment fragment = this.fragment;

                // Hiding the keyboard is best effort. With no focused view the thrown
                // NullPointerException is swallowed and the calculation below still runs.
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
                    // Radius is parsed before height. Empty or non-numeric text throws and is
                    // caught below. The "edt1" and "edt2" names in the messages are the
                    // fields' own names.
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
                    // formatConeResults receives the first field's value, then the second's, and
                    // its returned text replaces the result field's content.
                    result.setText(fragment.formatConeResults(floatValue, valueOf2.floatValue()));
                } catch (Exception e) {
                    // The catch also covers an unbound edt1 or edt2, whether the error comes from
                    // NullChecks or from the throw null after it. In that case, too, the error
                    // path runs instead of the exception leaving onClick.
                    g5_2.y("Error : ", e.getMessage(), fragment.getResult());
                }
                return;
            case 1:
                ConeFragment fragment2 = this.fragment;
                Context context = fragment2.getContext();
                // A detached fragment has no context, so no clipboard manager is fetched and the
                // copy is skipped.
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                // The clip's label is the fixed text "content"; only the result field's current
                // text is copied.
                ClipData newPlainText = ClipData.newPlainText("content", fragment2.getResult().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(fragment2.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            default:
                Intent intent = new Intent("android.intent.action.SEND");
                ConeFragment fragment3 = this.fragment;
                String obj;
                obj = fragment3.getResult().getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", obj);
                // The chooser title is a string resource looked up with the id that NPFog.d
                // returns.
                fragment3.startActivity(Intent.createChooser(intent, fragment3.getString(NPFog.d(2130774475))));
                return;
        }
    }
}
