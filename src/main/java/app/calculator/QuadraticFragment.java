/*
 * Builds the quadratic-equation screen and formats its real roots as text. onCreateView inflates
 * the layout, binds the fields for a, b, c and the result, sets example hints and attaches
 * TriangleActionListener instances with types 0, 1 and 2 to the solve, copy and share buttons. The
 * static solveQuadratic holds no state and takes the three coefficients directly. Every result
 * string it builds is passed through lf.h_2.N before it is returned.
 */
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
 * Fragment handling quadratic equation solving logic.
 * Solves ax² + bx + c = 0
 */
public final class QuadraticFragment extends Fragment {

    // Input fields for a, b and c
    public EditText inputA;
    public EditText inputB;
    public EditText inputC;

    // Output field showing solutions
    public EditText resultField;

    // Button to trigger calculation
    public TextView solveButton;

    // Returns the result field, failing if it is not bound yet
    public EditText getResult() {
        // Fails right away when resultField has not been bound yet, which is the case before
        // onCreateView has run.
        if (resultField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
        }
        return resultField;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup parent, Bundle state) {

        // Passing false leaves attaching to the fragment host, which places the returned view
        // itself.
        View rootView = inflater.inflate(
                NPFog.d(2132740659),
                parent,
                false
        );

        // Each lookup must find its ID in this layout, or the setHint calls that follow will throw
        // a NullPointerException.
        inputA = rootView.findViewById(NPFog.d(2132282367));
        inputB = rootView.findViewById(NPFog.d(2132282366));
        inputC = rootView.findViewById(NPFog.d(2132282365));
        resultField = rootView.findViewById(NPFog.d(2132282364));
        solveButton = rootView.findViewById(NPFog.d(2132282140));

        // Example values
        inputA.setHint("1");
        inputB.setHint("3");
        inputC.setHint("2");
        // Runs after the binding above, so getResult has a field to return here.
        getResult().setHint(getString(NPFog.d(2130774418)));

        // Button click triggers equation solving
        solveButton.setOnClickListener(
                new TriangleActionListener(this, 0)
        );

        // Result actions
        TextView copyButton = rootView.findViewById(NPFog.d(2132282138));
        TextView shareButton = rootView.findViewById(NPFog.d(2132281777));

        // Copy and share use the same listener class as solve and differ only by the type
        // argument.
        copyButton.setOnClickListener(
                new TriangleActionListener(this, 1)
        );

        shareButton.setOnClickListener(
                new TriangleActionListener(this, 2)
        );

        return rootView;
    }

    /**
     * Solves ax² + bx + c using discriminant formula
     */
    public static String solveQuadratic(float a, float b, float c) {

        // Discriminant: b² - 4ac
        double discriminant = Math.pow(b, 2) - 4 * a * c;

        // Not a quadratic equation, or no real roots
        if (a == 0) {
            // The discriminant is computed first, but a == 0 is tested before its sign, so a=0,
            // b=1, c=1 gives the "a must not be 0" message even though the discriminant is 1.
            return lf.h_2.N("\n     a must not be 0\n     ");
        }
        // A discriminant of exactly zero passes this check, and both roots then come out equal.
        if (discriminant < 0) {
            return lf.h_2.N("\n     No real roots\n     ");
        }

        // Roots using quadratic formula
        double x1 = (-b + Math.sqrt(discriminant)) / (2 * a);
        // For a=1, b=3, c=2 the discriminant is 9 - 8 = 1, so x1 = (-3 + 1) / 2 = -1 and x2 = (-3
        // - 1) / 2 = -2.
        double x2 = (-b - Math.sqrt(discriminant)) / (2 * a);

        // Choose appropriate formatting (int vs decimal)
        if (x1 == (int) x1 && x2 == (int) x2) {
            // Both roots are whole numbers, so both print without decimals; the example above
            // yields x1 = -1 and x2 = -2.
            return lf.h_2.N(
                    "\n     x1 = " +
                            Integer.toString((int) x1) +
                            "\n     x2 = " +
                            Integer.toString((int) x2) +
                            "\n     "
            );
        }

        // A root outside the int range fails the (int) comparison because the cast saturates, so
        // it is printed with two decimals.
        if (x1 == (int) x1 && x2 != (int) x2) {
            return lf.h_2.N(
                    "\n     x1 = " +
                            Integer.toString((int) x1) +
                            "\n     x2 = " +
                            String.format("%.02f", x2) +
                            "\n     "
            );
        }

        if (x1 != (int) x1 && x2 == (int) x2) {
            return lf.h_2.N(
                    "\n     x1 = " +
                            String.format("%.02f", x1) +
                            "\n     x2 = " +
                            Integer.toString((int) x2) +
                            "\n     "
            );
        }

        // For a=1, b=0, c=-2 the roots are about ±1.414, so both print through "%.02f" as 1.41 and
        // -1.41, using the default locale's decimal separator.
        return lf.h_2.N(
                "\n     x1 = " +
                        String.format("%.02f", x1) +
                        "\n     x2 = " +
                        String.format("%.02f", x2) +
                        "\n     "
        );
    }
}
