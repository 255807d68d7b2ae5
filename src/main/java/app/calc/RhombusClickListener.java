/*
 * Handles the rhombus calculator's three buttons by the action code fixed at construction: 0
 * calculates, 1 copies the result and any other code shares it. The calculation reads two numbers
 * from the fragment's edt1 and edt2 and treats them as the two diagonals. It then writes the area
 * and perimeter into the result field, which copy and share both read.
 */
package app.calc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class RhombusClickListener implements View.OnClickListener {
    public final int action;
    public final RhombusFragment owner;

    public RhombusClickListener(RhombusFragment rhombusFragment, int action) {
        this.action = action;
        this.owner = rhombusFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                final RhombusFragment fragment = this.owner;

                try {
                    Object systemService = fragment.requireActivity()
                            .getSystemService("input_method");
                    ((InputMethodManager)systemService).hideSoftInputFromWindow(fragment.requireActivity().getCurrentFocus()
                            .getWindowToken(), 0);
                } catch (Exception ignored) {
                    // nothing focused, so there is no keyboard to hide
                }

                // Every failure in this block is caught below, and its message is passed with the
                // result field to g5_2.y. This includes empty or non-numeric text rejected by
                // Float.parseFloat and an unbound input field.
                try {
                    EditText resultField = fragment.getResultField();
                    EditText firstInput = fragment.edt1;
                    // Intrinsics throws here, so an unbound field ends up in the catch below
                    // rather than at throw null.
                    if (firstInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edt1");
                        throw null;
                    }

                    float a = Float.parseFloat(firstInput.getText().toString());
                    EditText secondInput = fragment.edt2;
                    if (secondInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edt2");
                        throw null;
                    }

                    float b = Float.parseFloat(secondInput.getText().toString());
                    // The half-diagonals are the legs of a right triangle whose hypotenuse c is
                    // the side. With diagonals 6 and 8, the halves are 3 and 4, the side is 5, the
                    // area is 6·8/2 = 24.0 and the perimeter is 20.0. The hint values 11 and 11
                    // give area 60.5 and perimeter about 31.11.
                    float halfA = a / 2;
                    float halfB = b / 2;
                    double c = Math.sqrt(Math.pow((double) halfA, 2.0) + Math.pow((double) halfB, 2.0));
                    // The area uses float arithmetic, while the perimeter stays double.
                    float result = a * b / 2;
                    double perimeter = c * 4;
                    String string = fragment.getString(R.string.text_area);
                    String perimeterLabel = fragment.getString(R.string.perimeter);
                    resultField.setText(g5_2.r(g5_2.w(string, " :", result, "\n"), perimeterLabel, " :", perimeter));
                } catch (Exception e) {
                    EditText editText = fragment.getResultField();
                    String message = e.getMessage();
                    g5_2.y("Error : ", message, editText);
                }
                return;
            }

            case 1: {
                final RhombusFragment fragment = this.owner;


                // A detached fragment has no context, so no clipboard is fetched and the copy is
                // skipped.
                Context context = fragment.getContext();
                ClipboardManager clipboard = null;

                if (context != null) {
                    clipboard = (ClipboardManager) ContextCompat.getSystemService(
                            context,
                            ClipboardManager.class
                    );
                }

                ClipData clip = ClipData.newPlainText(
                        "content",
                        fragment.getResultField().getText().toString()
                );

                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }

                Toast.makeText(fragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();

                return;
            }

            default: {
                final RhombusFragment fragment = this.owner;
                // Shares the result as plain text with subject "content", through a chooser titled
                // with the fixed text "Share Text".
                Intent sendIntent = new Intent("android.intent.action.SEND");
                String result = fragment.getResultField().getText().toString();
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", "content");
                sendIntent.putExtra("android.intent.extra.TEXT", result);
                fragment.startActivity(Intent.createChooser(sendIntent, "Share Text"));
                return;
            }
        }
    }
}
