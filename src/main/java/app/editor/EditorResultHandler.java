/*
 * Handles three kinds of input for the image editor: text from an entry dialog becomes a new text
 * layer, a multi-image pick result fills the owner's URI list and starts cropping, and each crop
 * result is decoded and handed to the canvas. The crop chain relies on state held by the owner.
 * imageUris holds the batch and pendingSlot indexes the image being cropped. Each crop result,
 * whether success, cancel or error, advances pendingSlot and calls cropImage for the next URI
 * until the list is used up.
 */
package app.editor;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dispatch.DispatchTask;
import functions.QuadConsumer;
import checks.NullChecks;
import com.yalantis.ucrop.UCrop;
import strings.StringSearchKt;

import kotlin.io.CloseableKt;

import java.io.InputStream;
import java.util.ArrayList;

import np.NPFog;

/**
 * Serves two roles. As a QuadConsumer it adds text layers. As a result callback, kind 1 handles
 * picked images and every other kind handles a crop result.
 */
public final class EditorResultHandler implements QuadConsumer, ActivityResultCallback {
    /**
     * Chooses the branch in onActivityResult: 1 means a picker result and any other value a crop
     * result. accept does not read it.
     */
    public final int kind;
    public final ImageEditorFragment owner;

    public EditorResultHandler(ImageEditorFragment imageEditorFragment, int kind2) {
        this.kind = kind2;
        this.owner = imageEditorFragment;
    }

