/*
 * Inflates a fixed layout resource as this fragment's view without attaching it to the container,
 * and sets up no listeners, fields or other state.
 */
package app.colorpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import np.NPFog;

public final class BlankFragment extends Fragment {

    public @Override final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        return inflater.inflate(NPFog.d(2132740802),
                container, false);
    }
}
