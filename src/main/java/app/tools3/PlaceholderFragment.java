/*
 * Inflates one fixed layout for its container, without attaching it, and adds no views, listeners
 * or state.
 */
package app.tools3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import np.NPFog;

public final class PlaceholderFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass(); return layoutInflater.inflate(NPFog.d(2132740816), viewGroup, false);
    }
}
