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

import np.NPFog;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles click events for the circle calculator UI.
 * <p>
 * Depending on the `type` value, this listener can:
 * 0 → Calculate sector area and arc length
 * 1 → Copy result text to clipboard
 * 2 → Share result via Android share sheet
 * <p>
 * This class follows the same pattern used across the app
 * to separate UI interaction logic from the fragment class.
 */
public final class CircleClickListener implements View.OnClickListener {

    // Determines which action this listener will perform
    public final int type;

    // Reference to the fragment that owns the UI
    public final CircleFragment fragment;

    /**
     * Constructor storing the fragment reference and the action type.
     */
    public CircleClickListener(
            final CircleFragment fragment,
            final int type
    ) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {

        // 0 computes and 1 copies; any other value shares.
        switch (type) {

            case 0:

                // Hide keyboard before performing computation
                try {

                    // This is in its own try so that a null focused view or a detached fragment
                    // cannot block the computation.
                    InputMethodManager imm = (InputMethodManager)
                            fragment.requireActivity()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(
                            fragment.requireActivity()
                                    .getCurrentFocus()
                                    .getWindowToken(),
                            0
                    );

                } catch (Exception ignored) {
                    // Keyboard could not be hidden; ignore
                }

                try {

                    // Text view used to display results
                    final TextView resultView = fragment.getResult();

                    // Retrieve first input (used as angle)
                    EditText firstInput = fragment.firstInput;

                    if (firstInput == null)
                        Intrinsics.throwUninitializedPropertyAccessException("edt1");

                    // The first field holds the angle in degrees; it is divided by 360 below, so
                    // 360 means the whole circle.
                    final Float secondsAngle =
                            Float.valueOf(
                                    firstInput.getText().toString()
                            );

                    // Retrieve second input (radius)
                    EditText secondInput = fragment.secondInput;

                    if (secondInput == null)
                        Intrinsics.throwUninitializedPropertyAccessException("edt2");

                    // Empty or non-numeric text in either field throws NumberFormatException,
                    // which is caught below and passed to g5_2.y with the result field.
                    final Float radius =
                            Float.valueOf(
                                    secondInput.getText().toString()
                            );

                    // secondsAngle / 360 is a float division, widened to double only afterwards.
                    // With the hints angle 12 and radius 25: factor ≈ 0.0333, sector area = 25² ·
                    // π · 0.0333 ≈ 65.45, arc length = 2 · 25 · π · 0.0333 ≈ 5.24.
                    final double radiusValue = radius;

                    // Fraction of the full circle covered by the angle
                    final double sectorFactor = secondsAngle / 360;

                    // Extract strings from resources
                    final String strOne = fragment.getString(
                            NPFog.d(2130774541)
                    );

                    final String strTwo = fragment.getString(
                            NPFog.d(2130774204)
                    );

                    // Display combined result: sector area, then arc length
                    resultView.setText(
                            g5_2.r(
                                    g5_2.w(
                                            strOne,
                                            " ",
                                            Math.pow(radiusValue, 2.0) * Math.PI * sectorFactor,
                                            "\n"
                                    ),
                                    strTwo,
                                    " ",
                                    radiusValue * 2 * Math.PI * sectorFactor
                            )
                    );

                } catch (Exception err) {

                    final EditText result = fragment.getResult();
                    g5_2.y("Error : ", err.getMessage(), result);
                }

                break;

            case 1:

                // Copy result text to clipboard
                final Context context =
                        fragment.getContext();

                // The clipboard is null when the fragment has no context, and then nothing is
                // copied.
                final ClipboardManager clipboard =
                        context != null
                                ? (ClipboardManager) ContextCompat.getSystemService(
                                context,
                                ClipboardManager.class
                        )
                                : null;

                final ClipData clip = ClipData.newPlainText(
                        "content",
                        fragment.getResult()
                                .getText()
                                .toString()
                );

                if (clipboard != null)
                    clipboard.setPrimaryClip(clip);

                Toast.makeText(
                        fragment.getContext(),
                        "copied !",
                        Toast.LENGTH_SHORT
                ).show();

                break;

            default:

                // Share result using Android share intent
                final Intent intent =
                        new Intent(Intent.ACTION_SEND);

                final String text =
                        fragment.getResult()
                                .getText()
                                .toString();

                intent.setType("text/plain");

                intent.putExtra(Intent.EXTRA_SUBJECT, "content");
                intent.putExtra(Intent.EXTRA_TEXT, text);

                // Unlike the other listeners, the chooser title comes from a string resource.
                // Fragment.getString needs the fragment attached and throws when it is not.
                fragment.startActivity(
                        Intent.createChooser(
                                intent,
                                fragment.getString(
                                        NPFog.d(2130774475)
                                )
                        )
                );

                break;
        }
    }
}
