/*
 * Drives each number and time tool of section 2 through ToolScreen, which starts
 * ToolsContainerActivity with the section, tool index and name, types into fields and clicks
 * buttons by their resource names, and reads the result text. Every test opens a fresh screen, so
 * no state carries from one check to the next. The Calical parser test is the one test that calls
 * CalicalKt directly, with no screen. Expected values come from the worked sums noted at each
 * check.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.thetoolsapp.ExternalLibs.Calical.CalculatorArgument;
import com.obvarel.thetoolsapp.ExternalLibs.Calical.CalicalKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Section 2's number and time tools, each opened through ToolsContainerActivity. */
@RunWith(RobolectricTestRunner.class)
public class CalculationToolsTest {

    /**
     * Opens the tool at this index in section 2, always under the name "tool".
     */
    private static ToolScreen open(int tool) {
        return ToolScreen.open(2, tool, "tool");
    }

    @Test
    public void percentageGivesTheShareOfANumberAndAsksForEmptyFields() {
        // 30 percent of 120 is 0.30 × 120 = 36.
        ToolScreen screen = open(0).type("edt1", "30").type("edt2", "120").click("culc");
        assertEquals("36", screen.text("edt3"));
        // A fresh screen with both fields empty must answer with a toast instead of a result.
        open(0).click("culc");
        assertEquals("Please fill all the boxs", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void averageOfCommaSeparatedNumbers() {
        // (1 + 2 + 3 + 4) / 4 = 2.5; the result holds more than one line, as it lists several
        // kinds of mean.
        ToolScreen screen = open(1).type("edt1", "1,2,3,4").click("culc");
        assertTrue(screen.text("edt3").contains("2.5"));
        assertTrue(((TextView) screen.view("edt3")).getLineCount() > 1);
        // Twenty copies of 100 multiply to 1e40; the third line of the result, after the
        // "Geometric : " prefix, must still read 100 to within 1e-9.
        String geometric = open(1).type("edt1", String.join(",", Collections.nCopies(20, "100"))).click("culc").text("edt3").split("\n")[2];
        assertEquals(100, Double.parseDouble(geometric.substring("Geometric : ".length())), 1e-9);
    }

    @Test
    public void proportionFindsTheFourthTerm() {
        // 2 : 4 = 6 : x gives x = 4 × 6 / 2 = 12.
        ToolScreen screen = open(2).type("txt1", "2").type("txt2", "4").type("txt3", "6").click("calcbtn");
        assertEquals("12", screen.text("txt4"));
    }

    @Test
    public void aspectRatioOfWidthAndHeight() {
        // Both sides are divided by their greatest common divisor 120: 1920 / 120 = 16 and 1080 /
        // 120 = 9.
        assertEquals("16 : 9", open(3).type("edt1", "1920").type("edt2", "1080").click("culc").text("edt3"));
    }

    @Test
    public void fractionIsSimplified() {
        // 12/18 divided by the common factor 6 is 2/3, with the numerator in txt3 and the
        // denominator in txt4.
        ToolScreen screen = open(6).type("txt1", "12").type("txt2", "18").click("calcbtn");
        assertEquals("2", screen.text("txt3"));
        assertEquals("3", screen.text("txt4"));
    }

    @Test
    public void decimalBecomesAFraction() {
        // 0.75 = 75/100, which reduces by 25 to 3/4.
        ToolScreen screen = open(7).type("edt1", "0.75").click("culc");
        assertEquals("3", screen.text("rs1"));
        assertEquals("4", screen.text("rs2"));
    }

    @Test
    public void quadraticEquationGivesItsRealRoots() {
        // For x² + 3x + 2 the discriminant is 9 − 8 = 1, so the roots are (−3 ± 1) / 2, that is −1
        // and −2; for x² + 2x + 5 it is 4 − 20 = −16, below zero.
        assertEquals("x1 = -1\nx2 = -2", open(8).type("edt1", "1").type("edt2", "3").type("edt3", "2").click("culc").text("edt4"));
        assertEquals("No real roots", open(8).type("edt1", "1").type("edt2", "2").type("edt3", "5").click("culc").text("edt4"));
    }

    @Test
    public void primeNumberIsRecognised() {
        // 7 has no divisor between 2 and 6.
        assertTrue(open(9).type("edt1", "7").click("culc").text("edt3").contains("is a prime number"));
    }

    @Test
    public void exponentAndFactorial() {
        // Tool 10 gives 2^10 as a double, hence the trailing ".0", while tool 12 gives 5! = 5 × 4
        // × 3 × 2 × 1 = 120 as a whole number.
        assertEquals("1024.0", open(10).type("edt1", "2").type("edt2", "10").click("culc").text("edt3"));
        assertEquals("120", open(12).type("edt1", "5").click("culc").text("edt3"));
    }

    @Test
    public void ageCalculatorAsksForTheBirthDate() {
        // With no dates picked, pressing calculate puts the prompt into the result field itself.
        assertEquals("Please select the birth date and the current date", open(18).click("culc").text("edt3"));
    }

    @Test
    public void dateCalculatorTakesTheMonthsThatThePickerGives() {
        ToolScreen screen = open(19).click("date1");
        // Clicking date1 shows a DatePickerDialog; updateDate takes a zero-based month, so 0 here
        // is January.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2014, 0, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's date callback before calculating; the expected span also depends on
        // the tool's other date, which the test leaves as the tool sets it.
        ShadowLooper.idleMainLooper();
        assertEquals("1 years 3 months 10 days", screen.click("culc").text("edt3"));
    }

    @Test
    public void timeCalculatorGivesTheDifferenceOfItsTwoTimes() {
        // Both times are left as the tool sets them, and their difference is 2 h 30 min.
        assertEquals("Difference is 2 hours 30 minutes 0 Seconds. ", open(20).click("culc").text("edt3"));
    }

    @Test
    public void simpleCalculatorEvaluatesWhatItsKeysType() {
        // The keys 2 + 3 × 4 must give 14, not 20, so multiplication binds before addition.
        ToolScreen screen = open(43).click("twoBTN").click("addBTN").click("threeBTN").click("multiplyBTN")
                .click("fourBTN").click("equalsBTN");
        assertEquals("14", screen.text("input"));
    }

    @Test
    public void calculatorParserFunctionsAndIncompleteInput() {
        // The square-root token is closed by the ")" after 16: √16 = 4, 5! = 120 and 50% = 0.5, so
        // 4 + 120 + 0.5 = 124.5.
        String expression = CalculatorArgument.SquareRoot.getStringValue() + "16)+5!+50%";
        assertEquals("124.5", CalicalKt.getResult(expression));
        assertEquals("1", CalicalKt.getResult("7mod3"));
        // An expression that ends in an operator, and a division by zero, both come back as the
        // text "NAN".
        assertEquals("NAN", CalicalKt.getResult("5+"));
        assertEquals("NAN", CalicalKt.getResult("1/0"));
    }

    @Test
    public void copyAndShareHandOnTheResult() {
        // 5! = 120 goes onto the clipboard through the cpy button.
        ToolScreen screen = open(12).type("edt1", "5").click("culc").click("cpy");
        assertEquals("120", screen.clipboard());
        screen.click("shr");
        // The share button starts a chooser; the intent it wraps in EXTRA_INTENT carries the
        // result as EXTRA_TEXT.
        Intent chooser = Shadows.shadowOf(screen.activity).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("120", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void combinationsAndPermutationsShowTheirFormulas() {
        ToolScreen screen = open(4);
        // The tool's fragment sits in R.id.ToolContainer, and its first two children are the
        // formula TextViews, permutations first.
        ViewGroup page = (ViewGroup) ((FragmentActivity) screen.activity).getSupportFragmentManager().findFragmentById(R.id.ToolContainer).requireView();
        assertEquals(screen.activity.getString(R.string.permutations_formula), ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals(screen.activity.getString(R.string.combinations_formula), ((TextView) page.getChildAt(1)).getText().toString());
    }

    @Test
    public void multipleTimeCalculatorAddsAndSubtractsItsRows() {
        ToolScreen screen = open(42);
        // The list starts with two rows; the test edits their views directly instead of typing
        // through ToolScreen.
        RecyclerView rows = screen.view("period_list");
        ViewGroup first = (ViewGroup) rows.getChildAt(0);
        ((TextView) first.findViewById(R.id.hour)).setText("2");
        ((TextView) first.findViewById(R.id.minuts)).setText("50");
        ViewGroup second = (ViewGroup) rows.getChildAt(1);
        ((android.widget.Spinner) second.findViewById(R.id.operation)).setSelection(1);
        // Lets the spinner's selection listener run before the row is edited further; position 1
        // subtracts here, since 2:50:00 − 0:20:05 = 2:29:55.
        ShadowLooper.idleMainLooper();
        ((TextView) second.findViewById(R.id.minuts)).setText("20");
        ((TextView) second.findViewById(R.id.secound)).setText("5");
        assertEquals("2 hours 29 minutes 55 seconds", screen.click("culc").text("resu"));
        // A number too large for an int counts as an empty field.
        ((TextView) first.findViewById(R.id.secound)).setText("3000000000");
        // 3,000,000,000 exceeds Integer.MAX_VALUE, 2,147,483,647, so the seconds field is taken as
        // empty and the total stays the same.
        assertEquals("2 hours 29 minutes 55 seconds", screen.click("culc").text("resu"));
    }

    @Test
    public void daysUntilNewYearCountsFromToday() {
        java.time.LocalDate today = java.time.LocalDate.now();
        // On 1 January the expected count is 0; on any other day it is the days from today to 1
        // January of next year, for example 1 on 31 December.
        long days = today.getDayOfYear() == 1 ? 0 : java.time.temporal.ChronoUnit.DAYS.between(today, today.withDayOfYear(1).plusYears(1));
        assertEquals(days + " Days", open(44).text("text_counter_down"));
    }
}
