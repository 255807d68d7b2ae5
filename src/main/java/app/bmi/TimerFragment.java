/*
 * Holds the views and state of an interval timer that counts down timed phases, and provides the
 * helpers TimerButtonListener calls. onViewCreated looks up the views, loads a whistle sound into
 * a SoundPool, creates a TextToSpeech engine and attaches the three button listeners. startPhase
 * records a phase's length and its absolute end time on the elapsedRealtime clock, then posts
 * tickRunnable to a main-thread Handler. updateTimerDisplay turns a remaining time and a total
 * time into the mm:ss text and the progress value. playWhistle and speak act only once soundLoaded
 * or ttsReady is set. onDestroyView cancels the tick and releases both audio objects.
 */
package app.bmi;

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
import kotlin.NoWhenBranchMatchedException;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import np.NPFog;

import androidx.activity.j_2;
import checks.NullChecks;
import app.dispatch.DispatchTask;
import ui.TextFormatting;

public final class TimerFragment extends Fragment {
    public EditText edtRestSec;
    public TextView txtPhase;
    public TextView txtTimer;
    public ProgressBar progressTimer;
    public TextView txtSetCounter;
    public TextView btnStart;
    public TextView btnPause;
    public EditText edtSets;
    public TextView btnReset;
    public EditText edtWorkoutSec;
    public EditText edtRestMin;
    public EditText edtWorkoutMin;
    /**
     * The handler is bound to the main looper, so every runnable posted through it runs on the UI
     * thread and may touch the views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Selects the label startPhase shows; the caller sets it before each startPhase.
     */
    public Phase phase;
    /**
     * Pause clears running as it sets paused, and resume does the reverse, so the buttons keep at
     * most one of the two true.
     */
    public boolean running;
    public boolean paused;
    public int totalSets;
    public int currentSet;
    /**
     * Set by the start button from the inputs, in milliseconds.
     */
    public long workoutMillis;
    public long restMillis;
    /**
     * Absolute end of the current phase on the SystemClock.elapsedRealtime clock, in milliseconds.
     */
    public long phaseEndTime;
    /**
     * Full length passed to the most recent startPhase call.
     */
    public long phaseMillis;
    /**
     * Time left at the moment of pausing, clamped so it is never negative; resuming adds it to the
     * current clock.
     */
    public long remainingMillis;
    /**
     * Set to -1 at construction, at each startPhase and on reset.
     */
    public int lastTickSecond;
    public SoundPool soundPool;
    public int whistleSoundId;
    public boolean soundLoaded;
    public TextToSpeech tts;
    public boolean ttsReady;
    public final j_2 tickRunnable;

    public TimerFragment() {
        Phase initialPhase = Phase.PREPARE;
        this.phase = initialPhase;
        this.lastTickSecond = -1;
        this.tickRunnable = new j_2(this, 28);
    }

    /** Shows the remaining time as mm:ss and the elapsed share of the phase as progress. */
    public static final void updateTimerDisplay(TimerFragment timerFragment, long remaining, long total) {
        // Seconds are truncated, so 65900 ms is shown as 01:05.
        int seconds = (int) (remaining / 1000);
        TextView textView = timerFragment.txtTimer;
        int progress = 0;
        if (textView != null) {
            TextFormatting.setFormatted(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2, "%02d:%02d", textView);
            ProgressBar progressBar = timerFragment.progressTimer;
            if (progressBar != null) {
                // A zero total leaves progress at 0 rather than dividing by zero. Otherwise
                // progress is the elapsed share, truncated: a total of 90000 with 30000 remaining
                // gives 66.
                if (total > 0) {
                    progress = (int) ((((float) (total - remaining)) / ((float) total)) * 100);
                }
                progressBar.setProgress(progress);
                return;
            }
            NullChecks.throwUninitialized("progressTimer");
            throw null;
        }
        NullChecks.throwUninitialized("txtTimer");
        throw null;
    }

