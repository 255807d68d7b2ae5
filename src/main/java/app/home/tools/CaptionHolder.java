package app.home.tools;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import np.NPFog;

import r1.x0_2;

// View holder for an item in the stylish text list
public final class CaptionHolder extends x0_2 {
    public final TextView captionView;

    // Constructor for caption view holder
    public CaptionHolder(View view) {
        super(view);
        // A layout without this view fails at construction with NullPointerException.
        View findViewById = view.findViewById(NPFog.d(2132283114));
        Objects.requireNonNull(findViewById);
        this.captionView = (TextView) findViewById;
    }
}
