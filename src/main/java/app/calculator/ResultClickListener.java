/*
 * Carries out the three button actions of RhombusFragment, picked by the int given at
 * construction. 0 computes area and perimeter from the two diagonals in the input fields, 1 copies
 * the result text to the clipboard, and any other value, including the 2 of the share button,
 * shares it through a chooser. The calculation reads the fragment's public input fields directly
 * and checks each one for null itself.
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

import checks.NullChecks;
import compat.ContextServices;
import np.NPFog;

public final class ResultClickListener implements View.OnClickListener {
    public final int useCase;
    public final RhombusFragment context;

    public ResultClickListener(RhombusFragment fragment, int i) {
        useCase = i;
        context = fragment;
    }

    @Override  
    public final void onClick(View view) {
        switch(useCase) {
        case 0 :
            RhombusFragment f = context;
                // Hiding the keyboard may fail, for instance with no focused view, and that
                // exception is ignored so the calculation goes on.
                try {
                    InputMethodManager manager = (InputMethodManager) f.requireActivity().getSystemService( "input_method");
                    manager.hideSoftInputFromWindow(f.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                try {
                    TextView result = f.getResultField();
                    EditText in1 = f.firstInput;
                    if (in1 == null) {
                        NullChecks.throwUninitialized("edt1");
                        throw null;
                    }
                    float x = Float.valueOf(in1.getText().toString());
                    EditText in2 = f.secondInput;
                    if (in2 == null) {
                        NullChecks.throwUninitialized("edt2");
                        throw null;
                    }
                    float y = Float.valueOf(in2.getText().toString());

                    double r1,r2;
                    // The half-diagonals are the legs of a right triangle whose hypotenuse is the
                    // rhombus side, so four times that hypotenuse is the perimeter, which is
                    // stored in the variable named side.
                    r1 = Math.pow((double)(x/2), 2.0);
                    r2 = Math.pow((double)(y/2), 2.0);
                    // Diagonals 6 and 8: 3² + 4² = 25, side 5, perimeter 20, and area 6 · 8 / 2 =
                    // 24.
                    double side = 4 * Math.sqrt(r2 + r1);
                    float area = (x*y)/2;  
                    result.setText(g5_2.r(g5_2.w(f.getString(NPFog.d(2130774407)), " :", area, "\n"), f.getString(NPFog.d(2130774204)), " :", side));
                } catch (Exception e) {
                    // Empty or non-numeric input throws from Float.valueOf and is handled here,
                    // with the exception message and the result field passed on.
                    g5_2.y("Error : ", e.getMessage(), f.getResultField());
                }
            return;
        case 1 : 
            ClipboardManager clipboard = null;
                RhombusFragment f0 = context;
                Context context = f0.getContext();
                // Without a context the clipboard stays null and nothing is copied, but the toast
                // is still requested.
                if (context != null) clipboard = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                ClipData clip = ClipData.newPlainText("content", f0.getResultField().getText().toString());
                if (clipboard != null) clipboard.setPrimaryClip(clip);
                Toast.makeText(f0.getContext(), "copied !",Toast.LENGTH_SHORT).show();
            return;
        default :
            RhombusFragment f2 = this.context;
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    EditText result = f2.getResultField();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, result.getText().toString());
                    String subject = "content";
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    sendIntent.setType("text/plain");
                    Intent shareIntent = Intent.createChooser(sendIntent, "Share Text");
                    f2.startActivity(shareIntent);
            return;
        }
    }
}
