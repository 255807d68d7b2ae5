/*
 * Drives every button on the PDF unlock screen from a single listener class, choosing the
 * behaviour by the index given at construction. The index picks one of five jobs: pick a PDF,
 * start the unlock, reset the screen, save the unlocked copy, or share it. The listener reads and
 * writes the owning PdfUnlockFragment's views and its selectedUri and pdfFile state. Unlocking
 * needs a picked URI, and saving or sharing needs pdfFile, so these steps only work in that order.
 */
package app.tools3;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.background.PdfUnlockCoroutine;
import checks.NullChecks;
import coroutines.CoroutineBuilders;
import coroutines.DispatcherHolder;
import media.MediaStoreUtils;
import np.NPFog;
import text.StringEqualsKt;
import text.StringTrimKt;

public final class ButtonClickListener implements View.OnClickListener {
    // Index of the button whose action this listener performs
    public final int action;
    /**
     * Fragment whose panels, fields and selectedUri/pdfFile state every branch reads or changes.
     */
    public final PdfUnlockFragment fragment;

    /**
     * The index is not checked; any value outside 0 to 4 falls to the default branch and resets
     * the screen.
     */
    public ButtonClickListener(PdfUnlockFragment pdfUnlockFragment, int i) {
        this.action = i;
        this.fragment = pdfUnlockFragment;
    }

