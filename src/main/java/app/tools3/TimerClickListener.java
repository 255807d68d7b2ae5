/*
 * Handles the countdown screen's buttons; the mode fixed at construction picks the action on the
 * shared CountdownFragment. Mode 0 opens a time picker prefilled from totalTime. Mode 1 restarts
 * the countdown from the full time. Every other mode toggles between running and stopped. Each
 * start builds a new CountdownTicker from remainingTime, and that ticker then updates the
 * fragment's views and flags.
 */
package app.tools3;

import android.os.Bundle;
import android.view.View;

import com.obvarel.thetoolsapp.R;

import app.delegate.TypedDelegate;
import app.dialogs.CountdownTimePickerDialog;

import java.util.concurrent.TimeUnit;

public final class TimerClickListener implements View.OnClickListener {
    public final int mode;
    public final CountdownFragment state;

    public TimerClickListener(final CountdownFragment state, final int mode) {
        this.mode = mode;
        this.state = state;
    }


    @Override
    public void onClick(View v) {
        CountdownFragment state = this.state;
        switch (mode) {
            case 0:

                // Splits totalTime into hours, minutes and seconds: 3,725,000 ms gives 1 h, 62 −
                // 60 = 2 min and 3725 − 3720 = 5 s. Hours are not capped.
                long totalHours = state.totalTime / (1000 * 60 * 60);
                int hours = (int) totalHours;

                long totalMinutes = state.totalTime / (1000 * 60);
                int minutes = (int) (totalMinutes - TimeUnit.HOURS.toMinutes(totalHours));

                long totalSeconds = state.totalTime / 1000;
                int seconds = (int) (totalSeconds - TimeUnit.MINUTES.toSeconds(totalMinutes));


                CountdownTimePickerDialog timePickerDialog = new CountdownTimePickerDialog();

                Bundle bundle = new Bundle();
                bundle.putString("title", "CounterDownTime");
                bundle.putInt("hrs", hours);
                bundle.putInt("min", minutes);
                bundle.putInt("sec", seconds);

                timePickerDialog.setArguments(bundle);
                // The dialog receives a TypedDelegate wrapping this fragment in its timeHolder
                // field before it is shown.
                timePickerDialog.timeHolder = new TypedDelegate(state, 7);
                timePickerDialog.show(state.getParentFragmentManager(), "TimePickerDialog");

                break;

            case 1:
                // The running ticker is cancelled before being replaced, so two tickers never
                // update the views at the same time.
                state.getCountDownTimer().cancel();
                state.remainingTime = state.totalTime;
                state.countDownTimer = new CountdownTicker(state.remainingTime, state);
                state.getCountDownTimer().start();
                state.isPlaying = true;
                break;

            default:
                // Stopping resets the display and sets remainingTime back to totalTime, so the
                // next start runs the full duration instead of continuing.
                if (state.isPlaying) {
                    state.getTextViewTime().setText("00:00:00");
                    state.getProgressBarCircle().setProgress(0);
                    state.getImageViewReset().setVisibility(View.GONE);
                    state.getImageViewStartStop().setImageResource(R.drawable.ic_baseline_play_arrow);
                    state.getCountDownTimer().cancel();
                    state.isPlaying = false;
                    state.remainingTime = state.totalTime;
                } else {
                    // CountDownTimer has no resume, so each start creates a new ticker counting
                    // down from remainingTime.
                    state.countDownTimer = new CountdownTicker(state.remainingTime, state);
                    state.getCountDownTimer().start();
                    state.isPlaying = true;
                    state.getImageViewReset().setVisibility(View.VISIBLE);
                    state.getImageViewStartStop().setImageResource(R.drawable.ic_baseline_stop);
                    state.isPlaying = true;
                }
                break;
        }
    }
}
