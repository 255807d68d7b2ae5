/*
 * invoke receives the tapped Segment and always returns Unit, as a Kotlin function type must;
 * kinds other than 19 do nothing. For 19 it does at once what an update would: it saves the pair,
 * fills the activity's RemoteViews through ConfigurableWidget.show and pushes them to the manager.
 */
package handlers;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import app.data.Segment;

import com.obvarel.thetoolsapp.Widgets.ConfigurableWidget;
import com.obvarel.thetoolsapp.Widgets.ConfigurableWidgetConfigureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with the tapped tool of a tool list; kind picks what target is. 19: the widget
 * configuration, which keeps the tool for its widget id as "section:tool" in "prefs", shows it on
 * the widget and ends with RESULT_OK.
 */
public final class ToolClickHandler implements Function1 {
    public final Object target;
    public final int kind;

    public ToolClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 19: {
                ConfigurableWidgetConfigureActivity activity = (ConfigurableWidgetConfigureActivity) target;
                Segment tool = (Segment) item;
                // The activity's widget id keys both the saved "widget_" + id entry, which
                // ConfigurableWidget.onUpdate parses back later, and the views pushed below.
                int widgetId = activity.appWidgetId;
                // Segments keep the section in offset, the tool in length and the icon in count.
                activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                        .putString("widget_" + widgetId, tool.offset + ":" + tool.length).apply();
                // The segment's count is passed as the icon resource, and its label becomes the
                // name shown on the widget and sent to the tool screen.
                ConfigurableWidget.show(activity, activity.remoteViews, widgetId, tool.offset, tool.length, tool.label, tool.count);
                activity.appWidgetManager.updateAppWidget(widgetId, activity.remoteViews);
                // Returning RESULT_OK with the widget id tells the home screen to keep the new
                // widget; without it the host drops the widget.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
                activity.finish();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
