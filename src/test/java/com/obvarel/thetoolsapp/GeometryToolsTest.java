/*
 * Runs every geometry tool through one helper. The helper opens the tool in section 2, optionally
 * picks a mode on its spinner, types the inputs into edt1, edt2 and so on in order, presses culc,
 * and returns one result field's text. Assertions check only the start of that text, so extra
 * digits or later lines do not matter. Expected values follow from the standard formulas, for
 * example the 3-4-5 triangle and the 3×4×5 box.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Section 2's geometry tools, each opened through ToolsContainerActivity. */
@RunWith(RobolectricTestRunner.class)
public class GeometryToolsTest {

    /** Opens the tool, picks the spinner's choice (-1 for none), types the inputs edt1.. and calculates. */
    private static String result(int tool, int choice, String resultField, String... inputs) {
        ToolScreen screen = ToolScreen.open(2, tool, "tool");
        if (choice >= 0) {
            ((Spinner) screen.view("spinner")).setSelection(choice);
            // Idling lets the spinner's selection listener switch the mode before the inputs are
            // typed.
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < inputs.length; i++) screen.type("edt" + (i + 1), inputs[i]);
        return screen.click("culc").text(resultField);
    }

    private static void assertStarts(String expected, String actual) {
        assertTrue(actual, actual.startsWith(expected));
    }

    @Test
    public void squareFromEachKnownMeasure() {
        // Side 4 gives area 16, and both modes 1 and 2 turn 16 back into side 4.
        assertStarts("Area :16.0", result(21, 0, "edt3", "4"));
        assertStarts("Side 4.0", result(21, 1, "edt3", "16"));
        assertStarts("Side 4.0", result(21, 2, "edt3", "16"));
    }

    @Test
    public void planeShapes() {
        assertStarts("Radius 4.0", result(22, 1, "edt2", "8"));
        assertStarts("Area : 240.0", result(23, -1, "edt3", "12", "20"));
        assertStarts("Area :15.0", result(24, -1, "edt3", "5", "6"));
        // Sides 3, 4 and 5 give semiperimeter (3 + 4 + 5) / 2 = 6. Sides 10, 3 and 4 are rejected
        // because 3 + 4 is less than 10.
        assertStarts("Semiperimeter : 6.0", result(25, -1, "edt4", "3", "4", "5"));
        assertStarts("Entered triangle sides do not satisfy", result(25, -1, "edt4", "10", "3", "4"));
        assertStarts("Area 16.0", result(27, -1, "edt4", "3", "5", "4"));
        // 10.3923 is (3√3 / 2) × 2². On the next line, 30 and 10 give 26.1799 = 30/360 × π × 10².
        assertStarts("Area 10.3923", result(29, 0, "edt2", "2"));
        assertStarts("Area 26.1799", result(30, -1, "edt3", "30", "10"));
    }

    @Test
    public void solids() {
        assertStarts("Side 2.598", result(31, 2, "edt2", "27"));
        // 50.265 is 4π × 2². Later, the box 3, 4, 5 gives a total of 2(12 + 20 + 15) = 94 and a
        // lateral area of 2(3 + 4) × 5 = 70.
        assertStarts("Area 50.265", result(32, 0, "edt2", "2"));
        assertStarts("Lateral area 316.227", result(33, -1, "edt3", "10", "15"));
        assertStarts("Total area 94.0", result(34, -1, "edt4", "3", "4", "5"));
        assertTrue(result(34, -1, "edt4", "3", "4", "5").contains("Lateral area 70.0"));
        assertStarts("Lateral area: 47.123", result(35, -1, "edt3", "3", "4"));
        assertStarts("Area :48.936", result(36, -1, "edt4", "1", "2", "3"));
        assertStarts("Lateral area :1368.163", result(37, -1, "edt4", "12", "20", "21"));
        assertStarts("Lateral area: 64.765", result(38, -1, "edt4", "2", "3", "4"));
        // 37.699 is 2π × 2 × 3.
        assertStarts("Lateral area 37.699", result(39, -1, "edt3", "2", "3"));
        assertStarts("Lateral area :15.707", result(40, -1, "edt3", "2", "1"));
        assertTrue(result(40, -1, "edt3", "2", "1").contains("Volume :6.806"));
        assertStarts("Volume : 111.002", result(41, -1, "edt4", "5", "3", "2"));
    }

    @Test
    public void emptyFieldShowsTheError() {
        // No inputs are typed. The result matches the message Double.parseDouble gives for an
        // empty string.
        assertStarts("Error : empty String", result(39, -1, "edt3"));
    }

    @Test
    public void rightTriangleFromItsKnownPairs() {
        // Legs 3 and 4 give hypotenuse 5. 5 and 4 give a = √(5² − 4²) = 3, and 3 and 5 give b = 4.
        // A side of 6 against 5 has no solution, and 30° gives its complement of 60°.
        assertStarts("Hypotenuse :5.0", result(26, 0, "edt3", "3", "4"));
        assertStarts("Side a :3.0", result(26, 1, "edt3", "5", "4"));
        assertStarts("Side b :4.0", result(26, 2, "edt3", "3", "5"));
        assertStarts("Can't solve it", result(26, 2, "edt3", "6", "5"));
        assertStarts("Angle B :60.0", result(26, 3, "edt3", "6", "30"));
    }

    @Test
    public void pentagonFromSideAreaOrPerimeter() {
        // Side 2 gives area ≈ 1.7205 × 2² = 6.8819. Area 6.882 and perimeter 10 both lead back to
        // side 2.
        assertStarts("Area :6.8819", result(28, 0, "edt2", "2"));
        assertStarts("Side :2.0", result(28, 1, "edt2", "6.882"));
        assertStarts("Side :2.0", result(28, 2, "edt2", "10"));
    }
}
