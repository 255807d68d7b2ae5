/*
 * Runnable posted on a TimerFragment's handler that plays the whistle, then schedules its callback
 * through an ActionRunnable on the same handler: 500 ms later for action 0 and 400 ms later for
 * any other action.
 */
package app.bmi;

import functions.Action0;

public final class DelayedTimerTask implements Runnable {
   
    public final int action;
    public final TimerFragment owner;
    public final Action0 callback;

    public DelayedTimerTask(
        TimerFragment TimerFragment,
        Action0 callback,
        int i
    ){
        action=i;
        owner=TimerFragment;
        this.callback = callback;
    }

    @Override
    public void run(){
        switch (action) {
            case 0:
                owner.playWhistle();
                owner.handler.postDelayed(new ActionRunnable(
                this.callback,
                0), 500L);
                break;
 
            default:
                owner.playWhistle();
                owner.handler.postDelayed( new ActionRunnable(
                this.callback,
                1), 400L);
                break;
        }
    }
}
