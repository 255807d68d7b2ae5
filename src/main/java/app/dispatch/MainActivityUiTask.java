/*
 * Applies one UI step to MainActivity, picked by step, for switching between the pro and free
 * appearance and for deciding when to show the purchase dialog. Steps 0, 3 and 4 set the toolbar
 * title and the remove-ads menu item, post a follow-up step (2, 7 or 6) to the navigation view so
 * the remove-ads button's visibility changes on a later message-loop pass, and reload the ad
 * banner. Step 5 limits how often the purchase dialog appears using a date saved in the app
 * preferences.
 */
package app.dispatch;

import app.services.AnalyticsHelper;
import com.obvarel.thetoolsapp.MainActivity;
import com.obvarel.thetoolsapp.R;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import np.NPFog;
import analytics.AnalyticsTracker;

public final class MainActivityUiTask implements Runnable {
    /**
     * Selects the branch in run; values 0 to 7 have their own case and any other value only
     * reloads the ad banner.
     */
    public final int step;
    public final MainActivity activity;

    public MainActivityUiTask(MainActivity mainActivity, int step) {
        this.step = step;
        this.activity = mainActivity;
    }

    public final void run() {
        switch (this.step) {
            case 0: {
                MainActivity mainActivity = this.activity;
                int flagNone = MainActivity.FLAG_NONE;
                // Pro state: pro name in the toolbar, menu item hidden, and the button hidden by
                // the posted step 2.
                mainActivity.getToolbarNameView().setText(mainActivity.getString(R.string.app_name_pro));
                mainActivity.getRemoveAdsMenuItem();
                mainActivity.getRemoveAdsMenuItem().setVisible(false);
                mainActivity.getNavigationView().post(new MainActivityUiTask(mainActivity, 2));
                mainActivity.loadAdBanner();
                return;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                int flagNone = MainActivity.FLAG_NONE;
                mainActivity.getRemoveAdsButton().setVisibility(8);
                return;
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                int flagNone = MainActivity.FLAG_NONE;
                mainActivity.getRemoveAdsButton().setVisibility(8);
                return;
            }
            case 3: {
                MainActivity mainActivity = this.activity;
                int flagNone = MainActivity.FLAG_NONE;
                mainActivity.getToolbarNameView().setText(mainActivity.getString(R.string.app_name_pro));
                mainActivity.getRemoveAdsMenuItem();
                mainActivity.getRemoveAdsMenuItem().setVisible(false);
                mainActivity.getNavigationView().post(new MainActivityUiTask(mainActivity, 7));
                mainActivity.loadAdBanner();
                return;
            }
            case 4: {
                MainActivity mainActivity = this.activity;
                int flagNone = MainActivity.FLAG_NONE;
                // Free state: toolbar text from a string resource, menu item shown, and the button
                // made visible by the posted step 6.
                mainActivity.getToolbarNameView().setText(mainActivity.getString(NPFog.d(2130774646)));
                mainActivity.getNavigationView().post(new MainActivityUiTask(mainActivity, 6));
                mainActivity.getRemoveAdsMenuItem();
                mainActivity.getRemoveAdsMenuItem().setVisible(true);
                mainActivity.loadAdBanner();
                return;
            }
            case 5: {
                MainActivity mainActivity = this.activity;
                String key = mainActivity.daysCountKey;
                DateFormat outputFormat = mainActivity.dateFormat;
                int flagNone = MainActivity.FLAG_NONE;
                Calendar currentCal = Calendar.getInstance();
                // lastAdsDialogDate holds, in dateFormat, the date the dialog was last shown; null
                // means none has been recorded.
                String previousDateString = mainActivity.getAppPreferences().getString("lastAdsDialogDate", null);
                if (previousDateString != null) {
                    Calendar previousCal = Calendar.getInstance();
                    Date date;
                    try {
                        // An unparseable stored date is rethrown unchanged as the checked
                        // ParseException, ending this step.
                        date = outputFormat.parse(previousDateString);
                    } catch (ParseException e) {
                        throw rethrow(e);
                    }
                    Objects.requireNonNull(date);
                    previousCal.setTime(date);
                    // Whole days since the last dialog, truncated: a gap of 2.9 days gives 2 and
                    // shows the dialog, 1.9 days gives 1 and shows nothing.
                    if (((int) ((currentCal.getTimeInMillis() - previousCal.getTimeInMillis()) / 86400000)) >= 2) {
                        MainActivity dialogHost = this.activity;
                        dialogHost.showPurchaseDialog();
                        String formattedCurrentDate = outputFormat.format(currentCal.getTime());
                        // Saves today as the new last-dialog date, so the next two-day wait counts
                        // from now.
                        dialogHost.getAppPreferences().edit().putString("lastAdsDialogDate", formattedCurrentDate).apply();
                        AnalyticsTracker analyticsTracker = AnalyticsHelper.shared;
                        // The event label appends the int stored under daysCountKey, default 0,
                        // e.g. REMOVE_ADS_DIALOG_DAY3.
                        AnalyticsHelper.getInstance().logEvent("Event_RemoveAdsDialog", "REMOVE_ADS_DIALOG_DAY" + dialogHost.getAppPreferences().getInt(key, 0));
                        return;
                    }
                    return;
                } else if (mainActivity.appVisitCount >= 2) {
                    MainActivity dialogHost = this.activity;
                    dialogHost.showPurchaseDialog();
                    String formattedCurrentDate2 = outputFormat.format(currentCal.getTime());
                    dialogHost.getAppPreferences().edit().putString("lastAdsDialogDate", formattedCurrentDate2).apply();
                    int appVisitCount = dialogHost.getAppPreferences().getInt(key, 0);
                    AnalyticsTracker analyticsTracker2 = AnalyticsHelper.shared;
                    AnalyticsHelper.getInstance().logEvent("Event_RemoveAdsDialog", "REMOVE_ADS_DIALOG_DAY" + appVisitCount);
                    return;
                } else {
                    return;
                }
            }
            case 6: {
                MainActivity mainActivity = this.activity;
                int flagNone = MainActivity.FLAG_NONE;
                // 0 is View.VISIBLE; steps 1, 2 and 7 use 8, View.GONE.
                mainActivity.getRemoveAdsButton().setVisibility(0);
                return;
            }
            case 7: {
                MainActivity mainActivity = this.activity;
                int flagNone = MainActivity.FLAG_NONE;
                mainActivity.getRemoveAdsButton().setVisibility(8);
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                int flagNone = MainActivity.FLAG_NONE;
                mainActivity.loadAdBanner();
                return;
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original checked
        // exception is thrown as is; the RuntimeException return type lets callers write throw
        // rethrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }
}
