/*
 * Turns a click into one of ten actions on a ConvertFragment2, chosen by the integer code given at
 * construction. The actions are choosing the output format or quality preset, opening the file
 * picker, starting a background page export, saving the image files in selectedItems to shared
 * Documents storage, sharing them, or going back to the upload panel. Save, share and the file
 * names read the fragment's selectedItems, selectedFormat and selectedType. Save and share do
 * nothing while selectedItems is null, and convert does nothing while selectedUri is null.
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

import checks.NullChecks;
import collections.ArrayUtils2;
import collections.CollectionSizes;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import np.NPFog;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;           // selects which button of the fragment this listener serves
    /**
     * Fragment whose fields and views every case reads or changes; one listener holds it for as
     * long as the listener is attached to a view.
     */
    public final ConvertFragment2 fragment;
    public ActionClickListener(ConvertFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Codes: 0 picks JPG and any code not listed picks PNG; 1, 2 and 4 pick the high, medium
        // and low quality presets; 3 opens the picker; 5 converts; 6 and 9 both reopen the upload
        // panel; 7 saves; 8 shares.
        switch (action) {
            case 0: {
                ConvertFragment2 f = fragment;
                f.selectFormat("JPG");
                break;
            }
            case 1: {
                ConvertFragment2 f = fragment;
                // The preset value and its button are passed together to selectQuality; if the
                // button field was never bound, NullChecks is called with the field name instead
                // and selectQuality is not reached.
                float q = f.qualityHigh;
                TextView v;
                v = f.btnQualityHigh;
                if (v != null) {
                    f.selectQuality(q, v);
                    break;
                } else {
                    NullChecks.throwUninitialized("btnQualityHigh");
                    throw null;
                }
            }
            case 2: {
                ConvertFragment2 f = fragment;
                float q = f.qualityMedium;
                TextView v;
                v = f.btnQualityMedium;
                if (v != null) {
                    f.selectQuality(q, v);
                    break;
                } else {
                    NullChecks.throwUninitialized("btnQualityMedium");
                    throw null;
                }
            }
            case 3: {
                ConvertFragment2 f = fragment;
                f.pickerLauncher.launch("*/*");
                break;
            }
            case 4: {
                ConvertFragment2 f = fragment;
                float q = f.qualityLow;
                TextView v;
                v = f.btnQualityLow;
                if (v != null) {
                    f.selectQuality(q, v);
                    break;
                } else {
                    NullChecks.throwUninitialized("btnQualityLow");
                    throw null;
                }
            }

            // 변환하기 버튼 (PDF to Image)
            case 5: {
                ConvertFragment2 f = fragment;
                Uri uri = f.selectedUri;
                // With no document chosen the convert button does nothing at all, not even a
                // message.
                if (uri != null) {
                    String getString_raw = f.getString(NPFog.d((int) 2130774145));

                    String string = getString_raw;
                    // getClass() dereferences the message so a null string fails here, before any
                    // panel has changed.
                    string.getClass();

                    View v;
                    // The four panels are switched so that only the progress panel stays visible.
                    // An unbound field stops the chain midway and leaves the panels handled before
                    // it already changed.
                    v = f.uploadPanel;
                    if (v != null) {
                        v.setVisibility(View.GONE);
                        v = f.inputPanel;
                        if (v != null) {
                            v.setVisibility(View.GONE);
                            v = f.progressPanel;
                            if (v != null) {
                                v.setVisibility(View.VISIBLE);
                                v = f.resultPanel;
                                if (v != null) {
                                    v.setVisibility(View.GONE);
                                    v = f.tvProgressMsg;
                                    if (v != null) {
                                        TextView tv = (TextView) v;
                                        tv.setText(string);
                                        v = f.tvPageCount;
                                        if (v != null) {
                                            v.setVisibility(View.GONE);
                                            // The page count view is hidden before the job starts,
                                            // so no count from an earlier export stays on screen.
                                            // PdfPageExporter gets the fragment and the chosen URI
                                            // and runs on a scope built on the background
                                            // dispatcher, which keeps the export off the UI
                                            // thread.
                                            CoroutineBuilders.launch(CoroutineBuilders.createScope(CoroutineDispatchers.background), null, new PdfPageExporter(f, uri, null), 3);

                                        } else {
                                            NullChecks.throwUninitialized("tvPageCount");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitialized("tvProgressMsg");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitialized("resultPanel");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("progressPanel");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("inputPanel");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("uploadPanel");
                        throw null;
                    }
                }
                break;
            }
            // 다른 PDF 선택 (Upload Panel 열기)
            case 6: {
                ConvertFragment2 f = fragment;
                f.showUploadPanel();
                break;
            }

            // 저장하기
            case 7: {
                ConvertFragment2 f = fragment;
                java.util.ArrayList<java.io.File> finalList = f.selectedItems;
                if (finalList != null) {
                    try {
                        String suffix;
                        String mime;
                        // One timestamp is used for the whole batch, so every page from one save
                        // has the same suffix.
                        long timestamp = java.lang.System.currentTimeMillis();
                        // Any format other than "PNG" gets the .jpg suffix and the image/jpeg MIME
                        // type.
                        if (NullChecks.areEqual(f.selectedFormat, "PNG")) {
                            suffix = ".png";
                        } else {
                            suffix = ".jpg";
                        }

                        if (NullChecks.areEqual(f.selectedFormat, "PNG")) {
                            mime = "image/png";
                        } else {
                            mime = "image/jpeg";
                        }

                        int pageIndex = 0;
                        for (File imgFile : finalList) {

                            int nextPageIndex = pageIndex + 1;

                            // pageIndex can only turn negative if the int overflows after
                            // Integer.MAX_VALUE items; the guard throws instead of writing wrong
                            // page numbers.
                            if (pageIndex < 0) {
                                ArrayUtils2.throwIndexOverflow();
                                throw null;
                            }

                            String baseName = f.selectedType;
                            String displayName;
                            int listSize = finalList.size();
                            // For example, with selectedType "doc", PNG and two files the names
                            // are doc_page_1_T.png and doc_page_2_T.png, where T is the timestamp.
                            // A single file gets doc_T.png with no page number.
                            if (listSize == 1) {
                                displayName = baseName + "_" + timestamp + suffix;
                            } else {
                                displayName = baseName + "_page_" + nextPageIndex + "_" + timestamp + suffix;
                            }

                            // On API 29 and later the file is written through MediaStore into a
                            // fixed subfolder of Documents. Older versions write a File directly
                            // into the public Documents directory and then ask the media scanner
                            // to index it.
                            if (Build.VERSION.SDK_INT >= 29) {
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                                values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + "/Tooly");
                                // The row is inserted with is_pending = 1, so other apps do not
                                // list the entry while its bytes are still being copied.
                                values.put("is_pending", (Integer) 1);

                                ContentResolver resolver = f.requireContext().getContentResolver();
                                Uri uri = resolver.insert(MediaStore.Files.getContentUri("external_primary"), values);

                                // insert returns null when the provider refuses the row. Throwing
                                // lands in the catch below, which shows the error toast and skips
                                // the remaining pages, while pages already written stay saved.
                                if (uri == null) {
                                    throw new Exception("MediaStore insert failed");
                                }

                                OutputStream os = resolver.openOutputStream(uri);
                                // The nested try blocks close each stream with the first failure
                                // attached, then rethrow it into the outer catch.
                                if (os != null) {
                                    try {
                                        FileInputStream fis = new FileInputStream(imgFile);
                                        try {
                                            ByteStreamsKt.copyTo(fis, os, ConstantsKt.DEFAULT_BUFFER_SIZE); // Copy stream
                                        } catch (Throwable th) {
                                            try {
                                                throw th;
                                            } finally {
                                                CloseableKt.closeFinally(fis, th);
                                            }
                                        }
                                        fis.close();
                                    } catch (Throwable th) {
                                        try {
                                            throw th;
                                        } finally {
                                            CloseableKt.closeFinally(os, th);
                                        }
                                    }
                                    os.close();
                                }
                                // Clear the pending flag so the entry becomes visible
                                values.clear();
                                values.put("is_pending", (Integer) 0);
                                resolver.update(uri, values, null, null);
                            } else {
                                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                                File toolyDir = new File(dir, "Tooly");
                                // The result of mkdirs is ignored. If the folder cannot be made,
                                // the FileOutputStream below throws and the outer catch reports
                                // the failure.
                                toolyDir.mkdirs();
                                File file = new File(toolyDir, displayName);

                                FileInputStream fis = new FileInputStream(imgFile);
                                try {
                                    java.io.FileOutputStream os = new java.io.FileOutputStream(file);
                                    try {
                                        ByteStreamsKt.copyTo(fis, os, ConstantsKt.DEFAULT_BUFFER_SIZE); // Copy stream
                                    } catch (Throwable th) {
                                        try {
                                            throw th;
                                        } finally {
                                            CloseableKt.closeFinally(os, th);
                                        }
                                    }
                                    os.close();
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(fis, th);
                                    }
                                }
                                fis.close();

                                // The scan broadcast asks the media scanner to index the new file
                                // so that other apps can list it.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(Uri.fromFile(file));
                                f.requireContext().sendBroadcast(intent);
                            }
                            pageIndex = nextPageIndex;
                        }
                        // The success toast appears only after the loop has gone through every
                        // file. Any exception skips it and shows the long toast instead, with the
                        // exception message after a colon.
                        Toast.makeText(f.getContext(), f.getString(NPFog.d((int) 2130774171)), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        String errorMsg = f.getString(NPFog.d((int) 2130774268));
                        Toast.makeText(f.getContext(), errorMsg + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }

            // 공유하기
            case 8: {
                ConvertFragment2 f = fragment;
                java.util.ArrayList<java.io.File> finalList = f.selectedItems;
                if (finalList != null) {
                    Context ctx = f.getContext();
                    // A fragment that is not attached has no context, so sharing then does
                    // nothing.
                    if (ctx != null) {
                        java.util.ArrayList<Uri> uris = new java.util.ArrayList<>(CollectionSizes.sizeOrDefault(finalList));

                        Iterator<File> iterator = finalList.iterator();
                        int index = 0;
                        int size = finalList.size();

                        // The loop runs as many times as the list size read before it, and the
                        // iterator supplies each file.
                        while (index < size) {
                            File file = iterator.next();
                            index++;
                            // The authority is the package name plus ".fileprovider" and must
                            // match a declared FileProvider. getUriForFile throws
                            // IllegalArgumentException for a file outside that provider's
                            // configured paths, and nothing here catches it.
                            Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file);
                            uris.add(uri);
                        }

                        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);

                        String mimeType;
                        // As with saving, any format other than "PNG" is shared as image/jpeg.
                        if (NullChecks.areEqual(f.selectedFormat, "PNG")) {
                            mimeType = "image/png";
                        } else {
                            mimeType = "image/jpeg";
                        }
                        shareIntent.setType(mimeType);
                        // EXTRA_STREAM takes the whole list of content URIs, which
                        // ACTION_SEND_MULTIPLE needs in order to send several files at once.
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new java.util.ArrayList<>(uris));
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, f.getString(NPFog.d((int) 2130774170)));
                        // Without the read grant the receiving app cannot open the content URIs.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        String chooserTitle = f.getString(NPFog.d((int) 2130774169));
                        // The chooser lets the user pick the target app each time instead of
                        // reusing a default handler.
                        Intent chooser = Intent.createChooser(shareIntent, chooserTitle);
                        f.startActivity(chooser);
                    }
                }
                break;
            }

            // 다른 변환하기
            case 9: {
                ConvertFragment2 f = fragment;
                f.showUploadPanel();
                break;
            }
            // Every code other than 0 to 9 lands here and picks PNG.
            default: {
                ConvertFragment2 f = fragment;
                f.selectFormat("PNG");
                break;
            }
        }
    }
}
