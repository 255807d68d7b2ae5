/*
 * Hosts an image blur screen that chains picking, cropping, loading and blurring. onActivityResult
 * turns a pick result into a UCrop session and a crop result into a background load on the IO
 * dispatcher. applyBlur runs blurs on the default dispatcher. Both kinds of work are launched in
 * one coroutine scope owned by the fragment. onDestroy ends the load job and the scope's job, then
 * releases the source bitmap and the view's bitmaps.
 */
package app.imagetools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.BlurView;

import tasks.BackgroundTask;

import kotlinx.coroutines.Dispatchers;
import androidx.core.content.ContextCompat;

import java.io.File;

public final class BlurImageFragment extends Fragment {

    // ── Views ─────────────────────────────────────────────────────────────────

    public LinearLayout uploadPanel;
    public LinearLayout editorPanel;
    public TextView btnUpload;
    public BlurView blurView;
    public ProgressBar progressBar;

    // Controls panel
    public SeekBar blurSeekbar;
    public TextView blurValueText;
    public TextView btnResetBlur;
    public TextView btnSave;
    public ImageView btnNewImageIcon;

    // ── State ─────────────────────────────────────────────────────────────────

    public Bitmap sourceBitmap;
    /**
     * Starts at 0, which is what the value label shows on first bind.
     */
    public int blurRadius;
    public boolean isProcessing;

    public final int REQUEST_PICK_IMAGE = 1;

    // ── Coroutine scope ───────────────────────────────────────────────────────

    public final of.c_2 scope;
    /**
     * Held apart from the scope so onDestroy can end it on its own, before it handles the scope's
     * job.
     */
    public mf.u_2 loadJob;

    public BlurImageFragment() {
        qf.d_2 defaultDispatcher = Dispatchers.getDefault();
        te.h_2 context = of.m_2.a;
        mf.o0_2 job = new mf.o0_2();
        te.i_2 empty = te.i_2.w;
        // Main dispatcher plus a new job, with the dispatcher kept last in the combined context
        if ((te.h_2) job != empty) {
            te.h_2 rest = context.i(job.getKey());
            if (rest == empty) {
                context = job;
            } else {
                te.e_2 interceptorKey = te.e_2.w;
                mf.o_2 interceptor = (mf.o_2) rest.h(interceptorKey);
                if (interceptor == null) {
                    context = new te.c_2(rest, job);
                } else {
                    te.h_2 withoutInterceptor = rest.i(interceptorKey);
                    if (withoutInterceptor == empty) {
                        context = new te.c_2(job, interceptor);
                    } else {
                        context = new te.c_2(new te.c_2(withoutInterceptor, job), interceptor);
                    }
                }
            }
        }
        // The scope is built once per fragment instance, and every launch below uses it, so what
        // onDestroy does to its job covers both the load and any blur in progress.
        scope = mf.r_2.a(context);
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blur_image_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind views
        uploadPanel = (LinearLayout) view.findViewById(R.id.upload_panel);
        editorPanel = (LinearLayout) view.findViewById(R.id.editor_panel);
        btnUpload = (TextView) view.findViewById(R.id.btn_upload);
        blurView = (BlurView) view.findViewById(R.id.blur_view);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        blurSeekbar = (SeekBar) view.findViewById(R.id.blur_seekbar);
        blurValueText = (TextView) view.findViewById(R.id.blur_value_text);
        btnResetBlur = (TextView) view.findViewById(R.id.btn_reset_blur);
        btnSave = (TextView) view.findViewById(R.id.btn_save);
        btnNewImageIcon = (ImageView) view.findViewById(R.id.btn_new_image_icon);

        // Set initial state
        blurValueText.setText(String.valueOf(blurRadius));

        // Click listeners
        btnUpload.setOnClickListener(new BlurClickListener(this, 0));

        btnNewImageIcon.setOnClickListener(new BlurClickListener(this, 1));

        blurSeekbar.setOnSeekBarChangeListener(new BlurSeekBarListener(this, 0));
        btnResetBlur.setOnClickListener(new BlurClickListener(this, 2));

        btnSave.setOnClickListener(new BlurClickListener(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The load job is handled first and separately, because it is not looked up through the
        // scope below.
        if (loadJob != null) {
            loadJob.j(new mf.m0_2(loadJob.m(), null, loadJob));
        }

        mf.t0_2 job0 = (mf.t0_2) scope.w.h(mf.p_2.x);
        // Bitmaps are released only when the scope has a job; without one the method reports the
        // scope and leaves sourceBitmap and the view's bitmaps in place.
        if (job0 != null) {
            job0.j(new mf.m0_2(job0.m(), null, job0));
            if (sourceBitmap != null) {
                sourceBitmap.recycle();
            }
            // Clears the view's bitmap fields and asks it to redraw without them.
            blurView.originalBitmap = null;
            blurView.blurredBitmap = null;
            blurView.invalidate();
            return;
        }
        j7.x_2.p(
                "Scope cannot be cancelled because it does not have a job: ",
                scope);
    }

    // ── UI helpers ────────────────────────────────────────────────────────────

    public final void applyBlur(int radius) {
        // Without a source image nothing is shown or launched, so the progress bar appears only
        // when a blur actually starts.
        if (sourceBitmap == null) return;
        progressBar.setVisibility(View.VISIBLE);
        // The progress bar is set on the calling thread before ApplyBlurTask is launched with this
        // fragment and the requested radius.
        mf.r_2.i(scope, Dispatchers.getDefault(), new ApplyBlurTask(this, radius, null, 0), 2);
    }

    // ── Image picking and cropping ─────────────────────────────────────────────

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                Uri sourceUri = data.getData();
                // The timestamp gives each crop its own file in the cache directory, so a new crop
                // does not overwrite an earlier output.
                Uri destUri = Uri.fromFile(
                        new File(requireContext().getCacheDir(), "cropped_blur_" + System.currentTimeMillis() + ".jpg"));

                // Cropped output is JPEG at quality 85, with the cropper's bitmap capped at 1200
                // px and free-form crop frames allowed.
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                options.setCompressionQuality(85);
                options.setMaxBitmapSize(1200);
                options.setHideBottomControls(false);

                options.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_5));
                options.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_5));
                options.setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.color_5));

                options.setFreeStyleCropEnabled(true);

                // withMaxResultSize caps the saved result at 1200 by 1200. Starting from this
                // fragment sends the result back here under UCrop.REQUEST_CROP.
                UCrop.of(sourceUri, destUri)
                        .withOptions(options)
                        .withMaxResultSize(1200, 1200)
                        .start(requireContext(), this);
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    // The progress bar is shown before the load starts. The load uses Dispatchers.getIO(),
                    // where the blur uses Dispatchers.getDefault().
                    mf.r_2.i(scope, Dispatchers.getIO(), new BackgroundTask(this, resultUri, null, 6), 2);
                } else {
                    Toast.makeText(requireContext(), getString(R.string.failed_to_get_cropped_image), Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Throwable cropError = UCrop.getError(data);
                // When UCrop gives no error, a null message is passed into the format string.
                String errorMsg = getString(R.string.crop_failed, cropError != null ? cropError.getMessage() : null);
                Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
