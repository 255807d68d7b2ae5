/*
 * Runs an image flip screen. onCreateView inflates the layout, keeps its views in public fields
 * and gives four controls a FlipPanelClickListener, each carrying an action index. The constructor
 * registers two activity-result launchers whose results go to CropResultHandler, and the upload
 * panel's listener starts imagePickLauncher. The flip buttons mirror previewImage by changing its
 * scale, which the save action later reads back together with previewBitmap. decodeScaledBitmap
 * reads a content URI in two passes, first for the dimensions and then for the pixels, sampling
 * the image down so its longer side roughly fits the screen width.
 */
package app.editor;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import nullsafety.NullChecks;

import kotlin.io.CloseableKt;

import java.io.InputStream;

import np.NPFog;

public final class FlipFragment extends Fragment {
   public final String progressTag = "FlipProgress";
   public View rootView;
   public LinearLayout uploadPanel;
   public CardView previewCard;
   public ImageView previewImage;
   public ImageButton saveButton;
   public LinearLayout flipControls;
   public ImageButton flipHorizontalButton;
   public ImageButton flipVerticalButton;
   /**
    * Source image for saving; the save listener reads it and shows a toast instead when it is
    * still null.
    */
   public Bitmap previewBitmap;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The root is kept in rootView because every later lookup and the return value go through
      // that field, each behind the same uninitialized check.
      View root = inflater.inflate(NPFog.d(2132740857), container, false);
      this.rootView = root;
      View child = root.findViewById(NPFog.d(2132283068));
      this.uploadPanel = (LinearLayout)child;
      View v4 = this.rootView;
      if (v4 == null) {
         NullChecks.throwUninitialized("thisView");
         throw null;
      }
      View v = v4.findViewById(NPFog.d(2132281648));
      // These casts throw ClassCastException if the layout gives an id a different widget type.
      this.previewCard = (CardView) v;
      v = this.rootView;
      if (v == null) {
         NullChecks.throwUninitialized("thisView");
         throw null;
      }
      child = v.findViewById(NPFog.d(2132281653));
      this.previewImage = (ImageView)child;
      child = this.rootView;
      if (child == null) {
         NullChecks.throwUninitialized("thisView");
         throw null;
      }
      child = child.findViewById(NPFog.d(2132281738));
      this.saveButton = (ImageButton)child;
      child = this.rootView;
      if (child == null) {
         NullChecks.throwUninitialized("thisView");
         throw null;
      }
      child = child.findViewById(NPFog.d(2132282288));
      this.flipControls = (LinearLayout)child;
      child = this.rootView;
      if (child == null) {
         NullChecks.throwUninitialized("thisView");
         throw null;
      }
      child = child.findViewById(NPFog.d(2132282289));
      this.flipHorizontalButton = (ImageButton)child;
      child = this.rootView;
      if (child == null) {
         NullChecks.throwUninitialized("thisView");
         throw null;
      }
      child = child.findViewById(NPFog.d(2132282295));
      this.flipVerticalButton = (ImageButton)child;

      child = this.uploadPanel;
      if (child == null) {
         NullChecks.throwUninitialized("uploadPanel");
         throw null;
      } else {
         View saveView = this.saveButton;

         if (saveView == null) {
            NullChecks.throwUninitialized("saveImage");
            throw null;
         } else {
            View horizontalView = this.flipHorizontalButton;
            if (horizontalView == null) {
               NullChecks.throwUninitialized("flipHorizontal");
               throw null;
            } else {
               View verticalView = this.flipVerticalButton;
               if (verticalView == null) {
                  NullChecks.throwUninitialized("flipVertical");
                  throw null;
               } else {
                  // The index picks the listener's branch: 0 launches the image picker, 1 saves, 2
                  // flips horizontally and 3 falls to the default vertical flip.
                  child.setOnClickListener( new FlipPanelClickListener(this, 0));
                  saveView.setOnClickListener( new FlipPanelClickListener(this, 1));
                  horizontalView.setOnClickListener( new FlipPanelClickListener(this, 2));
                  verticalView.setOnClickListener( new FlipPanelClickListener(this, 3));
                  View result = this.rootView;
                  if (result == null) {
                     NullChecks.throwUninitialized("thisView");
                     throw null;
                  }
                  return result;
               }
            }
         }
      }
   }




   public final ActivityResultLauncher imagePickLauncher;
   public final ActivityResultLauncher documentLauncher;


   /**
    * registerForActivityResult must run before the fragment is created, so both launchers are
    * registered here rather than in onCreateView.
    */
   public FlipFragment() {
      ActivityResultLauncher imagePickResultLauncher = this.registerForActivityResult(new androidx.fragment.app.c1_2(2), new CropResultHandler(this, 0));
      this.imagePickLauncher = imagePickResultLauncher;
      ActivityResultLauncher documentLauncher = this.registerForActivityResult(new androidx.fragment.app.c1_2(5), new CropResultHandler(this, 1));
      this.documentLauncher = documentLauncher;

   }
   public final Bitmap decodeScaledBitmap(Uri imageUri, View view) {
      try {
         ContentResolver contentResolver = view.getContext().getContentResolver();
         BitmapFactory.Options options = new BitmapFactory.Options();
         // First pass: inJustDecodeBounds makes decodeStream fill only outWidth and outHeight
         // without allocating pixels, and the consumed stream is reopened below for the real
         // decode.
         options.inJustDecodeBounds = true;
         InputStream input = contentResolver.openInputStream(imageUri);
         if (input != null) {
            try {
               BitmapFactory.decodeStream(input, null, options);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  // closeFinally closes the stream while keeping the original throwable as the one
                  // that propagates.
                  CloseableKt.closeFinally(input, e);
               }
            }
            input.close();
         }

         // BitmapFactory reports -1 dimensions when the bounds decode fails, and in that case the
         // method returns null rather than trying a full decode.
         if(options.outWidth != -1 && options.outHeight != -1) {
            int originalSize = Math.max(options.outHeight, options.outWidth);
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            double ratio = originalSize > screenWidth ?(double)originalSize / (double)screenWidth : 1.0D;
            // A fresh Options object drops inJustDecodeBounds, so the second pass really allocates
            // pixels.
            options = new BitmapFactory.Options();
            // highestOneBit rounds the floored ratio down to a power of two. Example: a 4000 by
            // 3000 image on a 1080 pixel wide screen gives ratio 3.70, floor 3 and sample size 2,
            // so it decodes at 2000 by 1500. An image no wider than the screen keeps ratio 1 and
            // sample size 1.
            options.inSampleSize = Integer.highestOneBit((int) Math.floor(ratio)) != 0? Integer.highestOneBit((int)Math.floor(ratio)):1;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream input2 = contentResolver.openInputStream(imageUri);
            if (input2 != null) {
               Bitmap bitmap;
               try {
                  bitmap = BitmapFactory.decodeStream(input2, null, options);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     CloseableKt.closeFinally(input2, e);
                  }
               }

               input2.close();
               return bitmap;
            } else {
               return null;
            }
         } else {
            return null;
         }
      } catch (Throwable thrown) {
         // Failures from opening or reading the URI reach the caller unchanged, checked ones
         // included, instead of becoming a null return.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
