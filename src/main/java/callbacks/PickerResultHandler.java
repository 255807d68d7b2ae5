/*
 * Receives the picker result from the activity result API and casts it according to kind. For kind
 * 16 it stores the URI, then reads the display name and size through the content resolver, falling
 * back to defaults. It fills the fragment's name field and labels before switching panels.
 */
package callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResultCallback;

import app.converter.PdfToImageFragment;

import java.util.Locale;

/**
 * Result callback shared by the screens that pick a file; kind picks what target is. 16: the
 * PDF-to-image screen, which takes the picked document, shows its name and size and moves on to
 * the input panel. A cancelled pick (null) changes nothing.
 */
public final class PickerResultHandler implements ActivityResultCallback<Object> {
    public final Object target;
    public final int kind;

    public PickerResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 16: {
                PdfToImageFragment fragment = (PdfToImageFragment) target;
                Uri uri = (Uri) result;
                if (uri == null) {
                    return;
                }
                // pdfUri is set before the metadata query, so it is kept even when the query finds
                // no row.
                fragment.pdfUri = uri;
                // These defaults stay when the provider returns no cursor, no row or no such
                // columns: name document.pdf, size 0.
                String name = "document.pdf";
                long size = 0;
                Cursor cursor = fragment.requireContext().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            // getColumnIndex returns -1 for a missing column, which the checks
                            // below skip. A null name also keeps the default.
                            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                            if (nameIndex != -1 && cursor.getString(nameIndex) != null) {
                                name = cursor.getString(nameIndex);
                            }
                            if (sizeIndex != -1) {
                                size = cursor.getLong(sizeIndex);
                            }
                        }
                    } finally {
                        // The finally block closes the cursor even when reading a column throws.
                        cursor.close();
                    }
                }
                // The pages are saved as baseName_page_N, so the ".pdf" ending is dropped.
                fragment.baseName = name.endsWith(".pdf") || name.endsWith(".PDF") ? name.substring(0, name.length() - 4) : name;
                fragment.tvFileName.setText(name);
                // Example: 1572864 bytes show as 1.5 MB, 2048 as 2.0 KB and 900 as 900 B. The
                // decimal mark follows the default locale.
                fragment.tvFileSize.setText(size >= 1024 * 1024 ? String.format(Locale.getDefault(), "%.1f MB", size / (1024.0 * 1024))
                        : size >= 1024 ? String.format(Locale.getDefault(), "%.1f KB", size / 1024.0) : size + " B");
                // The panel switch comes last, once the labels are filled.
                fragment.showInputPanel();
                return;
            }
            // Kinds other than 16 return with no effect.
            default:
                return;
        }
    }
}
