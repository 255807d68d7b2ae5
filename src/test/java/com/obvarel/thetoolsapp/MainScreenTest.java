/*
 * Checks navigation from the home screen: a category row opens its section page, a tool row there
 * and a search hit open ToolsContainerActivity with section, tool and name extras, and the drawer
 * rows open settings and the licences dialog. Activities are built by Robolectric, and each
 * click's started intent is read from the shadow of the activity that made it. Then a started
 * intent is used to build the next activity, so a test follows the same path a user would.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main() {
        // setup() runs the activity through create, start and resume, and idling the main looper
        // then runs the work those steps posted, so that list rows exist before a test taps them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Clicks the row at position and returns the activity that it starts. */
    private static Intent tap(Activity activity, RecyclerView list, int position) {
        // The row must already be bound: findViewHolderForAdapterPosition returns null for a row
        // that is not laid out, and this line then throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpensTool(Intent intent, int section, int tool, String name) {
        assertEquals(ToolsContainerActivity.class.getName(), intent.getComponent().getClassName());
        // -1 is the default for a missing extra, so an intent without the section or tool id fails
        // here and does not match by chance.
        assertEquals(section, intent.getIntExtra("section_id", -1));
        assertEquals(tool, intent.getIntExtra("tool_id", -1));
        assertEquals(name, intent.getStringExtra("tool_name"));
    }

    @Test
    public void homeCategoryOpensItsSectionPageWhoseToolOpensTheContainer() {
        MainActivity main = main();
        // Row 2 of the home categories opens section 1, whose page is the text tools list.
        Intent section = tap(main, main.findViewById(R.id.ToolsCatagories), 2);
        assertEquals(SectionsActivity.class.getName(), section.getComponent().getClassName());
        assertEquals(1, section.getIntExtra("section", -1));
        SectionsActivity page = Robolectric.buildActivity(SectionsActivity.class, section).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.text_tools), ((TextView) page.findViewById(R.id.section_name)).getText().toString());
        // Row 2 of the text tools list opens tool 0 in section 0, named by the text case tool
        // string.
        assertOpensTool(tap(page, page.findViewById(R.id.text_tools_id), 2), 0, 0, main.getString(R.string.text_case_tool));
        page.findViewById(R.id.section_back_button).performClick();
        // The back button finishes the section page and does not start a new activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void drawerSettingsRowOpensSettings() {
        MainActivity main = main();
        main.findViewById(R.id.menu_button).performClick();
        // The drawer rows live in the navigation view's first header view, not in its menu.
        main.getNavigationView().getHeaderView(0).findViewById(R.id.nav_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerLicensesRowShowsTheLicences() {
        MainActivity main = main();
        main.getNavigationView().getHeaderView(0).findViewById(R.id.nav_licenses).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchFiltersToolsAndOpensTheTappedOne() throws InterruptedException {
        MainActivity main = main();
        main.findViewById(R.id.search_button).performClick();
        ShadowLooper.idleMainLooper();
        // The search sheet is found by the tag it was shown with, and its views are read from its
        // dialog.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("search_dialog");
        EditText box = sheet.getDialog().findViewById(R.id.editTextSearch);
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerView);
        int all = list.getAdapter().getItemCount();
        // Spaces around the query are ignored: " reverse " matches the same 3 tools that "reverse"
        // would.
        box.setText(" reverse ");
        awaitCount(list, 3);
        // An empty query brings back the full list counted before any filtering.
        box.setText("");
        awaitCount(list, all);
        box.setText("Reverse Lines");
        awaitCount(list, 1);
        assertOpensTool(tap(main, list, 0), 0, 14, "Reverse Lines");
        box.setText("Loan Calculator");
        awaitCount(list, 1);
        // Search also reaches tools from other sections: Loan Calculator opens section 10, tool 1.
        assertOpensTool(tap(main, list, 0), 10, 1, "Loan Calculator");
    }

    /** The adapter's filter runs on its own thread and publishes on the main one. */
    private static void awaitCount(RecyclerView list, int count) throws InterruptedException {
        // Polls for up to 200 rounds of 10 ms, about two seconds, so that the filter's thread can
        // finish; each round idles the main looper, where the filter publishes its result.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // A final idle runs any update that was posted after the last round, before the count is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void chosenLanguageIsStoredAndMainComesBackInIt() {
        MainActivity main = main();
        main.getNavigationView().getHeaderView(0).findViewById(R.id.nav_settings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.languages).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener straight away with the French item, as a tap on that item
        // would.
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.fre));
        // The choice is saved under "language" in the "prefs" file before any restart.
        assertEquals("fr", main.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("language", null));
        // The restart is started only after the main looper advances 1.5 seconds.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent restart = Shadows.shadowOf(settings).getNextStartedActivity();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // A MainActivity built from the restart intent uses the stored language as its first
        // locale.
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void crashReportsStartWithTheApp() {
        // Only the application's start runs before this check, so ACRA must already be set up by
        // then.
        assertTrue(ACRA.INSTANCE.isInitialised());
    }
}
