/*
 * Sets up the HTML beautify screen: the SyntaxView gets HTML highlighting and a sample page that
 * is passed through l_2.k and then stripped of any XML declaration. The format button uses
 * SyntaxFormatClickListener mode 1, which repeats those same two steps on the current code, and
 * the copy and back buttons get action code 8 and dismiss code 19.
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

import java.util.regex.Pattern;

public final class HtmlBeautifyFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View inflate = layoutInflater.inflate(R.layout.fragment_development_tools_beautify_html, viewGroup, false);
        SyntaxView htmlview = inflate.findViewById(R.id.syn);
        TextView formatcode = inflate.findViewById(R.id.format_code);
        ImageButton copycode = inflate.findViewById(R.id.copy_code);
        ImageButton goback = inflate.findViewById(R.id.go_back);
        htmlview.setLanguage("HTML");

        String string = l_2.k("<!DOCTYPE html><html><head><title>Page Title</title></head><body><h1>This is a Heading</h1><p>This is a paragraph.</p></body></html>");
        // Each getClass() call here throws NullPointerException if its receiver is null, so a null
        // result stops before setCode.
        string.getClass();
        // Removes an XML declaration together with its leading whitespace; for example leading
        // spaces plus <?xml version="1.0"?> before <p/> leave just <p/>.
        Pattern compile = Pattern.compile("(\\s*[<][\\?]xml[^>?]+\\?>)");
        compile.getClass();
        String replaceAll = compile.matcher(string).replaceAll("");
        replaceAll.getClass();
        htmlview.setCode(replaceAll);

        formatcode.setOnClickListener(new SyntaxFormatClickListener(htmlview, this, 1));
        copycode.setOnClickListener(new ActionClickListener(this, 8, htmlview));
        goback.setOnClickListener(new DismissListener(this, 19));

        return inflate;
    }
}
