/*
 * Inflates the reverse-text screen. The reverse button gets a ReverseClickListener with the text
 * area, this fragment and 7. The copy icon gets an ActionClickListener with this fragment, 27 and
 * the same text area. Both actions therefore work on one field, which the fragment does not keep
 * itself.
 */
package texttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import actions.ActionClickListener;

import com.obvarel.thetoolsapp.R;

public final class ReverseTextFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(R.layout.fragment_text_tools_reverse_text, viewGroup, false);
        View viewFindViewById = viewInflate.findViewById(R.id.reversebtn);
        viewFindViewById.getClass();
        TextView textView = (TextView) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.edtreverse);
        viewFindViewById2.getClass();
        EditText editText = (EditText) viewFindViewById2;
        // The fragment is passed along with the text area here, whereas ReverseLinesFragment
        // passes only the field and 6.
        textView.setOnClickListener(new ReverseClickListener(editText, this, 7));
        View viewFindViewById3 = viewInflate.findViewById(R.id.copy_button);
        viewFindViewById3.getClass();
        ((ImageView) viewFindViewById3).setOnClickListener(new ActionClickListener(this, 27, editText));
        return viewInflate;
    }
}
