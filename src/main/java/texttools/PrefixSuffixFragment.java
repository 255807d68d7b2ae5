/*
 * Sets up a screen with prefix and suffix inputs, a result view, and apply and copy buttons. Each
 * of the three views goes into its own ViewRef holder. The result holder resm goes both to the
 * apply handler, together with the prefix and suffix holders, and to the copy listener, so both
 * act on the same result view.
 */
package texttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import actions.ActionClickListener;

import obvilor.ClickHandler;

import com.obvarel.thetoolsapp.R;

import runtime.ViewRef;

public final class PrefixSuffixFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View inflate = inflater.inflate(R.layout.fragment_text_tools_text_prefix_and_suffix, container, false);
        // Filled through its value field. The same holder object, not a copy of the view, is what
        // the handlers below receive.
        final ViewRef prf = new ViewRef();
        View findViewById = inflate.findViewById(R.id.prefix);
        findViewById.getClass();
        prf.value = findViewById;

        final ViewRef suf = new ViewRef();
        View findViewById2 = inflate.findViewById(R.id.suffix);
        findViewById2.getClass();
        suf.value = findViewById2;

        final ViewRef resm = new ViewRef();
        View findViewById3 = inflate.findViewById(R.id.resualt);
        findViewById3.getClass();
        resm.value = findViewById3;

        View findViewById4 = inflate.findViewById(R.id.apply);
        findViewById4.getClass();
        ((TextView) findViewById4).setOnClickListener(new ClickHandler(resm, prf, suf, 7));

        View findViewById5 = inflate.findViewById(R.id.copy_button);
        findViewById5.getClass();
        ((ImageView) findViewById5).setOnClickListener(new ActionClickListener(this, 24, resm));
        return inflate;
    }
}
