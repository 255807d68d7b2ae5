package theme;

import android.content.res.Resources;

import com.obvarel.thetoolsapp.R;

/**
 * Text colours of the option buttons on the PDF screens: the chosen option's text and the text of
 * the others.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int selectedTextColor(Resources resources) {
        return resources.getColor(R.color.unchangeable_color_1, null);
    }

    public static int normalTextColor(Resources resources) {
        return resources.getColor(R.color.color_1, null);
    }

    /** Same as selectedTextColor, under the other name that the code calls. */
    public static int buttonTextColor(Resources resources) {
        return selectedTextColor(resources);
    }

    /** Same as normalTextColor, under the other name that the code calls. */
    public static int panelTextColor(Resources resources) {
        return normalTextColor(resources);
    }
}
