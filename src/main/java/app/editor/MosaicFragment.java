/*
 * Runs a mosaic editing screen. The user picks an image, crops it with UCrop, and the cropped
 * result goes to a background task while a progress indicator shows. Results arrive through
 * onActivityResult in two rounds told apart by request code: pickRequestCode for the picker, then
 * UCrop's crop code. onViewCreated binds the mosaic canvas, the brush size and intensity seek bars
 * and up to five toolbar buttons, and gives the labels and the canvas matching starting values.
 * decodeSampledBitmap loads a URI in two passes and samples large images down by powers of two.
 * previewBitmap is recycled when the fragment is destroyed.
 */
package app.editor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.MosaicTouchView;

import androidx.core.content.ContextCompat;
import nullsafety.NullChecks;
import worker.TaskThread;

import java.io.File;
import java.io.InputStream;

import np.NPFog;

public final class MosaicFragment extends Fragment {
   public MosaicTouchView mosaicView;
   public View controlsPanel;
   public View contentPanel;
   public ProgressBar loadingIndicator;
   public SeekBar brushSizeSeekbar;
   public TextView brushSizeValue;
   public SeekBar mosaicIntensitySeekbar;
   public TextView mosaicIntensityValue;
   public Bitmap previewBitmap;
   public boolean cropPending;
   /**
    * Must differ from UCrop.REQUEST_CROP, because onActivityResult tells the two rounds apart by
    * request code alone.
    */
   public final int pickRequestCode = 1003;

   public final void setLoadingVisible(boolean isV) {
      ProgressBar loadingIndicator = this.loadingIndicator;
      if (loadingIndicator == null) {
         NullChecks.throwUninitialized("loadingIndicator");
         throw null;
      } else {
         boolean isVisible = isV;
         // 0 and 8 are View.VISIBLE and View.GONE, so a hidden indicator takes no layout space.
         int visibility = isVisible ? 0 : 8;
         loadingIndicator.setVisibility(visibility);
      }
   }

   /**
    * Returns null instead of throwing when anything fails; the exception is only printed.
    */
   public final Bitmap decodeSampledBitmap(Uri uri) {
      Bitmap result;
      try {
         ContentResolver contentResolver = this.requireContext().getContentResolver();
         InputStream inputStream = contentResolver.openInputStream(uri);
         BitmapFactory.Options options = new BitmapFactory.Options();
         // The bounds-only pass reads the dimensions without allocating pixels, so the sample size
         // can be chosen before the real decode.
         options.inJustDecodeBounds = true;
         if (inputStream != null) {
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
         }

         int scaleFactor = 1;
         int maxSize = 1500;
         int outHeight = options.outHeight;
         int outWidth = options.outWidth;
         // Sampling starts only when either side exceeds 1500, but the loop keeps doubling only
         // while both halved sides, divided by the current factor, stay at or above 1500. Example:
         // 4000 by 3000 gives halves 2000 and 1500; factor 1 passes, factor 2 fails because 1500/2
         // is 750, so inSampleSize is 2 and the decode is 2000 by 1500. A 1600 by 1200 image
         // enters the block but never doubles, so it decodes at full size.
         if (outHeight > maxSize || outWidth > maxSize) {
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;

            while (halfHeight / scaleFactor >= maxSize && halfWidth / scaleFactor >= maxSize) {
               scaleFactor *= 2;
            }
         }

         options.inSampleSize = scaleFactor;
         // Clearing inJustDecodeBounds on the same Options turns the second pass into a real pixel
         // decode. The first stream was consumed, so a new one is opened.
         options.inJustDecodeBounds = false;
         InputStream freshStream = contentResolver.openInputStream(uri);
         Bitmap bitmap = BitmapFactory.decodeStream(freshStream, null, options);
         if (freshStream != null) {
            freshStream.close();
         }

         result = bitmap;
      } catch (Exception e) {
         e.printStackTrace();
         result = null;
      }

      return result;
   }

