/*
 * Handles the buttons of the aspect ratio screen; the action code chosen at construction selects
 * the branch. Code 0 reads integer width and height from the owning AspectRatioFragment. It then
 * finds the numerator and denominator under 100 whose quotient lies nearest to width/height and
 * writes them as "n : d" into the ratio field. Code 1 copies that field to the clipboard, and any
 * other code shares it through a chooser.
 */
package app.calc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public final class RatioClickListener implements View.OnClickListener {
    public final int clickActionType;
    public final AspectRatioFragment owner;

    public RatioClickListener(AspectRatioFragment ownerFragment, int actionType) {
        this.clickActionType = actionType;
        this.owner = ownerFragment;
    }

    @Override
    public void onClick(View view) {
        // Hiding the keyboard is best-effort; a missing focused view throws inside the try and is
        // ignored.
        if (clickActionType == 0) {
            try {
                Object system = owner.requireActivity().getSystemService("input_method");
                InputMethodManager imm = (InputMethodManager) system;
                View currentFocus = owner.requireActivity().getCurrentFocus();
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            } catch (Exception ignored) {

            }

            try {
                TextView resultTextView = owner.ratioField;
                EditText widthEditText = owner.widthField;
                // Non-integer or empty input throws NumberFormatException and ends up as an "Error
                // : " message in the ratio field.
                int width = Integer.parseInt(widthEditText.getText().toString());
                EditText heightEditText = owner.heightField;
                int height = Integer.parseInt(heightEditText.getText().toString());
                // The cast comes before dividing so the ratio keeps its fraction. A zero height
                // gives an infinite or NaN ratio; then no pair beats Double.MAX_VALUE, and "0 : 0"
                // is printed.
                double aspectRatio = (double) width / height;
                double minDifference = Double.MAX_VALUE;
                int closestNumerator = 0;
                int closestDenominator = 0;

                // Search the closest small-integer ratio below 100 : 100
                for (int numerator = 0; numerator < 100; numerator++) {
                    // All 10,000 pairs are tried, and a zero denominator yields an infinite or NaN
                    // quotient that never wins. The strict comparison keeps the first pair reached
                    // among ties, so 1920 by 1080 gives 16 : 9 rather than 32 : 18. Ratios above
                    // 99 settle on 99 : 1.
                    for (int denominator = 0; denominator < 100; denominator++) {
                        double currentRatio = numerator / (double) denominator;
                        double difference = Math.abs(currentRatio - aspectRatio);

                        if (difference < minDifference) {
                            minDifference = difference;
                            closestNumerator = numerator;
                            closestDenominator = denominator;
                        }
                    }
                }

                resultTextView.setText(closestNumerator + " : " + closestDenominator);

            } catch (Exception exception) {
                TextView resultTextView = owner.ratioField;
                resultTextView.setText("Error : " + exception.getMessage());
            }
        } else if (clickActionType == 1) {
            Context context = owner.getContext();

            ClipboardManager clipboard = (context != null)
                    ? ContextCompat.getSystemService(context, ClipboardManager.class)
                    : null;

            TextView resultTextView = owner.ratioField;
            ClipData clip = ClipData.newPlainText("content", resultTextView.getText().toString());

            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            // The toast appears even when no clipboard manager was available.
            Toast.makeText(owner.getContext(), "copied !", Toast.LENGTH_SHORT).show();

        } else {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);

            TextView resultTextView = owner.ratioField;
            String sharedText = resultTextView.getText().toString();
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "content");
            sendIntent.putExtra(Intent.EXTRA_TEXT, sharedText);

            owner.startActivity(Intent.createChooser(sendIntent, "Share Text"));
        }
    }
}
