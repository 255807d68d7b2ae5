/*
 * Reveals the gradient maker's view after a one-second pause, in two steps. The first constructor
 * makes a mode 0 instance; its run sleeps and then posts a mode 1 copy of itself to the activity's
 * UI thread. The second constructor takes the same values in a different order and makes that mode
 * 1 instance. Its run makes the view, controls and button visible, installs a GradientSetupData
 * listener on the view and hides the progress bar.
 */
package app.editor;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.gradient.GradientSetupData;

import com.obvarel.thetoolsapp.Views.GradientMakerView;

public final class DelayedShowRunnable implements Runnable {
    public final GradientMakerView view;
    public final LinearLayout controls;
    public final ImageButton button;
    public final ProgressBar progressBar;
    public final int sizeX;
    public final int sizeY;
    public final int[] colorSet;
    public final GradientMakerFragment state;
    public final RecyclerView colorList;
    public final int mode;

    /**
     * Mode 0: its run blocks for a second, so it has to be run off the UI thread.
     */
    public DelayedShowRunnable(GradientMakerFragment state, GradientMakerView view, LinearLayout controls, ImageButton button, ProgressBar progressBar, int sizeX, int sizeY, int[] colorSet, RecyclerView colorList) {
        mode = 0;
        this.state = state;
        this.view = view;
        this.controls = controls;
        this.button = button;
        this.progressBar = progressBar;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.colorSet = colorSet;
        this.colorList = colorList;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    Thread.sleep(1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // getActivity() is null once the fragment is detached; then nothing is posted and
                // the views stay hidden as they were.
                Activity activity = this.state.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DelayedShowRunnable(this.view, controls, button, progressBar, sizeX, sizeY, colorSet, this.state, colorList));
                }
                break;
            default:
                this.view.setVisibility(View.VISIBLE);
                this.controls.setVisibility(View.VISIBLE);
                this.button.setVisibility(View.VISIBLE);
                this.view.setOnViewListener(new GradientSetupData(this.view, this.sizeX, this.sizeY, this.colorSet, this.state, this.colorList));
                this.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Mode 1 constructor, told apart from the first only by parameter order; its run changes
     * views, so it has to run on the UI thread.
     */
    public DelayedShowRunnable(GradientMakerView view, LinearLayout controls, ImageButton button, ProgressBar progressBar, int sizeX, int sizeY, int[] colorSet, GradientMakerFragment state, RecyclerView colorList) {
        mode = 1;
        this.view = view;
        this.controls = controls;
        this.button = button;
        this.progressBar = progressBar;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.colorSet = colorSet;
        this.state = state;
        this.colorList = colorList;
    }

}
