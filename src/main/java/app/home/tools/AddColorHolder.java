/*
 * Row holder for the trailing add slot; it keeps no views of its own.
 */
package app.home.tools;

import android.view.View;

import r1.x0_2;

public final class AddColorHolder extends x0_2 {
    public AddColorHolder(View view) {
        super(view);
    }
}
