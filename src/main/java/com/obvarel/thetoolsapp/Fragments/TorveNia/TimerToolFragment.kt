/*
 * Runs an interval workout timer: it checks the set count and durations, then cycles a fixed
 * 5-second prepare countdown, workout phases and optional rest phases, with whistle blasts from a
 * SoundPool and spoken cues from TextToSpeech. One main-thread Handler drives everything.
 * tickRunnable reposts itself every 16 ms while isRunning, works out the remaining time from an
 * elapsedRealtime deadline, updates the clock and progress bar, and fires beeps. When a phase runs
 * out, onPhaseFinished picks the next phase and launches it from inside a delayed beep sequence.
 * Start and Reset clear all pending handler callbacks, so a delayed transition from an earlier run
 * cannot fire later. The views, SoundPool and TTS are built in onViewCreated and released in
 * onDestroyView.
 */
package com.obvarel.thetoolsapp.Fragments.TorveNia

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import java.util.Locale

/**
 * =============================================================================
 * TimerToolFragment
 * =============================================================================
 *
 * Workout interval timer with:
 *   - Voice (TTS) phase announcements in English
 *   - SoundPool beeps synced with on-screen countdown
 *
 * Sequence
 * ─────────────────────────────────────────────────────────────────────────────
 *  Start   → "Get ready"
 *  PREPARE 5 s  → beep @ 5,4,3,2,1
 *  → [double beep] → Set 1 workout  (beep @ 2,1)
 *  → [triple beep] → REST            (beep @ 2,1)
 *  → [double beep] → Set 2 workout
 *  → …
 *  → [four beeps] → "Workout complete"
 *
 * Cancel (Reset) at any time.
 * =============================================================================
 */
class TimerToolFragment : Fragment() {

    /**
     * The current Phase decides which seconds checkBeep whistles on and which branch
     * onPhaseFinished takes.
     */
    private enum class Phase { PREPARE, WORKOUT, REST }

    // ── Input fields ───────────────────────────────────────────────────────────
    private lateinit var edtSets:       EditText
    private lateinit var edtWorkoutMin: EditText
    private lateinit var edtWorkoutSec: EditText
    private lateinit var edtRestMin:    EditText
    private lateinit var edtRestSec:    EditText

    // ── Display ────────────────────────────────────────────────────────────────
    private lateinit var txtPhase:      TextView
    private lateinit var txtTimer:      TextView
    private lateinit var txtSetCounter: TextView
    private lateinit var progressTimer: ProgressBar

    // ── Control views ──────────────────────────────────────────────────────────
    private lateinit var btnStart: TextView
    private lateinit var btnPause: TextView
    private lateinit var btnReset: TextView

    // ── Timer state ────────────────────────────────────────────────────────────
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Absolute deadline on the elapsedRealtime clock. Each tick recomputes the remaining time from
     * it instead of counting ticks, so late or skipped ticks never make the countdown drift.
     */
    private var phaseEndTime        = 0L
    /**
     * Full length of the current phase. updateTimerDisplay uses it as the denominator for the
     * progress bar.
     */
    private var phaseTotalMillis    = 0L
    /**
     * tickRunnable keeps reposting itself only while this is true. It is false between a phase
     * ending and the next launchPhase, and while paused or idle.
     */
    private var isRunning           = false
    private var isPaused            = false
    /**
     * Milliseconds left at the moment of pausing. resumeTimer builds the new deadline from this
     * value.
     */
    private var pausedRemainingMillis = 0L

    // ── Workout config ─────────────────────────────────────────────────────────
    private var totalSets      = 0
    /**
     * Counts from 1 during a run. Reset sets it back to 0.
     */
    private var currentSet     = 0
    private var workoutMillis  = 0L
    private var restMillis     = 0L
    private var currentPhase   = Phase.PREPARE

    // ── Beep tracking ──────────────────────────────────────────────────────────
    private var lastBeepedSecond = -1       // integer second last beeped

