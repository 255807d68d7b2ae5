/*
 * Averages a comma-separated list of numbers typed by the user. onCreateView binds the input edt1,
 * the result field edt3 and the culc view, then gives culc, cpy and shr an AverageClickListener
 * built with this fragment and 0, 1 or 2. computeAverages reads edt1 and returns one text with the
 * arithmetic, geometric and harmonic means, the sum, count, largest and smallest value, or an
 * error text when any step throws.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.collections.ArrayBackedList;
import app.text.MiscHelper;
import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class AverageFragment extends Fragment {

    public EditText edt1;
    public EditText edt3;
    public TextView culco;

    /**
     * Returns edt3, or throws Kotlin's UninitializedPropertyAccessException if onCreateView has
     * not assigned it yet; the trailing throw null is never reached and only ends the method for
     * the compiler.
     */
    public final EditText getResultField() {
        EditText editText = edt3;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edt3");
        throw null;
    }

    /**
     * The whole computation sits in one try, so a non-numeric entry makes Float.parseFloat throw
     * and the method returns the error text instead. For example, "2,8" gives sum 10, product 16
     * and reciprocal sum 0.625, so the means are 5, 4 and 3.2.
     */
    public final String computeAverages() {
        try {
            EditText editText = edt1;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edt1");
                editText = null;
            }
            Collection parts = (Collection) MiscHelper.split(editText.getText().toString(), new String[]{","}, 6);
            ArrayList resultList = new ArrayList(new ArrayBackedList((String[]) parts.toArray(new String[0]), false));
            // drop empty entries, walking backwards so that no removal skips or overruns an index
            for (int removeIndex = resultList.size() - 1; removeIndex >= 0; removeIndex--) {
                if (((String) resultList.get(removeIndex)).length() == 0) {
                    resultList.remove(removeIndex);
                }
            }
            // The count taken after empty entries are removed is the divisor for all three means.
            int resultSize2 = resultList.size();

            float sum = 0;

            float product = 1;

            float sumOfReciprocals = 0;

            int listSize = resultList.size();
            // high starts at negative infinity so any finite entry replaces it; low starts at
            // 2147483647f.
            float high = Float.NEGATIVE_INFINITY;
            float low = 2147483647f;
            for (int i = 0; i < listSize; i++) {

                sum += Float.parseFloat((String) resultList.get(i));

                product *= Float.parseFloat((String) resultList.get(i));

                // A zero entry adds infinity here, because float division by zero does not raise,
                // so the harmonic mean comes out as 0 instead of failing.
                sumOfReciprocals += 1 / Float.parseFloat((String) resultList.get(i));
                if(Float.parseFloat((String) resultList.get(i)) > high){
                    high = Float.parseFloat((String) resultList.get(i));
                }
                if(Float.parseFloat((String) resultList.get(i)) < low){
                    low = Float.parseFloat((String) resultList.get(i));
                }
            }
            // With no entries left the count is 0, so this float division yields NaN rather than
            // an exception.
            float arithmeticMean = sum / resultSize2;

            // Math.pow takes the count-th root of the product; a negative product with more than
            // one entry gives NaN, since the exponent is then not a whole number.
            double geometricMean = Math.pow(product, 1.0d / resultSize2);

            double harmonicMean = (float)resultSize2 / sumOfReciprocals;

            return "Result : " + (double) arithmeticMean + "\n\nGeometric : " + geometricMean + "\n" + "Harmonic : " + harmonicMean + "\n\n" + "Sum : " + sum + "\nCount : " + resultSize2 +"\nLargest : "+high+"\nSmallest : "+low;

        } catch (Exception e) {
            // A NumberFormatException from a bad entry lands here, and its message is passed to
            // g5_2.p between "Error : " and " !".
            return g5_2.p("Error : ", e.getMessage(), " !");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View fragmentLayout = inflater.inflate(R.layout.fragment_calculation_tools_average, container, false);

        View findViewById = fragmentLayout.findViewById(R.id.edt1);
        edt1 = (EditText) findViewById;

        View findViewById2 = fragmentLayout.findViewById(R.id.edt3);
        edt3 = (EditText) findViewById2;

        View findViewById3 = fragmentLayout.findViewById(R.id.culc);
        culco = (TextView) findViewById3;

        EditText editText = edt1;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            editText = null;
        }
        // The hint shows the comma-separated format that computeAverages splits on.
        editText.setHint("23,24,25,26,27,28,29,30,31,32,33,34,35");
        getResultField().setHint(getString(R.string.text_result));

        View view = culco;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("culco");
            view = null;
        }
        view.setOnClickListener(new AverageClickListener(this, 0));

        View findViewById4 = fragmentLayout.findViewById(R.id.cpy);
        TextView copyViewBtn = (TextView) findViewById4;

        View findViewById5 = fragmentLayout.findViewById(R.id.shr);
        TextView sharedViewBtn = (TextView) findViewById5;

        copyViewBtn.setOnClickListener(new AverageClickListener(this, 1));
        sharedViewBtn.setOnClickListener(new AverageClickListener(this, 2));

        return fragmentLayout;
    }

}
