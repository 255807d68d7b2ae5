/*
 * Screen for repeating text. onCreateView inflates the layout and stores the input, output and
 * count fields, the repeat button and two checkboxes in public fields. It then wires the repeat
 * button and a copy icon to RepeatOrCopyListener with modes 0 and 1. The listener reads these
 * fields when clicked, so they are kept as fields rather than locals.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import checks.NullChecks;

import np.NPFog;

public final class RepeatTextFragment extends Fragment {
    /**
     * All six views stay null until onCreateView assigns them.
     */
    public CheckBox addEmptySpaceBox;
    public CheckBox addNewLineBox;
    public EditText inputField;
    public EditText outputField;
    public EditText retimeField;
    public TextView repeatButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(NPFog.d(2132740759), container, false);
        View inputView = root.findViewById(NPFog.d(2132281380));
        // getClass() throws NullPointerException when the id is missing from the layout, so a bad
        // id fails during creation instead of at click time.
        inputView.getClass();
        inputField = (EditText) inputView;

        View outputView = root.findViewById(NPFog.d(2132281631));
        outputView.getClass();
        outputField = (EditText) outputView;

        View retimeView = root.findViewById(NPFog.d(2132281825));
        retimeView.getClass();
        retimeField = (EditText) retimeView;

        View rpView = root.findViewById(NPFog.d(2132281811));
        rpView.getClass();
        repeatButton = (TextView) rpView;

        View emptyCheckBox = root.findViewById(NPFog.d(2132282246));
        emptyCheckBox.getClass();
        addEmptySpaceBox = (CheckBox) emptyCheckBox;

        View lineCheckBox = root.findViewById(NPFog.d(2132281687));
        lineCheckBox.getClass();
        addNewLineBox = (CheckBox) lineCheckBox;


        TextView targetView = repeatButton;
        // repeatButton was just assigned a non-null view, so this check does not fail here.
        if (targetView == null) {
            NullChecks.throwUninitialized("rp");
            throw null;
        }

        // Mode 0 repeats the input into outputField.
        targetView.setOnClickListener(new RepeatOrCopyListener(this, 0));

        // Mode 1 copies outputField to the clipboard.
        View copyView = root.findViewById(NPFog.d(2132282114));
        copyView.getClass();

        ((ImageView) copyView).setOnClickListener(new RepeatOrCopyListener(this, 1));

        return root;
    }


}
