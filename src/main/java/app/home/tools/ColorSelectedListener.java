package app.home.tools;

import com.obvarel.thetoolsapp.Views.GradientMakerView;

import q8.ColorItemClickListener;

import app.editor.GradientMakerFragment;

/**
 * Receives a picked colour. It stores the colour in the adapter list first, then mirrors it into
 * the gradient view and the fragment.
 */
public final class ColorSelectedListener implements va.a_2 {
    public final ColorAdapter adapter;
    public final int position;

    public ColorSelectedListener(ColorAdapter colorAdapter, int n) {
        this.adapter = colorAdapter;
        this.position = n;
    }

    @Override
    public final void a(sa.b_2 colorPickEvent) {
        // The adapter list is updated even when no host is attached.
        this.adapter.colors.set(this.position, colorPickEvent.a);
        ColorItemClickListener colorItemClickListener = this.adapter.host;
        if (colorItemClickListener != null) {
            int color = colorPickEvent.a;
            GradientMakerView gradientMakerView = (GradientMakerView)((Object)colorItemClickListener.view);
            gradientMakerView.setColorAt(this.position, color);
            GradientMakerFragment gradientMakerFragment = (GradientMakerFragment)((Object)colorItemClickListener.fragment);
            gradientMakerFragment.getPalette().d();
            // The saved colours are rebuilt from the view after each change, so they follow the
            // view's order.
            gradientMakerFragment.savedColors = qe.g_2.M(gradientMakerView.getColors());
        }
    }
}
