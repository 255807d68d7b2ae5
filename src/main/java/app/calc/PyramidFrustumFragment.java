/*
 * Provides the square pyramid frustum screen. onCreateView binds four text fields and the
 * calculate button, sets example hints, and gives FrustumClickListener instances codes 0, 1 and 2
 * for calculate, copy and share. buildFrustumReport derives slant height, lateral area, total area
 * and volume from two base sides and a height, and formats them as three labelled lines. The
 * fourth field serves as the result field through getResultField.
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

public final class PyramidFrustumFragment extends Fragment {
    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public EditText fourthInput;
    public TextView calcButton;

    public final String buildFrustumReport(float baseMajorSide, float baseMinorSide, float height) {
        // Every term treats the two sides symmetrically (their difference is squared), so swapping
        // the bases gives the same report. With sides 12 and 20 and height 21: slant √457 ≈ 21.38,
        // lateral ≈ 1368.2, total ≈ 1912.2, volume 784·21/3 = 5488.
        double slantValue = Math.sqrt(Math.pow((baseMinorSide - baseMajorSide) / 2, 2.0) + Math.pow(height, 2.0));
        double lateralArea = 2 * (baseMajorSide + baseMinorSide) * slantValue;
        double totalArea = lateralArea + Math.pow(baseMajorSide, 2.0) + Math.pow(baseMinorSide, 2.0);
        double volume = (Math.pow(baseMajorSide, 2.0) + baseMajorSide * baseMinorSide + Math.pow(baseMinorSide, 2.0)) * height / 3;
        String lateralAreaLabel = getString(R.string.lateral_area);
        String totalAreaLabel = getString(R.string.total_area);
        String volumeLabel = getString(R.string.volume);
        StringBuilder resultBuilder = new StringBuilder();
        resultBuilder.append(lateralAreaLabel).append(" :").append(lateralArea).append("\n");
        resultBuilder.append(totalAreaLabel).append(" :").append(totalArea).append("\n");
        resultBuilder.append(volumeLabel).append(" :").append(volume);
        return resultBuilder.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calculation_tools_pyramid_frustum, container, false);
        
        // Initialize views
        firstInput = rootView.findViewById(R.id.edt1);
        secondInput = rootView.findViewById(R.id.edt2);
        thirdInput = rootView.findViewById(R.id.edt3);
        fourthInput = rootView.findViewById(R.id.edt4);
        calcButton = rootView.findViewById(R.id.culc);
        
        // Set hints
        firstInput.setHint("12");
        secondInput.setHint("20");
        thirdInput.setHint("21");
        getResultField().setHint(getString(R.string.text_result));
        
        // Set click listener for calculate button
        calcButton.setOnClickListener(new FrustumClickListener(this, 0));
        
        // Set click listeners for copy and share buttons
        TextView copyButton = rootView.findViewById(R.id.cpy);
        TextView shareButton = rootView.findViewById(R.id.shr);
        
        copyButton.setOnClickListener(new FrustumClickListener(this, 1));
        shareButton.setOnClickListener(new FrustumClickListener(this, 2));
        
        return rootView;
    }

    // Result EditText
    public final EditText getResultField() {
        return fourthInput;
    }
}
