/*
 * Runs one of many small deferred jobs, picked by the integer action, with target and payload cast
 * to the types that case expects. Most cases act once on the objects they are given, such as
 * showing a toast, completing a task or releasing a resource. Cases 14 and 20 decode an image and
 * hand either the result or the caught exception back through runOnUiThread as a new DispatchTask
 * with action 15/16 or 21/22. Nothing is kept between runs beyond the three final fields.
 */
package app.dispatch;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.StrictMode;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bmi.TimerFragment;
import app.dialogs.BarcodeDecodeTask;
import app.scan.BitReader;
import app.scan.CaptureState;
import app.scan.DecodeResult;
import app.scan.PlanarImageData;
import components.PendingResult;
import components.ResultProvider;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.Strings;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.obvarel.thetoolsapp.MainActivity;
import com.obvarel.thetoolsapp.Views.MosaicTouchView;
import support.AppLog;
import support.TaskCompletionImpl;
import support.ThreadConfig;
import checks.NullChecks;
import lifecycle.ResourceReleaser;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import app.editor.BitmapLayer;
import app.editor.ImageCompressFragment;
import app.editor.ImageEditorFragment;
import app.editor.ImagePickerFragment;
import app.editor.FlipFragment;
import app.editor.MosaicFragment;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import progress.ProgressDialogFragment;
import com.google.zxing.ResultMetadataType;
import barcode.ScanResult;
import np.NPFog;
import org.acra.sender.SendingConductor;
import acra.SendingConductorToast;
import tasks.TaskHolder;
import workers.WorkerTask;
import billing.BillingResult;
import events.Priority;
import providers.ResultListener;
import providers.ResultValue;
import transport.TransportEvent;
import transport.TransportRuntime;

