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

import java.math.BigInteger;

/**
 * Handles UI actions for the Factorial feature.
 * <p>
 * This listener is used by click events on:
 * <p>
 * - Compute button (calculate factorial)
 * - Copy button (copy result to clipboard)
 * - Share button (share result via Android share sheet)
 * <p>
 * The `type` parameter determines which action is executed.
 */
public final class FactorialClickListener implements View.OnClickListener {

    /**
     * Defines which action should be executed when the view is clicked.
     * <p>
     * 0 → Calculate factorial
     * 1 → Copy result to clipboard
     * 2 → Share result
     */
    public final int type;

    // Fragment reference used to access UI elements and context
    public final FactorialFragment fragment;

    /**
     * Constructor storing reference to the fragment and action type.
     */
    public FactorialClickListener(
            final FactorialFragment fragment,
            final int type
    ) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Handles click events and executes the corresponding action.
     */
    @Override
    public void onClick(final View view) {

        // 0 computes and 1 copies; any other value, not only 2, falls to the share branch.
        switch (type) {

            case 0:

                // Hide software keyboard if visible
                try {
                    // This runs in its own try so that a null getCurrentFocus() or a detached
                    // fragment cannot stop the calculation below.
                    InputMethodManager imm = (InputMethodManager)
                            fragment
                                    .requireActivity()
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

                    // Reference to result view
                    final TextView resultView = fragment.getResult();

                    // Retrieve and parse user input value
                    final EditText edt1 = fragment.inputField;

                    if (edt1 == null)
                        Intrinsics.throwUninitializedPropertyAccessException("edt1");

                    // Input that is not an integer, or is outside the int range, throws here and
                    // is reported by the outer catch.
                    final int number = Integer.parseInt(
                            edt1.getText().toString()
                    );

                    // For a negative number str stays empty, so the result field is cleared rather
                    // than filled.
                    String str = "";

                    /*
                     Only compute factorial for non-negative integers.
                     Using BigInteger allows computation of very large numbers.
                    */
                    if (number >= 0) {

                        try {

                            // Starting at 1 means 0! and 1! skip the loop and give 1. For 5 the
                            // loop multiplies 5·4·3·2 = 120. BigInteger keeps every digit, however
                            // large the result gets.
                            BigInteger result = new BigInteger("1");

                            // Standard factorial loop
                            for (int i = number; i > 1; i--) {
                                result = result.multiply(
                                        BigInteger.valueOf(i)
                                );
                            }

                            str = String.valueOf(result);

                        } catch (Exception ex) {

                            ex.printStackTrace();
                            // str is still empty here, because it is assigned only after the loop
                            // completes, so the text becomes just the exception message.
                            str += ex.getMessage();
                        }
                    }

                    // Display result
                    resultView.setText(str);

                } catch (Exception err) {

                    final EditText result = fragment.getResult();

                    g5_2.y("Error : ", err.getMessage(), result);
                }

                break;

            case 1:

                // Copy result text to clipboard
                final Context context = fragment.getContext();

                // The clipboard is looked up only while the fragment has a context; without one,
                // nothing is copied.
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

                // Share result text using Android share intent
                final Intent intent =
                        new Intent(Intent.ACTION_SEND);

                final String text =
                        fragment.getResult()
                                .getText()
                                .toString();

                intent.setType("text/plain");

                intent.putExtra(Intent.EXTRA_SUBJECT, "content");
                intent.putExtra(Intent.EXTRA_TEXT, text);

                // createChooser makes the system show the app picker on every share.
                fragment.startActivity(
                        Intent.createChooser(intent, "Share Text")
                );

                break;
        }
    }
}
