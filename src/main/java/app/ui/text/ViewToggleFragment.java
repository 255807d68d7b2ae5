/*
 * Inflates a layout holding two viewers and a toggle label. It attaches one ToggleTabListener to
 * the label, built with both viewer holders and mode 1.
 */
package app.ui.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import refs.ViewRef;

import np.NPFog;

public final class ViewToggleFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(NPFog.d(2132740825),container,false);


        // These ids are the same ones TabSpaceFragment uses for its viewers and toggle. Here only
        // the toggle label gets a listener.
        ViewRef _jsonSyntaxView = new ViewRef();
        _jsonSyntaxView.value = view.findViewById(NPFog.d(2132281384));
        ViewRef _jsonView = new ViewRef();
        _jsonView.value = view.findViewById(NPFog.d(2132281626));

        TextView _jsonViewToggle = (view.findViewById(NPFog.d(2132282066)));





        ToggleTabListener c_listener = new ToggleTabListener(
                _jsonSyntaxView,
                _jsonView,
                1
        );
        _jsonViewToggle.setOnClickListener(c_listener);






        return view;
    }
}
