/*
 * Stopwatch screen with a time display, start, stop, reset and lap buttons, and a list of lap
 * strings. handler runs updateRunnable on the main looper, and showTime renders a millisecond
 * count as minutes, seconds and hundredths. The timing state is startTime, timeSwapBuff,
 * updateTime and running. onSaveInstanceState folds the time run so far into timeSwapBuff, and
 * onCreateView restores it, posting the runnable again if the stopwatch was running. onDestroyView
 * removes pending posts so the runnable does not outlive the view.
 */
package app.converter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import app.calc.LineUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class StopwatchFragment extends Fragment {
    public ArrayAdapter adapter;
    /**
     * Lap texts shown through adapter. The list is recreated in each onCreateView, so laps survive
     * recreation only through the saved state.
     */
    public ArrayList ListElementsArrayList;
    public TextView stopwatchTimeTextView;
    public Button startButton;
    public Button stopButton;
    public Button resetButton;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread and may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long startTime = 0L;
    public long elapsedTime = 0L;
    /**
     * Time accumulated before the current start. While the stopwatch is running,
     * onSaveInstanceState adds now minus startTime to it.
     */
    public long timeSwapBuff = 0L;
    public long updateTime = 0L;
    public boolean running;


    public final ArrayList getListElementsArrayList() {
        ArrayList list = this.ListElementsArrayList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ListElementsArrayList");
            throw null;
        } else {
            return list;
        }
    }

    public final void showTime(long time) {
        // Example with 125430 ms: 125 seconds gives 2 minutes and 5 seconds, and 430 ms gives 43
        // hundredths, so the pattern yields 02:05:43. Minutes do not wrap at an hour, so 3600000
        // ms shows as 60:00:00.
        int seconds = (int) (time / 1000L);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        int milliseconds = (int) (time % 1000L);
        TextView textView = this.stopwatchTimeTextView;
        if (textView != null) {
            LineUtils.setFormattedText(new Object[]{minutes, seconds, milliseconds / 10}, 3, "%02d:%02d:%02d", textView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stopwatchTimeTextView");
            throw null;
        }
    }

    /**
     * Built from this fragment and the value 21. It is posted on handler when a running state is
     * restored and removed in onDestroyView.
     */
    public final androidx.activity.j_2 updateRunnable = new androidx.activity.j_2(this, 21);

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removing pending posts stops updates to views that no longer exist.
        this.handler.removeCallbacks(this.updateRunnable);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general_tools_stop_watch, container, false);

        View view = rootView.findViewById(R.id.stopwatch_time);
        this.stopwatchTimeTextView = (TextView) view;
        view = rootView.findViewById(R.id.start_button);
        this.startButton = (Button) view;
        view = rootView.findViewById(R.id.stop_button);
        this.stopButton = (Button) view;
        view = rootView.findViewById(R.id.reset_button);
        this.resetButton = (Button) view;
        view = rootView.findViewById(R.id.time_list);
        ListView listView = (ListView) view;
        view = rootView.findViewById(R.id.lap);
        Button lapButton = (Button) view;
        // A new list is made each time the view is created. The adapter wraps this list, so later
        // changes to it need notifyDataSetChanged.
        this.ListElementsArrayList = new ArrayList();
        ArrayAdapter lapAdapter = new ArrayAdapter(this.requireContext(), android.R.layout.simple_list_item_1,
                this.getListElementsArrayList());
        this.adapter = lapAdapter;
        listView.setAdapter(lapAdapter);
        // Restores the keys written by onSaveInstanceState, defaulting to stopped with zero time.
        if (savedInstanceState != null) {
            this.running = savedInstanceState.getBoolean("sw_is_running", false);
            this.timeSwapBuff = savedInstanceState.getLong("sw_time_swap_buff", 0L);
            this.updateTime = savedInstanceState.getLong("sw_update_time", 0L);
            ArrayList<String> list = savedInstanceState.getStringArrayList("sw_lap_list");
            if (list != null) {
                this.getListElementsArrayList().addAll(list);
                ArrayAdapter adapter1 = this.adapter;
                if (adapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter1.notifyDataSetChanged();
            }

            // Shows the saved time at once, before any runnable has run.
            this.showTime(this.updateTime);
            if (this.running) {
                // startTime restarts at now because the time already run was folded into
                // timeSwapBuff when the state was saved.
                this.startTime = System.currentTimeMillis();
                this.handler.postDelayed(this.updateRunnable, 0L);
            }
        }

        Button startButton = this.startButton;
        if (startButton != null) {
            // Action codes 0 to 3 go to the start, stop, reset and lap buttons, in that order.
            startButton.setOnClickListener(new StopwatchClickListener(this, 0));

            Button stopButton = this.stopButton;
            if (stopButton != null) {
                stopButton.setOnClickListener(new StopwatchClickListener(this, 1));

                Button resetButton = this.resetButton;
                if (resetButton != null) {
                    resetButton.setOnClickListener(new StopwatchClickListener(this, 2));
                    lapButton.setOnClickListener(new StopwatchClickListener(this, 3));

                    return rootView;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("resetButton");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stopButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("startButton");
            throw null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        long timeSwap = timeSwapBuff;
        // While running, the time since startTime is added. A save made 3000 ms after starting,
        // with a buffer of 5000, stores 8000.
        if (running)
            timeSwap += -startTime + System.currentTimeMillis();
        outState.putBoolean("sw_is_running", this.running);
        outState.putLong("sw_time_swap_buff", timeSwap);
        outState.putLong("sw_update_time", this.updateTime);
        outState.putStringArrayList("sw_lap_list", getListElementsArrayList());
    }
}
