/*
 * Static helpers for the calculator screens, with no fields. They cover small integer codes mapped
 * to indexes, flags or names, StringBuilder concatenation, expression parsing, reading a service
 * interface from a Parcel, formatted text set on a TextView and whole-string regex matching. Most
 * code mappers accept only the codes they list and end in throw null for anything else;
 * jsonTokenName returns a fallback string instead.
 */
package app.calculator;

import android.os.Parcel;
import android.widget.EditText;
import android.widget.TextView;

import app.data.TextHolder;
import app.util.AppListeners;
import expressions.Expression;
import pdf.PdfName;
import remote.ServiceProxy;
import remote.ServiceStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public abstract class MathHelpers {

    /**
     * Maps 1→0, 2→1, 3→2 and 4→4, so the result is not simply the code minus one, as code 4 shows.
     */
    public static int mapLegacyIndex(int intent) {
        switch (intent) {
        case 1: return 0;
        case 2: return 1;
        case 3: return 2;
        case 4: return 4;
        }
        // Reached for any code outside 1–4; throw null raises a NullPointerException, so callers
        // may pass only the listed codes.
        throw null;
    }

    /**
     * Codes 1, 2 and 3 give false, 4 and 5 give true, and any other value throws a
     * NullPointerException.
     */
    public static boolean isSpecialCode(int j) {
        switch (j) {
        case 1:
        case 2:
        case 3:
            return false;
        case 4:
        case 5:
            return true;
        }
        throw null;
    }

    /**
     * Only codes 1–4 have a rendering-intent name; any other code throws a NullPointerException.
     */
    public static String intentName(int intent) {
        switch (intent) {
        case 1: return "AbsoluteColorimetric";
        case 2: return "RelativeColorimetric";
        case 3: return "Saturation";
        case 4: return "Perceptual";
        }
        throw null;
    }

    public static int textLength(EditText view) {
        CharSequence content = view.getText();
        // Calling getClass on the text makes a null result fail here with a NullPointerException
        // instead of yielding a length.
        content.getClass();
        return content.length();
    }

    /** Same as textLength, under the other name that the code calls. */
    public static int inputLength(EditText view) {
        return textLength(view);
    }

    /**
     * Builds prefix, first, space, second in that order: joinInts(3, 4, "(", ", ") gives "(3, 4",
     * with nothing appended after second.
     */
    public static String joinInts(int first, int second, String prefix, String space) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(space);
        builder.append(second);
        return builder.toString();
    }

    public static String concatStrings(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatThree(String first, String mid, String end) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(mid);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text, and returns the builder's whole
     * content: sb holding "x=" with 5 and ";" returns "x=5;".
     */
    public static String appendIntAndString(StringBuilder sb, int value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String head, String tail) {
        sb.append(head);
        sb.append(tail);
        return sb.toString();
    }

    /**
     * Output order differs from parameter order: name comes first, then value, then exp, so (7,
     * "n", "!") yields "n7!".
     */
    public static StringBuilder buildLongString(long value, String name, String exp) {
        StringBuilder res = new StringBuilder(name);
        res.append(value);
        res.append(exp);
        return res;
    }

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending before
     * calling toString.
     */
    public static StringBuilder buildMixedString(String p1, int p2, String p3, int p4, String p5) {
        StringBuilder sbr = new StringBuilder(p1);
        sbr.append(p2);
        sbr.append(p3);
        sbr.append(p4);
        sbr.append(p5);
        return sbr;
    }

    public static StringBuilder buildFiveString(
            String a,
            String b,
            String c,
            String d,
            String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static Expression parseValue(String term) {
        Expression e = new Expression(term);
        return e.normalize();
    }

    public static Expression createPairTwo(Expression top, String expOne, Expression bottom, String expTwo) {
        new Expression(top, expOne);
        return new Expression(bottom, expTwo);
    }

    public static PdfName createPair(String pdfName, String str) {
        new PdfName(pdfName, true);
        PdfName p = new PdfName(str, true);
        return p;
    }

    public static PdfName createTriple(String n1, String n2, String n3) {
        new PdfName(n1, true);
        new PdfName(n2, true);
        PdfName end = new PdfName(n3, true);
        return end;
    }

    /**
     * Reads a binder at the parcel's current read position and wraps it through
     * ServiceStub.asInterface.
     */
    public static ServiceProxy readInterface(Parcel parcel) {
        ServiceProxy proxy = ServiceStub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled before returning, so the read must come first, and the caller
        // gives the parcel up here and must not use it again.
        parcel.recycle();
        return proxy;
    }

    public static void notifyIfPresent(Object obj) {
        if (obj == null) {
            return;
        }
        AppListeners.throwClassCast();
    }

    public static void appendDouble(StringBuilder builder, String f, String s, double value) {
        builder.append(f);
        builder.append(s);
        builder.append(value);
    }

    public static void appendThreeStrings(StringBuilder builder, String f, String s, String t) {
        builder.append(f);
        builder.append(s);
        builder.append(t);
    }

    public static void addAllItems(
    ArrayList list,
    TextHolder first,
    TextHolder second,
    TextHolder third,
    TextHolder fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    /**
     * Formats only the first newLength entries of args with the given format and sets the outcome
     * as target's text.
     */
    public static void formatInto(
            Object[] args, 
            int newLength, 
            String format, 
            TextView target) {
        // Arrays.copyOf truncates or pads with nulls: three args with newLength 2 keep two, while
        // newLength 4 adds a null that %s prints as "null".
        Object[] objArr = Arrays.copyOf(args, newLength);
        // String.format uses the default locale, so decimal separators follow the device setting.
        String str = String.format(format, objArr);
        target.setText(str);
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Compiles the pattern on every call; matches() needs the whole text to match, so \d+ accepts
     * "12" but not "12a".
     */
    public static boolean matchesPattern(String pattern, String text) {
        Pattern p = Pattern.compile(pattern);
        p.getClass();
        return p.matcher((CharSequence)text).matches();
    }

    /**
     * Codes 1–9 map to alignment names; any other code throws a NullPointerException.
     */
    public static String alignName(int align) {
        switch (align) {
        case 1: return "NONE";
        case 2: return "LEFT";
        case 3: return "TOP";
        case 4: return "RIGHT";
        case 5: return "BOTTOM";
        case 6: return "BASELINE";
        case 7: return "CENTER";
        case 8: return "CENTER_X";
        case 9: return "CENTER_Y";
        }
        throw null;
    }

    /**
     * Codes 1–10 map to JSON token names in the order listed.
     */
    public static String jsonTokenName(int i) {
        switch (i) {
        case 1: return "BEGIN_ARRAY";
        case 2: return "END_ARRAY";
        case 3: return "BEGIN_OBJECT";
        case 4: return "END_OBJECT";
        case 5: return "NAME";
        case 6: return "STRING";
        case 7: return "NUMBER";
        case 8: return "BOOLEAN";
        case 9: return "NULL";
        case 10: return "END_DOCUMENT";
        // Unlike the other mappers, an unknown code returns the four-letter string "null" rather
        // than throwing, so a null check on the result cannot detect it.
        default: return "null";
        }
    }
}
