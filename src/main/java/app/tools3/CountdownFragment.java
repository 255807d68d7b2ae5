/*
 * Runs a single countdown timer screen. onCreateView inflates the layout and restores total time,
 * remaining time and running state from the saved bundle. It sizes the circular progress in whole
 * seconds and builds a CountdownTicker from remainingTime, starting it only when the timer was
 * running. Clicks on the value text, the reset icon and the start/stop icon go to
 * TimerClickListener instances, which share this fragment's public fields. onSaveInstanceState
 * writes the three values and cancels a running ticker, and onStart then rebuilds and restarts it
 * from remainingTime; onDestroyView cancels a running ticker so it does not outlive its views.
 */
package app.tools3;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvarel.thetoolsapp.R;

import java.util.concurrent.TimeUnit;

import common.NullChecks;
import np.NPFog;

public final class CountdownFragment extends Fragment {
    public CountdownTicker countDownTimer;
    public ImageView imageViewReset;
    public ImageView imageViewStartStop;
    public boolean isPlaying;
    private boolean tickerCancelledOnSave;
    public CircularProgressIndicator progressBarCircle;
    public TextView textViewTime;
    public TextView textViewTimerValue;
    /**
     * Full countdown length in milliseconds: 60000 (one minute) unless a saved bundle supplies
     * another value. remainingTime starts equal to it.
     */
    public long totalTime = 60000;
    public long remainingTime = this.totalTime;