   /**
    * Chooses a picker by platform level and falls back a step each time starting one throws, for
    * example when no activity handles the intent. On API 33 and above it tries the system photo
    * picker action first, then ACTION_PICK on the media store images, then GET_CONTENT for any
    * image type. Every path reports back under pickRequestCode.
    */
   public final void launchImagePicker() {
      int SDK_INT = Build.VERSION.SDK_INT;
      if(SDK_INT >= 33) {
         try {

            Intent intent = new Intent("android.provider.action.PICK_IMAGES");
            intent.setType("image/*");
            this.startActivityForResult(intent, this.pickRequestCode);
            return;
         } catch (Exception pickImagesError) {
            int requestCode = this.pickRequestCode;
            try {
               Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
               this.startActivityForResult(intent, requestCode);
            } catch (Exception pickError) {
               Intent intent = new Intent("android.intent.action.GET_CONTENT");
               intent.setType("image/*");
               this.startActivityForResult(intent, requestCode);

            }
            return;
         }
      }
      try {
         Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
         this.startActivityForResult(intent, this.pickRequestCode);
      } catch (Exception e) {

         Intent intent = new Intent("android.intent.action.GET_CONTENT");
         intent.setType("image/*");
         this.startActivityForResult(intent, this.pickRequestCode);

      }

   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // First round: a picked image goes straight to UCrop. A cancelled pick, or any other result
      // code, falls through and does nothing.
      if (requestCode == this.pickRequestCode) {
         if (resultCode == Activity.RESULT_OK) {
            Uri selectedImageUri = data != null ? data.getData() : null;
            Uri originalUri = selectedImageUri;
            if (originalUri != null) {
               try {
                  ContentResolver resolver = this.requireContext().getContentResolver();
                  // A SecurityException from the persistable grant is ignored, so the crop goes
                  // ahead whether or not a lasting read grant could be taken.
                  resolver.takePersistableUriPermission(originalUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
               } catch (SecurityException securityException) {
               }

               Context context = this.requireContext();
               // A timestamped name in the cache directory gives each crop its own output file, so
               // an earlier result is not overwritten.
               File cacheFile = new File(context.getCacheDir(), "cropped_mosaic_" + System.currentTimeMillis() + ".jpg");
               // getUriForFile throws IllegalArgumentException unless a FileProvider with this
               // authority covers the cache directory. The content URI is what UCrop writes its
               // output to.
               Uri destinationUri = FileProvider.getUriForFile(this.requireContext(), this.requireContext().getPackageName() + ".fileprovider", cacheFile);
               UCrop.Options options = new UCrop.Options();
               options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
               options.setCompressionQuality(85);
               // The working bitmap limit and the result size are both 1200 pixels, so a cropped
               // image never exceeds 1200 on either side.
               options.setMaxBitmapSize(120 * 10);
               options.setHideBottomControls(false);
               options.setFreeStyleCropEnabled(true);
               int primaryColor = ContextCompat.getColor(this.requireContext(), R.color.color_5);
               options.setToolbarColor(primaryColor);
               options.setStatusBarColor(primaryColor);
               options.setActiveControlsWidgetColor(primaryColor);
               UCrop cropRequest = UCrop.of(originalUri, destinationUri);
               UCrop configured = cropRequest.withOptions(options);

               cropRequest = configured.withMaxResultSize(120 * 10, 120 * 10);
               // Starting the crop from the fragment sends its result back to this method under
               // UCrop.REQUEST_CROP.
               cropRequest.start(this.requireContext(), this);
               return;
            }

            // Reached only when the picker reported success without a URI.
            Toast.makeText(this.requireContext(), this.getString(R.string.failed_to_get_cropped_image), Toast.LENGTH_SHORT).show();
            return;
         }
      } else if (requestCode == UCrop.REQUEST_CROP) {
         if (resultCode == Activity.RESULT_OK && data != null) {
            Uri croppedImageUri = UCrop.getOutput(data);
            if (croppedImageUri != null) {
               // The indicator is shown before the task starts, and this method does not hide it
               // again.
               this.setLoadingVisible(true);
               // The task receives the fragment, the value 3 and the cropped URI, and runs on a
               // TaskThread started here instead of inside this callback.
               TaskThread worker = new TaskThread(new ImageTask(this, 3, croppedImageUri), 1);
               worker.start();
               return;
            }

            Toast.makeText(this.requireContext(), this.getString(R.string.failed_to_get_cropped_image), Toast.LENGTH_SHORT).show();
            return;
         }

         // A cancelled crop matches neither branch and is silently ignored.
         if (resultCode == UCrop.RESULT_ERROR) {
            Throwable error = UCrop.getError(data);
            Context context = this.requireContext();
            Object[] args = new Object[1];
            String message;
            if (error != null) {
               message = error.getMessage();
            } else {
               message = null;
            }

            // A null error or message still formats into the resource string, as the text null.
            args[0] = message;
            Toast.makeText(context, this.getString(NPFog.d(2130774660), args), Toast.LENGTH_SHORT).show();
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Only inflates. All lookups and wiring wait for onViewCreated, which receives this same
      // view.
      View layout = inflater.inflate(NPFog.d(2132740859), container, false);
      return layout;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      Bitmap bitmap = this.previewBitmap;
      if (bitmap != null) {
         // Recycling frees the pixel memory at once. previewBitmap still points to the recycled
         // bitmap, so nothing may draw it after this.
         bitmap.recycle();
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      View found = view.findViewById(NPFog.d(2132283068));
      this.contentPanel = found;
      found = view.findViewById(NPFog.d(2132282362));
      this.controlsPanel = found;

      // Find loading indicator
      found = view.findViewById(NPFog.d(2132281599));
      // These casts throw ClassCastException if the layout gives an id a different widget type.
      this.loadingIndicator = (ProgressBar) found;

      found = view.findViewById(NPFog.d(2132281504));
      this.mosaicView = (MosaicTouchView) found;
      found = view.findViewById(NPFog.d(2132282109));
      this.brushSizeSeekbar = (SeekBar)found;
      found = view.findViewById(NPFog.d(2132282108));
      this.brushSizeValue = (TextView)found;
      found = view.findViewById(NPFog.d(2132281506));
      this.mosaicIntensitySeekbar = (SeekBar)found;
      found = view.findViewById(NPFog.d(2132281505));
      this.mosaicIntensityValue = (TextView)found;

      TextView valueText = this.brushSizeValue;
      if (valueText == null) {
         NullChecks.throwUninitialized("brushSizeValue");
         throw null;
      }else{
         // The labels start at 30 and 15 to match the brush size and intensity given to the canvas
         // just below. Change them together, and with any starting progress the seek bars carry.
         valueText.setText((CharSequence)"30");
         valueText = this.mosaicIntensityValue;
         if (valueText == null) {
            NullChecks.throwUninitialized("mosaicIntensityValue");
            throw null;
         }else{
            valueText.setText((CharSequence)"15");
            MosaicTouchView mosaic = this.mosaicView;
            if (mosaic == null) {
               NullChecks.throwUninitialized("mosaicView");
               throw null;
            }else{
               mosaic.setBrushSize(30.0F);
               mosaic = this.mosaicView;
               if (mosaic == null) {
                  NullChecks.throwUninitialized("mosaicView");
                  throw null;
               }else{
                  mosaic.setMosaicIntensity(15);
                  View root = this.getView();
                  if (root != null) {
                     // The toolbar buttons are optional: each lookup is null-checked, so a layout
                     // without one just leaves it unwired. getView returns the view passed to this
                     // method, because onCreateView returned it.
                     found = root.findViewById(NPFog.d(2132282026));
                     TextView firstButton = (TextView)found;
                     if(firstButton != null) {

                        // The second constructor argument is all that sets the five toolbar
                        // listeners apart, running 0 to 4 in button order.
                        MosaicToolbarClickListener clickListener = new MosaicToolbarClickListener(this, 0);
                        firstButton.setOnClickListener((View.OnClickListener) clickListener);
                     }
                  }

                  View secondRoot = this.getView();
                  if (secondRoot != null) {
                     found = secondRoot.findViewById(NPFog.d(2132282100));
                     ImageView iconButton = (ImageView)found;
                     if(iconButton != null) {
                        iconButton.setOnClickListener(new MosaicToolbarClickListener(this, 1));
                     }
                  }

                  View viewInstance = this.getView();
                  if (viewInstance != null) {
                     found = viewInstance.findViewById(NPFog.d(2132282006));
                     TextView thirdButton = (TextView)found;
                     if(thirdButton != null) {
                        thirdButton.setOnClickListener(new MosaicToolbarClickListener(this, 2));
                     }
                  }

                  View fourthRoot = this.getView();
                  if (fourthRoot != null) {
                     found = fourthRoot.findViewById(NPFog.d(2132281993));
                     TextView fourthButton = (TextView)found;
                     if(fourthButton != null) {
                        fourthButton.setOnClickListener(new MosaicToolbarClickListener(this, 3));
                     }

                  }
                  View fifthRoot = this.getView();
                  if (fifthRoot != null) {
                     found = fifthRoot.findViewById(NPFog.d(2132282003));
                     TextView fifthButton = (TextView)found;
                     if(fifthButton != null) {
                        fifthButton.setOnClickListener(new MosaicToolbarClickListener(this, 4));
                     }

                  }

                  SeekBar brushSeekbar = this.brushSizeSeekbar;
                  if (brushSeekbar == null) {
                     NullChecks.throwUninitialized("brushSizeSeekbar");
                     throw null;
                  }else{
                     // The seek bar listeners take index 0 for brush size and 1 for intensity.
                     brushSeekbar.setOnSeekBarChangeListener(new MosaicSeekBarListener(this, 0));
                     SeekBar intensitySeekbar = this.mosaicIntensitySeekbar;
                     if (intensitySeekbar == null) {
                        NullChecks.throwUninitialized("mosaicIntensitySeekbar");
                        throw null;
                     }else{
                        intensitySeekbar.setOnSeekBarChangeListener(new MosaicSeekBarListener(this, 1) );
                     }
                  }
               }
            }
         }
      }

   }




}
