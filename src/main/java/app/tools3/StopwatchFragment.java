/*
 * Hosts the stopwatch screen. It holds the timing fields, the lap list with its adapter, and a
 * main-thread handler with an update runnable, while the StopwatchButtonListener instances
 * attached in onCreateView change that state on clicks. Total time is accumulatedTime from
 * finished runs plus the time since startTime for the current run. onSaveInstanceState stores the
 * running flag, that total, the last displayed time and the laps, and onCreateView restores them
 * and restarts updates if the watch was running. onDestroyView removes pending updates.
 */
package app.tools3;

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

import androidx.activity.j_2;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import np.NPFog;
import runtime.NullChecks;
import textformat.TextFormatter;

public final class StopwatchFragment extends Fragment {
    /**
     * True between a start and the next stop or reset; start and stop use it to ignore repeated
     * taps.
     */
    public boolean running;
    /**
     * Wall-clock millis, from System.currentTimeMillis, when the current run began.
     */
    public long startTime;
    public long elapsedTime;
    /**
     * Millis from runs that have ended; after a restore it holds the total that was saved,
     * including a run in progress.
     */
    public long accumulatedTime;
    /**
     * The time last shown, saved so the display can be restored before updates resume.
     */
    public long lastDisplayedTime;
    public ArrayList<String> lapList;
    public ArrayAdapter<String> adapter;

    public TextView timeText;
    public Button startButton;
    public Button stopButton;
    public Button resetButton;

    /**
     * Bound to the main looper, so the runnable runs on the UI thread where it may touch the
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final j_2 updateRunnable = new j_2(this, 21);

    /**
     * Callers use this accessor instead of the field, so a list that has not been made yet fails
     * through NullChecks.throwUninitialized.
     */
    public final ArrayList<String> getLapList() {
        ArrayList<String> listElementsArrayList = this.lapList;
        if (listElementsArrayList != null) {
            return listElementsArrayList;
        }
        NullChecks.throwUninitialized("ListElementsArrayList");
        throw null;
    }

