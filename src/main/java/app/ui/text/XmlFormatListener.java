/*
 * Reformats the contents of a SyntaxView on click and writes the result back into the same view.
 * Mode 0, set by the one-argument constructor, runs the CSS formatter with four-space indentation.
 * Every other mode runs the XML formatter with the same indentation, then removes any <?xml ...?>
 * declaration from the result.
 */
package app.ui.text;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;

import com.obvarel.thetoolsapp.Utils.Tools.ProgrammingTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class XmlFormatListener implements View.OnClickListener {

    public final int mode;

    public final SyntaxView codeView;

    public XmlFormatListener(SyntaxView syntaxView) {
        mode = 0;
        codeView = syntaxView;
    }

    public XmlFormatListener(SyntaxView syntaxView, Fragment fragment, int mode) {
        this.mode = mode;
        codeView = syntaxView;
    }

    @Override
    public final void onClick(View view) {
        // Mode 1 and the default branch do the same work, so any mode other than 0 formats as XML.
        switch (mode) {
            case 0:
                SyntaxView scrollView = codeView;
                scrollView.setCode(ProgrammingTools.BeautifyCode.formatCSS(scrollView.getCode().getText().toString(), 4));
                return;
            case 1:
                SyntaxView scrollView2 = codeView;
                String codeText = scrollView2.getCode().getText().toString();
                codeText = ProgrammingTools.BeautifyCode.formatXML(codeText, 4);

                // strips the <?xml ...?> declaration
                Pattern pattern = Pattern.compile("(\\s*[<][\\?]xml[^>?]+\\?>)");
                Matcher matcher = pattern.matcher(codeText);
                scrollView2.setCode(matcher.replaceAll(""));
                return;
            default:
                SyntaxView scrollView3 = codeView;

                String str = scrollView3.getCode().getText().toString();
                str = ProgrammingTools.BeautifyCode.formatXML(str, 4);

                Pattern pattern2 = Pattern.compile("(\\s*[<][\\?]xml[^>?]+\\?>)");
                Matcher matcher2 = pattern2.matcher(str);
                scrollView3.setCode(matcher2.replaceAll(""));
                return;
        }
    }
}
