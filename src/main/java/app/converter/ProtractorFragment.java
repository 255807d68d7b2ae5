/*
 * Inflates the fragment_general_tools_protractor layout without attaching it to the container, and
 * adds no bindings, listeners or other behavior.
 */
package app.converter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

public final class ProtractorFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup ctr, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_general_tools_protractor, (ViewGroup) ctr, false);
    }
}
