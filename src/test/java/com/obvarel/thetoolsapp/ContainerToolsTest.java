/*
 * Tests what the tool container does around any tool: its title, the fragment it hosts, the
 * analytics event it logs, its favourite button, its top bar and closing it. Favourites are read
 * back from the "prefs" shared preferences, where each tool is stored as "section:tool" in the
 * "favorites" string set. The favourite icon is checked through the drawable resource the button's
 * image was created from.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.w0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** The tool screen itself: title, analytics event, favourite button, top bar, back. */
@RunWith(RobolectricTestRunner.class)
public class ContainerToolsTest {
    @Test
    public void opensToolWithTitleAndLogsItsEvent() {
        // Opening section 8 tool 0 shows "Ruler" as the title, places a fragment in ToolContainer
        // and records "Event_ruler_tool" as the latest item of the events list read from the
        // analytics instance.
        ToolScreen screen = ToolScreen.open(8, 0, "Ruler");
        assertEquals("Ruler", screen.text("tool_title"));
        assertNotNull(((FragmentActivity) screen.activity).getSupportFragmentManager().findFragmentById(R.id.ToolContainer));
        List<w0_2> events = FirebaseAnalytics.getInstance(screen.activity).a.events;
        assertEquals("Event_ruler_tool", events.get(events.size() - 1).name);
        screen.click("tool_back_button");
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void favoriteButtonAddsAndRemovesTheTool() {
        ToolScreen screen = ToolScreen.open(2, 27, "Trapezoid");
        SharedPreferences prefs = screen.activity.getSharedPreferences("prefs", 0);
        ImageButton button = screen.view("tool_favorite_button");
        // One click stores "2:27", section and tool joined by a colon, and swaps the button to the
        // filled icon.
        screen.click("tool_favorite_button");
        assertEquals(Collections.singleton("2:27"), prefs.getStringSet("favorites", null));
        assertEquals(R.drawable.ic_fill_favorites, shadowOf(button.getDrawable()).getCreatedFromResId());
        // A second click takes the entry out of the set again and brings back the outline icon.
        screen.click("tool_favorite_button");
        Set<String> favorites = prefs.getStringSet("favorites", null);
        assertFalse(favorites.contains("2:27"));
        assertEquals(R.drawable.ic_favorites, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void reopenedFavoriteShowsTheFilledIconAndBackKeyClosesTheTool() {
        // The first screen stars the ruler; a second, separate screen for the same tool must read
        // that stored favourite when it opens.
        ToolScreen.open(8, 0, "Ruler").click("tool_favorite_button");
        ToolScreen screen = ToolScreen.open(8, 0, "Ruler");
        ImageButton button = screen.view("tool_favorite_button");
        assertEquals(R.drawable.ic_fill_favorites, shadowOf(button.getDrawable()).getCreatedFromResId());
        ((ComponentActivity) screen.activity).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void developmentToolsHideTheTopBarExceptTheBaseConverter() {
        // Section 4 tool 0 hides the top bar, while tool 9 of the same section keeps it visible.
        assertEquals(View.GONE, ToolScreen.open(4, 0, "JSON").view("tool_top_bar").getVisibility());
        assertEquals(View.VISIBLE, ToolScreen.open(4, 9, "Base").view("tool_top_bar").getVisibility());
    }
}
