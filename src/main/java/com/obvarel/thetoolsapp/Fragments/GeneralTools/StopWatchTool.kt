/*
 * A stopwatch screen that counts elapsed time with a main-thread Handler loop that ticks every 30
 * ms, shows it as minutes:seconds:centiseconds, and records lap strings in a list view. Elapsed
 * time is the total banked from earlier runs (timeSwapBuff) plus the span since startTime for the
 * current run. Start, stop and reset change these fields and post or remove the looping Runnable.
 * onSaveInstanceState folds the running span into the banked total, and onCreateView reads it back
 * and restarts the loop from the current clock.
 */
package com.obvarel.thetoolsapp.Fragments.GeneralTools

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R

class StopWatchTool : Fragment() {

    companion object {
        private const val KEY_IS_RUNNING = "sw_is_running"
        private const val KEY_TIME_SWAP_BUFF = "sw_time_swap_buff"
        private const val KEY_UPDATE_TIME = "sw_update_time"
        private const val KEY_LAP_LIST = "sw_lap_list"
    }

    private var startTime = 0L
    private var timeInMilliseconds = 0L
    private var updateTime = 0L
    /**
     * Milliseconds banked from finished runs. Stop adds the current run's span to it, and reset
     * sets it back to zero.
     */
    private var timeSwapBuff = 0L
    private var isRunning = false

    private val handler = Handler(Looper.getMainLooper())

    private lateinit var stopwatchTimeTextView: TextView
    private lateinit var startButton: Button
    private lateinit var stopButton: Button
    private lateinit var resetButton: Button

    lateinit var ListElementsArrayList: java.util.ArrayList<String>
    lateinit var adapter: ArrayAdapter<String>

    /**
     * The Runnable re-posts itself only while isRunning is true. Clearing the flag therefore ends
     * the loop at its next tick, even without removeCallbacks.
     */
    private val updateTimerThread: Runnable = object : Runnable {
        override fun run() {
            if (isRunning) {
                timeInMilliseconds = System.currentTimeMillis() - startTime
                updateTime = timeSwapBuff + timeInMilliseconds
                updateDisplay(updateTime)
                handler.postDelayed(this, 30)
            }

        }
    }


    private fun onStartClicked() {
        if (!isRunning) {
            startTime = System.currentTimeMillis()
            isRunning = true
            handler.postDelayed(updateTimerThread, 0)
        }
    }

    private fun onStopClicked() {
        if (isRunning) {
            // Banks the span that the loop last computed, so the next start resumes counting from
            // this total.
            timeSwapBuff += timeInMilliseconds
            isRunning = false
            handler.removeCallbacks(updateTimerThread)
        }
    }

    private fun onResetClicked() {
        isRunning = false
        startTime = 0L
        timeInMilliseconds = 0L
        timeSwapBuff = 0L
        updateTime = 0L
        handler.removeCallbacks(updateTimerThread)
        stopwatchTimeTextView.text = "00:00:00"
    }

    private fun updateDisplay(timeMs: Long) {
        // For example, 125430 ms gives 125 seconds, which is 2 minutes and 5 seconds, and 43
        // centiseconds, so the text is "02:05:43". Minutes never wrap at 60, so 61 minutes shows
        // as "61:".
        val seconds = (timeMs / 1000).toInt()
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        val centiseconds = ((timeMs % 1000) / 10).toInt()
        val timeString = String.format("%02d:%02d:%02d", minutes, remainingSeconds, centiseconds)
        stopwatchTimeTextView.text = timeString
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_general_tools_stop_watch, container, false)

        stopwatchTimeTextView = v.findViewById(R.id.stopwatch_time)
        startButton = v.findViewById(R.id.start_button)
        stopButton = v.findViewById(R.id.stop_button)
        resetButton = v.findViewById(R.id.reset_button)
        val listv : ListView = v.findViewById(R.id.time_list)
        val lapButton:Button = v.findViewById(R.id.lap)

        // The list is kept while this fragment instance lives; a new instance gets laps from the saved bundle.
        if (!::ListElementsArrayList.isInitialized) {
            ListElementsArrayList = java.util.ArrayList<String>()
        }

        adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, ListElementsArrayList)
        listv.adapter = adapter

        // Restore state after rotation if available
        savedInstanceState?.let { bundle ->
            isRunning = bundle.getBoolean(KEY_IS_RUNNING, false)
            timeSwapBuff = bundle.getLong(KEY_TIME_SWAP_BUFF, 0L)
            // updateTime only draws the saved time straight away. If the stopwatch is running, the
            // first tick replaces it with a fresh sum.
            updateTime = bundle.getLong(KEY_UPDATE_TIME, 0L)
            bundle.getStringArrayList(KEY_LAP_LIST)?.let { saved ->
                ListElementsArrayList.clear()
                ListElementsArrayList.addAll(saved)
                adapter.notifyDataSetChanged()
            }
            // reflect saved time immediately
            updateDisplay(updateTime)

            // If it was running when saved, restart the handler loop
            if (isRunning) {
                // the saved swap buffer already holds the elapsed time, so count on from now
                startTime = System.currentTimeMillis()
                handler.postDelayed(updateTimerThread, 0)
            }

        }



        if (savedInstanceState == null) {
            // The fragment instance may have outlived its previous view; show its time and resume the loop
            updateDisplay(updateTime)
            // startTime is not reset here, because the retained fields still describe the live
            // run. The loop therefore keeps counting from the original start.
            if (isRunning) handler.postDelayed(updateTimerThread, 0)
        }

        startButton.setOnClickListener{
            onStartClicked()
        }

        stopButton.setOnClickListener{
            onStopClicked()
        }

        resetButton.setOnClickListener{
            onResetClicked()
            // Laps are cleared only by this button; onResetClicked leaves the list untouched.
            ListElementsArrayList.clear()
            adapter.notifyDataSetChanged()
        }

        lapButton.setOnClickListener{
            // Stores the text currently shown, so a lap can trail the true time by up to one 30 ms
            // tick.
            ListElementsArrayList.add(stopwatchTimeTextView.text.toString())
            adapter.notifyDataSetChanged()
        }


        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isRunning and the time fields are left as they are, so a new view for this same instance
        // can resume the count.
        handler.removeCallbacks(updateTimerThread) // Prevent memory leaks
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // For example, with 5000 ms banked and a run started 2000 ms ago, 7000 is saved. On
        // restore, startTime becomes the restore moment, so time between saving and restoring is
        // not counted.
        val elapsed = if (isRunning) {
            // include current running elapsed in the saved swapBuff so after restore continuing is fine
            timeSwapBuff + (System.currentTimeMillis() - startTime)
        } else {
            timeSwapBuff
        }
        outState.putBoolean(KEY_IS_RUNNING, isRunning)
        outState.putLong(KEY_TIME_SWAP_BUFF, elapsed)
        outState.putLong(KEY_UPDATE_TIME, updateTime)
        // The lap strings go into the bundle under their own key. On restore they replace whatever
        // the list holds, and the adapter is then notified.
        outState.putStringArrayList(KEY_LAP_LIST, ListElementsArrayList)
    }
}
