/*
 * Only inflates its layout; this class sets up no fields or listeners.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

public final class CombinationPermutationFragment extends Fragment {

    @Override public final View onCreateView(LayoutInflater layoutInflater, ViewGroup c, Bundle b) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = layoutInflater.inflate(R.layout.fragment_calculation_tools_combination_and_permutations, c, false);
        return v;
    }

}
