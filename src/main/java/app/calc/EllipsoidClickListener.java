/*
 * Handles the three buttons of the ellipsoid screen; the action code fixed at construction picks
 * the branch. Code 0 computes surface area and volume from the owning fragment's three inputs.
 * Code 1 copies the result field to the clipboard, and any other code opens a share chooser with
 * it. All state lives in the owning EllipsoidFragment, whose views must be bound by onCreateView
 * before a click arrives.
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

import androidx.core.content.ContextCompat;

import com.obvarel.thetoolsapp.R;

public final class EllipsoidClickListener implements View.OnClickListener {
    public final int clickActionType;
    public final EllipsoidFragment owner;

    public EllipsoidClickListener(EllipsoidFragment ownerFragment, int actionType) {
        this.clickActionType = actionType;
        this.owner = ownerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Keyboard hiding is best-effort. If no view has focus, the window-token lookup on null
        // throws and the empty catch swallows it, so the calculation still runs.
        if (clickActionType == 0) {
            try {
                Object inputMethodSystemService = owner.requireActivity().getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager) inputMethodSystemService;
                View currentFocusedView = owner.requireActivity().getCurrentFocus();
                inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            } catch (Exception ignored) {
            }

            try {
                EditText resultTextView = owner.resultField;

                // An empty or non-numeric field throws NumberFormatException, which the catch
                // below turns into an "Error : " message in the result field. Negative values
                // parse fine, but a negative product makes the fractional power NaN.
                float semiMajor = Float.parseFloat(owner.firstInput.getText().toString());
                float semiMinor = Float.parseFloat(owner.secondInput.getText().toString());
                float halfAxis = Float.parseFloat(owner.thirdInput.getText().toString());

                // Knud Thomsen's approximation of the ellipsoid surface area (p = 1.6)
                double surfaceIntegralValue =
                        Math.pow(semiMajor * semiMinor, 1.6) +
                                Math.pow(semiMajor * halfAxis, 1.6) +
                                Math.pow(semiMinor * halfAxis, 1.6);

                // Raising the mean to 0.625 (1/1.6) undoes the exponent. For a unit sphere each
                // term is 1 and the mean is 1, so the area is 4π ≈ 12.566 and the volume below is
                // 4π/3 ≈ 4.189.
                double surfaceArea = 4.0 * Math.PI * Math.pow(surfaceIntegralValue / 3.0, 0.625);

                double volumeValue = (4.0 * Math.PI * semiMajor * semiMinor * halfAxis) / 3.0;

                String areaLabel = owner.getString(R.string.area);
                String volumeLabel = owner.getString(R.string.volume);

                resultTextView.setText(areaLabel + " :" + surfaceArea + "\n" + volumeLabel + " :" + volumeValue);
            } catch (Exception exception) {
                EditText resultTextView = owner.resultField;
                resultTextView.setText("Error : " + exception.getMessage());
            }

        } else if (clickActionType == 1) {
            Context context = owner.getContext();
            ClipboardManager clipboardManager = (context != null)
                    ? ContextCompat.getSystemService(context, ClipboardManager.class)
                    : null;

            EditText resultTextView = owner.resultField;

            ClipData clipData = ClipData.newPlainText("content", resultTextView.getText().toString());

            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clipData);
            }

            // The toast is shown even when no clipboard manager was found and nothing was copied.
            Toast.makeText(owner.getContext(), "copied !", Toast.LENGTH_SHORT).show();

        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            EditText resultTextView = owner.resultField;

            String contentToShare = resultTextView.getText().toString();
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "content");
            shareIntent.putExtra(Intent.EXTRA_TEXT, contentToShare);
            owner.startActivity(Intent.createChooser(shareIntent, "Share Text"));
        }
    }
}
