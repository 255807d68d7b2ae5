/*
 * Builds a screen that shows a fixed JSON sample, pretty-printed and highlighted in a SyntaxView,
 * and wires the title, copy and share controls to click handlers. The inflated root is kept in a
 * ViewRef so the title handler can reach it. The copy handler gets the code view. The share
 * handler gets only the fragment and a numeric action code.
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
import app.dispatch.ClickActionHandler;

import com.obvarel.thetoolsapp.Utils.Tools.ProgrammingTools;

import org.json.JSONException;

import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;

import runtime.ViewRef;

import np.NPFog;

public final class JsonSampleFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Holds the inflated root. The title handler receives this holder rather than a plain
        // local view.
        ViewRef view_ref = new ViewRef();

        final String json_sample =
                "[{text: \"test 1\",value: \"#f00\"},{text: \"test 2\",value: \"#0f0\"}]";

        view_ref.value = inflater.inflate(NPFog.d(2132740824),container,false);

        SyntaxView codeView =
                ((View) view_ref.value).findViewById(NPFog.d(2132282997));

        TextView title =
                ((View) view_ref.value).findViewById(NPFog.d(2132281418));

        ImageButton copyButton =
                ((View) view_ref.value).findViewById(NPFog.d(2132282113));

        ImageButton shareButton =
                ((View) view_ref.value).findViewById(NPFog.d(2132281436));

        codeView.setLanguage("JSON");
        try {
            // formatJSON is called with 5 as its second argument. A JSONException from the fixed
            // sample is rethrown unchecked, so a parse failure crashes view creation instead of
            // leaving the view empty.
            codeView.setCode(ProgrammingTools.BeautifyCode.formatJSON(json_sample, 5));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }

        // One ClickHandler class serves both the title and the copy button. The integer argument
        // (9 here, 10 below) selects the action, and the other arguments vary with it.
        title.setOnClickListener(
                new ClickHandler(
                        codeView,
                        9,
                        view_ref
                )
        );

        copyButton.setOnClickListener(
                new ClickHandler(
                        this,
                        10,
                        codeView
                )
        );

        shareButton.setOnClickListener(
                new ClickActionHandler(
                        this,
                        20
                )
        );

        return (View) view_ref.value;
    }



}
