/*
 * Regular-hexagon calculator screen: a spinner chooses whether the input number is the side, the
 * area or the perimeter. The calc button's PolygonClickListener passes that number to
 * computeResult, which returns the two other quantities as text for the result field. The result
 * text survives recreation through the "saved_result" bundle key, written in onSaveInstanceState
 * and read back in onCreateView. The getters throw when a view was never bound, so they work only
 * after onCreateView.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.tools.UnitSelectionListener;
import checks.NullChecks;
import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;
import np.NPFog;

public final class PolygonFragment extends Fragment {

    /**
     * Empty until a restored bundle supplies the last result; only a non-empty value is copied
     * into the result field.
     */
    public String savedResult = "";
    public TextView calcButton;
    public String[] shapeNames;
    public EditText resultField;
    public TextView labelView;
    public EditText inputField;
    public Spinner shapeSpinner;
    /**
     * Starts true and is set false once onCreateView receives a non-null bundle.
     */
    public boolean isFresh = true;

    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps fields such as savedResult across configuration changes
        // while the views are rebuilt.
        setRetainInstance(true);
    }

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(NPFog.d(2132740647), viewGroup, false);
        // Index order matters: entry i is shown at spinner position i, which the click listener
        // maps to computeResult code i + 1.
        String[] strArr = new String[3];
        String string = getString(NPFog.d(2130774472));
        string.getClass();
        strArr[0] = string;
        String string2 = getString(NPFog.d(2130774407));
        string2.getClass();
        strArr[1] = string2;
        String string3 = getString(NPFog.d(2130774204));
        string3.getClass();
        strArr[2] = string3;
        shapeNames = strArr;
        shapeSpinner = inflate.findViewById(NPFog.d(2132282948));
        inputField = inflate.findViewById(NPFog.d(2132282367));
        resultField = inflate.findViewById(NPFog.d(2132282366));
        labelView = inflate.findViewById(NPFog.d(2132283029));
        calcButton = inflate.findViewById(NPFog.d(2132282140));
        // A non-null bundle means the screen is being recreated; the saved text replaces the empty
        // default.
        if (bundle != null) {
            savedResult = bundle.getString("saved_result", "");
            savedResult.getClass();
            isFresh = false;
        }
        getResultField().setHint(getString(NPFog.d(2130774418)));
        if (savedResult.length() > 0) {
            getResultField().setText(savedResult);
        }
        // Each missing view stops setup with throwUninitialized followed by throw null, so a
        // returned view always has its calc button and spinner adapter attached.
        View view = calcButton;
        if (view != null) {
            view.setOnClickListener(new PolygonClickListener(this, 0));
            FragmentActivity requireActivity = requireActivity();
            String[] strArr2 = shapeNames;
            if (strArr2 != null) {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity, R.layout.spinner_item_chooser, strArr2);
                getShapeSpinner().setAdapter(arrayAdapter);
                getShapeSpinner().setOnItemSelectedListener(new UnitSelectionListener(this, 4));
                TextView copy = inflate.findViewById(NPFog.d(2132282138));
                TextView share = inflate.findViewById(NPFog.d(2132281777));
                copy.setOnClickListener(new PolygonClickListener(this, 1));
                share.setOnClickListener(new PolygonClickListener(this, 2));
                return inflate;
            }
            NullChecks.throwUninitialized("asp");
            throw null;
        }
        NullChecks.throwUninitialized("btn");
        throw null;
    }

    public final EditText getInputField() {
        EditText editText = inputField;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("edt1");
        throw null;
    }

    public final EditText getResultField() {
        EditText editText = resultField;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("result");
        throw null;
    }

    public final Spinner getShapeSpinner() {
        Spinner spinner = shapeSpinner;
        if (spinner != null) {
            return spinner;
        }
        NullChecks.throwUninitialized("spin");
        throw null;
    }

    @Override 
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        // Stores the result only when the field was bound, so saving before onCreateView writes
        // nothing.
        if (resultField != null) {
            bundle.putString("saved_result", getResultField().getText().toString());
        }
    }

    /**
     * Uses a regular hexagon with side s, where area is (3√3/2)·s² and perimeter is 6·s; the code
     * string picks which of f, f2 or f3 holds the known value, and the other two are ignored.
     */
    public final String computeResult(float f, float f2, float f3, String intentName) {
        if (intentName == "1") {
            double pow = Math.pow((double) f, 2.0);
            // Side given: f = 2 gives area 6√3 ≈ 10.392 and perimeter 12.
            double sqrt = ((Math.sqrt(3.0) * 3.0) / 2.0) * pow;
            String string = getString(NPFog.d(2130774407));
            return g5_2.r(g5_2.w(string, " ", sqrt, "\n"), getString(R.string.perimeter), " ", f * 6);
        } else if (intentName == "2") {
            // Area given: inverting the area formula, f2 ≈ 10.392 gives side 2 and perimeter 12.
            double sqrt2 = Math.sqrt(f2 / ((Math.sqrt(3.0) * 3.0) / 2.0));
            return g5_2.r(g5_2.w(getString(R.string.side), " ", sqrt2, "\n"), getString(R.string.perimeter), " ", 6 * sqrt2);
        } else if (intentName != "3") {
            return "";
        } else {
            // Perimeter given: side is f3 / 6, so f3 = 12 gives side 2 and area ≈ 10.392.
            double d = f3 / 6;
            double pow2 = Math.pow(d, 2.0);
            double sqrt3 = ((Math.sqrt(3.0) * 3.0) / 2.0) * pow2;
            return g5_2.r(g5_2.w(getString(R.string.side), " ", d, "\n"), getString(NPFog.d(2130774541)), " ", sqrt3);
        }
    }
}
