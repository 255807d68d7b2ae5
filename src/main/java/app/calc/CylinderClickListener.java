/*
 * Builds the click handler for the cylinder calculator's buttons, switching on the action code it
 * was created with. Code 0 reads radius and height from CylinderFragment's inputs and writes
 * lateral area, total area and volume as three labeled lines. Failures are written as an error
 * message instead. Code 1 copies the result text to the clipboard, and any other code shares it
 * through a chooser.
 */
package app.calc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import compat.ServiceLocator;

public final class CylinderClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 calculates, 1 copies, and every other value shares.
     */
    public final int action;
    public final CylinderFragment fragment;

    public CylinderClickListener(CylinderFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CylinderFragment cylinderFragment = fragment;
                try {
                    // Keyboard hiding may fail when nothing has focus; the exception is ignored so
                    // the calculation proceeds.
                    Object systemService = cylinderFragment.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(cylinderFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                try {
                    TextView resultView = cylinderFragment.getResultInput();
                    // firstInput is the radius and secondInput the height; an empty or non-numeric
                    // field throws NumberFormatException, which is caught below.
                    float radius = Float.valueOf(cylinderFragment.firstInput.getText().toString()).floatValue();
                    float height = Float.valueOf(cylinderFragment.secondInput.getText().toString()).floatValue();
                    double radiusValue = radius;
                    double heightValue = height;
                    // 6.283185307179586 is 2π, so this is 2πrh; r = 1 and h = 2 give about 12.566.
                    double lateralArea = radiusValue * 6.283185307179586 * heightValue;
                    // Adds both circular ends (2πr²) to the lateral area, about 6.283 + 12.566 ≈
                    // 18.850 for the same inputs.
                    double totalArea = Math.pow(radiusValue, 2.0) * 6.283185307179586 + lateralArea;
                    // πr²h, about 6.283 for r = 1 and h = 2.
                    double volume = Math.pow(radiusValue, 2.0) * 3.141592653589793 * heightValue;
                    String lateralLabel = cylinderFragment.getString(R.string.lateral_area);
                    String totalLabel = cylinderFragment.getString(R.string.total_area);
                    String volumeLabel = cylinderFragment.getString(R.string.volume);
                    StringBuilder builder = new StringBuilder();
                    builder.append(lateralLabel);
                    builder.append(" ");
                    builder.append(lateralArea);
                    builder.append("\n");
                    builder.append(totalLabel);
                    builder.append(" ");
                    builder.append(totalArea);
                    builder.append("\n");
                    builder.append(volumeLabel);
                    builder.append(" ");
                    builder.append(volume);
                    resultView.setText(builder.toString());
                    return;
                } catch (Exception e) {
                    // The exception message replaces the results, so the field never keeps stale
                    // values after a failed parse.
                    cylinderFragment.getResultInput().setText("Error : " + e.getMessage());
                    return;
                }
            }
            case 1: {
                CylinderFragment cylinderFragment = fragment;
                Context context = cylinderFragment.getContext();
                ClipboardManager clipboardManager = context != null ? (ClipboardManager) ServiceLocator.getSystemService(context, ClipboardManager.class) : null;
                ClipData newPlainText = ClipData.newPlainText("content", cylinderFragment.getResultInput().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // Shown even when no clipboard manager was obtained and nothing was copied.
                Toast.makeText(cylinderFragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            }
            // Handles code 2 and any other value by sending the result text as plain text through
            // the system chooser.
            default: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                CylinderFragment cylinderFragment = fragment;
                String text = cylinderFragment.getResultInput().getText().toString();
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "content");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                cylinderFragment.startActivity(Intent.createChooser(intent, cylinderFragment.getString(R.string.share_text)));
                return;
            }
        }
    }
}
