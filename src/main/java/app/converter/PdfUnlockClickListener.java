/*
 * Handles each click on the PDF unlock screen: the mode given at construction picks opening the
 * PDF picker, checking the password and starting the unlock, resetting, saving the result, or
 * sharing it. All state lives on the owning PdfUnlockFragment. selectedUri and the typed password
 * feed the unlock task, while selectedFile and the name shown in tvFileName feed save and share.
 * Unlocking needs a non-empty password and a selected URI. It then hides every panel but progress
 * and hands a UriPasswordTask to mf.r_2.i. Saving writes through MediaStore on API 29 and up, and
 * into public Downloads below that.
 */
package app.converter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.CloseableKt;
import com.google.android.material.textfield.TextInputLayout;
import com.obvarel.thetoolsapp.R;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import storage.MediaStoreUris;
import tasks.UriPasswordTask;

public final class PdfUnlockClickListener implements View.OnClickListener {

    /**
     * Never changes after construction: 0 picks, 1 unlocks, 2 resets, 3 saves, 4 shares. The
     * fragment gives its unlock-another button 5, which falls to the default and resets too.
     */
    public final int mode;
    public final PdfUnlockFragment owner;

    public PdfUnlockClickListener(PdfUnlockFragment pdfUnlockFragment, int mode) {
        this.mode = mode;
        this.owner = pdfUnlockFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PdfUnlockFragment fragment = this.owner;
                // The picker is limited to "application/pdf", so only PDF documents are offered.
                fragment.filePicker.launch("application/pdf");
                break;
            case 1:
                fragment = this.owner;
                AppCompatEditText passwordField = fragment.etPassword;
                if (passwordField != null) {
                    Editable str = passwordField.getText();
                    // A null Editable leaves the password empty, which the length check treats the
                    // same as nothing typed. Otherwise the text goes through lf.g_2.r0 and the
                    // toString of its result is kept.
                    String password = "";
                    if (str != null) {
                        password = lf.g_2.r0(str.toString()).toString();
                    }
                    String str1 = password;
                    // An empty password only sets the hint string as an error on the layout. No
                    // panel changes and no task starts.
                    if (str1.length() == 0) {
                        TextInputLayout tilPassword = fragment.tilPassword;
                        if (tilPassword != null) {
                            tilPassword.setError(fragment.getString(R.string.pdf_unlock_password_hint));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tilPassword");
                            throw null;
                        }
                    } else {
                        TextInputLayout tilPassword = fragment.tilPassword;
                        if (tilPassword != null) {
                            // Clearing the error first removes an earlier empty-password error as
                            // soon as a password is accepted, even when no URI is selected and
                            // nothing else happens.
                            tilPassword.setError(null);
                            Uri uri = fragment.selectedUri;
                            // Without a selected URI the click ends here, after the error has been
                            // cleared.
                            if (uri != null) {
                                String message = fragment.getString(R.string.pdf_unlock_progress);
                                View uploadPanel = fragment.uploadPanel;
                                if (uploadPanel != null) {
                                    // 8 is View.GONE and 0 is View.VISIBLE. The one local is
                                    // reused for all four panels, and any missing binding throws
                                    // with that field's name.
                                    uploadPanel.setVisibility(8);
                                    uploadPanel = fragment.inputPanel;
                                    if (uploadPanel != null) {
                                        uploadPanel.setVisibility(8);
                                        uploadPanel = fragment.progressPanel;
                                        if (uploadPanel != null) {
                                            uploadPanel.setVisibility(0);
                                            uploadPanel = fragment.resultPanel;
                                            if (uploadPanel != null) {
                                                uploadPanel.setVisibility(8);
                                                TextView tvProgressMsg = fragment.tvProgressMsg;
                                                if (tvProgressMsg != null) {
                                                    tvProgressMsg.setText(message);
                                                    // UriPasswordTask receives the fragment, the URI,
                                                    // the password string, null and 1. The mf.r_2.a
                                                    // scope is built from Dispatchers.getIO() and passed
                                                    // to mf.r_2.i with null and 3.
                                                    mf.r_2.i(mf.r_2.a(Dispatchers.getIO()), null, new UriPasswordTask(fragment, uri, str1, null, 1), 3);
                                                    break;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tvProgressMsg");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("resultPanel");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("progressPanel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("inputPanel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tilPassword");
                            throw null;
                        }
                    }
                    break;
                } else {
                    // A null etPassword means the layout was never bound.
                    // throwUninitializedPropertyAccessException names the field, and throw null
                    // ends the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                    throw null;
                }
            case 2:
                fragment = this.owner;
                fragment.reset();
                break;
            case 3:
                fragment = this.owner;
                File resultFile = fragment.selectedFile;
                if (resultFile != null) {
                    try {
                        TextView tvFileName = fragment.tvFileName;
                        if (tvFileName == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvFileName");
                            throw null;
                        }
                        // The saved name is whatever text tvFileName currently shows.
                        String fileName = tvFileName.getText().toString();
                        // When lf.o_2.T returns false for the name, ".pdf" and true, the extension
                        // is appended; e.g. "report" becomes "report.pdf".
                        if (!lf.o_2.T(fileName, ".pdf", true)) {
                            fileName = fileName + ".pdf";
                        }

                        // API 29 and up insert into MediaStoreUris.outputCollection(). No
                        // relative_path is set, so the entry lands wherever that collection places
                        // it by default.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues values = new ContentValues();
                            values.put("_display_name", fileName);
                            values.put("mime_type", "application/pdf");
                            // is_pending 1 hides the entry from other apps until the copy finishes
                            // and the flag is cleared below.
                            values.put("is_pending", 1);
                            ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                            Uri collection = MediaStoreUris.outputCollection();
                            Uri uri3 = contentResolver.insert(collection, values);
                            // A null insert result becomes an exception so the catch shows the
                            // error toast instead of continuing.
                            if (uri3 == null) {
                                throw new Exception("MediaStore insert failed");
                            }
                            OutputStream out = contentResolver.openOutputStream(uri3);
                            if (out != null) {
                                // On a throw, CloseableKt.closeFinally gets each open stream and the error before the
                                // rethrow. On success the inner stream closes first.
                                try {
                                    FileInputStream in = new FileInputStream(resultFile);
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

                            // Clear the pending flag so the file becomes visible
                            values.clear();
                            values.put("is_pending", 0);
                            contentResolver.update(uri3, values, null, null);
                        } else {
                            // Below API 29 the file goes straight into the public Downloads
                            // directory, and no media scan broadcast is sent afterwards.
                            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            downloads.mkdirs();
                            // No timestamp is added to the name, so FileOutputStream replaces an
                            // existing Downloads file of the same name.
                            File dest = new File(downloads, fileName);
                            // The input stream is outer and the output inner, so on success the
                            // output closes first. On a throw, closeFinally receives each open
                            // stream and the error before the rethrow.
                            FileInputStream in = new FileInputStream(resultFile);
                            try {
                                FileOutputStream out = new FileOutputStream(dest);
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
                        }

                        // 0 is Toast.LENGTH_SHORT. The error toast uses 1, LENGTH_LONG, and
                        // appends the exception's message after ": ", which shows "null" when
                        // there is none.
                        Toast.makeText(fragment.getContext(), fragment.getString(R.string.pdf_unlock_saved), 0).show();
                    } catch (Exception e) {
                        Toast.makeText(fragment.getContext(), fragment.getString(R.string.pdf_unlock_error_generic) + ": " + e.getMessage(), 1).show();
                    }
                }
                break;
            case 4:
                fragment = this.owner;
                resultFile = fragment.selectedFile;
                if (resultFile != null) {
                    Context context = fragment.getContext();
                    // A detached fragment has no context, and sharing then does nothing.
                    if (context != null) {
                        // The authority is the package name plus ".fileprovider" and must match
                        // the app's declared FileProvider. The receiving app reads the file
                        // through the resulting content URI.
                        Uri uri2 = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", resultFile);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("application/pdf");
                        intent.putExtra("android.intent.extra.STREAM", uri2);
                        intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.pdf_unlock_share_subject));
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen
                        // app open the shared URI.
                        intent.addFlags(1);
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.pdf_unlock_share_title)));
                    }
                }
                break;
            // Mode 5, from the unlock-another button, lands here along with any other unlisted
            // mode.
            default:
                fragment = this.owner;
                fragment.reset();
        }
    }
}
