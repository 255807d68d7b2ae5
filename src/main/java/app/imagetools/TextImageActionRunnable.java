/*
 * Carries one of two actions for AddTextFragment, picked by actionKind. Kind 0 renders the image
 * container into a bitmap of the same size, saves it to the gallery, then resets the editor to its
 * empty upload state. Any other kind centers the text overlay inside the image container. Each
 * view access is guarded by a null check that fails through PropertyErrors.throwUninitialized,
 * naming the field.
 */
package app.imagetools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarel.thetoolsapp.Fragments.ImageTools.DrawingView;
import com.obvarel.thetoolsapp.R;

import gallery.BitmapSaver;
import runtimechecks.PropertyErrors;

public final class TextImageActionRunnable implements Runnable {
    public final int actionKind;
    public final AddTextFragment fragment;
    public TextImageActionRunnable(AddTextFragment fragment, int i) {
        this.actionKind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.actionKind;
        AddTextFragment addTextFragment = this.fragment;
        switch (i) {
            case 0:
                // Any exception from rendering, saving or resetting is caught, logged and shown in
                // a toast. A failure partway through leaves the views reset only up to the step
                // that failed.
                try {
                    View view = addTextFragment.imageContainer;
                    if (view == null) {
                        PropertyErrors.throwUninitialized("imageContainer");
                        throw null;
                    }
                    int width = view.getWidth();
                    View container = addTextFragment.imageContainer;
                    if (container == null) {
                        PropertyErrors.throwUninitialized("imageContainer");
                        throw null;
                    }
                    // The bitmap matches the container's current laid-out size. A zero width or
                    // height makes createBitmap throw IllegalArgumentException, which the catch
                    // below handles.
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, container.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmapCreateBitmap.getClass();
                    Canvas canvas = new Canvas(bitmapCreateBitmap);
                    View drawnContainer = addTextFragment.imageContainer;
                    if (drawnContainer == null) {
                        PropertyErrors.throwUninitialized("imageContainer");
                        throw null;
                    }
                    // Drawing happens before any view is hidden or cleared, so the saved bitmap
                    // holds the container exactly as it was displayed.
                    drawnContainer.draw(canvas);
                    Context applicationContext = addTextFragment.requireContext().getApplicationContext();
                    applicationContext.getClass();
                    BitmapSaver.saveToGallery(applicationContext, bitmapCreateBitmap, "TextImage", 0, 24);
                    // The reset shows the upload panel, hides the editor and overlay, and empties
                    // the drawing, image, text, flags and imageUri, so the next image starts from
                    // scratch.
                    View view2 = addTextFragment.editorPanel;
                    if (view2 == null) {
                        PropertyErrors.throwUninitialized("editorPanel");
                        throw null;
                    }
                    view2.setVisibility(8);
                    View view3 = addTextFragment.uploadPanel;
                    if (view3 == null) {
                        PropertyErrors.throwUninitialized("uploadPanel");
                        throw null;
                    }
                    view3.setVisibility(0);
                    View view4 = addTextFragment.textOverlay;
                    if (view4 == null) {
                        PropertyErrors.throwUninitialized("textOverlay");
                        throw null;
                    }
                    view4.setVisibility(8);
                    DrawingView drawingView = addTextFragment.drawingView;
                    if (drawingView == null) {
                        PropertyErrors.throwUninitialized("drawingView");
                        throw null;
                    }
                    // Clears both the path in progress and the finished paths; invalidate then
                    // redraws the empty view.
                    drawingView.currentPath.reset();
                    drawingView.paths.clear();
                    drawingView.invalidate();
                    ImageView imageView = addTextFragment.mainImage;
                    if (imageView == null) {
                        PropertyErrors.throwUninitialized("mainImage");
                        throw null;
                    }
                    imageView.setImageBitmap(null);
                    EditText editText = addTextFragment.inputText;
                    if (editText == null) {
                        PropertyErrors.throwUninitialized("inputText");
                        throw null;
                    }
                    editText.getText().clear();
                    addTextFragment.textRotating = false;
                    addTextFragment.textRemoved = false;
                    addTextFragment.textApplied = false;
                    TextView textView = addTextFragment.btnRotateIcon;
                    if (textView == null) {
                        PropertyErrors.throwUninitialized("btnRotateIcon");
                        throw null;
                    }
                    // Puts the rotate button label back in step with textRotating, which was set
                    // to false above.
                    textView.setText("↻");
                    addTextFragment.imageUri = null;
                    // Called after the text is cleared, so the delete icon reflects the empty
                    // input.
                    addTextFragment.refreshTextDeleteIcon();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(addTextFragment.requireContext(), addTextFragment.getString(R.string.failed_to_save_image, e.getMessage()), 0).show();
                    return;
                }
            // Centers the overlay with x = (containerWidth - overlayWidth) / 2, so a 1000-pixel
            // container and a 300-pixel overlay give x = 350; y comes from the heights the same
            // way. Float division keeps half pixels, and an overlay wider than the container gets
            // a negative offset.
            default:
                View view5 = addTextFragment.textOverlay;
                if (view5 == null) {
                    PropertyErrors.throwUninitialized("textOverlay");
                    throw null;
                }
                View view6 = addTextFragment.imageContainer;
                if (view6 == null) {
                    PropertyErrors.throwUninitialized("imageContainer");
                    throw null;
                }
                int width = view6.getWidth();
                View view7 = addTextFragment.textOverlay;
                if (view7 == null) {
                    PropertyErrors.throwUninitialized("textOverlay");
                    throw null;
                }
                view5.setX((width - view7.getWidth()) / 2.0f);
                View view8 = addTextFragment.textOverlay;
                if (view8 == null) {
                    PropertyErrors.throwUninitialized("textOverlay");
                    throw null;
                }
                View view9 = addTextFragment.imageContainer;
                if (view9 == null) {
                    PropertyErrors.throwUninitialized("imageContainer");
                    throw null;
                }
                int height = view9.getHeight();
                View view10 = addTextFragment.textOverlay;
                if (view10 == null) {
                    PropertyErrors.throwUninitialized("textOverlay");
                    throw null;
                }
                view8.setY((height - view10.getHeight()) / 2.0f);
                break;
        }
    }
}