    /**
     * Callers set phase, and currentSet for workout and rest, before calling, because the label
     * and the set counter are taken from them. The end time is measured from the moment of the
     * call.
     */
    public final void startPhase(long durationMillis) {
        this.phaseMillis = durationMillis;
        this.phaseEndTime = SystemClock.elapsedRealtime() + durationMillis;
        this.lastTickSecond = -1;
        this.running = true;
        TextView textView = this.txtPhase;
        String str;
        if (textView != null) {
            // There is one branch per Phase constant; the exception is reached only by an ordinal
            // beyond those three.
            int ordinal = this.phase.ordinal();
            if (ordinal == 0) {
                str = getString(NPFog.d(2130774454));
            } else if (ordinal == 1) {
                str = getString(NPFog.d(2130774452));
            } else if (ordinal == 2) {
                str = getString(NPFog.d(2130774453));
            } else {
                throw new NoWhenBranchMatchedException();
            }
            textView.setText(str);
            // Only the preparation phase is announced here, immediately; the set counter is
            // updated only for the other phases.
            if (this.phase == Phase.PREPARE) {
                String string = getString(NPFog.d(2130775624));
                speak(string, 0);
            }
            if (this.phase != Phase.PREPARE) {
                TextView textView2 = this.txtSetCounter;
                if (textView2 != null) {
                    textView2.setText(getString(NPFog.d(2130775627), new Object[]{Integer.valueOf(this.currentSet), Integer.valueOf(this.totalSets)}));
                } else {
                    NullChecks.throwUninitialized("txtSetCounter");
                    throw null;
                }
            }
            // The tick is posted last, so it sees the new end time and running flag.
            this.handler.post(this.tickRunnable);
            return;
        }
        NullChecks.throwUninitialized("txtPhase");
        throw null;
    }

    public final void finishWorkout() {
        // The whistle plays now, then three TimerTick tasks run at 300, 600 and 900 ms; the spoken
        // summary with totalSets is delayed 600 ms.
        playWhistle();
        this.handler.postDelayed(new TimerTick(this, 0), 300);
        this.handler.postDelayed(new TimerTick(this, 1), 600);
        this.handler.postDelayed(new TimerTick(this, 2), 900);
        String string = getString(NPFog.d(2130775619), Integer.valueOf(this.totalSets));
        speak(string, 600);
        TextView textView = this.txtPhase;
        if (textView != null) {
            textView.setText(getString(NPFog.d(2130774455)));
            TextView textView2 = this.txtTimer;
            if (textView2 != null) {
                textView2.setText(getString(NPFog.d(2130774459)));
                TextView textView3 = this.txtSetCounter;
                if (textView3 != null) {
                    textView3.setText(getString(NPFog.d(2130775625), Integer.valueOf(this.totalSets)));
                    ProgressBar progressBar = this.progressTimer;
                    if (progressBar != null) {
                        // Progress is set to 100 whatever value the last display update left.
                        progressBar.setProgress(100);
                        TextView textView4 = this.btnPause;
                        if (textView4 != null) {
                            textView4.setText(getString(NPFog.d(2130774432)));
                            // Duration 1 is Toast.LENGTH_LONG.
                            Toast.makeText(requireContext(), getString(NPFog.d(2130774436)), 1).show();
                            return;
                        }
                        NullChecks.throwUninitialized("btnPause");
                        throw null;
                    }
                    NullChecks.throwUninitialized("progressTimer");
                    throw null;
                }
                NullChecks.throwUninitialized("txtSetCounter");
                throw null;
            }
            NullChecks.throwUninitialized("txtTimer");
            throw null;
        }
        NullChecks.throwUninitialized("txtPhase");
        throw null;
    }

    public final void playWhistle() {
        if (this.soundLoaded) {
            SoundPool soundPool2 = this.soundPool;
            if (soundPool2 != null) {
                // Plays at full volume on both channels, priority 1, loop 0 (play once) and normal
                // rate.
                soundPool2.play(this.whistleSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
            } else {
                NullChecks.throwUninitialized("soundPool");
                throw null;
            }
        }
    }

    public final void speak(String text, long delayMillis) {
        if (this.ttsReady) {
            if (delayMillis > 0) {
                // Delayed speech is posted as a separate task on the main handler rather than
                // spoken now.
                this.handler.postDelayed(new DispatchTask(this, 12, text), delayMillis);
                return;
            }
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                // Queue mode 0 is QUEUE_FLUSH, so each utterance cuts off whatever is being
                // spoken; the last argument is the utterance id.
                textToSpeech.speak(text, 0, (Bundle) null, g5_2.o("tts_", System.currentTimeMillis()));
            } else {
                NullChecks.throwUninitialized("tts");
                throw null;
            }
        }
    }

