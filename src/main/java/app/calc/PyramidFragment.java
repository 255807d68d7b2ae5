/*
 * Provides the square-pyramid screen and the formula that reports its areas and volume.
 * onCreateView binds two inputs, a result field and the calculate button, and sets example hints.
 * It also gives three PyramidClickListener instances codes 0, 1 and 2. buildPyramidReport turns a
 * base side and a height into three labelled lines.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

public final class PyramidFragment extends Fragment {
    public EditText firstInput;
    public EditText secondInput;
    public EditText resultField;
    public TextView calcButton;

    /**
     * Slant height comes from the right triangle of half the base side and the height, and the
     * four triangular faces give 2·side·slant. With the hints 10 and 15: slant √250 ≈ 15.81,
     * lateral ≈ 316.2, base 100, total ≈ 416.2, volume 500. getString needs the fragment to be
     * attached to a context.
     */
    public final String buildPyramidReport(float baseSide, float height) {
        double slant = Math.sqrt(Math.pow(baseSide / 2, 2.0) + Math.pow(height, 2.0));
        double lateralArea = 2 * baseSide * slant;
        double baseArea = Math.pow(baseSide, 2.0);
        double totalArea = lateralArea + baseArea;
        double volume = baseArea * (height / 3);

        String lateralAreaLabel = getString(R.string.lateral_area);
        String totalAreaLabel = getString(R.string.total_area);
        String volumeLabel = getString(R.string.volume);

        StringBuilder report = new StringBuilder();
        // Each label and value are separated by a single space, unlike the " :" separator in the
        // frustum report.
        report.append(lateralAreaLabel).append(" ").append(lateralArea).append("\n");
        report.append(totalAreaLabel).append(" ").append(totalArea).append("\n");
        report.append(volumeLabel).append(" ").append(volume);
        return report.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calculation_tools_pyramid, container, false);

        firstInput = rootView.findViewById(R.id.edt1);
        secondInput = rootView.findViewById(R.id.edt2);
        resultField = rootView.findViewById(R.id.edt3);
        calcButton = rootView.findViewById(R.id.culc);

        firstInput.setHint("10");
        secondInput.setHint("15");
        getResultField().setHint(getString(R.string.text_result));

        calcButton.setOnClickListener(new PyramidClickListener(this, 0));
        ((TextView) rootView.findViewById(R.id.cpy)).setOnClickListener(new PyramidClickListener(this, 1));
        ((TextView) rootView.findViewById(R.id.shr)).setOnClickListener(new PyramidClickListener(this, 2));

        return rootView;
    }

    public final EditText getResultField() {
        return resultField;
    }
}
