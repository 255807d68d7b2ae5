/*
 * The constants are the same enum values as CropImageView's, so == against them holds. The private
 * constructor stops instances.
 */
package cropimage;

import com.obvarel.thetoolsapp.ExternalLibs.CropImage.CropImageView;

/** The short name that the code uses for CropImageView's crop modes. */
public final class CropMode {
    public static final CropImageView.CropMode RATIO_FREE = CropImageView.CropMode.RATIO_FREE;
    public static final CropImageView.CropMode CIRCLE = CropImageView.CropMode.CIRCLE;

    private CropMode() {
    }
}
