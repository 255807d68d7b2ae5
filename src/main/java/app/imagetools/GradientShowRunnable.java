/*
 * Shows the gradient editor after a fixed delay using two instances of this class. The instance
 * built with the fragment first sleeps on a worker thread. It then creates a second instance with
 * the same values and runs it on the UI thread. All fields are final and pass unchanged to the
 * second instance, so the mode, chosen by the constructor called, is the only difference.
 */
package app.imagetools;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.thetoolsapp.Views.GradientMakerView;

import listeners.GradientViewListener;

/**
 * Mode 0 waits in the background, then posts mode 1 to the UI thread,
 * which shows the gradient editor and hides the progress bar.
 */
public final class GradientShowRunnable implements Runnable {
    /**
     * 0 for the waiting step and 1 for the UI step; set only by the constructors.
     */
    public final int mode;
    public final GradientMakerView gradientView;
    public final LinearLayout panel;
    public final ImageButton saveButton;
    public final ProgressBar progressBar;
    public final int gradientWidth;
    public final int gradientHeight;
    public final int[] gradientColors;
    public final GradientMakerFragment fragment;
    public final RecyclerView colorList;

    /**
     * Order matters: this signature, with the fragment after the colors, yields the mode 1
     * instance that runs on the UI thread.
     */
    public GradientShowRunnable(GradientMakerView gradientView,
                                LinearLayout panel,
                                ImageButton saveButton,
                                ProgressBar progressBar,
                                int gradientWidth, int gradientHeight,
                                int[] gradientColors,
                                GradientMakerFragment fragment,
                                RecyclerView colorList) {
        this.mode = 1;
        this.gradientView = gradientView;
        this.panel = panel;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
        this.gradientWidth = gradientWidth;
        this.gradientHeight = gradientHeight;
        this.gradientColors = gradientColors;
        this.fragment = fragment;
        this.colorList = colorList;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Activity activity = fragment.getActivity();
                // If the fragment has left its activity by then, nothing is posted, so the
                // progress bar stays visible and the editor stays hidden.
                if (activity != null) {
                    activity.runOnUiThread(new GradientShowRunnable(
                            gradientView, panel, saveButton, progressBar,
                            gradientWidth, gradientHeight, gradientColors,
                            fragment, colorList));
                }
                return;
            }
            default: {
                gradientView.setVisibility(View.VISIBLE);
                panel.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.VISIBLE);
                // Size, colors, fragment and color list are handed to the view's listener rather
                // than applied here.
                gradientView.setOnViewListener(new GradientViewListener(gradientView, gradientWidth, gradientHeight,
                        gradientColors, fragment, colorList));
                // The progress bar is hidden last, once the editor views and the listener are in
                // place.
                progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * Fragment-first order yields the waiting mode 0 instance that startGradientGeneration runs.
     */
    public GradientShowRunnable(GradientMakerFragment fragment,
                                GradientMakerView gradientView,
                                LinearLayout panel,
                                ImageButton saveButton,
                                ProgressBar progressBar,
                                int gradientWidth, int gradientHeight,
                                int[] gradientColors,
                                RecyclerView colorList) {
        this.mode = 0;
        this.fragment = fragment;
        this.gradientView = gradientView;
        this.panel = panel;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
        this.gradientWidth = gradientWidth;
        this.gradientHeight = gradientHeight;
        this.gradientColors = gradientColors;
        this.colorList = colorList;
    }
}
