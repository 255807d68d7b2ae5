/*
 * Covers the favourites list on the main screen's second tab and on the separate favourites
 * screen, seeding the shared "favorites" set before each activity starts. Entries are
 * "section:tool" strings, and the list's size, the empty panel and the tab badge are all checked
 * against that set. The list helper measures and lays out the RecyclerView at a fixed size so its
 * view holders exist to click. Removal comes by long press: behind a confirming dialog on the main
 * screen, directly on the favourites screen.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private SharedPreferences prefs() {
        // These are the same "prefs" preferences the tool screen writes its favourites to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /** The main screen with the given favourites stored, turned to its favourites tab. */
    private MainActivity favoritesTab(String... favorites) {
        // commit rather than apply, so the set is stored before the activity starts and reads it.
        prefs().edit().putStringSet("favorites", new HashSet<>(Arrays.asList(favorites))).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.favorite_tools);
        // Measuring and laying out at 1080 × 1920 lets the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition has holders to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void favoritesTabListsStoredToolsAndCountsThemOnTheBadge() {
        MainActivity activity = favoritesTab("0:0", "2:1");
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.no_favorites_panel).getVisibility());
        // The favourites tab's badge shows how many favourites are stored, two here.
        assertEquals(2, activity.tabLayout.getTabAt(1).getBadge().getNumber());
    }

    @Test
    public void badgeCountsAToolStarredOnItsScreenWhenMainComesBack() {
        prefs().edit().putStringSet("favorites", new HashSet<>(Arrays.asList("0:0"))).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen already exists when the tool screen stars "2:27", so the badge can only
        // reach 2 by rereading the set.
        ToolScreen.open(2, 27, "tool").click("tool_favorite_button");
        // Taking the main screen through pause, stop, restart, start and resume is the coming back
        // that updates the badge.
        main.pause().stop().restart().start().resume();
        assertEquals(2, main.get().tabLayout.getTabAt(1).getBadge().getNumber());
    }

    @Test
    public void emptyFavoritesShowTheEmptyPanel() {
        // With no favourites stored the list has no rows and the empty panel is visible.
        MainActivity activity = favoritesTab();
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_favorites_panel).getVisibility());
    }

    @Test
    public void tappingAFavoriteOpensItsTool() {
        MainActivity activity = favoritesTab("8:7");
        // "8:7" opens ToolsContainerActivity with section_id 8, tool_id 7 and the Roman numerals
        // tool's name.
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolsContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getIntExtra("section_id", -1));
        assertEquals(7, next.getIntExtra("tool_id", -1));
        assertEquals(activity.getString(R.string.roman_numerals_tool), next.getStringExtra("tool_name"));
        MainActivity images = favoritesTab("1:7");
        // A second tab seeded with "1:7" passes tool id 7 for section 1 too.
        list(images).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(7, Shadows.shadowOf(images).getNextStartedActivity().getIntExtra("tool_id", -1));
    }

    @Test
    public void confirmedLongPressRemovesTheFavoriteAndLowersTheBadge() {
        MainActivity activity = favoritesTab("0:0", "2:1");
        RecyclerView list = list(activity);
        // The long press asks first; the test confirms through the dialog's negative button.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After idling, the stored set, the list and the badge all drop from two to one.
        ShadowLooper.idleMainLooper();
        Set<String> left = prefs().getStringSet("favorites", null);
        assertEquals(1, left.size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, activity.tabLayout.getTabAt(1).getBadge().getNumber());
    }

    @Test
    public void favoritesActivityRemovesALongPressedTile() {
        prefs().edit().putStringSet("favorites", new HashSet<>(Arrays.asList("0:3", "9:0"))).commit();
        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // On this screen a long press removes the tile at once, with no dialog, and the stored set
        // shrinks with it.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, prefs().getStringSet("favorites", null).size());
        activity.findViewById(R.id.back_img_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
