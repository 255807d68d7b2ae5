/*
 * Handles clicks for a screen whose result is a .docx file by acting on the
 * DocumentConvertFragment it holds. Depending on the code, it opens the file picker, starts a
 * background conversion of the chosen file, returns to the upload panel, saves the finished file
 * into the shared Documents/Tooly folder, or sends it to another app. Converting needs selectedUri
 * to be set. Saving and sharing read outputFile and outputName, and a null outputFile turns those
 * clicks into no-ops.
 */
package app.tools3;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.CloseableKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.background.ConversionCoroutine;
import coroutines.CoroutineBuilders;

import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import np.NPFog;

/**
 * One listener class serves several buttons of a DocumentConvertFragment; action picks the
 * behaviour. Codes 0 to 4 are handled and any other code resets to the upload panel.
 */
public final class DocxActionListener implements View.OnClickListener {
    /**
     * Fixed per instance; the switch in onClick reads nothing else to choose its behaviour.
     */
    public final int action;
    public final DocumentConvertFragment fragment;

    public DocxActionListener(DocumentConvertFragment canvasItem, int i) {
        this.action = i;
        this.fragment = canvasItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.pickerLauncher.launch("*/*");
                return;
            case 1:
                DocumentConvertFragment canvasItem = this.fragment;
                Uri fileUri = canvasItem.selectedUri;
                // Without a chosen file the click does nothing.
                if (fileUri != null) {
                    String string = canvasItem.getString(NPFog.d(2130774163));
                    string.getClass();
                    // 8 is View.GONE and 0 is View.VISIBLE, so only the progress panel stays
                    // visible while the conversion runs.
                    canvasItem.uploadPanel.setVisibility(8);
                    canvasItem.inputPanel.setVisibility(8);
                    canvasItem.progressPanel.setVisibility(0);
                    canvasItem.resultPanel.setVisibility(8);
                    canvasItem.tvProgressMsg.setText(string);
                    // The conversion starts in a coroutine scope on Dispatchers.IO, which keeps
                    // file reading and conversion off the main thread; this method returns without
                    // waiting for it.
                    CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.getIO()), null, new ConversionCoroutine(canvasItem, fileUri, null, 5), 3);
                    return;
                }
                return;
            case 2:
                this.fragment.showUploadPanel();
                return;
            case 3:
                DocumentConvertFragment canvasItem2 = this.fragment;
                File file = canvasItem2.outputFile;
                if (file != null) {
                    Exception e;
                    try {
                        // The timestamp keeps repeated saves from clashing; for example,
                        // outputName "report" at time 12345 gives "report_12345.docx".
                        String displayName = canvasItem2.outputName + "_" + System.currentTimeMillis() + ".docx";
                        // From API 29 the file goes through MediaStore; older versions write
                        // straight into the public Documents directory.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_display_name", displayName);
                            contentValues.put("mime_type", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                            contentValues.put("relative_path", Environment.DIRECTORY_DOCUMENTS + "/Tooly");
                            // A pending entry stays hidden from other apps until the bytes are
                            // written and the flag is set back to 0 below.
                            contentValues.put("is_pending", 1);
                            ContentResolver contentResolver = canvasItem2.requireContext().getContentResolver();
                            Uri insert = contentResolver.insert(MediaStore.Files.getContentUri("external_primary"), contentValues);
                            if (insert != null) {
                                OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                                // The entry is published even when no output stream could be opened
                                if (openOutputStream != null) {
                                    // Both streams are closed on success; on failure closeFinally
                                    // closes the stream and the error is rethrown to the outer
                                    // catch.
                                    try {
                                        FileInputStream fileInputStream = new FileInputStream(file);
                                        try {
                                            ByteStreamsKt.copyTo(fileInputStream, openOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                        } catch (Throwable th) {
                                            CloseableKt.closeFinally(fileInputStream, th);
                                            throw th;
                                        }
                                        fileInputStream.close();
                                    } catch (Throwable th2) {
                                        CloseableKt.closeFinally(openOutputStream, th2);
                                        throw th2;
                                    }
                                    openOutputStream.close();
                                }
                                // Clearing first means the update changes only is_pending, which
                                // makes the entry visible.
                                contentValues.clear();
                                contentValues.put("is_pending", 0);
                                contentResolver.update(insert, contentValues, (String) null, (String[]) null);
                            } else {
                                // A null insert result reaches the catch below, which shows the
                                // failure toast.
                                throw new Exception("MediaStore insert failed");
                            }
                        } else {
                            File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Tooly");
                            // The mkdirs result is ignored; if the folder is still missing,
                            // opening the output stream throws and the failure toast is shown.
                            file2.mkdirs();
                            File file3 = new File(file2, displayName);
                            FileInputStream fileInputStream3 = new FileInputStream(file);
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                                try {
                                    ByteStreamsKt.copyTo(fileInputStream3, fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                } catch (Throwable th3) {
                                    CloseableKt.closeFinally(fileOutputStream, th3);
                                    throw th3;
                                }
                                fileOutputStream.close();
                            } catch (Throwable th4) {
                                CloseableKt.closeFinally(fileInputStream3, th4);
                                throw th4;
                            }
                            fileInputStream3.close();
                            // The media scanner broadcast makes the new file appear to apps that
                            // browse media.
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            intent.setData(Uri.fromFile(file3));
                            canvasItem2.requireContext().sendBroadcast(intent);
                        }
                        // Length 0 is Toast.LENGTH_SHORT; the failure toast uses 1, LENGTH_LONG,
                        // so the error message stays up longer.
                        Toast.makeText(canvasItem2.getContext(), canvasItem2.getString(NPFog.d(2130774161)), 0).show();
                        return;
                    } catch (Exception e2) {
                        e = e2;
                    }
                    // A null exception message is appended as the text "null".
                    Toast.makeText(canvasItem2.getContext(), canvasItem2.getString(NPFog.d(2130774173)) + ": " + e.getMessage(), 1).show();
                    return;
                }
                return;
            case 4:
                DocumentConvertFragment canvasItem3 = this.fragment;
                File file4 = canvasItem3.outputFile;
                if (file4 != null) {
                    Context context = canvasItem3.getContext();
                    // A fragment that is not attached has no context, so the click is ignored.
                    if (context != null) {
                        // The authority must match a FileProvider declared by the app, and
                        // FileProvider throws IllegalArgumentException if the file lies outside
                        // its configured paths.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file4);
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                        intent2.putExtra("android.intent.extra.STREAM", uri);
                        intent2.putExtra("android.intent.extra.SUBJECT", canvasItem3.getString(NPFog.d(2130774167)));
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                        // read the content URI.
                        intent2.addFlags(1);
                        // The chooser lets the user pick the target app each time instead of using
                        // a default.
                        canvasItem3.startActivity(Intent.createChooser(intent2, canvasItem3.getString(NPFog.d(2130774166))));
                        return;
                    }
                    return;
                }
                return;
            default:
                this.fragment.showUploadPanel();
                return;
        }
    }
}
