/*
 * Runnable given a TimerFragment and an action code that plays the owner's whistle when run; every
 * branch makes the same playWhistle call, so the code has no effect.
 */
package app.bmi;

public final class TimerTick implements Runnable {
    public final int action;
    public final TimerFragment owner;

    public TimerTick(TimerFragment TimerFragment,int i){
        action=i;
        owner=TimerFragment;
    }

    @Override
    public void run(){
        switch (action) {
            case 0:
                 owner.playWhistle();      
                break;

            case 1:
                owner.playWhistle();
                break;

            case 2:
                 owner.playWhistle();
                break;

            default:
               owner.playWhistle();
                break;    
        }   
    }
}
