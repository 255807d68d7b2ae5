/*
 * Sets up a CSS editor screen: a SyntaxView preloaded with a sample stylesheet at four-space
 * indentation, a format text view and two image buttons. The format view gets XmlFormatListener in
 * mode 0, which reformats the editor contents as CSS, not as XML. The image buttons get
 * ClickHandler with code 7 and ClickActionHandler with code 18; their behaviour is defined in
 * those classes.
 */
package app.ui.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.ClickHandler;

import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;

import app.dispatch.ClickActionHandler;

import com.obvarel.thetoolsapp.Utils.Tools.ProgrammingTools;

import np.NPFog;

public final class FirstActivityHolder extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(NPFog.d(2132740804), container, false);

        View viewRef = view.findViewById(NPFog.d(2132282997));
        SyntaxView syntaxView = (SyntaxView) viewRef;

        View formatButtonRef = view.findViewById(NPFog.d(2132281418));
        TextView formatButton = (TextView) formatButtonRef;

        View copyButtonRef = view.findViewById(NPFog.d(2132282113));
        ImageButton copyButton = (ImageButton) copyButtonRef;

        View clearButtonRef = view.findViewById(NPFog.d(2132281436));
        ImageButton clearButton = (ImageButton) clearButtonRef;

        syntaxView.setLanguage("CSS");
        // The sample is written on one line and passed through formatCSS, so the editor opens
        // already indented.
        syntaxView.setCode(ProgrammingTools.BeautifyCode.formatCSS("body {background-color: red;}h1 {color: white;text-align: center;}p {font-family: verdana;font-size: 20px;}", 4));
        formatButton.setOnClickListener(new XmlFormatListener(syntaxView));

        ClickHandler navigationButton = new ClickHandler(this, 7, syntaxView);
        copyButton.setOnClickListener(navigationButton);

        ClickActionHandler handler = new ClickActionHandler(this, 18);
        clearButton.setOnClickListener(handler);

        return view;
    }
}
