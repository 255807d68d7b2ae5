/*
 * Finds the row's title text view by id at construction, throwing NullPointerException if it is
 * missing, and exposes it through a getter as well as the public field.
 */
package app.home.tools;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import np.NPFog;

import r1.x0_2;

public final class TitleHolder extends x0_2 {
    public final TextView titleView;

    public TitleHolder(View view) {
        super(view);
        View findViewById = view.findViewById(NPFog.d(2132283114));
        Objects.requireNonNull(findViewById);
        this.titleView = (TextView) findViewById;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }
}
