/*
 * Handles clicks on the resize screen's controls by a fixed action index. 0 launches cropLauncher,
 * 1 to 3 preset the resize percentage to 25, 50 or 75, and any higher index saves. Saving reloads
 * the source from fileUri, scales it to the fragment's newWidth and newHeight with filtering, and
 * stores the copy through ImageSaver.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import app.util2.ImageSaver;
import com.google.android.gms.internal.play_billing.p1_2;

public final class ResizeClickListener implements View.OnClickListener {
   public final ResizeFragment resizeFragment;
   public final int action;

   public ResizeClickListener(ResizeFragment resizeFragment, int action) {
      this.action = action;
      this.resizeFragment = resizeFragment;
   }

   @Override
   public final void onClick(View v) {
      Bitmap bitmap;
      switch(this.action) {
         case 0:
            resizeFragment.cropLauncher.launch(p1_2.a());
            break;
         case 1:
            resizeFragment.setResizePercent(25);
            break;
         case 2:
            resizeFragment.setResizePercent(50);
            break;
         case 3:
            resizeFragment.setResizePercent(75);
            break;
         default:
            Uri uri = resizeFragment.fileUri;
            // When no file has been chosen, or loading returns null, the save click ends without
            // any message.
            if(uri != null) {
               bitmap = resizeFragment.loadScaledBitmap(uri, -1);
               if(bitmap != null) {
                  Bitmap resized = Bitmap.createScaledBitmap(bitmap, resizeFragment.newWidth, resizeFragment.newHeight, true);
                  Context appContext = resizeFragment.requireContext().getApplicationContext();
                  ImageSaver.saveImageWithDefaults(appContext, resized, "Resized", 0,24);
               }
            }
      }

   }
}
