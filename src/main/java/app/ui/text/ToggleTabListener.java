/*
 * Reformats the text of one EditText into another on click, in a single pass that tracks quotes
 * and brace depth. Mode 0 breaks lines after ';', '{', '}' and '>'; any other mode does the same
 * except after '>'. Outside quotes it indents five spaces per open brace, puts spaces around '=',
 * keeps plain spaces and drops other whitespace. Quoted text and backslash escapes pass through
 * unchanged. Empty input leaves the output field untouched.
 */
package app.ui.text;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.g5_2;

import refs.ViewRef;

import textutil.StringUtils;

public final class ToggleTabListener implements View.OnClickListener {

    /**
     * Both refs must hold EditText views, because onClick casts them on every call.
     */
    public final ViewRef input;
    public final ViewRef output;

    public final int mode;

    public ToggleTabListener(ViewRef viewRef, ViewRef outputRef, int mode) {
        this.mode = mode;
        this.input = viewRef;
        this.output = outputRef;
    }

    @Override
    public final void onClick(View v) {
        // The two branches share every rule except the line break after '>'.
        switch (mode) {
            case 0:
                if (((EditText) input.element).getText().toString().length() != 0) {
                    TextView editText = (EditText) output.element;
                    char[] charArray = ((EditText) input.element).getText().toString().toCharArray();
                    String strH = System.lineSeparator();
                    String str = "";
                    // true while inside a quoted string
                    boolean flag = false;
                    // current indentation width
                    int i = 0;
                    // Example for "a{b;}" in mode 0: 'a' is copied, and '{' sets depth to 5 and
                    // adds a line break plus five spaces. Then 'b' is copied and ';' adds a break
                    // with padding for depth 5. Finally '}' drops depth to 0 before writing the
                    // brace and a last break.
                    for (int i2 = 0; i2 < charArray.length; i2++) {
                        char c = charArray[i2];
                        // A double quote toggles quoted mode and is copied. With an odd number of
                        // quotes, the rest of the text is copied as it stands.
                        if (c == '\"') {
                            str = str + c;
                            flag = !flag;
                        } else {
                            if (!flag) {
                                // Only the plain space is kept outside quotes. Tabs and newlines
                                // fall through to the whitespace check below and are dropped, so
                                // old line breaks do not pile up with the new ones.
                                if (c == ' ') {
                                    str = StringUtils.concat(str, " ");
                                    continue;
                                }
                                if (c == ';') {
                                    // Padding is added only when depth is positive, so text after
                                    // an unmatched '}' is not indented.
                                    str = str + c + strH + (i > 0 ? String.format(g5_2.n("%", i, "s"), "") : "");
                                    continue;
                                }
                                if (c == '{') {
                                    // Depth rises before the padding is built, so the next line is
                                    // already one level deeper.
                                    i += 5;
                                    str = str + c + strH + (i > 0 ? String.format("%" + i + "s", "") : "");
                                    continue;
                                }
                                if (c == '}') {
                                    StringBuilder sbD = StringUtils.builderOf(str, strH);
                                    // Depth falls before the brace is written, so the brace sits
                                    // one level out. Extra closing braces make depth negative:
                                    // '}}' gives -10, and a later '{' only brings it to -5, so no
                                    // padding appears until enough braces open.
                                    i -= 5;
                                    str = sbD.append(i > 0 ? String.format(g5_2.n("%", i, "s"), "") : "").append(c)
                                            .append(strH).toString();
                                    continue;
                                }
                                if (c == '=') {
                                    str = str + " " + c + " ";
                                    continue;
                                }
                                if (c == '>') {
                                    str = str + c + strH + (i > 0 ? String.format(g5_2.n("%", i, "s"), "") : "");
                                    continue;
                                }
                                // Other whitespace is dropped only outside quotes; inside quotes
                                // it reaches the copy step below.
                                if (Character.isWhitespace(c)) {
                                    continue;
                                }
                            }
                            StringBuilder sb = new StringBuilder().append(str).append(c);
                            String escaped;
                            // a backslash carries the next character over unchanged
                            if (c == '\\' && i2 + 1 < charArray.length) {
                                i2++;
                                escaped = "" + charArray[i2];
                            } else {
                                escaped = "";
                            }
                            str = sb.append(escaped).toString();
                        }
                    }
                    editText.setText(str);
                }
                return;
            default:
                if (((EditText) input.element).getText().toString().length() != 0) {
                    TextView editText2 = (EditText) output.element;
                    char[] charArray2 = ((EditText) input.element).getText().toString().toCharArray();
                    String strH2 = System.lineSeparator();
                    String str2 = "";
                    boolean flag2 = false;
                    int i5 = 0;
                    for (int i6 = 0; i6 < charArray2.length; i6++) {
                        char c2 = charArray2[i6];
                        if (c2 == '\"') {
                            str2 = str2 + c2;
                            flag2 = !flag2;
                        } else {
                            if (!flag2) {
                                if (c2 == ' ') {
                                    str2 = StringUtils.concat(str2, " ");
                                    continue;
                                }
                                if (c2 == ';') {
                                    str2 = str2 + c2 + strH2 + (i5 > 0 ? String.format(g5_2.n("%", i5, "s"), "") : "");
                                    continue;
                                }
                                if (c2 == '=') {
                                    str2 = str2 + " " + c2 + " ";
                                    continue;
                                }
                                if (c2 == '{') {
                                    i5 += 5;
                                    str2 = str2 + c2 + strH2 + (i5 > 0 ? String.format("%" + i5 + "s", "") : "");
                                    continue;
                                }
                                if (c2 == '}') {
                                    StringBuilder sbD2 = StringUtils.builderOf(str2, strH2);
                                    i5 -= 5;
                                    str2 = sbD2.append(i5 > 0 ? String.format(g5_2.n("%", i5, "s"), "") : "").append(c2)
                                            .append(strH2).toString();
                                    continue;
                                }
                                // This branch has no '>' rule, so "<a><b>" stays on one line,
                                // while mode 0 breaks after each '>'.
                                if (Character.isWhitespace(c2)) {
                                    continue;
                                }
                            }
                            StringBuilder sb2 = new StringBuilder().append(str2).append(c2);
                            String escaped2;
                            if (c2 == '\\' && i6 + 1 < charArray2.length) {
                                i6++;
                                escaped2 = "" + charArray2[i6];
                            } else {
                                escaped2 = "";
                            }
                            str2 = sb2.append(escaped2).toString();
                        }
                    }
                    editText2.setText(str2);
                }
                return;
        }
    }
}
