/*
 * Finds a row's title view once at construction, throwing NullPointerException through getClass()
 * if it is absent; getTitle returns that same field.
 */
package app.tools.ui;

import android.view.View;
import android.widget.TextView;

import com.yalantis.ucrop.R;

import r1.x0_2;

public final class TitleViewHolder extends x0_2 {
    public final TextView title;

    public TitleViewHolder( View view ) {
        super( view );
        Object obj = view.findViewById(R.id.title);
        obj.getClass();
        title = (TextView) obj;
    }

    public final TextView getTitle() {
        return title;
    }
}
