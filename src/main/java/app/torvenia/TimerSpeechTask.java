/*
 * Performs one phase change of the interval timer, chosen by the action code. 0 and any unknown
 * code announce the current set and start a workout. 1 announces the finished set by ordinal and
 * starts the rest, and 2 announces the finished and next sets, advances currentSet and starts the
 * next workout. Each branch speaks before calling startPhase, which speaks itself only for
 * preparation, so its QUEUE_FLUSH does not cut off these cues.
 */
package app.torvenia;

import cf.Function0;
import pe.Unit;

public final  class TimerSpeechTask implements Function0<Unit> {
    public final int action;
    public final TimerFragment timer;

    public TimerSpeechTask(TimerFragment timer, int action) {
        this.action = action;
        this.timer = timer;
    }

    @Override
    public Unit invoke() {
        switch (this.action) {
            case 0: // Start the workout phase
                // phase is set before startPhase because startPhase reads it to choose the label.
                timer.phase = TimerPhase.WORKOUT;
                String goMsg = timer.getString(
                        com.obvarel.thetoolsapp.R.string.timer_tts_set_go,
                        timer.currentSet
                );
                timer.speak(goMsg, 0L);
                timer.startPhase(timer.workoutMillis);
                return Unit.INSTANCE;

            case 1: // START_REST
                String restMsg = timer.getString(
                        com.obvarel.thetoolsapp.R.string.timer_tts_set_complete_rest,
                        TimerFragment.ordinalOf(timer.currentSet)
                );
                timer.speak(restMsg, 0L);
                timer.phase = TimerPhase.REST;
                timer.startPhase(timer.restMillis);
                return Unit.INSTANCE;

            case 2: // START_NEXT_WORKOUT
                // The message is built before the increment: with currentSet 2 it names the 2nd
                // set and set 3, then currentSet becomes 3.
                String nextMsg = timer.getString(
                        com.obvarel.thetoolsapp.R.string.timer_tts_set_complete_next,
                        TimerFragment.ordinalOf(timer.currentSet),
                        timer.currentSet + 1
                );
                timer.currentSet = timer.currentSet + 1;
                timer.speak(nextMsg, 0L);
                timer.phase = TimerPhase.WORKOUT;
                timer.startPhase(timer.workoutMillis);
                return Unit.INSTANCE;

            default: // Start the workout phase
                String goPrepareMsg = timer.getString(
                        com.obvarel.thetoolsapp.R.string.timer_tts_set_go,
                        timer.currentSet
                );
                timer.speak(goPrepareMsg, 0L);
                timer.phase = TimerPhase.WORKOUT;
                timer.startPhase(timer.workoutMillis);
                return Unit.INSTANCE;
        }
    }
}
