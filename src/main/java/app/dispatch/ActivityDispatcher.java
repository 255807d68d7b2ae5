/*
 * Handles the Mobile Ads initialization-complete callback by posting follow-up work to the owning
 * activity. The kind chooses the activity type the owner is cast to: 0 for MainActivity, 1 for
 * SectionsActivity, and anything else for ToolsContainerActivity. Each branch builds its own task.
 */
package app.dispatch;

import com.obvarel.thetoolsapp.MainActivity;
import com.obvarel.thetoolsapp.SectionsActivity;
import com.obvarel.thetoolsapp.ToolsContainerActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import initstatus.InitializationState;

public final class ActivityDispatcher implements OnInitializationCompleteListener
{
    public final int kind;
    public final AppCompatActivity owner;

    public ActivityDispatcher(AppCompatActivity compatActivity, int i5)
    {
        this.kind = i5;
        this.owner = compatActivity;
    }

    /**
     * Every branch goes through runOnUiThread. That call runs the task at once when already on the
     * UI thread and posts it there otherwise, so the activity work never runs on the caller's
     * thread.
     */
    @Override
    public final void dispatchOnUi(InitializationState state)
    {
        int kind = this.kind;
        AppCompatActivity compatActivity = this.owner;
        switch (kind)
        {
            case 0:
                MainActivity activity = (MainActivity) compatActivity;
                activity.runOnUiThread(new MainActivityUiTask(activity, 8));
                break;
            case 1:
                SectionsActivity sectionsActivity = (SectionsActivity) compatActivity;
                int i = SectionsActivity.FLAG_NONE;
                sectionsActivity.runOnUiThread(new androidx.activity.d_2(sectionsActivity, 6));
                break;
            default:
                ToolsContainerActivity toolsContainerActivity = (ToolsContainerActivity) compatActivity;
                int j = ToolsContainerActivity.DEFAULT_ID;
                toolsContainerActivity.runOnUiThread(new androidx.activity.d_2(toolsContainerActivity, 8));
                break;
        }
    }
}
