/*
 * Sets up the CSS beautify screen: the SyntaxView gets CSS highlighting and a sample stylesheet
 * passed through l_2.h, the format button reruns l_2.h on whatever code is shown, and the copy and
 * back buttons get numbered action and dismiss listeners.
 */
package app.devtools.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;
import com.obvarel.thetoolsapp.R;

import actions.ActionClickListener;
import navigation.DismissListener;
import bg.l_2;

public final class CssBeautifyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View inflate = layoutInflater.inflate(R.layout.fragment_development_tools_beautify_css, viewGroup, false);
        SyntaxView cssview = inflate.findViewById(R.id.syn);
        TextView formatcode = inflate.findViewById(R.id.format_code);
        ImageButton copycode = inflate.findViewById(R.id.copy_code);
        ImageButton goback = inflate.findViewById(R.id.go_back);

        cssview.setLanguage("CSS");
        cssview.setCode(l_2.h("body {background-color: red;}h1 {color: white;text-align: center;}p {font-family: verdana;font-size: 20px;}"));

        // The one-argument constructor selects mode 0, the same l_2.h step used for the sample
        // above.
        formatcode.setOnClickListener(new SyntaxFormatClickListener(cssview));
        // The copy and back codes sit beside the sibling screens' values: HTML uses 8 and 19, JSON
        // 10 and 20.
        copycode.setOnClickListener(new ActionClickListener(this, 7, cssview));
        goback.setOnClickListener(new DismissListener(this, 18));

        return inflate;
    }
}
