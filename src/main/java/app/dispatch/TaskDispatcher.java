/*
 * Routes many unrelated callbacks through one object: the methods cast the stored target to the
 * type they need and, where they switch on kind, pick a behaviour from that number. The largest
 * path handles activity results. It turns a picked image into a colour-picker palette, checks and
 * describes a picked PDF for three fragments, describes a picked file for a fourth, or copies a
 * scan result into an output field. Other methods build a heartbeat service, release a latch,
 * search text, run event-store transactions, create objects by reflection, post a gzip JSON log
 * batch over HTTP, and pass content committed by a keyboard to an edit text. No state is kept
 * between calls beyond the two final fields, so the caller must pair each kind with a target of
 * the matching type.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatEditText;

import agent.AgentPublisher;
import app.home.tools.ToolListAdapter;
import app.util.AppListeners;
import app.data.Item;
import app.colorpicker.ColorCopyFragment;
import app.tools3.ConvertFragment;
import app.tools3.ConvertFragment2;
import app.tools3.DocumentConvertFragment;
import app.tools3.PdfUnlockFragment;
import app.ui.units.QrOutputFragment;
import app.dialogs.BarcodeDecodeTask;
import backend.CctBackend;
import base.ModeColor;
import base.UnitResult;
import checks.NullChecks;
import collections.BaseCollection;
import collections.ColorListUtils;
import components.QualifiedKey;
import components.ServiceFactory;
import construction.InstanceFactory;
import construction.ObjectAllocator;
import container.ServiceHolder;
import crash.NativeComponentProxy;
import deferred.ResultListener;
import deferred.ResultValue;
import encoders.EncodeException;
import functions.ClickCallback;
import functions.PairFunction;
import heartbeat.HeartbeatConsumer;
import heartbeat.HeartbeatService;
import holders.DataBuilder;
import http.HttpResult;
import inputs.ContentInfoSource;
import json.JsonEncoderConfig;
import json.JsonObjectWriter;
import logging.AppLog;
import logs.LogBatch;
import logs.LogReply;
import priority.PriorityCodes;
import ranges.IndexRange;
import ranges.Progression;
import reflection.ReflectionText;
import scheduling.UploadScheduler;
import shared.AppInstance;
import shared.TransportLog;
import store.EventStore;
import sync.GuardedTask;
import tasks.PendingTask;
import tasks.SuccessCallback;
import tasks.TaskContinuation;
import text.StringSearch;
import text.SuffixMatcher;
import transport.TransportEvent;
import viewcompat.ContentBuilder;
import viewcompat.LegacyContentBuilder;
import viewcompat.PlatformContentBuilder;
import viewcompat.ViewContent;

import com.google.android.gms.internal.ads.xg_2;
import com.google.android.gms.internal.ads.xr;
import com.google.android.gms.internal.play_billing.p1_2;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.skydoves.colorpickerview.ColorPickerView;
import com.obvarel.thetoolsapp.MainActivity;
import com.obvarel.thetoolsapp.R;

import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import np.NPFog;

/**
 * Shared callback object; {@code kind} selects which behaviour each method performs on {@code target}.
 */
