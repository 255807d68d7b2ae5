/*
 * Routes clicks from several ImageEditorFragment controls to editor actions, with the integer
 * actionId fixed at construction choosing the branch. It picks adjustments, picks an image, saves
 * in the background, resets, zooms, and for any other id sets up a confirmation before replacing
 * the image.
 */
package app.imagetools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import listeners.ConfirmNewImageListener;

public final class EditorActionClickListener implements View.OnClickListener {

      public final int actionId;

    public EditorActionClickListener(ImageEditorFragment editor, int actionId) {
        this.actionId = actionId;
        this.editor = editor;
    }

      public final ImageEditorFragment editor;

    @Override
    public final void onClick(View view) {
       // Ids 0 to 3 select adjustments; 7 and 8 zoom by +1 and -1.
       switch (actionId) {
        case 0:
            editor.selectAdjustment(AdjustmentType.BRIGHTNESS);
            break;
        case 1:
            editor.selectAdjustment(AdjustmentType.CONTRAST);
            break;
        case 2:
            editor.selectAdjustment(AdjustmentType.SATURATION);
            break;
        case 3:
            editor.selectAdjustment(AdjustmentType.SHARPNESS);
            break;
        case 4: {
            int requestCode = editor.pickImageRequestCode;
            boolean pickFailed;
            // Throwable is caught, so any failure to launch the picker falls through to the
            // GET_CONTENT fallback below.
            try {
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                editor.startActivityForResult(intent, requestCode);
                pickFailed = false;
            } catch (Throwable error) {
                pickFailed = true;
            }
            // Fall back to GET_CONTENT when the pick intent can't be started
            if (pickFailed) {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                editor.startActivityForResult(intent, requestCode);
            }
            break;
        }
        case 5:
            // The bitmap is read at click time and passed to the task, so the save uses the image
            // as it was when clicked.
            Bitmap bm = editor.editedBitmap;
            if (bm == null) {
                String message = editor.getString(R.string.no_image_to_save);
                editor.showToast(message);
            } else {
                View progressBar = editor.progressBar;
                // The progress bar is shown on the calling thread before the work goes to the
                // editor's executor.
                progressBar.setVisibility(View.VISIBLE);
                editor.executor.execute(new SaveImageTask(editor, bm, 0));
            }
            break;
        case 6:
            editor.resetImage();
            break;
        case 7:
            editor.adjustZoom(1);
            break;
        case 8:
            editor.adjustZoom(-1);
            break;
        // Any id outside 0 to 8 lands here. The strings choose_new_image and unsaved_changes_text
        // go into builder.x. continue_text is paired with a ConfirmNewImageListener using code 6
        // and cancel_text with no listener, and then o() is called.
        default:
            Fragment fragment = editor;
            w2.l_2 builder = new w2.l_2(fragment.requireContext(), R.style.AlertDialogTheme);
            String title = fragment.getString(R.string.choose_new_image);
            e.f params = (e.f) builder.x;
            params.d = title;
            params.f = fragment.getString(R.string.unsaved_changes_text);
            builder.l(fragment.getString(R.string.continue_text), new ConfirmNewImageListener(fragment, 6));
            builder.k(fragment.getString(R.string.cancel_text), null);
            builder.o();
    }
    }

}
