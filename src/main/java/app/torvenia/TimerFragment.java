/*
 * Runs an interval workout: a preparation phase, then the chosen number of workout periods
 * separated by rests, with whistle and spoken cues. onViewCreated binds the views, builds a
 * SoundPool and loads the whistle, creates the TextToSpeech engine and attaches
 * TimerButtonClickListener with codes 0, 1 and 2. Timer state lives in public fields that the
 * listener and posted tasks change directly, and every post here goes through one main-looper
 * handler, so those changes run on the UI thread. startPhase times each phase against
 * SystemClock.elapsedRealtime and posts tickRunnable, updateTimerDisplay draws countdown and
 * progress, and finishWorkout shows the completed state. onDestroyView cancels ticks and releases
 * the audio objects.
 */
package app.torvenia;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f0_2;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import common.SpeechDelayedTask;
import df.Intrinsics;
import util.FormatUtils;

public final class TimerFragment extends Fragment {
    public EditText edtSets;
    public EditText edtWorkoutMin;
    public EditText edtWorkoutSec;
    public EditText edtRestMin;
    public EditText edtRestSec;
    public TextView txtPhase;
    public TextView txtTimer;
    public TextView txtSetCounter;
    public ProgressBar progressTimer;
    public TextView btnStart;
    public TextView btnPause;
    public TextView btnReset;

    /**
     * Bound to the main looper, so every posted runnable runs on the thread that may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TimerPhase phase = TimerPhase.PREPARE;
    /**
     * running is true while a phase counts down; paused is set true only by the pause branch after
     * stopping a running phase, and resume flips both back.
     */
    public boolean running;
    public boolean paused;
    public int totalSets;
    public int currentSet;
    /**
     * Workout and rest lengths in milliseconds, set by the start button from the entered minutes
     * and seconds.
     */
    public long workoutMillis;
    public long restMillis;
    /**
     * Absolute end of the current phase on the elapsedRealtime clock, which ignores wall-clock
     * changes and keeps counting in deep sleep.
     */
    public long phaseEndTime;
    public long phaseDurationMillis;
    /**
     * Time left saved on pause; resume adds it to the current clock to rebuild phaseEndTime.
     */
    public long remainingMillis;
    public SoundPool soundPool;
    public TextToSpeech tts;
    /**
     * Both default to false, and while false speak and playWhistle do nothing.
     */
    public boolean ttsEnabled;
    public boolean soundEnabled;
    /**
     * Sound id returned by SoundPool.load and passed to play.
     */
    public int whistleSoundId;
    /**
     * -1 is the value that startPhase and reset restore.
     */
    public int lastTickSecond = -1;

    /**
     * Kept as one instance so handler.removeCallbacks can cancel its pending posts.
     */
    public final androidx.activity.j_2 tickRunnable = new androidx.activity.j_2(this, 28);

    // Shows the remaining time as mm:ss and the elapsed share of the phase as progress
    public static final void updateTimerDisplay(TimerFragment fragment, long remaining, long total) {
        // Milliseconds are truncated to whole seconds: 65,900 ms gives 65 s, shown as 01:05.
        // Minutes are not capped, so 6,000 s shows as 100:00.
        int seconds = (int) (remaining / 1000L);
        TextView timerView = fragment.txtTimer;
        if (timerView == null) {
            Intrinsics.e("txtTimer");
            throw null;
        }
        Object[] args = new Object[2];
        args[0] = seconds / 60;
        args[1] = seconds % 60;
        FormatUtils.setFormattedText(args, 2, "%02d:%02d", timerView);
        ProgressBar bar = fragment.progressTimer;
        if (bar == null) {
            Intrinsics.e("progressTimer");
            throw null;
        }
        // Progress is the elapsed share of total in percent: total 30,000 and remaining 12,000
        // give 18,000 / 30,000 × 100 = 60; a zero total shows 0 instead of dividing by zero.
        bar.setProgress(total > 0L ? (int) ((float) (total - remaining) / total * 100) : 0);
    }

    // English ordinal such as 1st, 2nd, 3rd, 11th
    public static String ordinalOf(int number) {
        // 11, 12 and 13 end in 1, 2 and 3 but take "th", so the last two digits are checked first:
        // 112 gives 112th, while 21 gives 21st and 2 gives 2nd.
        int lastTwo = number % 100;
        if (11 <= lastTwo && lastTwo < 14) {
            return number + "th";
        }
        int last = number % 10;
        if (last == 1) {
            return number + "st";
        }
        if (last == 2) {
            return number + "nd";
        }
        if (last == 3) {
            return number + "rd";
        }
        return number + "th";
    }