    @Override
    public final void onClick(View view) {
        String obj;
        PdfUnlockFragment pdfUnlockFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Opens the picker limited to the PDF MIME type; the picked result comes back
                // through the fragment's launcher callback, not through this method.
                pdfUnlockFragment.pickFileLauncher.launch("application/pdf");
                return;
            case 1:
                AppCompatEditText passwordField = pdfUnlockFragment.etPassword;
                if (passwordField != null) {
                    Editable text = passwordField.getText();
                    // A missing text or string becomes "", and surrounding whitespace is dropped,
                    // so "  abc " unlocks with "abc" and a field of only spaces counts as empty.
                    if (text == null || (obj = text.toString()) == null || (obj = StringTrimKt.trim(obj).toString()) == null) {
                        obj = "";
                    }
                    // An empty password puts an error on the field and starts nothing.
                    if (obj.length() == 0) {
                        TextInputLayout textInputLayout = pdfUnlockFragment.tilPassword;
                        if (textInputLayout != null) {
                            textInputLayout.setError(pdfUnlockFragment.getString(NPFog.d(2130774188)));
                            return;
                        } else {
                            NullChecks.throwUninitialized("tilPassword");
                            throw null;
                        }
                    }
                    TextInputLayout textInputLayout2 = pdfUnlockFragment.tilPassword;
                    if (textInputLayout2 != null) {
                        // Clears any earlier error, such as a wrong-password message, before a new
                        // attempt.
                        textInputLayout2.setError(null);
                        Uri uri = pdfUnlockFragment.selectedUri;
                        // With no picked file the click is ignored without any message.
                        if (uri != null) {
                            String string = pdfUnlockFragment.getString(NPFog.d(2130774178));
                            string.getClass();
                            LinearLayout linearLayout = pdfUnlockFragment.uploadPanel;
                            if (linearLayout == null) {
                                NullChecks.throwUninitialized("uploadPanel");
                                throw null;
                            }
                            // Switches to the progress panel alone before launching, so the
                            // message is on screen while the background work runs.
                            linearLayout.setVisibility(8);
                            LinearLayout linearLayout2 = pdfUnlockFragment.inputPanel;
                            if (linearLayout2 == null) {
                                NullChecks.throwUninitialized("inputPanel");
                                throw null;
                            }
                            linearLayout2.setVisibility(8);
                            LinearLayout linearLayout3 = pdfUnlockFragment.progressPanel;
                            if (linearLayout3 == null) {
                                NullChecks.throwUninitialized("progressPanel");
                                throw null;
                            }
                            linearLayout3.setVisibility(0);
                            LinearLayout linearLayout4 = pdfUnlockFragment.resultPanel;
                            if (linearLayout4 == null) {
                                NullChecks.throwUninitialized("resultPanel");
                                throw null;
                            }
                            linearLayout4.setVisibility(8);
                            TextView textView = pdfUnlockFragment.tvProgressMsg;
                            if (textView == null) {
                                NullChecks.throwUninitialized("tvProgressMsg");
                                throw null;
                            }
                            textView.setText(string);
                            // Hands the fragment, the picked URI and the trimmed password to
                            // PdfUnlockCoroutine on the background dispatcher and returns right
                            // away on the UI thread.
                            CoroutineBuilders.launch(CoroutineBuilders.createScope(DispatcherHolder.background), null, new PdfUnlockCoroutine(pdfUnlockFragment, uri, obj, null, 1), 3);
                            return;
                        }
                        return;
                    }
                    NullChecks.throwUninitialized("tilPassword");
                    throw null;
                }
                NullChecks.throwUninitialized("etPassword");
                throw null;
            case 2:
                pdfUnlockFragment.resetState();
                return;
            case 3:
                File file = pdfUnlockFragment.pdfFile;
                // Without an unlocked file from an earlier unlock, saving does nothing.
                if (file != null) {
                    try {
                        TextView textView2 = pdfUnlockFragment.tvFileName;
                        if (textView2 != null) {
                            String obj2 = textView2.getText().toString();
                            // The extension check ignores case, so "report" becomes "report.pdf"
                            // while "Doc.PDF" stays as it is.
                            if (!StringEqualsKt.endsWith(obj2, ".pdf", true)) {
                                obj2 = obj2.concat(".pdf");
                            }
                            // From API 29 the copy goes through MediaStore; is_pending set to 1
                            // keeps the entry hidden from other apps until the bytes are written.
                            if (Build.VERSION.SDK_INT >= 29) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_display_name", obj2);
                                contentValues.put("mime_type", "application/pdf");
                                contentValues.put("is_pending", 1);
                                ContentResolver contentResolver = pdfUnlockFragment.requireContext().getContentResolver();
                                Uri collectionUri = MediaStoreUtils.collectionUri();
                                collectionUri.getClass();
                                // A null insert result is turned into an exception so the catch
                                // below reports it as a failed save.
                                Uri insert = contentResolver.insert(collectionUri, contentValues);
                                if (insert != null) {
                                    OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                                    if (openOutputStream != null) {
                                        // Both streams are closed by try-with-resources, even when
                                        // the copy throws.
                                        try (OutputStream outputStream = openOutputStream;
                                             FileInputStream fileInputStream = new FileInputStream(file)) {
                                            ByteStreamsKt.copyTo(fileInputStream, outputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                        }
                                    }
                                    // Only is_pending is left in the values, so the update
                                    // publishes the entry without rewriting its name or type.
                                    contentValues.clear();
                                    contentValues.put("is_pending", 0);
                                    contentResolver.update(insert, contentValues, null, null);
                                } else {
                                    throw new Exception("MediaStore insert failed");
                                }
                            } else {
                                // Before API 29 the file is written straight into the public
                                // Downloads folder, which is created if missing; a file of the
                                // same name there is overwritten.
                                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                                externalStoragePublicDirectory.mkdirs();
                                File file2 = new File(externalStoragePublicDirectory, obj2);
                                FileInputStream fileInputStream2 = new FileInputStream(file);
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                                    try {
                                        ByteStreamsKt.copyTo(fileInputStream2, fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                        fileOutputStream.close();
                                        fileInputStream2.close();
                                    } finally {
                                        try {
                                            fileOutputStream.close();
                                        } catch (Throwable th) {
                                        }
                                    }
                                } finally {
                                    try {
                                        fileInputStream2.close();
                                    } catch (Throwable th) {
                                    }
                                }
                            }
                            Toast.makeText(pdfUnlockFragment.getContext(), pdfUnlockFragment.getString(NPFog.d(2130774176)), 0).show();
                            return;
                        }
                        NullChecks.throwUninitialized("tvFileName");
                        throw null;
                    } catch (Exception e) {
                        // Any exception from either save path ends here, and the long toast adds
                        // the exception's message after the failure text.
                        Toast.makeText(pdfUnlockFragment.getContext(), pdfUnlockFragment.getString(NPFog.d(2130774185)) + ": " + e.getMessage(), 1).show();
                        return;
                    }
                }
                return;
            case 4:
                File file3 = pdfUnlockFragment.pdfFile;
                if (file3 != null) {
                    Context context = pdfUnlockFragment.getContext();
                    // A detached fragment has no context, so sharing is skipped.
                    if (context != null) {
                        // The authority, package name plus ".fileprovider", has to match the
                        // FileProvider declared for the app, or getUriForFile throws.
                        Uri shareUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file3);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("application/pdf");
                        intent.putExtra("android.intent.extra.STREAM", shareUri);
                        intent.putExtra("android.intent.extra.SUBJECT", pdfUnlockFragment.getString(NPFog.d(2130774182)));
                        // Flag 1 grants the receiving app read access to the content URI; without
                        // it the target could not open the shared file.
                        intent.addFlags(1);
                        pdfUnlockFragment.startActivity(Intent.createChooser(intent, pdfUnlockFragment.getString(NPFog.d(2130774181))));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached by index 5, the "unlock another" button, and so does the same as index
                // 2.
                pdfUnlockFragment.resetState();
                return;
        }
    }
}
