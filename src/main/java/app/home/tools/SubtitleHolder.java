/*
 * Keeps the row's subtitle text view, found by id and required to be present, or construction
 * throws NullPointerException.
 */
package app.home.tools;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import np.NPFog;

import r1.x0_2;

public final class SubtitleHolder extends x0_2 {
    public final TextView subtitleView;

    public SubtitleHolder(View view) {
        super(view);
        View findViewById = view.findViewById(NPFog.d(2132283114));
        Objects.requireNonNull(findViewById);
        this.subtitleView = (TextView) findViewById;
    }
}
