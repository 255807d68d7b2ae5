package com.obvarel.thetoolsapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The program's start: the host's part of a phone, in Robolectric. It creates
 * SplashScreenActivity and follows every activity that is started, optionally opens a tool,
 * types and clicks, then prints the texts on the screen and writes a PNG of it.
 *
 * mvn -q test -Dtest=AppStart [-Dtool=SECTION:TOOL[:NAME]] [-Dsteps="type:ID=TEXT;click:ID"] [-Dpng=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private Activity current;

    @Test
    public void start() throws Exception {
        show(Robolectric.buildActivity(SplashScreenActivity.class).setup());
        String tool = System.getProperty("tool", "");
        if (!tool.isEmpty()) {
            String[] parts = tool.split(":", 3);
            Intent intent = new Intent().setClassName(current, "com.obvarel.thetoolsapp.ToolsContainerActivity")
                    .putExtra("section_id", Integer.parseInt(parts[0]))
                    .putExtra("tool_id", Integer.parseInt(parts[1]))
                    .putExtra("tool_name", parts.length > 2 ? parts[2] : tool);
            current.startActivity(intent);
            follow();
        }
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) continue;
            String[] kv = step.split(":", 2);
            String[] target = kv[1].split("=", 2);
            View view = find(target[0]);
            if (kv[0].equals("type")) {
                ((TextView) view).setText(target[1]);
            } else {
                view.performClick();
            }
            ShadowLooper.idleMainLooper();
            follow();
        }
        View root = root();
        System.out.println("== " + current.getClass().getName() + (root == current.getWindow().getDecorView() ? "" : " (its dialog)"));
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png);
    }

    private void show(ActivityController<? extends Activity> controller) {
        current = controller.get();
        follow();
    }

    /** Starts every activity that the current one asked for, as the system would. */
    private void follow() {
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || (next = Shadows.shadowOf(current).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("== intent for another app: " + next);
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    private View find(String name) {
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        View view = id == 0 ? null : root().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + name + " on " + current.getClass().getName());
        return view;
    }

    /** The window on top: a showing dialog (a bottom sheet, a picker) or else the activity's. */
    private View root() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(name + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
