/*
 * Handles the three buttons of the circle-sector screen and picks its behaviour from the mode
 * fixed at construction. Mode 0 hides the keyboard, reads the angle and radius from the owning
 * CircleFragment, and writes the sector area and arc length into its result field. Mode 1 copies
 * that field's text to the clipboard, and any other mode shares it through a chooser. Every mode
 * works only through the owner's fields.
 */
package app.calc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import app.services.ServiceLocator;
import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    /**
     * This is the fragment whose fields are read and written; its onCreateView must have run
     * before a click, or its accessors throw.
     */
    public final CircleFragment owner;

    /**
     * A value of 0 calculates and 1 copies; any other value shares.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CircleFragment thisCircleFragment = owner;
                // hide the soft keyboard before calculating
                try {
                    // Either call can fail, for example when no view has focus and getCurrentFocus
                    // returns null; the empty catch lets the calculation go on regardless.
                    Object systemService = thisCircleFragment.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(thisCircleFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception exception) {
                }

                try {
                    EditText editText = thisCircleFragment.getResultField();
                    EditText editText2 = thisCircleFragment.edt1;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edt1");
                        editText2 = null;
                    }
                    // Float.valueOf throws on empty or non-numeric text, which sends control to
                    // the catch below.
                    float angle = Float.valueOf(editText2.getText().toString()).floatValue();
                    EditText editText3 = thisCircleFragment.edt2;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edt2");
                        editText3 = null;
                    }
                    float radius = Float.valueOf(editText3.getText().toString()).floatValue();
                    double r = radius;
                    // sector area and arc length for an angle given in degrees
                    double area = (Math.pow(r, 2.0d) * Math.PI) * ((double) (angle / 360));
                    // With an angle of 12 and a radius of 25, angle / 360 is about 0.0333, so the
                    // area is 625π times that, about 65.45, and the arc length is 50π times that,
                    // about 5.24.
                    double perimeter = (2 * Math.PI * r) * ((double) (angle / 360));
                    String string = thisCircleFragment.getString(R.string.area);
                    String string2 = thisCircleFragment.getString(R.string.perimeter);
                    editText.setText(g5_2.r(g5_2.w(string, " ", area, "\n"), string2, " ", perimeter));
                } catch (Exception exception2) {
                    EditText res = thisCircleFragment.getResultField();
                    // The exception message and the result field are passed to g5_2.y together
                    // with "Error : ".
                    g5_2.y("Error : ", exception2.getMessage(), res);
                }
                return;
            }
            case 1: {
                CircleFragment thisCircleFragment2 = owner;
                ClipboardManager clipboard = null;
                // The clipboard is looked up only when a context exists; without one the copy is
                // skipped, but the toast still runs.
                if (thisCircleFragment2.getContext() != null) {
                    clipboard = (ClipboardManager) ServiceLocator.getSystemService(thisCircleFragment2.getContext(), ClipboardManager.class);
                }
                ClipData clip = ClipData.newPlainText("content", thisCircleFragment2.getResultField().getText().toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }

                Toast.makeText(thisCircleFragment2.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Mode 2, and any mode other than 0 and 1, builds a plain-text ACTION_SEND intent
                // and lets the user pick the receiving app.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                CircleFragment thisCircleFragment3 = owner;
                String text = thisCircleFragment3.getResultField().getText().toString();
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.SUBJECT", "content");
                shareIntent.putExtra("android.intent.extra.TEXT", text);
                thisCircleFragment3.startActivity(Intent.createChooser(shareIntent, thisCircleFragment3.getString(R.string.share_text)));
                return;
            }
        }
    }

    public ClickHandler(CircleFragment circleFragment, int i) {
        mode = i;
        this.owner = circleFragment;
    }

}
