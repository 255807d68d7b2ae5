/*
 * Routes the system back press to one of two hosting activities, chosen by the mode fixed at
 * construction. Mode 0 treats the host as a SectionsActivity and calls handleBack, and any other
 * mode treats it as a ToolsContainerActivity and calls finishAfterBackAd.
 */
package app.dispatch;

import androidx.activity.OnBackPressedCallback;

import com.obvarel.thetoolsapp.SectionsActivity;
import com.obvarel.thetoolsapp.ToolsContainerActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int mode;
    public final AppCompatActivity host;

    public BackPressCallback(AppCompatActivity host, int mode) {
        // Passing true makes the callback enabled from the start, so it takes back presses as soon
        // as it is added to a dispatcher.
        super(true);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void handleOnBackPressed() {
        int currentMode = mode;
        AppCompatActivity activity = host;
        switch (currentMode) {
            case 0:
                // The cast throws ClassCastException if the host is not the activity type this
                // mode expects.
                SectionsActivity sectionsActivity = (SectionsActivity) activity;
                int sectionsDefaultId = SectionsActivity.DEFAULT_ID;
                sectionsActivity.handleBack();
                return;
            default:
                ToolsContainerActivity toolsContainerActivity = (ToolsContainerActivity) activity;
                int toolsDefaultId = ToolsContainerActivity.DEFAULT_ID;
                toolsContainerActivity.finishAfterBackAd();
                return;
        }
    }
}
