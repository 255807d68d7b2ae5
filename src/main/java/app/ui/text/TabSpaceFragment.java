/*
 * Inflates a layout holding two viewer views, a toggle label and a spinner. It fills the spinner
 * with fifteen indentation labels and hands both viewers to an ActionClickListener attached to the
 * toggle. A set of regular expressions for Java-like tokens is compiled once per instance, though
 * onCreateView itself uses none of them. The spinner is kept in a field so it stays reachable
 * after onCreateView returns.
 */
package app.ui.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.colorpicker.ActionClickListener;

import com.obvarel.thetoolsapp.R;

import runtime.ViewRef;

import java.util.regex.Pattern;

import np.NPFog;

public final class TabSpaceFragment extends Fragment {

    /**
     * The \b anchors match whole keywords only, so "form" or "classes" do not match "for" or
     * "class".
     */
    public final Pattern keywordPattern = Pattern.compile("\\b(abstract|boolean|break|byte|case|catch|char|class|continue|default|do|double|else|enum|extends|final|finally|float|for|if|implements|import|instanceof|int|interface|long|native|new|null|package|private|protected|public|return|short|static|strictfp|super|switch|synchronized|this|throw|transient|try|void|volatile|while)\\b");
    public final Pattern symbolPattern = Pattern.compile("[,:;[->]{}()]");
    public final Pattern lineCommentPattern = Pattern.compile("//[^\\n]*");
    public final Pattern blockCommentPattern = Pattern.compile("/\\*[^*]*\\*+(?:[^/*][^*]*\\*+)*/");
    public final Pattern operatorPattern = Pattern.compile(":|==|>|<|!=|>=|<=|->|=|>|<|%|-|-=|%=|\\+|\\-|\\-=|\\+=|\\^|\\&|\\|::|\\?|\\*");

    public final Pattern genericPattern = Pattern.compile("<[a-zA-Z0-9,<>]+>");
    public final Pattern annotationPattern = Pattern.compile("@.[a-zA-Z0-9]+");
    {
        Pattern.compile("\\.[a-zA-Z0-9_]+");
    }
    public final Pattern todoPattern = Pattern.compile("//TODO[^\n]*");
    /**
     * Matches tokens such as 42 or 3.14. The word boundaries keep it from matching the 2 inside
     * x2.
     */
    public final Pattern numberPattern = Pattern.compile("\\b(\\d*[.]?\\d+)\\b");
    public final Pattern singleQuotePattern = Pattern.compile("['](.*?)[']");
    public final Pattern doubleQuotePattern = Pattern.compile("[\"](.*?)[\"]");
    public final Pattern hexPattern = Pattern.compile("0x[0-9a-fA-F]+");


    public Spinner spaceSpinner;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(NPFog.d(2132740826),container,false);


        ViewRef jsonSyntaxView_o = new ViewRef();
        jsonSyntaxView_o.value = view.findViewById(NPFog.d(2132281384));
        ViewRef jsonView_o = new ViewRef();
        jsonView_o.value = view.findViewById(NPFog.d(2132281626));

        TextView jsonViewToggle_o = (view.findViewById(NPFog.d(2132282066)));
        // The second viewer is cast to EditText just below, so its id must resolve to an EditText
        // or a subclass. Touch focus is disabled and any current focus cleared.
        spaceSpinner = view.findViewById(NPFog.d(2132282203));
        ((EditText) jsonView_o.value).setFocusableInTouchMode(false);
        ((EditText) jsonView_o.value).clearFocus();
        // tabSpaceLabels is declared further down, but field initializers run before onCreateView,
        // so the array is already filled here.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                R.layout.spinner_item_chooser,
                tabSpaceLabels);

        spaceSpinner.setAdapter(adapter);

        jsonViewToggle_o.setOnClickListener(new ActionClickListener(
                jsonSyntaxView_o,
                jsonView_o,
                this,
                1
        ));


        return view;
    }

    /**
     * Index 0 is "1 Tab Space", so spinner position p shows the label for p + 1; for example,
     * position 3 shows "4 Tab Space".
     */
    public final String[] tabSpaceLabels = new String[]{
            "1 Tab Space",
            "2 Tab Space",
            "3 Tab Space",
            "4 Tab Space",
            "5 Tab Space",
            "6 Tab Space",
            "7 Tab Space",
            "8 Tab Space",
            "9 Tab Space",
            "10 Tab Space",
            "11 Tab Space",
            "12 Tab Space",
            "13 Tab Space",
            "14 Tab Space",
            "15 Tab Space"
    };

}
