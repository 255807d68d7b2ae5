/*
 * One class serves as many single-method callbacks, keeping a kind and two untyped slots, first
 * and second, that each interface method casts to its own types. Roles include creating
 * components, loading stored transport events with their metadata, applying text edits to an image
 * layer and saving a gradient bitmap. Others are forwarding a result to two listeners, configuring
 * tabs, filling a coroutine element array, deleting or recording dropped events, and starting an
 * in-app review. Only create and execute branch on kind, so each instance must be used through the
 * method its slots were filled for.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.xg_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.obvarel.thetoolsapp.MainActivity;
import com.obvarel.thetoolsapp.Views.GradientMakerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import app.util2.ImageSaver;
import app.library.LibraryVersion;
import compat.AppInfoCompat;
import components.ComponentSpec;
import components.InstanceFactory;
import core.UnitResult;
import app.coroutines.CoroutineContext;
import app.coroutines.Element;
import eventstore.EventStore;
import eventstore.Metadata;
import eventstore.PersistedEvent;
import eventstore.StoreConfig;
import eventstore.StoreFunction;
import events.FavoriteToggleListener;
import functions.PairFunction;
import functions.QuadConsumer;
import guard.GuardedAction;
import helpers.HexTable;
import app.editor.ImageEditorFragment;
import app.editor.GradientMakerFragment;
import app.editor.TextLayer;
import runtime.AngleState;
import logging.DropReason;
import app.random.CallbackDispatcher;
import results.ResultListener;
import results.ResultValue;
import review.ReviewData;
import review.ReviewDataImpl;
import review.ReviewResultReceiver;
import services.ServiceHolder;
import tabs.TabConfigurer;
import tabs.TabEntry;
import tabs.TabItemView;
import tasks.CompletionListener;
import tasks.TaskHandle;
import tasks.TaskSource;
import transport.TransportEvent;
import transportapi.Priority;

public final class TaggedCallback
        implements CompletionListener,
        ResultListener,
        InstanceFactory,
        GuardedAction,
        StoreFunction,
        TabConfigurer,
        QuadConsumer,
        androidx.activity.result.c_2,
        PairFunction {
    /**
     * The other methods ignore kind entirely and depend only on what was placed in first and
     * second.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, then kind, then second.
     */
    public TaggedCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 2 builds a LibraryVersion named by first, with its value computed from the holder's
     * Context. Any other kind runs the spec's factory inside a trace section named by first. The
     * finally block closes the section even when the factory throws.
     */
    @Override
    public Object create(ServiceHolder serviceHolder) {
        switch (kind) {
            case 2:
                return new LibraryVersion((String) first, computeVersionHelper((Context) serviceHolder.get(Context.class), (CallbackDispatcher) second));
            default:
            {
                ComponentSpec componentSpec = (ComponentSpec) second;
                String str = (String) first;
                try {
                    Trace.beginSection(str);
                    return componentSpec.factory.create(serviceHolder);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Loads up to loadBatchSize events: first those at the requested priority, then the remaining
     * room from each other priority in enum order. For example, a batch size of 100 with 60 events
     * at the requested priority leaves room for 40 from the next one.
     */
    @Override
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore) first;
        TransportEvent transportEvent = (TransportEvent) second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        StoreConfig storeConfig = eventStore.config;
        ArrayList arrayList = eventStore.loadEvents(sQLiteDatabase, transportEvent, storeConfig.loadBatchSize);
        for (Priority priority : Priority.values()) {
            if (priority != transportEvent.priority) {
                // i5 is the room left in the batch. Once it reaches zero the loop stops, and no
                // further priorities are queried.
                int i5 = storeConfig.loadBatchSize - arrayList.size();
                if (i5 <= 0) {
                    break;
                }
                arrayList.addAll(eventStore.loadEvents(sQLiteDatabase, transportEvent.withPriority(priority), i5));
            }
        }
        HashMap hashMap = new HashMap();
        // Lists every loaded id: ids 3, 7 and 9 give event_id IN (3,7,9), with a comma after every
        // id but the last. With no events the clause is event_id IN ().
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i6 = 0; i6 < arrayList.size(); i6++) {
            sb.append(((PersistedEvent) arrayList.get(i6)).id);
            if (i6 < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            // Groups metadata rows into one set per event id. The finally block closes the cursor
            // even if reading fails.
            while (query.moveToNext()) {
                long j5 = query.getLong(0);
                Set set = (Set) hashMap.get(Long.valueOf(j5));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(j5), set);
                }
                set.add(new Metadata(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        // Events with metadata are replaced in place with a rebuilt record carrying the name-value
        // pairs. The others stay as loaded, so the list order is unchanged.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            long j10 = persistedEvent.id;
            if (hashMap.containsKey(Long.valueOf(j10))) {
                FavoriteToggleListener listener = persistedEvent.record.toBuilder();
                for (Metadata metadata : (Set<Metadata>) hashMap.get(Long.valueOf(j10))) {
                    listener.addMetadata(metadata.name, metadata.value);
                }
                TransportEvent transportEvent2 = persistedEvent.transportEvent;
                listIterator.set(new PersistedEvent(j10, transportEvent2, listener.build()));
            }
        }
        return arrayList;
    }

    /**
     * Applies edited settings to a text layer. The boxed size, color and bold values are unboxed,
     * and a null throws. A new bitmap is then rendered and the view hierarchy resized to it.
     */
    @Override
    public void accept(String text, Float textSize, Integer color, Boolean bold) {
        TextLayer textLayer = (TextLayer) first;
        ImageEditorFragment editorFragment = (ImageEditorFragment) second;
        float floatValue = textSize;
        int intValue = color;
        boolean booleanValue = bold;
        text.getClass();
        textLayer.getClass();
        textLayer.text = text;
        textLayer.textSize = floatValue;
        textLayer.color = intValue;
        textLayer.bold = booleanValue;
        Bitmap oldBitmap = textLayer.bitmap;
        textLayer.bitmap = textLayer.renderTextBitmap();
        // The old bitmap is recycled only after the replacement has been assigned, so the layer
        // never refers to a recycled bitmap.
        oldBitmap.recycle();
        ImageView imageView = textLayer.imageView;
        // The image view, its container and the overlay all get the new bitmap's size before it is
        // shown and the transform reapplied.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(textLayer.bitmap.getWidth(), textLayer.bitmap.getHeight()));
        textLayer.container.setLayoutParams(new FrameLayout.LayoutParams(textLayer.bitmap.getWidth(), textLayer.bitmap.getHeight()));
        textLayer.overlay.setLayoutParams(new FrameLayout.LayoutParams(textLayer.bitmap.getWidth(), textLayer.bitmap.getHeight()));
        imageView.setImageBitmap(textLayer.bitmap);
        textLayer.applyTransform();
        textLayer.overlay.invalidate();
        editorFragment.selectLayer(textLayer);
    }

    /**
     * Saves the gradient view's bitmap under the name Gradient using the application context. The
     * save runs for any Boolean result that arrives.
     */
    @Override
    public void c(Object obj) {
        Fragment fragment = (GradientMakerFragment) first;
        GradientMakerView gradientMakerView = (GradientMakerView) second;
        Boolean bool = (Boolean) obj;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        applicationContext.getClass();
        ImageSaver.saveImageWithDefaults(applicationContext, gradientMakerView.getViewBitmap(), "Gradient", 0, 24);
    }

    /**
     * The same result goes to first and then to second.
     */
    @Override
    public void onResult(ResultValue value) {
        ((ResultListener) first).onResult(value);
        ((ResultListener) second).onResult(value);
    }

    /**
     * Titles tab i5 with the i5-th string from first, so i5 must be within that array. The string
     * becomes the content description only when the tab has none and the string is non-empty. The
     * pager then jumps to the tab's position without smooth scrolling.
     */
    @Override
    public void configureTab(TabEntry holder, int i5) {
        String str = ((String[]) first)[i5];
        ViewPager2 viewPager2 = (ViewPager2) second;
        if (TextUtils.isEmpty(holder.description) && !TextUtils.isEmpty(str)) {
            holder.view.setContentDescription(str);
        }
        holder.text = str;
        TabItemView itemView = holder.view;
        if (itemView != null) {
            itemView.refresh();
        }
        viewPager2.setCurrentItem(holder.position, false);
    }

    /**
     * Each call stores the element at the index held in angleState and then advances that index,
     * so successive calls fill elements from 0 upward. The array needs room for every call, or an
     * ArrayIndexOutOfBoundsException follows.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineContext[] elements = (CoroutineContext[]) first;
        AngleState angleState = (AngleState) second;
        UnitResult unit = (UnitResult) obj;
        Element element = (Element) obj2;
        unit.getClass();
        int i5 = angleState.value;
        angleState.value = i5 + 1;
        elements[i5] = element;
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 4 deletes the events whose ids the iterable yields and skips the statement when the
     * iterable is empty. Any other kind records a dropped count for each map entry, using the
     * String key and the Integer value, with reason INVALID_PAYLOD.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 4:
                xg_2 storeHolder = (xg_2) first;
                Iterable iterable = (Iterable) second;
                EventStore eventStore = (EventStore) storeHolder.b;
                eventStore.getClass();
                if (iterable.iterator().hasNext()) {
                    String string = "DELETE FROM events WHERE _id in ".concat(EventStore.toInClause(iterable));
                    eventStore.getDatabase().compileStatement(string).execute();
                }
                return null;
            default:
                xg_2 holder = (xg_2) first;
                Iterator it = ((Set) ((HashMap) second).entrySet()).iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ((EventStore) holder.i).recordDropped(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * On success, a no-op review result swaps task for the one returned by h3_2.n(null). Otherwise
     * the review confirmation activity starts with the pending intent, the current system UI flags
     * and a receiver bound to a new task source, and that source's task is followed instead.
     * Either way a kind-4 SpinnerSelectListener is attached; on failure only the exception is
     * read.
     */
    @Override
    public void onComplete(TaskHandle task) {
        HexTable hexTable = (HexTable) first;
        MainActivity mainActivity = (MainActivity) second;
        int i5 = MainActivity.FLAG_NONE;
        task.getClass();
        if (task.isSuccessful()) {
            ReviewDataImpl reviewData = (ReviewDataImpl) (ReviewData) task.getResult();
            if (reviewData.noOp) {
                task = h3_2.n(null);
            } else {
                Intent intent = new Intent(mainActivity, (Class<?>) PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewData.pendingIntent);
                intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource taskSource = new TaskSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) hexTable.handler, taskSource));
                mainActivity.startActivity(intent);
                task = taskSource.task;
            }
            task.getClass();
            task.addCompletionListener(new SpinnerSelectListener(mainActivity, 4));
        } else {
            task.getException();
        }
    }

    /**
     * Returns a detail chosen by the dispatcher's kind, or an empty string when it is unavailable.
     * Kind 1 gives the target SDK and kind 2 the minimum SDK on API 24 and up. Kind 3 gives a form
     * factor, and any other kind the installer package name passed through
     * FirebaseCommonRegistrar.a.
     */
    private static String computeVersionHelper(Context context, CallbackDispatcher dispatcher) {
        String string;
        switch (dispatcher.kind) {
            case 1:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                string = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            case 2:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                    String valueOf = String.valueOf(AppInfoCompat.getMinSdkVersion(applicationInfo2));
                    string = valueOf;
                } else {
                    string = "";
                }
                break;
            case 3:
                // The checks run in order tv, watch, auto and embedded, and the first match wins,
                // so a device reporting both television and watch is labelled tv.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    string = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    string = "watch";
                } else if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    string = "auto";
                } else if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    string = "embedded";
                } else {
                    string = "";
                }
                break;
            default:
                // getInstallerPackageName returns null when no installer is recorded, and that
                // case maps to an empty string.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    string = FirebaseCommonRegistrar.a(installerPackageName);
                } else {
                    string = "";
                }
                break;
        }
        return string;
    }
}
