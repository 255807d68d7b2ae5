/*
 * Builds a two-tab screen in which one label shows a SyntaxView and the other a JsonView. Each
 * label gets its own ToggleClickListener. The two listeners share the same labels and view holders
 * and differ only in mode, 0 or 1.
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

public final class ViewSwitchFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view_view = inflater.inflate(NPFog.d(2132740830),container,false);
        TextView firstToggle = (view_view.findViewById(NPFog.d(2132281397)));
        TextView secondToggle = (view_view.findViewById(NPFog.d(2132281655)));

        // The holders are filled before the listeners are built. ToggleClickListener casts their
        // values to SyntaxView and JsonView on each click, so these ids must resolve to those
        // types.
        ViewRef firstView = new ViewRef();
        firstView.value = view_view.findViewById(NPFog.d(2132282997));

        ViewRef secondView = new ViewRef();
        secondView.value = view_view.findViewById(NPFog.d(2132281844));

        firstToggle.setOnClickListener(
               new ToggleClickListener(
                       firstToggle,
                       secondToggle,
                       firstView,
                       secondView,
                       0
               )
        );

        secondToggle.setOnClickListener(
                new ToggleClickListener(
                        firstToggle,
                        secondToggle,
                        firstView,
                        secondView,
                        1
                )
        );

        return view_view;
    }
}
