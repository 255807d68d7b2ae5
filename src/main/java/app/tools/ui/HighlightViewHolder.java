/*
 * Finds a highlighted title, a plain text view and a character image once in the constructor.
 * title is cast to HighlightedTextView, so the layout must use that class for the title id or the
 * cast throws ClassCastException. Each getClass() throws NullPointerException for a missing id.
 */
package app.tools.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yalantis.ucrop.R;
import com.obvarel.thetoolsapp.Views.HighlightedTextView;

import r1.x0_2;

public final class HighlightViewHolder extends x0_2 {
    public final ImageView character;
    public final HighlightedTextView title;
    public final TextView text;
    
    public HighlightViewHolder( View view ) {
        super( view );
        Object obj      = view.findViewById(R.id.title);
        obj.getClass();
        title           = (HighlightedTextView) obj;
        obj             = view.findViewById(R.id.text);
        obj.getClass();
        text            = (TextView) obj;
        obj             = view.findViewById(com.obvarel.thetoolsapp.R.id.character);
        obj.getClass();
        character       = (ImageView) obj;
    }
}
