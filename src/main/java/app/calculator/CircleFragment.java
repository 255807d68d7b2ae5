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
 * Fragment responsible for calculating circle-related values.
 * <p>
 * Example:
 * Angle = 12
 * Radius = 25
 * <p>
 * Outputs:
 * Sector area
 * Arc length
 */
public final class CircleFragment extends Fragment {

    // Input field for sector angle (in degrees)
    public EditText firstInput;

    // Input field for circle radius
    public EditText secondInput;

    // Result display field
    public EditText resultField;

    // Button triggering calculation
    public TextView solveButton;

    // Accessor used across listeners; fails if the result field is not bound yet
    public EditText getResult() {

        if (resultField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
        }

        return resultField;
    }

    /**
     * All fields are rebound on each view creation. CircleClickListener reads firstInput and
     * secondInput at click time, so it uses the current view.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle state
    ) {

        // Inflate layout using NPFog-safe resource reference
        View rootView = inflater.inflate(
                NPFog.d(2132740631),
                parent,
                false
        );

        // Bind input fields
        firstInput = rootView.findViewById(NPFog.d(2132282367));
        secondInput = rootView.findViewById(NPFog.d(2132282366));

        // Bind result view and button
        resultField = rootView.findViewById(NPFog.d(2132282365));
        solveButton = rootView.findViewById(NPFog.d(2132282140));

        // Example input values
        firstInput.setHint("12");
        // The hints are angle 12 in degrees and radius 25, which give a sector area of about 65.45
        // and an arc length of about 5.24.
        secondInput.setHint("25");

        // Default result placeholder
        getResult().setHint(getString(NPFog.d(2130774418)));

        // Trigger calculation when solve button clicked
        solveButton.setOnClickListener(
                new CircleClickListener(this, 0)
        );

        // Result actions buttons
        TextView copyButton = rootView.findViewById(NPFog.d(2132282138));
        TextView shareButton = rootView.findViewById(NPFog.d(2132281777));

        // Copy result to clipboard
        copyButton.setOnClickListener(
                new CircleClickListener(this, 1)
        );

        // Share result using Android share intent
        shareButton.setOnClickListener(
                new CircleClickListener(this, 2)
        );

        // Returned unattached, matching attachToRoot false above; the fragment manager adds it to
        // the container.
        return rootView;
    }
}
