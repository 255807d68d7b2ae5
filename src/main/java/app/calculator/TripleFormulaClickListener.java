/*
 * Serves the buttons of a SimpleInputFragment. It computes an approximate surface area and the
 * exact volume of an ellipsoid from three semi-axes, or copies or shares the result. The type code
 * from the constructor picks the action: 0 calculates into fourthInput, 1 copies fourthInput's
 * text, and any other value shares it. fourthInput is both the calculation's output and the source
 * for copy and share.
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

import d0.ContextServices;
import np.NPFog;

public final class TripleFormulaClickListener implements View.OnClickListener {

    public final int type;
    public final SimpleInputFragment owner;


    public TripleFormulaClickListener(SimpleInputFragment owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        float a, b, c;
        switch (type) {
            case 0:
                try {
                    // Hiding the keyboard is best effort; a missing focused view or any other
                    // failure is swallowed.
                    Object systemService = owner.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(owner.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {

                }

                try {
                    EditText resultView = ((SimpleInputFragment) owner).fourthInput;

                    // Float.valueOf throws on empty or non-numeric text, and the catch writes
                    // "Error : " plus the message into fourthInput.
                    a = Float.valueOf(((SimpleInputFragment) owner).firstInput.getText().toString());
                    b = Float.valueOf(((SimpleInputFragment) owner).secondInput.getText().toString());
                    c = Float.valueOf(((SimpleInputFragment) owner).thirdInput.getText().toString());

                    // Approximate ellipsoid surface area (exponent 1.6) and ellipsoid volume
                    double pow = Math.pow(a * b, 1.6);
                    double sum = Math.pow(a * c, 1.6) + pow;
                    sum = Math.pow(b * c, 1.6) + sum;
                    double divisor = 3;
                    // Takes the mean of the three pairwise axis products, each raised to 1.6, and
                    // raises it back by 1/1.6 = 0.625. Multiplying by 4π (12.566...) gives the
                    // surface estimate. For a = b = c = 1, each term is 1, the mean is 1, and the
                    // surface is 4π ≈ 12.566, exact for a unit sphere. A negative product makes
                    // Math.pow return NaN, which is shown as text rather than as an error.
                    double surface = Math.pow(sum / divisor, 0.625) * 12.566370614359172;
                    // Volume is 4π·a·b·c/3, reusing divisor; a = b = c = 1 gives about 4.18879.
                    // Both labels come from string resources, and the numbers print unrounded.
                    String result = ((SimpleInputFragment) owner).getString(NPFog.d(2130774541)) + " :" + surface + "\n" +
                            ((SimpleInputFragment) owner).getString(NPFog.d(2130775670)) + " :" + (a * 12.566370614359172 * b * c / divisor);

                    resultView.setText(result);
                } catch (Exception ex) {
                    ((SimpleInputFragment) owner).fourthInput.setText("Error : " + ex.getMessage());
                }
                break;
            case 1:

                Context mContext = owner.getContext();
                // The clipboard lookup needs a context; without one the copy is skipped, but the
                // toast line still runs.
                ClipboardManager clipboard = mContext != null ? (ClipboardManager) ContextServices.getSystemService(mContext, ClipboardManager.class) : null;
                ClipData clip = ClipData.newPlainText("content", ((SimpleInputFragment) owner).fourthInput.getText().toString());

                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(owner.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                break;


            default:
                // fourthInput's text is shared as text/plain with a fixed subject through a
                // chooser that lets the user pick the app.
                Intent intent = new Intent(Intent.ACTION_SEND);

                // Set the content to share
                String string = ((SimpleInputFragment) owner).fourthInput.getText().toString();
                intent.setType("text/plain");
                String title = "content";
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, string);
                owner.startActivity(Intent.createChooser(intent, "Share Text"));
                break;

        }
    }
}
