/*
 * Applies a colour chosen in the picker dialog to one gradient stop. It writes the colour into the
 * adapter's list at the stored position and, when the adapter has a host, updates the same index
 * in the host's GradientMakerView, calls d() on the fragment's palette and refreshes savedColors
 * from the view.
 */
package app.home.tools;

import com.obvarel.thetoolsapp.Views.GradientMakerView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import q8.ColorItemClickListener;

import app.editor.GradientMakerFragment;

import kotlin.collections.CollectionsKt;

public final class ColorSelectedListener implements ColorEnvelopeListener {
    public final ColorAdapter adapter;
    public final int position;

    public ColorSelectedListener(ColorAdapter colorAdapter, int n) {
        this.adapter = colorAdapter;
        this.position = n;
    }

    @Override
    public final void onColorSelected(ColorEnvelope colorPickEvent, boolean fromUser) {
        // set replaces in place, so the list size and the other positions stay unchanged.
        this.adapter.colors.set(this.position, colorPickEvent.getColor());
        ColorItemClickListener colorItemClickListener = this.adapter.host;
        if (colorItemClickListener != null) {
            int color = colorPickEvent.getColor();
            GradientMakerView gradientMakerView = (GradientMakerView)((Object)colorItemClickListener.view);
            gradientMakerView.updateColor(this.position, color);
            GradientMakerFragment gradientMakerFragment = (GradientMakerFragment)((Object)colorItemClickListener.fragment);
            gradientMakerFragment.getPalette().d();
            gradientMakerFragment.savedColors = CollectionsKt.toIntArray(gradientMakerView.getColors());
        }
    }
}
