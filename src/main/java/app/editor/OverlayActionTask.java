/*
 * Runs one of two jobs on TextEditorFragment, with the mode chosen at construction. Mode 0 draws
 * the whole image container into a new bitmap, saves it through ImageSaver, and then resets the
 * editor to its empty upload state: it hides the panels and overlay, clears the drawing, image and
 * text, resets the three mode flags, forgets imageUri, and refreshes the delete icon. Any other
 * mode centres the text overlay inside the image container. Every view field is checked before
 * use, and an unbound field throws through NullChecks.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.util2.ImageSaver;

import com.obvarel.thetoolsapp.Fragments.ImageTools.DrawingView;

import checks.NullChecks;
import np.NPFog;

public final class OverlayActionTask implements Runnable {
    public final int mode;
    public final TextEditorFragment fragment;

    public OverlayActionTask(TextEditorFragment textEditorFragment, int i) {
        this.mode = i;
        this.fragment = textEditorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        TextEditorFragment textEditorFragment = this.fragment;
        switch (i) {
            case 0:
                try {
                    // The bitmap takes the container's current size. A container that has not been
                    // laid out has width or height 0, and Bitmap.createBitmap then throws
                    // IllegalArgumentException, which the catch below reports in a toast.
                    View view = textEditorFragment.imageContainer;
                    if (view == null) {
                        NullChecks.throwUninitialized("imageContainer");
                        throw null;
                    }
                    int width = view.getWidth();
                    View view2 = textEditorFragment.imageContainer;
                    if (view2 == null) {
                        NullChecks.throwUninitialized("imageContainer");
                        throw null;
                    }
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, view2.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmapCreateBitmap);
                    View view3 = textEditorFragment.imageContainer;
                    if (view3 == null) {
                        NullChecks.throwUninitialized("imageContainer");
                        throw null;
                    }
                    // view.draw renders the container and its children, including the text overlay
                    // and drawing, so the saved image holds everything the user sees. This must
                    // happen before the reset below clears those views.
                    view3.draw(canvas);
                    Context applicationContext = textEditorFragment.requireContext().getApplicationContext();
                    // The bitmap is labelled "TextImage", and the same arguments that
                    // CropFragment's save uses follow it.
                    ImageSaver.saveImageWithDefaults(applicationContext, bitmapCreateBitmap, "TextImage", 0, 24);
                    View linearLayout = textEditorFragment.editorPanel;
                    if (linearLayout == null) {
                        NullChecks.throwUninitialized("editorPanel");
                        throw null;
                    }
                    // From here on the editor returns to its start state, so a new image can be
                    // picked.
                    linearLayout.setVisibility(8);
                    View linearLayout2 = textEditorFragment.uploadPanel;
                    if (linearLayout2 == null) {
                        NullChecks.throwUninitialized("uploadPanel");
                        throw null;
                    }
                    linearLayout2.setVisibility(0);
                    View view4 = textEditorFragment.textOverlay;
                    if (view4 == null) {
                        NullChecks.throwUninitialized("textOverlay");
                        throw null;
                    }
                    view4.setVisibility(8);
                    DrawingView drawingView = textEditorFragment.drawingView;
                    if (drawingView == null) {
                        NullChecks.throwUninitialized("drawingView");
                        throw null;
                    }
                    // invalidate forces a redraw, so the cleared drawing disappears at once.
                    drawingView.clearDrawing();
                    drawingView.invalidate();
                    ImageView imageView = textEditorFragment.mainImage;
                    if (imageView == null) {
                        NullChecks.throwUninitialized("mainImage");
                        throw null;
                    }
                    imageView.setImageBitmap(null);
                    EditText editText = textEditorFragment.inputText;
                    if (editText == null) {
                        NullChecks.throwUninitialized("inputText");
                        throw null;
                    }
                    editText.getText().clear();
                    // These are the same flags that TextOverlayTouchListener checks. Clearing them
                    // means the next overlay starts in drag mode, not removed and not applied.
                    textEditorFragment.isRotateMode = false;
                    textEditorFragment.isTextRemoved = false;
                    textEditorFragment.isTextApplied = false;
                    TextView textView = textEditorFragment.btnRotateIcon;
                    if (textView == null) {
                        NullChecks.throwUninitialized("btnRotateIcon");
                        throw null;
                    }
                    // The rotate button gets back the glyph that TextOverlayTouchListener also
                    // sets when text is removed.
                    textView.setText("\u21bb");
                    textEditorFragment.imageUri = null;
                    textEditorFragment.refreshTextOverlayDeleteIcon();
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    // The stack trace is printed, and the exception message is passed as the
                    // format argument of the string resource.
                    Toast.makeText(textEditorFragment.requireContext(), textEditorFragment.getString(NPFog.d(2130774790), e.getMessage()), 0).show();
                    break;
                }
            default:
                View view5 = textEditorFragment.textOverlay;
                if (view5 == null) {
                    NullChecks.throwUninitialized("textOverlay");
                    throw null;
                }
                View view6 = textEditorFragment.imageContainer;
                if (view6 == null) {
                    NullChecks.throwUninitialized("imageContainer");
                    throw null;
                }
                int width2 = view6.getWidth();
                View view7 = textEditorFragment.textOverlay;
                if (view7 == null) {
                    NullChecks.throwUninitialized("textOverlay");
                    throw null;
                }
                // Centres horizontally. Example: a container 1080 wide and an overlay 400 wide
                // give x = (1080 - 400) / 2 = 340. An overlay wider than the container gets a
                // negative x.
                view5.setX((width2 - view7.getWidth()) / 2.0f);
                View view8 = textEditorFragment.textOverlay;
                if (view8 == null) {
                    NullChecks.throwUninitialized("textOverlay");
                    throw null;
                }
                View view9 = textEditorFragment.imageContainer;
                if (view9 == null) {
                    NullChecks.throwUninitialized("imageContainer");
                    throw null;
                }
                int height = view9.getHeight();
                View view10 = textEditorFragment.textOverlay;
                if (view10 == null) {
                    NullChecks.throwUninitialized("textOverlay");
                    throw null;
                }
                // Same calculation for the vertical position, using the heights. Both need the
                // views to be measured, or they centre on sizes of 0.
                view8.setY((height - view10.getHeight()) / 2.0f);
                break;
        }
    }
}
