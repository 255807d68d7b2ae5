/*
 * Builds a spherical cap calculator screen with radius and height inputs, a result field and
 * calculate, copy and share views. Each view gets a SphereCapClickListener with codes 0, 1 and 2.
 * computeSphereCap turns the two numbers into three labeled lines. Unlike CubeFragment, this class
 * neither retains its instance nor writes the result into the saved-state bundle.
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

public final class SphereCapFragment extends Fragment {
    public TextView calcButton;
    public EditText heightInput;
    public EditText radiusInput;
    public EditText resultOutput;

    /**
     * Returns lateral area π(h² + r²), total area (adding the base πr²) and volume πh/6·(3r² + h²),
     * one per line. With the hint values r = 12, h = 13: 313π ≈ 983.3, 457π ≈ 1435.7 and 7813π/6 ≈
     * 4090.9.
     */
    public final String computeSphereCap(float radius, float height) {
        double lateralArea = (Math.pow(height, 2.0d) + Math.pow(radius, 2.0d)) * 3.141592653589793d;
        // Total reuses lateralArea, so the two printed areas differ by exactly πr², which is 144π
        // for r = 12.
        double totalArea = Math.pow(radius, 2.0d) * 3.141592653589793d + lateralArea;
        // There is no range check on the inputs.
        double volume = (height * 3.141592653589793d) / 6 * (Math.pow(radius, 2.0d) * 3 + Math.pow(height, 2.0d));
        String lateralLabel = getString(R.string.lateral_area);
        String totalLabel = getString(R.string.total_area);
        String volumeLabel = getString(R.string.volume);
        StringBuilder builder = new StringBuilder();
        builder.append(lateralLabel);
        // Lines use " :" between label and value, as in PentagonFragment, rather than the single
        // space used by CubeFragment.
        builder.append(" :");
        builder.append(lateralArea);
        builder.append("\n");
        builder.append(totalLabel);
        builder.append(" :");
        builder.append(totalArea);
        builder.append("\n");
        builder.append(volumeLabel);
        builder.append(" :");
        builder.append(volume);
        return builder.toString();
    }

    public final EditText getResultOutput() {
        return this.resultOutput;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calculation_tools_sphere_cap, container, false);
        View radiusView = root.findViewById(R.id.edt1);
        this.radiusInput = (EditText) radiusView;
        View heightView = root.findViewById(R.id.edt2);
        this.heightInput = (EditText) heightView;
        View resultView = root.findViewById(R.id.edt3);
        this.resultOutput = (EditText) resultView;
        View buttonView = root.findViewById(R.id.culc);
        this.calcButton = (TextView) buttonView;
        EditText radiusField = this.radiusInput;
        // The hints 12 and 13 are the sample values worked in computeSphereCap's comment; as hints
        // they put no text in an empty field.
        radiusField.setHint("12");
        EditText heightField = this.heightInput;
        heightField.setHint("13");
        getResultOutput().setHint(getString(R.string.text_result));
        TextView button = this.calcButton;
        // Code 0 is given to the calculate view; copy and share below get 1 and 2.
        button.setOnClickListener(new SphereCapClickListener(this, 0));
        View copyView = root.findViewById(R.id.cpy);
        TextView copyButton = (TextView) copyView;
        View shareView = root.findViewById(R.id.shr);
        TextView shareButton = (TextView) shareView;
        copyButton.setOnClickListener(new SphereCapClickListener(this, 1));
        shareButton.setOnClickListener(new SphereCapClickListener(this, 2));
        return root;
    }
}
