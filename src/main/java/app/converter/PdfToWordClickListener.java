/*
 * Handles every click on the PDF-to-Word screen: the mode fixed at construction picks one action,
 * which is picking a file, starting the conversion, resetting, saving the result into public
 * Documents/Tooly, or sharing it. All state is read from the owning PdfToWordFragment. Its
 * selectedUri feeds the conversion, while selectedFile and baseName feed saving and sharing. The
 * conversion step switches the fragment's panels so only progress shows, then hands a UriTask for
 * the fragment and URI to mf.r_2.i. Save and share do nothing while selectedFile is null.
 */
package app.converter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.CloseableKt;
import com.obvarel.thetoolsapp.R;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import tasks.UriTask;

public final class PdfToWordClickListener implements View.OnClickListener {

    /**
     * Never changes after construction: 0 picks, 1 converts, 2 resets, 3 saves, 4 shares, and any
     * other value resets like 2.
     */
    public final int mode;
    public final PdfToWordFragment owner;

    public PdfToWordClickListener(PdfToWordFragment pdfToWordFragment, int mode) {
        this.mode = mode;
        this.owner = pdfToWordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PdfToWordFragment fragment = owner;
                fragment.startPickFile.launch("*/*");
                break;
            case 1:
                fragment = owner;
                Uri uri1 = fragment.selectedUri;
                // With no URI selected the click is ignored and no panel changes.
                if (uri1 != null) {
                    String str = fragment.getString(R.string.pdf_to_word_progress);
                    View view2 = fragment.uploadPanel;
                    // A null view field means the layout was never bound. Intrinsics.throwUninitializedPropertyAccessException is called with
                    // the field name, and throw null then raises a NullPointerException.
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
                        throw null;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE, so after these four calls only the
                    // progress panel shows.
                    view2.setVisibility(8);
                    View view3 = fragment.inputPanel;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inputPanel");
                        throw null;
                    }
                    view3.setVisibility(8);
                    View view4 = fragment.progressPanel;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressPanel");
                        throw null;
                    }
                    view4.setVisibility(0);
                    View view5 = fragment.resultPanel;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultPanel");
                        throw null;
                    }
                    view5.setVisibility(8);
                    TextView tv_progress_msg = fragment.tvProgressMsg;
                    if (tv_progress_msg != null) {
                        tv_progress_msg.setText(str);
                        // The message is set before the task is handed off. UriTask gets the
                        // fragment, the URI, null and 5. The mf.r_2.a scope is built from
                        // Dispatchers.getIO() and passed to mf.r_2.i with null and 3.
                        mf.r_2.i(mf.r_2.a(Dispatchers.getIO()), null, new UriTask(fragment, uri1, null, 5), 3);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvProgressMsg");
                        throw null;
                    }
                }
                break;
            case 2:
                owner.reset();
                break;
            case 3:
                fragment = owner;
                File file1 = fragment.selectedFile;
                if (file1 != null) {
                    try {
                        // The current time in milliseconds keeps repeated saves of one source from
                        // sharing a name; e.g. baseName "notes" gives "notes_" followed by the
                        // millis and ".docx".
                        String stringBuilder = fragment.baseName +
                                "_" +
                                System.currentTimeMillis() +
                                ".docx";
                        // API 29 (Android 10) and up write to shared storage through a MediaStore
                        // content URI. Older levels write to a file path directly.
                        if (Build.VERSION.SDK_INT >= 29) {

                            ContentValues resolver;
                            resolver = new ContentValues();
                            resolver.put("_display_name", stringBuilder);
                            resolver.put(
                                    "mime_type",
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                            resolver.put(
                                    "relative_path",
                                    Environment.DIRECTORY_DOCUMENTS + "/Tooly");
                            // is_pending 1 keeps the new entry hidden from other apps while the
                            // bytes are copied. It is cleared once the copy is done.
                            resolver.put("is_pending", 1);
                            ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                            // "external_primary" is the primary external volume, and relative_path
                            // above places the entry under Documents/Tooly.
                            Uri uri2 = contentResolver.insert(
                                    MediaStore.Files.getContentUri("external_primary"),
                                    resolver);
                            // A null insert result is turned into an exception so the catch below
                            // shows the error toast.
                            if (uri2 == null) {
                                throw new Exception("MediaStore insert failed");
                            }
                            OutputStream out = contentResolver.openOutputStream(uri2);

                            if (out != null) {
                                // On success the input stream closes before the output stream. On
                                // a throw, CloseableKt.closeFinally gets the stream and the error before the rethrow.
                                try {
                                    FileInputStream in = new FileInputStream(file1);
                                    try {
                                        ByteStreamsKt.copyTo(in, out, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                    } catch (Throwable error) {
                                        CloseableKt.closeFinally(in, error);
                                        throw error;
                                    }
                                    in.close();
                                } catch (Throwable error) {
                                    CloseableKt.closeFinally(out, error);
                                    throw error;
                                }
                                out.close();
                            }

                            // Clear the pending flag so the document becomes visible
                            resolver.clear();
                            resolver.put("is_pending", 0);
                            contentResolver.update(uri2, resolver, null, null);
                        } else {

                            // Below API 29 the file goes into a Tooly folder in public Documents.
                            // mkdirs returns false when the folder already exists and its result
                            // is not checked, so a real failure surfaces when the FileOutputStream
                            // opens.
                            File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                            File folder = new File(documents, "Tooly");
                            folder.mkdirs();
                            File destFile = new File(folder, stringBuilder);
                            // Here the input stream is outer and the output inner, so on success
                            // the output closes first. On a throw, closeFinally receives each open
                            // stream and the error before the rethrow.
                            FileInputStream in = new FileInputStream(file1);
                            try {
                                FileOutputStream out = new FileOutputStream(destFile);
                                try {
                                    ByteStreamsKt.copyTo(in, out, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                } catch (Throwable error) {
                                    CloseableKt.closeFinally(out, error);
                                    throw error;
                                }
                                out.close();
                            } catch (Throwable error) {
                                CloseableKt.closeFinally(in, error);
                                throw error;
                            }
                            in.close();

                            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            Uri scanUri = Uri.fromFile(destFile);
                            scanIntent.setData(scanUri);
                            fragment.requireContext().sendBroadcast(scanIntent);
                        }

                        // 0 is Toast.LENGTH_SHORT. The error toast below uses 1, LENGTH_LONG.
                        Toast.makeText(
                                fragment.getContext(),
                                fragment.getString(R.string.pdf_to_word_saved),
                                0).show();
                        break;

                    } catch (Exception e) {
                        // Any Exception from the insert, the streams or the update lands here. Its
                        // message is appended after ": ", so an exception without a message shows
                        // "null".
                        Toast.makeText(
                                fragment.getContext(),
                                fragment.getString(R.string.pdf_to_word_error_generic) + ": " + e.getMessage(),
                                1).show();
                    }
                }
                break;
            case 4:
                fragment = owner;
                File selected1 = fragment.selectedFile;
                if (selected1 != null) {
                    // A detached fragment has no context, and the share click then does nothing.
                    Context context = fragment.getContext();
                    Context ctx = context;
                    if (context != null) {
                        // The authority is the package name plus ".fileprovider" and has to match
                        // a FileProvider the app declares. The content URI lets the receiving app
                        // read the file without path access.
                        Uri uri2 = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", selected1);
                        Intent intent = (Intent) (
                                new Intent("android.intent.action.SEND")).setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                        intent.putExtra("android.intent.extra.STREAM", uri2);
                        intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.pdf_to_word_share_subject));
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, giving the chosen app
                        // read access to that content URI.
                        intent.addFlags(1);
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.pdf_to_word_share_title)));
                    }
                }
                break;
            default:
                // Any mode outside 0 to 4 resets, the same as mode 2.
                owner.reset();
        }
    }
}
