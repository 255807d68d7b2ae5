/*
 * Handles clicks from a TriangleMetricsFragment, choosing one of three actions by the type code
 * fixed at construction. Type 0 hides the keyboard, parses the fragment's three inputs as floats,
 * and writes the text from owner.describeTriangle into the result field. Type 1 copies the result
 * field's text to the clipboard, and every other type offers that text through the system share
 * chooser. The result field is fetched from the owner on each click, so the listener keeps no
 * reference to it.
 */
package app.calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import d0.ContextServices;

public final class FormulaClickListener implements View.OnClickListener {
    public final int type;
    public final TriangleMetricsFragment owner;

    public FormulaClickListener(TriangleMetricsFragment triangleMetricsFragment, int i) {
        this.type = i;
        this.owner = triangleMetricsFragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                try {
                    // Hiding the keyboard is best effort: with no focused view, getCurrentFocus
                    // returns null. That exception, or any other, is swallowed so the calculation
                    // still runs.
                    Object systemService = owner.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(owner.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception unused) {
                }

                try {
                    TextView result = (TextView) owner.getResultField();
                    // Float.valueOf throws NumberFormatException on empty or non-numeric text. The
                    // catch below then writes "Error : " plus the exception message into the
                    // result field.
                    float a = Float.valueOf(owner.firstInput.getText().toString());
                    float b = Float.valueOf(owner.secondInput.getText().toString());
                    float c = Float.valueOf(owner.thirdInput.getText().toString());
                    String triangleType = owner.describeTriangle(a, b, c);
                    result.setText(triangleType);
                } catch (Exception ex) {
                    ((TextView) owner.getResultField()).setText("Error : " + ex.getMessage());
                }
                break;
            case 1:

                Context mContext = owner.getContext();
                // The clipboard is looked up only when the fragment has a context. Without one,
                // the copy is skipped, but the toast line still runs.
                ClipboardManager clipboard = mContext != null ? (ClipboardManager) ContextServices.getSystemService(mContext, ClipboardManager.class) : null;
                ClipData clip = ClipData.newPlainText("content", ((TextView) owner.getResultField()).getText().toString());

                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(owner.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                break;


            default:
                // ACTION_SEND with type text/plain carries the result in EXTRA_TEXT and a fixed
                // subject; createChooser asks the user to pick the receiving app each time.
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);

                // Set the content to share
                String string = ((TextView) owner.getResultField()).getText().toString();
                intent.setType("text/plain");
                String title = "content";
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
                intent.putExtra(android.content.Intent.EXTRA_TEXT, string);
                owner.startActivity(android.content.Intent.createChooser(intent, "Share Text"));
                break;

        }
    }

}
