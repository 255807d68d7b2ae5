/*
 * Builds the cone screen and formats its results: onCreateView binds the radius, height and result
 * fields, sets placeholder hints and attaches ConeClickListener in modes 0, 1 and 2 to the
 * calculate, copy and share buttons. The mode 0 listener calls computeCone and writes its text
 * into the result field.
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

public final class ConeFragment extends Fragment {
    public EditText radiusInput;
    public EditText heightInput;
    public EditText resultInput;
    public TextView calculateButton;

    /**
     * For r=3, h=4 the slant height is sqrt(16+9)=5, so lateral area is 15π≈47.12, total area adds
     * the base 9π to give 24π≈75.40, and volume is 9π·4/3=12π≈37.70; the doubles are appended
     * unrounded, one labelled line each.
     */
    public String computeCone(float r, float h) {
        double lateralArea = Math.PI * r * Math.sqrt(Math.pow(h, 2) + Math.pow(r, 2));
        double totalArea = Math.PI * Math.pow(r, 2) + lateralArea;
        double volume = Math.PI * Math.pow(r, 2) * h / 3;
        String lateralAreaStr = getString(R.string.lateral_area);
        String totalAreaStr = getString(R.string.total_area);
        String volumeStr = getString(R.string.volume);
        return new StringBuilder()
                .append(lateralAreaStr).append(": ").append(lateralArea)
                .append("\n")
                .append(totalAreaStr).append(": ").append(totalArea)
                .append("\n")
                .append(volumeStr).append(": ").append(volume)
                .toString();
    }

    public EditText getResultInput() {
        return this.resultInput;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculation_tools_cone, container, false);
        radiusInput = view.findViewById(R.id.edt1);
        heightInput = view.findViewById(R.id.edt2);
        resultInput = view.findViewById(R.id.edt3);
        calculateButton = view.findViewById(R.id.culc);
        // Hints show only while a field is empty and are never read as values, so an empty field
        // still fails to parse.
        radiusInput.setHint("10");
        heightInput.setHint("12");
        getResultInput().setHint(getString(R.string.text_result));
        calculateButton.setOnClickListener(new ConeClickListener(this, 0));
        TextView copy = view.findViewById(R.id.cpy);
        TextView share = view.findViewById(R.id.shr);
        copy.setOnClickListener(new ConeClickListener(this, 1));
        share.setOnClickListener(new ConeClickListener(this, 2));
        return view;
    }
}
