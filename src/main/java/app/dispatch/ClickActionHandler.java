/*
 * Routes a single view click to one of many unrelated UI actions, so one listener class can serve
 * buttons in activities, fragments, dialogs and list holders. The constructor stores a target
 * object and an integer action code. onClick switches on the code, casts the target to the type
 * that branch expects and calls into it. Codes 0 to 27 each have their own branch, and any other
 * code falls to the default, which shakes the dice image. The calculator branches, codes 13 to 16,
 * share one order: try to hide the soft keyboard, parse the input fields, then write a result or
 * report the exception message.
 */
package app.dispatch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.calculator.MatrixFragment;
import app.calculator.ProportionFragment;
import app.calculator.RatioFragment;
import app.calculator.TripleInputFragment;
import app.callbacks.ActionTarget;
import app.colorpicker.RandomColorFragment;
import app.dialogs.CountdownTimePickerDialog;
import app.dialogs.CurrencyPickerDialog;
import app.dialogs.HexColorInputDialog;
import app.dialogs.LuckyWheelAddItemDialog;
import app.dialogs.LuckyWheelEditItemDialog;
import app.editor.ToolButton;
import app.feedback.EmailSuggestionFragment;
import app.home.tools.CaptionHolder;
import app.home.tools.ToolSectionAdapter;
import app.menu.MenuPopupController;
import app.popups.DismissableDialog;
import app.random.AnimationCallback;
import app.random.DiceFragment;
import app.support.Failures;
import app.textinput.PasswordToggleHolder;
import app.textinput.ResultRefresher;
import app.textinput.TextInputHolder;
import app.ui.text.FirstActivityHolder;
import app.ui.text.JsonSampleFragment;
import app.ui.text.SecondActivityHolder;
import app.ui.text.XmlSampleFragment;
import app.util.NullChecks;

import com.google.android.gms.internal.ads.xr;
import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.FavoritesActivity;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.SectionsActivity;
import com.obvarel.thetoolsapp.SettingsActivity;
import com.obvarel.thetoolsapp.ToolsContainerActivity;

import java.util.ArrayList;

import np.NPFog;

import org.joda.time.Period;

/**
 * Click listener that runs one of several actions on a captured target,
 * chosen by an action code.
 */
public final class ClickActionHandler implements View.OnClickListener {

    /**
     * Object that onClick acts on. Its runtime class must match the cast in the branch that action
     * selects, otherwise the click throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Every value outside 0 to 27, including negatives, reaches the
     * default dice branch and its DiceFragment cast.
     */
    public final int action;

    public ClickActionHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        Object obj = target;

