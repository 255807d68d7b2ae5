/*
 * Tests the code tools of section 4: the beautifiers, the base converter and the JSON viewer. The
 * beautifiers built on SyntaxView go through the format helper, which puts the code into the
 * view's editor, presses format_code and reads back the editor's text. The Java, JS and C++
 * beautifiers read from in_code and write to out_code instead, and the C# test checks the colour
 * spans placed on typed code. Expected strings hold the exact spacing and line breaks.
 */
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
        // The SyntaxView is found by id name, and its code editor is both the input and the output
        // of the format button.
        SyntaxView syn = screen.view("syn");
        syn.getCode().setText(code);
        screen.click("format_code");
        return syn.getCode().getText().toString();
    }

    @Test
    public void beautifyJsonFormatsAndReportsBadInput() {
        ToolScreen screen = ToolScreen.open(4, 0, "Beautify JSON");
        // The input's keys have no quotes, and the output quotes them and indents each level by
        // four spaces.
        assertEquals("{\n    \"a\": 1,\n    \"b\": [\n        2,\n        3\n    ]\n}", format(screen, "{a:1,b:[2,3]}"));
        // Empty input leaves the editor empty, and the parse error's message is shown as a toast.
        assertEquals("", format(screen, ""));
        assertEquals("End of input at character 0 of ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void beautifyCssPutsEachDeclarationOnItsLine() {
        ToolScreen screen = ToolScreen.open(4, 1, "Beautify CSS");
        // The selector keeps its colon, each declaration goes on its own line indented four
        // spaces, and the missing last semicolon is added.
        assertEquals("a:hover {\n    color: red;\n    margin: 0 auto;\n}", format(screen, "a:hover{color:red;margin:0 auto}"));
    }

    @Test
    public void beautifyXmlNestsElements() {
        ToolScreen screen = ToolScreen.open(4, 2, "Beautify XML");
        // The self-closing <c/> stays self-closing, and each child goes on its own line, four
        // spaces in.
        assertEquals("<a>\n    <b>x</b>\n    <c/>\n</a>", format(screen, "<a><b>x</b><c/></a>"));
    }

    @Test
    public void beautifyHtmlNestsElements() {
        ToolScreen screen = ToolScreen.open(4, 3, "Beautify HTML");
        // The space between the tags is dropped, and <li> is indented one level inside <ul>.
        assertEquals("<ul>\n    <li>one</li>\n</ul>", format(screen, "<ul> <li>one</li></ul>"));
    }

    @Test
    public void baseConverterConvertsAndRejectsBadDigits() {
        ToolScreen screen = ToolScreen.open(4, 9, "Base Converter");
        ((Spinner) screen.view("choosing_from")).setSelection(14);
        ShadowLooper.idleMainLooper();
        assertEquals("0 1 2 3 4 5 6 7 8 9 A B C D E F", screen.text("valid_input"));
        // FF in base 16 is 15 × 16 + 15 = 255.
        assertEquals("255", screen.type("input", "FF").click("reversebtn").text("output"));
        TextView input = screen.view("input");
        screen.type("input", "FG").click("reversebtn");
        // G is not one of the listed digits, so the input field shows an error instead of a
        // result.
        assertEquals("Input Not Valid In This Base", input.getError().toString());
        screen.type("input", "").click("reversebtn");
        // An empty input gives the "Zero length BigInteger" message on the input field.
        assertEquals("Zero length BigInteger", input.getError().toString());
    }

    @Test
    public void beautifyJavaIndentsByTheChosenTabSpace() {
        ToolScreen screen = ToolScreen.open(4, 4, "Beautify Java");
        ((Spinner) screen.view("choosen_space")).setSelection(3);
        ShadowLooper.idleMainLooper();
        assertEquals("class A{\n    int a = 1;\n    \n}\n", screen.type("in_code", "class A{int a=1;}").click("beautifycode").text("out_code"));
        // Beautifying empty input leaves the last output as it was.
        screen.type("in_code", "").click("beautifycode");
        assertEquals("class A{\n    int a = 1;\n    \n}\n", screen.text("out_code"));
        // A method body is indented a second level, to eight spaces, and every closing brace is
        // preceded by a line holding only the indent.
        assertEquals("class A{\n    void f(){\n        x = 1;\n        \n    }\n    int y;\n    \n}\n",
                screen.type("in_code", "class A{void f(){x=1;}int y;}").click("beautifycode").text("out_code"));
    }

    @Test
    public void beautifyJsBreaksAfterEachStatement() {
        ToolScreen screen = ToolScreen.open(4, 5, "Beautify JS");
        // With the tab space spinner left alone, statements are indented five spaces.
        assertEquals("if(a<b){\n     c = 1;\n     \n}\n", screen.type("in_code", "if(a<b){c=1;}").click("beautifycode").text("out_code"));
    }

    @Test
    public void beautifyCppBreaksAfterAnInclude() {
        ToolScreen screen = ToolScreen.open(4, 6, "Beautify C++");
        // A line break is put after the #include line, even with no space after it in the input.
        assertEquals("#include<x>\nint main(){\n     \n}\n", screen.type("in_code", "#include<x>int main(){}").click("beautifycode").text("out_code"));
    }

    @Test
    public void beautifyCSharpColoursTypedCode() {
        ToolScreen screen = ToolScreen.open(4, 7, "Beautify C#");
        SyntaxView syn = screen.view("syn");
        syn.getCode().setText("x = 5;");
        android.text.Editable code = syn.getCode().getText();
        // The distinct foreground colours of all spans on "x = 5;" are gathered into a set, so how
        // often each appears does not matter.
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (android.text.style.ForegroundColorSpan span : code.getSpans(0, code.length(), android.text.style.ForegroundColorSpan.class)) {
            colours.add(span.getForegroundColor());
        }
        // Exactly two colours are expected across the typed code, #cc7832 and #4a85a3.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(android.graphics.Color.parseColor("#cc7832"), android.graphics.Color.parseColor("#4a85a3"))),
                colours);
    }

    @Test
    public void viewJsonSwitchesBetweenCodeAndPreview() {
        ToolScreen screen = ToolScreen.open(4, 8, "View JSON");
        // Preview hides the code view and shows the JSON tree list; json_code turns them back the
        // other way.
        screen.click("preview_code");
        assertEquals(android.view.View.GONE, screen.view("syn").getVisibility());
        assertEquals(android.view.View.VISIBLE, screen.view("rv_json").getVisibility());
        screen.click("json_code");
        assertEquals(android.view.View.VISIBLE, screen.view("syn").getVisibility());
        assertEquals(android.view.View.GONE, screen.view("rv_json").getVisibility());
    }
}
