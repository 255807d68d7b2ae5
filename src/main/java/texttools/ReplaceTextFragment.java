/*
 * Inflates the replace-text screen and wires its two actions without keeping any view in a field.
 * The text area, the target-word field and the new-word field all go to one ClickHandler on the
 * replace button. The copy icon gets an ActionClickListener bound to this fragment and the same
 * text area, so both actions work on edtrepl.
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
import obvilor.ClickHandler;

import com.obvarel.thetoolsapp.R;

public final class ReplaceTextFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(R.layout.fragment_text_tools_replace_text, viewGroup, false);
        // Each findViewById result is null-checked with getClass(), so a layout lacking one of
        // these ids fails here, during inflation.
        View viewFindViewById = viewInflate.findViewById(R.id.replall);
        viewFindViewById.getClass();
        TextView textView = (TextView) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.edtrepl);
        viewFindViewById2.getClass();
        EditText editText = (EditText) viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(R.id.trgetword);
        viewFindViewById3.getClass();
        EditText editText2 = (EditText) viewFindViewById3;
        View viewFindViewById4 = viewInflate.findViewById(R.id.newword);
        viewFindViewById4.getClass();
        textView.setOnClickListener(new ClickHandler(editText, editText2, (EditText) viewFindViewById4, 8));
        View viewFindViewById5 = viewInflate.findViewById(R.id.copy_button);
        viewFindViewById5.getClass();
        ((ImageView) viewFindViewById5).setOnClickListener(new ActionClickListener(this, 25, editText));
        return viewInflate;
    }
}
