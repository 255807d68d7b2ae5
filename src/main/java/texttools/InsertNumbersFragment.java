/*
 * Inflates the line-numbering screen, fills its spinner with the four numbering styles and
 * attaches two InsertNumbersListener instances that share the EditText: one numbers the lines, the
 * other copies the text. The numbering listener reads the spinner through this fragment's field,
 * so the field must be set before it is clicked.
 */
package texttools;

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

public final class InsertNumbersFragment extends Fragment {
    public Spinner spinner;
    /**
     * Order matters: InsertNumbersListener maps spinner positions 0 to 3 to the separators ". ",
     * "- ", ") " and ": " in this same order.
     */
    public final String[] options = {"1. ,2. ,3. , ...", "1- ,2- ,3- , ...", "1) ,2) ,3) , ...", "1: ,2: ,3: , ..."};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_text_tools_insert_numbers_to_lines, container, false);
        this.spinner = (Spinner) view.findViewById(R.id.choosing);
        View findViewById = view.findViewById(R.id.linsnumberbtn);
        findViewById.getClass();
        View findViewById2 = (TextView) findViewById;
        View findViewById3 = view.findViewById(R.id.edtlinesnum);
        findViewById3.getClass();
        EditText editText = (EditText) findViewById3;
        // Passing the EditText first selects mode 0, numbering; the swapped argument order used
        // for the copy icon selects mode 1.
        findViewById2.setOnClickListener(new InsertNumbersListener(editText, this));
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, this.options);
        Spinner spinner = this.spinner;
        if (spinner != null) {
            spinner.setAdapter(arrayAdapter);
            View findViewById4 = view.findViewById(R.id.copy_button);
            findViewById4.getClass();
            ((ImageView) findViewById4).setOnClickListener(new InsertNumbersListener(this, editText));
            return view;
        }
        // Reached when no spinner was found under R.id.choosing, so the field stayed null.
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }
}
