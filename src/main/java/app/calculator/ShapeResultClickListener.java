/*
 * Turns CircleFragment2 button clicks into a calculation, a clipboard copy or a share, reading the
 * fragment's views through its getters at click time. For the calculation, the spinner position
 * decides which argument slot of getTriangleResult receives the parsed input and which code string
 * goes with it, while the other slots get 0.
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
import np.NPFog;

/**
 * Click handler for CircleFragment2. 0 calculates, 1 copies the result, and every other value,
 * including the 2 used for a share button, falls to default and shares. The order of cases in the
 * switch does not affect which branch runs.
 */
public final class ShapeResultClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor, so each button keeps one action for its lifetime.
     */
    public final int clickActionHandler;
    public final CircleFragment2 shapeFragmentInstance;

    public ShapeResultClickListener(CircleFragment2 shapeFragment, int i) {
        this.clickActionHandler = i;
        this.shapeFragmentInstance = shapeFragment;
    }

    @Override 
    public final void onClick(View view) {
        switch(clickActionHandler) {
        default :
            CircleFragment2 shapeFragment = shapeFragmentInstance;
            String subject = "content";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                EditText resultView = shapeFragment.getResult();
                sendIntent.putExtra(Intent.EXTRA_TEXT, resultView.getText().toString());
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.setType("text/plain");
                // The chooser title comes from a string resource rather than a literal.
                Intent shareIntent = Intent.createChooser(sendIntent, shapeFragment.getString(NPFog.d(2130774475)));
                shapeFragment.startActivity(shareIntent);
            return;
        case 1 :
            CircleFragment2 fragment = shapeFragmentInstance;
                ClipboardManager clipboard = null;
                Context context = fragment.getContext();
                // The clipboard service is looked up only when the fragment has a context;
                // otherwise nothing is copied, while the toast is still requested.
                if (context != null) clipboard = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                ClipData clip = ClipData.newPlainText("content", fragment.getResult().getText().toString());
                if (clipboard != null) clipboard.setPrimaryClip(clip);
                Toast.makeText(fragment.getContext(), "copied !",Toast.LENGTH_SHORT).show();
            return;
        case 0 :
            CircleFragment2 shapeFragment2 = shapeFragmentInstance;
                // Keyboard hiding has its own try block, so a missing focused view or activity
                // does not stop the calculation below.
                try {
                    InputMethodManager manager = (InputMethodManager) shapeFragment2.requireActivity().getSystemService( "input_method");
                    manager.hideSoftInputFromWindow(shapeFragment2.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                try {
                    // Positions 0 to 3 put the parsed input in the first to fourth argument with
                    // codes "1" to "4"; position 1, for example, calls getTriangleResult(0, x, 0,
                    // 0, "2"). Any other position leaves the result field untouched.
                    if (shapeFragment2.getSpin().getSelectedItemPosition() == 0) {
                        EditText result = shapeFragment2.getResult();
                        result.setText(shapeFragment2.getTriangleResult(Float.valueOf(shapeFragment2.getEdt1().getText().toString()), 0.0f, 0.0f, 0.0f, "1"));
                    } else if (shapeFragment2.getSpin().getSelectedItemPosition() == 1) {
                        EditText result = shapeFragment2.getResult();
                        result.setText(shapeFragment2.getTriangleResult(0.0f, Float.valueOf(shapeFragment2.getEdt1().getText().toString()), 0.0f, 0.0f, "2"));
                    } else if (shapeFragment2.getSpin().getSelectedItemPosition() == 2) {
                        EditText result2 = shapeFragment2.getResult();
                        result2.setText(shapeFragment2.getTriangleResult(0.0f, 0.0f, Float.valueOf(shapeFragment2.getEdt1().getText().toString()), 0.0f, "3"));
                    } else if (shapeFragment2.getSpin().getSelectedItemPosition() == 3) {
                        EditText result3 = shapeFragment2.getResult();
                        result3.setText(shapeFragment2.getTriangleResult(0.0f, 0.0f, 0.0f, Float.valueOf(shapeFragment2.getEdt1().getText().toString()), "4"));
                    }
                } catch (Exception e) {
                    // Float.valueOf throws NumberFormatException on empty or non-numeric input;
                    // that and any exception from the getters or getTriangleResult end here and
                    // are passed on with their message.
                    g5_2.y("Error : ", e.getMessage(), shapeFragment2.getResult());
                }
            return;
        }
    }
}
