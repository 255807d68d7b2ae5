/*
 * Routes seek bar events to one of several fragments chosen by mode: 0 for blur, 1 for compression
 * quality, 2 for the editor's adjustments, 3 for resize percent, and any other value for the
 * random generator's result count. Each case casts owner to its fragment and writes that
 * fragment's fields directly, so mode and the owner's type must match or the cast throws
 * ClassCastException. Blur and editor previews react only to user drags. They re-render through a
 * cancelled-and-relaunched job or a debounced Handler post, and touch start and stop add a
 * progress bar and a final render.
 */
package app.editor;

import android.os.Handler;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import np.NPFog;

import app.random.RandomGeneratorFragment;

public final class ProgressListener
implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Fragment owner;

    public ProgressListener(Fragment fragment, int n) {
        this.mode = n;
        this.owner = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
        switch (this.mode) {
            case 0: {
                BlurEditFragment blurEditFragment = (BlurEditFragment) this.owner;
                blurEditFragment.blurValue = n;
                blurEditFragment.blurValueText.setText(String.valueOf(n));
                // bl is the fromUser flag: programmatic changes update the label but start no
                // blur.
                if (!bl) return;
                if (blurEditFragment.sourceBitmap == null) return;
                Job job = blurEditFragment.blurJob;
                if (job != null) {
                    // Cancelling the earlier job leaves only the latest value's blur running.
                    job.cancel((CancellationException) null);
                }
                blurEditFragment.blurJob = BuildersKt.launch(blurEditFragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressUpdater(blurEditFragment, n, null, 1));
                return;
            }
            case 1: {
                ImageCompressFragment imageCompressFragment = (ImageCompressFragment) this.owner;
                imageCompressFragment.qualityValueText.setText(n + "%");
                imageCompressFragment.updateCompressedSizeText(n);
                // Moving the slider after a save resets isSaving and restores the button's label.
                if (!imageCompressFragment.isSaving) return;
                imageCompressFragment.isSaving = false;
                imageCompressFragment.btnCompressAndSave.setText(imageCompressFragment.getString(NPFog.d(2130774782)));
                return;
            }
            case 2: {
                EditorFragment editorFragment = (EditorFragment) this.owner;
                Runnable previewRunnable = editorFragment.previewRunnable;
                Handler handler = editorFragment.mainHandler;
                if (!bl) return;
                // Ordinals 0 to 3 map to brightness, contrast, saturation and sharpness; any other
                // ordinal throws.
                switch (editorFragment.currentMode.ordinal()) {
                    default: {
                        throw new androidx.fragment.app.f0_2();
                    }
                    case 3: {
                        editorFragment.sharpness = n;
                        // Sharpness shows the raw value; the other three go through
                        // formatAdjustment.
                        editorFragment.seekbarValueText.setText(String.valueOf(n));
                        break;
                    }
                    case 2: {
                        editorFragment.saturation = n;
                        editorFragment.seekbarValueText.setText(EditorFragment.formatAdjustment(n));
                        break;
                    }
                    case 1: {
                        editorFragment.contrast = n;
                        editorFragment.seekbarValueText.setText(EditorFragment.formatAdjustment(n));
                        break;
                    }
                    case 0: {
                        editorFragment.brightness = n;
                        editorFragment.seekbarValueText.setText(EditorFragment.formatAdjustment(n));
                        break;
                    }
                }
                // Debounce the preview so it only renders after the slider settles.
                handler.removeCallbacks(previewRunnable);
                handler.postDelayed(previewRunnable, editorFragment.debounceDelayMs);
                return;
            }
            case 3: {
                ResizeFragment resizeFragment = (ResizeFragment) this.owner;
                // The seek bar covers 20..100 percent.
                resizeFragment.updatePercentageText(resizeFragment.currentPercent = n + 20);
                return;
            }
        }
        // Reached only when mode is outside 0 to 3, since each case above returns.
        RandomGeneratorFragment randomGeneratorFragment = (RandomGeneratorFragment) this.owner;
        int minValue = randomGeneratorFragment.minValue;
        // Count = progress x step + minValue; with step 5, minValue 10 and progress 3, the count
        // is 25.
        int resultCount = randomGeneratorFragment.resultCount = n * randomGeneratorFragment.step + minValue;
        randomGeneratorFragment.numberOfResultText.setText("Number of result : (" + resultCount + ")");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0: {
                BlurEditFragment blurEditFragment = (BlurEditFragment) this.owner;
                if (blurEditFragment.sourceBitmap == null) return;
                // Shows the progress bar only when there is an image to blur.
                blurEditFragment.progressBar.setVisibility(0);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0: {
                BlurEditFragment blurEditFragment = (BlurEditFragment) this.owner;
                if (blurEditFragment.sourceBitmap == null) return;
                // Renders once more with the final value when the drag ends.
                blurEditFragment.blurImage(blurEditFragment.blurValue);
                return;
            }
            case 1: {
                // Quality changes need no extra work when the drag ends.
                return;
            }
            case 2: {
                EditorFragment editorFragment = (EditorFragment) this.owner;
                // Drops the pending debounced preview and replaces it with schedulePreview.
                editorFragment.mainHandler.removeCallbacks(editorFragment.previewRunnable);
                editorFragment.schedulePreview();
                return;
            }
            default:
                return;
        }
    }
}
