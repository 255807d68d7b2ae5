/*
 * Drives each text tool of section 0 through ToolScreen. ToolScreen opens a screen by section and
 * tool id, types into views and clicks them by their id resource names, and reads the result back
 * from a view, the clipboard or the latest toast. Several tools share one layout, so transform()
 * runs any of them through the edtuppercase field and the upperbtn button. Results shown in
 * RecyclerViews are read with firstRow(), which lays the list out before taking its first row.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each text tool (section 0), opened through ToolsContainerActivity as the main screen does. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    @Test
    public void textCaseConvertsToUpperCaseAndCopies() {
        ToolScreen screen = ToolScreen.open(0, 0, "Text Case").type("edt1", "hello world").click("converty");
        assertEquals("HELLO WORLD", screen.text("edt1"));
        // Copying must put the converted text on the clipboard and raise the "copied !" toast,
        // which Robolectric's ShadowToast reads back.
        screen.click("copy_button");
        assertEquals("HELLO WORLD", screen.clipboard());
        assertEquals("copied !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findAndReplaceReplacesEveryMatch() {
        ToolScreen screen = ToolScreen.open(0, 1, "Find and Replace").type("edtrepl", "a cat and a cat")
                .type("trgetword", "cat").type("newword", "dog").click("replall");
        // Every occurrence is replaced, not just the first: both "cat"s become "dog".
        assertEquals("a dog and a dog", screen.text("edtrepl"));
    }

    @Test
    public void sortLinesSortsAlphabetically() {
        ToolScreen screen = ToolScreen.open(0, 2, "Sort").type("edtuppercase", "b\nc\na").click("upperbtn");
        // trim() lets the sorted output carry a leading or trailing line break without failing.
        assertEquals("a\nb\nc", screen.text("edtuppercase").trim());
    }

    @Test
    public void textCounterCountsAsYouType() {
        ToolScreen screen = ToolScreen.open(0, 3, "Text Counter").type("edittext", "One two. Three\nfour!");
        // "One two. Three" has 14 characters, the line break adds 1 and "four!" adds 5, giving 20.
        // The words are One, two, Three and four, and the single break makes 2 lines.
        assertEquals("20", screen.text("character_counter"));
        assertEquals("4", screen.text("word_counter"));
        assertEquals("2", screen.text("lines_counter"));
    }

    @Test
    public void numberGeneratorStaysInRangeAndChecksItsFields() {
        ToolScreen screen = ToolScreen.open(0, 4, "Number Generator").type("minival", "5").type("maxval", "10").click("genetxt");
        int number = Integer.parseInt(screen.text("sumval"));
        // The range is half-open: with min 5 and max 10 the result lies in 5 to 9.
        assertTrue(number >= 5 && number < 10);
        // With min 20 above max 10, the tool must answer with the max_bigger_than_min toast.
        screen.type("minival", "20").click("genetxt");
        assertEquals(screen.activity.getString(R.string.max_bigger_than_min), ShadowToast.getTextOfLatestToast());
        // An empty min is reported as an error on the field itself, not as a toast.
        screen.type("minival", "").click("genetxt");
        assertEquals(screen.activity.getString(R.string.enter_min_value), ((EditText) screen.view("minival")).getError().toString());
        // 3000000000 is past Integer.MAX_VALUE (2147483647), so the result is parsed as a long.
        // This checks that a range wider than int still gives a value from 0 to 2999999999.
        long wide = Long.parseLong(screen.type("minival", "0").type("maxval", "3000000000").click("genetxt").text("sumval"));
        assertTrue(wide >= 0 && wide < 3000000000L);
    }

    @Test
    public void repeatTextRepeatsTheInput() {
        ToolScreen screen = ToolScreen.open(0, 5, "Repeat Text").type("inputtxt", "ab").type("retime", "3").click("reapet");
        assertEquals("ababab", screen.text("outputtxt"));
    }

    /**
     * Tools 6 to 10, 15 and 16 share this layout. Each input goes into edtuppercase, the button is
     * pressed, and the same field is read back with the transformed text.
     */
    private static String transform(int tool, String input) {
        return ToolScreen.open(0, tool, "Text").type("edtuppercase", input).click("upperbtn").text("edtuppercase");
    }

    @Test
    public void removeToolsRemoveWhatTheirNameSays() {
        // Tool 6 drops every space, 7 collapses the empty lines, 8 keeps only the first of
        // repeated lines, 9 keeps only the first of repeated words, and 10 joins the lines with
        // nothing between them.
        assertEquals("abc", transform(6, " a  b  c "));
        assertEquals("a\nb", transform(7, "a\n\n\nb").trim());
        assertEquals("a\nb", transform(8, "a\nb\na"));
        assertEquals("a b c", transform(9, "a b a c b").trim());
        assertEquals("onetwothree", transform(10, "one\ntwo\n\nthree"));
    }

    @Test
    public void prefixAndSuffixWrapEveryLine() {
        ToolScreen screen = ToolScreen.open(0, 11, "Prefix and Suffix").type("prefix", "<").type("suffix", ">")
                .type("resualt", "a\nb").click("apply");
        assertEquals("<a>\n<b>", screen.text("resualt").trim());
    }

    @Test
    public void numberLinesPrefixesEachLine() {
        ToolScreen screen = ToolScreen.open(0, 12, "Number Lines").type("edtlinesnum", "a\nb").click("linsnumberbtn");
        assertEquals("1. a\n2. b", screen.text("edtlinesnum").trim());
    }

    @Test
    public void reverseToolsReverseTextLinesAndWords() {
        assertEquals("cba", ToolScreen.open(0, 13, "Reverse Text").type("edtreverse", "abc").click("reversebtn").text("edtreverse").trim());
        assertEquals("c\nb\na", ToolScreen.open(0, 14, "Reverse Lines").type("edtreverse", "a\nb\nc").click("reversebtn").text("edtreverse").trim());
        assertEquals("three two one", transform(15, "one two three").trim());
    }

    @Test
    public void addLineBreaksDoublesEachBreak() {
        assertEquals("a\n\nb", transform(16, "a\nb"));
    }

    /**
     * A RecyclerView binds rows only during layout, so the list is measured and laid out at 1000
     * by 2000 px before its first child is read. The cast means that rows must be plain TextViews.
     */
    private static String firstRow(ToolScreen screen, String list) {
        RecyclerView rows = screen.view(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return ((android.widget.TextView) rows.getChildAt(0)).getText().toString();
    }

    @Test
    public void stylishFontAndDecorationPreviewTheInput() {
        ToolScreen stylish = ToolScreen.open(0, 17, "Stylish Font").type("edit_text_FF", "Hi");
        assertEquals("\uff48\uff49", firstRow(stylish, "recycle_view_FF"));
        ToolScreen decoration = ToolScreen.open(0, 18, "Text Decoration").type("edit_text_DF", "Hi");
        assertTrue(firstRow(decoration, "recycle_view_DF").contains("Hi"));
    }

    @Test
    public void bigTextDrawsFiveRows() {
        ToolScreen screen = ToolScreen.open(0, 20, "Big Text").type("edit_text_II", "Hi").click("genery");
        // split drops trailing empty strings, so a final line break would still give five rows.
        String[] rows = screen.text("texty").split("\n");
        assertEquals(5, rows.length);
        assertEquals("\u2588   \u2588  \u2588\u2588\u2588", rows[0]);
    }

    @Test
    public void japaneseEmoticonsListTheChosenCategory() {
        ToolScreen screen = ToolScreen.open(0, 19, "Japanese Emoticons");
        RecyclerView list = screen.view("list_view_EF");
        // The first category lists 48 emoticons.
        assertEquals(48, list.getAdapter().getItemCount());
        ((android.widget.Spinner) screen.view("spiny")).setSelection(1);
        // Idling the looper lets the spinner's selection reach its listener, so the list has
        // switched to the 30 entries of category 1 before it is counted.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(30, list.getAdapter().getItemCount());
        String row = firstRow(screen, "list_view_EF");
        assertTrue(row.length() > 0);
        // Tapping a row must copy exactly that row's text and show the "Copied to clipboard!"
        // toast.
        list.getChildAt(0).performClick();
        assertEquals(row, screen.clipboard());
        assertEquals("Copied to clipboard!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textToEmojiDrawsTheTextAndCopiesIt() {
        ToolScreen screen = ToolScreen.open(0, 21, "Text to Emoji").type("edt_emoji_text", "Hi").click("btn_emoji_convert");
        String[] rows = screen.text("txt_emoji_result").split("\n");
        assertEquals("\uD83D\uDE00\u3000\u3000\u3000\uD83D\uDE00", rows[0]);
        assertEquals(11, rows.length);
        screen.click("btn_emoji_copy");
        // The copy button copies the whole multi-line result, not just one row.
        assertEquals(screen.text("txt_emoji_result"), screen.clipboard());
    }
}
