/*
 * Keeps one field of one row's Period in step with what the user types: fieldKind 0 writes hours,
 * 1 writes minutes, and any other value writes seconds. Only afterTextChanged does work. It reads
 * the Period at adapter.items[position], builds a changed copy and stores it back at the same
 * index. ToolSectionAdapter creates three of these per form row and replaces them when a field is
 * bound again, so a reused field drops its old watcher.
 */
package app.home.tools;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import org.joda.time.Period;

import kotlin.text.StringsKt;

public final class PeriodFieldWatcher implements TextWatcher {
    public final int fieldKind;
    public final ToolSectionAdapter adapter;
    /**
     * Fixed at construction; items must still hold an entry at this index when the text changes,
     * or get throws IndexOutOfBoundsException.
     */
    public final int position;

    public PeriodFieldWatcher(ToolSectionAdapter adapter, int position, int fieldKind) {
        this.fieldKind = fieldKind;
        this.adapter = adapter;
        this.position = position;
    }

    private final void unusedChangeA(int start, int before, int count, CharSequence s) {}

    private final void unusedChangeB(int start, int before, int count, CharSequence s) {}

    private final void unusedChangeC(int start, int before, int count, CharSequence s) {}

    private final void unusedChangeD(int start, int before, int count, CharSequence s) {}

    private final void unusedChangeE(int start, int before, int count, CharSequence s) {}

    private final void unusedChangeF(int start, int before, int count, CharSequence s) {}

    /**
     * Only the finished text matters, so this callback and onTextChanged return without work for
     * every kind.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.fieldKind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.fieldKind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ArrayList<Period> items;
        int position;
        Period updated;
        switch (this.fieldKind) {
            case 1:
                items = this.adapter.items;
                position = this.position;
                // Empty text stores 0, and so does text that is no int, such as "1.5" or
                // "3000000000".
                if (editable != null && StringsKt.toIntOrNull(editable.toString()) != null) {
                    // A Joda Period is immutable, so withMinutes returns a new Period that must be
                    // written back with set. For example, 1h 0m 0s with "45" typed becomes 1h 45m
                    // 0s.
                    Period current = items.get(position);
                    int typedValue = Integer.parseInt(editable.toString());
                    updated = current.withMinutes(typedValue);
                } else {
                    Period current = items.get(position);
                    updated = current.withMinutes(0);
                }
                items.set(position, updated);
                return;
            case 0:
                items = this.adapter.items;
                position = this.position;
                // A leading minus parses as well, so typing "-5" stores -5 hours.
                if (editable != null && StringsKt.toIntOrNull(editable.toString()) != null) {
                    Period current = items.get(position);
                    int typedValue = Integer.parseInt(editable.toString());
                    updated = current.withHours(typedValue);
                } else {
                    Period current = items.get(position);
                    updated = current.withHours(0);
                }
                items.set(position, updated);
                return;
            // Kind 2, and any kind not listed above, writes seconds.
            default:
                items = this.adapter.items;
                position = this.position;
                if (editable != null && StringsKt.toIntOrNull(editable.toString()) != null) {
                    Period current = items.get(position);
                    int typedValue = Integer.parseInt(editable.toString());
                    updated = current.withSeconds(typedValue);
                } else {
                    Period current = items.get(position);
                    updated = current.withSeconds(0);
                }
                items.set(position, updated);
                return;
        }
    }
}
