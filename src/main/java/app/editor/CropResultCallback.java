/*
 * Receives the two activity results of CropFragment's crop flow, with the constructor mode
 * choosing which one. Mode 0 takes the picked Uri, builds a UCrop intent that writes a JPEG into
 * the cache directory, and launches it through the fragment's pickLauncher. Any other mode reads
 * the UCrop result: on success it stores the output Uri in the fragment and loads it, and on code
 * 96 it shows the crop error in a short toast.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;

import compat.ContextServices;

import java.io.File;

public final class CropResultCallback implements ActivityResultCallback<Object> {
    public final int mode;
    public final CropFragment fragment;

    public CropResultCallback(CropFragment cropFragment, int i) {
        this.mode = i;
        this.fragment = cropFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    // A timestamp in the name gives each crop a distinct cache file, for example
                    // cropped_<millis>.jpg.
                    Uri uriFromFile = Uri.fromFile(new File(this.fragment.requireContext().getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
                    // withMaxResultSize caps the cropped output at 4096 pixels on each side.
                    UCrop uCropWithMaxResultSize = UCrop.of(uri, uriFromFile).withAspectRatio(0.0f, 0.0f).withMaxResultSize(4096, 4096);
                    UCrop.Options options = new UCrop.Options();
                    options.setToolbarColor(ContextServices.getColor(this.fragment.requireContext(), R.color.color_5));
                    options.setStatusBarColor(ContextServices.getColor(this.fragment.requireContext(), R.color.color_5));
                    options.setActiveControlsWidgetColor(ContextServices.getColor(this.fragment.requireContext(), R.color.color_5));
                    Intent intent = uCropWithMaxResultSize.withOptions(options).getIntent(this.fragment.requireContext());
                    CropFragment cropFragment = this.fragment;
                    // The callback on pickLauncher is this class in mode 1, so the UCrop result
                    // returns to the default branch below.
                    ActivityResultLauncher launcher = cropFragment.pickLauncher;
                    launcher.launch(intent);
                    break;
                }
                break;
            default:
                // The ActivityResult is wrapped before its code and data are read.
                androidx.activity.result.b_2 activityResult = new androidx.activity.result.b_2((androidx.activity.result.ActivityResult) obj);
                int i = activityResult.w;
                Intent intent2 = activityResult.x;
                CropFragment cropFragment2 = this.fragment;
                // -1 is Activity.RESULT_OK. Storing the output in imageUri lets
                // onSaveInstanceState keep it across recreation.
                if (i == -1) {
                    Uri output = UCrop.getOutput(intent2);
                    if (output != null) {
                        cropFragment2.imageUri = output;
                        cropFragment2.loadImage(output);
                    }
                } else if (i == 96) {
                    Throwable error = UCrop.getError(intent2);
                    Toast.makeText(cropFragment2.getContext(), "Crop error: " + (error != null ? error.getMessage() : null), 0).show();
                }
                break;
        }
    }
}
