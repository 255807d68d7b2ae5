/*
 * Checks the financial tools of section 10 against hand-worked figures, and the currency converter
 * against a local rates server. That server, RatesServer, serves the JSON file at
 * stubs/rates/latest.json, and servedRate reads the same file, so the expected conversions follow
 * whatever rates it holds. The converter learns the server's address from the "rates.url" system
 * property, which has to be set before the tool opens. Because the rates arrive over HTTP, await
 * sleeps in real time while running the looper until the screen shows the data.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import rates.RatesServer;

/** Financial tools (section 10), opened through ToolsContainerActivity. */
@RunWith(RobolectricTestRunner.class)
public class FinanceToolsTest {
    @Test
    public void loanEmiForAYearAtTwelvePercent() {
        ToolScreen screen = ToolScreen.open(10, 1, "Loan EMI");
        // At 12% a year the monthly rate is 1%: 100000 × 0.01 × 1.01^12 / (1.01^12 - 1) = 1126.83
        // / 0.126825 ≈ 8884.88 a month.
        screen.type("etLoanAmount", "100000").type("etInterestRate", "12").type("etTenure", "12").click("btnCalculate");
        assertEquals("$ 8,884.88", screen.text("tvMonthlyEmi"));
        // The total paid is 12 monthly payments of about 8884.88, 106618.55 when computed
        // unrounded.
        assertEquals("$ 106,618.55", screen.text("tvTotalPayment"));
    }