public final class TaskDispatcher implements SuccessCallback, ServiceFactory, ClickCallback, GuardedTask,
        ResultListener, InstanceFactory, TaskContinuation, PairFunction, ActivityResultCallback {

    /**
     * Chooses the branch in methods that switch on it: 2 in createService, 0 in dispatchResult, 13
     * and 15 to 18 in onActivityResult, 11 in indexOfSequence, 4 in runDatabaseTask, 7 in
     * createInstance and 3 in invoke. Any other value takes that method's default branch.
     * onNativeComponentReady, releaseLatch, sendRequest and onCommitContent ignore it.
     */
    public final int kind;

    /**
     * Its type is never checked here. Each branch casts it to what it needs, so a target that does
     * not fit the kind fails with ClassCastException when that branch runs, not at construction.
     */
    public final Object target;

    /**
     * Stores both values as given. Nothing is validated, so a mismatched kind and target only
     * shows up when the matching callback runs.
     */
    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * With kind 2 the target itself is the service, returned unchanged on every call. Any other
     * kind treats the target as the QualifiedKey that names the Executor. A new HeartbeatService
     * is then built from the holder's Context, the AppInstance persistence key and providers for
     * heartbeat consumers and agent publishers.
     */
    @Override
    public Object createService(ServiceHolder serviceHolder) {
        // Only kind 2 is special here; every other value, including 0, builds a new service on
        // each call.
        switch (this.kind) {
            case 2:
                return this.target;
            default:
                QualifiedKey executorKey = (QualifiedKey) this.target;
                return new HeartbeatService(
                        (Context) serviceHolder.get(Context.class),
                        ((AppInstance) serviceHolder.get(AppInstance.class)).persistenceKey(),
                        serviceHolder.setProvider(HeartbeatConsumer.class),
                        serviceHolder.provider(AgentPublisher.class),
                        (Executor) serviceHolder.getQualified(executorKey));
        }
    }

    /**
     * Both branches do the same thing: they forward the result unchanged to the listener's invoke.
     * The target is cast before the switch, so it must be a SpinnerSelectListener whatever the
     * kind.
     */
    @Override
    public void dispatchResult(Object result) {
        int currentKind = this.kind;
        SpinnerSelectListener listener = (SpinnerSelectListener) this.target;
        switch (currentKind) {
            case 0:
                int flag = MainActivity.FLAG_NONE;
                listener.invoke(result);
                return;
            default:
                int defaultFlag = MainActivity.FLAG_NONE;
                listener.invoke(result);
                return;
        }
    }

    /**
     * The runtime type of value depends on kind: kinds 13 and 15 to 18 expect a Uri from a content
     * picker, and every other kind expects a ScanIntentResult. A null Uri, as when the picker is
     * dismissed, leaves the fragment unchanged.
     */
    @Override
    public void onActivityResult(Object value) {
        int currentKind = this.kind;
        Object owner = this.target;
        // Used as the shown name when the provider gives no display name, so the title and base
        // name fall back to it.
        String defaultName = "document.pdf";

        switch (currentKind) {
            case 13:
                ColorCopyFragment fragment = (ColorCopyFragment) owner;
                Uri uri = (Uri) value;

                if (uri != null) {

                    // Hides the upload panel (8 is View.GONE) and shows the picker and secondary
                    // panel (0 is View.VISIBLE) before the image is read. The panels are therefore
                    // already switched even when opening the stream fails later.
                    View uploadPanel = fragment.uploadPanel;
                    if (uploadPanel == null) {
                        NullChecks.throwUninitialized("uploadPanel");
                        // Stops this path even if the helper returns, so the panel is never
                        // dereferenced while null.
                        throw null;
                    }
                    uploadPanel.setVisibility(8);

                    View colorPickerContainer = fragment.colorPickerContainer;
                    if (colorPickerContainer == null) {
                        NullChecks.throwUninitialized("colorPickerContainer");
                        throw null;
                    }
                    colorPickerContainer.setVisibility(0);

                    View colorPanel = fragment.secondaryPanel;
                    if (colorPanel == null) {
                        NullChecks.throwUninitialized("colorPanel");
                        throw null;
                    }
                    colorPanel.setVisibility(0);

                    try {
                        Context ctx = fragment.getContext();
                        // If the fragment has lost its Context, no resolver is taken and a null
                        // stream goes on to decoding instead of throwing here.
                        ContentResolver resolver = (ctx != null) ? ctx.getContentResolver() : null;
                        InputStream inputStream = (resolver != null)
                                ? resolver.openInputStream(uri)
                                : null;

                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        BitmapDrawable drawable = new BitmapDrawable(fragment.getResources(), bitmap);

                        // Reads the same field again, this time as the ColorPickerView whose
                        // palette receives the decoded image.
                        ColorPickerView picker = fragment.colorPickerContainer;
                        if (picker == null) {
                            NullChecks.throwUninitialized("colorPickerContainer");
                            throw null;
                        }
                        picker.setPaletteDrawable(drawable);

                    } catch (FileNotFoundException e) {
                        // Only a missing or unopenable file reaches this handler. The user sees a
                        // short toast, and the panels stay in their picker layout.
                        e.printStackTrace();
                        Toast.makeText(
                                fragment.getContext(),
                                fragment.getString(NPFog.d(2130774996)),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                }
                return;

            case 15:
                ConvertFragment convert15 = (ConvertFragment) owner;
                Uri uri15 = (Uri) value;

                if (uri15 != null) {

                    // Checks the provider's MIME type first. When it is exactly application/pdf,
                    // the name lookup below is skipped.
                    String type = convert15.requireContext()
                            .getContentResolver()
                            .getType(uri15);

                    boolean isPdf = NullChecks.areEqual(type, "application/pdf");

                    if (!isPdf) {

                        // Falls back to the display name when the MIME type is missing or
                        // different. "Report.PDF" lowercases to "report.pdf" and is accepted,
                        // while a row without a name leaves "" and is rejected.
                        String filename = "";
                        Cursor cursor = convert15.requireContext().getContentResolver()
                                .query(uri15, null, null, null, null);

                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    int index =
                                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                                    if (index != -1) {
                                        String name = cursor.getString(index);
                                        if (name != null) filename = name;
                                    }
                                }
                            } catch (Throwable error) {
                                // Closes the cursor while keeping the original error, then
                                // rethrows it. The normal path closes the cursor just after the
                                // try block instead.
                                CloseableKt.closeFinally(cursor, error);
                                throw error;
                            }
                            cursor.close();
                        }

                        isPdf = SuffixMatcher.endsWith(
                                filename.toLowerCase(Locale.ROOT),
                                ".pdf",
                                false
                        );
                    }

                    // A rejected file only raises a long toast. selectedUri and the labels keep
                    // whatever an earlier pick set.
                    if (!isPdf) {

                        Toast.makeText(
                                convert15.requireContext(),
                                convert15.getString(NPFog.d(2130774257)),
                                Toast.LENGTH_LONG
                        ).show();

                    } else {

                        // The Uri is stored before metadata is read, so it stays selected even if
                        // the query below throws.
                        convert15.selectedUri = uri15;

                        // Stays 0 when the provider has no SIZE column or no row, which shows as
                        // "0 B".
                        long size = 0L;
                        String name = defaultName;

                        Context ctx = convert15.getContext();

                        if (ctx != null) {
                            ContentResolver cr = ctx.getContentResolver();

                            if (cr != null) {
                                Cursor cursor = cr.query(uri15, null, null, null, null);

                                if (cursor != null) {
                                    try {
                                        if (cursor.moveToFirst()) {

                                            int nameIndex =
                                                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                                            int sizeIndex =
                                                    cursor.getColumnIndex(OpenableColumns.SIZE);

                                            if (nameIndex != -1) {
                                                String n = cursor.getString(nameIndex);
                                                if (n != null) name = n;
                                            }

                                            if (sizeIndex != -1) {
                                                size = cursor.getLong(sizeIndex);
                                            }
                                        }
                                    } catch (Throwable error) {
                                        CloseableKt.closeFinally(cursor, error);
                                        throw error;
                                    }
                                    cursor.close();
                                }
                            }
                        }

                        // Strips ".pdf" and then ".PDF" to get a base name: "scan.pdf" gives
                        // "scan". A mixed-case ending such as "scan.Pdf" matches neither and stays
                        // whole.
                        String safeName =
                                StringSearch.removeSuffix(
                                        StringSearch.removeSuffix(name, ".pdf"),
                                        ".PDF"
                                );

                        convert15.sourceType = safeName;

                        TextView tvFileName = convert15.tvTitle;

                        if (tvFileName == null) {
                            NullChecks.throwUninitialized("tvFileName");
                            throw null;
                        }

                        // The title shows the full display name with its extension; only the
                        // stored base name drops it.
                        tvFileName.setText(name);

                        String sizeStr;

                        // Picks the unit from fixed binary thresholds. 1,572,864 bytes gives "1.5
                        // MB", 2,048 gives "2.0 KB" and 512 gives "512 B". String.format uses the
                        // default locale, so the decimal mark may be a comma.
                        if (size >= 1024L * 1024L) {
                            sizeStr = String.format(
                                    "%.1f MB",
                                    size / (1024.0 * 1024.0)
                            );
                        } else if (size >= 1024L) {
                            sizeStr = String.format(
                                    "%.1f KB",
                                    size / 1024.0
                            );
                        } else {
                            sizeStr = size + " B";
                        }

                        TextView tvFileSize = convert15.tvSubtitle;

                        if (tvFileSize == null) {
                            NullChecks.throwUninitialized("tvFileSize");
                            throw null;
                        }

                        tvFileSize.setText(sizeStr);

                        // Called last, after the Uri, base name and both labels are set.
                        convert15.showInputPanel();
                    }
                }

                return;

            case 16:
                // Same check-and-describe flow as kind 15. Here the base name goes to selectedType
                // and the size text to tvProgressMsg.
                ConvertFragment2 convert16 = (ConvertFragment2) owner;
                Uri uri16 = (Uri) value;

                if (uri16 != null) {

                    String type = convert16.requireContext()
                            .getContentResolver()
                            .getType(uri16);

                    // As in kind 15, an exact application/pdf type skips the name-based check.
                    boolean isPdf = NullChecks.areEqual(type, "application/pdf");

                    if (!isPdf) {

                        // The lowercased display name must end in ".pdf". An empty or missing name
                        // fails the check.
                        String filename = "";
                        Cursor cursor = convert16.requireContext().getContentResolver()
                                .query(uri16, null, null, null, null);

                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    int index =
                                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                                    if (index != -1) {
                                        String name = cursor.getString(index);
                                        if (name != null) filename = name;
                                    }
                                }
                            } catch (Throwable error) {
                                // Closes the cursor without losing the thrown error, then
                                // rethrows.
                                CloseableKt.closeFinally(cursor, error);
                                throw error;
                            }
                            cursor.close();
                        }

                        isPdf = SuffixMatcher.endsWith(
                                filename.toLowerCase(Locale.ROOT),
                                ".pdf",
                                false
                        );
                    }

                    // A rejection keeps the previous selection and only shows the toast.
                    if (!isPdf) {

                        Toast.makeText(
                                convert16.requireContext(),
                                convert16.getString(NPFog.d(2130774257)),
                                Toast.LENGTH_LONG
                        ).show();

                    } else {

                        // Stored before the metadata query, so a query failure still leaves this
                        // Uri selected.
                        convert16.selectedUri = uri16;

                        long size = 0L;
                        String name = defaultName;

                        Context ctx = convert16.getContext();

                        if (ctx != null) {
                            ContentResolver cr = ctx.getContentResolver();

                            if (cr != null) {
                                Cursor cursor = cr.query(uri16, null, null, null, null);

                                if (cursor != null) {
                                    try {
                                        if (cursor.moveToFirst()) {

                                            int nameIndex =
                                                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                                            int sizeIndex =
                                                    cursor.getColumnIndex(OpenableColumns.SIZE);

                                            if (nameIndex != -1) {
                                                String n = cursor.getString(nameIndex);
                                                if (n != null) name = n;
                                            }

                                            if (sizeIndex != -1) {
                                                size = cursor.getLong(sizeIndex);
                                            }
                                        }
                                    } catch (Throwable error) {
                                        CloseableKt.closeFinally(cursor, error);
                                        throw error;
                                    }
                                    cursor.close();
                                }
                            }
                        }

                        // Same suffix stripping as kind 15; only the two exact casings are
                        // removed.
                        String safeName =
                                StringSearch.removeSuffix(
                                        StringSearch.removeSuffix(name, ".pdf"),
                                        ".PDF"
                                );

                        convert16.selectedType = safeName;

                        TextView tvFileName = convert16.tvTitle;

                        if (tvFileName == null) {
                            NullChecks.throwUninitialized("tvFileName");
                            throw null;
                        }

                        tvFileName.setText(name);

                        String sizeStr;

                        // Same unit thresholds: at least 1,048,576 bytes shows MB and at least
                        // 1,024 shows KB.
                        if (size >= 1024L * 1024L) {
                            sizeStr = String.format(
                                    "%.1f MB",
                                    size / (1024.0 * 1024.0)
                            );
                        } else if (size >= 1024L) {
                            sizeStr = String.format(
                                    "%.1f KB",
                                    size / 1024.0
                            );
                        } else {
                            sizeStr = size + " B";
                        }

                        // In this fragment the size text goes into its progress-message view.
                        TextView tvFileSize = convert16.tvProgressMsg;

                        if (tvFileSize == null) {
                            NullChecks.throwUninitialized("tvFileSize");
                            throw null;
                        }

                        tvFileSize.setText(sizeStr);

                        convert16.showInputPanel();
                    }
                }

                return;

            case 17:
                // Same check-and-describe flow again. The base name is stored in outputName, and
                // the labels are the fragment's own file-name and file-size views.
                DocumentConvertFragment documentConvert17 = (DocumentConvertFragment) owner;
                Uri uri17 = (Uri) value;

                if (uri17 != null) {

                    String type = documentConvert17.requireContext()
                            .getContentResolver()
                            .getType(uri17);

                    // The MIME check comes first; the display-name fallback runs only when it
                    // fails.
                    boolean isPdf = NullChecks.areEqual(type, "application/pdf");

                    if (!isPdf) {

                        String filename = "";
                        Cursor cursor = documentConvert17.requireContext().getContentResolver()
                                .query(uri17, null, null, null, null);

                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    int index =
                                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                                    if (index != -1) {
                                        String name = cursor.getString(index);
                                        if (name != null) filename = name;
                                    }
                                }
                            } catch (Throwable error) {
                                // Keeps the original error while closing the cursor, then rethrows
                                // it.
                                CloseableKt.closeFinally(cursor, error);
                                throw error;
                            }
                            cursor.close();
                        }

                        isPdf = SuffixMatcher.endsWith(
                                filename.toLowerCase(Locale.ROOT),
                                ".pdf",
                                false
                        );
                    }

                    // Rejection shows a long toast and leaves earlier state unchanged.
                    if (!isPdf) {

                        Toast.makeText(
                                documentConvert17.requireContext(),
                                documentConvert17.getString(NPFog.d(2130774257)),
                                Toast.LENGTH_LONG
                        ).show();

                    } else {

                        // The Uri is kept before name and size are looked up.
                        documentConvert17.selectedUri = uri17;

                        long size = 0L;
                        String name = defaultName;

                        Context ctx = documentConvert17.getContext();

                        if (ctx != null) {
                            ContentResolver cr = ctx.getContentResolver();

                            if (cr != null) {
                                Cursor cursor = cr.query(uri17, null, null, null, null);

                                if (cursor != null) {
                                    try {
                                        if (cursor.moveToFirst()) {

                                            int nameIndex =
                                                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                                            int sizeIndex =
                                                    cursor.getColumnIndex(OpenableColumns.SIZE);

                                            if (nameIndex != -1) {
                                                String n = cursor.getString(nameIndex);
                                                if (n != null) name = n;
                                            }

                                            if (sizeIndex != -1) {
                                                size = cursor.getLong(sizeIndex);
                                            }
                                        }
                                    } catch (Throwable error) {
                                        CloseableKt.closeFinally(cursor, error);
                                        throw error;
                                    }
                                    cursor.close();
                                }
                            }
                        }

                        // "notes.pdf" becomes "notes" in outputName, while the title below still
                        // shows "notes.pdf".
                        String safeName =
                                StringSearch.removeSuffix(
                                        StringSearch.removeSuffix(name, ".pdf"),
                                        ".PDF"
                                );

                        documentConvert17.outputName = safeName;

                        TextView tvFileName = documentConvert17.tvFileName;

                        if (tvFileName == null) {
                            NullChecks.throwUninitialized("tvFileName");
                            throw null;
                        }

                        tvFileName.setText(name);

                        String sizeStr;

                        // The same three-way size formatting as the other PDF branches.
                        if (size >= 1024L * 1024L) {
                            sizeStr = String.format(
                                    "%.1f MB",
                                    size / (1024.0 * 1024.0)
                            );
                        } else if (size >= 1024L) {
                            sizeStr = String.format(
                                    "%.1f KB",
                                    size / 1024.0
                            );
                        } else {
                            sizeStr = size + " B";
                        }

                        TextView tvFileSize = documentConvert17.tvFileSize;

                        if (tvFileSize == null) {
                            NullChecks.throwUninitialized("tvFileSize");
                            throw null;
                        }

                        tvFileSize.setText(sizeStr);

                        documentConvert17.showInputPanel();
                    }
                }

                return;

            case 18:
                // Unlike kinds 15 to 17, this branch does no PDF check: any picked Uri is stored
                // and described. It also stores no base name, only setting the two labels.
                PdfUnlockFragment pdfUnlock18 = (PdfUnlockFragment) owner;
                Uri uri18 = (Uri) value;

                if (uri18 != null) {

                    pdfUnlock18.selectedUri = uri18;

                    long size = 0L;
                    String name = defaultName;

                    Context ctx = pdfUnlock18.getContext();

                    // Without a Context the name stays "document.pdf" and the size stays 0, so the
                    // labels show those defaults.
                    if (ctx != null) {
                        ContentResolver cr = ctx.getContentResolver();

                        if (cr != null) {
                            Cursor cursor = cr.query(uri18, null, null, null, null);

                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {

                                        int nameIndex =
                                                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                                        int sizeIndex =
                                                cursor.getColumnIndex(OpenableColumns.SIZE);

                                        if (nameIndex != -1) {
                                            String n = cursor.getString(nameIndex);
                                            if (n != null) name = n;
                                        }

                                        if (sizeIndex != -1) {
                                            size = cursor.getLong(sizeIndex);
                                        }
                                    }
                                } catch (Throwable error) {
                                    // Closes the cursor and keeps the original error before
                                    // rethrowing.
                                    CloseableKt.closeFinally(cursor, error);
                                    throw error;
                                }
                                cursor.close();
                            }
                        }
                    }

                    String sizeStr;

                    // Formats the size before the labels are touched: 3,145,728 bytes becomes "3.0
                    // MB".
                    if (size >= 1024L * 1024L) {
                        sizeStr = String.format(
                                "%.1f MB",
                                size / (1024.0 * 1024.0)
                        );
                    } else if (size >= 1024L) {
                        sizeStr = String.format(
                                "%.1f KB",
                                size / 1024.0
                        );
                    } else {
                        sizeStr = size + " B";
                    }

                    TextView tvFileName = pdfUnlock18.tvFileName;

                    if (tvFileName == null) {
                        NullChecks.throwUninitialized("tvFileName");
                        throw null;
                    }

                    tvFileName.setText(name);

                    TextView tvFileSize = pdfUnlock18.tvFileInfo;

                    if (tvFileSize == null) {
                        NullChecks.throwUninitialized("tvFileSize");
                        throw null;
                    }

                    tvFileSize.setText(sizeStr);

                    // Shows the input panel once both labels are filled.
                    pdfUnlock18.showInputPanel();
                }

                return;

            // Every kind other than 13 and 15 to 18 treats the value as a scan result. A result
            // without text changes nothing.
            default:
                QrOutputFragment qrFragment = (QrOutputFragment) owner;
                ScanIntentResult scanResult = (ScanIntentResult) value;

                // Null contents mean the scan returned no text, and the output field is left as it
                // was.
                String text = scanResult.getContents();

                if (text != null) {
                    String scannedText = "Scanned: " + text;

                    // Echoes the scanned text to standard output before it is shown.
                    System.out.println(scannedText);

                    TextView outputEdit = qrFragment.outputEdit;

                    if (outputEdit == null) {
                        NullChecks.throwUninitialized("editOutput");
                        throw null;
                    }

                    // Reads the contents again from the result. The result holds the same text
                    // already checked for null.
                    outputEdit.setText(scanResult.getContents());
                }

                return;
        }
    }


    /**
     * Ignores kind. Logs at debug level (3 is Log.DEBUG) only when that level is enabled for the
     * tag. It then stores the resolved value, cast to NativeComponentProxy, into the target
     * proxy's delegate, so callers of the proxy reach the component from then on.
     */
    @Override
    public void onNativeComponentReady(ResultValue resultValue) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.delegate.set((NativeComponentProxy) resultValue.get());
    }

    /**
     * Ignores kind and the task's outcome. Each call counts the target latch down once, so a
     * thread waiting on it resumes when the count reaches zero. It returns null as the
     * continuation result.
     */
    @Override
    public Object releaseLatch(PendingTask task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        countDownLatch.countDown();
        return null;
    }

    /**
     * Finds the first match at or after start and returns its position as a ModeColor of (index,
     * length), or null when nothing matches. Kind 11 searches for any character of a char array.
     * Any other kind searches for the strings in a list.
     */
    @Override
    public Object indexOfSequence(Object input, Object start) {
        switch (this.kind) {
            case 11:
                char[] chars = (char[]) this.target;
                CharSequence text = (CharSequence) input;
                int startIndex = (Integer) start;
                int index = StringSearch.indexOfAnyChar(text, chars, startIndex, false);
                // A character match always has length 1. For chars {',', ';'} in "a;b" from 0, it
                // returns (1, 1).
                return index < 0 ? null : new ModeColor(index, 1);
            default:
                List<String> strings = (List<String>) this.target;
                CharSequence searchText = (CharSequence) input;
                int fromIndex = (Integer) start;
                ModeColor match = null;

                // With one string, the search reduces to a plain substring search from the start
                // index.
                if (strings.size() == 1) {
                    Iterable<String> iterable = strings;
                    String next;
                    if (iterable instanceof List) {
                        List<String> list = (List<String>) iterable;
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            AppLog.throwIllegalArgument("List has more than one element.");
                            return null;
                        }
                        // The size was already checked to be 1, so this takes the only element.
                        next = list.get(0);
                    } else {
                        Iterator<String> it = iterable.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        next = it.next();
                        if (it.hasNext()) {
                            AppLog.throwIllegalArgument("Collection has more than one element.");
                            return null;
                        }
                    }
                    int foundIndex = StringSearch.indexOfDefault(searchText, next, fromIndex, false, 4);
                    if (foundIndex >= 0) {
                        match = new ModeColor(foundIndex, next);
                    }
                } else {
                    // Only the several-strings path clamps a negative start to 0; the
                    // single-string search receives the start as given.
                    if (fromIndex < 0) {
                        fromIndex = 0;
                    }
                    // Builds the positions to try, from the start index up to the text length with
                    // step 1. Each position is tested against every candidate in list order.
                    Progression range = new IndexRange(fromIndex, searchText.length(), 1);
                    int step = range.step;
                    int last = range.last;
                    if (searchText instanceof String) {
                        // Skips the scan entirely when the range is empty, such as a start index
                        // beyond its last position.
                        if (((step > 0 && fromIndex <= last) || (step < 0 && last <= fromIndex))) {
                            while (true) {
                                String found = null;
                                for (Iterator<String> it2 = strings.iterator(); it2.hasNext(); ) {
                                    String candidate = it2.next();
                                    String value = (String) searchText;
                                    // At each position the first candidate in list order wins, not
                                    // the longest. For ["ab", "abc"] in "xabc" from 0, position 1
                                    // matches "ab" and gives (1, 2). String.regionMatches returns
                                    // false when the candidate would run past the end of the text.
                                    if (candidate.regionMatches(0, value, fromIndex, candidate.length())) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new ModeColor(fromIndex, found);
                                    break;
                                }
                                // Stops after testing the last position of the range, so the loop
                                // cannot step past it.
                                if (fromIndex == last) {
                                    break;
                                }
                                fromIndex += step;
                            }
                        }
                    } else {
                        // Same scan for a CharSequence that is not a String, using the helper's
                        // region compare instead of String.regionMatches.
                        if (((step > 0 && fromIndex <= last) || (step < 0 && last <= fromIndex))) {
                            while (true) {
                                String found = null;
                                for (Iterator<String> it3 = strings.iterator(); it3.hasNext(); ) {
                                    String candidate = it3.next();
                                    if (StringSearch.regionMatchesAt(candidate, 0, searchText, fromIndex,
                                            candidate.length(), false)) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new ModeColor(fromIndex, found);
                                    break;
                                }
                                if (fromIndex == last) {
                                    break;
                                }
                                fromIndex += step;
                            }
                        }
                    }

                }

                if (match != null) {
                    // Turns the (index, matched string) pair into (index, length of the match),
                    // the same shape as the character branch.
                    return new ModeColor(match.first, Integer.valueOf(((String) match.second).length()));
                }
                return null;
        }
    }

    /**
     * Both branches open a transaction on the event store's database. Changes are committed only
     * when setTransactionSuccessful is reached, and endTransaction in the finally block rolls back
     * otherwise.
     */
    @Override
    public Object runDatabaseTask() {
        switch (this.kind) {
            case 4:
                // The target for kind 4 holds the EventStore in its i field.
                EventStore store = (EventStore) ((xg_2) this.target).i;
                SQLiteDatabase database = store.database();
                database.beginTransaction();
                try {
                    // Clears every dropped-event record and stamps the metrics upload time with
                    // the store's clock. Both steps commit together or not at all.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            default:
                // The target holds the EventStore in its y field and the UploadScheduler in its z
                // field.
                xr owner = (xr) this.target;
                SQLiteDatabase eventsDatabase = ((EventStore) owner.y).database();
                eventsDatabase.beginTransaction();
                ArrayList arrayList;
                try {
                    // Selects each transport context that has at least one event, once per context
                    // thanks to distinct.
                    Cursor rawQuery = eventsDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        arrayList = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            DataBuilder builder = TransportEvent.builder();
                            builder.setBackendName(rawQuery.getString(1));
                            // Column 2 holds the priority as an integer code, converted back
                            // through PriorityCodes.
                            builder.option = PriorityCodes.fromValue(rawQuery.getInt(2));
                            String extras = rawQuery.getString(3);
                            // Extras are stored as Base64 text (flag 0 is Base64.DEFAULT). A null
                            // column leaves the payload null instead of decoding.
                            builder.payload = extras == null ? null : Base64.decode(extras, 0);
                            arrayList.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed even if building an event throws. The transaction
                        // then ends without being marked successful.
                        rawQuery.close();
                    }
                    eventsDatabase.setTransactionSuccessful();
                } finally {
                    eventsDatabase.endTransaction();
                }
                // Scheduling runs after endTransaction, so no upload is scheduled while the
                // transaction is still open. Each context gets one schedule call with arguments 1
                // and false.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((UploadScheduler) owner.z).schedule((TransportEvent) it.next(), 1, false);
                }
                return null;
        }
    }

    /**
     * Kind 7 treats the target as a no-argument Constructor. Any other kind treats it as a Class
     * and allocates it through ObjectAllocator.DEFAULT without running a constructor. Failures in
     * both branches come out as runtime exceptions that name the constructor or class.
     */
    @Override
    public Object createInstance() {
        Object newInstance;
        Constructor constructor;
        int currentKind = this.kind;
        Object owner = this.target;
        switch (currentKind) {
            case 7:
                constructor = (Constructor) owner;
                newInstance = null;
                try {
                    // Passing null calls the constructor with no arguments.
                    newInstance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    // Wraps an abstract-class or similar instantiation failure in a
                    // RuntimeException that names the constructor.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionText.describeConstructor(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // Passes on the exception thrown inside the constructor as the cause, not the
                    // reflective wrapper.
                    AppListeners.throwRuntimeWithThrowable("Failed to invoke constructor '" + ReflectionText.describeConstructor(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    p1_2 reflectionHelper = ReflectionText.HELPER;
                    AppListeners.throwRuntimeWithThrowable("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                return newInstance;
            default:
                Class cls = (Class) owner;
                try {
                    // Creates the instance without calling any constructor of the class, so its
                    // fields keep their default values.
                    newInstance = ObjectAllocator.DEFAULT.allocate(cls);
                    return newInstance;
                } catch (Exception e) {
                    // Any allocation failure becomes a RuntimeException whose message names the
                    // class.
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    /**
     * Ignores kind. The request carries the URL in target, an optional API key in option and the
     * LogBatch in payload. The batch is posted as gzip-compressed JSON. A 200 reply yields the
     * server's next-request delay; a redirect yields its Location; other codes come back bare.
     * Connection failures map to 500 and write failures to 400 without throwing.
     */
    public HttpResult sendRequest(DataBuilder request) throws IOException {
        CctBackend backend = (CctBackend) this.target;
        URL url = (URL) request.target;

        String tag;
        tag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is 30 seconds; the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 is returned with its Location so the
        // caller decides whether to resend.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.option;

        // The key header is sent only when the request has a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Try-with-resources closes the gzip stream before the connection stream. Closing the gzip
        // stream writes the gzip trailer before the response is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            LogBatch batch = (LogBatch) request.payload;
            JsonEncoderConfig config = (JsonEncoderConfig) backend.encoder.config;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            JsonObjectWriter jsonWriter = new JsonObjectWriter(bufferedWriter, config.objectEncoders,
                    config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jsonWriter.write(batch);
            jsonWriter.finish();
            // Flushes the buffered JSON into the gzip stream before the resources close.
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResult(500, (URL) null, 0);
        } catch (EncodeException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResult(400, (URL) null, 0);
        }

        // Reading the code waits for the server's reply to the request just written.
        int responseCode = httpURLConnection.getResponseCode();
        Integer statusCode = responseCode;
        tag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Status Code: %d", statusCode));
        }
        TransportLog.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLog.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Any code other than 200 and the three redirect codes is returned with no URL and a delay
        // of 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new HttpResult(responseCode, (URL) null, 0);
            }
            // The body is decompressed only when the reply says gzip; otherwise the raw stream is
            // parsed as it is.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                // The parsed reply's nextRequestMillis travels back in the result for the caller
                // to use.
                long nextRequestMillis = LogReply.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                return new HttpResult(responseCode, (URL) null, nextRequestMillis);
            }
        }
        // A redirect carries the Location header as the new URL, with a delay of 0.
        return new HttpResult(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
    }

    /**
     * Kind 3 treats the result as a Map whose keys become a list: it saves them as a string set
     * and appends a currency tool item to the adapter. Any other kind renders one element for a
     * collection's text form.
     */
    @Override
    public Object invoke(Object result) {
        switch (this.kind) {
            case 3:
                ToolListAdapter toolListAdapter = (ToolListAdapter) this.target;
                Map data = (Map) result;
                // Only the map's keys are used; the values are ignored.
                List currencyList = ColorListUtils.toList(data.keySet());
                SharedPreferences sharedPreferences = toolListAdapter.prefs;

                if (sharedPreferences == null) {
                    NullChecks.throwUninitialized("sharedPreferences");
                    throw null;
                }

                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Saved as a set under "currency_list", so order and duplicates are not kept in
                // preferences. apply() writes to disk in the background.
                edit.putStringSet("currency_list", ColorListUtils.toSet(currencyList));
                edit.apply();

                // Adds one tool entry carrying the key list in memory order. The label comes from
                // a resource string and must not be null.
                toolListAdapter.tools.add(
                        new Item(
                                0,
                                Objects.requireNonNull(
                                        toolListAdapter.context.getString(NPFog.d(2130774687))
                                ),
                                R.drawable.icon_currency_exchange,
                                10,
                                currencyList
                        )
                );

                // Returns the unit result, since the caller expects a value from this function.
                return UnitResult.INSTANCE;
            default:
                BaseCollection caller = (BaseCollection) this.target;

                // An element that is the collection itself prints as "(this Collection)" rather
                // than its own text. This avoids endless recursion when a collection contains
                // itself.
                return result == caller
                        ? "(this Collection)"
                        : String.valueOf(result);
        }
    }

    /**
     * Ignores kind. Passes keyboard-committed content into the target edit text and returns true
     * only when the view consumes all of it. It returns false when a requested read permission
     * cannot be obtained.
     */
    public boolean onCommitContent(BarcodeDecodeTask barcodeDecodeTask, int flags, Bundle bundle) {
        AppCompatEditText editText = (AppCompatEditText) this.target;
        // Bit 1 of flags asks for read permission on the content Uri. That request is made only on
        // API 25 and above.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoSource) barcodeDecodeTask.contentInfo).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoSource) barcodeDecodeTask.contentInfo).unwrap();
            // Copies the caller's bundle before adding the key, so the bundle passed in is not
            // changed.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoSource info = (ContentInfoSource) barcodeDecodeTask.contentInfo;
        // Wraps the single content Uri in a ClipData with the provider's description.
        ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.contentUri()));
        ContentBuilder builder;
        // From API 31 the platform builder is used; earlier releases fill the legacy builder's
        // fields directly. Source 2 marks the content as coming from an input method.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(info.linkUri());
        builder.setExtras(bundle);
        // receiveContent returns whatever the view did not consume. Null means everything was
        // taken, which is reported as success.
        return ViewContent.receiveContent(editText, builder.build()) == null;
    }
}
