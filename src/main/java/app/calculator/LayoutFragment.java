/*
 * Fragment that only inflates a fixed layout into its container, with no listeners and no state.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import np.NPFog;

public final class LayoutFragment extends Fragment {

    @Override
    public final View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        return inflater.inflate(NPFog.d(2132740630), container, false);
    }
}
