/*
 * Lets the user pick an image, crop it with UCrop and blur the result, with background work run in
 * a coroutine scope that the fragment owns. A picked image arrives in onActivityResult, which
 * starts the crop activity. The crop result comes back to the same method, which launches
 * ConversionCoroutine on the IO dispatcher with the cropped Uri. blurImage launches
 * ProgressUpdater on the Default dispatcher once sourceBitmap is set. onViewCreated has to run
 * before blurImage, the crop handling or onDestroy touch the views. onDestroy cancels the jobs,
 * recycles sourceBitmap and drops the BlurView bitmaps.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.background.ConversionCoroutine;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.BlurView;

import kotlinx.coroutines.Dispatchers;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import np.NPFog;

public final class BlurEditFragment extends Fragment {

    /**
     * onActivityResult compares requestCode with this value to tell the image-pick result apart
     * from UCrop.REQUEST_CROP.
     */
    public final int REQUEST_PICK_IMAGE = 1;
    public LinearLayout uploadPanel, controlsPanel;
    public TextView btnUpload,btnResetBlur,btnSave;
    public ImageView btnNewImageIcon;
    public BlurView blurView;
    public ProgressBar progressBar;
    public Bitmap sourceBitmap;
    public SeekBar blurSeekbar;
    public TextView blurValueText;
    /**
     * Starts at 0 for a new fragment and is shown in blurValueText when the view is created;
     * blurImage takes its strength as a parameter instead of reading this field.
     */
    public int blurValue;
    /**
     * Cancelled in onDestroy ahead of the scope's own job; while it is null the check there skips
     * it.
     */
    public kotlinx.coroutines.Job blurJob;
    public boolean isDirty;
    /**
     * Built in the constructor from the main dispatcher and a fresh Job, so cancelling that Job in
     * onDestroy cancels the coroutines started in this scope.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    public BlurEditFragment() {
        // Main dispatcher plus a new job, with the continuation interceptor kept last
        kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.Dispatchers.getMain();
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // The branches repeat CoroutineContext.plus by hand. With the main dispatcher as context,
        // removing the job's key leaves the main dispatcher, which is itself the interceptor, so
        // left is empty and the result is CombinedContext(job, main dispatcher).
        if ((kotlin.coroutines.CoroutineContext) job != empty) {
            kotlin.coroutines.CoroutineContext rest = context.minusKey(job.getKey());
            if (rest == empty) {
                context = job;
            } else {
                kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                kotlinx.coroutines.CoroutineDispatcher interceptor = (kotlinx.coroutines.CoroutineDispatcher) rest.get(interceptorKey);
                if (interceptor == null) {
                    context = new kotlin.coroutines.CombinedContext(rest, job);
                } else {
                    kotlin.coroutines.CoroutineContext left = rest.minusKey(interceptorKey);
                    if (left == empty) {
                        context = new kotlin.coroutines.CombinedContext(job, interceptor);
                    } else {
                        context = new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(left, job), interceptor);
                    }
                }
            }
        }
        scope = mf.r_2.a(context);
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // getClass() on the inflater acts as a null check: a null inflater fails here with
        // NullPointerException.
        inflater.getClass();
        // attachToRoot is false because the Fragment adds the returned view to container itself.
        return inflater.inflate(NPFog.d(2132740637), container, false);
    }

    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        // Each lookup is followed by getClass(), so a missing id fails at once with
        // NullPointerException, and each cast must match the widget type in the layout or a
        // ClassCastException is thrown.
        View findViewById = view.findViewById(NPFog.d(2132283068));
        findViewById.getClass();
        uploadPanel = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(NPFog.d(2132282362));
        findViewById2.getClass();
        controlsPanel = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(NPFog.d(2132282026));
        findViewById3.getClass();
        btnUpload = (TextView) findViewById3;
        View findViewById4 = view.findViewById(NPFog.d(2132282095));
        findViewById4.getClass();
        blurView = (BlurView) findViewById4;
        View findViewById5 = view.findViewById(NPFog.d(2132281807));
        findViewById5.getClass();
        progressBar = (ProgressBar) findViewById5;
        View findViewById6 = view.findViewById(NPFog.d(2132282089));
        findViewById6.getClass();
        blurSeekbar = (SeekBar) findViewById6;
        View findViewById7 = view.findViewById(NPFog.d(2132282088));
        findViewById7.getClass();
        blurValueText = (TextView) findViewById7;
        View findViewById8 = view.findViewById(NPFog.d(2132282013));
        findViewById8.getClass();
        btnResetBlur = (TextView) findViewById8;
        View findViewById9 = view.findViewById(NPFog.d(2132282003));
        findViewById9.getClass();
        btnSave = (TextView) findViewById9;
        View findViewById10 = view.findViewById(NPFog.d(2132282011));
        findViewById10.getClass();
        btnNewImageIcon = (ImageView) findViewById10;


        // Listeners are attached only after all ten views are bound, and the counter text starts
        // from the current blurValue.
        TextView textView = blurValueText;
        if (textView != null) {
            textView.setText(String.valueOf(blurValue));

            // One EditorActionListener class serves four buttons, told apart by the index 0 to 3
            // passed along with this fragment.
            btnUpload.setOnClickListener(new EditorActionListener(this, 0));
            btnNewImageIcon.setOnClickListener(new EditorActionListener(this, 1));
            blurSeekbar.setOnSeekBarChangeListener(new ProgressListener(this, 0));
            btnResetBlur.setOnClickListener(new EditorActionListener(this, 2));
            btnSave.setOnClickListener(new EditorActionListener(this, 3));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("blurValueText");
        throw null;
    }
    /**
     * Does nothing until a sourceBitmap has been loaded. Otherwise it makes the progress bar
     * visible and then launches ProgressUpdater in scope, with the Default dispatcher and the
     * requested blurValue.
     */
    public final void blurImage(int blurValue) {
        if (sourceBitmap != null) {
            View view = progressBar;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                mf.r_2.i(scope, Dispatchers.getDefault(), new ProgressUpdater(this, blurValue, null, 0), 2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code go only to super.
        if (requestCode == REQUEST_PICK_IMAGE) {
            // A cancelled pick, or one with no data Uri, falls through and nothing happens.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                Uri sourceUri = data.getData();
                sourceUri.getClass();
                // The name carries the current time in milliseconds, so each crop made at a
                // different millisecond gets its own cache file.
                File file = new File(requireContext().getCacheDir(), "cropped_blur_" + System.currentTimeMillis() + ".jpg");

                Uri destinationUri = Uri.fromFile(file);
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                // JPEG at quality 85. setMaxBitmapSize and withMaxResultSize both cap at 1200
                // pixels, so a 4000 by 3000 crop is scaled down to fit within 1200 by 1200.
                options.setCompressionQuality(85);
                options.setMaxBitmapSize(1200);
                options.setHideBottomControls(false);
                options.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_5));
                options.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_5));
                options.setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.color_5));
                options.setFreeStyleCropEnabled(true);

                // Starting with this fragment sends the crop result back to onActivityResult with
                // UCrop.REQUEST_CROP, which the branch below handles.
                UCrop.of(sourceUri, destinationUri)
                        .withOptions(options)
                        .withMaxResultSize(1200, 1200)
                        .start(requireContext(), this);
                return;
            }

        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri croppedUri = UCrop.getOutput(data);
                if (croppedUri != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    mf.r_2.i(
                            scope,
                            Dispatchers.getIO(),
                            new ConversionCoroutine(this, croppedUri, null, 6),
                            2
                    );
                } else {
                    // UCrop reported success but gave no output Uri, so only a short toast from a
                    // string resource is shown.
                    Toast.makeText(requireContext(), getString(NPFog.d(2130774787)), Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // getClass() rejects a null data Intent with NullPointerException before the error
                // is read; when UCrop gives no Throwable, the formatted message argument is null.
                data.getClass();
                Throwable error = UCrop.getError(data);
                Toast.makeText(
                        requireContext(),
                        getString(NPFog.d(2130774660), error != null ? error.getMessage() : null),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancel the blur job if running
        if (blurJob != null) {
            blurJob.cancel((java.util.concurrent.CancellationException) null);
        }

        // Cancel the scope's job
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        // The scope's Job is looked up by Job.Key in its context; a context without one skips
        // cancellation and all the cleanup below.
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        if (job == null) {
            kotlin.jvm.internal.Intrinsics.stringPlus("Scope cannot be cancelled because it does not have a job: ", scope);
        } else {
            job.cancel((java.util.concurrent.CancellationException) null);

            // Release the source bitmap
            if (this.sourceBitmap != null) {
                this.sourceBitmap.recycle();
            }

            // Clear BlurView references to free memory
            BlurView bv = this.blurView;
            // blurView is still null if onViewCreated never ran, and then this throws Kotlin's
            // uninitialized-property exception.
            if (bv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("blurView");
                throw null;
            }

            // Dropping both bitmap references and invalidating lets BlurView redraw without them,
            // and the bitmaps can be collected once nothing else holds them.
            bv.sourceBitmap = null;
            bv.blurredBitmap = null;
            bv.invalidate();
        }
    }

}
