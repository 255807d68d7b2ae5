/*
 * Inflates its layout and binds the button to TextTransformListener mode 4 and the copy icon to
 * ActionClickListener with this fragment, code 21 and the layout's EditText.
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

import com.obvarel.thetoolsapp.R;

import actions.ActionClickListener;

public final class DeleteEmptyLinesFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_text_tools_delete_empty_lines, container, false);
        View findViewById = view.findViewById(R.id.edtuppercase);
        findViewById.getClass();
        EditText editText = (EditText) findViewById;
        View findViewById2 = view.findViewById(R.id.upperbtn);
        findViewById2.getClass();
        ((TextView) findViewById2).setOnClickListener(new TextTransformListener(editText, 4));
        View findViewById3 = view.findViewById(R.id.copy_button);
        findViewById3.getClass();
        ((ImageView) findViewById3).setOnClickListener(new ActionClickListener(this, 21, editText));
        return view;
    }
}
