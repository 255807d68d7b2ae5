/*
 * Drives the keypad of a scientific calculator screen. Each instance holds one integer code and,
 * on click, either appends the matching CalculatorArgument token to the host
 * SimpleCalculatorFragment or changes which of the host's panels are visible. Token insertion is
 * left entirely to host.addToken, so this class only decides which token to add. The decimal-point
 * key is the one key with its own logic: it refuses a second point in the number just before the
 * cursor. The panel keys read host view fields that exist only after the host has bound its views.
 */
package app.calculator;

import android.view.View;

import kotlin.text.CharsKt;

import df.NullChecks;

import com.obvarel.thetoolsapp.ExternalLibs.Calical.CalculatorArgument;

import lf.StringSearchKt;

import qe.ArrayUtils;

public final class KeypadClickListener implements View.OnClickListener {
    /**
     * The code is chosen by whoever builds the listener, and the numbers are not in keypad order:
     * 1 is a closing parenthesis and 2 is the digit one. Any code not matched below, including
     * negatives, inserts Add.
     */
    public final int action;
    public final SimpleCalculatorFragment host;

    public KeypadClickListener(SimpleCalculatorFragment simpleCalculatorFragment, int action) {
        this.action = action;
        this.host = simpleCalculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SimpleCalculatorFragment host = this.host;
        switch (action) {
            case 0:
                host.addToken(CalculatorArgument.Zero);
                return;
            case 1:
                host.addToken(CalculatorArgument.ParClosed);
                return;
            case 2:
                host.addToken(CalculatorArgument.One);
                return;
            case 3:
                {
                    // Code 3 toggles the expand panel. GONE (8) becomes VISIBLE (0) and the arrow
                    // flips to 180 degrees in 200 ms. Any other visibility, including INVISIBLE,
                    // hides the panel and turns the arrow back to 0 in 300 ms.
                    View toggleCalculate = host.expandPanel;
                    if (toggleCalculate == null) {
                        NullChecks.throwUninitialized("ToggelCalculate");
                        // throw null ends the branch even if the helper returns, so an unbound
                        // view field always aborts the click with an exception.
                        throw null;
                    }
                    // Visibility is read once here, and that reading alone decides the direction
                    // of the toggle for this click.
                    int visibility = toggleCalculate.getVisibility();
                    View toggle = host.expandPanel;
                    if (visibility == 8) {
                        if (toggle == null) {
                            NullChecks.throwUninitialized("ToggelCalculate");
                            throw null;
                        }
                        toggle.setVisibility(0);
                        View arrow = host.ArrowDropDown;
                        if (arrow == null) {
                            NullChecks.throwUninitialized("ArrowDropDown");
                            throw null;
                        }
                        arrow.animate().setDuration(200L).rotationX(180.0F).start();
                    } else {
                        if (toggle == null) {
                            NullChecks.throwUninitialized("ToggelCalculate");
                            throw null;
                        }
                        toggle.setVisibility(8);
                        View arrow = host.ArrowDropDown;
                        if (arrow == null) {
                            NullChecks.throwUninitialized("ArrowDropDown");
                            throw null;
                        }
                        arrow.animate().setDuration(300L).rotationX(0.0F).start();
                    }
                    return;
                }
            case 4:
                host.addToken(CalculatorArgument.SquareRoot);
                return;
            case 5:
                host.addToken(CalculatorArgument.PIConstant);
                return;
            case 6:
                host.addToken(CalculatorArgument.Exponent);
                return;
            case 7:
                host.addToken(CalculatorArgument.Factorial);
                return;
            case 8:
                {
                    // Code 8 hides the left panel and shows the right one. Code 13 does the
                    // reverse, so after either key exactly one of the two is visible.
                    View trigonometric = host.leftPanel;
                    if (trigonometric == null) {
                        NullChecks.throwUninitialized("Trigonometric");
                        throw null;
                    }
                    trigonometric.setVisibility(8);
                    View trigonometricInverted = host.rightPanel;
                    if (trigonometricInverted == null) {
                        NullChecks.throwUninitialized("TrigonometricInverted");
                        throw null;
                    }
                    trigonometricInverted.setVisibility(0);
                    return;
                }
            case 9:
                host.addToken(CalculatorArgument.Sin);
                return;
            case 10:
                host.addToken(CalculatorArgument.Cos);
                return;
            case 11:
                {
                    // Adds a decimal point only if the number before the cursor has none yet
                    CharSequence text = host.getInput().getText();
                    // On an empty input nothing is inserted, so a bare point cannot start the
                    // expression.
                    if (text.length() > 0) {
                        // Only text up to the selection start counts. A point later in the same
                        // number, after the cursor, does not block one here.
                        String beforeCursor = host.getInput().getText().toString().substring(0, host.getInput().getSelectionStart());
                        char[] operators = {'+', '-', '*', '/', '(', '%'};
                        // index ends as the position of the nearest operator left of the cursor,
                        // or -1 when there is none.
                        int index = beforeCursor.length() - 1;
                        search: {
                            if (operators.length != 1) {
                                int lastIndex = beforeCursor.length() - 1;
                                if (index > lastIndex) {
                                    index = lastIndex;
                                }
                                // Walks left from the character just before the cursor. Breaking
                                // out of the labelled block keeps index on the matching operator.
                                for (; -1 < index; index--) {
                                    char current = beforeCursor.charAt(index);
                                    for (char operator : operators) {
                                        if (CharsKt.equals(operator, current, false)) {
                                            break search;
                                        }
                                    }
                                }
                                // This is reached only when no operator was found, so the whole
                                // prefix is treated as one number.
                                index = -1;
                            } else {
                                index = beforeCursor.lastIndexOf(ArrayUtils.single(operators), index);
                            }
                        }
                        // The segment after the operator is the number being typed. For "12+3.4",
                        // '+' is at index 2 and the segment "3.4" already has a point, so nothing
                        // is added. For "12+34", the segment "34" has none and a point is
                        // inserted. With no operator, "5" gives index -1 and the segment is all of
                        // "5".
                        if (!StringSearchKt.contains(beforeCursor.substring(index + 1), ".", false)) {
                            host.addToken(CalculatorArgument.DecimalPoint);
                        }
                    }
                    return;
                }
            case 12:
                host.addToken(CalculatorArgument.Tan);
                return;
            case 13:
                {
                    // Code 13 shows the left panel and hides the right one, undoing code 8.
                    View trigonometric = host.leftPanel;
                    if (trigonometric == null) {
                        NullChecks.throwUninitialized("Trigonometric");
                        throw null;
                    }
                    trigonometric.setVisibility(0);
                    View trigonometricInverted = host.rightPanel;
                    if (trigonometricInverted == null) {
                        NullChecks.throwUninitialized("TrigonometricInverted");
                        throw null;
                    }
                    trigonometricInverted.setVisibility(8);
                    return;
                }
            case 14:
                host.addToken(CalculatorArgument.Two);
                return;
            case 15:
                host.addToken(CalculatorArgument.ArcSin);
                return;
            case 16:
                host.addToken(CalculatorArgument.ArcCos);
                return;
            case 17:
                host.addToken(CalculatorArgument.ArcTan);
                return;
            case 18:
                host.addToken(CalculatorArgument.Absolute);
                return;
            case 19:
                host.addToken(CalculatorArgument.EConstant);
                return;
            case 20:
                host.addToken(CalculatorArgument.LogBaseE);
                return;
            case 21:
                host.addToken(CalculatorArgument.Modulus);
                return;
            case 22:
                host.addToken(CalculatorArgument.Three);
                return;
            case 23:
                host.addToken(CalculatorArgument.Four);
                return;
            case 24:
                host.addToken(CalculatorArgument.Five);
                return;
            case 25:
                host.addToken(CalculatorArgument.Six);
                return;
            case 26:
                host.addToken(CalculatorArgument.Seven);
                return;
            case 27:
                host.addToken(CalculatorArgument.Eight);
                return;
            case 28:
                host.addToken(CalculatorArgument.Nine);
                return;
            default:
                host.addToken(CalculatorArgument.Add);
                return;
        }
    }
}
