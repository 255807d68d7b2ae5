/*
 * Builds the ruler screen: it inflates the layout and finds the ruler view and the two unit
 * buttons. Each button gets a UnitToggleListener, mode 0 for cmButton and 1 for inchButton, so a
 * tap highlights that button and switches the ruler's unit.
 */
package app.tools3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.Views.RulerView;

import np.NPFog;

public final class RulerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle saveInstanceState) {
        View fragment = layoutInflater.inflate(NPFog.d(2132740821), viewGroup, false);

        RulerView rulerView = fragment.findViewById(NPFog.d(2132281846));
        TextView cmButton = fragment.findViewById(NPFog.d(2132281391));
        TextView inchButton = fragment.findViewById(NPFog.d(2132282218));

        cmButton.setOnClickListener(new UnitToggleListener(this, cmButton, inchButton, rulerView, 0));

        inchButton.setOnClickListener(new UnitToggleListener(this, cmButton, inchButton, rulerView, 1));
        return fragment;
    }

}
