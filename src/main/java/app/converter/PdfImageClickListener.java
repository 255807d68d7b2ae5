/*
 * Handles every button tap on the PDF-to-image screen through one listener class whose integer
 * action code picks the branch. Each instance holds its fragment and a fixed code. onClick reads
 * and writes that fragment's public fields (format, quality, pdfUri, imageFiles, baseName and its
 * view references) and calls its setFormat, setQuality and showUploadPanel. Convert switches the
 * fragment to its progress panel and hands the fragment and the PDF Uri to PdfConvertJob on a
 * background scope. Save copies each file in imageFiles into Documents/Tooly, through MediaStore
 * on API 29 and later or a direct file copy before that, and share sends the files with
 * ACTION_SEND_MULTIPLE.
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

import checks.Checks;
import collectionhelpers.CollectionUtils;
import collectionhelpers.ListUtils;
import com.bumptech.glide.Closeables;
import com.bumptech.glide.StreamCopier;
import com.obvarel.thetoolsapp.R;
import coroutinehelpers.DispatcherHolder;
import coroutinehelpers.Launcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class PdfImageClickListener implements View.OnClickListener {
    /**
     * Branch selector, set once in the constructor. The fragment wires 0 to JPG and 1, 2 and 4 to
     * high, medium and low quality. It wires 3 to picking a file, 5 to convert, 6 and 9 back to
     * upload, 7 to save and 8 to share, and 10 reaches the default branch, which selects PNG.
     */
    public final int action;
    /**
     * Fragment whose state and views every branch reads or changes; the listener keeps no state of
     * its own.
     */
    public final PdfToImageFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.setFormat("JPG");
                return;
            case 1:
                // Each view reference is null until the fragment's onViewCreated binds it.
                // Checks.throwUninitialized gets the field name, and the following throw null
                // ensures the branch never continues with a null view.
                if (this.fragment.btnQualityHigh == null) {
                    Checks.throwUninitialized("btnQualityHigh");
                    throw null;
                }
                this.fragment.setQuality(this.fragment.highQuality, this.fragment.btnQualityHigh);
                return;
            case 2:
                if (this.fragment.btnQualityMedium == null) {
                    Checks.throwUninitialized("btnQualityMedium");
                    throw null;
                }
                this.fragment.setQuality(this.fragment.mediumQuality, this.fragment.btnQualityMedium);
                return;
            case 3:
                this.fragment.pickFileLauncher.launch("*/*");
                return;
            case 4:
                if (this.fragment.btnQualityLow == null) {
                    Checks.throwUninitialized("btnQualityLow");
                    throw null;
                }
                this.fragment.setQuality(this.fragment.lowQuality, this.fragment.btnQualityLow);
                return;
            case 5:
                PdfToImageFragment pdfToImageFragment = this.fragment;
                Uri uri = pdfToImageFragment.pdfUri;
                // Without a picked PDF the convert tap is ignored and the panels stay as they are.
                if (uri != null) {
                    String string = pdfToImageFragment.getString(R.string.pdf_to_image_progress);
                    // getClass() only forces a NullPointerException if the resource string came
                    // back null.
                    string.getClass();
                    View view2 = pdfToImageFragment.uploadPanel;
                    if (view2 == null) {
                        Checks.throwUninitialized("uploadPanel");
                        throw null;
                    }
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE, so after these four calls
                    // only the progress panel is shown.
                    view2.setVisibility(8);
                    View view3 = pdfToImageFragment.inputPanel;
                    if (view3 == null) {
                        Checks.throwUninitialized("inputPanel");
                        throw null;
                    }
                    view3.setVisibility(8);
                    View view4 = pdfToImageFragment.progressPanel;
                    if (view4 == null) {
                        Checks.throwUninitialized("progressPanel");
                        throw null;
                    }
                    view4.setVisibility(0);
                    View view5 = pdfToImageFragment.resultPanel;
                    if (view5 == null) {
                        Checks.throwUninitialized("resultPanel");
                        throw null;
                    }
                    view5.setVisibility(8);
                    TextView textView = pdfToImageFragment.tvProgressMsg;
                    if (textView == null) {
                        Checks.throwUninitialized("tvProgressMsg");
                        throw null;
                    }
                    textView.setText(string);
                    View view6 = pdfToImageFragment.tvPageCount;
                    if (view6 == null) {
                        Checks.throwUninitialized("tvPageCount");
                        throw null;
                    }
                    // The job receives the fragment and the Uri captured above, so a later change
                    // of pdfUri does not affect a job that is already launched.
                    view6.setVisibility(8);
                    // Run the conversion in the background
                    Launcher.launch(Launcher.scopeOf(DispatcherHolder.background), null, new PdfConvertJob(pdfToImageFragment, uri, null), 3);
                    return;
                }
                return;
            // Changing the PDF resets the fragment's conversion state and returns to the upload
            // panel; case 9 does the same.
            case 6:
                this.fragment.showUploadPanel();
                return;
            case 7:
                PdfToImageFragment pdfToImageFragment2 = this.fragment;
                ArrayList arrayList = pdfToImageFragment2.imageFiles;
                // With no converted files yet, saving does nothing and shows no message.
                if (arrayList != null) {
                    try {
                        // Read once before the loop, so every page of one save shares the same
                        // timestamp suffix.
                        long currentTimeMillis = System.currentTimeMillis();
                        // Any format other than "PNG" is saved as JPEG, matching how setFormat
                        // treats non-PNG values.
                        String str = Checks.areEqual(pdfToImageFragment2.format, "PNG") ? ".png" : ".jpg";
                        String str2 = Checks.areEqual(pdfToImageFragment2.format, "PNG") ? "image/png" : "image/jpeg";
                        int i = 0;
                        for (Object obj : arrayList) {
                            int page = i + 1;
                            // Guards the int index against wrapping negative. page is i + 1, so
                            // page numbering starts at 1.
                            if (i < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            File file2 = (File) obj;
                            String fileName;
                            // Naming example with baseName "report", timestamp T and PNG: one file
                            // gives report_T.png, and three files give report_page_1_T.png through
                            // report_page_3_T.png.
                            if (arrayList.size() == 1) {
                                fileName = pdfToImageFragment2.baseName + "_" + currentTimeMillis + str;
                            } else {
                                fileName = pdfToImageFragment2.baseName + "_page_" + page + "_" + currentTimeMillis + str;
                            }
                            // Copy each page into Documents/Tooly
                            if (Build.VERSION.SDK_INT >= 29) {
                                // On API 29 and later the file is created through MediaStore with
                                // a relative path instead of a File in the public directory.
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_display_name", fileName);
                                contentValues.put("mime_type", str2);
                                contentValues.put("relative_path", Environment.DIRECTORY_DOCUMENTS + "/Tooly");
                                // is_pending = 1 keeps the new entry hidden from other apps while
                                // its bytes are written; it is cleared only after the copy.
                                contentValues.put("is_pending", Integer.valueOf(1));
                                ContentResolver contentResolver = pdfToImageFragment2.requireContext().getContentResolver();
                                // A null Uri from insert aborts the whole save through the
                                // Exception in the else branch, and pages saved before it stay
                                // saved.
                                Uri insert = contentResolver.insert(MediaStore.Files.getContentUri("external_primary"), contentValues);
                                if (insert != null) {
                                    OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                                    // If no output stream is returned, the copy is skipped but the
                                    // entry is still marked as not pending below.
                                    if (openOutputStream != null) {
                                        try {
                                            FileInputStream fileInputStream = new FileInputStream(file2);
                                            try {
                                                // If the copy fails, the input stream goes to
                                                // Closeables.closeFinally with the cause and the
                                                // cause is rethrown. On success the input stream is
                                                // closed first, then the output stream.
                                                StreamCopier.copy(fileInputStream, openOutputStream);
                                            } catch (Throwable t) {
                                                Closeables.closeFinally(fileInputStream, t);
                                                throw t;
                                            }
                                            fileInputStream.close();
                                        } catch (Throwable t) {
                                            Closeables.closeFinally(openOutputStream, t);
                                            throw t;
                                        }
                                        openOutputStream.close();
                                    }
                                    // The values are cleared so that the update changes only
                                    // is_pending and does not rewrite the name, type or path.
                                    contentValues.clear();
                                    contentValues.put("is_pending", Integer.valueOf(0));
                                    contentResolver.update(insert, contentValues, null, null);
                                } else {
                                    throw new Exception("MediaStore insert failed");
                                }
                            } else {
                                // Before API 29 the file is written straight into the public
                                // Documents/Tooly directory.
                                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                                File file3 = new File(externalStoragePublicDirectory, "Tooly");
                                // The mkdirs result is not checked. If the directory is still
                                // missing, the FileOutputStream constructor throws and the save
                                // falls into the catch below.
                                file3.mkdirs();
                                File file4 = new File(file3, fileName);
                                FileInputStream fileInputStream2 = new FileInputStream(file2);
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(file4);
                                    try {
                                        StreamCopier.copy(fileInputStream2, fileOutputStream);
                                    } catch (Throwable t) {
                                        Closeables.closeFinally(fileOutputStream, t);
                                        throw t;
                                    }
                                    fileOutputStream.close();
                                } catch (Throwable t) {
                                    Closeables.closeFinally(fileInputStream2, t);
                                    throw t;
                                }
                                fileInputStream2.close();
                                // The media-scanner broadcast asks the system to index the new
                                // file so it appears in other apps; the MediaStore path does not
                                // send it.
                                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                intent.setData(Uri.fromFile(file4));
                                pdfToImageFragment2.requireContext().sendBroadcast(intent);
                            }
                            i = page;
                        }
                        // Duration 0 is Toast.LENGTH_SHORT. This success toast appears only after
                        // every file has been copied.
                        Toast.makeText(pdfToImageFragment2.getContext(), pdfToImageFragment2.getString(R.string.pdf_to_image_saved), 0).show();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(pdfToImageFragment2.getContext(), pdfToImageFragment2.getString(R.string.pdf_conversion_failed) + ": " + e.getMessage(), 1).show();
                        return;
                    }
                }
                return;
            case 8:
                PdfToImageFragment pdfToImageFragment3 = this.fragment;
                ArrayList arrayList2 = pdfToImageFragment3.imageFiles;
                if (arrayList2 != null) {
                    Context context = pdfToImageFragment3.getContext();
                    // A detached fragment has no Context, and in that case sharing is skipped.
                    if (context != null) {
                        ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList2));
                        for (Object obj2 : arrayList2) {
                            File file5 = (File) obj2;
                            // Each file becomes a content Uri under the authority packageName +
                            // ".fileprovider". getUriForFile throws IllegalArgumentException for a
                            // file outside the provider's configured paths, and that is not caught
                            // here.
                            arrayList3.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file5));
                        }
                        Intent intent2 = new Intent("android.intent.action.SEND_MULTIPLE");
                        intent2.setType(Checks.areEqual(pdfToImageFragment3.format, "PNG") ? "image/png" : "image/jpeg");
                        // Copied into a fresh ArrayList because putParcelableArrayListExtra takes
                        // an ArrayList of Parcelables.
                        intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(arrayList3));
                        intent2.putExtra("android.intent.extra.SUBJECT", pdfToImageFragment3.getString(R.string.pdf_to_image_share_subject));
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                        // read the content Uris.
                        intent2.addFlags(1);
                        pdfToImageFragment3.startActivity(Intent.createChooser(intent2, pdfToImageFragment3.getString(R.string.pdf_to_image_share_title)));
                        return;
                    }
                    return;
                }
                return;
            case 9:
                this.fragment.showUploadPanel();
                return;
            // Action 10 (the PNG button) and any unknown code fall through to selecting PNG.
            default:
                this.fragment.setFormat("PNG");
                return;
        }
    }

    /**
     * The action code is stored as given; codes outside 0..10 are not rejected and behave like
     * PNG.
     */
    public PdfImageClickListener(PdfToImageFragment pdfToImageFragment, int i) {
        this.action = i;
        this.fragment = pdfToImageFragment;
    }
}
