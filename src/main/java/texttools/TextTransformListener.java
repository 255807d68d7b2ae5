/*
 * Each click reads the whole EditText text, runs the branch of onClick picked by the mode fixed at
 * construction, and writes the result back with setText, so a second click works on the first
 * result. Modes 0 to 5 are the ones the fragments in this package pass; 6, 7 and any other value
 * reach the later branches. Nothing is kept between clicks besides the EditText and the mode.
 */
package texttools;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.g5_2;
import kotlin.text.CharsKt;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.calc.LineUtils;
import util.StringBuilders;

/**
 * Applies one of the text tools, chosen by mode, to the content of an EditText.
 */
public final class TextTransformListener implements View.OnClickListener {
    public final EditText editText;
    /**
     * Fixed at construction; 0 to 7 select the cases below and every other value the default
     * branch.
     */
    public final int mode;

    public TextTransformListener(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    public TextTransformListener(EditText editText, Fragment fragment, int mode) {
        this.editText = editText;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.editText.setText(lf.o_2.W(this.editText.getText().toString(), "\n", "\n\n"));
                return;

            case 1:
                this.editText.setText(lf.o_2.W(this.editText.getText().toString(), "\n\n", "\n"));
                return;

            case 2:
                List<String> lines = lf.g_2.o0(this.editText.getText().toString(), new String[]{"\n"}, 6);
                int size = lines.size();
                // Trailing whitespace is measured, but the lines are compared unchanged
                for (int i = 0; i < size; i++) {
                    lines.get(i).getClass();
                    int endIndex = lines.get(i).length() - 1;
                    CharSequence trimmed = "";
                    while (endIndex >= 0) {
                        if (!CharsKt.isWhitespace(lines.get(i).charAt(endIndex))) {
                            trimmed = lines.get(i).subSequence(0, endIndex + 1);
                            break;
                        }
                        endIndex--;
                    }
                    trimmed.toString();
                }
                // Keeps the first occurrence of each line
                StringBuilder builder = new StringBuilder();
                // Exact, case-sensitive comparison: "Apple" and "apple" are both kept.
                Set<String> seen = new HashSet<String>();
                // A newline goes before every kept line except the first, so for lines a, b, a, c
                // the result is "a\nb\nc", with no trailing newline.
                boolean first = true;
                for (String currentLine : lines) {
                    if (!seen.contains(currentLine)) {
                        if (first) {
                            first = false;
                        } else {
                            builder.append("\n");
                        }
                        if (!seen.contains(currentLine)) {
                            builder.append(currentLine);
                        }
                    }
                    // Added after the check, so a line only removes its later repeats, never
                    // itself.
                    seen.add(currentLine);
                }
                this.editText.setText(builder.toString());
                return;

            case 3:
                String noDuplicatesText = "";
                // Only the plain space separates words: "a\nb" stays one word, and two adjacent
                // spaces give an empty word, whose later repeats are dropped too.
                String[] words = this.editText.getText().toString().split(" ");
                // Later repeats are marked with the "remove" literal and skipped by identity below
                for (int i = 0; i < words.length; i++) {
                    for (int j = i + 1; j < words.length; j++) {
                        // equals is case-sensitive, so "Go go" keeps both words; the inner loop
                        // only looks ahead of i, so the first occurrence of a word is never
                        // marked.
                        if (words[i].equals(words[j])){
                            words[j] = "remove";
                        }
                    }
                }
                for (String word : words) {
                    if (word != "remove")
                    {
                        noDuplicatesText = LineUtils.g(noDuplicatesText, word, " ");
                    }
                }
                this.editText.setText(noDuplicatesText);
                return;

            case 4:
                // Removes each line holding only spaces or tabs together with its \n or \r\n: "a\n
                // \nb" becomes "a\nb"; a blank last line without a newline, as in "a\n  ", is
                // left.
                this.editText.setText(Pattern.compile("(?m)^[ \t]*\r?\n").matcher(this.editText.getText().toString()).replaceAll(""));
                return;

            case 5:
                this.editText.setText(lf.o_2.W(this.editText.getText().toString(), " ", ""));
                return;

            case 6:
                this.editText.setText(com.bumptech.glide.c_2.a(this.editText.getText().toString()));
                return;

            case 7:
                List<String> lines6 = lf.g_2.o0(this.editText.getText().toString(), new String[]{"\n"}, 6);
                int size6 = lines6.size();
                String reversedText = "";
                for (int i = 0; i < size6; i++) {
                    String trimmedLine = lf.g_2.r0(lines6.get(i)).toString();
                    StringBuilder sb = new StringBuilder();
                    trimmedLine.getClass();
                    // Reverses char by char: i3 runs from the length down to 1 and reads charAt(i3
                    // - 1), so "abc" becomes "cba"; each line then gets a newline, the last
                    // included.
                    for (int i3 = trimmedLine.length(); i3 >= 1; i3--) {
                        sb.append(trimmedLine.charAt(i3 - 1));
                    }
                    reversedText = reversedText + sb.toString() + "\n";
                }
                this.editText.setText(reversedText);
                return;

            default:
                List<String> lines7 = lf.g_2.o0(this.editText.getText().toString(), new String[]{"\n"}, 6);
                int size7 = lines7.size();
                String swappedText = "";
                for (int i = 0; i < size7; i++) {
                    String swappedLine = "";
                    // \\s matches one whitespace character, so two adjacent spaces give an empty
                    // piece; Pattern.split drops trailing empty pieces.
                    String[] split = Pattern.compile("\\s").split(lf.g_2.r0(lines7.get(i)).toString());
                    split.getClass();
                    for (int j = 0; j < split.length; j++) {
                        // The last piece goes to StringBuilders.b and every earlier one to g5_2.p
                        // with " ", each call also receiving the line built so far.
                        if (j == split.length - 1) {
                            swappedLine = StringBuilders.b(split[j], swappedLine);
                        } else {
                            swappedLine = g5_2.p(" ", split[j], swappedLine);
                        }
                    }
                    // Every line, the last included, ends with a newline.
                    swappedText = swappedText + swappedLine + "\n";
                }
                this.editText.setText(swappedText);
                return;
        }
    }
}
