/*
 * Builds the Java beautify screen and holds precompiled regular expressions for Java tokens plus
 * the tab-width choices. The constructor compiles every pattern once per fragment instance;
 * onCreateView inflates the layout, locks the output field against touch focus, fills spaceChooser
 * with the fifteen width labels, and passes the input and output views (through ViewRef holders)
 * and this fragment to ClickHandler with mode 1. No pattern is read inside this class; the fields
 * are public, so code holding the fragment reaches them there.
 */
package app.devtools.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import obvilor.ClickHandler;

import refs.ViewRef;

import java.util.regex.Pattern;

public final class JavaBeautifyFragment extends Fragment {
    public final Pattern keywordPattern;
    public final Pattern punctuationPattern;
    public final Pattern singleLineCommentPattern;
    public final Pattern multiLineCommentPattern;
    public final Pattern doubleQuotePattern;
    public final Pattern singleQuotePattern;
    public final Pattern numberPattern;
    public final Pattern hexPattern;
    public final Pattern operatorPattern;
    public final Pattern genericPattern;
    public final Pattern annotationPattern;
    public final Pattern todoCommentPattern;
    public final String[] tabSpaceOptions;
    public Spinner spaceChooser;

    public JavaBeautifyFragment() {
        // Word boundaries keep keywords from matching inside longer words: int matches in "int x"
        // but not in "interface" or "print".
        keywordPattern = Pattern.compile("\\b(abstract|boolean|break|byte|case|catch|char|class|continue|default|do|double|else|enum|extends|final|finally|float|for|if|implements|import|instanceof|int|interface|long|native|new|null|package|private|protected|public|return|short|static|strictfp|super|switch|synchronized|this|throw|transient|try|void|volatile|while)\\b");
        punctuationPattern = Pattern.compile("[,:;[->]{}()]");
        singleLineCommentPattern = Pattern.compile("//[^\\n]*");
        multiLineCommentPattern = Pattern.compile("/\\*[^*]*\\*+(?:[^/*][^*]*\\*+)*/");
        // The lazy group stops at the next quote, so "a" + "b" yields two separate matches.
        doubleQuotePattern = Pattern.compile("[\"](.*?)[\"]");
        singleQuotePattern = Pattern.compile("['](.*?)[']");
        numberPattern = Pattern.compile("\\b(\\d*[.]?\\d+)\\b");
        hexPattern = Pattern.compile("0x[0-9a-fA-F]+");
        operatorPattern = Pattern.compile(":|==|>|<|!=|>=|<=|->|=|>|<|%|-|-=|%=|\\+|\\-|\\-=|\\+=|\\^|\\&|\\|::|\\?|\\*");
        // No spaces are allowed between the brackets, so <String,Integer> matches but <String,
        // Integer> does not.
        genericPattern = Pattern.compile("<[a-zA-Z0-9,<>]+>");
        // The dot takes any one character after @, so @Override matches as @, O and verride.
        annotationPattern = Pattern.compile("@.[a-zA-Z0-9]+");
        todoCommentPattern = Pattern.compile("//TODO[^\n]*");
        Pattern.compile("\\.[a-zA-Z0-9_]+");
        // Position p in spaceChooser shows the label for p + 1 tab spaces, from 1 to 15.
        tabSpaceOptions = new String[]{"1 Tab Space", "2 Tab Space", "3 Tab Space", "4 Tab Space", "5 Tab Space", "6 Tab Space", "7 Tab Space", "8 Tab Space", "9 Tab Space", "10 Tab Space", "11 Tab Space", "12 Tab Space", "13 Tab Space", "14 Tab Space", "15 Tab Space"};
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        ViewRef inputtext = new ViewRef();
        ViewRef outputtext = new ViewRef();
        View inflate = layoutInflater.inflate(R.layout.fragment_development_tools_beautify_java, viewGroup, false);
        inputtext.value = inflate.findViewById(R.id.in_code);
        outputtext.value = inflate.findViewById(R.id.out_code);
        TextView textView = inflate.findViewById(R.id.beautifycode);
        spaceChooser = inflate.findViewById(R.id.choosen_space);

        ((EditText) outputtext.value).setFocusableInTouchMode(false);

        ((EditText) outputtext.value).clearFocus();
        ArrayAdapter adapter = new ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, tabSpaceOptions);
        Spinner spinner = spaceChooser;
        spinner.setAdapter(adapter);
        // This fragment is passed whole together with the two ViewRef holders whose values were
        // set above; spaceChooser is also already assigned at this point.
        textView.setOnClickListener(new ClickHandler(inputtext, outputtext, this, 1));

        return inflate;
    }
}
