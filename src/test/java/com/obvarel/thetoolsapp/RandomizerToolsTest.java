/*
 * Exercises each randomizer tool in section 6 through ToolScreen and checks that results stay
 * within the allowed choices and bounds, and that inputs are checked. Views inside dialog
 * fragments are found by their resource name in the dialog window's decor view. The looper is
 * advanced by hand so that posted work and animations finish before the checks.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Randomizer tools (section 6), opened through the tool container. */
@RunWith(RobolectricTestRunner.class)
public class RandomizerToolsTest {

    private static View find(View root, String name) {
        // Resolves the id from its resource name at run time, so views can be found inside dialogs
        // and list rows, not only in the activity.
        return root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
    }

    private static View dialog(ToolScreen screen, String tag) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) screen.activity).getSupportFragmentManager().findFragmentByTag(tag);
        // The fragment must be showing under this tag, or the cast result is null and the chain
        // throws.
        return dialog.getDialog().getWindow().getDecorView();
    }

    private static void idle() {
        // Advances the paused main looper by one second and runs every task that becomes due in
        // that time, including delayed ones.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void layout(View view) {
        // RecyclerView creates rows only after a measure and layout pass, so an exact 480 x 800
        // size is forced before child rows are read with getChildAt.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void luckyWheelItemsAreAddedEditedAndRemoved() {
        ToolScreen screen = ToolScreen.open(6, 0, "Lucky wheel");
        screen.click("show_wheel_data");
        View sheet = dialog(screen, "fragment_lucky_wheel_bottom_dialog");
        RecyclerView items = (RecyclerView) find(sheet, "data");
        assertEquals(3, items.getAdapter().getItemCount());
        find(sheet, "add_item").performClick();
        idle();
        View add = dialog(screen, "fragment_add_item_wheel_dialog");
        find(add, "ok").performClick();
        // Pressing OK with an empty name sets this error on the field and keeps the dialog open,
        // so the same dialog is filled in next.
        assertEquals("Please Fill The Name Box!", ((EditText) find(add, "item_name")).getError());
        ((EditText) find(add, "item_name")).setText("Pizza");
        find(add, "ok").performClick();
        idle();
        layout(items);
        // The wheel starts with 3 items, so the new one is the fourth row, at index 3.
        assertEquals("Pizza", ((TextView) find(items.getChildAt(3), "title")).getText().toString());
        find(items.getChildAt(3), "edit_item").performClick();
        idle();
        View edit = dialog(screen, "fragment_edit_item_wheel_dialog");
        ((EditText) find(edit, "item_name")).setText("Pasta");
        find(edit, "ok").performClick();
        idle();
        layout(items);
        assertEquals("Pasta", ((TextView) find(items.getChildAt(3), "title")).getText().toString());
        // Removing the first row takes the list from 4 items back to 3.
        find(items.getChildAt(0), "delete_item").performClick();
        idle();
        assertEquals(3, items.getAdapter().getItemCount());
    }

    @Test
    public void randomNumbersStayWithinTheBoundsAndCheckTheFields() {
        ToolScreen screen = ToolScreen.open(6, 2, "Random numbers");
        screen.click("genetxt");
        assertEquals("Enter the minimum value", ((EditText) screen.view("minival")).getError());
        // A minimum of 9 with a maximum of 3 is rejected with a toast, and no result is produced.
        screen.type("minival", "9").type("maxval", "3").click("genetxt");
        assertEquals("The maximum must be bigger than the minimum", ShadowToast.getTextOfLatestToast());
        ((SeekBar) screen.view("seek_num_res")).setProgress(9);
        screen.type("minival", "3").type("maxval", "6").click("genetxt");
        String[] numbers = screen.text("text_result").split(", ");
        assertEquals(10, numbers.length);
        for (String number : numbers) {
            int value = Integer.parseInt(number);
            assertTrue(number, value >= 3 && value <= 6);
        }
        // 3000000000 is larger than Integer.MAX_VALUE (2147483647), so the results are parsed as
        // long; this shows the tool does not overflow int.
        screen.type("minival", "1").type("maxval", "3000000000").click("genetxt");
        for (String number : screen.text("text_result").split(", ")) {
            long value = Long.parseLong(number);
            assertTrue(number, value >= 1 && value <= 3000000000L);
        }
    }

    private static void assertChoice(int tool, String button, String result, String... choices) {
        ToolScreen screen = ToolScreen.open(6, tool, "Randomizer");
        List<String> allowed = Arrays.asList(choices);
        // Five clicks in a row make it likely that a result outside the choices would appear,
        // though it is not certain.
        for (int i = 0; i < 5; i++) {
            screen.click(button);
            assertTrue(allowed.contains(screen.text(result)));
        }
    }

    @Test
    public void coinYesNoAndRockPaperScissorsGiveOneOfTheirChoices() {
        assertChoice(3, "flip", "coin_text", "Heads", "Tails");
        assertChoice(4, "choose", "choose_text", "Yes", "No");
        assertChoice(5, "choose", "choose_text", "Rock", "Paper", "Scissors");
    }

    @Test
    public void spinBottleIgnoresTapsWhileItTurns() {
        ToolScreen screen = ToolScreen.open(6, 6, "Spin the bottle");
        View bottle = screen.view("bottle");
        screen.view("spin").performClick();
        android.view.animation.Animation spin = bottle.getAnimation();
        // The spin runs for 2500 ms.
        assertEquals(2500L, spin.getDuration());
        spin.start();
        // Asking for a frame at the current time marks the animation as started, so the tool now
        // sees the bottle as turning.
        spin.getTransformation(android.view.animation.AnimationUtils.currentAnimationTimeMillis(), new android.view.animation.Transformation());
        screen.view("spin").performClick();
        // The click during the spin leaves the running animation in place.
        assertSame(spin, bottle.getAnimation());
        // A frame 3000 ms later is past the 2500 ms duration and ends the animation; the idle then
        // runs what the tool posts when the animation ends.
        spin.getTransformation(android.view.animation.AnimationUtils.currentAnimationTimeMillis() + 3000, new android.view.animation.Transformation());
        idle();
        screen.view("spin").performClick();
        // Once the spin has ended, a click sets a new animation.
        assertNotSame(spin, bottle.getAnimation());
    }

    @Test
    public void diceShowsOneOfItsSixFaces() {
        ToolScreen screen = ToolScreen.open(6, 7, "Dice");
        ImageView dice = screen.view("dice");
        screen.click("rolldice");
        // The roll is animated, so two seconds are idled for it to finish and show its last face.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The drawable's resource id says which face image is showing.
        int face = shadowOf(dice.getDrawable()).getCreatedFromResId();
        List<Integer> faces = Arrays.asList(R.drawable.img_dice1, R.drawable.img_dice2, R.drawable.img_dice3,
                R.drawable.img_dice4, R.drawable.img_dice5, R.drawable.img_dice6);
        assertTrue(faces.contains(face));
        // The roll button is enabled again after the roll.
        assertTrue(screen.view("rolldice").isEnabled());
    }
}
