/*
 * Inflates the C# beautify layout and only styles its SyntaxView, setting five token colours as
 * #RRGGBB strings; no listeners are attached, so the screen adds no click behaviour of its own.
 */
package app.devtools.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;
import com.obvarel.thetoolsapp.R;

public final class CSharpBeautifyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_development_tools_beautify_c_sharp, viewGroup, false);
        SyntaxView csharpview = inflate.findViewById(R.id.syn);
        csharpview.setPrintStatmentsColor("#6a8759");
        // Keywords and special characters share the same orange value.
        csharpview.setKeywordsColor("#cc7832");
        csharpview.setNumbersColor("#4a85a3");
        csharpview.setAnnotationsColor("#1932F3");
        csharpview.setSpecialCharsColor("#cc7832");
        return inflate;
    }
}
