/*
 * The class holds only a constant, and its private constructor stops instances.
 */
package crop;

import com.obvarel.thetoolsapp.ExternalLibs.CropImage.CropImageView;

/** The short name that the code uses for CropImageView's crop modes. */
public final class CropShape {
    public static final CropImageView.CropMode CIRCLE = CropImageView.CropMode.CIRCLE;

    private CropShape() {
    }
}