    // ── SoundPool ──────────────────────────────────────────────────────────────
    private lateinit var soundPool: SoundPool
    /**
     * Sample id returned by SoundPool.load. soundLoaded becomes true only when that load reports
     * status 0, and until then playSingleBeep plays nothing.
     */
    private var soundIdSingle:  Int = 0
    private var soundLoaded     = false

    // ── TextToSpeech ───────────────────────────────────────────────────────────
    private lateinit var tts: TextToSpeech
    /**
     * Set from the asynchronous TTS init callback. While it is false, speak drops every request
     * and beeps still play.
     */
    private var ttsReady = false

    // ══════════════════════════════════════════════════════════════════════════
    // Lifecycle
    // ══════════════════════════════════════════════════════════════════════════

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_timer_tool, container, false)

    /**
     * bindViews must run before setupClickListeners, because the handlers read the lateinit views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupSoundPool()
        setupTts()
        setupClickListeners()
    }

    /**
     * All pending callbacks are removed before release, so no delayed beep, speech or phase launch
     * can touch the released SoundPool, the stopped TTS or the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopTicker()
        handler.removeCallbacksAndMessages(null)
        soundPool.release()
        tts.stop()
        tts.shutdown()
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Setup helpers
    // ══════════════════════════════════════════════════════════════════════════

    private fun bindViews(view: View) {
        edtSets       = view.findViewById(R.id.edt_sets)
        edtWorkoutMin = view.findViewById(R.id.edt_workout_min)
        edtWorkoutSec = view.findViewById(R.id.edt_workout_sec)
        edtRestMin    = view.findViewById(R.id.edt_rest_min)
        edtRestSec    = view.findViewById(R.id.edt_rest_sec)
        txtPhase      = view.findViewById(R.id.txt_phase)
        txtTimer      = view.findViewById(R.id.txt_timer)
        txtSetCounter = view.findViewById(R.id.txt_set_counter)
        progressTimer = view.findViewById(R.id.progress_timer)
        btnStart      = view.findViewById(R.id.text_start)
        btnPause      = view.findViewById(R.id.text_pause)
        btnReset      = view.findViewById(R.id.text_reset)
    }

    private fun setupSoundPool() {
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // Up to four streams at once lets quick successive blasts overlap instead of cutting each
        // other off.
        soundPool = SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attrs).build()
        // Only one sample is ever loaded, so this single flag tracks whether beeps can play.
        soundPool.setOnLoadCompleteListener { _, _, status -> soundLoaded = status == 0 }
        soundIdSingle = soundPool.load(requireContext(), R.raw.whistle_sound, 1)
    }

    private fun setupTts() {
        tts = TextToSpeech(requireContext()) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // If US English data is missing or unsupported, ttsReady stays false and the timer
                // runs with beeps only.
                val result = tts.setLanguage(Locale.US)
                ttsReady = result != TextToSpeech.LANG_MISSING_DATA &&
                        result != TextToSpeech.LANG_NOT_SUPPORTED
                if (ttsReady) {
                    tts.setSpeechRate(0.95f)
                    tts.setPitch(1.05f)
                }
            }
        }
    }

    private fun setupClickListeners() {
        btnStart.setOnClickListener { onStartClicked() }
        btnPause.setOnClickListener { onPauseClicked() }
        btnReset.setOnClickListener { onResetClicked() }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Button handlers
    // ══════════════════════════════════════════════════════════════════════════

    private fun onStartClicked() {
        // Start is ignored while a phase is counting. While paused it acts as Resume, the same as
        // the pause button.
        if (isRunning) return
        if (isPaused) { isPaused = false; btnPause.text = getString(R.string.timer_btn_pause); resumeTimer(); return }

        dismissKeyboard()

        // A blank or non-numeric set count gives null and is rejected below. Blank duration fields
        // count as 0, so 0 minutes with 45 seconds gives a 45-second workout.
        val sets      = edtSets.text.toString().trim().toIntOrNull()
        val wMin      = edtWorkoutMin.text.toString().trim().toLongOrNull() ?: 0L
        val wSec      = edtWorkoutSec.text.toString().trim().toLongOrNull() ?: 0L
        val rMin      = edtRestMin.text.toString().trim().toLongOrNull()    ?: 0L
        val rSec      = edtRestSec.text.toString().trim().toLongOrNull()    ?: 0L

        if (sets == null || sets <= 0) {
            Toast.makeText(requireContext(), getString(R.string.timer_error_sets), Toast.LENGTH_SHORT).show()
            return
        }

        // Seconds above 59 are accepted: 1 min 30 s and 0 min 90 s both give 90, which becomes
        // 90000 ms.
        val wTotal = wMin * 60 + wSec
        if (wTotal <= 0L) {
            Toast.makeText(requireContext(), getString(R.string.timer_error_workout_duration), Toast.LENGTH_SHORT).show()
            return
        }

        // Drop transition callbacks still pending from a previous run so they cannot launch a phase.
        handler.removeCallbacksAndMessages(null)
        totalSets     = sets
        workoutMillis = wTotal * 1_000L
        // Rest may be 0. onPhaseFinished then goes straight from one set to the next with no rest
        // phase.
        restMillis    = (rMin * 60 + rSec) * 1_000L
        currentSet    = 1
        currentPhase  = Phase.PREPARE

        txtSetCounter.text = getString(R.string.timer_set_counter_start, totalSets)
        // The prepare length is fixed at 5000 ms and does not depend on the inputs.
        launchPhase(5_000L)   // 5-second prepare / get-ready
    }

    /**
     * During the beep gap between phases isRunning is false and isPaused is false, so a pause
     * click there does nothing and the delayed phase still launches.
     */
    private fun onPauseClicked() {
        if (isPaused) {
            // Resume
            isPaused = false
            btnPause.text = getString(R.string.timer_btn_pause)
            resumeTimer()
        } else if (isRunning) {
            // Pause
            pausedRemainingMillis = phaseEndTime - SystemClock.elapsedRealtime()
            // Clamped so a click that lands just after the deadline resumes with 0 ms left. The
            // phase then finishes on the first tick.
            if (pausedRemainingMillis < 0) pausedRemainingMillis = 0L
            stopTicker()
            isRunning = false
            isPaused  = true
            btnPause.text = getString(R.string.timer_btn_resume)
            // No audio / TTS on pause
        }
    }

    /**
     * removeCallbacksAndMessages also drops delayed launchPhase calls from beep sequences. The
     * reset speech is posted after that removal, so it still plays 350 ms later.
     */
    private fun onResetClicked() {
        stopTicker()
        // Drop pending beep sequences so they cannot start a new phase after reset
        handler.removeCallbacksAndMessages(null)
        tts.stop()
        isRunning = false
        isPaused  = false
        currentSet = 0
        // The lastBeepedSecond value is cleared here as well as in launchPhase.
        lastBeepedSecond = -1

        // Play stop beep + announce reset
        playSingleBeep()
        speak(getString(R.string.timer_tts_reset), delay = 350L)

        txtPhase.text      = getString(R.string.timer_default_phase)
        txtTimer.text      = getString(R.string.timer_default_clock)
        txtSetCounter.text = getString(R.string.timer_default_set_counter)
        progressTimer.progress = 0
        btnStart.text      = getString(R.string.timer_btn_start)
        btnPause.text      = getString(R.string.timer_btn_pause)
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Phase launcher
    // ══════════════════════════════════════════════════════════════════════════

    /**
     * Starts a countdown for [durationMillis], updates the phase display
     * and kicks off the tick loop.
     */
    private fun launchPhase(durationMillis: Long) {
        phaseTotalMillis = durationMillis
        // Example: launched at elapsedRealtime 100000 with 5000 ms gives a deadline of 105000.
        phaseEndTime     = SystemClock.elapsedRealtime() + durationMillis
        lastBeepedSecond = -1
        isRunning        = true
        updatePhaseDisplay()   // announces "get ready" via TTS in the prepare phase
        // Posted rather than called directly, so the first tick runs on the next main-loop pass
        // after the display update.
        handler.post(tickRunnable)
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Core tick runnable
    // ══════════════════════════════════════════════════════════════════════════

    private val tickRunnable = object : Runnable {
        override fun run() {
            if (!isRunning) return

            // The tick loop ends when isRunning is false on entry or when the deadline passes;
            // only the still-counting path below reposts.
            val remaining = phaseEndTime - SystemClock.elapsedRealtime()

            if (remaining <= 0L) {
                // Shows 00:00 and 100 % progress before the transition, because the last tick
                // before the deadline usually shows a little time left.
                updateTimerDisplay(0L, phaseTotalMillis)
                onPhaseFinished()
                return
            }

            updateTimerDisplay(remaining, phaseTotalMillis)
            checkBeep(remaining)
            handler.postDelayed(this, 16)   // ~60 fps — smooth counting
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Per-second beep logic
    // ══════════════════════════════════════════════════════════════════════════

    /**
     * Called every ~16 ms. Fires a single beep exactly when the whole-second
     * value transitions downward by one.
     *
     *  PREPARE  → beep whistle @ 5, 4, 3, 2, 1
     *  WORKOUT  → beep whistle @ 2, 1
     *  REST     → beep whistle @ 2, 1
     */
    private fun checkBeep(remainingMs: Long) {
        // Example during WORKOUT: 2300 ms gives 2 and beeps; the following ticks at about 2100 ms
        // also give 2 and are skipped by lastBeepedSecond. At 1990 ms it gives 1 and beeps again,
        // and below 1000 ms it gives 0, so no beep fires until the phase-end pattern.
        val sec = (remainingMs / 1_000L).toInt()   // floors: 5.9 s→5, 5.0 s→5, 4.9→4 …

        when (currentPhase) {
            // ── Prepare: whistle on last 5,4,3,2,1 seconds ───────────────────
            Phase.PREPARE -> {
                // Prepare covers a wider window than workout and rest, so that sample plays once
                // for each whole second from 5 down to 1 that a tick actually lands in.
                if (sec in 1..5 && sec != lastBeepedSecond) {
                    lastBeepedSecond = sec
                    playSingleBeep()
                }
            }
            // ── Workout: whistle on last 2,1 seconds ─────────────────────────
            Phase.WORKOUT -> {
                // Each second beeps at most once, because the new value must differ from the last
                // one beeped.
                if (sec in 1..2 && sec != lastBeepedSecond) {
                    lastBeepedSecond = sec
                    playSingleBeep()
                }
            }
            // ── Rest: whistle on last 2,1 seconds ────────────────────────────
            Phase.REST -> {
                if (sec in 1..2 && sec != lastBeepedSecond) {
                    lastBeepedSecond = sec
                    playSingleBeep()
                }
            }
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Phase transitions
    // ══════════════════════════════════════════════════════════════════════════

    private fun onPhaseFinished() {
        // Ticking stops first. The next phase starts only inside the delayed beep callbacks, so
        // the display stays at 00:00 during the gap.
        isRunning = false
        stopTicker()

        when (currentPhase) {

            // ── Prepare → first workout ───────────────────────────────────────
            Phase.PREPARE -> {
                // Double beep → GO
                playDoubleBeep {
                    currentPhase = Phase.WORKOUT
                    speak(getString(R.string.timer_tts_set_go, currentSet))
                    launchPhase(workoutMillis)
                }
            }

            // ── Workout just ended ────────────────────────────────────────────
            Phase.WORKOUT -> {
                // Example with totalSets 3 and rest 30 s: after set 1 or 2 the timer rests, and
                // after set 3 the workout completes. With rest 0, sets 1 and 2 chain directly into
                // the next workout.
                when {
                    // Not last set and rest > 0 → rest phase
                    currentSet < totalSets && restMillis > 0 -> {
                        // Triple-beep: set complete + rest start
                        playSetCompleteSound {
                            speak(getString(R.string.timer_tts_set_complete_rest, ordinalLabel(currentSet)))
                            currentPhase = Phase.REST
                            launchPhase(restMillis)
                        }
                    }
                    // Not last set but no rest time defined → straight to next set
                    currentSet < totalSets -> {
                        playSetCompleteSound {
                            // The increment happens inside the delayed block, so the set counter
                            // moves on only when the next workout launches. The speech uses
                            // currentSet - 1 for the set just finished.
                            currentSet++
                            speak(getString(R.string.timer_tts_set_complete_next, ordinalLabel(currentSet - 1), currentSet))
                            currentPhase = Phase.WORKOUT
                            launchPhase(workoutMillis)
                        }
                    }
                    // Last set → done
                    else -> onWorkoutComplete()
                }
            }

            // ── Rest just ended → start next set ─────────────────────────────
            Phase.REST -> {
                // Incremented before the check, so the launched workout and the spoken set number
                // both refer to the new set.
                currentSet++
                if (currentSet <= totalSets) {
                    // Double beep → next set
                    playDoubleBeep {
                        speak(getString(R.string.timer_tts_set_go, currentSet))
                        currentPhase = Phase.WORKOUT
                        launchPhase(workoutMillis)
                    }
                } else {
                    onWorkoutComplete()
                }
            }
        }
    }

    /**
     * No phase is launched and isRunning is already false, so the tick loop stays stopped. Start
     * can begin a new run right away.
     */
    private fun onWorkoutComplete() {
        playWorkoutCompleteSound()
        // The 600 ms delay starts speech while the four-blast pattern (0 to 900 ms) is still
        // playing.
        speak(getString(R.string.timer_tts_workout_complete, totalSets), delay = 600)

        txtPhase.text      = getString(R.string.timer_phase_complete)
        txtTimer.text      = getString(R.string.timer_default_clock)
        txtSetCounter.text = getString(R.string.timer_sets_done, totalSets)
        progressTimer.progress = 100
        btnPause.text      = getString(R.string.timer_btn_pause)

        Toast.makeText(requireContext(), getString(R.string.timer_complete_toast), Toast.LENGTH_LONG).show()
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Sound helpers
    // ══════════════════════════════════════════════════════════════════════════

    /**
     * Plays a single whistle loaded from res/raw/whistle_sound.
     * Guard: does nothing if the SoundPool hasn't finished loading the sample yet.
     */
    private fun playSingleBeep() {
        // An unloaded sample only silences the blast. Callers still post their delayed callbacks,
        // so phase transitions are not blocked.
        if (!soundLoaded) return
        soundPool.play(soundIdSingle, 1f, 1f, 1, 0, 1f)
    }

    /** Two whistle blasts – used between phases */
    private fun playDoubleBeep(onDone: (() -> Unit)? = null) {
        playSingleBeep()
        handler.postDelayed({
            playSingleBeep()
            // The onDone block runs 400 ms after the second blast, 700 ms after the call in total.
            onDone?.let { handler.postDelayed(it, 400L) }
        }, 300L)
    }

    /**
     * Three-blast sequence that signals a set has completed.
     * Distinct from a regular double-beep and from the start sound.
     * onDone is called 500 ms after the third blast.
     */
    private fun playSetCompleteSound(onDone: (() -> Unit)? = null) {
        // Blasts play at 0, 300 and 600 ms. onDone runs at 1100 ms.
        playSingleBeep()
        handler.postDelayed({ playSingleBeep() }, 300L)
        handler.postDelayed({
            playSingleBeep()
            onDone?.let { handler.postDelayed(it, 500L) }
        }, 600L)
    }

    /**
     * Four whistle blasts — workout-complete signal.
     * Distinct pattern (4 blasts) vs set-complete (3 blasts).
     */
    private fun playWorkoutCompleteSound() {
        // Blasts play at 0, 300, 600 and 900 ms, all posted on the handler, so a reset or view
        // teardown cancels any not yet played.
        playSingleBeep()
        handler.postDelayed({ playSingleBeep() }, 300L)
        handler.postDelayed({ playSingleBeep() }, 600L)
        handler.postDelayed({ playSingleBeep() }, 900L)
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Pause / resume
    // ══════════════════════════════════════════════════════════════════════════

    private fun resumeTimer() {
        // Example: paused with 12400 ms left; on resume the deadline becomes now + 12400.
        // currentPhase and lastBeepedSecond are kept, so a second that already beeped does not
        // beep again.
        phaseEndTime = SystemClock.elapsedRealtime() + pausedRemainingMillis
        isRunning    = true
        handler.post(tickRunnable)
    }

    // ══════════════════════════════════════════════════════════════════════════
    // TTS helper
    // ══════════════════════════════════════════════════════════════════════════

    /**
     * Speaks [text] via the Android TTS engine after an optional [delay].
     * Uses QUEUE_FLUSH so any in-progress speech is replaced immediately.
     */
    private fun speak(text: String, delay: Long = 0) {
        // Delayed speech goes through the shared handler, so a reset or teardown cancels it while
        // it is still pending. QUEUE_FLUSH drops any queued speech, so a later cue cuts off an
        // earlier one.
        if (!ttsReady) return
        if (delay > 0) {
            handler.postDelayed({ tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts_${System.currentTimeMillis()}") }, delay)
        } else {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts_${System.currentTimeMillis()}")
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Display helpers
    // ══════════════════════════════════════════════════════════════════════════

    private fun stopTicker() {
        // Removes only pending tick posts. Callers also clear isRunning, so a tick already posted
        // by mistake returns at once.
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * Updates phase label and set counter; announces "get ready" via TTS
     * for the prepare phase. Called once at each transition.
     */
    private fun updatePhaseDisplay() {
        // launchPhase calls this once per phase, after currentPhase has been set for that phase.
        txtPhase.text = when (currentPhase) {
            Phase.PREPARE  -> getString(R.string.timer_phase_prepare)
            Phase.WORKOUT  -> getString(R.string.timer_phase_workout)
            Phase.REST     -> getString(R.string.timer_phase_rest)
        }

        // Announce the prepare phase via TTS
        when (currentPhase) {
            // Only the prepare announcement is spoken here. Workout and rest speech comes from the
            // transition blocks in onPhaseFinished.
            Phase.PREPARE -> speak(getString(R.string.timer_tts_get_ready))
            else -> { /* handled by the calling transition code */ }
        }

        // During prepare, the counter keeps the start text set in onStartClicked.
        if (currentPhase != Phase.PREPARE) {
            txtSetCounter.text = getString(R.string.timer_set_counter, currentSet, totalSets)
        }
    }

    private fun updateTimerDisplay(remainingMs: Long, totalMs: Long) {
        // Floors to whole seconds: 95400 ms gives 95 and shows "01:35", and 900 ms shows "00:00".
        val totalSec = (remainingMs / 1_000L).toInt()
        txtTimer.text = "%02d:%02d".format(totalSec / 60, totalSec % 60)
        // Example: total 30000 ms with 12000 ms left gives (18000 / 30000) * 100 = 60.
        progressTimer.progress = if (totalMs > 0)
            ((((totalMs - remainingMs).toFloat() / totalMs) * 100).toInt())
        else 0
    }

    /** "1st", "2nd", "3rd", "4th" … */
    private fun ordinalLabel(n: Int): String {
        // The 11 to 13 check comes first, so 11, 12, 112 get "th", while 21 gets "st" and 102 gets
        // "nd".
        val suffix = when {
            n % 100 in 11..13 -> "th"
            n % 10 == 1       -> "st"
            n % 10 == 2       -> "nd"
            n % 10 == 3       -> "rd"
            else              -> "th"
        }
        return "$n$suffix"
    }

    private fun dismissKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to the fragment's root view when nothing in the activity has focus. If both
        // are null, only the focus clearing below runs.
        val focused = requireActivity().currentFocus ?: view
        focused?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        edtSets.clearFocus()
        edtWorkoutMin.clearFocus()
        edtWorkoutSec.clearFocus()
        edtRestMin.clearFocus()
        edtRestSec.clearFocus()
    }
}
