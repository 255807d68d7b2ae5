/*
 * Handles clicks on the gradient maker's direction button, in one of two ways chosen by mode. Mode
 * 0 moves GradientMakerView to its next linear direction, copies that direction into the fragment
 * and shows the icon for it. Any other mode sets type to 1 and flips the radial reversal flag. It
 * then rebuilds a RadialGradient shader from the view's colours and positions, redraws, and shows
 * the matching icon.
 */
package app.editor;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageButton;

import com.obvarel.thetoolsapp.Views.GradientMakerView;

public final class GradientToggleClickListener implements View.OnClickListener {
    public final GradientMakerView view;
    public final GradientMakerFragment state;
    public final int mode;
    public final ImageButton button;

    public GradientToggleClickListener(GradientMakerView view, GradientMakerFragment state, ImageButton button, int mode) {
        this.mode = mode;
        this.view = view;
        this.state = state;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                GradientMakerView gradientMakerView = this.view;
                gradientMakerView.cycleLinearDirection();
                this.state.linearDirection = gradientMakerView.getLinearDirection();
                ImageButton imageButton = this.button;
                GradientMakerFragment fragment = this.state;
                // The direction is also an index into linearDirectionIcons, so that array needs an
                // entry for every direction the view can cycle through.
                imageButton.setImageResource(fragment.linearDirectionIcons[gradientMakerView.getLinearDirection()]);
                break;
            default:
                GradientMakerView gradientView = this.view;
                gradientView.type = 1;
                boolean wasReversed = gradientView.isRadialReversed;
                gradientView.isRadialReversed = !wasReversed;
                // Both branches build a gradient centred on the bitmap with a fixed radius of 600
                // and CLAMP tiling. They differ only in the extra qe.f.M step applied to the
                // colour array when reversal is turned on.
                if (!wasReversed) {
                    gradientView.setShader(new RadialGradient(gradientView.bitmapWidth / 2.0F, gradientView.bitmapHeight / 2.0F, 600.0F, qe.f.M(qe.f.P(gradientView.getColors().toArray(new Integer[0]))), qe.f.O(gradientView.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP));
                    gradientView.getPaint().setShader(gradientView.getShader());
                } else {
                    gradientView.setShader(new RadialGradient(gradientView.bitmapWidth / 2.0F, gradientView.bitmapHeight / 2.0F, 600.0F, qe.f.P(gradientView.getColors().toArray(new Integer[0])), qe.f.O(gradientView.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP));
                    gradientView.getPaint().setShader(gradientView.getShader());
                }

                gradientView.invalidate();
                this.state.isRadialReversed = gradientView.getIsRadialRevesed();
                // Icon index 0 is used when the view reports itself reversed, and 1 otherwise.
                this.button.setImageResource(this.state.radialDirectionIcons[!gradientView.getIsRadialRevesed() ? 1 : 0]);
        }

    }
}
