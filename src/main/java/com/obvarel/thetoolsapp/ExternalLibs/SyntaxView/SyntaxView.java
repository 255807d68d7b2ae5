/*
 * Holds one monospace EditText that scrolls sideways. Every text change runs highlight, which
 * removes all foreground colour spans and colours the whole text again, one pass per pattern. The
 * colour and language setters only store values, so they take effect from the next text change on,
 * a setCode call included.
 */
package com.obvarel.thetoolsapp.ExternalLibs.SyntaxView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ScrollView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A scrolling code editor that colours the code of its language as it is shown: strings, numbers,
 * and the language's tags or keys.
 */
public class SyntaxView extends ScrollView {

    /**
     * Double- or single-quoted text with backslash escapes: "a\"b" is one match, and an unclosed
     * quote matches nothing.
     */
    private static final Pattern STRINGS = Pattern.compile("\"(\\\\.|[^\"\\\\])*\"|'(\\\\.|[^'\\\\])*'");
    /**
     * Word boundaries keep digits inside names out: "12.5" matches, but the 1 in "x1" does not.
     */
    private static final Pattern NUMBERS = Pattern.compile("\\b\\d+(\\.\\d+)?\\b");
    /**
     * Tag openings such as "<div", "</p" and "<!DOCTYPE", plus ">" and "/>"; attributes are not
     * matched.
     */
    private static final Pattern TAGS = Pattern.compile("</?[A-Za-z!?][^\\s>/]*|/?>");
    /**
     * Property names before a colon, and selector text before "{".
     */
    private static final Pattern CSS_KEYS = Pattern.compile("[A-Za-z-]+(?=\\s*:)|[^{};\\s][^{};]*(?=\\{)");
    private static final Pattern ANNOTATIONS = Pattern.compile("@[A-Za-z0-9_]+");
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[{}()\\[\\];,]");

    private final EditText code;
    private String language = "";
    private int keywordsColor = Color.parseColor("#cc7832");
    private int numbersColor = Color.parseColor("#4a85a3");
    private int printStatmentsColor = Color.parseColor("#6a8759");
    /** 0 until set: annotations and special characters keep the text colour. */
    private int annotationsColor;
    private int specialCharsColor;

    public SyntaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        code = new EditText(context);
        code.setTypeface(Typeface.MONOSPACE);
        code.setGravity(Gravity.TOP | Gravity.START);
        code.setHorizontallyScrolling(true);
        addView(code, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Typed code is coloured as it changes, as the screens that only set colours expect.
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Span changes do not change the text, so the spans set here do not run this
                // watcher again.
                highlight(editable);
            }
        });
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public EditText getCode() {
        return code;
    }

    public void setCode(String text) {
        code.setText(text);
    }

    private void highlight(Editable editable) {
        for (ForegroundColorSpan span : editable.getSpans(0, editable.length(), ForegroundColorSpan.class)) {
            editable.removeSpan(span);
        }
        // CSS uses its keys and JSON uses none; any other language, the default empty one
        // included, uses tags.
        Pattern keys = language.equals("CSS") ? CSS_KEYS : language.equals("JSON") ? null : TAGS;
        if (keys != null) colour(editable, keys, keywordsColor);
        if (specialCharsColor != 0) colour(editable, SPECIAL_CHARS, specialCharsColor);
        if (annotationsColor != 0) colour(editable, ANNOTATIONS, annotationsColor);
        colour(editable, NUMBERS, numbersColor);
        // Strings go last, so their spans are set after any number or key spans inside them.
        colour(editable, STRINGS, printStatmentsColor);
    }

    /** Colours as "#RRGGBB": the language's keywords (tags or keys). */
    public void setKeywordsColor(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, and the old
        // colour then stays.
        keywordsColor = Color.parseColor(color);
    }

    public void setNumbersColor(String color) {
        numbersColor = Color.parseColor(color);
    }

    /** The quoted strings. */
    public void setPrintStatmentsColor(String color) {
        printStatmentsColor = Color.parseColor(color);
    }

    public void setAnnotationsColor(String color) {
        annotationsColor = Color.parseColor(color);
    }

    /** Brackets, braces, parentheses, ';' and ','. */
    public void setSpecialCharsColor(String color) {
        specialCharsColor = Color.parseColor(color);
    }

    private static void colour(Editable text, Pattern pattern, int color) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // EXCLUSIVE_EXCLUSIVE keeps text typed at a span's edge out of that span until the
            // next pass recolours it.
            text.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
