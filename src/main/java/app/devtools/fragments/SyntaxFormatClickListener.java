/*
 * Reformats the code shown in a SyntaxView when clicked, choosing the routine by mode. Mode 0
 * passes the text through l_2.h; mode 1 and every other value pass it through l_2.k and then
 * delete any XML declaration before writing it back with setCode.
 */
package app.devtools.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;

import bg.l_2;

import java.util.regex.Pattern;

public final class SyntaxFormatClickListener implements View.OnClickListener {
    public final int mode;
    public final SyntaxView syntaxview;

    /**
     * Used by the CSS screen; fixes mode at 0.
     */
    public SyntaxFormatClickListener(SyntaxView csharpview) {
        this.mode = 0;
        this.syntaxview = csharpview;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                syntaxview.setCode(l_2.h(syntaxview.getCode().getText().toString()));
                break;
            case 1:
                String code =
                        l_2.k(
                                syntaxview.getCode().getText().toString());
                code.getClass();
                // The pattern is compiled on each click; it needs at least one character other
                // than > or ? after xml, so a bare <?xml?> is left in place.
                Pattern compile = Pattern.compile("(\\s*[<][\\?]xml[^>?]+\\?>)");
                compile.getClass();
                String replaceAll = compile.matcher(code).replaceAll("");
                replaceAll.getClass();
                syntaxview.setCode(replaceAll);
                break;
            // Any mode other than 0 or 1 runs the same steps as mode 1.
            default:
                String code2 = l_2.k(syntaxview.getCode().getText().toString());
                code2.getClass();
                Pattern compile2 = Pattern.compile("(\\s*[<][\\?]xml[^>?]+\\?>)");
                compile2.getClass();
                String replaceAll2 = compile2.matcher(code2).replaceAll("");
                replaceAll2.getClass();
                syntaxview.setCode(replaceAll2);
                break;
        }
    }

    /**
     * The fragment argument is accepted but not stored; only the view and mode are kept.
     */
    public SyntaxFormatClickListener(SyntaxView syntaxView, Fragment fragment, int mode) {
        this.mode = mode;
        this.syntaxview = syntaxView;
    }
}
