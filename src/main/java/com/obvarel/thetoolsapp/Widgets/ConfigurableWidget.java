/*
 * onUpdate reads the saved choice of every widget id it is given, resolves the tool through
 * FavoriteToolsManager and pushes views filled by show. onDeleted drops those entries, so removed
 * ids leave nothing in the prefs. show is static and is also called by ToolClickHandler, so a
 * newly configured widget is drawn at once without waiting for an update.
 */
package com.obvarel.thetoolsapp.Widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.obvarel.thetoolsapp.Componnents.ToolStructure;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.ToolsContainerActivity;
import com.obvarel.thetoolsapp.Utils.FavoriteToolsManager;

/**
 * The shortcut-tools home-screen widget. ConfigurableWidgetConfigureActivity keeps each widget's
 * tool as "section:tool" under "widget_" + its id in "prefs"; every update shows that tool, and a
 * tap on it opens the tool in ToolsContainerActivity.
 */
public class ConfigurableWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        for (int appWidgetId : appWidgetIds) {
            String saved = prefs.getString("widget_" + appWidgetId, null);
            // A widget that was never configured has no entry and keeps whatever it already shows.
            if (saved == null) {
                continue;
            }
            // The value must be two integers joined by one colon, as ToolClickHandler writes it;
            // "3:7" gives section 3 and tool 7.
            String[] parts = saved.split(":");
            int sectionId = Integer.parseInt(parts[0]);
            int toolId = Integer.parseInt(parts[1]);
            ToolStructure tool = new FavoriteToolsManager(context).getTool(sectionId, toolId);
            // A saved pair that the manager no longer resolves leaves the widget untouched rather
            // than drawing an empty tile.
            if (tool == null) {
                continue;
            }
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_shortcut_tools);
            show(context, views, appWidgetId, sectionId, toolId, tool.getTitle(), tool.getIcon());
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // One editor collects every removal and applies them together once the loop ends.
        SharedPreferences.Editor editor = context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        for (int appWidgetId : appWidgetIds) {
            editor.remove("widget_" + appWidgetId);
        }
        editor.apply();
    }

    /** Puts the tool's icon and name on the widget's views; a tap opens the tool. */
    public static void show(Context context, RemoteViews views, int appWidgetId, int sectionId, int toolId, String name, int icon) {
        Intent open = new Intent(context, ToolsContainerActivity.class);
        open.putExtra("section_id", sectionId);
        open.putExtra("tool_id", toolId);
        open.putExtra("tool_name", name);
        views.setImageViewResource(R.id.widget_tool_icon, icon);
        views.setTextViewText(R.id.widget_tool_name, name);
        // The widget id is the request code, so each widget gets its own PendingIntent. If the
        // code were shared, FLAG_UPDATE_CURRENT would overwrite the extras and every widget would
        // open the last tool. FLAG_IMMUTABLE stops the host from changing the extras.
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, appWidgetId, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
