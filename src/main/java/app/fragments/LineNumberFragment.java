/*
 * Builds a screen with a text field and two clickable views: the TextView gets a
 * TextTransformClickListener built from the field and the value 2, and the ImageView gets a
 * ClickHandler built from this fragment, the value 19 and the same field.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.ClickHandler;

import np.NPFog;

public final class LineNumberFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass on a null reference throws NullPointerException, so this and each later
        // getClass call fail at once if the inflater or a looked-up view is missing.
        inflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(NPFog.d(2132740760), container, false);
        View p = root.findViewById(NPFog.d(2132282254));
        p.getClass();
        var editText = (EditText) p;

        View q = root.findViewById(NPFog.d(2132283059));
        q.getClass();
        ((TextView) q).setOnClickListener(new TextTransformClickListener(editText, 2));

        View r = root.findViewById(NPFog.d(2132282114));
        r.getClass();
        ((ImageView) r).setOnClickListener(new ClickHandler(this,19,editText));


        return root;
    }
}
