/*
 * Records on the owning TimerFragment whether a SoundPool sample loaded, setting soundLoaded true
 * only when the load status is 0.
 */
package app.bmi;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final TimerFragment owner;

    public SoundLoadListener(TimerFragment TimerFragment){
        owner=TimerFragment;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        owner.soundLoaded = status == 0;
    }
       
}
