/*
 * Holds one colour swatch view, found by id, and a popup menu anchored to that swatch with the
 * gradient_colors_options items inflated into it. The menu is created once per holder and reused;
 * ColorLongClickListener replaces its item listener before each show.
 */
package app.home.tools;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

import com.obvarel.thetoolsapp.R;

import java.util.Objects;

import np.NPFog;

import r1.x0_2;

public final class ColorHolder extends x0_2 {
    public final View colorView;
    public final PopupMenu popupMenu;

    public ColorHolder(View view) {
        super(view);
        View findViewById = view.findViewById(NPFog.d(2132282234));
        Objects.requireNonNull(findViewById);
        this.colorView = findViewById;
        View view2 = this.colorView;
        Context context = view.getContext();
        this.popupMenu = new PopupMenu(context, view2);
        SupportMenuInflater menuInflater = new SupportMenuInflater(context);
        Menu menu = this.popupMenu.getMenu();
        menuInflater.inflate(R.menu.gradient_colors_options, menu);
    }
}
