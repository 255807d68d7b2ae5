/*
 * Shows a text field, a spinner of four numbering styles, a numbering button and a copy image.
 * Both clicks go to TextActionListener objects that read the spinner through the public spinner
 * field, so that field must be set before either click runs.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

import np.NPFog;

public final class ListStyleFragment extends Fragment {

    /**
     * The order matters: TextActionListener maps spinner positions 0 to 3 to the separators ". ",
     * "- ", ") " and ": ", so reordering or adding labels here must be matched there.
     */
    public final String[] listStyles = {"1. ,2. ,3. , ...","1- ,2- ,3- , ...","1) ,2) ,3) , ...","1: ,2: ,3: , ..."};
    public Spinner spinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        inflater.getClass();
        View root = inflater.inflate(NPFog.d(2132740754), container, false);
        View s = root.findViewById(NPFog.d(2132282201));
        s.getClass();
        spinner = (Spinner) s;
        View n = root.findViewById(NPFog.d(2132281575));
        n.getClass();
        var btn = (TextView) n;
        View plto = root.findViewById(NPFog.d(2132282250));
        plto.getClass();
        var editText = (EditText) plto;
        // The argument order picks the mode: (EditText, fragment) makes this listener number the
        // lines, while the swapped order used for the copy image makes it copy.
        btn.setOnClickListener(new TextActionListener(editText,this));
        // requireActivity throws IllegalStateException if the fragment is not attached, which does
        // not happen while onCreateView runs.
        var adapter = new ArrayAdapter<String>(
                this.requireActivity(),
                R.layout.spinner_item_chooser,
                listStyles
        );
        var sp = spinner;
        // This throws Kotlin's uninitialized-property exception if spinner is null, which cannot
        // happen here since it was just set from a view already checked for null.
        if (sp == null){ Intrinsics.throwUninitializedPropertyAccessException("sp");}
        sp.setAdapter(adapter);

        View cop = root.findViewById(NPFog.d(2132282114));
        cop.getClass();
        var cop2 = (ImageView) cop;
        cop2.setOnClickListener(new TextActionListener(this,editText));

        return root;
    }
}
