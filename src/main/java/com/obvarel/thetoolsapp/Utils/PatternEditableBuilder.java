/*
 * addPattern fills two parallel lists, putting a pattern and its colour at the same index, and
 * returns the builder for chaining. into copies the view's current text with any spans it already
 * has, adds one foreground colour span per match, and sets the result back. Patterns must
 * therefore be added before into is called.
 */
package com.obvarel.thetoolsapp.Utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours a text view's text: every match of each added pattern gets that pattern's colour, the
 * patterns applied in the order added (a later colour shows over an earlier one where they overlap).
 */
public class PatternEditableBuilder {
    private final List<Pattern> patterns = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();

    public PatternEditableBuilder addPattern(Pattern pattern, int color) {
        patterns.add(pattern);
        colors.add(color);
        return this;
    }

    public void into(TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
        for (int i = 0; i < patterns.size(); i++) {
            Matcher matcher = patterns.get(i).matcher(text);
            while (matcher.find()) {
                // Patterns must not match empty text: a zero-length span with
                // SPAN_EXCLUSIVE_EXCLUSIVE makes setSpan throw.
                text.setSpan(new ForegroundColorSpan(colors.get(i)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
    }
}