    @Override
    public void accept(String text, Float size, Integer color, Boolean bold) {
        // Unboxing the three wrappers throws NullPointerException if any of them is null.
        float textSize = size;
        int textColor = color;
        boolean textBold = bold;

        text.getClass();
        // A null text throws on the line above. A blank text creates no layer and leaves the
        // editor as it is.
        if (StringSearchKt.isBlank(text)) return;
        ImageEditorFragment owner = this.owner;
        TextLayer layer = new TextLayer(owner);
        layer.text = text;
        layer.textSize = textSize;
        layer.color = textColor;
        layer.bold = textBold;
        // The new layer starts at the origin with no rotation, unit scale on both axes and full
        // opacity, whatever state earlier layers are in.
        layer.x = 0f;
        layer.y = 0f;
        layer.scale = 1f;
        layer.rotation = 0f;
        layer.scaleX = 1f;
        layer.scaleY = 1f;
        layer.alpha = 1f;
        // The bitmap is rendered only after text, size, color and bold are assigned, and
        // layoutViews runs only once that bitmap exists.
        layer.bitmap = layer.renderTextBitmap();
        layer.layoutViews();
        owner.showEditorPanel();
        owner.selectLayerAsync(layer);
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            default:
                // Crop result. A result code of -1 is Activity.RESULT_OK. A cancel or any other
                // code except UCrop.RESULT_ERROR shows nothing, but it still advances the batch
                // below.
                int resultCode = ((ActivityResult) result).getResultCode();
                Intent data = ((ActivityResult) result).getData();
                ImageEditorFragment imageEditorFragment = this.owner;
                ArrayList<Uri> imageUris = imageEditorFragment.imageUris;
                if (resultCode != -1) {
                    if (resultCode == UCrop.RESULT_ERROR) {
                        Throwable cropError = data != null ? UCrop.getError(data) : null;
                        // Falls back to "Unknown" when there is no intent, no error, or an error
                        // without a message, so the formatted string always receives an argument.
                        String errorMsg = (cropError != null && cropError.getMessage() != null) ? cropError.getMessage() : "Unknown";
                        Object[] args = new Object[]{errorMsg};
                        String errorMessage = imageEditorFragment.getString(NPFog.d(2130774660), args);
                        errorMessage.getClass();
                        imageEditorFragment.showToast(errorMessage);
                    }
                } else if (data != null) {
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // First pass: inJustDecodeBounds fills outWidth and outHeight without
                            // allocating pixels, so the sample size can be chosen before the real
                            // decode.
                            options.inJustDecodeBounds = true;
                            InputStream probeStream = imageEditorFragment.requireContext().getContentResolver().openInputStream(resultUri);
                            if (probeStream != null) {
                                try {
                                    BitmapFactory.decodeStream(probeStream, null, options);
                                } catch (Throwable ex) {
                                    try {
                                        throw ex;
                                    } finally {
                                        CloseableKt.closeFinally(probeStream, ex);
                                    }
                                }
                                probeStream.close();
                            }
                            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                            int sampleSize = 1;
                            // The sample size doubles only while both halved sides, divided by it,
                            // stay at least 1200. For 5000x4000 the halves are 2500x2000. With 1,
                            // 2500 and 2000 both pass, so it becomes 2. With 2, 1250 passes but
                            // 1000 fails, so 2 is used. A 10000x1500 image gets 1 because one side
                            // is too short.
                            if (options.outHeight > 1200 || options.outWidth > 1200) {
                                int halfHeight = options.outHeight / 2;
                                int halfWidth = options.outWidth / 2;
                                while (halfHeight / sampleSize >= 1200 && halfWidth / sampleSize >= 1200) {
                                    sampleSize *= 2;
                                }
                            }
                            decodeOptions.inSampleSize = sampleSize;
                            decodeOptions.inJustDecodeBounds = false;
                            InputStream decStream = imageEditorFragment.requireContext().getContentResolver().openInputStream(resultUri);
                            if (decStream != null) {
                                Bitmap processed;
                                try {
                                    processed = BitmapFactory.decodeStream(decStream, null, decodeOptions);
                                } catch (Throwable ex2) {
                                    try {
                                        throw ex2;
                                    } finally {
                                        CloseableKt.closeFinally(decStream, ex2);
                                    }
                                }
                                decStream.close();
                                if (processed != null) {
                                    View canvas = imageEditorFragment.canvasFrame;
                                    if (canvas != null) {
                                        // The decoded bitmap is posted to the canvas view's
                                        // message queue and is not applied inline.
                                        canvas.post(new DispatchTask(imageEditorFragment, 13, processed));
                                    } else {
                                        NullChecks.fail("canvasFrame");
                                        throw null;
                                    }
                                }
                            }
                        } catch (Exception err) {
                            // Any Exception from opening or decoding is shown with its message.
                            // Execution then continues, so the upload panel handling below still
                            // runs.
                            Object[] msgArgs = new Object[]{err.getMessage()};
                            String msg = imageEditorFragment.getString(NPFog.d(2130774934), msgArgs);
                            msg.getClass();
                            imageEditorFragment.showToast(msg);
                        }
                        View panel = imageEditorFragment.uploadPanel;
                        if (panel != null) {
                            // The switch to the editor panel happens only while the upload panel
                            // is still visible, so later crops in the batch do not toggle panels
                            // again.
                            if (panel.getVisibility() == View.VISIBLE) {
                                View panel2 = imageEditorFragment.uploadPanel;
                                if (panel2 != null) {
                                    panel2.setVisibility(View.GONE);
                                    imageEditorFragment.showEditorPanel();
                                } else {
                                    NullChecks.fail("uploadPanel");
                                    throw null;
                                }
                            }
                        } else {
                            NullChecks.fail("uploadPanel");
                            throw null;
                        }
                    } else {
                        // An OK result without an output URI shows a message, and the batch still
                        // advances.
                        String noUris = imageEditorFragment.getString(NPFog.d(2130774787));
                        noUris.getClass();
                        imageEditorFragment.showToast(noUris);
                    }
                }
                // Advances on every crop outcome. With three URIs, slots 0, 1 and 2 are cropped in
                // turn. After the third result pendingSlot is 3 and the chain stops.
                imageEditorFragment.pendingSlot++;
                if (imageEditorFragment.pendingSlot < imageUris.size()) {
                    imageEditorFragment.cropImage(imageEditorFragment.pendingSlot);
                }
                return;
            case 1:
                int resultCode2 = ((ActivityResult) result).getResultCode();
                Intent data2 = ((ActivityResult) result).getData();
                ImageEditorFragment imageEditorFragment2 = this.owner;
                ArrayList<Uri> imageUris2 = imageEditorFragment2.imageUris;
                if (resultCode2 == -1) {
                    ArrayList<Uri> pickedUris = new ArrayList<>();
                    ClipData clipData;
                    // Multi-selection arrives in ClipData, one URI per item. Without ClipData the
                    // single URI from getData is used.
                    if (data2 != null && (clipData = data2.getClipData()) != null) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            pickedUris.add(clipData.getItemAt(i).getUri());
                        }
                    } else if (data2 != null) {
                        Uri single = data2.getData();
                        if (single != null) {
                            pickedUris.add(single);
                        }
                    }
                    if (!pickedUris.isEmpty()) {
                        for (Uri u : pickedUris) {
                            try {
                                // Asks for lasting read access to each URI. A refused grant throws
                                // SecurityException, which is ignored, and the URI is still kept.
                                imageEditorFragment2.requireContext().getContentResolver().takePersistableUriPermission(u, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } catch (SecurityException ignored) {
                            }
                        }
                        // Replaces the previous batch only when at least one URI was picked. An
                        // empty or cancelled pick leaves the old list and slot untouched.
                        imageUris2.clear();
                        imageUris2.addAll(pickedUris);
                        imageEditorFragment2.pendingSlot = 0;
                        imageEditorFragment2.cropImage(imageEditorFragment2.pendingSlot);
                    }
                }
        }
    }
}
