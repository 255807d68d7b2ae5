package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.g5_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import np.NPFog;

/**
 * Fragment responsible for computing statistics
 * from a list of comma-separated numeric values.
 */
public final class StatisticsFragment extends Fragment {

    // Input field containing numeric values separated by commas
    public EditText dataInput;

    // Output field showing computed statistics
    public EditText resultField;

    // Button triggering computation
    public TextView calcButton;

    // Returns the result field, failing if it is not bound yet
    public EditText getResult() {
        if (resultField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt3");
        }
        return resultField;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle state
    ) {
        // Inflate layout using NPFog-protected ID
        View rootView = inflater.inflate(NPFog.d(2132740626), parent, false);

        // Input field for numeric dataset
        dataInput = rootView.findViewById(NPFog.d(2132282367));

        // Output field showing results
        resultField = rootView.findViewById(NPFog.d(2132282365));

        // Button to compute statistics
        calcButton = rootView.findViewById(NPFog.d(2132282140));

        // Example dataset
        dataInput.setHint("23,24,25,26,27,28,29,30,31,32,33,34,35");

        // Default result view hint
        getResult().setHint(getString(NPFog.d(2130774418)));

        // Action: compute statistics when button clicked
        calcButton.setOnClickListener(new ResultActionListener(this, 0));

        // Result actions
        TextView copyButton = rootView.findViewById(NPFog.d(2132282138));
        TextView shareButton = rootView.findViewById(NPFog.d(2132281777));

        // Copy result to clipboard
        copyButton.setOnClickListener(new ResultActionListener(this, 1));

        // Share result
        shareButton.setOnClickListener(new ResultActionListener(this, 2));

        return rootView;
    }

    /**
     * Computes statistical indicators:
     * - Arithmetic mean
     * - Geometric mean
     * - Harmonic mean
     * - Sum
     * - Count
     * - Max / Min
     */
    public String computeStatistics() {
        try {

            // Split input string into array of numeric strings
            Collection<?> parts = (Collection<?>) lf.g_2.o0(
                    dataInput.getText().toString(),
                    new String[]{","},
                    6
            );
            // The split result is copied into an ArrayList so that empty entries can be removed in
            // place below.
            List<String> values = new ArrayList<String>(
                    new qe.d_2(parts.toArray(new String[0]), false)
            );

            // Remove empty entries (backwards, so removals do not shift unvisited items)
            for (int i = values.size() - 1; i >= 0; i--) {
                if (values.get(i).length() == 0) {
                    values.remove(i);
                }
            }

            // The count is taken after empty entries are dropped, so "1,,2," counts 2 values.
            int size = values.size();

            // Accumulators for statistical computation
            float sum = 0;
            double product = 1;
            float harmonicSum = 0;
            // max and min start at the int range ends converted to float, so any first value
            // inside that range replaces both.
            float max = Integer.MIN_VALUE;
            float min = Integer.MAX_VALUE;

            // Iterate through values and compute statistics
            for (int i = 0; i < values.size(); i++) {

                // Every entry is parsed with Float.parseFloat. A non-numeric entry such as "a"
                // throws and falls to the catch below, so no partial statistics are returned.
                sum += Float.parseFloat(values.get(i));
                product *= Float.parseFloat(values.get(i));
                harmonicSum += 1 / Float.parseFloat(values.get(i));

                // Track max value
                if (Float.parseFloat(values.get(i)) > max) {
                    max = Float.parseFloat(values.get(i));
                }

                // Track min value
                if (Float.parseFloat(values.get(i)) < min) {
                    min = Float.parseFloat(values.get(i));
                }
            }

            // Build formatted result string
            String result =
                    "Result : " + (double) (sum / size) + "\n\n" +
                            "Geometric : " + Math.pow(product, 1d / size) + "\n" +
                            "Harmonic : " + (double) (size / harmonicSum) + "\n\n" +
                            "Sum : " + sum + "\n" +
                            "Count : " + size + "\n" +
                            "Largest : " + max + "\n" +
                            "Smallest : " + min;

            return result;

        } catch (Exception e) {
            return g5_2.p("Error : ", e.getMessage(), " !");
        }
    }
}
