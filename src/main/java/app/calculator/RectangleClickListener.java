/*
 * Carries out the rectangle screen's three button actions, and the type set at construction picks
 * which one runs. Type 0 hides the keyboard, reads width and height from RectangleFragment, and
 * writes the area and perimeter into the fragment's result field. Type 1 copies the result field's
 * current text to the clipboard. Any other type shares that text through a chooser. The listener
 * keeps no state of its own besides the fragment and the type, so each click reads the fragment's
 * fields afresh.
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

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles click events for the rectangle calculation UI.
 * <p>
 * Depending on the `type` value, it can:
 * 0 → Calculate rectangle area & perimeter
 * 1 → Copy result to clipboard
 * 2 → Share result via Android share sheet
 */
public final class RectangleClickListener implements View.OnClickListener {

    // Defines which action this listener should handle
    public final int type;

    // Reference to the fragment that owns the UI
    public final RectangleFragment fragment;

    /**
     * Constructor storing fragment and action type.
     */
    public RectangleClickListener(
            final RectangleFragment fragment,
            final int type
    ) {
        // Both fields are final, so one instance always performs the same action.
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {

        // Only 0 and 1 are matched explicitly; 2 and every other value fall through to the share
        // branch.
        switch (type) {

            case 0:

                // Hide keyboard if visible
                try {

                    // getCurrentFocus can return null when no view has focus, and the resulting
                    // exception is swallowed so that the calculation still runs.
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

                // Empty or non-numeric input makes Float.valueOf throw a NumberFormatException,
                // and the catch below handles it instead of writing a result.
                try {

                    // Result view
                    final TextView resultView = fragment.getResult();

                    // Retrieve width and height inputs
                    EditText inputWidth = fragment.width;

                    // The name given here is only the label carried by the exception; the field
                    // checked is width.
                    if (inputWidth == null)
                        Intrinsics.throwUninitializedPropertyAccessException("edt1");

                    final Float width =
                            Float.valueOf(
                                    inputWidth.getText().toString()
                            );

                    EditText inputHeight = fragment.height;

                    if (inputHeight == null)
                        Intrinsics.throwUninitializedPropertyAccessException("edt2");

                    final Float height =
                            Float.valueOf(
                                    inputHeight.getText().toString()
                            );

                    /*
                     Area = width * height
                     Perimeter = 2 * (width + height)
                    */
                    final double area = width * height;
                    // The product and sum are worked out in float and then widened to double. For
                    // width 12 and height 20 this gives area 240.0 and perimeter 64.0, shown as
                    // "Area : 240.0" and "Perimeter : 64.0".
                    final double perimeter =
                            ((2 * height) + (2 * width));

                    // Display results
                    resultView.setText(
                            "Area : " +
                                    area +
                                    "\n" +
                                    "Perimeter : " +
                                    perimeter
                    );

                } catch (Exception err) {

                    // resultView is scoped to the try block, so the result field is fetched again
                    // for the error path.
                    final EditText result = fragment.getResult();
                    g5_2.y("Error : ", err.getMessage(), result);
                }

                break;

            case 1:

                // Copy result text to clipboard
                final Context context = fragment.getContext();

                // With no context there is no clipboard, and the copy is skipped while the rest of
                // this branch still runs.
                final ClipboardManager manager =
                        context != null
                                ? (ClipboardManager) ContextCompat.getSystemService(
                                context,
                                ClipboardManager.class
                        )
                                : null;

                final ClipData clip =
                        ClipData.newPlainText(
                                "content",
                                fragment.getResult()
                                        .getText()
                                        .toString()
                        );

                // The clip is built in every case but set only when a clipboard manager was
                // obtained.
                if (manager != null)
                    manager.setPrimaryClip(clip);

                // The toast appears whether or not the clip was actually set.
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

                // The text is read at click time, so whatever the result field holds then is
                // shared, whether a calculation, an error message or text the user typed.
                final String text =
                        fragment.getResult()
                                .getText()
                                .toString();

                // A plain-text MIME type lets any app that accepts text receive the share.
                intent.setType("text/plain");

                intent.putExtra(Intent.EXTRA_SUBJECT, "content");
                intent.putExtra(Intent.EXTRA_TEXT, text);

                fragment.startActivity(
                        Intent.createChooser(
                                intent,
                                "Share Text"
                        )
                );

                break;
        }
    }
}