    // Shows the time as minutes:seconds:hundredths
    public final void updateTimeText(long updatedTime) {
        // Example: 125678 ms gives 125 s, which is 2 minutes and 5 seconds, and the 678 ms show as
        // 67 hundredths, giving 02:05:67. Minutes are not wrapped into hours, so 100 minutes shows
        // as 100.
        int seconds = (int) (updatedTime / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        int milliseconds = (int) (updatedTime % 1000);

        TextView textView = this.timeText;
        if (textView != null) {
            TextFormatter.setFormatted(new Object[]{minutes, seconds, milliseconds / 10}, 3, "%02d:%02d:%02d", textView);
        } else {
            NullChecks.throwUninitialized("stopwatchTimeTextView");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        inflater.getClass(); // throw NPE if inflater is null
        View rootView = inflater.inflate(NPFog.d(2132740842), container, false);
        // Get Reference
        View textView = rootView.findViewById(NPFog.d(2132283001));
        // Each lookup is checked in turn. If any of the six views is missing, the code falls out
        // to the NullPointerException at the end, whose message names ListView whichever view it
        // was.
        if (textView != null) {
            timeText = (TextView) textView;

            View button = rootView.findViewById(NPFog.d(2132282979));
            if (button != null) {
                startButton = (Button) button;

                button = rootView.findViewById(NPFog.d(2132283003));
                if (button != null) {
                    stopButton = (Button) button;

                    button = rootView.findViewById(NPFog.d(2132281833));
                    if (button != null) {
                        resetButton = (Button) button;

                        button = rootView.findViewById(NPFog.d(2132283092));
                        if (button != null) {
                            ListView listView = (ListView) button;

                            button = rootView.findViewById(NPFog.d(2132281550));
                            if (button != null) {
                                Button lapButton = (Button) button;

                                // The list is made on the first view creation and kept after. The
                                // adapter wraps this same list, so changes need notifyDataSetChanged.
                                if (lapList == null) {
                                    lapList = new ArrayList();
                                }
                                // ಅಡಾಪ್ಟರ್ ರಚಿಸೋಣ — ArrayAdapter ಜೊತೆ ListView ಬೈಂಡ್ ಮಾಡಲು
                                adapter = new ArrayAdapter(this.requireContext(),
                                        android.R.layout.simple_list_item_1,
                                        getLapList());
                                listView.setAdapter(adapter);

                                // ಇಲ್ಲಿ ನಾವು savedInstanceState important : Retrieve
                                if (savedInstanceState != null) {
                                    running = savedInstanceState.getBoolean("sw_is_running", false);
                                    // The saved value already includes the running part, so it
                                    // becomes the new base and startTime is reset below. For
                                    // example, 5000 ms saved while running resumes counting from 5
                                    // s.
                                    accumulatedTime = savedInstanceState.getLong("sw_time_swap_buff", 0);
                                    lastDisplayedTime = savedInstanceState.getLong("sw_update_time", 0);

                                    ArrayList<String> saved = savedInstanceState.getStringArrayList("sw_lap_list");
                                    if (saved != null) {
                                        getLapList().clear();
                                        getLapList().addAll(saved);
                                        adapter.notifyDataSetChanged();
                                    }

                                    // ಯುಐ ಗೆ ಲಾಸ್ಟ್ ಡಿಸ್ಪ್ಲೇ ಟೈಮ್ ಸೆಟ್ ಮಾಡಿ
                                    updateTimeText(lastDisplayedTime);

                                    // ಅಗತ್ಯವಿದ್ದರೆ monitoring start ಮಾಡಿ
                                    if (running) {
                                        // Time that passed between saving and recreation is not
                                        // counted, since the new run starts from now.
                                        startTime = System.currentTimeMillis();
                                        handler.postDelayed(updateRunnable, 0);
                                    }
                                } else if (running) {
                                    // With no saved state but running still true, the fragment
                                    // instance outlived an earlier view. onDestroyView removed the
                                    // callback, so updates are posted again.
                                    handler.postDelayed(updateRunnable, 0);
                                }

                                // start button
                                View start = startButton;
                                if (start != null) {
                                        // These action numbers must match the cases in
                                        // StopwatchButtonListener: 0 start, 1 stop, 2 reset, 3
                                        // lap.
                                        start.setOnClickListener(new StopwatchButtonListener(this, 0));

                                    // stop button
                                    View stop = stopButton;
                                    if (stop != null) {
                                        stop.setOnClickListener(new StopwatchButtonListener(this, 1));

                                        // reset button
                                        View reset = resetButton;
                                        if (reset != null) {
                                            reset.setOnClickListener(new StopwatchButtonListener(this, 2));

                                            //lapping button
                                            lapButton.setOnClickListener(new StopwatchButtonListener(this, 3));

                                            return rootView;
                                        }

                                        NullChecks.throwUninitialized("resetButton");
                                        throw null;
                                    }

                                    NullChecks.throwUninitialized("stopButton");
                                    throw null;
                                }

                                NullChecks.throwUninitialized("startButton");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any findViewById above returned null.
        throw new NullPointerException("null cannot be cast to non-null type android.widget.ListView");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending updates are removed so that the runnable stops touching timeText once the view
        // is gone; onCreateView posts again if the watch is still running.
        handler.removeCallbacks(updateRunnable);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Throws NullPointerException if outState is null, before anything is saved.
        outState.getClass();
        super.onSaveInstanceState(outState);
        // Calculate current total time to save
        long totalMillisToSave = running
                ? accumulatedTime + (System.currentTimeMillis() - startTime)
                : accumulatedTime;
        // While running, the saved total adds the live span since startTime: accumulatedTime 3000
        // ms plus 2000 ms since start saves 5000. When stopped, accumulatedTime already holds the
        // total.
        outState.putBoolean("sw_is_running", running);
        outState.putLong("sw_time_swap_buff", totalMillisToSave);
        outState.putLong("sw_update_time", lastDisplayedTime);
        // getLapList fails here if the list was never made, as when no view was ever created.
        outState.putStringArrayList("sw_lap_list", getLapList());
    }

}
