/*
 * Handles clicks for two kinds of screen through one class. Actions 0 and 1 step a
 * CounterFragment's value up or down, and action 2 converts a number between bases using a
 * BaseNumberSet and two spinners. The five Object fields hold different things per action, so each
 * branch of onClick casts them back to the types its constructor stored. Counter clicks read the
 * step checkbox and step input, update CounterFragment.value and then the shown text. Conversion
 * clicks check the input against the source base's digits before converting.
 */
package app.tools3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import app.ui.text.BaseNumberSet;
import common.ViewRef;
import np.NPFog;
import strings.StringSearchKt;

public final class CounterClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 increases, 1 decreases, and any other value runs the base
     * conversion.
     */
    public final int action;
    public final Object checkBoxRef;
    public final Object fragment;
    public final Object inputRef;
    public final Object resultRef;
    public final Object errorRef;

    /**
     * Counter form. The ViewRef holders are read at click time, so their value must be set before
     * the first click; CounterFragment passes 0 or 1 as the action.
     */
    public CounterClickListener2(ViewRef checkRef, ViewRef stepRef, CounterFragment counterFragment, ViewRef valueRef, ViewRef rootRef, int i) {
        this.action = i;
        this.checkBoxRef = checkRef;
        this.inputRef = stepRef;
        this.fragment = counterFragment;
        this.resultRef = valueRef;
        this.errorRef = rootRef;
    }

    /**
     * Conversion form, always action 2. The target spinner is kept in the fragment field and the
     * output text in errorRef.
     */
    public CounterClickListener2(BaseNumberSet baseNumberSet, Spinner spinner, EditText editText, EditText outputText, Spinner targetSpinner) {
        this.action = 2;
        this.checkBoxRef = baseNumberSet;
        this.inputRef = spinner;
        this.resultRef = editText;
        this.errorRef = outputText;
        this.fragment = targetSpinner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ViewRef checkRef = (ViewRef) this.checkBoxRef;
                ViewRef stepRef = (ViewRef) this.inputRef;
                CounterFragment counter = (CounterFragment) this.fragment;
                ViewRef valueRef = (ViewRef) this.resultRef;
                ViewRef rootRef = (ViewRef) this.errorRef;
                try {
                    // With the step box checked, the typed step is added, so value 5 with step "3"
                    // becomes 8; an empty step leaves the value unchanged. Unchecked, the value
                    // moves by 1. A step that Integer.parseInt rejects, such as "abc" or a number
                    // beyond int range, throws before the sum is stored, so the value stays the
                    // same and the catch shows a toast.
                    if (((CheckBox) checkRef.value).isChecked()) {
                        CharSequence step = ((EditText) stepRef.value).getText();
                        step.getClass();
                        if (step.length() > 0) {
                            counter.value += Integer.parseInt(((EditText) stepRef.value).getText().toString());
                        }
                    } else {
                        counter.value++;
                    }
                    ((TextView) valueRef.value).setText(String.valueOf(counter.value));
                } catch (Exception e) {
                    Toast.makeText(((View) rootRef.value).getContext(), counter.getString(NPFog.d(2130775036)), 0).show();
                }
                return;
            }
            case 1: {
                ViewRef checkRef = (ViewRef) this.checkBoxRef;
                ViewRef stepRef = (ViewRef) this.inputRef;
                CounterFragment counter = (CounterFragment) this.fragment;
                ViewRef valueRef = (ViewRef) this.resultRef;
                ViewRef rootRef = (ViewRef) this.errorRef;
                try {
                    if (((CheckBox) checkRef.value).isChecked()) {
                        CharSequence step = ((EditText) stepRef.value).getText();
                        step.getClass();
                        if (step.length() > 0) {
                            // Mirrors the increase branch with subtraction: value 5 with step "3"
                            // becomes 2. The result may go below zero, and int arithmetic wraps
                            // past the int limits without an exception.
                            counter.value -= Integer.parseInt(((EditText) stepRef.value).getText().toString());
                        }
                    } else {
                        counter.value--;
                    }
                    ((TextView) valueRef.value).setText(String.valueOf(counter.value));
                } catch (Exception e) {
                    Toast.makeText(((View) rootRef.value).getContext(), counter.getString(NPFog.d(2130775036)), 0).show();
                }
                return;
            }
            default: {
                BaseNumberSet numberSet = (BaseNumberSet) this.checkBoxRef;
                Spinner sourceSpinner = (Spinner) this.inputRef;
                EditText input = (EditText) this.resultRef;
                TextView output = (EditText) this.errorRef;
                Spinner targetSpinner = (Spinner) this.fragment;
                // The source spinner position indexes baseDigits, so the spinner and the array
                // must list bases in the same order.
                String digits = numberSet.baseDigits[sourceSpinner.getSelectedItemPosition()];
                String entered = input.getText().toString();
                digits.getClass();
                entered.getClass();
                // every character of the input has to be a digit of the source base
                List parts = StringSearchKt.split(entered, new String[]{""}, 6);
                int size = parts.size();
                // The first part not found in the digit string sets an error on the input and
                // returns, so nothing is converted.
                for (int i = 0; i < size; i++) {
                    if (!StringSearchKt.contains(digits, (CharSequence) parts.get(i), false)) {
                        input.setError("Input Not Valid In This Base");
                        return;
                    }
                }
                try {
                    String number = input.getText().toString();
                    // Spinner positions become bases by adding 2, so position 0 means base 2 and
                    // position 14 means base 16. The input text is read again here after the
                    // check.
                    output.setText(com.bumptech.glide.c_2.b(sourceSpinner.getSelectedItemPosition() + 2,
                            targetSpinner.getSelectedItemPosition() + 2, number));
                } catch (Exception e) {
                    // A conversion failure appears as the input's error, using the exception's
                    // message, and the output keeps its previous text.
                    input.setError(e.getMessage());
                }
                return;
            }
        }
    }
}
