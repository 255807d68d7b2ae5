/*
 * Drives the health calculators through the tool container. Units and options are set on spinners
 * with the select helper, and each test checks the formatted result or the toast for bad input.
 * The interval timer test reads the fragment's SoundPool, starts the shadow speech engine and
 * whistle sample by hand, then advances the looper clock phase by phase. At each phase it checks
 * the phase text, set counter, last spoken line and whistle count.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;

import android.media.SoundPool;
import android.speech.tts.TextToSpeech;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obvarel.thetoolsapp.Fragments.TorveNia.TimerToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Health tools (section 9), opened through ToolsContainerActivity. */
@RunWith(RobolectricTestRunner.class)
public class HealthToolsTest {
    /**
     * Sets the spinner and idles the main looper, so its selection listener has run before the
     * next input.
     */
    private static void select(ToolScreen screen, String spinner, int position) {
        screen.<Spinner>view(spinner).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bmiInMetricAndImperialUnits() {
        ToolScreen screen = ToolScreen.open(9, 0, "BMI");
        // With height unit 1 the height field takes centimetres: 70 / 1.75² = 22.857, shown as
        // 22.86.
        select(screen, "spinner_height_units", 1);
        screen.type("edt_weight", "70").type("edt_height_feet", "175").click("text_calculate");
        assertEquals("22.86", screen.text("edt4"));
        assertEquals("Category: Normal weight", screen.text("text_bmi_category"));

        select(screen, "spinner_height_units", 0);
        select(screen, "spinner_weight_units", 1);
        // 154 lb at 5 ft 9 in (69 in) gives 703 × 154 / 69² ≈ 22.74.
        screen.type("edt_weight", "154").type("edt_height_feet", "5").type("edt_height_inches", "9").click("text_calculate");
        assertEquals("22.74", screen.text("edt4"));
    }

    @Test
    public void bmiWithoutWeightAsksForValidInputs() {
        ToolScreen.open(9, 0, "BMI").type("edt_height_feet", "5").click("text_calculate");
        assertEquals("Enter valid inputs", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void waterIntakeAddsForActivityLevel() {
        ToolScreen screen = ToolScreen.open(9, 1, "Water");
        // 70 kg × 0.035 = 2.45. Activity level 2 then adds one unit, giving 3.45.
        screen.type("edt_weight", "70").click("text_calculate");
        assertEquals("2.45", screen.text("text_result"));
        select(screen, "spinner_activity_level", 2);
        screen.click("text_calculate");
        assertEquals("3.45", screen.text("text_result"));
    }

    @Test
    public void idealWeightFromFeetAndInches() {
        ToolScreen screen = ToolScreen.open(9, 2, "Ideal weight");
        // 5 ft 7 in gives 52 + 1.9 × 7 = 65.30. Gender 1 gives 49 + 1.7 × 7 = 60.90.
        screen.type("edt_height_feet", "5").type("edt_height_inches", "7").click("text_calculate");
        assertEquals("65.30", screen.text("text_result"));
        select(screen, "spinner_gender", 1);
        screen.click("text_calculate");
        assertEquals("60.90", screen.text("text_result"));
    }

    @Test
    public void bmrFromWeightHeightAndAge() {
        ToolScreen screen = ToolScreen.open(9, 3, "BMR");
        screen.type("edt_weight", "70").type("edt_height_feet", "5").type("edt_height_inches", "9").type("edt_age", "30")
                .click("text_calculate");
        // 69 in is 175.26 cm, and 88.362 + 13.397 × 70 + 4.799 × 175.26 − 5.677 × 30 ≈ 1696.91.
        assertEquals("1696.91", screen.text("text_result"));
        screen.type("edt_age", "").click("text_calculate");
        assertEquals("Please enter valid age", ShadowToast.getTextOfLatestToast());
    }

    private static String lastSpoken() {
        return Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void intervalTimerAnnouncesAndWhistlesEachPhase() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ToolScreen screen = ToolScreen.open(9, 4, "Interval timer");
        ShadowSoundPool sounds = null;
        for (Fragment fragment : ((FragmentActivity) screen.activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TimerToolFragment) {
                // The private soundPool field is read by reflection so its shadow can report loads
                // and playbacks. Renaming the field breaks this. If no TimerToolFragment is found,
                // sounds stays null and the next use throws.
                Field field = TimerToolFragment.class.getDeclaredField("soundPool");
                field.setAccessible(true);
                sounds = Shadows.shadowOf((SoundPool) field.get(fragment));
            }
        }
        // the engines' part: the speech engine starts, the whistle sample loads
        Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        sounds.notifyResourceLoaded(R.raw.whistle_sound, true);
        // With 2 sets, 5 s of work and 2 s of rest, starting enters a Get ready phase and speaks
        // it.
        screen.type("edt_sets", "2").type("edt_workout_sec", "5").type("edt_rest_sec", "2").click("text_start");
        assertEquals("Get ready", screen.text("txt_phase"));
        assertEquals("Get ready", lastSpoken());

        // After 6 s of looper time the first workout is under way. The whistle count at this point
        // is pinned exactly, so any change to when whistles play changes it.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("Workout", screen.text("txt_phase"));
        assertEquals("Set 1 / 2", screen.text("txt_set_counter"));
        assertEquals("Set 1, go!", lastSpoken());
        assertEquals(7, sounds.getResourcePlaybacks(R.raw.whistle_sound).size());

        // Six more seconds carry the 5-second workout into rest, announced with the set's ordinal.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("Rest", screen.text("txt_phase"));
        assertEquals("1st set complete. Rest.", lastSpoken());

        // Ten seconds cover the 2-second rest and the second 5-second workout. They end in the
        // Complete phase with a spoken summary and a toast.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("Complete", screen.text("txt_phase"));
        assertEquals("2 sets done", screen.text("txt_set_counter"));
        assertEquals("Workout complete. 2 sets done.", lastSpoken());
        assertEquals("Workout complete!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void intervalTimerWithoutSetsAsksForThem() {
        // Without a set count the timer refuses to start and says so in a toast.
        ToolScreen.open(9, 4, "Interval timer").type("edt_workout_sec", "30").click("text_start");
        assertEquals("Enter the number of sets", ShadowToast.getTextOfLatestToast());
    }
}
