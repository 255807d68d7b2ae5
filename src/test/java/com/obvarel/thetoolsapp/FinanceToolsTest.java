package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Financial tools (section 10), opened through ToolsContainerActivity. */
@RunWith(RobolectricTestRunner.class)
public class FinanceToolsTest {
    @Test
    public void loanEmiForAYearAtTwelvePercent() {
        ToolScreen screen = ToolScreen.open(10, 1, "Loan EMI");
        screen.type("etLoanAmount", "100000").type("etInterestRate", "12").type("etTenure", "12").click("btnCalculate");
        assertEquals("$ 8,884.88", screen.text("tvMonthlyEmi"));
        assertEquals("$ 106,618.55", screen.text("tvTotalPayment"));
    }

    @Test
    public void loanEmiWithAnEmptyFieldAsksForAllFields() {
        ToolScreen.open(10, 1, "Loan EMI").type("etLoanAmount", "100000").click("btnCalculate");
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void investmentCompoundsMonthly() {
        ToolScreen screen = ToolScreen.open(10, 2, "Investment");
        screen.type("etPrincipal", "1000").type("etAnnualRate", "12").type("etTimePeriod", "12").click("btnCalculateInvestment");
        assertEquals("$ 1,126.83", screen.text("tvTotalWealth"));
        assertEquals("$ 126.83", screen.text("tvProfit"));
    }

    @Test
    public void taxExclusiveAndInclusive() {
        ToolScreen screen = ToolScreen.open(10, 3, "Tax");
        screen.type("editTextAmount", "100").type("editTextRate", "18").click("buttonCalculate");
        assertEquals("$ 18.00", screen.text("textViewTaxAmount"));
        assertEquals("$ 118.00", screen.text("textViewTotalAmount"));
        screen.click("buttonInclusive").click("buttonCalculate");
        assertEquals("$ 84.75", screen.text("textViewBaseAmount"));
        assertEquals("Tax inclusive", screen.text("textViewTaxType"));
    }

    @Test
    public void billSplitterSharesTheBillWithItsTip() {
        ToolScreen screen = ToolScreen.open(10, 4, "Bill splitter");
        screen.type("etTotalBill", "100").type("etPeople", "4").type("etTip", "15").click("btnCalculate");
        assertEquals("Each person pays 28.75", screen.text("tvResult"));
        screen.type("etPeople", "0").click("btnCalculate");
        assertEquals("Please enter valid values", screen.text("tvResult"));
    }

    @Test
    public void discountKeepsTheRestOfThePrice() {
        ToolScreen screen = ToolScreen.open(10, 5, "Discount");
        screen.type("edt1", "100").type("edt2", "43").click("culc");
        assertEquals("Amount after discount = 57.0", screen.text("edt3"));
        screen.type("edt2", "").click("culc");
        assertEquals("Error : empty String", screen.text("edt3"));
    }

    @Test
    public void commissionIsARateOfTheAmount() {
        ToolScreen screen = ToolScreen.open(10, 6, "Commission");
        screen.type("edt1", "5000").type("edt2", "23").click("culc");
        assertEquals("Commission amount=1150.0", screen.text("edt3"));
    }
}