/**
 * Pairs a dispatch code with two untyped operands; the runtime types that target and payload must
 * have depend entirely on action, and a mismatch fails with ClassCastException inside run.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: values 0 to 21 each have a case, and every other value, including
     * the 22 queued by case 20, falls to the default picker-error branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    /**
     * The constructor takes target before action, unlike the field order, so callers pass (target,
     * code, payload).
     */
    public DispatchTask(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.action) {

            case 0: {
                MainActivity thisContext = (MainActivity) this.target;
                BillingResult billingResult = (BillingResult) this.payload;
                int flagNone = MainActivity.FLAG_NONE;
                // Shows the billing result's debug message in a short toast on the activity.
                Toast.makeText(thisContext, "SUBS Error: " + billingResult.debugMessage, Toast.LENGTH_SHORT).show();
                break;
            }

            case 1: {
                ResultProvider resultProvider = (ResultProvider) this.target;
                ResultValue resultValue = (ResultValue) this.payload;
                // The value is set at most once: only while delegate still holds the NOT_PROVIDED
                // sentinel; a later call only logs an error and leaves the first value in place.
                if (resultProvider.delegate == ResultProvider.NOT_PROVIDED) {
                    ResultListener resultListener;
                    // Taking the listener and installing the value under the provider's lock makes
                    // the hand-over atomic for other code that locks the same provider; the
                    // listener is then called after the lock is released.
                    synchronized (resultProvider) {
                        resultListener = resultProvider.listener;
                        // Clearing the field drops the provider's reference to the listener once
                        // it has been taken for this notification.
                        resultProvider.listener = null;
                        resultProvider.delegate = resultValue;
                    }
                    resultListener.onProvided(resultValue);
                } else {
                    AppLog.error("provide() can be called only once.");
                }
                break;
            }

            case 2: {
                PendingResult pendingResult = (PendingResult) this.target;
                ResultValue resultValue = (ResultValue) this.payload;
                synchronized (pendingResult) {
                    // A null values list means values are not being collected yet, so the
                    // unresolved ResultValue is queued in pending; otherwise it is resolved with
                    // get() at once and appended.
                    if (pendingResult.values == null) {
                        pendingResult.pending.add(resultValue);
                    } else {
                        pendingResult.values.add(resultValue.get());
                    }
                }
                break;
            }

            case 3: {
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                Runnable runnable = (Runnable) this.payload;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the wrapped work runs, so that work executes under them.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                break;
            }

            case 4: {
                Callable callable = (Callable) this.target;
                TaskHolder taskHolder = (TaskHolder) this.payload;
                TaskCompletionImpl taskCompletionImpl = (TaskCompletionImpl) taskHolder.task;
                try {
                    // Any Exception from call() becomes the task's failure instead of escaping the
                    // runnable; a normal return becomes its result.
                    taskCompletionImpl.setResult(callable.call());
                } catch (Exception e) {
                    taskCompletionImpl.setFailure(e);
                }
                break;
            }

            case 5:
                // Target is the Context and payload the exception; only the exception's message is
                // shown.
                Toast.makeText((Context) this.target, "Failed to save image: " + ((Exception) this.payload).getMessage(),
                        Toast.LENGTH_SHORT).show();
                break;

            case 6: {
                ResourceReleaser resourceReleaser = (ResourceReleaser) this.target;
                Runnable runnable = (Runnable) this.payload;
                try {
                    // The finally block makes release() run even when the wrapped runnable throws;
                    // the exception still propagates afterwards.
                    runnable.run();
                } finally {
                    resourceReleaser.release();
                }
                break;
            }

            case 7:
                ((FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                break;

            case 8: {
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                int flagNone = JobInfoSchedulerService.FLAG_NONE;
                // Passing false for wantsReschedule tells the job scheduler the job is done and
                // should not be retried.
                jobService.jobFinished(jobParameters, false);
                break;
            }

            case 9: {
                WorkerTask workerTask = (WorkerTask) this.target;
                CountDownLatch latch = (CountDownLatch) this.payload;
                // Only SQLException is swallowed. Any other exception still escapes, but countDown
                // runs first, so the waiting thread is released.
                try {
                    // The held event is re-wrapped at HIGHEST priority before upload.
                    TransportEvent event = ((TransportEvent) workerTask.serviceHolder.value).withPriority(Priority.HIGHEST);
                    TransportRuntime.getInstance().uploader.upload(event, 1);
                } catch (SQLException ignored) {
                } finally {
                    latch.countDown();
                }
                break;
            }

            case 10:
                // Shows the payload string through the toast helper for the given sending
                // conductor.
                SendingConductorToast.showMessage((SendingConductor) this.target, (String) this.payload);
                break;

            case 11: {
                // Builds the scan result Intent for the capture activity and finishes it; when
                // saveImage is set, the camera frame is also written to a JPEG in the cache
                // directory and its path added.
                BarcodeDecodeTask barcodeDecodeTask = (BarcodeDecodeTask) this.target;
                DecodeResult decodeResult = (DecodeResult) this.payload;
                String filePath = null;
                Object result = null;
                ScanResult scanResult = decodeResult.scanResult;
                CaptureState captureState = (CaptureState) barcodeDecodeTask.owner;
                CaptureActivity captureActivity = captureState.activity;
                if (captureState.saveImage) {
                    PlanarImageData planarImageData = decodeResult.imageData;
                    BitReader bitReader = planarImageData.reader;
                    int imageFormat = planarImageData.height;
                    // The crop rect and the YuvImage size both come from the reader's bytePos and
                    // bitPos, so the whole frame is compressed; planarImageData.width is passed in
                    // the YuvImage format argument position.
                    Rect rect = new Rect(0, 0, bitReader.bytePos, bitReader.bitPos);
                    YuvImage yuvImage = new YuvImage(bitReader.data, planarImageData.width, bitReader.bytePos, bitReader.bitPos, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The frame is first encoded to JPEG at quality 90 so BitmapFactory can decode
                    // it; inSampleSize 2 halves each side, e.g. 1280x720 becomes 640x360, a
                    // quarter of the pixels.
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] bytes = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    // A nonzero value read from height is used as rotation degrees, e.g. 90 turns
                    // a 640x360 bitmap into 360x640; zero skips the extra copy.
                    if (imageFormat != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(imageFormat);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // createTempFile inserts a unique part between prefix and suffix, so
                        // repeated scans get separate files. On IOException filePath and result
                        // stay null and the intent is sent without an image path.
                        File barcodeFile = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(barcodeFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        filePath = barcodeFile.getAbsolutePath();
                        result = filePath;
                    } catch (IOException exception) {
                        Log.w("i", "Unable to create temporary file and store bitmap! " + exception);
                    }
                }
                // The extras use the standard ZXing scan-intent key names, so a caller reading
                // those keys receives the result.
                Intent intentData = new Intent("com.google.zxing.client.android.SCAN");
                intentData.addFlags(524288);
                intentData.putExtra("SCAN_RESULT", scanResult.text);
                intentData.putExtra("SCAN_RESULT_FORMAT", scanResult.format.toString());
                byte[] rawBytes = scanResult.rawBytes;
                // Raw bytes are added only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intentData.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataType, Object> metadata = scanResult.metadata;
                if (metadata != null) {
                    // The key checked here is UPC_EAN_EXTENSION; its value is sent as a string.
                    ResultMetadataType orientationKey = ResultMetadataType.UPC_EAN_EXTENSION;
                    if (metadata.containsKey(orientationKey)) {
                        intentData.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(orientationKey).toString());
                    }
                    Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intentData.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intentData.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    // Each segment gets its own numbered extra: two segments produce
                    // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                    Iterable<byte[]> segments = (Iterable<byte[]>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (segments != null) {
                        int segmentIndex = 0;
                        for (byte[] segment : segments) {
                            intentData.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                // result and filePath are assigned together, so the path is added only when saving
                // succeeded.
                if (result != null) {
                    intentData.putExtra("SCAN_RESULT_IMAGE_PATH", filePath);
                }
                // -1 is Activity.RESULT_OK; the activity is finished through captureState rather
                // than directly.
                captureActivity.setResult(-1, intentData);
                captureState.finish();
                break;
            }

            case 12: {
                TimerFragment timerFragment = (TimerFragment) this.target;
                String toSpeak = (String) this.payload;
                // tts must already be set; when it is not, NullChecks throws, and the throw null
                // after it only runs if that call returns.
                TextToSpeech speech = timerFragment.tts;
                if (speech == null) {
                    NullChecks.throwUninitialized("tts");
                    throw null;
                }
                // Queue mode 0 flushes any utterance in progress; the id is tts_ plus the current
                // time in milliseconds, so calls in different milliseconds get different ids.
                speech.speak(toSpeak, 0, null, Strings.concat("tts_", System.currentTimeMillis()));
                break;
            }

            case 13: {
                ImageEditorFragment editor = (ImageEditorFragment) this.target;
                Bitmap layerBitmap = (Bitmap) this.payload;
                // Wraps the bitmap in a new layer with zeros for the six float arguments and 254
                // as the last one, then hands it to selectLayerAsync.
                editor.selectLayerAsync(new BitmapLayer(editor, layerBitmap, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 254));
                break;
            }

            case 14: {
                FlipFragment flipFragment = (FlipFragment) this.target;
                Uri imageUri = (Uri) this.payload;
                try {
                    View rootView = flipFragment.rootView;
                    if (rootView == null) {
                        NullChecks.throwUninitialized("thisView");
                        throw null;
                    }
                    // decodeScaledBitmap receives the root view along with the URI, which is why
                    // the view must be initialised first.
                    Bitmap sampledBitmap = flipFragment.decodeScaledBitmap(imageUri, rootView);
                    
                    // If the fragment is detached, getActivity() is null and the decoded bitmap is
                    // dropped, so no UI step runs and any progress dialog stays open.
                    Activity toastActivity = flipFragment.getActivity();
                    if (toastActivity != null) {
                        toastActivity.runOnUiThread(new DispatchTask(flipFragment, 15, sampledBitmap));
                    }
                } catch (Exception bitmapException) {
                    Activity errorActivity = flipFragment.getActivity();
                    if (errorActivity != null) {
                        errorActivity.runOnUiThread(new DispatchTask(flipFragment, 16, bitmapException));
                    }
                }
                break;
            }

            case 15: {
                FlipFragment flipFragment = (FlipFragment) this.target;
                // The bitmap is stored on the fragment, shown, and both scales are reset to 1 so
                // no negative scale from an earlier image stays on the view.
                flipFragment.previewBitmap = (Bitmap) this.payload;
                ImageView previewImageView = flipFragment.previewImage;
                if (previewImageView == null) {
                    NullChecks.throwUninitialized("previewImage");
                    throw null;
                }
                previewImageView.setImageBitmap(flipFragment.previewBitmap);
                View previewImage = flipFragment.previewImage;
                if (previewImage == null) {
                    NullChecks.throwUninitialized("previewImage");
                    throw null;
                }
                previewImage.setScaleX(1.0f);
                View previewImage2 = flipFragment.previewImage;
                if (previewImage2 == null) {
                    NullChecks.throwUninitialized("previewImage");
                    throw null;
                }
                previewImage2.setScaleY(1.0f);
                
                // The progress dialog is looked up by progressTag; when it is missing or not a
                // ProgressDialogFragment, nothing is dismissed.
                FragmentManager fragmentManager = flipFragment.getParentFragmentManager();
                Fragment progressFragment = fragmentManager.findFragmentByTag(flipFragment.progressTag);
                ProgressDialogFragment dialogFragment = null;
                if (progressFragment instanceof ProgressDialogFragment) {
                    dialogFragment = (ProgressDialogFragment) progressFragment;
                }
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                    break;
                } else {
                    break;
                }
            }

            case 16: {
                FlipFragment flipFragment = (FlipFragment) this.target;
                Exception exception = (Exception) this.payload;
                // Duration 0 is Toast.LENGTH_SHORT; the progress dialog is then dismissed the same
                // way as in case 15.
                Toast.makeText(flipFragment.getContext(), "Error: " + exception.getMessage(), 0).show();
                
                FragmentManager fragmentManager = flipFragment.getParentFragmentManager();
                Fragment fragmentProgress = fragmentManager.findFragmentByTag(flipFragment.progressTag);
                ProgressDialogFragment progressDialog = null;
                if (fragmentProgress instanceof ProgressDialogFragment) {
                    progressDialog = (ProgressDialogFragment) fragmentProgress;
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    break;
                } else {
                    break;
                }
            }

            case 17: {
                ImageCompressFragment compressFragment = (ImageCompressFragment) this.target;
                Exception compressException = (Exception) this.payload;
                // The loading state is cleared before the toast, whose string resource takes the
                // exception message as its format argument.
                compressFragment.setLoadingState(false);
                String errorMessage = compressException.getMessage();
                Toast.makeText(compressFragment.requireContext(), compressFragment.getString(NPFog.d(2130774780), errorMessage), Toast.LENGTH_SHORT).show();
                break;
            }

            case 18: {
                MosaicFragment mosaicFragment = (MosaicFragment) this.target;
                // A null payload means no bitmap was produced and takes the else branch with an
                // error toast; in both branches the loading indicator is hidden at the end.
                mosaicFragment.previewBitmap = (Bitmap) this.payload;
                Bitmap previewBitmap = mosaicFragment.previewBitmap;
                View panel;
                View controlsPanel;
                if (previewBitmap != null) {
                    // With cropPending, the mosaic canvas is first redrawn from the view's current
                    // source bitmap and a snapshot is saved, before the new bitmap replaces the
                    // source below.
                    if (mosaicFragment.cropPending) {
                        MosaicTouchView mosaicView = mosaicFragment.mosaicView;
                        if (mosaicView == null) {
                            NullChecks.throwUninitialized("mosaicView");
                            throw null;
                        }
                        Bitmap sourceBitmap = mosaicView.sourceBitmap;
                        if (sourceBitmap != null) {
                            Canvas canvas = mosaicView.mosaicCanvas;
                            if (canvas != null) {
                                canvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, null);
                            }
                            mosaicView.saveSnapshot();
                            mosaicView.invalidate();
                        }
                    }
                    MosaicTouchView mosaicView2 = mosaicFragment.mosaicView;
                    if (mosaicView2 == null) {
                        NullChecks.throwUninitialized("mosaicView");
                        throw null;
                    }
                    mosaicView2.setSourceBitmap(mosaicFragment.previewBitmap);
                    controlsPanel = mosaicFragment.contentPanel;
                    if (controlsPanel == null) {
                        NullChecks.throwUninitialized("uploadPanel");
                        throw null;
                    }
                    // contentPanel is set to GONE (8) and controlsPanel to VISIBLE (0), switching
                    // from the upload view to the editor.
                    controlsPanel.setVisibility(8);
                    panel = mosaicFragment.controlsPanel;
                    if (panel == null) {
                        NullChecks.throwUninitialized("editorPanel");
                        throw null;
                    }
                    panel.setVisibility(0);
                    if (mosaicFragment.cropPending) {
                        Toast.makeText(mosaicFragment.requireContext(), mosaicFragment.getString(NPFog.d(2130774066)), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mosaicFragment.requireContext(), mosaicFragment.getString(NPFog.d(2130774786)), Toast.LENGTH_SHORT).show();
                }
                mosaicFragment.setLoadingVisible(false);
                break;
            }

            case 19: {
                MosaicFragment mosaicFragment = (MosaicFragment) this.target;
                Exception loadException = (Exception) this.payload;
                // Hides the loading indicator, then shows the string resource formatted with the
                // exception message.
                mosaicFragment.setLoadingVisible(false);
                String loadErrorMsg = loadException.getMessage();
                Toast.makeText(mosaicFragment.requireContext(), mosaicFragment.getString(NPFog.d(2130774784), loadErrorMsg), Toast.LENGTH_SHORT).show();
                break;
            }

            case 20: {
                ImagePickerFragment pickerFragment = (ImagePickerFragment) this.target;
                Uri pickerUri = (Uri) this.payload;
                try {
                    View pickerRootView = pickerFragment.rootView;
                    if (pickerRootView == null) {
                        NullChecks.throwUninitialized("thisView");
                        throw null;
                    }
                    // Decodes the picked image, then crops away fully transparent borders before
                    // sending it to the UI thread.
                    Bitmap sampledBitmap = pickerFragment.decodeSampledBitmap(pickerUri, pickerRootView);
                    Bitmap croppedBitmap;
                    if (sampledBitmap != null) {
                        int bitmapWidth = sampledBitmap.getWidth();
                        int bitmapHeight = sampledBitmap.getHeight();
                        // All pixels go into one row-major array of width*height ints, so index
                        // row*width+x addresses pixel (x, row).
                        int[] pixels = new int[bitmapWidth * bitmapHeight];
                        sampledBitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
                        
                        int row = 0;
                        int minX = bitmapWidth;
                        int maxX = -1;
                        int minY = bitmapHeight;
                        int maxY = -1;
                        
                        // Find the bounding box of all non-transparent pixels
                        while (row < bitmapHeight) {
                            int pixelIndex = 0;
                            while (pixelIndex < bitmapWidth) {
                                // Alpha is the top byte of each ARGB int and any alpha above 0
                                // counts as visible. In a 100x100 image whose visible pixels span
                                // x 10..19 and y 5..9, the loops end with minX 10, maxX 19, minY
                                // 5, maxY 9.
                                if (((pixels[(row * bitmapWidth) + pixelIndex] >> 24) & 255) > 0) {
                                    if (pixelIndex < minX) {
                                        minX = pixelIndex;
                                    }
                                    if (pixelIndex > maxX) {
                                        maxX = pixelIndex;
                                    }
                                    if (row < minY) {
                                        minY = row;
                                    }
                                    if (row > maxY) {
                                        maxY = row;
                                    }
                                }
                                pixelIndex++;
                            }
                            row++;
                        }
                        
                        // The minimums start at the size and the maximums at -1, so with no
                        // visible pixel a maximum stays below its minimum and the uncropped bitmap
                        // is used.
                        if (maxX < minX || maxY < minY) {
                            croppedBitmap = sampledBitmap;
                        } else {
                            // Bounds are inclusive, hence the +1: x 10..19 gives width 10.
                            croppedBitmap = Bitmap.createBitmap(sampledBitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
                        }
                    } else {
                        croppedBitmap = null;
                    }
                    
                    Activity pickerActivity = pickerFragment.getActivity();
                    if (pickerActivity != null) {
                        // Unlike the other hand-offs, the bitmap is passed as target and the
                        // fragment as payload, and case 21 reads them in that order; a null bitmap
                        // is still sent.
                        pickerActivity.runOnUiThread(new DispatchTask(croppedBitmap, 21, pickerFragment));
                    }
                } catch (Exception pickerException) {
                    Activity pickerErrorActivity = pickerFragment.getActivity();
                    if (pickerErrorActivity != null) {
                        pickerErrorActivity.runOnUiThread(new DispatchTask(pickerFragment, 22, pickerException));
                    }
                }
                break;
            }

            case 21: {
                Bitmap finalBitmap = (Bitmap) this.target;
                ImagePickerFragment pickerDone = (ImagePickerFragment) this.payload;
                // A null bitmap leaves the preview unchanged, but the progress dialog is still
                // dismissed below.
                if (finalBitmap != null) {
                    pickerDone.bitmap = finalBitmap;
                    ImageView imageView = pickerDone.imageView;
                    if (imageView == null) {
                        NullChecks.throwUninitialized("previewImage");
                        throw null;
                    }
                    imageView.setImageBitmap(finalBitmap);
                }
                
                FragmentManager parentFragmentManager = pickerDone.getParentFragmentManager();
                // The progress dialog is found by the fragment's tag; if absent or of another
                // type, nothing is dismissed.
                Fragment pickerProgressFragment = parentFragmentManager.findFragmentByTag(pickerDone.tag);
                ProgressDialogFragment pickerDialog = null;
                if (pickerProgressFragment instanceof ProgressDialogFragment) {
                    pickerDialog = (ProgressDialogFragment) pickerProgressFragment;
                }
                if (pickerDialog != null) {
                    pickerDialog.dismiss();
                    break;
                } else {
                    break;
                }
            }

            default: {
                // Handles action 22 and any unlisted code: shows a short error toast and dismisses
                // the picker's progress dialog if found.
                ImagePickerFragment pickerError = (ImagePickerFragment) this.target;
                Exception pickerExError = (Exception) this.payload;
                Toast.makeText(pickerError.getContext(), "Error: " + pickerExError.getMessage(), 0).show();
                
                FragmentManager pickerParentFm = pickerError.getParentFragmentManager();
                Fragment pickerErrProgressFragment = pickerParentFm.findFragmentByTag(pickerError.tag);
                ProgressDialogFragment pickerErrDialog = null;
                if (pickerErrProgressFragment instanceof ProgressDialogFragment) {
                    pickerErrDialog = (ProgressDialogFragment) pickerErrProgressFragment;
                }
                if (pickerErrDialog != null) {
                    pickerErrDialog.dismiss();
                    break;
                } else {
                    break;
                }
            }
        }
    }
}
