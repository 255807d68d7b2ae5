/*
 * Action0 that a TimerFragment runs to announce the next interval and start it: each action code
 * speaks a formatted string resource through owner.speak, sets owner.phase and calls startPhase
 * with the workout or rest duration. Code 0 and unknown codes announce a set starting, 1 announces
 * a rest after the current set, and 2 advances currentSet before starting the next workout.
 */
package app.bmi;

import com.obvarel.thetoolsapp.R;

import functions.Action0;
import lang.UnitResult;

import np.NPFog;

public final class TimerSpeechAction implements Action0 {
    public final int action;
    public final TimerFragment owner;

    public TimerSpeechAction(TimerFragment TimerFragment, int b){
        action=b;
        owner=TimerFragment;
    }

    @Override
    public Object invoke() {
        TimerFragment TimerFragment = owner;
        Object[] objArr;
        UnitResult unitResult = UnitResult.INSTANCE;

        switch (action) {
            case 0:
                TimerFragment.phase=Phase.WORKOUT;
                    String tts = TimerFragment.getString(R.string.timer_tts_set_go, new Object[]{ 
                        Integer.valueOf(TimerFragment.currentSet)});
                   tts.getClass();

                TimerFragment.speak(tts,0);
                TimerFragment.startPhase(TimerFragment.workoutMillis);
                break;

            case 1:
                // Rest leaves currentSet unchanged; only case 2 increments it.
                objArr = new Object[]{ TimerFragment.ordinalSuffix(TimerFragment.currentSet)};
                String tts2= TimerFragment.getString(NPFog.d(2130775629), objArr);
                tts2.getClass();
                TimerFragment.speak(tts2, 0);
                TimerFragment.phase=Phase.REST;
                TimerFragment.startPhase(TimerFragment.restMillis);
                break;
     
            case 2:
                    // currentSet++ passes the old set number to ordinalSuffix and the new one as
                    // the second argument; e.g. with currentSet 2 the text gets the ordinal of 2
                    // and the number 3, and currentSet ends at 3.
                    objArr = new Object[]{ TimerFragment.ordinalSuffix(TimerFragment.currentSet++), Integer.valueOf(TimerFragment.currentSet)};
                    String s3= TimerFragment.getString(NPFog.d(2130775630), objArr);
                    s3.getClass();  
                    TimerFragment.speak(s3,0);   
                TimerFragment.phase=Phase.WORKOUT;
                TimerFragment.startPhase(TimerFragment.workoutMillis);
              break;    

            default :
                    String s= TimerFragment.getString(R.string.timer_tts_set_go, new Object[]{ 
                        Integer.valueOf(TimerFragment.currentSet)});
                   s.getClass();

                TimerFragment.speak(s,0);
                TimerFragment.phase=Phase.WORKOUT;
                TimerFragment.startPhase(TimerFragment.workoutMillis);
                break;
        }
        // Every branch returns UnitResult.INSTANCE, since invoke must yield an Object.
        return unitResult;
    }
}
