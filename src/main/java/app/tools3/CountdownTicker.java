/*
 * Drives a CountdownFragment's display once per second. Each tick stores the remaining
 * milliseconds and refreshes the time text and the circular progress. When it finishes, it zeroes
 * the display, hides reset and returns the start/stop button to play.
 */
package app.tools3;

import android.os.CountDownTimer;
import android.view.View;

import com.obvarel.thetoolsapp.R;

public final class CountdownTicker extends CountDownTimer {
    public final CountdownFragment owner;

    public CountdownTicker(final long millisInFuture, final CountdownFragment owner) {
        super(millisInFuture, 1000L);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CountdownFragment holder = owner;
        holder.remainingTime = millisUntilFinished;
        String time = CountdownFragment.formatTime(millisUntilFinished);
        holder.getTextViewTime().setText(time);
        // Progress counts whole seconds, e.g. 90,500 ms left gives 90.
        holder.getProgressBarCircle().setProgress((int) (millisUntilFinished / 1000));
    }


    @Override
    public void onFinish() {
        CountdownFragment state = owner;
        state.remainingTime = 0;
        state.getTextViewTime().setText("00:00:00");
        state.getProgressBarCircle().setProgress(0);
        state.getImageViewReset().setVisibility(View.GONE);
        state.getImageViewStartStop().setImageResource(R.drawable.ic_baseline_play_arrow);
        state.isPlaying = false;
    }
}
