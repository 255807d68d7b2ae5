package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Health tools (section 9), opened through ToolsContainerActivity. */
@RunWith(RobolectricTestRunner.class)
public class HealthToolsTest {
    private static void select(ToolScreen screen, String spinner, int position) {
        screen.<Spinner>view(spinner).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bmiInMetricAndImperialUnits() {
        ToolScreen screen = ToolScreen.open(9, 0, "BMI");
        select(screen, "spinner_height_units", 1);
        screen.type("edt_weight", "70").type("edt_height_feet", "175").click("text_calculate");
        assertEquals("22.86", screen.text("edt4"));
        assertEquals("Category: Normal weight", screen.text("text_bmi_category"));

        select(screen, "spinner_height_units", 0);
        select(screen, "spinner_weight_units", 1);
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
        screen.type("edt_weight", "70").click("text_calculate");
        assertEquals("2.45", screen.text("text_result"));
        select(screen, "spinner_activity_level", 2);
        screen.click("text_calculate");
        assertEquals("3.45", screen.text("text_result"));
    }

    @Test
    public void idealWeightFromFeetAndInches() {
        ToolScreen screen = ToolScreen.open(9, 2, "Ideal weight");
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
        assertEquals("1696.91", screen.text("text_result"));
        screen.type("edt_age", "").click("text_calculate");
        assertEquals("Please enter valid age", ShadowToast.getTextOfLatestToast());
    }
}
