/*
 * Carries out the three button actions of PolygonFragment, with the int given at construction
 * choosing which: 0 computes, 1 copies the result text to the clipboard, and any other value,
 * including the 2 used for the share button, shares it through a chooser titled "Share Text". Each
 * branch reads the fragment's widgets through its getters at click time, so the listener keeps no
 * text of its own.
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

import compat.ContextServices;

public final class PolygonClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; the order of cases in the switch does not matter, since a matching case
     * label is taken over default wherever default stands.
     */
    public final int clickActionHandler;
    public final PolygonFragment polygonFragmentInstance;

    public PolygonClickListener(PolygonFragment polygonFragment, int i) {
        this.clickActionHandler = i;
        this.polygonFragmentInstance = polygonFragment;
    }

    @Override 
    public final void onClick(View view) {
        switch(clickActionHandler) {
        default :
            Intent sendIntent1 = new Intent();
                sendIntent1.setAction(Intent.ACTION_SEND);
                PolygonFragment polygonFragment1 = polygonFragmentInstance;
                EditText resultView = polygonFragment1.getResultField();
                sendIntent1.putExtra(Intent.EXTRA_TEXT, resultView.getText().toString());
                String subject = "content";
                sendIntent1.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent1.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent1, "Share Text");
                polygonFragment1.startActivity(shareIntent);
            return;
        case 1 :
            PolygonFragment fragment = polygonFragmentInstance;
                // Stays null when the fragment has no context; nothing is copied then, yet the
                // toast below is still requested.
                ClipboardManager clipboard = null;
                Context context = fragment.getContext();
                if (context != null) clipboard = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                ClipData clip = ClipData.newPlainText("content", fragment.getResultField().getText().toString());
                if (clipboard != null) clipboard.setPrimaryClip(clip);
                Toast.makeText(fragment.getContext(), "copied !",Toast.LENGTH_SHORT).show();
            return;
        case 0 :
            PolygonFragment polygonFragment2 = polygonFragmentInstance;
                // Hiding the keyboard is best effort: with no focused view getCurrentFocus returns
                // null, and the exception is swallowed so the calculation still runs.
                try {
                    InputMethodManager manager = (InputMethodManager) polygonFragment2.requireActivity().getSystemService( "input_method");
                    manager.hideSoftInputFromWindow(polygonFragment2.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                try {
                    // Spinner position 0, 1 or 2 puts the parsed number in the first, second or
                    // third argument and passes code "1", "2" or "3"; any other position leaves
                    // the result field unchanged.
                    if (polygonFragment2.getShapeSpinner().getSelectedItemPosition() == 0) {
                        EditText result = polygonFragment2.getResultField();
                        result.setText(polygonFragment2.computeResult(Float.valueOf(polygonFragment2.getInputField().getText().toString()), 0.0f, 0.0f, "1"));
                    } else if (polygonFragment2.getShapeSpinner().getSelectedItemPosition() == 1) {
                        EditText result = polygonFragment2.getResultField();
                        result.setText(polygonFragment2.computeResult(0.0f, Float.valueOf(polygonFragment2.getInputField().getText().toString()), 0.0f, "2"));
                    } else if (polygonFragment2.getShapeSpinner().getSelectedItemPosition() == 2) {
                        EditText result2 = polygonFragment2.getResultField();
                        result2.setText(polygonFragment2.computeResult(0.0f, 0.0f, Float.valueOf(polygonFragment2.getInputField().getText().toString()), "3"));
                    }
                } catch (Exception e) {
                    // An empty or non-numeric input makes Float.valueOf throw
                    // NumberFormatException, which ends here and is passed on with its message and
                    // the result field.
                    g5_2.y("Error : ", e.getMessage(), polygonFragment2.getResultField());
                }
            return;
        }
    }
}
