/*
 * Builds the repeat-text screen and exposes its views as public fields that RepeatClickListener
 * reads when a button is pressed. onCreateView inflates the layout and binds the input, output and
 * count fields, the repeat button and the two checkboxes. It then attaches a mode 0 listener to
 * the repeat button and a mode 1 listener to the copy icon.
 */
package texttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatTextFragment extends Fragment {
    /**
     * These fields stay null until onCreateView runs, and RepeatClickListener throws
     * UninitializedPropertyAccessException for any it finds unset.
     */
    public CheckBox emptySpaceBox;
    public EditText inputText;
    public CheckBox newLineBox;
    public EditText outputText;
    public EditText retimeInput;
    public TextView repeatButton;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each getClass() call turns a null argument or a missing view id into an immediate
        // NullPointerException here rather than a later failure inside a listener.
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(R.layout.fragment_text_tools_repeat_text, viewGroup, false);
        View viewFindViewById = viewInflate.findViewById(R.id.inputtxt);
        viewFindViewById.getClass();
        this.inputText = (EditText) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.outputtxt);
        viewFindViewById2.getClass();
        this.outputText = (EditText) viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(R.id.retime);
        viewFindViewById3.getClass();
        this.retimeInput = (EditText) viewFindViewById3;
        View viewFindViewById4 = viewInflate.findViewById(R.id.reapet);
        viewFindViewById4.getClass();
        this.repeatButton = (TextView) viewFindViewById4;
        View viewFindViewById5 = viewInflate.findViewById(R.id.emptyspace);
        viewFindViewById5.getClass();
        this.emptySpaceBox = (CheckBox) viewFindViewById5;
        View viewFindViewById6 = viewInflate.findViewById(R.id.newline);
        viewFindViewById6.getClass();
        this.newLineBox = (CheckBox) viewFindViewById6;
        TextView textView = this.repeatButton;
        if (textView != null) {
            // Both listeners receive this fragment instead of individual views, because they read
            // the bound fields at click time.
            textView.setOnClickListener(new RepeatClickListener(this, 0));
            View viewFindViewById7 = viewInflate.findViewById(R.id.copy_button);
            viewFindViewById7.getClass();
            ((ImageView) viewFindViewById7).setOnClickListener(new RepeatClickListener(this, 1));
            return viewInflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rp");
        throw null;
    }
}
