/*
 * Does the slow compressing and saving off the UI thread; ToolbarActionListener mode 2 starts it
 * in a TaskThread. Results come back through runOnUiThread. Mode 0 encodes the original as JPEG at
 * the slider's quality, decodes the bytes back, saves the result and posts CompressResultRunnable
 * mode 0 with the byte count. The other mode saves the bitmap it was given and posts
 * CompressErrorRunnable 0 on success or 1 on failure. Exceptions are printed and reported through
 * a posted task, so none escapes the thread.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ProgressBar;

import java.io.ByteArrayOutputStream;

import core.UnitResult;
import app.dispatch.DispatchTask;
import func.Action0;
import checks.NullChecks;
import app.util2.ImageSaver;

// Background work: mode 0 compresses the image at the chosen quality and saves it, otherwise saves the already compressed bitmap
public final class CompressTask implements Action0 {
    public final int mode;
    public final ImageCompressFragment fragment;
    public final Bitmap bitmap;

    public CompressTask(final ImageCompressFragment fragment, final Bitmap bitmap, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                final ImageCompressFragment fragment = this.fragment;
                final Bitmap bitmap = this.bitmap;
                try {
                    final ProgressBar qualitySeekbar = fragment.qualitySeekbar;
                    if (qualitySeekbar != null) {
                        // Slider progress is used as the JPEG quality, which Bitmap.compress takes
                        // in the range 0..100.
                        final int progress = qualitySeekbar.getProgress();
                        final ByteArrayOutputStream out = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, progress, out);
                        final byte[] byteArray = out.toByteArray();
                        // Decoding the compressed bytes gives a bitmap that carries the JPEG loss,
                        // unlike the original.
                        final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        // The compressed byte count, for example 350,000 for a 350 KB JPEG;
                        // CompressResultRunnable compares it with the original size.
                        final long length = byteArray.length;
                        final Context applicationContext = fragment.requireContext().getApplicationContext();
                        // These getClass() calls act as null checks. If decodeByteArray returned
                        // null, the call throws and the catch below reports the failure.
                        applicationContext.getClass();
                        decodeByteArray.getClass();
                        ImageSaver.saveImageWithDefaults(applicationContext, decodeByteArray, "Compressed", progress, 8);
                        // When the fragment is detached, getActivity is null and no result is
                        // posted.
                        final Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new CompressResultRunnable(fragment, decodeByteArray, length, 0));
                        }
                    }
                    else {
                        NullChecks.fail("qualitySeekbar");
                        throw null;
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    final Activity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        // Failures in mode 0 go to DispatchTask with the exception rather than to
                        // CompressErrorRunnable.
                        activity2.runOnUiThread(new DispatchTask(fragment, 17, ex));
                    }
                }
                return UnitResult.INSTANCE;
            }
            default: {
                final ImageCompressFragment fragment2 = this.fragment;
                final Bitmap bitmap2 = this.bitmap;
                try {
                    final ProgressBar qualitySeekbar2 = fragment2.qualitySeekbar;
                    if (qualitySeekbar2 != null) {
                        // The current slider value is passed again as the quality for this save.
                        final int progress2 = qualitySeekbar2.getProgress();
                        final Context requireContext = fragment2.requireContext();
                        requireContext.getClass();
                        ImageSaver.saveImageWithDefaults(requireContext, bitmap2, "Compressed", progress2, 8);
                        final Activity activity3 = fragment2.getActivity();
                        if (activity3 != null) {
                            // Success is reported through CompressErrorRunnable mode 0, which also
                            // ends loading.
                            activity3.runOnUiThread(new CompressErrorRunnable(fragment2, 0));
                        }
                    }
                    else {
                        NullChecks.fail("qualitySeekbar");
                        throw null;
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                    final Activity activity4 = fragment2.getActivity();
                    if (activity4 != null) {
                        activity4.runOnUiThread(new CompressErrorRunnable(fragment2, 1));
                    }
                }
                // Returns the unit value whatever the outcome; results travel only through the
                // posted runnables.
                return UnitResult.INSTANCE;
            }
        }
    }
}
