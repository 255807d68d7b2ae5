/*
 * Handles clicks from the flip screen's controls by a fixed action index: it picks an image, saves
 * a flipped copy of previewBitmap, or mirrors previewImage horizontally or vertically by negating
 * its scale. Flipping changes only how the view draws. The bitmap stays untouched until save bakes
 * the view's current scale into a new bitmap.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util2.ImageSaver;
import com.google.android.gms.internal.play_billing.p1_2;
import nullsafety.NullChecks;

public final class FlipPanelClickListener implements View.OnClickListener {
   public final FlipFragment flipFragment;
   public final int action;

   public FlipPanelClickListener(FlipFragment flipFragment, int action) {
      this.action = action;
      this.flipFragment = flipFragment;
   }

   @Override
   public final void onClick(View v) {
      switch(this.action) {
         case 0:
            this.flipFragment.imagePickLauncher.launch(p1_2.a());
            break;
         case 1:
            Bitmap source = this.flipFragment.previewBitmap;
            if(source != null) {
               ImageView preview = flipFragment.previewImage;
               if(preview == null){
                  NullChecks.throwUninitialized("previewImage");
                  throw null;
               }else{
                  // The view's scale factors hold the flip state. After one horizontal tap scaleX
                  // is -1 and scaleY is 1, so the saved copy comes out mirrored left to right. Any
                  // other scale on the view is applied to the saved image as well.
                  float scaleX = preview.getScaleX();
                  preview = flipFragment.previewImage;
                  if(preview == null){
                     NullChecks.throwUninitialized("previewImage");
                     throw null;
                  } else {

                     float scaleY = preview.getScaleY();
                     Matrix matrix = new Matrix();
                     // Scaling about the bitmap's centre keeps the mirrored image in place.
                     // createBitmap with filter true then renders it into a new bitmap and leaves
                     // the source unchanged.
                     matrix.postScale(scaleX, scaleY, (float) source.getWidth() / 2.0F, (float)source.getHeight() / 2.0F);
                     Bitmap flipped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                     Context dest = flipFragment.requireContext().getApplicationContext();
                     ImageSaver.saveImageWithDefaults(dest, flipped, "Flipped", 0,24);

                  }
               }
            }else{
               // Reached when nothing has been loaded yet; a 0 duration is Toast.LENGTH_SHORT.
               Toast.makeText(this.flipFragment.getContext(),(CharSequence)"No image to save",0).show();
            }
            break;
         case 2:
            ImageView horizontalTarget = flipFragment.previewImage;
            if(horizontalTarget == null){
               NullChecks.throwUninitialized("previewImage");
               throw null;
            }else{
               // Negating the scale instead of setting it to -1 makes the button a toggle, so two
               // taps restore the original orientation.
               horizontalTarget.setScaleX(horizontalTarget.getScaleX() * (float)-1);
            }
            break;
         default:
            ImageView verticalTarget = this.flipFragment.previewImage;
            if(verticalTarget == null){
               NullChecks.throwUninitialized("previewImage");
               throw null;
            }else{
               verticalTarget.setScaleY(verticalTarget.getScaleY() * (float)-1);
            }
      }

   }
}
