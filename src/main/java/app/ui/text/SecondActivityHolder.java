/*
 * Sets up an HTML editor screen: a SyntaxView with an HTML sample, a format text view and two
 * image buttons. The HTML goes through the XML formatter, and any <?xml ...?> declaration in the
 * result is cut out before display. The format view uses XmlFormatListener mode 1, which repeats
 * the same format-and-strip on the current text. The image buttons get handler codes 8 and 19.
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

import java.util.regex.Pattern;

import np.NPFog;

public final class SecondActivityHolder extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(NPFog.d(2132740827), container, false);

        View viewRef = view.findViewById(NPFog.d(2132282997));
        SyntaxView syntaxView = (SyntaxView) viewRef;

        View formatButtonRef = view.findViewById(NPFog.d(2132281418));
        TextView formatButton = (TextView) formatButtonRef;

        View copyButtonRef = view.findViewById(NPFog.d(2132282113));
        ImageButton copyButton = (ImageButton) copyButtonRef;

        View clearButtonRef = view.findViewById(NPFog.d(2132281436));
        ImageButton clearButton = (ImageButton) clearButtonRef;

        syntaxView.setLanguage("HTML");

        String str = ProgrammingTools.BeautifyCode.formatXML("<!DOCTYPE html><html><head><title>Page Title</title></head><body><h1>This is a Heading</h1><p>This is a paragraph.</p></body></html>", 4);
        // Matches optional leading whitespace, then '<?xml', then one or more characters that are
        // neither '>' nor '?', then '?>'. A bare '<?xml?>' is therefore not matched.
        Pattern patternCompile = Pattern.compile("(\\s*[<][\\?]xml[^>?]+\\?>)");
        String strReplaceAll = patternCompile.matcher(str).replaceAll("");

        syntaxView.setCode(strReplaceAll);
        formatButton.setOnClickListener(new XmlFormatListener(syntaxView, this, 1));
        ClickHandler navigationButton = new ClickHandler(this, 8, syntaxView);
        copyButton.setOnClickListener(navigationButton);

        ClickActionHandler handler = new ClickActionHandler(this, 19);
        clearButton.setOnClickListener(handler);

        return view;
    }
}
