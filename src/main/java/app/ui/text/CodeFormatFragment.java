/*
 * Inflates a formatter screen and wraps its two text fields in ViewRef holders, then attaches
 * ToggleTabListener in mode 0 to a clickable text view. On click the listener reads the first
 * field, breaks lines at braces, semicolons and '>', and writes the result into the second field.
 * Both views must be EditText, or the listener's casts fail.
 */
package app.ui.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import np.NPFog;

import refs.ViewRef;

public final class CodeFormatFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(NPFog.d(2132740805), container, false);

        ViewRef viewRef = new ViewRef();
        View editRef_raw = view.findViewById(NPFog.d(2132281384));
        viewRef.element = editRef_raw;

        ViewRef editRef = new ViewRef();
        View editRef_raw_1 = view.findViewById(NPFog.d(2132281626));
        editRef.element = editRef_raw_1;

        View findViewById3 = view.findViewById(NPFog.d(2132282066));
        ((TextView) findViewById3).setOnClickListener(new ToggleTabListener(viewRef, editRef, 0));

        return view;
    }
}
