/*
 * A countdown timer screen that keeps a total duration and the time remaining, both in
 * milliseconds. An Android CountDownTimer ticks once per second, and each tick copies the
 * remaining time into a circular progress indicator and an hh:mm:ss label. The start/stop button,
 * the reset button and a time-picker dialog all replace the timer through createTimer.
 * onCreateView calls it before any click can cancel or start the lateinit countDownTimer. The
 * total, the remaining time and the playing flag go into the instance-state bundle, and
 * onCreateView reads them back and restarts a countdown that was running.
 */
package com.obvarel.thetoolsapp.Fragments.GeneralTools

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.obvarel.thetoolsapp.Fragments.Dialogs.CounterDownTimePickerDialog
import com.obvarel.thetoolsapp.R
import java.util.concurrent.TimeUnit

class CounterDownTool : Fragment() {

    lateinit var countDownTimer: CountDownTimer
    lateinit var progressBarCircle: CircularProgressIndicator
    lateinit var TimerValue: TextView
    lateinit var textViewTime: TextView
    lateinit var imageViewReset: ImageView
    lateinit var imageViewStartStop: ImageView
    /**
     * The total duration, one minute by default. The progress maximum and the TimerValue label are
     * derived from it.
     */
    var timeCountInMilliSeconds = 60000L
    var timeRemainingInMilliSeconds = 60000L
    var IsPlaying = false
    /**
     * Set when onSaveInstanceState cancels a running timer, so that onResume on the same instance
     * knows to start it again.
     */
    private var timerPausedForSave = false

    /**
     * Sets IsPlaying but leaves the button icons and reset visibility to the caller.
     */
    private fun createAndStartTimer(fromMillis: Long) {
        createTimer(fromMillis)
        countDownTimer.start()
        IsPlaying = true
    }

