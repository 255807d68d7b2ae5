/*
 * Handles clicks on the controls of PdfToExcelFragment; the action code fixed at construction
 * decides what each click does. Code 0 opens a file picker. Code 1 switches to the progress panel
 * and starts PdfToExcelCoroutine on the IO dispatcher with the picked Uri. Code 3 saves the
 * fragment's selectedFile as an .xlsx document, code 4 shares it, and 2 or any other code goes
 * back to the upload panel. The handler reads and changes the fragment's panels and fields
 * directly, so the save and share codes do nothing while selectedFile is null.
 */
package app.converter;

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

import com.obvarel.thetoolsapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import async.Coroutines;
import async.TaskDispatchers;
import jobs.PdfToExcelCoroutine;

public final class PdfToExcelActionListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any code outside 0 to 4 goes to the default branch.
     */
    public final int action;
    public final PdfToExcelFragment owner;

    public PdfToExcelActionListener(PdfToExcelFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                this.owner.pickFileLauncher.launch("*/*");
                break;
            }
            case 1: {
                PdfToExcelFragment owner1 = this.owner;
                Uri selectedUri = owner1.selectedUri;
                // With no picked Uri the click is ignored and the panels stay as they are.
                if (selectedUri != null) {
                    final String progressMsg = owner1.getString(R.string.pdf_convert_progress);
                    View uploadPanel = owner1.uploadPanel;
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE, so only the progress panel
                    // stays on screen while the conversion runs.
                    uploadPanel.setVisibility(8);
                    View inputPanel = owner1.inputPanel;
                    inputPanel.setVisibility(8);
                    View progressPanel = owner1.progressPanel;
                    progressPanel.setVisibility(0);
                    View resultPanel = owner1.resultPanel;
                    resultPanel.setVisibility(8);
                    TextView textProgressMsg = owner1.textProgressMsg;
                    textProgressMsg.setText(progressMsg);
                    // The conversion is handed to a scope on the IO dispatcher, keeping the file
                    // work off the main thread.
                    Coroutines.launch$default(
                            Coroutines.scope(TaskDispatchers.IO),
                            null,
                            new PdfToExcelCoroutine(owner1, selectedUri, null, 3),
                            3

                    );
                }
                break;
            }
            case 2: {
                this.owner.showUploadPanel();
                break;
            }
            case 3: {
                PdfToExcelFragment owner = this.owner;
                if (owner.selectedFile != null) {
                    try {
                        // The millisecond timestamp keeps the names of saves made at different
                        // moments distinct.
                        String fileName = owner.selectedFileType + "_" + System.currentTimeMillis() + ".xlsx";
                        // Android 10+ saves through MediaStore, older versions write to the public Documents folder
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues values = new ContentValues();
                            values.put("_display_name", fileName);
                            values.put("mime_type", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                            values.put("relative_path", Environment.DIRECTORY_DOCUMENTS + "/Tooly");
                            // is_pending 1 hides the new MediaStore entry from other apps until
                            // the copy is finished; it is set back to 0 below.
                            values.put("is_pending", 1);

                            ContentResolver resolver = owner.requireContext().getContentResolver();
                            // "external_primary" is the primary shared storage volume; a null Uri
                            // means no row was created, and it is turned into an exception so the
                            // failure toast appears.
                            Uri uri = resolver.insert(MediaStore.Files.getContentUri("external_primary"), values);
                            if (uri != null) {
                                OutputStream out = resolver.openOutputStream(uri);
                                if (out != null) {
                                    // Each stream is closed exactly once: on an error closeFinally
                                    // closes it with the thrown exception, which is then rethrown,
                                    // so the outer handler also closes the other stream before the
                                    // failure toast.
                                    try {
                                        FileInputStream input = new FileInputStream(owner.selectedFile);
                                        try {
                                            ByteStreamsKt.copyTo(input, out, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                        } catch (Throwable inner) {
                                            CloseableKt.closeFinally(input, inner);
                                            throw inner;
                                        }
                                        input.close();
                                    } catch (Throwable outer) {
                                        CloseableKt.closeFinally(out, outer);
                                        throw outer;
                                    }
                                    out.close();
                                }

                                // The values are cleared so the update changes only is_pending,
                                // which publishes the finished file.
                                values.clear();
                                values.put("is_pending", 0);
                                resolver.update(uri, values, null, null);
                            } else {
                                throw new Exception("MediaStore insert failed");
                            }
                        } else {
                            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                            File toolyFolder = new File(downloadsDir, "Tooly");

                            toolyFolder.mkdirs();

                            File destFile = new File(toolyFolder, fileName);
                            FileInputStream input = new FileInputStream(owner.selectedFile);

                            try {
                                FileOutputStream outputStream = new FileOutputStream(destFile);
                                try {
                                    ByteStreamsKt.copyTo(input, outputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                } catch (Throwable inner) {
                                    CloseableKt.closeFinally(outputStream, inner);
                                    throw inner;
                                }
                                outputStream.close();
                            } catch (Throwable outer) {
                                CloseableKt.closeFinally(input, outer);
                                throw outer;
                            }
                            input.close();

                            // On these older versions the media-scanner broadcast makes the copied
                            // file show up in other apps' file listings.
                            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            mediaScanIntent.setData(Uri.fromFile(destFile));
                            owner.requireContext().sendBroadcast(mediaScanIntent);
                        }

                        Toast.makeText(owner.getContext(), owner.getString(R.string.pdf_to_excel_saved), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(owner.getContext(), owner.getString(R.string.pdf_conversion_failed) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case 4: {
                PdfToExcelFragment owner = this.owner;
                if (owner.selectedFile != null) {
                    Context context = owner.getContext();
                    // A null context means the fragment is detached, and then sharing is skipped.
                    if (context != null) {
                        Context context2 = context;

                        // The authority is the package name plus ".fileprovider" and must match
                        // the app's FileProvider declaration, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri shareUri = FileProvider.getUriForFile(
                                (context2),
                                context2.getPackageName() + ".fileprovider",
                                owner.selectedFile
                        );

                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                        shareIntent.putExtra("android.intent.extra.STREAM", shareUri);
                        shareIntent.putExtra("android.intent.extra.SUBJECT", owner.getString(R.string.pdf_to_excel_share_subject));
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                        // read the content Uri.
                        shareIntent.addFlags(1);
                        owner.startActivity(Intent.createChooser(shareIntent, owner.getString(R.string.pdf_to_excel_share_title)));
                    }
                }
                break;
            }
            default: {
                this.owner.showUploadPanel();
                break;
            }
        }
    }
}
