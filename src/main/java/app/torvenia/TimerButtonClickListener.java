/*
 * One click listener class drives the interval timer's three buttons, and the integer from the
 * constructor picks the branch: 0 starts, 1 pauses or resumes, anything else resets. It changes
 * TimerFragment's public state directly and controls the countdown only by posting or removing the
 * fragment's tickRunnable on the fragment's handler. Start checks the entered sets and workout
 * time, stores the durations in milliseconds and calls startPhase for a five-second preparation.
 * Pause saves the time left and stops the ticks, and reset clears counters and restores the
 * default texts.
 */
package app.torvenia;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import lf.g_2;
import lf.n_2;

import kotlin.text.StringsKt;

public final class TimerButtonClickListener implements View.OnClickListener {
    public final int i;
    public final TimerFragment fragment;

    public TimerButtonClickListener(TimerFragment fragment, int i) {
        this.i = i;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This is the same tickRunnable instance that startPhase posts, so removeCallbacks below
        // cancels it.
        Handler handler = fragment.handler;
        androidx.activity.j_2 tickRunnable = fragment.tickRunnable;
        switch (this.i) {
            case 0:
                // A start tap while a phase is running is ignored, so it cannot restart the
                // workout.
                if (fragment.running) return;

                // When paused, start behaves exactly like the resume branch of the pause button.
                if (fragment.paused) {
                    fragment.paused = false;
                    fragment.btnPause.setText(fragment.getString(com.obvarel.thetoolsapp.R.string.timer_btn_pause));
                    // The end time is rebuilt from the time saved at pause, so paused time is not
                    // counted: with 12,400 ms left, the phase now ends 12,400 ms from this moment
                    // on the elapsedRealtime clock.
                    fragment.phaseEndTime = SystemClock.elapsedRealtime() + fragment.remainingMillis;
                    fragment.running = true;
                    handler.post(tickRunnable);
                    return;
                }

                Context ctx = fragment.requireContext();
                Object systemService = ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager imm = (InputMethodManager) systemService;
                v = fragment.requireActivity().getCurrentFocus();
                if (v == null) v = fragment.getView();
                if (v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                fragment.edtSets.clearFocus();
                fragment.edtWorkoutMin.clearFocus();
                fragment.edtWorkoutSec.clearFocus();
                fragment.edtRestMin.clearFocus();
                fragment.edtRestSec.clearFocus();

                // toIntOrNull yields null for text that is not an integer, and the check below
                // treats that as an invalid set count.
                Integer sets = StringsKt.toIntOrNull(g_2.r0(fragment.edtSets.getText().toString()).toString());
                Long workoutMinValue = n_2.S(g_2.r0(fragment.edtWorkoutMin.getText().toString()).toString());
                // A null parse counts as 0, so empty minute or second fields are allowed; the same
                // holds for the three lines below.
                long workoutMin = workoutMinValue != null ? workoutMinValue : 0L;
                Long workoutSecValue = n_2.S(g_2.r0(fragment.edtWorkoutSec.getText().toString()).toString());
                long workoutSec = workoutSecValue != null ? workoutSecValue : 0L;
                Long restMinutesValue = n_2.S(g_2.r0(fragment.edtRestMin.getText().toString()).toString());
                long restMinutes = restMinutesValue != null ? restMinutesValue : 0L;
                Long restSecValue = n_2.S(g_2.r0(fragment.edtRestSec.getText().toString()).toString());
                long restSec = restSecValue != null ? restSecValue : 0L;

                // Blank, non-numeric, zero or negative set counts abort with a short toast
                // (duration 0 is Toast.LENGTH_SHORT) before any timer state changes.
                if (sets == null || sets <= 0) {
                    Toast.makeText(fragment.requireContext(),
                            fragment.getString(com.obvarel.thetoolsapp.R.string.timer_error_sets),
                            0
                    ).show();
                    return;
                }

                // Seconds are not limited to 0–59: 1 min 30 s and 0 min 90 s both give 90 s,
                // stored as 90,000 ms.
                long workoutSeconds = workoutMin * 60 + workoutSec;
                // Only the workout time must be positive; a zero rest is accepted.
                if (workoutSeconds <= 0) {
                    Toast.makeText(fragment.requireContext(),
                            fragment.getString(com.obvarel.thetoolsapp.R.string.timer_error_workout_duration),
                            0
                    ).show();
                    return;
                }

                fragment.totalSets = sets;
                fragment.workoutMillis = workoutSeconds * 1000L;
                fragment.restMillis = (restMinutes * 60 + restSec) * 1000L;
                // currentSet and phase must be set before startPhase, which reads phase to pick
                // the label and the get-ready speech.
                fragment.currentSet = 1;
                fragment.phase = TimerPhase.PREPARE;
                fragment.txtSetCounter.setText(
                        fragment.getString(com.obvarel.thetoolsapp.R.string.timer_set_counter_start, sets)
                );
                // Five second preparation before the first set
                fragment.startPhase(5000L);
                return;

            case 1:
                if (fragment.paused) {
                    fragment.paused = false;
                    fragment.btnPause.setText(fragment.getString(com.obvarel.thetoolsapp.R.string.timer_btn_pause));
                    fragment.phaseEndTime = SystemClock.elapsedRealtime() + fragment.remainingMillis;
                    fragment.running = true;
                    handler.post(tickRunnable);
                    return;
                }
                // When idle, neither running nor paused, the pause button does nothing.
                if (fragment.running) {
                    fragment.remainingMillis = fragment.phaseEndTime - SystemClock.elapsedRealtime();
                    // The value is clamped because the phase end may already have passed before
                    // the next tick handled it.
                    if (fragment.remainingMillis < 0L) fragment.remainingMillis = 0L;

                    handler.removeCallbacks(tickRunnable);
                    fragment.running = false;
                    fragment.paused = true;
                    fragment.btnPause.setText(fragment.getString(com.obvarel.thetoolsapp.R.string.timer_btn_resume));
                }
                return;

            default:
                // Reset removes only the tick runnable and stops speech, then zeroes the counters;
                // lastTickSecond returns to the -1 that startPhase also uses.
                handler.removeCallbacks(tickRunnable);
                fragment.tts.stop();
                fragment.running = false;
                fragment.paused = false;
                fragment.currentSet = 0;
                fragment.lastTickSecond = -1;
                fragment.playWhistle();
                // The reset announcement is posted 350 ms after the whistle, which plays at once.
                fragment.speak(fragment.getString(com.obvarel.thetoolsapp.R.string.timer_tts_reset), 350L);

                fragment.txtPhase.setText(fragment.getString(com.obvarel.thetoolsapp.R.string.timer_default_phase));
                fragment.txtTimer.setText(fragment.getString(com.obvarel.thetoolsapp.R.string.timer_default_clock));
                fragment.txtSetCounter.setText(fragment.getString(com.obvarel.thetoolsapp.R.string.timer_default_set_counter));
                fragment.progressTimer.setProgress(0);
                fragment.btnStart.setText(fragment.getString(com.obvarel.thetoolsapp.R.string.timer_btn_start));
                fragment.btnPause.setText(fragment.getString(com.obvarel.thetoolsapp.R.string.timer_btn_pause));
                return;
        }
    }
    }
