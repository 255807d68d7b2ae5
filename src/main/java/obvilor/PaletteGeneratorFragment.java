/*
 * Inflates the palette generator layout without attaching it to the container and returns it; no
 * listeners or state are set up here.
 */
package obvilor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

public final class PaletteGeneratorFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        return inflater.inflate(R.layout.fragment_color_tools_palette_generator, container, false);
    }
}
