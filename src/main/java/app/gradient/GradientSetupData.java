/*
 * Holds the six inputs that GradientMakerView needs for its first draw. It is handed to the view
 * as its GradientViewListener, and every field is fixed once the constructor has run.
 */
package app.gradient;

import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.thetoolsapp.Views.GradientMakerView;

import app.editor.GradientMakerFragment;
import listeners.GradientViewListener;

/**
 * The gradient that GradientMakerView sets up on its first draw: the bitmap size, the colours to
 * start with (none gives random ones), the fragment whose palette it fills and the list that shows
 * that palette.
 */
public final class GradientSetupData implements GradientViewListener {
    public final GradientMakerView view;
    public final int width;
    public final int height;
    /**
     * Only the array reference is kept, so later writes to the caller's array are seen through
     * this field.
     */
    public final int[] presetColors;
    public final GradientMakerFragment fragment;
    public final RecyclerView recyclerView;

    /**
     * Every argument is stored exactly as passed, with no checks and no copies.
     */
    public GradientSetupData(GradientMakerView view, int width, int height, int[] presetColors, GradientMakerFragment fragment, RecyclerView recyclerView) {
        this.view = view;
        this.width = width;
        this.height = height;
        this.presetColors = presetColors;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }
}
