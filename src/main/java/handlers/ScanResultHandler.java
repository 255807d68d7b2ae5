/*
 * The permission result arrives as an Object and is read as a Boolean. A grant runs the stored
 * SaveQrImageTask, while a refusal only informs the user.
 */
package handlers;

import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.ui.units.SaveQrImageTask;

import com.obvarel.thetoolsapp.R;

import runtime.ViewRef;

/**
 * Answer to the QR screen's storage permission request (kind 5): granted saves the preview image
 * through the save task, refused shows the permission-denied toast on the screen's root view.
 */
public final class ScanResultHandler implements ActivityResultCallback<Object> {
    public final SaveQrImageTask task;
    public final ViewRef holder;
    public final Fragment fragment;
    public final int kind;

    public ScanResultHandler(SaveQrImageTask task, ViewRef holder, Fragment fragment, int kind) {
        this.task = task;
        this.holder = holder;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object granted) {
        // The result must be a non-null Boolean, and true means the permission was granted.
        if ((Boolean) granted) {
            this.task.invoke();
            return;
        }
        // The context comes from the view in the holder and the text from the fragment's
        // resources; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(((View) this.holder.value).getContext(), this.fragment.getString(R.string.permission_denied_save), 0).show();
    }
}
