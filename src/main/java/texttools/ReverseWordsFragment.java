/*
 * Inflates the reverse-words screen, whose text area and button use the ids edtuppercase and
 * upperbtn. The button gets a ReverseClickListener with the text area, this fragment and 8. The
 * copy icon gets an ActionClickListener with this fragment, 28 and the same text area. Both
 * listeners act on that single field, which is not stored in the fragment.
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

public final class ReverseWordsFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(R.layout.fragment_text_tools_reverse_words, viewGroup, false);
        View viewFindViewById = viewInflate.findViewById(R.id.edtuppercase);
        viewFindViewById.getClass();
        EditText editText = (EditText) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.upperbtn);
        viewFindViewById2.getClass();
        ((TextView) viewFindViewById2).setOnClickListener(new ReverseClickListener(editText, this, 8));
        View viewFindViewById3 = viewInflate.findViewById(R.id.copy_button);
        viewFindViewById3.getClass();
        ((ImageView) viewFindViewById3).setOnClickListener(new ActionClickListener(this, 28, editText));
        return viewInflate;
    }
}
