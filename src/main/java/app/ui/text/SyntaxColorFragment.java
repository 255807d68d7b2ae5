/*
 * Inflates a screen holding a SyntaxView and sets, as hex strings, the highlight colours for print
 * statements, keywords, numbers, annotations and special characters. Keywords and special
 * characters share one colour.
 */
package app.ui.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;

import np.NPFog;

public final class SyntaxColorFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(NPFog.d(2132740806), container, false);

        View viewRef = view.findViewById(NPFog.d(2132282997));

        SyntaxView syntaxView = (SyntaxView) viewRef;
        syntaxView.setPrintStatmentsColor("#6a8759");
        syntaxView.setKeywordsColor("#cc7832");
        syntaxView.setNumbersColor("#4a85a3");
        syntaxView.setAnnotationsColor("#1932F3");
        syntaxView.setSpecialCharsColor("#cc7832");

        return view;
    }
}
