package com.obvarel.thetoolsapp.ExternalLibs.SyntaxView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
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

    private static final Pattern STRINGS = Pattern.compile("\"(\\\\.|[^\"\\\\])*\"|'(\\\\.|[^'\\\\])*'");
    private static final Pattern NUMBERS = Pattern.compile("\\b\\d+(\\.\\d+)?\\b");
    private static final Pattern TAGS = Pattern.compile("</?[A-Za-z!?][^\\s>/]*|/?>");
    private static final Pattern CSS_KEYS = Pattern.compile("[A-Za-z-]+(?=\\s*:)|[^{};\\s][^{};]*(?=\\{)");

    private final EditText code;
    private String language = "";

    public SyntaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        code = new EditText(context);
        code.setTypeface(Typeface.MONOSPACE);
        code.setGravity(Gravity.TOP | Gravity.START);
        code.setHorizontallyScrolling(true);
        addView(code, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public EditText getCode() {
        return code;
    }

    public void setCode(String text) {
        code.setText(text);
        Editable editable = code.getText();
        Pattern keys = language.equals("CSS") ? CSS_KEYS : language.equals("JSON") ? null : TAGS;
        if (keys != null) colour(editable, keys, Color.parseColor("#cc7832"));
        colour(editable, NUMBERS, Color.parseColor("#4a85a3"));
        colour(editable, STRINGS, Color.parseColor("#6a8759"));
    }

    private static void colour(Editable text, Pattern pattern, int color) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            text.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