        switch (i) {
            case 0: {
                FavoritesActivity favoritesActivity = (FavoritesActivity)obj;
                // Codes 0 and 3 simply close their activity; code 5 leaves closing to the
                // container activity's finishAfterBackAd.
                favoritesActivity.finish();
                break;
            }

            case 1: {
                xr menuHost = (xr) obj;
                // menuHost.z must hold a MenuPopupController, or this cast fails.
                MenuPopupController popup = (MenuPopupController) menuHost.z;
                // The popup opens only when it is not already showing, so a second click while it
                // is open does nothing. It needs an anchor view; without one nothing is shown and
                // the problem goes to Failures.report.
                if (!popup.isShowing()) {
                    if (popup.anchorView != null) {
                        popup.showPopup(0, 0, false, false);
                    } else {
                        Failures.report("MenuPopupHelper cannot be used without an anchor");
                    }
                }
                break;
            }

            case 2:
                ((SectionsActivity)obj).handleButtonClick();
                break;

            case 3: {
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                settingsActivity.finish();
                break;
            }

            case 4:
                ((PopupMenu) obj).show();
                break;

            case 5: {
                ToolsContainerActivity toolsContainerActivity = (ToolsContainerActivity) obj;
                toolsContainerActivity.finishAfterBackAd();
                break;
            }

            case 6: {
                CaptionHolder captionHolder = (CaptionHolder) obj;
                // Copies the caption's current text to the clipboard as a plain-text clip labelled
                // "simple text". Duration 0 is Toast.LENGTH_SHORT, and the toast is shown before
                // the clip is set.
                Object systemService = captionHolder.itemView.getContext().getSystemService("clipboard");
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                String obtainedText = captionHolder.captionView.getText().toString();
                Toast.makeText(captionHolder.itemView.getContext(), "Copied to clipboard!", 0).show();
                ClipData clip = ClipData.newPlainText("simple text", obtainedText);
                clipboardManager.setPrimaryClip(clip);
                break;
            }

            case 7: {
                ToolSectionAdapter items = (ToolSectionAdapter) obj;
                // Appends a new zero-length Joda Period to items and a true flag to extraList.
                // Both lists grow by one, so if they were the same length before, index i still
                // matches across them.
                items.items.add(new Period());
                ((ArrayList) items.extraList).add(true);
                // The index is taken after the add. With two existing items the new one sits at 3
                // - 1 = 2. Notifying only that position reports a single insertion rather than a
                // full data change.
                int newItemIndex = ((ArrayList)items.items).size() - 1;
                items.notifyItemInserted(newItemIndex);
                break;
            }

            case 8:
                ((com.google.android.material.datepicker.n_2)obj).g();
                throw null;

            case 9: {
                TextInputHolder ti = (TextInputHolder) obj;
                EditText et = ti.editText;
                // A holder with no edit text makes the click a no-op. Otherwise the text is
                // cleared in place when present, and refreshAfterClear runs even if getText
                // returned null.
                if (et != null) {
                    Editable text = et.getText();
                    if (text != null) {
                        text.clear();
                    }
                    ti.refreshAfterClear();
                }
                break;
            }

            case 10:
                ((ResultRefresher) obj).refresh();
                break;

            case 11: {
                PasswordToggleHolder ptHolder = (PasswordToggleHolder) obj;
                TextView textView = ptHolder.textView;

                if (textView != null) {
                    // Save selection (cursor position)
                    int selectionStart = textView.getSelectionEnd();

                    // Toggle password visibility
                    boolean isPasswordVisible = (ptHolder.textView != null && ptHolder.textView.getTransformationMethod() instanceof PasswordTransformationMethod);
                    // The flag is true while a PasswordTransformationMethod is applied, meaning
                    // the text is masked. This branch therefore removes the mask and the else
                    // branch applies it. The cursor offset read earlier from getSelectionEnd is
                    // put back afterwards so the caret stays in place.
                    if (isPasswordVisible) {
                        ptHolder.textView.setTransformationMethod(null);
                    } else {
                        ptHolder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // Restore selection (cursor position)
                    if (selectionStart >= 0) {
                        // getSelectionEnd returns -1 when the text has no selection; that value is
                        // skipped rather than passed to setSelection.
                        ptHolder.textView.setSelection(selectionStart);
                    }

                    // Update UI
                    ptHolder.refreshAfterToggle();
                }
                break;
            }

            // Codes 12, 22, 23 and 25 each only dismiss their dialog.
            case 12:
                ((DismissableDialog)obj).dismiss();
                break;

            case 13: {
                TripleInputFragment tripleInputFragment = (TripleInputFragment) obj;
                // Hides the soft keyboard from whichever view has focus. Any failure, such as
                // getCurrentFocus returning null when nothing is focused, is swallowed so the
                // calculation still runs.
                try {
                    Object inputManager = tripleInputFragment.requireActivity().getSystemService("input_method");
                    InputMethodManager imm = (InputMethodManager) inputManager;
                    View currentFocus = tripleInputFragment.requireActivity().getCurrentFocus();
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                try {
                    TextView tv = tripleInputFragment.resultInput;

                    // Each view is checked before use. An unassigned field's name goes to
                    // NullChecks.throwUninitialized, and the throw null after it raises a
                    // NullPointerException if that call returns, which the catch below handles. If
                    // resultInput itself is null, the catch meets the same check again, so that
                    // case leaves onClick.
                    if (tv == null) {
                        NullChecks.throwUninitialized("resu");
                        throw null;
                    }

                    EditText et = tripleInputFragment.firstInput;
                    String etValue = "edt1";

                    if (et == null) {
                        NullChecks.throwUninitialized(etValue);
                        throw null;
                    }

                    // Double.parseDouble throws NumberFormatException on empty or non-numeric
                    // text, and that exception is sent to the catch.
                    double val1 = Double.parseDouble(et.getText().toString());

                    et = tripleInputFragment.secondInput;

                    if (et == null) {
                        NullChecks.throwUninitialized("edt2");
                        throw null;
                    }

                    double val2 = Double.parseDouble(et.getText().toString());
                    double val3 = 100;

                    // Computes (100 - second) * first / 100. For example, first 200 and second 25
                    // give 75 * 200 / 100 = 150.0, which is appended as a double to the string
                    // resource fetched through NPFog.d.
                    tv.setText(tripleInputFragment.getString(NPFog.d(2130774653)) + (((val3 - val2) * val1) / val3));
                } catch (Exception e) {
                    EditText tv = tripleInputFragment.resultInput;

                    if (tv == null) {
                        NullChecks.throwUninitialized("resu");
                        throw null;
                    }

                    // The "Error : " prefix and the exception message, which may be null, are
                    // passed to g5_2.y together with the result view.
                    g5_2.y("Error : ", e.getMessage(), tv);
                }
                break;
            }

            case 14: {
                RatioFragment ratioFragment = (RatioFragment) obj;
                // Best-effort keyboard hiding, the same as in code 13.
                try {
                    Object inputManager = ratioFragment.requireActivity().getSystemService("input_method");
                    InputMethodManager imm = (InputMethodManager) inputManager;
                    View currentFocus = ratioFragment.requireActivity().getCurrentFocus();
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception ignored) {
                }

                try {
                    EditText et = ratioFragment.firstInput;
                    String etValue = "txt1";

                    if (et == null) {
                        NullChecks.throwUninitialized(etValue);
                        throw null;
                    }

                    // Integer.parseInt accepts only whole numbers within int range, so "2.5", an
                    // empty field or an over-large value goes to the toast in the catch. Valid
                    // pairs are passed to showRatio as parsed.
                    int firstNum = Integer.parseInt(et.getText().toString());
                    et = ratioFragment.secondInput;

                    if (et == null) {
                        NullChecks.throwUninitialized("txt2");
                        throw null;
                    }

                    int secondNum = Integer.parseInt(et.getText().toString());
                    ratioFragment.showRatio(firstNum, secondNum);
                } catch (Exception e) {
                    Context context = ratioFragment.getActivity();
                    Toast.makeText(context, "Error : " + e.getMessage(), 0).show();
                }
                break;
            }

            case 15: {
                MatrixFragment matrixFragment = (MatrixFragment) obj;
                // Best-effort keyboard hiding, the same as in code 13.
                try {
                    Object inputManager = matrixFragment.requireActivity().getSystemService("input_method");
                    InputMethodManager imm = (InputMethodManager) inputManager;
                    View currentFocus = matrixFragment.requireActivity().getCurrentFocus();
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception ignored) {
                }

                try {
                    TextView tv = matrixFragment.res;

                    if (tv == null) {
                        NullChecks.throwUninitialized("res");
                        throw null;
                    }

                    // Reads 18 integers in a fixed order, ed1 to ed9 then e1 to e9, and passes
                    // them to multiplyMatrices by position, so changing the order of these reads
                    // changes which argument each value becomes. The first field that is missing
                    // or not a whole number stops the sequence and sends control to the catch.
                    EditText et = matrixFragment.ed1;
                    String etValue = "ed1";

                    if (et == null) {
                        NullChecks.throwUninitialized(etValue);
                        throw null;
                    }

                    int val1 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.ed2;

                    if (et == null) {
                        NullChecks.throwUninitialized("ed2");
                        throw null;
                    }

                    int val2 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.ed3;

                    if (et == null) {
                        NullChecks.throwUninitialized("ed3");
                        throw null;
                    }

                    int val3 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.ed4;

                    if (et == null) {
                        NullChecks.throwUninitialized("ed4");
                        throw null;
                    }

                    int val4 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.ed5;

                    if (et == null) {
                        NullChecks.throwUninitialized("ed5");
                        throw null;
                    }

                    int val5 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.ed6;

                    if (et == null) {
                        NullChecks.throwUninitialized("ed6");
                        throw null;
                    }

                    int val6 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.ed7;

                    if (et == null) {
                        NullChecks.throwUninitialized("ed7");
                        throw null;
                    }

                    int val7 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.ed8;

                    if (et == null) {
                        NullChecks.throwUninitialized("ed8");
                        throw null;
                    }

                    int val8 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.ed9;

                    if (et == null) {
                        NullChecks.throwUninitialized("ed9");
                        throw null;
                    }

                    int val9 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.e1;

                    if (et == null) {
                        NullChecks.throwUninitialized("e1");
                        throw null;
                    }

                    int val10 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.e2;

                    if (et == null) {
                        NullChecks.throwUninitialized("e2");
                        throw null;
                    }

                    int val11 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.e3;

                    if (et == null) {
                        NullChecks.throwUninitialized("e3");
                        throw null;
                    }

                    int val12 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.e4;

                    if (et == null) {
                        NullChecks.throwUninitialized("e4");
                        throw null;
                    }

                    int val13 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.e5;

                    if (et == null) {
                        NullChecks.throwUninitialized("e5");
                        throw null;
                    }

                    int val14 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.e6;

                    if (et == null) {
                        NullChecks.throwUninitialized("e6");
                        throw null;
                    }

                    int val15 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.e7;

                    if (et == null) {
                        NullChecks.throwUninitialized("e7");
                        throw null;
                    }

                    int val16 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.e8;

                    if (et == null) {
                        NullChecks.throwUninitialized("e8");
                        throw null;
                    }

                    int val17 = Integer.parseInt(et.getText().toString());
                    et = matrixFragment.e9;

                    if (et == null) {
                        NullChecks.throwUninitialized("e9");
                        throw null;
                    }

                    // e9 is parsed inline as the last of the 18 arguments, and the product's value
                    // is shown in res.
                    tv.setText(MatrixFragment.multiplyMatrices(val1, val2, val3, val4, val5, val6, val7, val8, val9, val10, val11, val12, val13, val14, val15, val16, val17, Integer.parseInt(et.getText().toString())));
                } catch (Exception e) {
                    // The error path matches code 13: res is checked again, then the message is
                    // passed to g5_2.y with it.
                    EditText tv = matrixFragment.res;
                    String tvValue = "res";

                    if (tv == null) {
                        NullChecks.throwUninitialized(tvValue);
                        throw null;
                    } else {
                        g5_2.y("Error : ", e.getMessage(), tv);
                    }
                }
                break;
            }

            case 16: {
                ProportionFragment proportionFragment = (ProportionFragment) obj;
                // Best-effort keyboard hiding, the same as in code 13.
                try {
                    Object inputManager = proportionFragment.requireActivity().getSystemService("input_method");
                    InputMethodManager imm = (InputMethodManager) inputManager;
                    View currentFocus = proportionFragment.requireActivity().getCurrentFocus();
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception ignored) {
                }

                try {

                    // The spinner position picks which of the four proportion fields is unknown;
                    // the other three are read and the answer is written into the unknown one.
                    // Positions other than 0 to 3 change no field.
                    if (proportionFragment.getSpinner().getSelectedItemPosition() == 0) {
                        TextView input4 = proportionFragment.getInput4();
                        float in1 = Float.valueOf(proportionFragment.getInput1().getText().toString());
                        // Position 0 solves input4 = input2 * input3 / input1; for example 2, 4
                        // and 6 give 4 * 6 / 2 = 12. A zero divisor throws nothing, because float
                        // division yields infinity or NaN.
                        float in2 = Float.valueOf(proportionFragment.getInput2().getText().toString()) * Float.valueOf(proportionFragment.getInput3().getText().toString()) / in1;
                        int in3 = (int) in2;
                        String txt;

                        // A result equal to its int cast is shown without decimals, so 12.0
                        // becomes "12". Anything else is formatted with two decimals in the
                        // default locale, so 7.5 becomes "7.50".
                        if (in2 == in3) {

                            txt = Integer.toString(in3);
                        } else {

                            txt = String.format("%.02f", in2);
                        }

                        input4.setText(txt);
                    } else if (proportionFragment.getSpinner().getSelectedItemPosition() == 1) {
                        TextView inputTv = proportionFragment.getInput3();

                        float input1 = Float.valueOf(proportionFragment.getInput1().getText().toString());
                        float input2 = Float.valueOf(proportionFragment.getInput2().getText().toString());
                        // Position 1 solves input3 = input1 * input4 / input2, with the same
                        // formatting.
                        float outNum1 = (input1 * Float.valueOf(proportionFragment.getInput4().getText().toString())) / input2;
                        int outInt1 = (int) outNum1;
                        String txt = outNum1 == outInt1 ? Integer.toString(outInt1) : String.format("%.02f", outNum1);

                        inputTv.setText(txt);
                    } else if (proportionFragment.getSpinner().getSelectedItemPosition() == 2) {
                        TextView tvObj = proportionFragment.getInput2();
                        float num1 = Float.valueOf(proportionFragment.getInput1().getText().toString());
                        float num3 = Float.valueOf(proportionFragment.getInput3().getText().toString());
                        // Position 2 solves input2 = input1 * input4 / input3.
                        float result1 = (num1 * Float.valueOf(proportionFragment.getInput4().getText().toString()))
                                         / num3;
                        int intResult = (int) result1;
                        String outputText = (result1 == intResult) ? Integer.toString(intResult) : String.format("%.02f", result1);
                        tvObj.setText(outputText);
                    } else if (proportionFragment.getSpinner().getSelectedItemPosition() == 3) {
                        TextView tvTest = proportionFragment.getInput1();
                        float x = Float.valueOf(proportionFragment.getInput2().getText().toString());
                        float y = Float.valueOf(proportionFragment.getInput3().getText().toString());
                        // Position 3 solves input1 = input2 * input3 / input4.
                        float result = (x * y) / Float.valueOf(proportionFragment.getInput4().getText().toString());
                        int value = (int)result;
                        String output = (result == value) ? Integer.toString(value) : String.format("%.02f", result);
                        tvTest.setText(output);
                    }

                } catch (Exception e) {
                    // Any parse failure ends here, including an empty field, since
                    // Float.valueOf("") throws NumberFormatException. The exception message is
                    // shown in a short toast.
                    Context context = proportionFragment.getActivity();
                    Toast.makeText(context, "Error : " + e.getMessage(), 0).show();
                }
                break;
            }

            case 17: {
                RandomColorFragment colorFragment = (RandomColorFragment) obj;
                colorFragment.getContext();
                // The hex field's current text seeds the dialog. An ActionTarget built from the
                // fragment and code 4 is passed to the dialog with it, and the dialog is shown
                // under the tag "ColorHexDialog" in the parent fragment manager.
                String hex = colorFragment.getHexCode().getText().toString();
                ActionTarget target = new ActionTarget(colorFragment, 4);
                new HexColorInputDialog(hex, target).show(colorFragment.getParentFragmentManager(), "ColorHexDialog");
                break;
            }

            case 18: {
                // Codes 18 to 21 finish the hosting activity only when getActivity returns one; a
                // null result makes the click a no-op.
                Activity activity = ((FirstActivityHolder) obj).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }

            case 19: {
                Activity activity1 = ((SecondActivityHolder) obj).getActivity();
                if (activity1 != null) {
                    activity1.finish();
                }
                break;
            }

            case 20: {
                JsonSampleFragment jsonSampleFragment = (JsonSampleFragment) obj;
                Activity activity2 = jsonSampleFragment.getActivity();

                if (activity2 != null) {
                    activity2.finish();
                }
                break;
            }
            case 21: {
                XmlSampleFragment xmlSampleFragment = (XmlSampleFragment) obj;
                Activity fragmentActivity = xmlSampleFragment.getActivity();
                if (fragmentActivity != null) {
                    fragmentActivity.finish();
                }
                break;
            }
            case 22:
                ((LuckyWheelAddItemDialog)obj).dismiss();
                break;

            case 23:
                ((CountdownTimePickerDialog)obj).dismiss();
                break;

            case 24: {
                CurrencyPickerDialog pickerDialog = (CurrencyPickerDialog)obj;
                View textTitle = pickerDialog.titleView;
                // Removes the title from the layout instead of only hiding it. A title view that
                // was never assigned goes to NullChecks.throwUninitialized with its field name.
                if (textTitle != null) {
                    textTitle.setVisibility(8); // View.GONE
                } else {
                    NullChecks.throwUninitialized("textTitle");
                    throw null;
                }
                break;
            }

            case 25:
                ((LuckyWheelEditItemDialog)obj).dismiss();
                break;

            case 26: {
                ToolButton b = (ToolButton) obj;
                // Runs the action stored on the button, with nothing added before or after it.
                b.action.invoke();
                break;
            }

            case 27: {
                Fragment f = (EmailSuggestionFragment)obj;
                // The ACTION_SENDTO intent with a bare mailto: URI becomes the selector of the
                // ACTION_SEND intent. Only apps that handle mailto are offered in the chooser,
                // while recipient, subject and body still travel as SEND extras.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                String[] addresses = { "support@mail.example" };
                Intent intent1 = new Intent(Intent.ACTION_SEND);
                intent1.putExtra(Intent.EXTRA_EMAIL, addresses);
                intent1.putExtra(Intent.EXTRA_SUBJECT, "Suggest New Tool To Tooly ");
                intent1.putExtra(Intent.EXTRA_TEXT, "Add Your Message here");
                intent1.setSelector(intent);
                // If startActivity throws ActivityNotFoundException because nothing can handle the
                // chooser, a toast on the fragment's activity says so.
                try {
                    String callTitle = "Send email using...";
                    Intent chooser = Intent.createChooser(intent1, callTitle);
                    f.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    Context context = f.requireActivity();
                    android.widget.Toast.makeText(context, "No email clients installed.", 0).show();
                }
                break;
            }

            // Every unlisted code lands here, so the target must be a DiceFragment. The shake
            // animation gets an AnimationCallback built from the fragment and code 0. If diceImage
            // was never assigned, it is reported before any animation starts.
            default: {
                DiceFragment diceFragment = (DiceFragment) obj;
                Animation shake = AnimationUtils.loadAnimation(diceFragment.getContext(), R.anim.animation_shake);
                shake.setAnimationListener(new AnimationCallback(diceFragment, 0));
                View imageView = diceFragment.diceImage;
                if (imageView == null) {
                    NullChecks.throwUninitialized("diceImage");
                    throw null;
                }
                imageView.startAnimation(shake);
                break;
            }
        }
    }
}
