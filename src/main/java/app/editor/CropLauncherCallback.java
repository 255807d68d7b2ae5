/*
 * Routes the two activity results of the image pick-and-crop flow for an UploadFragment, with kind
 * choosing which result this instance handles. Kind 0 takes the picked image Uri and builds a
 * uCrop request that writes to a timestamped JPEG in the cache directory, then launches it through
 * the owner's documentLauncher. Any other kind reads the crop result: on success it stores the
 * output Uri in fileUri and loads it, and on a uCrop error it shows a toast.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;

import compat.ContextServices;

import java.io.File;

public final class CropLauncherCallback implements androidx.activity.result.c_2 {

    public final int kind;
    public final UploadFragment owner;
    public CropLauncherCallback(UploadFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void c(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri means nothing was picked, so no crop is launched.
                if (uri != null) {
                    UploadFragment owner = this.owner;
                    // The millisecond timestamp gives each crop its own cache file, so a second
                    // crop does not overwrite the first.
                    UCrop crop = UCrop.of(uri, Uri.fromFile(new File(owner.requireContext().getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg")));
                    float freeRatio = 0.0f;
                    UCrop freeCrop = crop.withAspectRatio(freeRatio, freeRatio);
                    // The crop output is limited to 4096 by 4096 pixels.
                    UCrop limitedCrop = freeCrop.withMaxResultSize(4096, 4096);
                    UCrop.Options options = new UCrop.Options();
                    options.setToolbarColor(ContextServices.getColor(owner.requireContext(), R.color.color_5));
                    options.setStatusBarColor(ContextServices.getColor(owner.requireContext(), R.color.color_5));
                    options.setActiveControlsWidgetColor(ContextServices.getColor(owner.requireContext(), R.color.color_5));
                    Intent intent = limitedCrop.withOptions(options).getIntent(owner.requireContext());
                    owner.documentLauncher.launch(intent);
                }
                break;
            default:
                androidx.activity.result.b_2 result = (androidx.activity.result.b_2) obj;
                int resultCode = result.w;
                Intent resultData = result.x;
                UploadFragment target = this.owner;
                // -1 is Activity.RESULT_OK and 96 is UCrop.RESULT_ERROR; any other code, such as a
                // cancel, is ignored.
                if (resultCode == -1) {
                    Uri resultUri = UCrop.getOutput(resultData);
                    // A success result with no output Uri leaves fileUri and the loaded image
                    // unchanged.
                    if (resultUri != null) {
                        target.fileUri = resultUri;
                        target.loadImage(resultUri);
                    }
                } else if (resultCode == 96) {
                    Throwable error = UCrop.getError(resultData);
                    // If uCrop gives no Throwable, the message reads "Crop error: null".
                    Toast.makeText(target.getContext(), "Crop error: " + (error != null ? error.getMessage() : null), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
