/*
 * Routes each spinner selection to one of seventeen screens and rewrites that screen's labels,
 * hints, field text or list to match the chosen position. A constructor fixes the kind and the
 * target. In onItemSelected the kind picks one branch of the switch and also the type the target
 * is cast to. Most geometry branches follow one pattern: set one or more labels and usually a
 * sample hint, clear the fields while the screen's fresh flag is true, otherwise put back a saved
 * result, then set the flag to false. The text tool branches instead recompute content from the
 * current input text, and onNothingSelected does nothing for any kind.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.thetoolsapp.Fragments.TextTools.BigTextTool;
import com.obvarel.thetoolsapp.Fragments.TextTools.TextCasesTool;
import com.obvarel.thetoolsapp.R;

import app.calc.CircleFragment2;
import app.calc.CubeFragment;
import app.calc.HexagonFragment;
import app.calc.PentagonFragment;
import app.calc.PercentageFragment;
import app.calc.RightTriangleFragment;
import app.calc.SquareFragment;
import app.calculator.ProportionFragment;
import app.calculator.SphereFragment;
import app.converter.MorseCodeFragment;
import app.tools3.RomanConverterFragment;
import app.converter.NumberToWordsFragment;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.d2_2;
import app.listeners.r1_2;
import texttools.EmotionsFragment;
import texttools.SortLinesFragment;

/**
 * One listener serves seventeen spinner kinds. The kind picks the branch and fixes what type
 * target must have. A mismatch only shows up as a ClassCastException on the first selection, not
 * at construction. The pairs are: 0 d2_2, 1 SearchView, 2 CircleFragment2, 3 CubeFragment, 4
 * HexagonFragment, 5 PentagonFragment, 6 PercentageFragment, 7 ProportionFragment, 8
 * RightTriangleFragment, 9 SphereFragment, 10 SquareFragment, 11 MorseCodeFragment, 12
 * NumberToWordsFragment, 13 RomanConverterFragment, 14 BigTextTool, 15 EmotionsFragment, 16
 * EditText, and any other value TextCasesTool.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Final, so a listener instance stays bound to the same branch for its whole life. The switch
     * in onItemSelected reads it again on every call, and onNothingSelected switches on it without
     * acting.
     */
    public final int kind;
    /**
     * Held as Object and cast again on every selection to the type its kind needs. Nothing checks
     * it at construction, and a null target fails with a NullPointerException the first time a
     * branch reads from it.
     */
    public final Object target;

    // Sorts the lines of the given input by the selected order
    public SpinnerSelectionListener(EditText editText, SortLinesFragment sortLines) {
        // Kind 16 routes each selection to the branch that replaces this EditText's text with the
        // result of SortLinesFragment.sortLines, applied to that text and the chosen position.
        this.kind = 16;
        this.target = editText;
    }

    /**
     * Of its arguments only position is read. Each branch casts target, reacts to the position and
     * then returns or throws. A position a branch does not list usually changes nothing, apart
     * from the saved-result step in the geometry branches.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        // Every case ends in a return or a throw, so no kind falls through into the next one. A
        // kind outside 0 to 16 reaches the default branch at the bottom.
        switch (this.kind) {
            case 0:
                // -1 is AdapterView.INVALID_POSITION. For it nothing is done, and target is not
                // even cast or read, so a null target passes unnoticed here.
                if (position != -1) {
                    // y is read from the d2_2 target and may be null, in which case this selection
                    // has no effect at all.
                    r1_2 dropdownPopup = ((d2_2) this.target).y;
                    if (dropdownPopup != null) {
                        // Passing false to setListSelectionHidden on the r1_2 value is the whole
                        // effect of this branch for a valid position.
                        dropdownPopup.setListSelectionHidden(false);
                    }
                    return;
                }
                return;
            case 1:
                SuggestionSearchView searchView = (SuggestionSearchView) this.target;
                // The position is handed to o unchanged, and nothing else happens for kind 1, so
                // its behaviour rests entirely on that method.
                searchView.o(position);
                return;
            case 2:
                CircleFragment2 circleFragment2 = (CircleFragment2) this.target;
                // Positions 0 to 3 each relabel txt1 and give input1 a sample hint. Any other
                // position skips straight to the saved-result step after this switch.
                switch (position) {
                    case 0:
                        TextView textView = circleFragment2.txt1;
                        if (textView != null) {
                            // The label is the resource text followed by " :". It is looked up
                            // through the fragment's getString, which needs the fragment attached
                            // to a context when the selection arrives.
                            textView.setText(circleFragment2.getString(R.string.radius) + " :");
                            circleFragment2.getInput1().setHint("10");
                            // While ckstate is true the input and result are emptied, so a change
                            // of mode starts from blank fields. The break leaves only the inner
                            // switch, and the restore step below is skipped because ckstate is
                            // still true at that point.
                            if (circleFragment2.ckstate) {
                                circleFragment2.getInput1().setText("");
                                circleFragment2.getResultField().setText("");
                                break;
                            }
                        } else {
                            // A null label means the branch cannot finish normally. The field name
                            // goes to Intrinsics.throwUninitializedPropertyAccessException and the following throw null raises a
                            // NullPointerException, so no hint is set and nothing is cleared.
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 1:
                        TextView textView2 = circleFragment2.txt1;
                        if (textView2 != null) {
                            textView2.setText(circleFragment2.getString(R.string.diameter) + " :");
                            // Only the hint changes with the mode here. Positions 0 to 3 use 10,
                            // 8, 5 and 5, and typed text is kept unless ckstate clears it.
                            circleFragment2.getInput1().setHint("8");
                            if (circleFragment2.ckstate) {
                                circleFragment2.getInput1().setText("");
                                circleFragment2.getResultField().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 2:
                        TextView textView3 = circleFragment2.txt1;
                        if (textView3 != null) {
                            textView3.setText(circleFragment2.getString(R.string.text_area) + " :");
                            circleFragment2.getInput1().setHint("5");
                            if (circleFragment2.ckstate) {
                                circleFragment2.getInput1().setText("");
                                circleFragment2.getResultField().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 3:
                        TextView textView4 = circleFragment2.txt1;
                        if (textView4 != null) {
                            textView4.setText(circleFragment2.getString(R.string.circumference) + " :");
                            circleFragment2.getInput1().setHint("5");
                            if (circleFragment2.ckstate) {
                                circleFragment2.getInput1().setText("");
                                circleFragment2.getResultField().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                }
                // Worked case: with ckstate false and saveresult "12.5", picking position 1 sets
                // the diameter label and hint 8, keeps input1 as typed, and writes "12.5" back
                // into the result field. With ckstate true, the same pick empties both fields and
                // skips this step. saveresult must be non-null, since length() is called on it.
                if (!circleFragment2.ckstate && circleFragment2.saveresult.length() > 0) {
                    circleFragment2.getResultField().setText(circleFragment2.saveresult);
                }
                // Set to false after every selection. Until the fragment sets it true again, later
                // selections keep the input and restore a non-empty saveresult instead of
                // clearing.
                circleFragment2.ckstate = false;
                return;
            case 3:
                // Same flow as the circle branch, using titleText, sideInput, resultOutput and
                // freshState. Positions 0 to 3 select the side, total area, lateral area and
                // volume labels.
                CubeFragment cubeFragment = (CubeFragment) this.target;
                switch (position) {
                    case 0:
                        TextView textView5 = cubeFragment.titleText;
                        if (textView5 != null) {
                            textView5.setText(cubeFragment.getString(R.string.side) + " :");
                            // Hints for positions 0 to 3 are 10, 8, 5 and 5, the same sequence the
                            // circle branch uses.
                            cubeFragment.getSideInput().setHint("10");
                            if (cubeFragment.freshState) {
                                cubeFragment.getSideInput().setText("");
                                cubeFragment.getResultOutput().setText("");
                                break;
                            }
                        } else {
                            // The name passed is "txt1" whatever the label field is called, and
                            // that holds in every single-label branch. A stack trace therefore
                            // shows that string, not titleText.
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 1:
                        TextView textView6 = cubeFragment.titleText;
                        if (textView6 != null) {
                            textView6.setText(cubeFragment.getString(R.string.total_area) + " :");
                            cubeFragment.getSideInput().setHint("8");
                            if (cubeFragment.freshState) {
                                cubeFragment.getSideInput().setText("");
                                cubeFragment.getResultOutput().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 2:
                        TextView textView7 = cubeFragment.titleText;
                        if (textView7 != null) {
                            textView7.setText(cubeFragment.getString(R.string.lateral_area) + " :");
                            cubeFragment.getSideInput().setHint("5");
                            if (cubeFragment.freshState) {
                                cubeFragment.getSideInput().setText("");
                                cubeFragment.getResultOutput().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 3:
                        TextView textView8 = cubeFragment.titleText;
                        if (textView8 != null) {
                            textView8.setText(cubeFragment.getString(R.string.volume) + " :");
                            cubeFragment.getSideInput().setHint("5");
                            if (cubeFragment.freshState) {
                                cubeFragment.getSideInput().setText("");
                                cubeFragment.getResultOutput().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                }
                // savedResult must be non-null, since length() is called on it whenever freshState
                // is false. An empty savedResult leaves the output field as the switch above left
                // it.
                if (!cubeFragment.freshState && cubeFragment.savedResult.length() > 0) {
                    cubeFragment.getResultOutput().setText(cubeFragment.savedResult);
                }
                // From here on, later selections keep the side input and only restore savedResult,
                // unless freshState is set true again elsewhere.
                cubeFragment.freshState = false;
                return;
            case 4:
                // Only three positions exist here: side, area and perimeter, with hints 10, 8 and
                // 5. Position 3 or above changes no label and goes straight to the restore step.
                HexagonFragment hexagonFragment = (HexagonFragment) this.target;
                switch (position) {
                    case 0:
                        TextView textView9 = hexagonFragment.txt1;
                        if (textView9 != null) {
                            textView9.setText(hexagonFragment.getString(R.string.side) + " :");
                            hexagonFragment.getInput1().setHint("10");
                            if (hexagonFragment.ckstate) {
                                hexagonFragment.getInput1().setText("");
                                hexagonFragment.getResultField().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 1:
                        TextView textView10 = hexagonFragment.txt1;
                        if (textView10 != null) {
                            textView10.setText(hexagonFragment.getString(R.string.text_area) + " :");
                            hexagonFragment.getInput1().setHint("8");
                            if (hexagonFragment.ckstate) {
                                hexagonFragment.getInput1().setText("");
                                hexagonFragment.getResultField().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 2:
                        TextView textView11 = hexagonFragment.txt1;
                        if (textView11 != null) {
                            textView11.setText(hexagonFragment.getString(R.string.perimeter) + " :");
                            hexagonFragment.getInput1().setHint("5");
                            if (hexagonFragment.ckstate) {
                                hexagonFragment.getInput1().setText("");
                                hexagonFragment.getResultField().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                }
                // Skipped while ckstate is true, because the switch has just emptied the fields,
                // and also skipped when saveresult is empty.
                if (!hexagonFragment.ckstate && hexagonFragment.saveresult.length() > 0) {
                    hexagonFragment.getResultField().setText(hexagonFragment.saveresult);
                }
                hexagonFragment.ckstate = false;
                return;
            case 5:
                // Uses the cube branch's field names but the hexagon branch's three positions,
                // labels and hints.
                PentagonFragment pentagonFragment = (PentagonFragment) this.target;
                switch (position) {
                    case 0:
                        TextView textView12 = pentagonFragment.titleText;
                        if (textView12 != null) {
                            textView12.setText(pentagonFragment.getString(R.string.side) + " :");
                            pentagonFragment.getSideInput().setHint("10");
                            if (pentagonFragment.freshState) {
                                pentagonFragment.getSideInput().setText("");
                                pentagonFragment.getResultOutput().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 1:
                        TextView textView13 = pentagonFragment.titleText;
                        if (textView13 != null) {
                            textView13.setText(pentagonFragment.getString(R.string.text_area) + " :");
                            pentagonFragment.getSideInput().setHint("8");
                            if (pentagonFragment.freshState) {
                                pentagonFragment.getSideInput().setText("");
                                pentagonFragment.getResultOutput().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 2:
                        TextView textView14 = pentagonFragment.titleText;
                        if (textView14 != null) {
                            textView14.setText(pentagonFragment.getString(R.string.perimeter) + " :");
                            pentagonFragment.getSideInput().setHint("5");
                            if (pentagonFragment.freshState) {
                                pentagonFragment.getSideInput().setText("");
                                pentagonFragment.getResultOutput().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                }
                // Works the same as in the cube branch: an empty savedResult leaves the output
                // untouched, and a non-empty one replaces whatever the output held.
                if (!pentagonFragment.freshState && pentagonFragment.savedResult.length() > 0) {
                    pentagonFragment.getResultOutput().setText(pentagonFragment.savedResult);
                }
                pentagonFragment.freshState = false;
                return;
            case 6:
                // Three labels are set in order (first, second, third), and each is null-checked
                // just before use. A null second or third label throws after the earlier labels
                // and hints have already changed, leaving the screen half updated.
                PercentageFragment percentageFragment = (PercentageFragment) this.target;
                switch (position) {
                    case 0:
                        TextView textView15 = percentageFragment.firstLabel;
                        if (textView15 != null) {
                            textView15.setText(percentageFragment.getString(R.string.what_is_percentage) + " :");
                            // The position 0 hints form one consistent example: 30% of 120 is 36,
                            // which is the hint shown in the third field.
                            percentageFragment.getFirstInput().setHint("30%");
                            TextView textView16 = percentageFragment.secondLabel;
                            if (textView16 != null) {
                                textView16.setText(percentageFragment.getString(R.string.of) + " :");
                                percentageFragment.getSecondInput().setHint("120");
                                TextView textView17 = percentageFragment.thirdLabel;
                                if (textView17 != null) {
                                    textView17.setText(percentageFragment.getString(R.string.text_result) + " :");
                                    percentageFragment.getThirdInput().setHint("36");
                                    // When isFresh is set, all three inputs are cleared. That
                                    // includes the third one, which in this branch plays the part
                                    // of the result field.
                                    if (percentageFragment.isFresh) {
                                        percentageFragment.getFirstInput().setText("");
                                        percentageFragment.getSecondInput().setText("");
                                        percentageFragment.getThirdInput().setText("");
                                        break;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("txt3");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("txt2");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 1:
                        TextView textView18 = percentageFragment.firstLabel;
                        if (textView18 != null) {
                            // Position 1 uses the literal labels X and Y. Its hints fit 30 / 120 =
                            // 0.25, shown as 25% in the third field.
                            textView18.setText("X :");
                            percentageFragment.getFirstInput().setHint("30");
                            TextView textView19 = percentageFragment.secondLabel;
                            if (textView19 != null) {
                                textView19.setText("Y :");
                                percentageFragment.getSecondInput().setHint("120");
                                TextView textView20 = percentageFragment.thirdLabel;
                                if (textView20 != null) {
                                    textView20.setText(percentageFragment.getString(R.string.text_percent) + " :");
                                    percentageFragment.getThirdInput().setHint("25%");
                                    if (percentageFragment.isFresh) {
                                        percentageFragment.getFirstInput().setText("");
                                        percentageFragment.getSecondInput().setText("");
                                        percentageFragment.getThirdInput().setText("");
                                        break;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("txt3");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("txt2");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 2:
                        TextView textView21 = percentageFragment.firstLabel;
                        if (textView21 != null) {
                            textView21.setText(percentageFragment.getString(R.string.from) + " :");
                            percentageFragment.getFirstInput().setHint("30");
                            TextView textView22 = percentageFragment.secondLabel;
                            if (textView22 != null) {
                                textView22.setText(percentageFragment.getString(R.string.to) + " :");
                                percentageFragment.getSecondInput().setHint("120");
                                TextView textView23 = percentageFragment.thirdLabel;
                                if (textView23 != null) {
                                    textView23.setText(percentageFragment.getString(R.string.text_percent) + " :");
                                    // The position 2 hints fit the change from 30 to 120: (120 -
                                    // 30) / 30 = 3, shown as 300%.
                                    percentageFragment.getThirdInput().setHint("300%");
                                    if (percentageFragment.isFresh) {
                                        percentageFragment.getFirstInput().setText("");
                                        percentageFragment.getSecondInput().setText("");
                                        percentageFragment.getThirdInput().setText("");
                                        break;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("txt3");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("txt2");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                }
                // The saved result goes back into the third input, the field whose hints above
                // hold the answer. This step also needs savedResult to be non-null.
                if (!percentageFragment.isFresh && percentageFragment.savedResult.length() > 0) {
                    percentageFragment.getThirdInput().setText(percentageFragment.savedResult);
                }
                // After this, later selections keep all three typed values and only restore
                // savedResult into the third field.
                percentageFragment.isFresh = false;
                return;
            case 7:
                ProportionFragment equationFragment = (ProportionFragment) this.target;
                // The layout only changes while firstLaunch is true, and the flag is set again
                // after this block, so only the selection that a restored view reports is skipped
                // and later selections update the text, hints and focusability of the fields.
                if (equationFragment.firstLaunch) {
                    // Each position marks a different field as the unknown. That field gets both
                    // text and hint "x" and is made unfocusable in both modes, so it cannot be
                    // typed into. The other three are cleared, made focusable and given sample
                    // hints.
                    switch (position) {
                        case 0:
                            // The sample hints fit 80 / 2 = 160 / 4 in every position, so
                            // whichever field shows x, the other three hints give its value.
                            // Position 0 leaves 4, position 1 leaves 160, position 2 leaves 2 and
                            // position 3 leaves 80.
                            equationFragment.getInput1().setHint("80");
                            equationFragment.getInput1().setText("");
                            equationFragment.getInput1().setFocusable(true);
                            equationFragment.getInput1().setFocusableInTouchMode(true);
                            equationFragment.getInput2().setHint("2");
                            equationFragment.getInput2().setText("");
                            equationFragment.getInput2().setFocusable(true);
                            equationFragment.getInput2().setFocusableInTouchMode(true);
                            equationFragment.getInput3().setHint("160");
                            equationFragment.getInput3().setText("");
                            equationFragment.getInput3().setFocusable(true);
                            equationFragment.getInput3().setFocusableInTouchMode(true);
                            equationFragment.getInput4().setHint("x");
                            equationFragment.getInput4().setText("x");
                            // Focus is turned off in both modes so neither keyboard navigation nor
                            // a touch can give the x field focus. The next pick that makes it an
                            // input turns both modes back on.
                            equationFragment.getInput4().setFocusable(false);
                            equationFragment.getInput4().setFocusableInTouchMode(false);
                            break;
                        case 1:
                            equationFragment.getInput1().setHint("80");
                            equationFragment.getInput1().setText("");
                            equationFragment.getInput1().setFocusable(true);
                            equationFragment.getInput1().setFocusableInTouchMode(true);
                            equationFragment.getInput2().setHint("2");
                            equationFragment.getInput2().setText("");
                            equationFragment.getInput2().setFocusable(true);
                            equationFragment.getInput2().setFocusableInTouchMode(true);
                            equationFragment.getInput3().setHint("x");
                            equationFragment.getInput3().setText("x");
                            equationFragment.getInput3().setFocusable(false);
                            equationFragment.getInput3().setFocusableInTouchMode(false);
                            equationFragment.getInput4().setHint("4");
                            equationFragment.getInput4().setText("");
                            equationFragment.getInput4().setFocusable(true);
                            equationFragment.getInput4().setFocusableInTouchMode(true);
                            break;
                        case 2:
                            equationFragment.getInput1().setHint("80");
                            equationFragment.getInput1().setText("");
                            equationFragment.getInput1().setFocusable(true);
                            equationFragment.getInput1().setFocusableInTouchMode(true);
                            equationFragment.getInput2().setHint("x");
                            equationFragment.getInput2().setText("x");
                            equationFragment.getInput2().setFocusable(false);
                            equationFragment.getInput2().setFocusableInTouchMode(false);
                            equationFragment.getInput3().setHint("160");
                            equationFragment.getInput3().setText("");
                            equationFragment.getInput3().setFocusable(true);
                            equationFragment.getInput3().setFocusableInTouchMode(true);
                            equationFragment.getInput4().setHint("4");
                            equationFragment.getInput4().setText("");
                            equationFragment.getInput4().setFocusable(true);
                            equationFragment.getInput4().setFocusableInTouchMode(true);
                            break;
                        case 3:
                            equationFragment.getInput1().setHint("x");
                            equationFragment.getInput1().setText("x");
                            equationFragment.getInput1().setFocusable(false);
                            equationFragment.getInput1().setFocusableInTouchMode(false);
                            equationFragment.getInput2().setHint("2");
                            equationFragment.getInput2().setText("");
                            equationFragment.getInput2().setFocusable(true);
                            equationFragment.getInput2().setFocusableInTouchMode(true);
                            equationFragment.getInput3().setHint("160");
                            equationFragment.getInput3().setText("");
                            equationFragment.getInput3().setFocusable(true);
                            equationFragment.getInput3().setFocusableInTouchMode(true);
                            equationFragment.getInput4().setHint("4");
                            equationFragment.getInput4().setText("");
                            equationFragment.getInput4().setFocusable(true);
                            equationFragment.getInput4().setFocusableInTouchMode(true);
                            break;
                    }
                }
                // Set to true unconditionally and never set to false in this method. After it is
                // true, every later selection rewrites all four fields and drops whatever was
                // typed in them.
                equationFragment.firstLaunch = true;
                return;
            case 8:
                // Unlike the other geometry branches, labels come through getters with no null
                // checks here, and two labels change per position. The seven positions name pairs
                // drawn from side a, side b, the hypotenuse and the two angles.
                RightTriangleFragment rightTriangleFragment = (RightTriangleFragment) this.target;
                switch (position) {
                    case 0:
                        rightTriangleFragment.getTxt1().setText(rightTriangleFragment.getString(R.string.side_a) + " :");
                        rightTriangleFragment.getTxt2().setText(rightTriangleFragment.getString(R.string.side_b) + " :");
                        // While isNew is true, both inputs and the result are emptied. This branch
                        // sets no hints, so the inputs keep the hints they already have.
                        if (rightTriangleFragment.isNew) {
                            rightTriangleFragment.getEdt1().setText("");
                            rightTriangleFragment.getEdt2().setText("");
                            rightTriangleFragment.getResult().setText("");
                            break;
                        }
                        break;
                    case 1:
                        rightTriangleFragment.getTxt1().setText(rightTriangleFragment.getString(R.string.hypotenuse) + " :");
                        rightTriangleFragment.getTxt2().setText(rightTriangleFragment.getString(R.string.side_b) + " :");
                        if (rightTriangleFragment.isNew) {
                            rightTriangleFragment.getEdt1().setText("");
                            rightTriangleFragment.getEdt2().setText("");
                            rightTriangleFragment.getResult().setText("");
                            break;
                        }
                        break;
                    case 2:
                        rightTriangleFragment.getTxt1().setText(rightTriangleFragment.getString(R.string.side_a) + " :");
                        rightTriangleFragment.getTxt2().setText(rightTriangleFragment.getString(R.string.hypotenuse) + " :");
                        if (rightTriangleFragment.isNew) {
                            rightTriangleFragment.getEdt1().setText("");
                            rightTriangleFragment.getEdt2().setText("");
                            rightTriangleFragment.getResult().setText("");
                            break;
                        }
                        break;
                    case 3:
                        rightTriangleFragment.getTxt1().setText(rightTriangleFragment.getString(R.string.side_a) + " :");
                        rightTriangleFragment.getTxt2().setText(rightTriangleFragment.getString(R.string.angle_a) + " :");
                        if (rightTriangleFragment.isNew) {
                            rightTriangleFragment.getEdt1().setText("");
                            rightTriangleFragment.getEdt2().setText("");
                            rightTriangleFragment.getResult().setText("");
                            break;
                        }
                        break;
                    case 4:
                        rightTriangleFragment.getTxt1().setText(rightTriangleFragment.getString(R.string.side_a) + " :");
                        rightTriangleFragment.getTxt2().setText(rightTriangleFragment.getString(R.string.angle_b) + " :");
                        if (rightTriangleFragment.isNew) {
                            rightTriangleFragment.getEdt1().setText("");
                            rightTriangleFragment.getEdt2().setText("");
                            rightTriangleFragment.getResult().setText("");
                            break;
                        }
                        break;
                    case 5:
                        rightTriangleFragment.getTxt1().setText(rightTriangleFragment.getString(R.string.side_b) + " :");
                        rightTriangleFragment.getTxt2().setText(rightTriangleFragment.getString(R.string.angle_a) + " :");
                        if (rightTriangleFragment.isNew) {
                            rightTriangleFragment.getEdt1().setText("");
                            rightTriangleFragment.getEdt2().setText("");
                            rightTriangleFragment.getResult().setText("");
                            break;
                        }
                        break;
                    case 6:
                        rightTriangleFragment.getTxt1().setText(rightTriangleFragment.getString(R.string.side_b) + " :");
                        rightTriangleFragment.getTxt2().setText(rightTriangleFragment.getString(R.string.angle_b) + " :");
                        if (rightTriangleFragment.isNew) {
                            rightTriangleFragment.getEdt1().setText("");
                            rightTriangleFragment.getEdt2().setText("");
                            rightTriangleFragment.getResult().setText("");
                            break;
                        }
                        break;
                }
                // Restores savedResult into the result only once isNew is false. savedResult must
                // be non-null whenever isNew is false.
                if (!rightTriangleFragment.isNew && rightTriangleFragment.savedResult.length() > 0) {
                    rightTriangleFragment.getResult().setText(rightTriangleFragment.savedResult);
                }
                // Later selections relabel the two inputs but keep their typed values, unless
                // isNew is set true again.
                rightTriangleFragment.isNew = false;
                return;
            case 9:
                // Three positions (radius, area and volume) with hints 10, 8 and 5, using label,
                // firstInput, resultField and firstRun.
                SphereFragment sphereFragment = (SphereFragment) this.target;
                switch (position) {
                    case 0:
                        TextView textView24 = sphereFragment.label;
                        if (textView24 != null) {
                            textView24.setText(sphereFragment.getString(R.string.radius) + " :");
                            sphereFragment.getFirstInput().setHint("10");
                            if (sphereFragment.firstRun) {
                                sphereFragment.getFirstInput().setText("");
                                sphereFragment.getResultField().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 1:
                        TextView textView25 = sphereFragment.label;
                        if (textView25 != null) {
                            textView25.setText(sphereFragment.getString(R.string.text_area) + " :");
                            sphereFragment.getFirstInput().setHint("8");
                            if (sphereFragment.firstRun) {
                                sphereFragment.getFirstInput().setText("");
                                sphereFragment.getResultField().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 2:
                        TextView textView26 = sphereFragment.label;
                        if (textView26 != null) {
                            textView26.setText(sphereFragment.getString(R.string.volume) + " :");
                            sphereFragment.getFirstInput().setHint("5");
                            if (sphereFragment.firstRun) {
                                sphereFragment.getFirstInput().setText("");
                                sphereFragment.getResultField().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                }
                // Same restore rule as the other branches: only when firstRun is false and
                // savedResult is non-empty.
                if (!sphereFragment.firstRun && sphereFragment.savedResult.length() > 0) {
                    sphereFragment.getResultField().setText(sphereFragment.savedResult);
                }
                sphereFragment.firstRun = false;
                return;
            case 10:
                // Same flow as the other single-label branches, but no hint is set, so firstInput
                // keeps whatever hint it already has for every position.
                SquareFragment squareFragment = (SquareFragment) this.target;
                switch (position) {
                    case 0:
                        TextView textView27 = squareFragment.label;
                        if (textView27 != null) {
                            textView27.setText(squareFragment.getString(R.string.side) + " :");
                            if (squareFragment.isFresh) {
                                squareFragment.getFirstInput().setText("");
                                squareFragment.getResultInput().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 1:
                        TextView textView28 = squareFragment.label;
                        if (textView28 != null) {
                            textView28.setText(squareFragment.getString(R.string.text_area) + " :");
                            if (squareFragment.isFresh) {
                                squareFragment.getFirstInput().setText("");
                                squareFragment.getResultInput().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                    case 2:
                        TextView textView29 = squareFragment.label;
                        if (textView29 != null) {
                            textView29.setText(squareFragment.getString(R.string.perimeter) + " :");
                            if (squareFragment.isFresh) {
                                squareFragment.getFirstInput().setText("");
                                squareFragment.getResultInput().setText("");
                                break;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txt1");
                            throw null;
                        }
                        break;
                }
                // A non-empty savedResult goes into resultInput, the field that isFresh empties
                // above.
                if (!squareFragment.isFresh && squareFragment.savedResult.length() > 0) {
                    squareFragment.getResultInput().setText(squareFragment.savedResult);
                }
                squareFragment.isFresh = false;
                return;
            case 11:
                MorseCodeFragment morseCodeFragment = (MorseCodeFragment) this.target;
                // Positions 0 and 1 swap the two hints, so the sample Morse string sits on
                // whichever side holds code. Any other position returns with the hints unchanged.
                // Typed text is never touched, so a switch leaves the current text in its field.
                if (position == 0) {
                    morseCodeFragment.getInputField().setHint(morseCodeFragment.getString(R.string.text));
                    morseCodeFragment.getOutputField().setHint(". -..- -");
                    return;
                } else if (position != 1) {
                    return;
                } else {
                    morseCodeFragment.getInputField().setHint(". -..- -");
                    morseCodeFragment.getOutputField().setHint(morseCodeFragment.getString(R.string.text));
                    return;
                }
            case 12:
                NumberToWordsFragment numberToWordsFragment = (NumberToWordsFragment) this.target;
                // Position 0 hints a digit in and the output resource text out. Position 1 swaps
                // to the word One in and 1 out. Other positions change nothing.
                if (position == 0) {
                    numberToWordsFragment.getInputField().setHint("1");
                    numberToWordsFragment.getOutputField().setHint(numberToWordsFragment.getString(R.string.output));
                    return;
                } else if (position != 1) {
                    return;
                } else {
                    numberToWordsFragment.getInputField().setHint("One");
                    numberToWordsFragment.getOutputField().setHint("1");
                    return;
                }
            case 13:
                RomanConverterFragment numberBaseFragment = (RomanConverterFragment) this.target;
                // The same two samples, 10 and X, trade fields between positions 0 and 1, so the
                // hints follow the conversion direction. Only hints change.
                if (position == 0) {
                    numberBaseFragment.getFirstInput().setHint("10");
                    numberBaseFragment.getSecondInput().setHint("X");
                    return;
                } else if (position != 1) {
                    return;
                } else {
                    numberBaseFragment.getFirstInput().setHint("X");
                    numberBaseFragment.getSecondInput().setHint("10");
                    return;
                }
            case 14:
                BigTextTool searchInputHandler = (BigTextTool) this.target;
                // setIii receives the position first and is not undone if edtxt turns out to be
                // null below, so that value stays set even when this branch throws.
                searchInputHandler.setIii(position);
                EditText editText = searchInputHandler.edtxt;
                if (editText != null) {
                    // BigText is called with the current text of edtxt, so a selection runs it
                    // again on the existing input without any new typing.
                    searchInputHandler.BigText(editText.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("edtxt");
                    throw null;
                }
            case 15:
                EmotionsFragment emotionsFragment = (EmotionsFragment) this.target;
                // The shared list is emptied before loadCategory is called for the new position,
                // and only then is the adapter told of the change. If adapter is null the call
                // throws with the list already changed.
                emotionsFragment.items.clear();
                emotionsFragment.loadCategory(position);
                RecyclerView.Adapter itemAdapter = emotionsFragment.adapter;
                if (itemAdapter != null) {
                    // notifyDataSetChanged makes the RecyclerView rebind against the reloaded
                    // list. Without this call the visible rows would stay out of step with items.
                    itemAdapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            case 16:
                EditText sortInput = (EditText) this.target;
                // The whole text, including an empty string, is passed with the position to the
                // static sortLines, and its return value replaces the field text. A repeated
                // selection sorts text that is already sorted.
                sortInput.setText(SortLinesFragment.sortLines(sortInput.getText().toString(), position));
                return;
            default:
                // Every kind not listed above, negative ones included, lands here, and target must
                // be a TextCasesTool. Formatting replaces the input text in place, so repeated
                // selections work on earlier output rather than the text first typed.
                TextCasesTool textFormatter = (TextCasesTool) this.target;
                // edt1 is read directly with no null check, so a null edt1 ends in a plain
                // NullPointerException rather than the named exception that the other branches
                // raise.
                textFormatter.edt1.setText(textFormatter.TextCaseContent(position, textFormatter.edt1.getText().toString()));
                return;
        }
    }

    /**
     * Required by the interface. Every kind, listed or not, returns at once, so clearing the
     * selection leaves labels, hints and text exactly as the last selection left them.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> it) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            default:
                return;
        }
    }

    /**
     * General constructor. kind and target are stored as given, with no check that target has the
     * type the kind will later cast it to.
     */
    public SpinnerSelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