    /**
     * Splits milliseconds into hours, minutes within the hour and seconds within the minute, each
     * padded to two digits. For example, 3725000 gives 1 hour, 62 - 60 = 2 minutes and 3725 -
     * 62*60 = 5 seconds, so "01:02:05". Hours are not wrapped, so 100 hours or more prints three
     * hour digits.
     */
    public static String formatTime(long millis) {
        long hours = millis / 3600000;
        return String.format("%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf((millis / 60000) - TimeUnit.HOURS.toMinutes(hours)), Long.valueOf((millis / 1000) - TimeUnit.MINUTES.toSeconds(millis / 60000)));
    }

    /**
     * Uses the same hours:minutes:seconds split as formatTime, but writes it into
     * textViewTimerValue, which onCreateView fills with totalTime; textViewTime shows
     * remainingTime instead. The text view must already be set by onCreateView, or the null-check
     * helper is called.
     */
    public final void updateTimerValue(long millis) {
        long totalHours = millis / 3600000;
        int hours = (int) totalHours;
        int minutes = (int) ((millis / 60000) - TimeUnit.HOURS.toMinutes(totalHours));
        int seconds = (int) ((millis / 1000) - TimeUnit.MINUTES.toSeconds(millis / 60000));
        TextView textView = this.textViewTimerValue;
        if (textView != null) {
            textView.setText(String.format("%02d", Integer.valueOf(hours)) + ":" + String.format("%02d", Integer.valueOf(minutes)) + ":" + String.format("%02d", Integer.valueOf(seconds)));
            return;
        }
        NullChecks.throwUninitializedProperty("TimerValue");
        throw null;
    }

    /**
     * Returns the view set in onCreateView. Before that the field is null and
     * NullChecks.throwUninitializedProperty is called, with throw null after it in case the helper
     * returns.
     */
    public final CircularProgressIndicator getProgressBarCircle() {
        CircularProgressIndicator circularProgressIndicator = this.progressBarCircle;
        if (circularProgressIndicator != null) {
            return circularProgressIndicator;
        }
        NullChecks.throwUninitializedProperty("progressBarCircle");
        throw null;
    }

    public final TextView getTextViewTime() {
        TextView textView = this.textViewTime;
        if (textView != null) {
            return textView;
        }
        NullChecks.throwUninitializedProperty("textViewTime");
        throw null;
    }

    public final ImageView getImageViewReset() {
        ImageView imageView = this.imageViewReset;
        if (imageView != null) {
            return imageView;
        }
        NullChecks.throwUninitializedProperty("imageViewReset");
        throw null;
    }

    public final ImageView getImageViewStartStop() {
        ImageView imageView = this.imageViewStartStop;
        if (imageView != null) {
            return imageView;
        }
        NullChecks.throwUninitializedProperty("imageViewStartStop");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // getClass() dereferences the argument, so a null inflater fails with NullPointerException
        // before anything is inflated. The same pattern checks each findViewById result below.
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(NPFog.d(2132740819), viewGroup, false);
        View progressView = inflate.findViewById(NPFog.d(2132281801));
        progressView.getClass();
        this.progressBarCircle = (CircularProgressIndicator) progressView;
        View timerValueView = inflate.findViewById(NPFog.d(2132283115));
        timerValueView.getClass();
        this.textViewTimerValue = (TextView) timerValueView;
        View timeView = inflate.findViewById(NPFog.d(2132282902));
        timeView.getClass();
        this.textViewTime = (TextView) timeView;
        View resetView = inflate.findViewById(NPFog.d(2132281375));
        resetView.getClass();
        this.imageViewReset = (ImageView) resetView;
        View startStopView = inflate.findViewById(NPFog.d(2132281374));
        startStopView.getClass();
        this.imageViewStartStop = (ImageView) startStopView;
        // Keys match those written in onSaveInstanceState. A missing total falls back to 60000 and
        // a missing remaining time falls back to the restored total.
        if (bundle != null) {
            this.totalTime = bundle.getLong("cd_time_total", 60000L);
            this.remainingTime = bundle.getLong("cd_time_remaining", this.totalTime);
            this.isPlaying = bundle.getBoolean("cd_is_playing", false);
        } else {
            // Without saved state the countdown starts over from totalTime, while isPlaying keeps
            // whatever value the field already holds.
            this.remainingTime = this.totalTime;
        }
        // Progress is counted in whole seconds: with the default 60000 ms the maximum is 60, and
        // 30500 ms remaining sets progress 30.
        getProgressBarCircle().setMax((int) (this.totalTime / 1000));
        updateTimerValue(this.totalTime);
        getTextViewTime().setText(formatTime(this.remainingTime));
        getProgressBarCircle().setProgress((int) (this.remainingTime / 1000));
        // A running timer shows the reset icon (visibility 0, VISIBLE) and the stop icon, and
        // restarts its ticker from remainingTime. A stopped one hides reset (8, GONE), shows play
        // and only builds the ticker, so getCountDownTimer does not find it null later.
        if (this.isPlaying) {
            getImageViewReset().setVisibility(0);
            getImageViewStartStop().setImageResource(R.drawable.ic_baseline_stop);
            this.countDownTimer = new CountdownTicker(this.remainingTime, this);
            getCountDownTimer().start();
            this.isPlaying = true;
        } else {
            getImageViewReset().setVisibility(8);
            getImageViewStartStop().setImageResource(R.drawable.ic_baseline_play_arrow);
            this.countDownTimer = new CountdownTicker(this.remainingTime, this);
        }
        TextView textView = this.textViewTimerValue;
        if (textView != null) {
            // The three listeners share this fragment and are told apart by the index 0, 1 or 2.
            textView.setOnClickListener(new TimerClickListener(this, 0));
            getImageViewReset().setOnClickListener(new TimerClickListener(this, 1));
            getImageViewStartStop().setOnClickListener(new TimerClickListener(this, 2));
            return inflate;
        }
        NullChecks.throwUninitializedProperty("TimerValue");
        throw null;
    }

    /**
     * Returns the ticker typed as CountDownTimer. onCreateView assigns one in both branches, so
     * only calls made before the view exists reach the null-check helper.
     */
    public final CountDownTimer getCountDownTimer() {
        CountdownTicker countdownTicker = this.countDownTimer;
        if (countdownTicker != null) {
            return countdownTicker;
        }
        NullChecks.throwUninitializedProperty("countDownTimer");
        throw null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A ticker cancelled in onSaveInstanceState is started again when the same view returns.
        if (this.tickerCancelledOnSave && this.isPlaying && this.countDownTimer != null) {
            // Cancelling before replacing keeps the old ticker from running next to the new one,
            // which is built from the remainingTime held at this point.
            getCountDownTimer().cancel();
            this.countDownTimer = new CountdownTicker(this.remainingTime, this);
            getCountDownTimer().start();
        }
        // Cleared on every start, so a later onStart without a save in between leaves the running
        // ticker alone.
        this.tickerCancelledOnSave = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only a running ticker is cancelled; isPlaying and remainingTime stay in the fields.
        if (this.isPlaying) {
            getCountDownTimer().cancel();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        // The values are written before the ticker is cancelled, so the bundle records a
        // still-running timer. The flag lets the next onStart restart it.
        bundle.putLong("cd_time_total", this.totalTime);
        bundle.putLong("cd_time_remaining", this.remainingTime);
        bundle.putBoolean("cd_is_playing", this.isPlaying);
        if (this.isPlaying) {
            getCountDownTimer().cancel();
            this.tickerCancelledOnSave = true;
        }
    }
}
