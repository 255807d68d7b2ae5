/*
 * Handles the three timer buttons of a TimerFragment by reading and writing the fragment's public
 * state fields directly. Start checks the set count and durations from the five input fields,
 * stores them on the fragment and calls startPhase with a five-second preparation phase. Pause and
 * resume share one rule: pausing saves the time left before phaseEndTime into remainingMillis, and
 * resuming rebuilds phaseEndTime from that value. Reset cancels the posted tick and the speech,
 * clears the run counters and returns the labels, progress bar and button texts to their idle
 * strings.
 */
package app.bmi;

import android.os.Handler;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import np.NPFog;

import androidx.activity.j_2;
import checks.NullChecks;
import text.NumberParsing;
import text.StringTrimming;

/** Serves the start (0), pause (1) and reset (any other id) buttons of the timer. */
public final class TimerButtonListener implements View.OnClickListener {
    public final int action;
    public final TimerFragment fragment;

    public TimerButtonListener(TimerFragment timerFragment, int i) {
        this.action = i;
        this.fragment = timerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TimerFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Start does nothing while a phase is running. While paused, it resumes from
                // remainingMillis exactly as the pause button does and does not re-read the
                // inputs.
                if (!fragment.running) {
                    if (fragment.paused) {
                        fragment.paused = false;
                        TextView btnPause = fragment.btnPause;
                        if (btnPause == null) {
                            NullChecks.throwUninitialized("btnPause");
                            throw null;
                        }
                        btnPause.setText(fragment.getString(R.string.timer_btn_pause));
                        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock
                        // changes, so the end time stays correct, and time spent paused does not
                        // count toward the phase. Example: 6000 ms remaining, resumed at 200000,
                        // gives an end time of 206000.
                        fragment.phaseEndTime = SystemClock.elapsedRealtime() + fragment.remainingMillis;
                        fragment.running = true;
                        fragment.handler.post(fragment.tickRunnable);
                        return;
                    }
                    // The keyboard is hidden using the focused view's window token, falling back
                    // to the fragment's root view when nothing has focus.
                    Object systemService = fragment.requireContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    View currentFocus = fragment.requireActivity().getCurrentFocus();
                    if (currentFocus == null) {
                        currentFocus = fragment.getView();
                    }
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    EditText edtSets = fragment.edtSets;
                    if (edtSets == null) {
                        NullChecks.throwUninitialized("edtSets");
                        throw null;
                    }
                    // All five inputs lose focus before their text is read and parsed below.
                    edtSets.clearFocus();
                    EditText edtWorkoutMin = fragment.edtWorkoutMin;
                    if (edtWorkoutMin == null) {
                        NullChecks.throwUninitialized("edtWorkoutMin");
                        throw null;
                    }
                    edtWorkoutMin.clearFocus();
                    EditText edtWorkoutSec = fragment.edtWorkoutSec;
                    if (edtWorkoutSec == null) {
                        NullChecks.throwUninitialized("edtWorkoutSec");
                        throw null;
                    }
                    edtWorkoutSec.clearFocus();
                    EditText edtRestMin = fragment.edtRestMin;
                    if (edtRestMin == null) {
                        NullChecks.throwUninitialized("edtRestMin");
                        throw null;
                    }
                    edtRestMin.clearFocus();
                    EditText edtRestSec = fragment.edtRestSec;
                    if (edtRestSec == null) {
                        NullChecks.throwUninitialized("edtRestSec");
                        throw null;
                    }
                    edtRestSec.clearFocus();
                    EditText edtSets2 = fragment.edtSets;
                    if (edtSets2 == null) {
                        NullChecks.throwUninitialized("edtSets");
                        throw null;
                    }
                    // The set count is parsed after trimming; a null result is rejected below, the
                    // same way as a count of zero or less.
                    Integer sets = NumberParsing.toIntOrNull(StringTrimming.trim(edtSets2.getText().toString()).toString());
                    EditText edtWorkoutMin2 = fragment.edtWorkoutMin;
                    if (edtWorkoutMin2 == null) {
                        NullChecks.throwUninitialized("edtWorkoutMin");
                        throw null;
                    }
                    Long workoutMinValue = NumberParsing.toLongOrNull(StringTrimming.trim(edtWorkoutMin2.getText().toString()).toString());
                    // Minute and second fields whose parse result is null count as 0.
                    long workoutMinutes = workoutMinValue != null ? workoutMinValue.longValue() : 0;
                    EditText edtWorkoutSec2 = fragment.edtWorkoutSec;
                    if (edtWorkoutSec2 == null) {
                        NullChecks.throwUninitialized("edtWorkoutSec");
                        throw null;
                    }
                    Long workoutSecValue = NumberParsing.toLongOrNull(StringTrimming.trim(edtWorkoutSec2.getText().toString()).toString());
                    long workoutSeconds = workoutSecValue != null ? workoutSecValue.longValue() : 0;
                    EditText edtRestMin2 = fragment.edtRestMin;
                    if (edtRestMin2 == null) {
                        NullChecks.throwUninitialized("edtRestMin");
                        throw null;
                    }
                    Long restMinValue = NumberParsing.toLongOrNull(StringTrimming.trim(edtRestMin2.getText().toString()).toString());
                    long restMinutes = restMinValue != null ? restMinValue.longValue() : 0;
                    EditText edtRestSec2 = fragment.edtRestSec;
                    if (edtRestSec2 == null) {
                        NullChecks.throwUninitialized("edtRestSec");
                        throw null;
                    }
                    Long restSecValue = NumberParsing.toLongOrNull(StringTrimming.trim(edtRestSec2.getText().toString()).toString());
                    long restSeconds = restSecValue != null ? restSecValue.longValue() : 0;
                    // Invalid input only shows a short toast (duration 0) and leaves every timer
                    // field untouched.
                    if (sets == null || sets.intValue() <= 0) {
                        Toast.makeText(fragment.requireContext(), fragment.getString(NPFog.d(2130774456)), 0).show();
                        return;
                    }
                    // Seconds are not capped below 60: 1 min 90 s gives 150 s. Only the total must
                    // be positive, so 0 min 0 s is refused, while the rest duration may be zero.
                    long workoutTotalSeconds = (workoutMinutes * ((long) 60)) + workoutSeconds;
                    if (workoutTotalSeconds <= 0) {
                        Toast.makeText(fragment.requireContext(), fragment.getString(NPFog.d(2130774463)), 0).show();
                        return;
                    }
                    fragment.totalSets = sets.intValue();
                    // Durations are stored in milliseconds: 150 s becomes 150000.
                    fragment.workoutMillis = workoutTotalSeconds * 1000;
                    // Rest has no positivity check; 0 min 45 s gives 45000 ms, and blank rest
                    // fields give 0.
                    fragment.restMillis = ((restMinutes * ((long) 60)) + restSeconds) * 1000;
                    // A fresh run starts at set 1 in PREPARE. Both must be in place before
                    // startPhase, which picks its label and announcement from phase.
                    fragment.currentSet = 1;
                    fragment.phase = Phase.PREPARE;
                    TextView txtSetCounter = fragment.txtSetCounter;
                    if (txtSetCounter != null) {
                        txtSetCounter.setText(fragment.getString(NPFog.d(2130775626), Integer.valueOf(sets.intValue())));
                        // 5000 ms is the length of the preparation countdown before the first
                        // workout.
                        fragment.startPhase(5000);
                        return;
                    }
                    NullChecks.throwUninitialized("txtSetCounter");
                    throw null;
                }
                return;
            case 1:
                j_2 tickRunnable = fragment.tickRunnable;
                Handler handler = fragment.handler;
                // Paused takes priority, so a second press resumes and rebuilds phaseEndTime from
                // the saved remainder.
                if (fragment.paused) {
                    fragment.paused = false;
                    TextView btnPause2 = fragment.btnPause;
                    if (btnPause2 == null) {
                        NullChecks.throwUninitialized("btnPause");
                        throw null;
                    }
                    btnPause2.setText(fragment.getString(R.string.timer_btn_pause));
                    fragment.phaseEndTime = SystemClock.elapsedRealtime() + fragment.remainingMillis;
                    fragment.running = true;
                    handler.post(tickRunnable);
                } else if (fragment.running) {
                    // Pausing captures the part of the phase that is left, clamped to 0 if the end
                    // time has already passed. Example: an end time of 100000 at now 94000 stores
                    // 6000.
                    long remaining = fragment.phaseEndTime - SystemClock.elapsedRealtime();
                    fragment.remainingMillis = remaining;
                    if (remaining < 0) {
                        fragment.remainingMillis = 0;
                    }
                    // Removing the pending tick stops the countdown from advancing while paused.
                    handler.removeCallbacks(tickRunnable);
                    fragment.running = false;
                    fragment.paused = true;
                    TextView btnPause3 = fragment.btnPause;
                    if (btnPause3 != null) {
                        btnPause3.setText(fragment.getString(NPFog.d(2130774438)));
                    } else {
                        NullChecks.throwUninitialized("btnPause");
                        throw null;
                    }
                }
                // When the timer is neither running nor paused, the pause button has no effect.
                return;
            default:
                // The pending tick is cancelled first, so no further tick acts on the state being
                // reset.
                fragment.handler.removeCallbacks(fragment.tickRunnable);
                TextToSpeech textToSpeech = fragment.tts;
                if (textToSpeech != null) {
                    // Stopping the engine cuts off any speech in progress before the reset
                    // announcement is queued.
                    textToSpeech.stop();
                    fragment.running = false;
                    fragment.paused = false;
                    // Only currentSet and lastTickSecond are reset. phase, totalSets and the
                    // durations keep their old values until the next start overwrites them.
                    fragment.currentSet = 0;
                    fragment.lastTickSecond = -1;
                    fragment.playWhistle();
                    String string = fragment.getString(NPFog.d(2130775631));
                    // The announcement is delayed 350 ms through speak, which stays silent unless
                    // ttsReady is set.
                    fragment.speak(string, 350);
                    TextView txtPhase = fragment.txtPhase;
                    if (txtPhase == null) {
                        NullChecks.throwUninitialized("txtPhase");
                        throw null;
                    }
                    txtPhase.setText(fragment.getString(NPFog.d(2130774458)));
                    TextView txtTimer = fragment.txtTimer;
                    if (txtTimer == null) {
                        NullChecks.throwUninitialized("txtTimer");
                        throw null;
                    }
                    txtTimer.setText(fragment.getString(NPFog.d(2130774459)));
                    TextView txtSetCounter2 = fragment.txtSetCounter;
                    if (txtSetCounter2 == null) {
                        NullChecks.throwUninitialized("txtSetCounter");
                        throw null;
                    }
                    txtSetCounter2.setText(fragment.getString(NPFog.d(2130774457)));
                    ProgressBar progressTimer = fragment.progressTimer;
                    if (progressTimer == null) {
                        NullChecks.throwUninitialized("progressTimer");
                        throw null;
                    }
                    // The progress bar returns to 0, and both buttons get their idle texts back.
                    progressTimer.setProgress(0);
                    TextView btnStart = fragment.btnStart;
                    if (btnStart == null) {
                        NullChecks.throwUninitialized("btnStart");
                        throw null;
                    }
                    btnStart.setText(fragment.getString(NPFog.d(2130774437)));
                    TextView btnPause4 = fragment.btnPause;
                    if (btnPause4 != null) {
                        btnPause4.setText(fragment.getString(R.string.timer_btn_pause));
                        return;
                    } else {
                        NullChecks.throwUninitialized("btnPause");
                        throw null;
                    }
                } else {
                    // tts is created in onViewCreated, so a reset before the view exists throws
                    // here.
                    NullChecks.throwUninitialized("tts");
                    throw null;
                }
        }
    }
}
