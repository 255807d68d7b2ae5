/*
 * Drives the stopwatch by changing the fragment's fields directly: action 0 starts, 1 stops, 2
 * resets and any other value records a lap. Start and stop post or remove the fragment's update
 * runnable on its handler, reset zeroes all timing fields and clears the laps, and a lap stores
 * the text now shown. The fragment's time text view and adapter must be set by onCreateView before
 * reset or lap is clicked.
 */
package app.tools3;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import runtime.NullChecks;

public final class StopwatchButtonListener implements View.OnClickListener {
    public final int action;
    public final StopwatchFragment fragment;

    public StopwatchButtonListener(StopwatchFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                StopwatchFragment fragment = this.fragment;
                // Start is ignored while running, so a second tap cannot move startTime and lose
                // time already counted.
                if (!fragment.running) {
                    fragment.startTime = System.currentTimeMillis();
                    fragment.running = true;
                    // A zero delay queues the first update at once on the main thread.
                    fragment.handler.postDelayed(fragment.updateRunnable, 0L);
                    return;
                }
                return;
            case 1:
                StopwatchFragment fragment2 = this.fragment;
                if (fragment2.running) {
                    // Folds the current run's elapsedTime into accumulatedTime, so a later start
                    // resumes from the stopped total.
                    fragment2.accumulatedTime += fragment2.elapsedTime;
                    fragment2.running = false;
                    // Removing the callback stops further display updates. Stop does nothing when
                    // the watch is not running.
                    fragment2.handler.removeCallbacks(fragment2.updateRunnable);
                    return;
                }
                return;
            case 2:
                StopwatchFragment fragment3 = this.fragment;
                // Zeroes everything, including lastDisplayedTime, so a state saved after a reset
                // restores 00:00:00.
                fragment3.running = false;
                fragment3.startTime = 0L;
                fragment3.elapsedTime = 0L;
                fragment3.accumulatedTime = 0L;
                fragment3.lastDisplayedTime = 0L;
                fragment3.handler.removeCallbacks(fragment3.updateRunnable);
                TextView textView = fragment3.timeText;
                if (textView != null) {
                    // Matches the shape that updateTimeText produces for zero.
                    textView.setText("00:00:00");
                    fragment3.getLapList().clear();
                    ArrayAdapter<String> arrayAdapter = fragment3.adapter;
                    if (arrayAdapter != null) {
                        arrayAdapter.notifyDataSetChanged();
                        return;
                    }
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                NullChecks.throwUninitialized("stopwatchTimeTextView");
                throw null;
            default:
                StopwatchFragment fragment4 = this.fragment;
                ArrayList lapList = fragment4.getLapList();
                TextView textView2 = fragment4.timeText;
                if (textView2 != null) {
                    // A lap stores the text on display rather than a recomputed time. Duplicates
                    // are kept, so two taps with the same text add two equal entries.
                    lapList.add(textView2.getText().toString());
                    ArrayAdapter<String> arrayAdapter2 = fragment4.adapter;
                    if (arrayAdapter2 != null) {
                        arrayAdapter2.notifyDataSetChanged();
                        return;
                    }
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                NullChecks.throwUninitialized("stopwatchTimeTextView");
                throw null;
        }
    }
}
