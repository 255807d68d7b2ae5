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
 * Fragment responsible for calculating rectangle properties.
 * <p>
 * Example calculation:
 * Input  : width = 12, height = 20
 * <p>
 * Output:
 * Area      = width × height
 * Perimeter = 2 × (width + height)
 */
public final class RectangleFragment extends Fragment {

    /**
     * These fields are public because RectangleClickListener reads them at click time. Both stay
     * null until onCreateView binds them.
     */
    public EditText width;
    public EditText height;

    // Result field displaying Area + Perimeter
    public EditText resultField;

    // Action button triggering the calculation
    public TextView solveButton;

    // Accessor for result view; fails if it is not initialized yet
    public EditText getResult() {

        if (resultField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
        }

        return resultField;
    }

    /**
     * Inflated with attachToRoot false because the fragment manager attaches the returned view to
     * the container itself.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle state
    ) {

        // Inflate UI layout using NPFog obfuscated resource
        View rootView = inflater.inflate(
                NPFog.d(2132740658),
                parent,
                false
        );

        // Bind UI inputs and outputs
        width = rootView.findViewById(NPFog.d(2132282367));
        height = rootView.findViewById(NPFog.d(2132282366));
        resultField = rootView.findViewById(NPFog.d(2132282365));
        solveButton = rootView.findViewById(NPFog.d(2132282140));

        // Example values shown as hints
        width.setHint("12");
        // These hints give area 240.0 and perimeter 64.0 when calculated.
        height.setHint("20");

        // Default result placeholder
        getResult().setHint(getString(NPFog.d(2130774418)));

        // Trigger calculation when button clicked
        solveButton.setOnClickListener(
                new RectangleClickListener(this, 0)
        );

        // Result actions
        TextView copyButton = rootView.findViewById(NPFog.d(2132282138));
        // Both buttons use RectangleClickListener: type 1 copies and type 2 shares whatever the
        // result field holds.
        TextView shareButton = rootView.findViewById(NPFog.d(2132281777));

        // Copy result to clipboard
        copyButton.setOnClickListener(
                new RectangleClickListener(this, 1)
        );

        // Share calculation result
        shareButton.setOnClickListener(
                new RectangleClickListener(this, 2)
        );

        return rootView;
    }
}
