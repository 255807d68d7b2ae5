/*
 * Inflates the reverse-lines screen and connects it to shared listeners. The reverse button gets a
 * ReverseClickListener built from the text area and the value 6. The copy icon gets an
 * ActionClickListener with this fragment, 26 and the same text area. No view is stored in a field,
 * so the listeners hold the only references to the text area.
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

public final class ReverseLinesFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(R.layout.fragment_text_tools_reverse_lines, viewGroup, false);
        View viewFindViewById = viewInflate.findViewById(R.id.reversebtn);
        viewFindViewById.getClass();
        TextView textView = (TextView) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.edtreverse);
        viewFindViewById2.getClass();
        EditText editText = (EditText) viewFindViewById2;
        // Unlike the reverse-text and reverse-words screens, this listener is given only the text
        // area and not the fragment.
        textView.setOnClickListener(new ReverseClickListener(editText, 6));
        View viewFindViewById3 = viewInflate.findViewById(R.id.copy_button);
        viewFindViewById3.getClass();
        ((ImageView) viewFindViewById3).setOnClickListener(new ActionClickListener(this, 26, editText));
        return viewInflate;
    }
}
