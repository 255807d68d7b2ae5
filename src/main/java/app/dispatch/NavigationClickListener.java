/*
 * Handles clicks from the main screen's drawer and buttons; index, fixed when the listener is
 * built, picks one of twelve actions for 0 to 11, and any other value reaches the default case.
 * The actions open email composers, store and social-profile pages, a share sheet, dialogs,
 * settings, the purchase dialog or drawer handling. Each case launches an intent or shows a dialog
 * through the activity and returns. Some cases catch a launch failure and fall back to a toast or
 * a web intent.
 */
package app.dispatch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import drawer.DrawerLayout;

import com.obvarel.thetoolsapp.MainActivity;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.SettingsActivity;

import de.psdev.licensesdialog.LicensesDialog;

import app.dialogs.AboutAppDialog;
import app.dialogs.SearchBottomSheet;

import stickers.StickerLayer;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public NavigationClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (index) {
            case 0: {
                int flags = MainActivity.FLAG_NONE;
                // The SENDTO intent with a bare mailto: URI serves as the selector, so the chooser
                // offers only apps that handle mailto, while the SEND intent still carries the
                // recipient, subject and text.
                Intent mailtoIntent = new Intent("android.intent.action.SENDTO");
                mailtoIntent.setData(Uri.parse("mailto:"));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Suggest New Tool To Tooly");
                intent.putExtra("android.intent.extra.TEXT", "Add Your Message here");
                intent.setSelector(mailtoIntent);
                try {
                    activity.startActivity(Intent.createChooser(intent, "Send email using..."));
                } catch (ActivityNotFoundException e) {
                    // Without a matching app the chooser launch throws, and a toast replaces it.
                    Toast.makeText(activity, "No email clients installed.", 0).show();
                }
                return;
            }
            case 1: {
                int flags = MainActivity.FLAG_NONE;
                // 8388611 is Gravity.START
                View drawer = activity.getDrawerLayout().e(8388611);
                if (drawer != null ? DrawerLayout.k(drawer) : false) {
                    DrawerLayout layout = activity.getDrawerLayout();
                    View startDrawer = layout.e(8388611);
                    if (startDrawer == null) {
                        // A second lookup that finds no view reports the gravity text and returns,
                        // so the purchase dialog is not shown in that case.
                        StickerLayer.fail("No drawer view found with gravity ", DrawerLayout.i(8388611));
                        return;
                    }
                    layout.c(startDrawer, true);
                }
                activity.showPurchaseDialog();
                return;
            }
            case 2: {
                int flags = MainActivity.FLAG_NONE;
                View drawer = activity.getDrawerLayout().e(8388611);
                // The same start-gravity check as case 1 runs before the profile page opens.
                if (drawer != null ? DrawerLayout.k(drawer) : false) {
                    DrawerLayout layout = activity.getDrawerLayout();
                    View startDrawer = layout.e(8388611);
                    if (startDrawer == null) {
                        StickerLayer.fail("No drawer view found with gravity ", DrawerLayout.i(8388611));
                        return;
                    }
                    layout.c(startDrawer, true);
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://www.instagram.com/example_profile/"));
                    // Restricting the intent to the app's package opens the profile in that app
                    // when it is installed; any exception falls back to the same page in whatever
                    // handles the web URL.
                    intent.setPackage("com.instagram.android");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.instagram.com/example_profile/")));
                }
                return;
            }
            case 3: {
                int flags = MainActivity.FLAG_NONE;
                try {
                    // The market: URI targets the store app, and if none handles it, the same
                    // listing opens over https.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                return;
            }
            case 4: {
                int flags = MainActivity.FLAG_NONE;
                // Shares the plain-text store link for this package through a chooser; unlike the
                // email cases, a launch failure is not caught here.
                Intent intent = new Intent("android.intent.action.SEND");
                String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Share App");
                intent.putExtra("android.intent.extra.TEXT", link);
                activity.startActivity(Intent.createChooser(intent, "Share App Using ..."));
                return;
            }
            case 5: {
                int flags = MainActivity.FLAG_NONE;
                Intent mailtoIntent = new Intent("android.intent.action.SENDTO");
                mailtoIntent.setData(Uri.parse("mailto:"));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                // Same email setup as case 0, with a bug-report subject instead.
                intent.putExtra("android.intent.extra.SUBJECT", "Bug Report: Tooly");
                intent.putExtra("android.intent.extra.TEXT", "Add Your Message here");
                intent.setSelector(mailtoIntent);
                try {
                    activity.startActivity(Intent.createChooser(intent, "Send email using..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "No email clients installed.", 0).show();
                }
                return;
            }
            case 6: {
                int flags = MainActivity.FLAG_NONE;
                AboutAppDialog dialog = new AboutAppDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "AboutDialog");
                dialog.setArguments(bundle);
                // The tag lets the fragment manager find the shown dialog again by name.
                dialog.show(activity.getSupportFragmentManager(), "fragment_about_dialog");
                return;
            }
            case 7: {
                int flags = MainActivity.FLAG_NONE;
                // The license notices are read from the raw notices resource.
                new LicensesDialog.Builder(activity).setNotices(R.raw.notices).setTitle("Licenses :").build().show();
                return;
            }
            case 8: {
                int flags = MainActivity.FLAG_NONE;
                // No handler is caught here, so a device without one for this URL throws.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://policy.example/privacy_policy/")));
                return;
            }
            case 9: {
                int flags = MainActivity.FLAG_NONE;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return;
            }
            case 10: {
                int flags = MainActivity.FLAG_NONE;
                // Unlike case 1, this opens the purchase dialog without touching the drawer.
                activity.showPurchaseDialog();
                return;
            }
            case 11: {
                int flags = MainActivity.FLAG_NONE;
                new SearchBottomSheet().show(activity.getSupportFragmentManager(), "search_dialog");
                return;
            }
            default: {
                int flags = MainActivity.FLAG_NONE;
                // Any index outside 0 to 11 acts on the start-gravity drawer view; a missing view
                // only reports the gravity, with no other action.
                DrawerLayout layout = activity.getDrawerLayout();
                View drawer = layout.e(8388611);
                if (drawer != null) {
                    layout.m(drawer);
                } else {
                    StickerLayer.fail("No drawer view found with gravity ", DrawerLayout.i(8388611));
                }
                return;
            }
        }
    }
}
