/*
 * Bundles five background jobs, chosen by kind, for the compress, converter and mosaic screens.
 * Kinds 0, 1 and 3 decode an image URI, 2 saves a converted bitmap, and any other kind saves a
 * mosaic bitmap. Each job does its work synchronously on the thread that calls invoke. It then
 * posts either a result runnable or an error runnable through runOnUiThread. When the fragment has
 * no activity, nothing is posted and the outcome is dropped.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import app.dispatch.DispatchTask;
import app.util2.ImageSaver;
import app.util2.ToastRunnable;
import func.Action0;
import core.UnitResult;

public final class ImageTask implements Action0 {
    public final int kind;
    /**
     * What target and argument hold depends on kind. For kinds 0 to 3 target is the fragment and
     * argument is a Uri or a Bitmap. The default kind reverses this, with target as the Bitmap and
     * argument as the fragment.
     */
    public final Object target;
    public final Object argument;

    public ImageTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ImageCompressFragment compressFragment = (ImageCompressFragment) this.target;
                Uri compressUri = (Uri) this.argument;
                try {
                    // Decoding and the size lookup both run on the calling thread. Only the result
                    // display moves to the UI thread.
                    Bitmap compressed = compressFragment.decodeSampledBitmap(compressUri);
                    long sizeInBytes = compressFragment.getFileSizeFromUri(compressUri);
                    Activity compressActivity = compressFragment.getActivity();
                    if (compressActivity != null) {
                        compressActivity.runOnUiThread(new CompressResultRunnable(compressFragment, compressed, sizeInBytes, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Activity act = compressFragment.getActivity();
                    if (act != null) {
                        act.runOnUiThread(new CompressErrorRunnable(compressFragment, 2));
                    }
                }
                return UnitResult.INSTANCE;
            case 1:
                ImageConverterFragment converterFragment = (ImageConverterFragment) this.target;
                Uri convUri = (Uri) this.argument;
                try {
                    Bitmap bmp = converterFragment.decodeSampledBitmap(convUri);
                    // The format is detected from sourceUri when the fragment has one, and
                    // otherwise from the URI just decoded.
                    Uri source = converterFragment.sourceUri;
                    String srcFormat = source != null
                            ? converterFragment.detectFormat(source)
                            : converterFragment.detectFormat(convUri);
                    long fileSize = converterFragment.getFileSize(convUri);
                    Activity convActivity = converterFragment.getActivity();
                    if (convActivity != null) {
                        convActivity.runOnUiThread(new ShowConvertedImageTask(converterFragment, bmp, fileSize, srcFormat));
                    }
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                    Activity act2 = converterFragment.getActivity();
                    if (act2 != null) {
                        act2.runOnUiThread(new ShowErrorTask(converterFragment, ex2, 0));
                    }
                }
                return UnitResult.INSTANCE;
            case 2:
                ImageConverterFragment saveConvFragment = (ImageConverterFragment) this.target;
                Bitmap saveBmp = (Bitmap) this.argument;
                try {
                    Bitmap.CompressFormat cf;
                    String targetFmt = saveConvFragment.targetFormat;
                    // Each hash branch is confirmed with equals against its literal. Only an exact
                    // "PNG" or "WEBP" changes the format. "JPEG" and any other value, including a
                    // different case, keep the JPEG default.
                    int code = targetFmt.hashCode();
                    cf = Bitmap.CompressFormat.JPEG;
                    if (code != 79369) {
                        if (code != 2283624) {
                            if (code == 2660252 && targetFmt.equals("WEBP")) {
                                cf = Bitmap.CompressFormat.WEBP;
                            }
                        } else {
                            targetFmt.equals("JPEG");
                        }
                    } else if (targetFmt.equals("PNG")) {
                        cf = Bitmap.CompressFormat.PNG;
                    }
                    Context context = saveConvFragment.requireContext().getApplicationContext();
                    context.getClass();
                    // Quality 100 is passed for every format. For PNG the quality value has no
                    // effect because that format is lossless.
                    ImageSaver.saveImage(context, saveBmp, "Converted", cf, 100);
                    Activity saveActivity = saveConvFragment.getActivity();
                    if (saveActivity != null) {
                        saveActivity.runOnUiThread(new androidx.activity.d_2(saveConvFragment, 24));
                    }
                } catch (Exception ex3) {
                    ex3.printStackTrace();
                    Activity act3 = saveConvFragment.getActivity();
                    if (act3 != null) {
                        act3.runOnUiThread(new ShowErrorTask(saveConvFragment, ex3, 1));
                    }
                }
                return UnitResult.INSTANCE;
            case 3:
                MosaicFragment mosaicFragment = (MosaicFragment) this.target;
                Uri mosaicUri = (Uri) this.argument;
                try {
                    Bitmap mosaicBmp = mosaicFragment.decodeSampledBitmap(mosaicUri);
                    Activity mosaicActivity = mosaicFragment.getActivity();
                    if (mosaicActivity != null) {
                        mosaicActivity.runOnUiThread(new DispatchTask(mosaicFragment, 18, mosaicBmp));
                    }
                } catch (Exception ex4) {
                    ex4.printStackTrace();
                    Activity act4 = mosaicFragment.getActivity();
                    if (act4 != null) {
                        act4.runOnUiThread(new DispatchTask(mosaicFragment, 19, ex4));
                    }
                }
                return UnitResult.INSTANCE;
            default:
                // The roles are swapped in this branch: the bitmap arrives as target and the
                // fragment as argument.
                Bitmap saveBitmap = (Bitmap) this.target;
                MosaicFragment saveFragment = (MosaicFragment) this.argument;
                try {
                    Log.d("tag10", "save image in mosaic : " + saveBitmap);
                    Context ctx = saveFragment.requireContext().getApplicationContext();
                    ctx.getClass();
                    // The boolean result of the save goes to the toast runnable on the UI thread.
                    // A thrown Exception takes the separate error runnable instead.
                    boolean success = ImageSaver.saveImageWithDefaults(ctx, saveBitmap, "Mosaic", 0, 24);
                    Activity saveActivity2 = saveFragment.getActivity();
                    if (saveActivity2 != null) {
                        saveActivity2.runOnUiThread(new ToastRunnable(saveFragment, success, 4));
                    }
                } catch (Exception ex5) {
                    ex5.printStackTrace();
                    Activity act5 = saveFragment.getActivity();
                    if (act5 != null) {
                        act5.runOnUiThread(new androidx.activity.d_2(saveFragment, 25));
                    }
                }
                return UnitResult.INSTANCE;
        }
    }
}
