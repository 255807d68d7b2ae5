/*
 * Handles clicks for several MosaicFragment toolbar buttons, with kind choosing the action. Kind 0
 * clears cropPending and opens the image picker. Kind 1 asks for confirmation before choosing a
 * new image. Kind 2 undoes the last mosaic step from the view's undo stack, and kind 3 redraws the
 * source bitmap and records that as a new snapshot. Any other kind saves the current mosaic bitmap
 * through an ImageTask on a TaskThread. Kinds 2 and above need owner.mosaicView to be bound and
 * throw if it is not.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.MosaicTouchView;

import alert.AlertParams;
import checks.NullChecks;
import collections.ColorListUtils;
import compat.ContextServices;
import alert.DialogBuilder;
import listeners.ChooseImageListener;
import worker.TaskThread;

import java.util.ArrayList;

import np.NPFog;

public final class MosaicToolbarClickListener implements View.OnClickListener {

    public final int kind;
    public final MosaicFragment owner;

    public MosaicToolbarClickListener(MosaicFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MosaicFragment mosaicFragment = owner;
                // cropPending is cleared before the picker opens, so the flag is already false
                // when the pick result comes back.
                mosaicFragment.cropPending = false;
                mosaicFragment.launchImagePicker();
                break;
            case 1:
                DialogBuilder builder = new DialogBuilder(owner.requireContext(), R.style.AlertDialogTheme);
                String title = ContextServices.getString(owner.requireContext(), R.string.choose_new_image);

                // The builder's params are cast to AlertParams so the title and message can be set
                // directly before the buttons are added.
                AlertParams params = (AlertParams) builder.params;
                params.title = title;

                params.message = ContextServices.getString(owner.requireContext(), R.string.unsaved_changes_text);
                // Continue runs ChooseImageListener with kind 8. The negative button has a null
                // listener, so it only closes the dialog.
                builder.setPositiveButton(ContextServices.getString(owner.requireContext(), R.string.continue_text), new ChooseImageListener(owner, 8));
                builder.setNegativeButton(ContextServices.getString(owner.requireContext(), R.string.cancel_text), null);
                builder.show();
                break;
            case 2:
                MosaicTouchView mosaicTouchView = owner.mosaicView;
                if (mosaicTouchView != null) {
                    ArrayList<Bitmap> list = mosaicTouchView.undoStack;
                    // A stack of one snapshot is left as it is, so the first state can never be
                    // removed. For example, with three snapshots the third is dropped and the
                    // second is drawn.
                    if (list.size() > 1) {
                        list.getClass();
                        list.remove(list.size() - 1);
                        // After the removal, the last entry is the state to restore. It is drawn
                        // at 0,0 with no Paint, over whatever is on the canvas.
                        Bitmap bitmap = (Bitmap) ColorListUtils.last(list);
                        Canvas canvas = mosaicTouchView.mosaicCanvas;
                        if (canvas != null) {
                            canvas.drawBitmap(bitmap, 0, 0, null);
                        }
                        // invalidate is needed so the view redraws to show the restored canvas.
                        mosaicTouchView.invalidate();
                    }
                } else {
                    NullChecks.throwUninitialized("mosaicView");
                    throw null;
                }
                break;
            case 3:
                MosaicTouchView mosaicTouchView1 = owner.mosaicView;
                if (mosaicTouchView1 != null) {
                    Bitmap bitmap2 = mosaicTouchView1.sourceBitmap;
                    if (bitmap2 != null) {
                        Canvas canvas2 = mosaicTouchView1.mosaicCanvas;
                        if (canvas2 != null) {
                            canvas2.drawBitmap(bitmap2, 0, 0, null);
                        }
                        // Saving a snapshot after the reset puts the reset state on the undo
                        // stack, so a later undo goes back to the state before it.
                        mosaicTouchView1.saveSnapshot();
                        mosaicTouchView1.invalidate();
                    }
                } else {
                    NullChecks.throwUninitialized("mosaicView");
                    throw null;
                }
                break;
            default:
                MosaicTouchView mosaicTouchView2 = owner.mosaicView;
                if (mosaicTouchView2 != null) {
                    Bitmap mosaicBitmap = mosaicTouchView2.getMosaicBitmap();
                    // The break inside this block skips the toast. A null mosaic bitmap shows the
                    // toast, starts no save and does not show loading.
                    if (mosaicBitmap != null) {
                        owner.setLoadingVisible(true);
                        new TaskThread(new ImageTask(mosaicBitmap, 4, owner), 1).start();
                        break;
                    }
                    Toast.makeText(owner.requireContext(), owner.getString(NPFog.d(2130774222)), Toast.LENGTH_SHORT).show();
                } else {
                    NullChecks.throwUninitialized("mosaicView");
                    throw null;
                }
                break;
        }
    }
}