    @Test
    public void loanEmiWithAnEmptyFieldAsksForAllFields() {
        // Only the loan amount is filled in, so the tool gives the fill-all-fields toast instead
        // of a result.
        ToolScreen.open(10, 1, "Loan EMI").type("etLoanAmount", "100000").click("btnCalculate");
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void investmentCompoundsMonthly() {
        ToolScreen screen = ToolScreen.open(10, 2, "Investment");
        // Compounded monthly at 1% for 12 months, 1000 × 1.01^12 ≈ 1126.83, a profit of 126.83.
        screen.type("etPrincipal", "1000").type("etAnnualRate", "12").type("etTimePeriod", "12").click("btnCalculateInvestment");
        assertEquals("$ 1,126.83", screen.text("tvTotalWealth"));
        assertEquals("$ 126.83", screen.text("tvProfit"));
    }

    @Test
    public void taxExclusiveAndInclusive() {
        ToolScreen screen = ToolScreen.open(10, 3, "Tax");
        // Exclusive tax adds 18% on top: 18.00 of tax, 118.00 in all.
        screen.type("editTextAmount", "100").type("editTextRate", "18").click("buttonCalculate");
        assertEquals("$ 18.00", screen.text("textViewTaxAmount"));
        assertEquals("$ 118.00", screen.text("textViewTotalAmount"));
        // Switched to inclusive, the 100 already holds the tax, so the base is 100 / 1.18 ≈ 84.75.
        screen.click("buttonInclusive").click("buttonCalculate");
        assertEquals("$ 84.75", screen.text("textViewBaseAmount"));
        assertEquals("Tax inclusive", screen.text("textViewTaxType"));
    }

    @Test
    public void billSplitterSharesTheBillWithItsTip() {
        ToolScreen screen = ToolScreen.open(10, 4, "Bill splitter");
        // A 15% tip makes the bill 115, and 115 shared by 4 people is 28.75 each.
        screen.type("etTotalBill", "100").type("etPeople", "4").type("etTip", "15").click("btnCalculate");
        assertEquals("Each person pays 28.75", screen.text("tvResult"));
        // Zero people gives the valid-values message in place of a share.
        screen.type("etPeople", "0").click("btnCalculate");
        assertEquals("Please enter valid values", screen.text("tvResult"));
    }

    @Test
    public void discountKeepsTheRestOfThePrice() {
        ToolScreen screen = ToolScreen.open(10, 5, "Discount");
        // 43% off 100 leaves 57.0.
        screen.type("edt1", "100").type("edt2", "43").click("culc");
        assertEquals("Amount after discount = 57.0", screen.text("edt3"));
        // With the rate emptied, the result field shows an error text ending in "empty String".
        screen.type("edt2", "").click("culc");
        assertEquals("Error : empty String", screen.text("edt3"));
    }

    @Test
    public void commissionIsARateOfTheAmount() {
        ToolScreen screen = ToolScreen.open(10, 6, "Commission");
        // 23% of 5000 is 1150.0.
        screen.type("edt1", "5000").type("edt2", "23").click("culc");
        assertEquals("Commission amount=1150.0", screen.text("edt3"));
    }

    /**
     * The path is relative to the directory the tests run from.
     */
    private static final Path RATES = Paths.get("stubs/rates/latest.json");

    private static double servedRate(String code) throws IOException {
        // Takes the rate of one currency code from the "conversion_rates" object of the stub file.
        return JsonParser.parseString(new String(Files.readAllBytes(RATES), StandardCharsets.UTF_8)).getAsJsonObject()
                .getAsJsonObject("conversion_rates").get(code).getAsDouble();
    }

    /** Runs the main looper and its clock until the condition holds: the rates come over HTTP. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 3000 rounds of a 10 ms sleep plus 10 ms of looper time, about 30 seconds of real
        // time; the final assert fails the test if the condition never held.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View row(RecyclerView list, String code) {
        // Only rows the RecyclerView has laid out are children, so a currency off screen is not
        // found and null comes back.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (code.contentEquals(((TextView) row.findViewById(R.id.currency_symbol)).getText())) return row;
        }
        return null;
    }

    @Test
    public void currencyConverterConvertsAtTheServedRates() throws Exception {
        // Port 0 lets the server take any free port, and url() reports the address it got.
        RatesServer server = new RatesServer(0, RATES);
        System.setProperty("rates.url", server.url());
        try {
            ToolScreen screen = ToolScreen.open(10, 0, "Currency");
            View progress = screen.view("layout_progress");
            // The progress panel is hidden once the rates have loaded.
            await(() -> progress.getVisibility() == View.GONE);
            // Pressing one and then zero enters 10, converted from USD; the expected amount is 10
            // times the stub's INR rate, within 0.01.
            screen.click("one").click("zero");
            assertEquals("USD", screen.text("tv_converter_from_unit"));
            assertEquals(10 * servedRate("INR"), Double.parseDouble(screen.text("tv_converter_to_number")), 0.01);

            // the picker lists the served currencies; the chosen one converts the amount again
            screen.click("toUnitOnclick");
            // The currency picker is the latest dialog shown, and its list fills in only once the
            // served currencies have arrived.
            Dialog picker = ShadowDialog.getLatestDialog();
            RecyclerView list = picker.findViewById(R.id.lsy);
            await(() -> row(list, "EUR") != null);
            row(list, "EUR").performClick();
            // Idling after the row click lets the new target unit and its converted amount reach
            // the screen.
            ShadowLooper.idleMainLooper();
            assertEquals("EUR", screen.text("tv_converter_to_unit"));
            assertEquals(10 * servedRate("EUR"), Double.parseDouble(screen.text("tv_converter_to_number")), 0.01);
        } finally {
            // Stopping the server in finally frees its port even when an assert fails.
            server.stop();
        }
    }

    @Test
    public void currencyConverterWithTheServerDownSaysSo() throws Exception {
        RatesServer server = new RatesServer(0, RATES);
        String url = server.url();
        // The server is stopped straight away, so the URL set below points at an address where
        // nothing answers.
        server.stop();
        System.setProperty("rates.url", url);
        ToolScreen screen = ToolScreen.open(10, 0, "Currency");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failed request shows a toast starting "Failed to get data: " and hides the progress
        // panel.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to get data: "));
        assertEquals(View.GONE, screen.view("layout_progress").getVisibility());
    }
}
