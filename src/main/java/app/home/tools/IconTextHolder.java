/*
 * Looks up a title text, an icon image and a divider view inside one list row. Each lookup goes
 * through Objects.requireNonNull, so a layout missing any of the three ids throws
 * NullPointerException when the holder is built.
 */
package app.home.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import np.NPFog;

import recycler.ColorDialogHolder;

public final class IconTextHolder extends ColorDialogHolder {
    public final View dividerView;
    public final ImageView iconView;
    public final TextView titleView;

    public IconTextHolder(View view) {
        super(view);
        // Uses the same id argument as LabelHolder's label.
        View findViewById = view.findViewById(NPFog.d(2132282906));
        Objects.requireNonNull(findViewById);
        this.titleView = (TextView) findViewById;
        findViewById = view.findViewById(NPFog.d(2132281369));
        Objects.requireNonNull(findViewById);
        this.iconView = (ImageView) findViewById;
        findViewById = view.findViewById(NPFog.d(2132281352));
        Objects.requireNonNull(findViewById);
        this.dividerView = findViewById;
    }
}
