/*
 * Runs the PDF-to-image conversion as a coroutine body. invoke does the blocking work on the
 * thread that calls it and sends every view change to the main thread through a Handler. Data
 * flows from the Uri through PDFBox rendering into one file per page. Those files are collected in
 * a list that reaches the fragment only after every page is written. The fragment supplies the
 * format, quality, baseName and views, and its imageFiles field is set only on success.
 */
package app.converter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The background part of the PDF-to-image conversion. It renders every page of the picked document
 * at the chosen quality (in dots per inch) into the cache folder, in the chosen format, and then,
 * on the main thread, hands the files to the result panel. A failure shows the error toast and
 * returns to the input panel.
 */
public final class PdfConvertJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PdfToImageFragment fragment;
    public final Uri uri;

    public PdfConvertJob(PdfToImageFragment fragment, Uri uri, Continuation continuation) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Handler main = new Handler(Looper.getMainLooper());
        PdfToImageFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        try {
            // PDFBox-Android is initialised with a context before any document is loaded, so this
            // call comes first.
            PDFBoxResourceLoader.init(context.getApplicationContext());
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null; throwing here sends that case down the same failure
            // path as every other error.
            if (inputStream == null) {
                throw new Exception(context.getString(R.string.pdf_conversion_failed));
            }
            PDDocument document = PDDocument.load(inputStream);
            boolean png = "PNG".equals(fragment.format);
            int pages = document.getNumberOfPages();
            PDFRenderer renderer = new PDFRenderer(document);
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < pages; i++) {
                // page is 1-based and effectively final, so the lambda can capture it. For a
                // 3-page file the label reads 1 / 3, 2 / 3 and 3 / 3, each posted before that page
                // is rendered.
                int page = i + 1;
                main.post(() -> {
                    fragment.tvPageCount.setVisibility(View.VISIBLE);
                    fragment.tvPageCount.setText(page + " / " + pages);
                });
                Bitmap bitmap = renderer.renderImageWithDPI(i, fragment.quality);
                // Example: baseName scan in PNG gives scan_page_1.png. FileOutputStream truncates
                // any existing file of that name in the cache folder.
                File file = new File(context.getCacheDir(), fragment.baseName + "_page_" + page + (png ? ".png" : ".jpg"));
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // PNG is lossless and ignores the quality value; JPEG is written at quality
                    // 90.
                    bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, png ? 100 : 90, out);
                } finally {
                    out.close();
                }
                // Recycling frees each page bitmap's pixels before the next page is rendered, so
                // they do not pile up across the loop.
                bitmap.recycle();
                files.add(file);
            }
            document.close();
            inputStream.close();
            // The file list and the result panel are handed over only after every page is written.
            main.post(() -> {
                fragment.imageFiles = files;
                fragment.tvResultInfo.setText(context.getString(R.string.pdf_to_image_done, files.size()));
                fragment.uploadPanel.setVisibility(View.GONE);
                fragment.inputPanel.setVisibility(View.GONE);
                fragment.progressPanel.setVisibility(View.GONE);
                fragment.resultPanel.setVisibility(View.VISIBLE);
            });
        } catch (Exception e) {
            // The exception is captured by the lambda; the toast shows first, then showInputPanel
            // runs, both on the main thread.
            main.post(() -> {
                Toast.makeText(context, context.getString(R.string.pdf_conversion_failed) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
                fragment.showInputPanel();
            });
        }
        // Both paths return Unit; errors never escape invoke.
        return Unit.INSTANCE;
    }
}
