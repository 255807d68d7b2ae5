package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DevelopmentToolsTest {

    private static String format(ToolScreen screen, String code) {
        SyntaxView syn = screen.view("syn");
        syn.getCode().setText(code);
        screen.click("format_code");
        return syn.getCode().getText().toString();
    }

    @Test
    public void beautifyJsonFormatsAndReportsBadInput() {
        ToolScreen screen = ToolScreen.open(4, 0, "Beautify JSON");
        assertEquals("{\n    \"a\": 1,\n    \"b\": [\n        2,\n        3\n    ]\n}", format(screen, "{a:1,b:[2,3]}"));
        assertEquals("", format(screen, ""));
        assertEquals("End of input at character 0 of ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void beautifyCssPutsEachDeclarationOnItsLine() {
        ToolScreen screen = ToolScreen.open(4, 1, "Beautify CSS");
        assertEquals("a:hover {\n    color: red;\n    margin: 0 auto;\n}", format(screen, "a:hover{color:red;margin:0 auto}"));
    }

    @Test
    public void beautifyXmlNestsElements() {
        ToolScreen screen = ToolScreen.open(4, 2, "Beautify XML");
        assertEquals("<a>\n    <b>x</b>\n    <c/>\n</a>", format(screen, "<a><b>x</b><c/></a>"));
    }

    @Test
    public void beautifyHtmlNestsElements() {
        ToolScreen screen = ToolScreen.open(4, 3, "Beautify HTML");
        assertEquals("<ul>\n    <li>one</li>\n</ul>", format(screen, "<ul> <li>one</li></ul>"));
    }

    @Test
    public void baseConverterConvertsAndRejectsBadDigits() {
        ToolScreen screen = ToolScreen.open(4, 9, "Base Converter");
        ((Spinner) screen.view("choosing_from")).setSelection(14);
        ShadowLooper.idleMainLooper();
        assertEquals("0 1 2 3 4 5 6 7 8 9 A B C D E F", screen.text("valid_input"));
        assertEquals("255", screen.type("input", "FF").click("reversebtn").text("output"));
        TextView input = screen.view("input");
        screen.type("input", "FG").click("reversebtn");
        assertEquals("Input Not Valid In This Base", input.getError().toString());
        screen.type("input", "").click("reversebtn");
        assertEquals("Zero length BigInteger", input.getError().toString());
    }
}
