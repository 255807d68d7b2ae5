/*
 * Runs a number generator screen with minimum and maximum inputs, a result view and a tap target.
 * onCreateView binds the four views to fields and puts back a saved result. It then attaches a
 * click listener that receives this fragment and a fresh Random. onSaveInstanceState stores the
 * result text under the key "generated_number", the same key onCreateView reads back, so the two
 * must change together.
 */
package texttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import actions.ActionClickListener;

import com.obvarel.thetoolsapp.R;

import java.util.Random;

public final class NumberGeneratorFragment extends Fragment {
    public EditText min;
    public EditText max;
    public TextView sum;
    public TextView gene;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and so its fields, across configuration changes such as
        // rotation, instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View inflate = inflater.inflate(R.layout.fragment_text_tools_number_generator, container, false);
        View findViewById = inflate.findViewById(R.id.minival);
        findViewById.getClass();
        min = (EditText) findViewById;
        View findViewById2 = inflate.findViewById(R.id.maxval);
        findViewById2.getClass();
        max = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.sumval);
        findViewById3.getClass();
        sum = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.genetxt);
        findViewById4.getClass();
        gene = (TextView) findViewById4;

        // Restore the last generated number, if any
        if (savedInstanceState != null) {
            // When the key is absent, getString returns the "" default, so the length test below
            // also covers a bundle from which nothing was saved.
            String restoredSum = savedInstanceState.getString("generated_number", "");

            // Only set non-empty values
            if (restoredSum.length() > 0) {
                sum.setText(restoredSum);
            }
        }

        // A new Random is made each time the view is created, and the click listener keeps it.
        Random r = new Random();

        gene.setOnClickListener(new ActionClickListener(this, 23, r));

        return inflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);

        // Save the last displayed number so it can be restored
        if (sum != null) {
            outState.putString("generated_number", sum.getText().toString());
        }
    }
}
