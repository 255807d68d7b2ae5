/*
 * Receives three kinds of result for the collage maker: text from the text editor dialog, the
 * image picker's selection and each crop result. A picker result replaces selectedUris, resets
 * pendingIndex to 0 and starts cropping the first image. Every crop result, whether success,
 * cancel or error, then advances pendingIndex and launches the next crop until the list runs out,
 * so images are cropped one at a time in order. A successful crop is decoded at a reduced sample
 * size and posted to the canvas frame, and the upload panel then gives way to the editor.
 */
package app.imagetools;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;

import callback.TextCallback;
import runnables.BitmapPostRunnable;
import util.MiscHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One class serves both callback interfaces. In onActivityResult, mode 1 treats the result as the
 * picker's and any other mode as a crop's; addText ignores the mode. ToolbarClickListener2 passes
 * a mode 0 instance as its text callback.
 */
public final class CropResultHandler implements TextCallback, ActivityResultCallback {
    public final int mode;
    public final CollageMakerFragment host;

    public CropResultHandler(CollageMakerFragment collageMakerFragment, int i) {
        mode = i;
        host = collageMakerFragment;
    }

    @Override
    public final void addText(String str, Float f2, Integer num, Boolean bl) {
        String str2 = str;
        float f3 = f2.floatValue();
        int n = num.intValue();
        boolean bl2 = bl.booleanValue();
        str2.getClass();
        if (MiscHelper.isNullOrBlank(str2)) {
            return;
        }
        CollageMakerFragment collageMakerFragment = host;
        // The new text overlay starts at 0,0 with no rotation, unit scale on both axes and full
        // opacity.
        OverlayItem overlayItem = new OverlayItem(collageMakerFragment);
        overlayItem.text = str2;
        overlayItem.textSize = f3;
        overlayItem.textColor = n;
        overlayItem.bold = bl2;
        overlayItem.x = 0.0f;
        overlayItem.y = 0.0f;
        overlayItem.scale = 1.0f;
        overlayItem.rotation = 0.0f;
        overlayItem.scaleX = 1.0f;
        overlayItem.scaleY = 1.0f;
        overlayItem.alpha = 1.0f;
        // computeBounds is called only after every text and transform field has been assigned.
        overlayItem.bounds = overlayItem.computeBounds();
        overlayItem.updateMatrix();
        collageMakerFragment.showEditorPanel();
        collageMakerFragment.addOverlay(overlayItem);
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = 1;
        Object obj2 = null;
        int i3 = mode;
        CollageMakerFragment collageMakerFragment = host;
        switch (i3) {
            case 1:
                ArrayList arrayList = collageMakerFragment.selectedUris;
                ActivityResult result = (ActivityResult) obj;
                // Result code -1 is Activity.RESULT_OK; a cancelled picker returns without
                // touching selectedUris.
                int i4 = result.getResultCode();
                Intent data = result.getData();
                if (i4 == -1) {
                    ArrayList arrayList2 = new ArrayList();
                    // A multi-selection arrives as ClipData, which is checked first; a single pick
                    // sets only the intent's data URI.
                    if (data != null && data.getClipData() != null) {
                        ClipData clipData = data.getClipData();
                        if (clipData.getItemCount() > 0) {
                            int ix = 0;
                            int count = clipData.getItemCount();
                            while (ix < count) {
                                int j = ix + 1;
                                ClipData.Item item = clipData.getItemAt(ix);
                                arrayList2.add(item.getUri());
                                ix = j;
                            }
                        }
                    } else if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        arrayList2.add(uri);
                    }
                    if (!arrayList2.isEmpty()) {
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            Object obj3 = it.next();
                            try {
                                Context requireContext = collageMakerFragment.requireContext();
                                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. A URI that
                                // offers no persistable grant throws SecurityException, which is
                                // ignored, and the URI stays in the list.
                                requireContext.getContentResolver().takePersistableUriPermission((Uri) obj3, 1);
                            } catch (SecurityException unused) {
                            }
                        }
                        // The old list is replaced only when at least one URI came back, so an
                        // empty selection leaves the previous images in place.
                        arrayList.clear();
                        arrayList.addAll(arrayList2);
                        // Cropping restarts from index 0, and each later crop result moves
                        // pendingIndex forward.
                        collageMakerFragment.pendingIndex = 0;
                        collageMakerFragment.launchCrop(0);
                        return;
                    }
                    return;
                }
                return;
            default:
                ArrayList arrayList3 = collageMakerFragment.selectedUris;
                ActivityResult result2 = (ActivityResult) obj;
                int intValue = result2.getResultCode();
                Intent data2 = result2.getData();
                // Any result other than RESULT_OK or UCrop's error code 96, such as backing out of
                // the cropper, skips that image without a message.
                if (intValue != -1) {
                    if (intValue != 96) {
                        // Pre-increment moves to the next URI before the bounds check. With 3
                        // URIs, index 2 becomes 3 and the chain stops.
                        if (++collageMakerFragment.pendingIndex < arrayList3.size()) {
                            collageMakerFragment.launchCrop(collageMakerFragment.pendingIndex);
                            return;
                        }
                        return;
                    } else {
                        // The message stays "Unknown" when there is no intent or no error, and
                        // falls back to it when the error carries no message.
                        String message = "Unknown";
                        if (data2 != null) {
                            obj2 = UCrop.getError(data2);
                        }
                        if (obj2 != null && (message = ((Throwable) obj2).getMessage()) == null) {
                            message = "Unknown";
                        }
                        String string = collageMakerFragment.getString(R.string.crop_failed, message);
                        string.getClass();
                        collageMakerFragment.showToast(string);
                        if (++collageMakerFragment.pendingIndex < arrayList3.size()) {
                            collageMakerFragment.launchCrop(collageMakerFragment.pendingIndex);
                            return;
                        }
                        return;
                    }
                } else {
                    if (data2 != null) {
                        Uri output = UCrop.getOutput(data2);
                        if (output != null) {
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // The first pass fills in only outWidth and outHeight, without
                                // allocating pixels.
                                options.inJustDecodeBounds = true;
                                InputStream openInputStream = collageMakerFragment.requireContext().getContentResolver().openInputStream(output);
                                if (openInputStream != null) {
                                    try {
                                        BitmapFactory.decodeStream(openInputStream, null, options);
                                    } catch (Throwable t) {
                                        // The stream is closed with the thrown error attached, and
                                        // the error then reaches the outer catch.
                                        CloseableKt.closeFinally(openInputStream, t);
                                        throw t;
                                    }
                                    openInputStream.close();
                                }
                                // A separate options object is used for the real decode, with the
                                // sample size computed below.
                                BitmapFactory.Options options2 = new BitmapFactory.Options();
                                int i5 = options.outHeight;
                                int i6 = options.outWidth;
                                // double the sample size while both halved sides stay at least 1200 px
                                if (i5 > 1200 || i6 > 1200) {
                                    // Example: a 5000 × 4000 image halves to 2500 × 2000. With
                                    // sample 1 both are at least 1200, so the sample doubles to 2.
                                    // That gives 1250 × 1000, which has a side under 1200, so the
                                    // loop stops and the decode uses inSampleSize 2. An image with
                                    // neither side above 1200 keeps sample 1.
                                    int i7 = i5 / 2;
                                    int i8 = i6 / 2;
                                    while (true) {
                                        // i starts at 1, set at the top of the method.
                                        int i9 = i7 / i;
                                        if (i9 < 1200 || i8 / i < 1200) {
                                            break;
                                        }
                                        i *= 2;
                                    }
                                }
                                options2.inSampleSize = i;
                                options2.inJustDecodeBounds = false;
                                // The bounds pass consumed the first stream, so the image is
                                // opened again for the full decode.
                                InputStream openInputStream2 = collageMakerFragment.requireContext().getContentResolver().openInputStream(output);
                                if (openInputStream2 != null) {
                                    try {
                                        obj2 = BitmapFactory.decodeStream(openInputStream2, null, options2);
                                    } catch (Throwable t) {
                                        CloseableKt.closeFinally(openInputStream2, t);
                                        throw t;
                                    }
                                    openInputStream2.close();
                                }
                                // A decode that returns null posts nothing and shows no message.
                                if (obj2 != null) {
                                    View view = collageMakerFragment.canvasFrame;
                                    if (view != null) {
                                        // The decoded bitmap is handed to BitmapPostRunnable
                                        // through canvasFrame's message queue rather than used
                                        // here directly.
                                        view.post(new BitmapPostRunnable(collageMakerFragment, 13, (Bitmap) obj2));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("canvasFrame");
                                        throw null;
                                    }
                                }
                            } catch (Exception e2) {
                                // Any exception from opening or decoding ends in a load-failed
                                // toast, and the crop chain still continues. That includes the
                                // UninitializedPropertyAccessException for an unbound canvasFrame.
                                String string2 = collageMakerFragment.getString(R.string.load_failed, e2.getMessage());
                                string2.getClass();
                                collageMakerFragment.showToast(string2);
                            }
                            // The panel swap runs after the decode attempt whether it succeeded or
                            // not. It acts only while the upload panel is still visible, so it
                            // happens once.
                            View view2 = collageMakerFragment.uploadPanel;
                            if (view2 != null) {
                                if (view2.getVisibility() == 0) {
                                    View view3 = collageMakerFragment.uploadPanel;
                                    if (view3 != null) {
                                        view3.setVisibility(8);
                                        collageMakerFragment.showEditorPanel();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
                                throw null;
                            }
                        } else {
                            // RESULT_OK without an output URI counts as a failure for this image,
                            // but the chain still moves on.
                            String string3 = collageMakerFragment.getString(R.string.failed_to_get_cropped_image);
                            string3.getClass();
                            collageMakerFragment.showToast(string3);
                        }
                    }
                    // Reached after every RESULT_OK outcome, including one that came with no
                    // intent, so the next image is always attempted.
                    if (++collageMakerFragment.pendingIndex < arrayList3.size()) {
                        collageMakerFragment.launchCrop(collageMakerFragment.pendingIndex);
                        return;
                    }
                    return;
                }
        }
    }
}