    internal fun createTimer(fromMillis: Long) {
        // The remaining time is stored on every tick, so saving state or resuming continues from
        // the last whole-second tick. Progress is in whole seconds: 59500 ms becomes 59.
        countDownTimer = object : CountDownTimer(fromMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeRemainingInMilliSeconds = millisUntilFinished
                textViewTime.text = hmsTimeFormatter(millisUntilFinished)
                progressBarCircle.progress = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // Zero remaining makes the next start press begin again from the full duration.
                timeRemainingInMilliSeconds = 0
                textViewTime.text = "00:00:00"
                progressBarCircle.progress = 0
                imageViewReset.visibility = View.GONE
                imageViewStartStop.setImageResource(R.drawable.ic_baseline_play_arrow)
                IsPlaying = false
            }
        }
    }

    /**
     * Subtracts the minutes contained in the whole hours and the seconds contained in the whole
     * minutes. For example, 3725000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5
     * seconds, so "01:02:05". Hours are not wrapped at 24.
     */
    internal fun hmsTimeFormatter(milliSeconds: Long): String {
        val hms = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(milliSeconds),
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(milliSeconds)
            ),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
            )
        )
        return hms
    }

    /**
     * Uses the same hour/minute/second split as hmsTimeFormatter, but shows the total duration in
     * the tappable TimerValue label instead of returning a string.
     */
    internal fun updateTimerValueLabel(millis: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt()
        val minutes =
            (TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))).toInt()
        val seconds =
            (TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))).toInt()
        TimerValue.text =
            "" + String.format("%02d", hours) + ":" + String.format(
                "%02d",
                minutes
            ) + ":" + String.format("%02d", seconds)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_general_tools_counter_down, container, false)

        progressBarCircle=view.findViewById(R.id.progressBarCircle)
        TimerValue=view.findViewById(R.id.timer_value)
        textViewTime=view.findViewById(R.id.textViewTime)
        imageViewReset=view.findViewById(R.id.imageViewReset)
        imageViewStartStop=view.findViewById(R.id.imageViewStartStop)

        // Restore state on rotation / recreation
        if (savedInstanceState != null) {
            // Falls back to one minute if the key is absent. The remaining time then falls back to
            // that total.
            timeCountInMilliSeconds = savedInstanceState.getLong(
                KEY_TIME_TOTAL,
                60000L
            )
            timeRemainingInMilliSeconds = savedInstanceState.getLong(
                KEY_TIME_REMAINING,
                timeCountInMilliSeconds
            )
            IsPlaying = savedInstanceState.getBoolean(KEY_IS_PLAYING, false)
        } else {
            // On a first creation the countdown starts full.
            timeRemainingInMilliSeconds = timeCountInMilliSeconds
        }

        // The maximum is in seconds, so that it matches the per-tick progress values. For example,
        // 90000 ms gives a maximum of 90.
        progressBarCircle.max = (timeCountInMilliSeconds / 1000).toInt()
        updateTimerValueLabel(timeCountInMilliSeconds)
        textViewTime.text = hmsTimeFormatter(timeRemainingInMilliSeconds)
        progressBarCircle.progress = (timeRemainingInMilliSeconds / 1000).toInt()

        if (IsPlaying) {
            // Timer was running before rotation — resume it
            imageViewReset.visibility = View.VISIBLE
            imageViewStartStop.setImageResource(R.drawable.ic_baseline_stop)
            // Resumes from the saved remaining time, not from the total.
            createAndStartTimer(timeRemainingInMilliSeconds)
        } else {
            imageViewReset.visibility = View.GONE
            imageViewStartStop.setImageResource(R.drawable.ic_baseline_play_arrow)
            // The timer is built but not started, so that later cancel calls always have a timer
            // to act on.
            createTimer(timeRemainingInMilliSeconds)
        }

        TimerValue.setOnClickListener {
            // The dialog opens on the current total, split into hours, minutes and seconds as in
            // the label.
            val dialog = CounterDownTimePickerDialog.newInstance(
                "CounterDownTime",
                TimeUnit.MILLISECONDS.toHours(timeCountInMilliSeconds).toInt(),
                (TimeUnit.MILLISECONDS.toMinutes(timeCountInMilliSeconds) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(timeCountInMilliSeconds)
                )).toInt(),
                (TimeUnit.MILLISECONDS.toSeconds(timeCountInMilliSeconds) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(timeCountInMilliSeconds)
                )).toInt()
            )

            dialog?.setTimeListener(object : CounterDownTimePickerDialog.OnTimePickerListener {
                override fun OnChoosed(h: Int, m: Int, s: Int) {
                    // For example, 1 h, 2 m and 5 s gives 3600000 + 120000 + 5000 = 3725000 ms.
                    timeCountInMilliSeconds = TimeUnit.HOURS.toMillis(h.toLong()) +
                            TimeUnit.MINUTES.toMillis(m.toLong()) +
                            TimeUnit.SECONDS.toMillis(s.toLong())
                    timeRemainingInMilliSeconds = timeCountInMilliSeconds

                    progressBarCircle.max = (timeCountInMilliSeconds / 1000).toInt()
                    updateTimerValueLabel(timeCountInMilliSeconds)
                    textViewTime.text = hmsTimeFormatter(timeCountInMilliSeconds)
                    progressBarCircle.progress = (timeCountInMilliSeconds / 1000).toInt()

                    // Choosing a new time always stops any running countdown and leaves it ready
                    // at the new full duration.
                    countDownTimer.cancel()
                    IsPlaying = false
                    imageViewReset.visibility = View.GONE
                    imageViewStartStop.setImageResource(R.drawable.ic_baseline_play_arrow)
                    createTimer(timeCountInMilliSeconds)
                }
            })
            dialog?.show(parentFragmentManager, "TimePickerDialog")
        }

        // Reset restarts from the full duration and keeps running. The icons are left as they are,
        // because the reset button is shown only while a countdown is playing.
        imageViewReset.setOnClickListener {
            countDownTimer.cancel()
            timeRemainingInMilliSeconds = timeCountInMilliSeconds
            createAndStartTimer(timeRemainingInMilliSeconds)
        }

        imageViewStartStop.setOnClickListener {
            // Stop is not a pause. The display shows zero, but the remaining time goes back to the
            // full duration, so the next start begins from the top.
            if (IsPlaying) {
                textViewTime.text = "00:00:00"
                progressBarCircle.progress = 0
                imageViewReset.visibility = View.GONE
                imageViewStartStop.setImageResource(R.drawable.ic_baseline_play_arrow)
                countDownTimer.cancel()
                IsPlaying = false
                timeRemainingInMilliSeconds = timeCountInMilliSeconds
            } else {
                // A finished countdown starts over from the full duration
                if (timeRemainingInMilliSeconds <= 0) {
                    timeRemainingInMilliSeconds = timeCountInMilliSeconds
                }
                createAndStartTimer(timeRemainingInMilliSeconds)
                imageViewReset.visibility = View.VISIBLE
                imageViewStartStop.setImageResource(R.drawable.ic_baseline_stop)
                IsPlaying = true
            }
        }

        return view
    }

    /**
     * Stops ticks from writing into the views of a layout that has been destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (IsPlaying) {
            countDownTimer.cancel()
        }
    }

    /**
     * IsPlaying is saved as true even though the timer is cancelled here. A recreated fragment
     * then restarts it in onCreateView, and the same instance restarts it in onResume.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_TIME_TOTAL, timeCountInMilliSeconds)
        outState.putLong(KEY_TIME_REMAINING, timeRemainingInMilliSeconds)
        outState.putBoolean(KEY_IS_PLAYING, IsPlaying)
        if (IsPlaying) {
            countDownTimer.cancel()
            timerPausedForSave = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (timerPausedForSave) {
            timerPausedForSave = false
            // Cancels first, then starts again from the last remaining time recorded by onTick.
            if (IsPlaying) {
                countDownTimer.cancel()
                createAndStartTimer(timeRemainingInMilliSeconds)
            }
        }
    }

    /**
     * Bundle keys shared by onSaveInstanceState and the restore in onCreateView.
     */
    companion object {
        private const val KEY_TIME_TOTAL     = "cd_time_total"
        private const val KEY_TIME_REMAINING = "cd_time_remaining"
        private const val KEY_IS_PLAYING     = "cd_is_playing"
    }
}
