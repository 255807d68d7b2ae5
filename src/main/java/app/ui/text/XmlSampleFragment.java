/*
 * Shows a fixed XML sample, indented and highlighted in a SyntaxView, with handlers on the title,
 * copy and share controls. It follows the JSON sample screen, but the title gets an
 * XmlFormatListener and the copy and share handlers use action codes 11 and 21 instead of 10 and
 * 20.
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

import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;

import np.NPFog;

public final class XmlSampleFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(NPFog.d(2132740831),container,false);

        final String text = "<bookstore><book><title>Book Title</title><author>Author Name</author><year>2005</year></book></bookstore>";

       SyntaxView sView = view.findViewById(NPFog.d(2132282997));
        TextView title =
                view.findViewById(NPFog.d(2132281418));

        ImageButton copyButton =
                view.findViewById(NPFog.d(2132282113));

        ImageButton shareButton =
                view.findViewById(NPFog.d(2132281436));

        // formatXML is called with 4 as its second argument. The regex also removes any whitespace
        // before the declaration, so the view starts at bookstore. Text without a declaration
        // passes through unchanged.
        sView.setLanguage("XML");

        // Strip the XML declaration from the formatted text
        sView.setCode(ProgrammingTools.BeautifyCode.formatXML(text, 4).replaceAll("(\\s*[<][\\?]xml[^>?]+\\?>)","") );


        title.setOnClickListener(
                new XmlFormatListener(
                        sView,
                        this,
                        2
                )
        );

        copyButton.setOnClickListener(
               new ClickHandler(
                       this,
                       11,
                       sView
               )
        );

        shareButton.setOnClickListener(
                new ClickActionHandler(
                        this,
                        21
                )
        );
        return view;
    }
}
