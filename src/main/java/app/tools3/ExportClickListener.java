/*
 * Handles the buttons of ConvertFragment's file conversion screen, and the mode selects the
 * action. Mode 0 opens a picker for any file type. Mode 1 switches to the progress panel and
 * starts ConversionCoroutine on the picked Uri in an IO scope. Mode 3 saves the fragment's
 * selected file into the shared Documents area and mode 4 shares it. Mode 2 and every mode above 4
 * return to the upload panel. Modes 1, 3 and 4 do nothing while the fragment's selectedUri or
 * selectedFile is null.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.background.ConversionCoroutine;
import checks.NullChecks;
import np.NPFog;
import tasks.CoroutineBuilders;
import tasks.DispatcherPool;

public final class ExportClickListener implements View.OnClickListener {
    public final int mode;
    public final ConvertFragment fragment;

    public ExportClickListener(ConvertFragment convertFragment, int i) {
        this.mode = i;
        this.fragment = convertFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.pickFileLauncher.launch("*/*");
                return;
            case 1: {
                ConvertFragment convertFragment = this.fragment;
                Uri uri = convertFragment.selectedUri;
                // Without a picked Uri the click is ignored and no panel changes.
                if (uri != null) {
                    String message = convertFragment.getString(NPFog.d(2130774258));
                    View uploadPanel = convertFragment.uploadPanel;
                    if (uploadPanel == null) {
                        NullChecks.throwUninitialized("uploadPanel");
                        throw null;
                    }
                    // Visibility 8 is GONE and 0 is VISIBLE, so only the progress panel stays on
                    // screen while the conversion runs.
                    uploadPanel.setVisibility(8);
                    View inputPanel = convertFragment.inputPanel;
                    if (inputPanel == null) {
                        NullChecks.throwUninitialized("inputPanel");
                        throw null;
                    }
                    inputPanel.setVisibility(8);
                    View progressPanel = convertFragment.progressPanel;
                    if (progressPanel == null) {
                        NullChecks.throwUninitialized("progressPanel");
                        throw null;
                    }
                    progressPanel.setVisibility(0);
                    View resultPanel = convertFragment.resultPanel;
                    if (resultPanel == null) {
                        NullChecks.throwUninitialized("resultPanel");
                        throw null;
                    }
                    resultPanel.setVisibility(8);
                    TextView tvProgressMsg = convertFragment.tvProgressMsg;
                    if (tvProgressMsg == null) {
                        NullChecks.throwUninitialized("tvProgressMsg");
                        throw null;
                    }
                    tvProgressMsg.setText(message);
                    // run the conversion in the background
                    CoroutineBuilders.launch(CoroutineBuilders.createScope(DispatcherPool.io), null, new ConversionCoroutine(convertFragment, uri, null, 3), 3);
                }
                return;
            }
            case 2:
                this.fragment.showUploadPanel();
                return;
            case 3: {
                ConvertFragment convertFragment = this.fragment;
                File file = convertFragment.selectedFile;
                if (file != null) {
                    try {
                        // The name joins the source type, an underscore and the current
                        // millisecond count, so repeated saves get distinct names, for example
                        // csv_<millis>.xlsx when the type is csv.
                        String fileName = convertFragment.sourceType + "_" + System.currentTimeMillis() + ".xlsx";
                        // From API 29 the file is written through MediaStore into a subfolder of
                        // Documents; older versions write straight to the public Documents
                        // directory.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues values = new ContentValues();
                            values.put("_display_name", fileName);
                            values.put("mime_type", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                            values.put("relative_path", Environment.DIRECTORY_DOCUMENTS + "/Tooly");
                            // An is_pending value of 1 hides the entry from other apps while its
                            // bytes are written, and it is reset to 0 after the copy.
                            values.put("is_pending", Integer.valueOf(1));
                            ContentResolver contentResolver = convertFragment.requireContext().getContentResolver();
                            Uri uri = contentResolver.insert(MediaStore.Files.getContentUri("external_primary"), values);
                            // A failed insert is raised as an exception, so the error toast below
                            // reports it.
                            if (uri == null) {
                                throw new Exception("MediaStore insert failed");
                            }
                            OutputStream outputStream = contentResolver.openOutputStream(uri);
                            // If no output stream can be opened, nothing is copied, but the entry
                            // is still marked as no longer pending.
                            if (outputStream != null) {
                                try {
                                    FileInputStream inputStream = new FileInputStream(file);
                                    try {
                                        ByteStreamsKt.copyTo(inputStream, outputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                    } catch (Throwable copyError) {
                                        // closeFinally closes the stream and rethrows the copy
                                        // error as the primary one; on success the streams are
                                        // closed normally, the input first and then the output.
                                        CloseableKt.closeFinally(inputStream, copyError);
                                        throw copyError;
                                    }
                                    inputStream.close();
                                } catch (Throwable writeError) {
                                    CloseableKt.closeFinally(outputStream, writeError);
                                    throw writeError;
                                }
                                outputStream.close();
                            }
                            values.clear();
                            values.put("is_pending", Integer.valueOf(0));
                            contentResolver.update(uri, values, null, null);
                        } else {
                            // Below API 29 the target folder is created if needed and the file is
                            // copied with plain streams, with the output closed before the input.
                            File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                            File folder = new File(documentsDir, "Tooly");
                            folder.mkdirs();
                            File target = new File(folder, fileName);
                            FileInputStream inputStream = new FileInputStream(file);
                            try {
                                FileOutputStream outputStream = new FileOutputStream(target);
                                try {
                                    ByteStreamsKt.copyTo(inputStream, outputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                } catch (Throwable copyError) {
                                    CloseableKt.closeFinally(outputStream, copyError);
                                    throw copyError;
                                }
                                outputStream.close();
                            } catch (Throwable readError) {
                                CloseableKt.closeFinally(inputStream, readError);
                                throw readError;
                            }
                            inputStream.close();
                            // The media scanner broadcast makes the new file show up in media
                            // indexes; the MediaStore route needs no such step.
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            intent.setData(Uri.fromFile(target));
                            convertFragment.requireContext().sendBroadcast(intent);
                        }
                        Toast.makeText(convertFragment.getContext(), convertFragment.getString(NPFog.d(2130774155)), 0).show();
                    } catch (Exception e) {
                        Toast.makeText(convertFragment.getContext(), convertFragment.getString(NPFog.d(2130774268)) + ": " + e.getMessage(), 1).show();
                    }
                }
                return;
            }
            case 4: {
                ConvertFragment convertFragment = this.fragment;
                File file = convertFragment.selectedFile;
                if (file != null) {
                    Context context = convertFragment.getContext();
                    // Without an attached context the share is skipped.
                    if (context != null) {
                        // The authority is the package name plus .fileprovider, which must match a
                        // FileProvider declared for the app.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.putExtra("android.intent.extra.SUBJECT", convertFragment.getString(NPFog.d(2130774154)));
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                        // read the content Uri.
                        intent.addFlags(1);
                        convertFragment.startActivity(Intent.createChooser(intent, convertFragment.getString(NPFog.d(2130774153))));
                    }
                }
                return;
            }
            default:
                // Modes above 4 also return to the upload panel, the same as mode 2.
                this.fragment.showUploadPanel();
                return;
        }
    }
}
