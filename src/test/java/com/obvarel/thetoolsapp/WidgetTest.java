/*
 * Tests the home-screen shortcut widget under Robolectric. ConfigurableWidgetConfigureActivity
 * lists every tool and filters the list by a search box. A tap saves the chosen section and tool
 * as "section:tool" under "widget_<id>" in the "prefs" file. ConfigurableWidget reads that entry
 * to show the tool's name, and a tap on it opens ToolsContainerActivity with both ids. Widgets
 * come from Robolectric's ShadowAppWidgetManager, and configure() starts the activity for a widget
 * id with its list already laid out.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.thetoolsapp.Widgets.ConfigurableWidget;
import com.obvarel.thetoolsapp.Widgets.ConfigurableWidgetConfigureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import app.data.Segment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The shadow can create widgets for a provider and give back the view built from each widget's
     * latest update.
     */
    private ShadowAppWidgetManager widgets() {
        return Shadows.shadowOf(AppWidgetManager.getInstance(context));
    }

    private ConfigurableWidgetConfigureActivity configure(int widgetId) {
        Intent intent = new Intent(context, ConfigurableWidgetConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        ConfigurableWidgetConfigureActivity activity = Robolectric.buildActivity(ConfigurableWidgetConfigureActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.widget_tools_list);
        // The list is laid out 20000 px tall so that every row gets a view holder. A RecyclerView
        // binds only the rows that fit, and findViewHolderForAdapterPosition gives null for the
        // rest.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return activity;
    }

    @Test
    public void searchNarrowsTheListOfEveryTool() {
        ConfigurableWidgetConfigureActivity activity = configure(widgets().createWidget(ConfigurableWidget.class, R.layout.widget_shortcut_tools));
        // Before any search, the adapter holds every item.
        assertEquals(activity.allItems.size(), ((RecyclerView) activity.findViewById(R.id.widget_tools_list)).getAdapter().getItemCount());
        activity.findViewById(R.id.widget_search_button).performClick();
        ((TextView) activity.findViewById(R.id.widget_search_input)).setText("roman");
        // offset and length carry the section and tool ids, as the saved "8:7" and the opened
        // extras in the next test show. "roman" leaves two items, and the last one is section 8,
        // tool 7.
        Segment last = activity.filteredItems.get(activity.filteredItems.size() - 1);
        assertEquals(2, activity.filteredItems.size());
        assertEquals(8 + ":" + 7, last.offset + ":" + last.length);
    }

    @Test
    public void chosenToolIsSavedShownOnTheWidgetAndOpensOnTap() {
        int widgetId = widgets().createWidget(ConfigurableWidget.class, R.layout.widget_shortcut_tools);
        ConfigurableWidgetConfigureActivity activity = configure(widgetId);
        int position = 0;
        // Scans for the first item that is not enabled and holds 8 and 7. If there is none, the
        // index runs past the end and get() throws.
        while (activity.filteredItems.get(position).enabled || activity.filteredItems.get(position).offset != 8 || activity.filteredItems.get(position).length != 7) {
            position++;
        }
        ((RecyclerView) activity.findViewById(R.id.widget_tools_list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        assertEquals("8:7", prefs.getString("widget_" + widgetId, null));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // getViewFor gives the view from the widget's latest update, so the activity must already
        // have pushed the saved choice to the widget.
        View widget = widgets().getViewFor(widgetId);
        assertEquals(context.getString(R.string.roman_numerals_tool), ((TextView) widget.findViewById(R.id.widget_tool_name)).getText().toString());
        // The tap fires the widget's click intent. The started activity is read from the
        // application's shadow, not from the configure activity's.
        widget.findViewById(R.id.widget_root).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ToolsContainerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(8, opened.getIntExtra("section_id", -1));
        assertEquals(7, opened.getIntExtra("tool_id", -1));
    }

    @Test
    public void updateShowsTheToolSavedForTheWidget() {
        // Seeds widget_1 before the widget exists. Robolectric gives the first widget id 1
        // (asserted below), and creating it runs the update that reads "0:0", section 0, tool 0,
        // which is Text Case.
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("widget_1", "0:0").commit();
        int widgetId = widgets().createWidget(ConfigurableWidget.class, R.layout.widget_shortcut_tools);
        assertEquals(1, widgetId);
        assertEquals(context.getString(R.string.text_case_tool), ((TextView) widgets().getViewFor(widgetId).findViewById(R.id.widget_tool_name)).getText().toString());
    }

    @Test
    public void configureWithoutWidgetIdIsCancelled() {
        // Started with no widget id extra, the activity must cancel and finish.
        ConfigurableWidgetConfigureActivity activity = Robolectric.buildActivity(ConfigurableWidgetConfigureActivity.class).setup().get();
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
