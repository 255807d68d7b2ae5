/*
 * Routes a spinner selection to one of many screens. The constructor fixes a mode and a target,
 * and onItemSelected casts the target to the type that mode expects, then updates that screen for
 * the chosen position. Modes 2 to 6 and 8 to 10 relabel and re-hint their input fields, then
 * either clear them or write back a saved result. Which of the two happens depends on a
 * per-fragment flag that each of those calls clears afterwards. The converter modes trade sample
 * hints between two fields, and the text modes run a transformation again on text already entered.
 * A target whose type does not fit its mode fails with a ClassCastException only when the first
 * selection arrives.
 */
package app.tools;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import search.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.calc.PercentageFragment;
import app.calc.SquareFragment;
import app.calculator.CircleFragment2;
import app.calculator.CubeFragment;
import app.calculator.PentagonFragment;
import app.calculator.PolygonFragment;
import app.calculator.ProportionFragment;
import app.calculator.SphereFragment;
import app.calculator.TriangleSolverFragment2;
import app.fragments.SortLinesFragment;
import app.tools3.MediaFragmentJ;
import app.tools3.MediaFragmentL;
import app.tools3.RomanConverterFragment;
import com.obvarel.thetoolsapp.Fragments.TextTools.BigTextTool;
import com.obvarel.thetoolsapp.Fragments.TextTools.TextCasesTool;
import com.obvarel.thetoolsapp.R;
import np.NPFog;
import texttools.EmotionsFragment;

/**
 * Spinner selection listener shared by several screens; {@code mode} selects which target is updated.
 */
public final class UnitSelectionListener implements AdapterView.OnItemSelectedListener{


    /**
     * The mode picks both the cast applied to target and the branch taken. 0 is the dropdown host,
     * 1 the SearchView, 2 to 13 the calculator and converter fragments, 14 the big text tool, 15 the
     * emotions list and 16 the sort-lines EditText. Any other value is handled as the text case
     * tool.
     */
    public final int mode;
    /**
     * Held as Object so one listener class can serve every screen. onItemSelected casts it
     * according to mode, so a target of the wrong type is only detected as a ClassCastException
     * when a selection happens, not when the listener is built.
     */
    public final Object target;

    /**
     * Fixes mode 16 and stores only the EditText as the target. Each selection then replaces that
     * EditText's text with its lines sorted by the chosen position.
     */
    public UnitSelectionListener(EditText edtxt, SortLinesFragment sortLinesFragment) {
        this.mode = 16;
        this.target = edtxt;
    }

