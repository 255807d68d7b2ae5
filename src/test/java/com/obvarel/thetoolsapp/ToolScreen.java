/*
 * Starts ToolsContainerActivity the way the main screen does, with section, tool index and tool
 * name as intent extras, and wraps it for tests. The activity class is named by a string and
 * loaded reflectively, then created, started and resumed through Robolectric. Views are found by
 * their resource-id names. type and click run the main looper afterwards, so posted work is done
 * before the next call reads text.
 */
package com.obvarel.thetoolsapp;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Opens a tool the way the main screen does: ToolsContainerActivity with its three extras. */
public final class ToolScreen {
    public final Activity activity;
    private final ActivityController<? extends Activity> controller;

    private ToolScreen(ActivityController<? extends Activity> controller) {
        this.controller = controller;
        // activity is read once and stays fixed for this wrapper; after recreate, a new wrapper
        // holds the new instance from the same controller.
        this.activity = controller.get();
    }

    public static ToolScreen open(int sectionId, int toolId, String toolName) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.obvarel.thetoolsapp.ToolsContainerActivity")
                .putExtra("section_id", sectionId).putExtra("tool_id", toolId).putExtra("tool_name", toolName);
        try {
            // A missing activity class surfaces as an unchecked IllegalStateException instead of a
            // checked exception.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            ShadowLooper.idleMainLooper();
            return new ToolScreen(controller);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Recreates the activity, as a rotation does, and returns the new screen. */
    public ToolScreen recreate() {
        controller.recreate();
        ShadowLooper.idleMainLooper();
        return new ToolScreen(controller);
    }

    public <T extends View> T view(String name) {
        // getIdentifier gives 0 for an unknown name, which matches no view, so a wrong name ends
        // in the exception below rather than a null; T is chosen by the caller, so a wrong view
        // type fails there with ClassCastException.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        T view = activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + name);
        return view;
    }

    public ToolScreen type(String name, String text) {
        ((TextView) view(name)).setText(text);
        ShadowLooper.idleMainLooper();
        return this;
    }

    public ToolScreen click(String name) {
        view(name).performClick();
        ShadowLooper.idleMainLooper();
        return this;
    }

    public String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    /** The text of the clip that the tool put on the clipboard last. */
    public String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only the first item of the primary clip, so call it after the tool has copied
        // something.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
