/*
 * Rewrites the text of one EditText in place when clicked, choosing a transformation by the mode
 * fixed at construction. The modes double or collapse line breaks, drop repeated lines or words,
 * remove blank lines or spaces, or reverse the line order through SortLines. They can also reverse
 * the characters of each line or, for any other mode, the word order of each line. Each branch
 * reads the current text, builds a new string and replaces the whole field content with setText.
 */
package app.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import strings.StringUtils;
import strings.StringEqualsKt;
import strings.StringSearchKt;

import com.google.android.gms.internal.measurement.g5_2;
import kotlin.text.CharsKt;

import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

public final class TextTransformClickListener implements View.OnClickListener {
    public final int mode;
    public final EditText editText;
    public TextTransformClickListener(final EditText editText, final int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    public TextTransformClickListener(final EditText editText, final Fragment fragment, final int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                String eadditext = editText.getText().toString();
                // Every "\n" becomes "\n\n", so "a\nb" becomes "a\n\nb", and each further click
                // doubles the breaks again.
                editText.setText(StringEqualsKt.replace(eadditext, "\n", "\n\n"));
                break;
            case 1:
                String edt = editText.getText().toString();
                // Pairs are replaced left to right without rescanning, so "a\n\n\nb" becomes
                // "a\n\nb"; one click halves runs but does not always reduce them to one break.
                editText.setText(StringEqualsKt.replace(edt, "\n\n", "\n"));
                break;

                case 2:
                String edadt = editText.getText().toString();
                List<String> lines = StringSearchKt.split(edadt, new String[]{"\n"}, 6);

                // Step 1: Trim trailing whitespace of each line; the result is not used
                for (int i = 0; i < lines.size(); i++) {
                    String line = lines.get(i);
                    line.getClass();
                    int endIndex;
                    int length = line.length() - 1;
                    CharSequence charSequence = "";
                    for (endIndex = length; endIndex >= 0 && CharsKt.isWhitespace(line.charAt(endIndex)); endIndex--) {
                    }
                    if (endIndex >= 0) {
                        charSequence = line.subSequence(0, endIndex + 1);
                    }
                    charSequence.toString();
                }

                // Step 2: Remove duplicates
                StringBuilder updatedText = new StringBuilder();
                boolean isFirst = true;
                HashSet<String> uniqueLines = new HashSet<>();
                // Keeps the first occurrence of each line in order; lines must match exactly, so
                // "a" and "a " both stay. For lines a, b, a, c the result is "a\nb\nc".
                for (String line : lines) {
                    if (!uniqueLines.contains(line)) {
                        // isFirst puts "\n" only between kept lines, so the result has no leading
                        // or trailing break.
                        if (!isFirst) {
                            updatedText.append("\n");
                        } else {
                            isFirst = false;
                        }
                        if (!uniqueLines.contains(line)) {
                            updatedText.append(line);
                        }
                        uniqueLines.add(line);
                    }
                }

                // Step 3: Set the updated text to the EditText
                editText.setText(updatedText.toString());
                break;

                case 3:
                int count;
                String textt = editText.getText().toString();
                // Splits on single spaces only, so newlines and tabs stay inside words; each later
                // repeat is overwritten with the "remove" marker so the rebuild loop below can
                // drop it.
                String[] words = textt.split(" ");
                for(int i=0;i<words.length;i++) {
                    for(count = i + 1; count <words.length;count++) {
                        if(words[i].equals(words[count])) {
                            words[count] = "remove";
                        }
                    }
                }
                String newString = "";
                for(String i : words) {
                    // Each kept word is followed by a space, so "a b a" becomes "a b " with a
                    // trailing space.
                    if(i!="remove") newString = newString + i + " ";
                }
                editText.setText(newString);
                break;

                case 4:
                String emptyLines = editText.getText().toString();
                // With (?m), ^ matches at every line start, so each line holding only spaces or
                // tabs plus its \n or \r\n is removed, e.g. "a\n \nb" becomes "a\nb"; a blank last
                // line with no break after it stays.
                Pattern pattern = Pattern.compile("(?m)^[ \t]*\r?\n");
                pattern.getClass();
                emptyLines.getClass();
                String replaceAll = pattern.matcher(emptyLines).replaceAll("");
                replaceAll.getClass();
                editText.setText(replaceAll);
                break;

                case 5:
                String spaces = editText.getText().toString();
                // Only the space character is removed; tabs and line breaks remain.
                editText.setText(StringEqualsKt.replace(spaces, " ", ""));
                break;

                case 6:
                String camel = editText.getText().toString();
                String camelText = com.obvarel.thetoolsapp.Utils.Tools.TextTools.SortLines.ReverseLines(camel);
                editText.setText(camelText);
                break;

                case 7:
                String strText = editText.getText().toString();
                strText.getClass();
                List<String> lines2 = StringSearchKt.split(strText, new String[]{"\n"}, 6);
                StringBuilder sb = new StringBuilder();
                int lineCount = lines2.size();
                for (int i = 0; i < lineCount; i++) {
                    String trimmedLine = StringSearchKt.trim(lines2.get(i)).toString();
                    StringBuilder reversedLine = new StringBuilder();
                    trimmedLine.getClass();
                    int lineLength = trimmedLine.length();
                    // Inserting each character at index 0 reverses the line, e.g. "abc" gives
                    // "cba"; every reversed line, the last included, is followed by "\n".
                    for (int j = 0; j < lineLength; j++) {
                        reversedLine.insert(0, trimmedLine.charAt(j));
                    }
                    sb.append(reversedLine).append("\n");
                }
                String resultText = sb.toString();
                editText.setText(resultText.toString());
                break;

            default:
                String txt72 = editText.getText().toString();
                txt72.getClass();
                List<String> newlines = StringSearchKt.split(txt72, new String[]{"\n"}, 6);
                String updatedTextt = "";
                int numberOfLines = newlines.size();
                for (int i = 0; i < numberOfLines; i++) {
                    String line = StringSearchKt.trim(newlines.get(i)).toString();
                    line.getClass();
                    // Splits on single whitespace characters, so two adjacent spaces inside a line
                    // produce an empty word.
                    Pattern space = Pattern.compile("\\s");
                    space.getClass();
                    String[] arrayOfwords = space.split(line);
                    arrayOfwords.getClass();
                    int wordCount = arrayOfwords.length;
                    String reversedWords = "";
                    // Walks the words first to last and passes each one, ahead of the text built
                    // so far, to g5_2.p with a space or, for the last word, to StringUtils.concat.
                    for (int i2 = 0; i2 < wordCount; i2++) {
                        if (i2 == arrayOfwords.length -1) {
                            reversedWords = StringUtils.concat(arrayOfwords[i2], reversedWords);
                        } else {
                            reversedWords = g5_2.p(" ", arrayOfwords[i2], reversedWords);
                        }
                    }
                    // Each processed line ends with "\n", the last line included.
                    updatedTextt = updatedTextt + reversedWords + "\n";
                }
                editText.setText(updatedTextt.toString());
                break;


        }
    }
}