    /**
     * Starts whatever phase is currently stored, so callers must set phase first. It records the
     * duration and end time, clears lastTickSecond, marks the timer running, updates the labels
     * and posts tickRunnable to begin ticking.
     */
    public final void startPhase(long durationMillis) {
        phaseDurationMillis = durationMillis;
        phaseEndTime = SystemClock.elapsedRealtime() + durationMillis;
        lastTickSecond = -1;
        running = true;
        TextView phaseView = txtPhase;
        if (phaseView == null) {
            Intrinsics.e("txtPhase");
            throw null;
        }
        // Ordinal 0 shows the prepare label, 1 workout and 2 rest; any other ordinal throws.
        int ordinal = phase.ordinal();
        String label;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new f0_2();
                }
                label = getString(R.string.timer_phase_rest);
            } else {
                label = getString(R.string.timer_phase_workout);
            }
        } else {
            label = getString(R.string.timer_phase_prepare);
        }
        phaseView.setText(label);
        // Only the preparation phase speaks from here; TimerSpeechTask speaks its own workout and
        // rest cues before calling this.
        if (phase == TimerPhase.PREPARE) {
            speak(getString(R.string.timer_tts_get_ready), 0L);
        }
        // During preparation the set counter keeps the starting text written by the start button;
        // other phases show currentSet and totalSets.
        if (phase != TimerPhase.PREPARE) {
            TextView counterView = txtSetCounter;
            if (counterView == null) {
                Intrinsics.e("txtSetCounter");
                throw null;
            }
            counterView.setText(getString(R.string.timer_set_counter, currentSet, totalSets));
        }
        // Posting puts the first tick on the main queue after the current work instead of running
        // it inside this call.
        handler.post(tickRunnable);
    }

    public final void finishWorkout() {
        // The whistle sounds at once, the three CompletionTask posts follow at 300, 600 and 900
        // ms, and the completion speech is also queued at 600 ms.
        playWhistle();
        CompletionTask firstTask = new CompletionTask(this, 0);
        Handler completionHandler = handler;
        completionHandler.postDelayed(firstTask, 300L);
        completionHandler.postDelayed(new CompletionTask(this, 1), 600L);
        completionHandler.postDelayed(new CompletionTask(this, 2), 900L);
        speak(getString(R.string.timer_tts_workout_complete, totalSets), 600L);
        TextView phaseView = txtPhase;
        if (phaseView == null) {
            Intrinsics.e("txtPhase");
            throw null;
        }
        phaseView.setText(getString(R.string.timer_phase_complete));
        TextView timerView = txtTimer;
        if (timerView == null) {
            Intrinsics.e("txtTimer");
            throw null;
        }
        timerView.setText(getString(R.string.timer_default_clock));
        TextView counterView = txtSetCounter;
        if (counterView == null) {
            Intrinsics.e("txtSetCounter");
            throw null;
        }
        counterView.setText(getString(R.string.timer_sets_done, totalSets));
        ProgressBar bar = progressTimer;
        if (bar == null) {
            Intrinsics.e("progressTimer");
            throw null;
        }
        // Progress is forced to full and the pause button goes back to its Pause label for the
        // next run.
        bar.setProgress(100);
        TextView pauseView = btnPause;
        if (pauseView == null) {
            Intrinsics.e("btnPause");
            throw null;
        }
        pauseView.setText(getString(R.string.timer_btn_pause));
        Toast.makeText(requireContext(), getString(R.string.timer_complete_toast), Toast.LENGTH_LONG).show();
    }

    public final void playWhistle() {
        if (soundEnabled) {
            SoundPool pool = soundPool;
            if (pool == null) {
                Intrinsics.e("soundPool");
                throw null;
            }
            // Full volume on both channels, priority 1, loop 0 so it plays once, and normal rate
            // 1.0.
            pool.play(whistleSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
        }
    }

    // Speaks the text now, or after the given delay
    public final void speak(String text, long delayMillis) {
        // The switch is checked before any scheduling, so with speech off nothing is posted.
        if (!ttsEnabled) {
            return;
        }
        if (delayMillis > 0L) {
            // A positive delay posts a SpeechDelayedTask carrying the text on the same handler.
            SpeechDelayedTask task = new SpeechDelayedTask(this, 12, text);
            handler.postDelayed(task, delayMillis);
            return;
        }
        TextToSpeech speech = tts;
        if (speech == null) {
            Intrinsics.e("tts");
            throw null;
        }
        // QUEUE_FLUSH drops anything still queued or being spoken, so a new cue replaces the old
        // one; the last argument is the utterance id.
        speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, g5_2.o("tts_", System.currentTimeMillis()));
    }

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup viewGroup, Bundle bundle) {
        // Only inflates; binding and setup happen in onViewCreated.
        View v = i.inflate(R.layout.fragment_timer_tool, viewGroup, false);
        v.getClass();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending ticks are removed first so no further tick runs after the view is gone.
        handler.removeCallbacks(tickRunnable);
        SoundPool soundPool2 = soundPool;
        TextToSpeech textToSpeech;
        // The sound pool is released and speech is stopped and shut down; if either field was
        // never created the method throws instead.
        if (soundPool2 != null) {
            soundPool2.release();
            TextToSpeech textToSpeech2 = tts;
            if (textToSpeech2 != null) {
                textToSpeech2.stop();
                textToSpeech = tts;
                if (textToSpeech != null) {
                    textToSpeech.shutdown();
                } else {
                    Intrinsics.e("tts");
                    throw null;
                }
            } else {
                Intrinsics.e("tts");
                throw null;
            }
        } else {
            Intrinsics.e("soundPool");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.edt_sets);
        findViewById.getClass();
        this.edtSets = (EditText) findViewById;
        View findViewById2 = view.findViewById(R.id.edt_workout_min);
        findViewById2.getClass();
        this.edtWorkoutMin = (EditText) findViewById2;
        View findViewById3 = view.findViewById(R.id.edt_workout_sec);
        findViewById3.getClass();
        this.edtWorkoutSec = (EditText) findViewById3;
        View findViewById4 = view.findViewById(R.id.edt_rest_min);
        findViewById4.getClass();
        this.edtRestMin = (EditText) findViewById4;
        View findViewById5 = view.findViewById(R.id.edt_rest_sec);
        findViewById5.getClass();
        this.edtRestSec = (EditText) findViewById5;
        View findViewById6 = view.findViewById(R.id.txt_phase);
        findViewById6.getClass();
        this.txtPhase = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.txt_timer);
        findViewById7.getClass();
        this.txtTimer = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.txt_set_counter);
        findViewById8.getClass();
        this.txtSetCounter = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.progress_timer);
        findViewById9.getClass();
        this.progressTimer = (ProgressBar) findViewById9;
        View findViewById10 = view.findViewById(R.id.text_start);
        findViewById10.getClass();

        this.btnStart = (TextView) findViewById10;
        View findViewById11 = view.findViewById(R.id.text_pause);
        findViewById11.getClass();
        this.btnPause = (TextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.text_reset);
        findViewById12.getClass();
        this.btnReset = (TextView) findViewById12;
        // Up to four sounds may overlap; the sonification usage and content type mark them as
        // interface feedback sounds.
        SoundPool build = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build()
                )
                .build();
        build.getClass();
        this.soundPool = build;
        // The load listener is attached before load is called, so its completion callback cannot
        // be missed.
        build.setOnLoadCompleteListener(new SoundLoadListener(this));
        SoundPool soundPool2 = this.soundPool;
        if (soundPool2 != null) {
            // load returns the id at once while decoding continues in the background.
            this.whistleSoundId = soundPool2.load(requireContext(), R.raw.whistle_sound, 1);
            // TextToSpeech starts up asynchronously and reports to TtsInitListener.
            this.tts = new TextToSpeech(
                    requireContext(),
                    new TtsInitListener(this)
            );
            TextView button = this.btnStart;
            if (button != null) {
                // Codes 0, 1 and 2 select start, pause/resume and reset inside
                // TimerButtonClickListener, where 2 falls into its default branch.
                button.setOnClickListener(new TimerButtonClickListener(this, 0));
                TextView button2 = this.btnPause;
                if (button2 != null) {
                    button2.setOnClickListener(new TimerButtonClickListener(this, 1));
                    TextView button3 = this.btnReset;
                    if (button3 != null) {
                        button3.setOnClickListener(new TimerButtonClickListener(this, 2));
                    } else {
                        Intrinsics.e("btnReset");
                        throw null;
                    }
                } else {
                    Intrinsics.e("btnPause");
                    throw null;
                }
            } else {
                Intrinsics.e("btnStart");
                throw null;
            }
        } else {
            Intrinsics.e("soundPool");
            throw null;
        }
    }
}