    /** Returns the number followed by its English ordinal suffix, e.g. 1st, 12th, 23rd. */
    public static String ordinalSuffix(int number) {
        String str;
        // Numbers whose last two digits are 11, 12 or 13 take th despite their last digit, as in
        // 112th. Negative input gives negative remainders, so it always ends in th.
        int lastTwoDigits = number % 100;
        if (11 <= lastTwoDigits && lastTwoDigits < 14) {
            StringBuilder sb = new StringBuilder();
            sb.append(number);
            sb.append("th");
            return sb.toString();
        }
        int lastDigit = number % 10;
        if (lastDigit == 1) {
            str = "st";
        } else if (lastDigit == 2) {
            str = "nd";
        } else if (lastDigit == 3) {
            str = "rd";
        } else {
            str = "th";
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(number);
        sb2.append(str);
        return sb2.toString();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View inflate = layoutInflater.inflate(NPFog.d(2132740771), viewGroup, false);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The pending tick is cancelled before the views are torn down.
        this.handler.removeCallbacks(this.tickRunnable);
        SoundPool soundPool2 = this.soundPool;
        if (soundPool2 != null) {
            // The sound pool is released and the speech engine stopped and shut down;
            // onViewCreated builds both again next time.
            soundPool2.release();
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
                TextToSpeech textToSpeech2 = this.tts;
                if (textToSpeech2 != null) {
                    textToSpeech2.shutdown();
                } else {
                    NullChecks.throwUninitialized("tts");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("tts");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("soundPool");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(NPFog.d(2132282358));
        this.edtSets = (EditText) findViewById;
        View findViewById2 = view.findViewById(NPFog.d(2132282356));
        this.edtWorkoutMin = (EditText) findViewById2;
        View findViewById3 = view.findViewById(NPFog.d(2132282251));
        this.edtWorkoutSec = (EditText) findViewById3;
        View findViewById4 = view.findViewById(NPFog.d(2132282352));
        this.edtRestMin = (EditText) findViewById4;
        View findViewById5 = view.findViewById(NPFog.d(2132282359));
        this.edtRestSec = (EditText) findViewById5;
        View findViewById6 = view.findViewById(NPFog.d(2132283043));
        this.txtPhase = (TextView) findViewById6;
        View findViewById7 = view.findViewById(NPFog.d(2132283047));
        this.txtTimer = (TextView) findViewById7;
        View findViewById8 = view.findViewById(NPFog.d(2132283041));
        this.txtSetCounter = (TextView) findViewById8;
        View findViewById9 = view.findViewById(NPFog.d(2132281795));
        this.progressTimer = (ProgressBar) findViewById9;
        View findViewById10 = view.findViewById(NPFog.d(2132283084));
        this.btnStart = (TextView) findViewById10;
        View findViewById11 = view.findViewById(NPFog.d(2132282929));
        this.btnPause = (TextView) findViewById11;
        View findViewById12 = view.findViewById(NPFog.d(2132282933));
        this.btnReset = (TextView) findViewById12;
        // Usage 13 and content type 4 are AudioAttributes.USAGE_ASSISTANCE_SONIFICATION and
        // CONTENT_TYPE_SONIFICATION, and up to four sounds may play at once.
        SoundPool build = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder().setUsage(13).setContentType(4).build()).build();
        this.soundPool = build;
        // The load listener is registered before load() because loading finishes asynchronously.
        build.setOnLoadCompleteListener(new SoundLoadListener(this));
        SoundPool soundPool2 = this.soundPool;
        if (soundPool2 != null) {
            // whistleSoundId is stored at once, but playWhistle waits for soundLoaded.
            this.whistleSoundId = soundPool2.load(requireContext(), R.raw.whistle_sound, 1);
            // The engine initializes asynchronously and reports to its OnInitListener; until
            // ttsReady is set, speak does nothing.
            this.tts = new TextToSpeech(requireContext(), new TtsInitListener(this));
            TextView textView = this.btnStart;
            if (textView != null) {
                // Action ids 0, 1 and 2 select start, pause and reset in TimerButtonListener; 2
                // reaches reset through its default branch.
                textView.setOnClickListener(new TimerButtonListener(this, 0));
                TextView textView2 = this.btnPause;
                if (textView2 != null) {
                    textView2.setOnClickListener(new TimerButtonListener(this, 1));
                    TextView textView3 = this.btnReset;
                    if (textView3 != null) {
                        textView3.setOnClickListener(new TimerButtonListener(this, 2));
                    } else {
                        NullChecks.throwUninitialized("btnReset");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("btnPause");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("btnStart");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("soundPool");
            throw null;
        }
    }
}