    /**
     * Nothing here checks that target fits mode, so the caller must pair them. Any mode outside 0
     * to 16, negative ones included, falls through to the final branch and is cast to
     * TextCasesTool.
     */
    public UnitSelectionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Dispatches on mode through an if-else chain, and within a branch pos picks the variant. A
     * pos that no inner case lists changes no labels or hints, but the calculator branches still
     * run their restore step and flag update afterwards. For example, mode 3 with pos 7 skips all
     * four label cases. It then writes savedResult into the result field if freshState is false
     * and savedResult is non-empty, and finally sets freshState to false.
     */
    @Override
    public final void onItemSelected(AdapterView arg0, View arg1, int pos, long arg3) {
        int i = this.mode;
        if (i == 0) {
            Object obj = this.target;
            // -1 is AdapterView.INVALID_POSITION. Only a real position makes the popup list show
            // its selection again, and a null dropDownList is silently skipped.
            if (pos != -1) {
                ListPopup listPopup = ((DropdownHost) obj).dropDownList;
                if (listPopup != null) {
                    listPopup.setListSelectionHidden(false);
                }
            }
        } else if (i == 1) {
            ((SearchView) this.target).o(pos);
        } else if (i == 2) {
            // Each of pos 0 to 3 sets labelView to a resource string followed by " :" and gives
            // the first input a sample hint: 10, 8, 5 and 5 in that order. While firstLoad is
            // true, the input and the result are also emptied.
            final CircleFragment2 circleFragment2 = (CircleFragment2) this.target;
            if (pos == 0) {
                TextView textView = circleFragment2.labelView;
                if (textView != null) {
                    textView.setText(circleFragment2.getString(NPFog.d(2130774358)) + " :");
                    circleFragment2.getEdt1().setHint("10");
                    if (circleFragment2.firstLoad) {
                        circleFragment2.getEdt1().setText("");
                        circleFragment2.getResult().setText("");
                    }
                } else {
                    // A missing label view ends the call here. throwUninitialized receives the
                    // field name, and the following throw null raises a NullPointerException if
                    // that call returns, so no code below it runs and firstLoad keeps its value.
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 1) {
                TextView textView = circleFragment2.labelView;
                if (textView != null) {
                    textView.setText(circleFragment2.getString(NPFog.d(2130774708)) + " :");
                    circleFragment2.getEdt1().setHint("8");
                    if (circleFragment2.firstLoad) {
                        circleFragment2.getEdt1().setText("");
                        circleFragment2.getResult().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 2) {
                TextView textView2 = circleFragment2.labelView;
                if (textView2 != null) {
                    textView2.setText(circleFragment2.getString(NPFog.d(2130774407)) + " :");
                    circleFragment2.getEdt1().setHint("5");
                    if (circleFragment2.firstLoad) {
                        circleFragment2.getEdt1().setText("");
                        circleFragment2.getResult().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 3) {
                TextView textView3 = circleFragment2.labelView;
                if (textView3 != null) {
                    textView3.setText(circleFragment2.getString(NPFog.d(2130774726)) + " :");
                    circleFragment2.getEdt1().setHint("5");
                    if (circleFragment2.firstLoad) {
                        circleFragment2.getEdt1().setText("");
                        circleFragment2.getResult().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            }
            // Runs after whichever case matched. While firstLoad is false, a non-empty savedResult
            // is written into the result field, and savedResult itself is left as it was. Every
            // later selection therefore writes the same text again over whatever result is
            // showing. Trace: with firstLoad true on pos 1, the fields are cleared, the restore is
            // skipped and firstLoad becomes false; a following selection of pos 2 keeps the typed
            // input and shows savedResult.
            if (!circleFragment2.firstLoad && circleFragment2.savedResult.length() > 0) {
                circleFragment2.getResult().setText(circleFragment2.savedResult);
            }
            // Cleared on every call that gets this far. The clearing above therefore happens only
            // on the first selection after firstLoad was last set to true.
            circleFragment2.firstLoad = false;
        } else if (i == 3) {
            // Same steps as mode 2, with freshState as the flag and getFirstInput and
            // getResultField as the fields. The hints for pos 0 to 3 are again 10, 8, 5 and 5,
            // with different label resources.
            final CubeFragment cubeFragment = (CubeFragment) this.target;
            if (pos == 0) {
                TextView textView4 = cubeFragment.labelView;
                if (textView4 != null) {
                    textView4.setText(cubeFragment.getString(NPFog.d(2130774472)) + " :");
                    cubeFragment.getFirstInput().setHint("10");
                    // Trace for pos 2 with freshState true: the label gets its resource text plus
                    // " :", the hint becomes 5, and both the input and the result become empty.
                    if (cubeFragment.freshState) {
                        cubeFragment.getFirstInput().setText("");
                        cubeFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 1) {
                TextView textView5 = cubeFragment.labelView;
                if (textView5 != null) {
                    textView5.setText(cubeFragment.getString(NPFog.d(2130775635)) + " :");
                    cubeFragment.getFirstInput().setHint("8");
                    if (cubeFragment.freshState) {
                        cubeFragment.getFirstInput().setText("");
                        cubeFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 2) {
                TextView textView6 = cubeFragment.labelView;
                if (textView6 != null) {
                    textView6.setText(cubeFragment.getString(NPFog.d(2130774918)) + " :");
                    cubeFragment.getFirstInput().setHint("5");
                    if (cubeFragment.freshState) {
                        cubeFragment.getFirstInput().setText("");
                        cubeFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 3) {
                TextView textView7 = cubeFragment.labelView;
                if (textView7 != null) {
                    textView7.setText(cubeFragment.getString(NPFog.d(2130775670)) + " :");
                    cubeFragment.getFirstInput().setHint("5");
                    if (cubeFragment.freshState) {
                        cubeFragment.getFirstInput().setText("");
                        cubeFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            }
            // savedResult must not be null, since length() is called on it whenever freshState is
            // false. An empty string simply skips the restore.
            if (!cubeFragment.freshState && cubeFragment.savedResult.length() > 0) {
                cubeFragment.getResultField().setText(cubeFragment.savedResult);
            }
            cubeFragment.freshState = false;
        } else if (i == 4) {
            // Only pos 0 to 2 are handled here, with hints 10, 8 and 5, and isFresh is the flag.
            // pos 3 or above reaches only the restore step below.
            final PolygonFragment polygonFragment = (PolygonFragment) this.target;
            if (pos == 0) {
                TextView textView8 = polygonFragment.labelView;
                if (textView8 != null) {
                    textView8.setText(polygonFragment.getString(NPFog.d(2130774472)) + " :");
                    polygonFragment.getInputField().setHint("10");
                    if (polygonFragment.isFresh) {
                        polygonFragment.getInputField().setText("");
                        polygonFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 1) {
                TextView textView9 = polygonFragment.labelView;
                if (textView9 != null) {
                    textView9.setText(polygonFragment.getString(NPFog.d(2130774407)) + " :");
                    polygonFragment.getInputField().setHint("8");
                    if (polygonFragment.isFresh) {
                        polygonFragment.getInputField().setText("");
                        polygonFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 2) {
                TextView textView10 = polygonFragment.labelView;
                if (textView10 != null) {
                    textView10.setText(polygonFragment.getString(NPFog.d(2130774204)) + " :");
                    polygonFragment.getInputField().setHint("5");
                    if (polygonFragment.isFresh) {
                        polygonFragment.getInputField().setText("");
                        polygonFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            }
            // Same restore rule as mode 2: the saved text remains in savedResult after it is
            // shown, so it is written again on each later selection.
            if (!polygonFragment.isFresh && polygonFragment.savedResult.length() > 0) {
                polygonFragment.getResultField().setText(polygonFragment.savedResult);
            }
            polygonFragment.isFresh = false;
        } else if (i == 5) {
            // Three cases like mode 4, with hints 10, 8 and 5 and freshState as the flag. The
            // restore step below differs by emptying savedResult once it is shown.
            final PentagonFragment pentagonFragment = (PentagonFragment) this.target;
            if (pos == 0) {
                TextView textView11 = pentagonFragment.labelView;
                if (textView11 != null) {
                    textView11.setText(pentagonFragment.getString(NPFog.d(2130774472)) + " :");
                    pentagonFragment.getFirstInput().setHint("10");
                    if (pentagonFragment.freshState) {
                        pentagonFragment.getFirstInput().setText("");
                        pentagonFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 1) {
                TextView textView12 = pentagonFragment.labelView;
                if (textView12 != null) {
                    textView12.setText(pentagonFragment.getString(NPFog.d(2130774407)) + " :");
                    pentagonFragment.getFirstInput().setHint("8");
                    if (pentagonFragment.freshState) {
                        pentagonFragment.getFirstInput().setText("");
                        pentagonFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 2) {
                TextView textView13 = pentagonFragment.labelView;
                if (textView13 != null) {
                    textView13.setText(pentagonFragment.getString(NPFog.d(2130774204)) + " :");
                    pentagonFragment.getFirstInput().setHint("5");
                    if (pentagonFragment.freshState) {
                        pentagonFragment.getFirstInput().setText("");
                        pentagonFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            }
            if (!pentagonFragment.freshState && pentagonFragment.savedResult.length() > 0) {
                pentagonFragment.getResultField().setText(pentagonFragment.savedResult);
                // Emptying savedResult makes the restore a one-time step. The next selection finds
                // length 0 and leaves whatever result is on screen, unlike modes 2, 3, 4, 9 and
                // 10.
                pentagonFragment.savedResult = "";
            }
            pentagonFragment.freshState = false;
        } else if (i == 6) {
            // Each of the three cases sets all three labels and all three hints. The hints fit
            // simple percentage arithmetic: 30% of 120 is 36, 30 is 25% of 120, and going from 30
            // to 120 is a 300% rise.
            final PercentageFragment percentFragment = (PercentageFragment) this.target;
            if (pos == 0) {
                TextView textView14 = percentFragment.firstLabel;
                // The labels are checked in the order firstLabel, secondLabel, thirdLabel. The
                // first null one throws with its name (txt1, txt2 or txt3), and any label before
                // it has already been updated by then.
                if (textView14 != null) {
                    textView14.setText(percentFragment.getString(NPFog.d(2130775567)) + " :");
                    percentFragment.getFirstInput().setHint("30%");
                    TextView textView15 = percentFragment.secondLabel;
                    if (textView15 != null) {
                        textView15.setText(percentFragment.getString(NPFog.d(2130774234)) + " :");
                        percentFragment.getSecondInput().setHint("120");
                        TextView textView16 = percentFragment.thirdLabel;
                        if (textView16 != null) {
                            textView16.setText(percentFragment.getString(NPFog.d(2130774418)) + " :");
                            percentFragment.getThirdInput().setHint("36");
                            // While isFresh is true, all three inputs are emptied, including
                            // thirdInput. thirdInput is also the field the restore step below
                            // writes savedResult into.
                            if (percentFragment.isFresh) {
                                percentFragment.getFirstInput().setText("");
                                percentFragment.getSecondInput().setText("");
                                percentFragment.getThirdInput().setText("");
                            }
                        } else {
                            util.NullChecks.throwUninitialized("txt3");
                            throw null;
                        }
                    } else {
                        util.NullChecks.throwUninitialized("txt2");
                        throw null;
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 1) {
                TextView textView17 = percentFragment.firstLabel;
                if (textView17 != null) {
                    // This case uses fixed X and Y labels rather than resource strings. Only the
                    // third label comes from R.string.text_percent, the same resource as in pos 2.
                    textView17.setText("X :");
                    percentFragment.getFirstInput().setHint("30");
                    TextView textView18 = percentFragment.secondLabel;
                    if (textView18 != null) {
                        textView18.setText("Y :");
                        percentFragment.getSecondInput().setHint("120");
                        TextView textView19 = percentFragment.thirdLabel;
                        if (textView19 != null) {
                            textView19.setText(percentFragment.getString(R.string.text_percent) + " :");
                            percentFragment.getThirdInput().setHint("25%");
                            if (percentFragment.isFresh) {
                                percentFragment.getFirstInput().setText("");
                                percentFragment.getSecondInput().setText("");
                                percentFragment.getThirdInput().setText("");
                            }
                        } else {
                            util.NullChecks.throwUninitialized("txt3");
                            throw null;
                        }
                    } else {
                        util.NullChecks.throwUninitialized("txt2");
                        throw null;
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 2) {
                TextView textView20 = percentFragment.firstLabel;
                if (textView20 != null) {
                    textView20.setText(percentFragment.getString(NPFog.d(2130774840)) + " :");
                    percentFragment.getFirstInput().setHint("30");
                    TextView textView21 = percentFragment.secondLabel;
                    if (textView21 != null) {
                        textView21.setText(percentFragment.getString(NPFog.d(2130775620)) + " :");
                        percentFragment.getSecondInput().setHint("120");
                        TextView textView22 = percentFragment.thirdLabel;
                        if (textView22 != null) {
                            textView22.setText(percentFragment.getString(R.string.text_percent) + " :");
                            percentFragment.getThirdInput().setHint("300%");
                            if (percentFragment.isFresh) {
                                percentFragment.getFirstInput().setText("");
                                percentFragment.getSecondInput().setText("");
                                percentFragment.getThirdInput().setText("");
                            }
                        } else {
                            util.NullChecks.throwUninitialized("txt3");
                            throw null;
                        }
                    } else {
                        util.NullChecks.throwUninitialized("txt2");
                        throw null;
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            }
            // The saved value goes into thirdInput, as there is no separate result view in this
            // branch. As in mode 2, savedResult is kept after being shown.
            if (!percentFragment.isFresh && percentFragment.savedResult.length() > 0) {
                percentFragment.getThirdInput().setText(percentFragment.savedResult);
            }
            percentFragment.isFresh = false;
        } else if (i == 7) {
            // Unlike the other calculators, nothing changes while firstLaunch is cleared, and
            // savedResult is never restored. pos 0 to 3 make D, C, B and A the unknown, in that
            // order. The unknown gets text and hint x and loses focusability, so it cannot be
            // edited by touch; the other three fields are cleared. The hints satisfy A / B = C /
            // D, for example 80 / 2 = 160 / 4 = 40.
            final ProportionFragment proportionFragment = (ProportionFragment) this.target;
            if (proportionFragment.firstLaunch) {
                // A pos above 3 leaves all four fields untouched. The flag is still set to true
                // below.
                if (pos == 0) {
                    proportionFragment.getInput1().setHint("80");
                    proportionFragment.getInput1().setText("");
                    // Focusability is set back to true on every editable field, because an earlier
                    // selection may have made that field the unknown and turned it off. Without
                    // this, a field that was x before would stay uneditable after switching.
                    proportionFragment.getInput1().setFocusable(true);
                    proportionFragment.getInput1().setFocusableInTouchMode(true);
                    proportionFragment.getInput2().setHint("2");
                    proportionFragment.getInput2().setText("");
                    proportionFragment.getInput2().setFocusable(true);
                    proportionFragment.getInput2().setFocusableInTouchMode(true);
                    proportionFragment.getInput3().setHint("160");
                    proportionFragment.getInput3().setText("");
                    proportionFragment.getInput3().setFocusable(true);
                    proportionFragment.getInput3().setFocusableInTouchMode(true);
                    proportionFragment.getInput4().setHint("x");
                    proportionFragment.getInput4().setText("x");
                    proportionFragment.getInput4().setFocusable(false);
                    proportionFragment.getInput4().setFocusableInTouchMode(false);
                } else if (pos == 1) {
                    proportionFragment.getInput1().setHint("80");
                    proportionFragment.getInput1().setText("");
                    proportionFragment.getInput1().setFocusable(true);
                    proportionFragment.getInput1().setFocusableInTouchMode(true);
                    proportionFragment.getInput2().setHint("2");
                    proportionFragment.getInput2().setText("");
                    proportionFragment.getInput2().setFocusable(true);
                    proportionFragment.getInput2().setFocusableInTouchMode(true);
                    proportionFragment.getInput3().setHint("x");
                    proportionFragment.getInput3().setText("x");
                    proportionFragment.getInput3().setFocusable(false);
                    proportionFragment.getInput3().setFocusableInTouchMode(false);
                    proportionFragment.getInput4().setHint("4");
                    proportionFragment.getInput4().setText("");
                    proportionFragment.getInput4().setFocusable(true);
                    proportionFragment.getInput4().setFocusableInTouchMode(true);
                } else if (pos == 2) {
                    proportionFragment.getInput1().setHint("80");
                    proportionFragment.getInput1().setText("");
                    proportionFragment.getInput1().setFocusable(true);
                    proportionFragment.getInput1().setFocusableInTouchMode(true);
                    proportionFragment.getInput2().setHint("x");
                    proportionFragment.getInput2().setText("x");
                    proportionFragment.getInput2().setFocusable(false);
                    proportionFragment.getInput2().setFocusableInTouchMode(false);
                    proportionFragment.getInput3().setHint("160");
                    proportionFragment.getInput3().setText("");
                    proportionFragment.getInput3().setFocusable(true);
                    proportionFragment.getInput3().setFocusableInTouchMode(true);
                    proportionFragment.getInput4().setHint("4");
                    proportionFragment.getInput4().setText("");
                    proportionFragment.getInput4().setFocusable(true);
                    proportionFragment.getInput4().setFocusableInTouchMode(true);
                } else if (pos == 3) {
                    proportionFragment.getInput1().setHint("x");
                    proportionFragment.getInput1().setText("x");
                    proportionFragment.getInput1().setFocusable(false);
                    proportionFragment.getInput1().setFocusableInTouchMode(false);
                    proportionFragment.getInput2().setHint("2");
                    proportionFragment.getInput2().setText("");
                    proportionFragment.getInput2().setFocusable(true);
                    proportionFragment.getInput2().setFocusableInTouchMode(true);
                    proportionFragment.getInput3().setHint("160");
                    proportionFragment.getInput3().setText("");
                    proportionFragment.getInput3().setFocusable(true);
                    proportionFragment.getInput3().setFocusableInTouchMode(true);
                    proportionFragment.getInput4().setHint("4");
                    proportionFragment.getInput4().setText("");
                    proportionFragment.getInput4().setFocusable(true);
                    proportionFragment.getInput4().setFocusableInTouchMode(true);
                }
            }
            // Set again after the block, so only the selection that a restored view reports is
            // skipped and every later one updates the fields.
            proportionFragment.firstLaunch = true;
        } else if (i == 8) {
            // The labels here are fetched through getters rather than fields, and no hints are
            // set. pos 0 to 6 give the two inputs these label pairs: side a and side b, hypotenuse
            // and side b, side a and hypotenuse, side a and angle a, side a and angle b, side b
            // and angle a, side b and angle b.
            final TriangleSolverFragment2 triangleSolverFragment2 = (TriangleSolverFragment2) this.target;
            switch (pos) {
                case 0:
                    triangleSolverFragment2.getFirstLabel().setText(triangleSolverFragment2.getString(R.string.side_a) + " :");
                    triangleSolverFragment2.getSecondLabel().setText(triangleSolverFragment2.getString(R.string.side_b) + " :");
                    // While firstRun is true, both inputs and the result are emptied. Either way
                    // the case ends, and control moves to the restore step after the switch.
                    if (triangleSolverFragment2.firstRun) {
                        triangleSolverFragment2.getFirstInput().setText("");
                        triangleSolverFragment2.getSecondInput().setText("");
                        triangleSolverFragment2.getResult().setText("");
                        break;
                    }
                    break;
                case 1:
                    triangleSolverFragment2.getFirstLabel().setText(triangleSolverFragment2.getString(R.string.hypotenuse) + " :");
                    triangleSolverFragment2.getSecondLabel().setText(triangleSolverFragment2.getString(R.string.side_b) + " :");
                    if (triangleSolverFragment2.firstRun) {
                        triangleSolverFragment2.getFirstInput().setText("");
                        triangleSolverFragment2.getSecondInput().setText("");
                        triangleSolverFragment2.getResult().setText("");
                        break;
                    }
                    break;
                case 2:
                    triangleSolverFragment2.getFirstLabel().setText(triangleSolverFragment2.getString(R.string.side_a) + " :");
                    triangleSolverFragment2.getSecondLabel().setText(triangleSolverFragment2.getString(R.string.hypotenuse) + " :");
                    if (triangleSolverFragment2.firstRun) {
                        triangleSolverFragment2.getFirstInput().setText("");
                        triangleSolverFragment2.getSecondInput().setText("");
                        triangleSolverFragment2.getResult().setText("");
                        break;
                    }
                    break;
                case 3:
                    triangleSolverFragment2.getFirstLabel().setText(triangleSolverFragment2.getString(R.string.side_a) + " :");
                    triangleSolverFragment2.getSecondLabel().setText(triangleSolverFragment2.getString(R.string.angle_a) + " :");
                    if (triangleSolverFragment2.firstRun) {
                        triangleSolverFragment2.getFirstInput().setText("");
                        triangleSolverFragment2.getSecondInput().setText("");
                        triangleSolverFragment2.getResult().setText("");
                        break;
                    }
                    break;
                case 4:
                    triangleSolverFragment2.getFirstLabel().setText(triangleSolverFragment2.getString(R.string.side_a) + " :");
                    triangleSolverFragment2.getSecondLabel().setText(triangleSolverFragment2.getString(R.string.angle_b) + " :");
                    if (triangleSolverFragment2.firstRun) {
                        triangleSolverFragment2.getFirstInput().setText("");
                        triangleSolverFragment2.getSecondInput().setText("");
                        triangleSolverFragment2.getResult().setText("");
                        break;
                    }
                    break;
                case 5:
                    triangleSolverFragment2.getFirstLabel().setText(triangleSolverFragment2.getString(R.string.side_b) + " :");
                    triangleSolverFragment2.getSecondLabel().setText(triangleSolverFragment2.getString(R.string.angle_a) + " :");
                    if (triangleSolverFragment2.firstRun) {
                        triangleSolverFragment2.getFirstInput().setText("");
                        triangleSolverFragment2.getSecondInput().setText("");
                        triangleSolverFragment2.getResult().setText("");
                        break;
                    }
                    break;
                case 6:
                    triangleSolverFragment2.getFirstLabel().setText(triangleSolverFragment2.getString(R.string.side_b) + " :");
                    triangleSolverFragment2.getSecondLabel().setText(triangleSolverFragment2.getString(R.string.angle_b) + " :");
                    if (triangleSolverFragment2.firstRun) {
                        triangleSolverFragment2.getFirstInput().setText("");
                        triangleSolverFragment2.getSecondInput().setText("");
                        triangleSolverFragment2.getResult().setText("");
                        break;
                    }
                    break;
            }
            // As in mode 5, the saved result is shown once and then emptied. A pos outside 0 to 6
            // skips every label case but still reaches this step.
            if (!triangleSolverFragment2.firstRun && triangleSolverFragment2.savedResult.length() > 0) {
                triangleSolverFragment2.getResult().setText(triangleSolverFragment2.savedResult);
                triangleSolverFragment2.savedResult = "";
            }
            triangleSolverFragment2.firstRun = false;
        } else if (i == 9) {
            // Three cases with hints 10, 8 and 5. The label view is the field named label, and
            // firstRun is the flag.
            final SphereFragment sphereFragment = (SphereFragment) this.target;
            if (pos == 0) {
                TextView textView23 = sphereFragment.label;
                if (textView23 != null) {
                    textView23.setText(sphereFragment.getString(NPFog.d(2130774358)) + " :");
                    sphereFragment.getFirstInput().setHint("10");
                    if (sphereFragment.firstRun) {
                        sphereFragment.getFirstInput().setText("");
                        sphereFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 1) {
                TextView textView24 = sphereFragment.label;
                if (textView24 != null) {
                    textView24.setText(sphereFragment.getString(NPFog.d(2130774407)) + " :");
                    sphereFragment.getFirstInput().setHint("8");
                    if (sphereFragment.firstRun) {
                        sphereFragment.getFirstInput().setText("");
                        sphereFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 2) {
                TextView textView25 = sphereFragment.label;
                if (textView25 != null) {
                    textView25.setText(sphereFragment.getString(NPFog.d(2130775670)) + " :");
                    sphereFragment.getFirstInput().setHint("5");
                    if (sphereFragment.firstRun) {
                        sphereFragment.getFirstInput().setText("");
                        sphereFragment.getResultField().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            }
            // savedResult is kept after being shown, so each later selection writes it over the
            // result field again.
            if (!sphereFragment.firstRun && sphereFragment.savedResult.length() > 0) {
                sphereFragment.getResultField().setText(sphereFragment.savedResult);
            }
            sphereFragment.firstRun = false;
        } else if (i == 10) {
            // Like mode 9, but no hint is set, so only the label text changes with pos. isFresh
            // decides whether the first input and getResultInput are emptied.
            final SquareFragment squareFragment = (SquareFragment) this.target;
            if (pos == 0) {
                TextView textView26 = squareFragment.label;
                if (textView26 != null) {
                    textView26.setText(squareFragment.getString(NPFog.d(2130774472)) + " :");
                    if (squareFragment.isFresh) {
                        squareFragment.getFirstInput().setText("");
                        squareFragment.getResultInput().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 1) {
                TextView textView27 = squareFragment.label;
                if (textView27 != null) {
                    textView27.setText(squareFragment.getString(NPFog.d(2130774407)) + " :");
                    if (squareFragment.isFresh) {
                        squareFragment.getFirstInput().setText("");
                        squareFragment.getResultInput().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            } else if (pos == 2) {
                TextView textView28 = squareFragment.label;
                if (textView28 != null) {
                    textView28.setText(squareFragment.getString(NPFog.d(2130774204)) + " :");
                    if (squareFragment.isFresh) {
                        squareFragment.getFirstInput().setText("");
                        squareFragment.getResultInput().setText("");
                    }
                } else {
                    util.NullChecks.throwUninitialized("txt1");
                    throw null;
                }
            }
            // The result view here is reached through getResultInput. The restore rule is the same
            // as in mode 2, and savedResult must not be null.
            if (!squareFragment.isFresh && squareFragment.savedResult.length() > 0) {
                squareFragment.getResultInput().setText(squareFragment.savedResult);
            }
            squareFragment.isFresh = false;
        } else if (i == 11) {
            // Only hints change; text already typed in either field is left in place. pos 0 puts
            // the R.string.text hint in the first field and the dot-and-dash sample in the second,
            // and pos 1 trades them.
            final MediaFragmentJ morseCodeFragment = (MediaFragmentJ) this.target;
            if (pos == 0) {
                morseCodeFragment.getEdt1().setHint(morseCodeFragment.getString(R.string.text));
                morseCodeFragment.getEdt2().setHint(". -..- -");
            } else if (pos == 1) {
                morseCodeFragment.getEdt1().setHint(". -..- -");
                morseCodeFragment.getEdt2().setHint(morseCodeFragment.getString(R.string.text));
            }
        } else if (i == 12) {
            // pos 0 hints 1 in the input and a resource string in the output, while pos 1 hints
            // One in the input and 1 in the output. Any other pos leaves both hints as they were.
            final MediaFragmentL numberWordsFragment = (MediaFragmentL) this.target;
            if (pos == 0) {
                numberWordsFragment.getInputField().setHint("1");
                numberWordsFragment.getOutputField().setHint(numberWordsFragment.getString(NPFog.d(2130774248)));
            } else if (pos == 1) {
                numberWordsFragment.getInputField().setHint("One");
                numberWordsFragment.getOutputField().setHint("1");
            }
        } else if (i == 13) {
            // The hints 10 and X trade fields between pos 0 and pos 1. No text, flag or other
            // state is touched.
            final RomanConverterFragment romanConverterFragment = (RomanConverterFragment) this.target;
            if (pos == 0) {
                romanConverterFragment.getFirstInput().setHint("10");
                romanConverterFragment.getSecondInput().setHint("X");
            } else if (pos == 1) {
                romanConverterFragment.getFirstInput().setHint("X");
                romanConverterFragment.getSecondInput().setHint("10");
            }
        } else if (i == 14) {
            final BigTextTool filterListFragment = (BigTextTool) this.target;
            // pos is handed to setIii before BigText is called with the text already typed, so
            // choosing an option reworks the existing text at once. A null edtxt throws only after
            // setIii has already run.
            filterListFragment.setIii(pos);
            EditText editText = filterListFragment.edtxt;
            if (editText != null) {
                filterListFragment.BigText(editText.getText().toString());
            } else {
                util.NullChecks.throwUninitialized("edtxt");
                throw null;
            }
        } else if (i == 15) {
            final EmotionsFragment wordListFragment = (EmotionsFragment) this.target;
            // items is emptied before loadCategory(pos) runs, and the adapter is notified last so
            // the RecyclerView rebinds from the new contents. Without notifyDataSetChanged, the
            // list could keep showing stale rows. A null adapter throws after the list has already
            // changed.
            wordListFragment.items.clear();
            wordListFragment.loadCategory(pos);
            RecyclerView.Adapter favoritesAdapter = wordListFragment.adapter;
            if (favoritesAdapter != null) {
                favoritesAdapter.notifyDataSetChanged();
            } else {
                util.NullChecks.throwUninitialized("adapter");
                throw null;
            }
        } else if (i == 16) {
            final EditText editText = (EditText) this.target;
            // The whole text is replaced by sortLines applied to the current contents, with pos as
            // the second argument. Each selection sorts whatever text is present at that moment,
            // including text sorted by an earlier selection.
            editText.setText(SortLinesFragment.sortLines(editText.getText().toString(), pos));
        } else {
            final TextCasesTool textConvertFragment = (TextCasesTool) this.target;
            // Reached for every mode not matched above. TextCaseContent takes pos first and the
            // text second, the reverse of sortLines, and its result replaces edt1's whole text.
            textConvertFragment.edt1.setText(textConvertFragment.TextCaseContent(pos, textConvertFragment.edt1.getText().toString()));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // No target reacts to an empty selection.
    }

    /**
     * Each of the private ignoreSelection methods has an empty body and takes the parent view
     * without reading it, so a call to one has no effect.
     */
    private void ignoreSelectionA(AdapterView parent) {
    }
    private void ignoreSelectionB(AdapterView parent) {
    }
    private void ignoreSelectionC(AdapterView parent) {
    }
    private void ignoreSelectionD(AdapterView parent) {
    }
    private void ignoreSelectionE(AdapterView parent) {
    }
    private void ignoreSelectionF(AdapterView parent) {
    }
    private void ignoreSelectionG(AdapterView parent) {
    }
    private void ignoreSelectionH(AdapterView parent) {
    }
    private void ignoreSelectionI(AdapterView parent) {
    }
    private void ignoreSelectionJ(AdapterView parent) {
    }
    private void ignoreSelectionK(AdapterView parent) {
    }
    private void ignoreSelectionL(AdapterView parent) {
    }
    private void ignoreSelectionM(AdapterView parent) {
    }
    private void ignoreSelectionN(AdapterView parent) {
    }
    private void ignoreSelectionO(AdapterView parent) {
    }
    private void ignoreSelectionP(AdapterView parent) {
    }
    private void ignoreSelectionQ(AdapterView parent) {
    }
    private void ignoreSelectionR(AdapterView parent) {
    }
}
