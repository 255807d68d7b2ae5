package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import np.NPFog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment responsible for the Factorial feature of the application.
 *
 * <p>User enters a number → app calculates factorial (n!).
 *
 * <p>Example:
 *
 *   Input : 5
 *   Output : 120
 */
public final class FactorialFragment extends Fragment {

    // Input field where the user enters the number
    public EditText inputField;

    // Field displaying the computed factorial result
    public EditText resultField;

    // Accessor for result view; fails if it is not initialized yet
    public EditText getResult() {

        if (resultField == null)
            Intrinsics.throwUninitializedPropertyAccessException("resu");

        return resultField;
    }

    /**
     * The fields are rebound on every view creation. The listeners read them through the fragment
     * at click time, so they act on the current view.
     */
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle ignored
    ) {

        // Load fragment layout using custom XML resource
        final View rootView = inflater.inflate(
                NPFog.d(2132740641),
                container,
                false
        );

        // Bind input field
        inputField = rootView.findViewById(NPFog.d(2132282367));

        // Bind result display field
        resultField = rootView.findViewById(NPFog.d(2132282365));

        // Provide example hint for user
        inputField.setHint("5");
        // Goes through getResult() so that an unbound result field is caught by its null check.
        // The hints match the worked example 5! = 120.
        getResult().setHint("120");

        // Bind UI buttons used for calculation and result actions
        final TextView computeButton = rootView.findViewById(NPFog.d(2132282140));
        final TextView copyButton = rootView.findViewById(NPFog.d(2132282138));
        final TextView shareButton = rootView.findViewById(NPFog.d(2132281777));

        // Set click listeners (type indicates which action will be executed)

        // Calculate factorial
        computeButton.setOnClickListener(new FactorialClickListener(this, 0));

        // Copy result to clipboard
        copyButton.setOnClickListener(new FactorialClickListener(this, 1));

        // Share result using Android share sheet
        shareButton.setOnClickListener(new FactorialClickListener(this, 2));

        // The view is returned unattached, since inflate used attachToRoot false; the fragment
        // manager adds it to the container itself.
        return rootView;
    }
}
