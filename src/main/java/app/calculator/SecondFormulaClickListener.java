/*
 * Serves the buttons of a TriangleSolverFragment, with the type code given at construction
 * selecting the action. Type 0 hides the soft keyboard and reads three floats from the fragment's
 * inputs. It passes them to the static TriangleSolverFragment.solveTriangle and writes the
 * returned text into the result field. Type 1 copies the result field's text to the clipboard, and
 * every other type shares it through a chooser.
 */
package app.calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import d0.ContextServices;

public final class SecondFormulaClickListener implements View.OnClickListener {

    public final int type;
    public final TriangleSolverFragment owner;


    public SecondFormulaClickListener(TriangleSolverFragment owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // a, b and c are declared before the switch but are assigned and read only in case 0.
        float a, b, c;
        switch (type) {
            case 0:
                try {
                    // Keyboard hiding may fail, for example when no view has focus and
                    // getCurrentFocus returns null; such failures are ignored.
                    Object systemService = owner.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(owner.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {

                }

                try {
                    TextView resultView = (TextView) owner.getResultField();
                    // An empty or non-numeric input makes Float.valueOf throw
                    // NumberFormatException. The catch shows "Error : " and the message in the
                    // result field instead of a solution.
                    a = Float.valueOf(owner.firstInput.getText().toString());
                    b = Float.valueOf(owner.secondInput.getText().toString());
                    c = Float.valueOf(owner.thirdInput.getText().toString());

                    String triangleType = TriangleSolverFragment.solveTriangle(a, b, c);
                    resultView.setText(triangleType);
                } catch (Exception ex) {
                    ((TextView) owner.getResultField()).setText("Error : " + ex.getMessage());
                }
                break;
            case 1:

                Context mContext = owner.getContext();
                // Copying needs a context; when getContext returns null the clipboard stays null
                // and setPrimaryClip is skipped.
                ClipboardManager clipboard = mContext != null ? (ClipboardManager) ContextServices.getSystemService(mContext, ClipboardManager.class) : null;
                ClipData clip = ClipData.newPlainText("content", ((TextView) owner.getResultField()).getText().toString());

                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(owner.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                break;


            default:
                // The current result text is sent as text/plain in EXTRA_TEXT with a fixed
                // subject, and createChooser shows the app picker each time.
                Intent intent = new Intent(Intent.ACTION_SEND);

                // Set the content to share
                String string = ((TextView) owner.getResultField()).getText().toString();
                intent.setType("text/plain");
                String title = "content";
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, string);
                owner.startActivity(Intent.createChooser(intent, "Share Text"));
                break;

        }
    }
}
