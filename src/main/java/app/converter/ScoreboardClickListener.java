/*
 * Handles taps for two unrelated screens, chosen by the action code. Codes 0 and 1 step a
 * SimpleCounterFragment's counter up or down, and any other code validates a number and converts
 * it between bases for a BaseConverterFragment. The five Object fields are shared slots whose
 * contents depend on the constructor used. The first constructor fills them with ViewRef holders
 * and the counter fragment; the second fills them with the converter fragment, two spinners and
 * two text fields, and fixes the code at 2. Each branch casts the slots back to the types its
 * constructor stored.
 */
package app.converter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.devtools.fragments.BaseConverterFragment;
import com.obvarel.thetoolsapp.R;
import runtime.ViewRef;
import strings.MiscHelper;

import java.util.List;

public final class ScoreboardClickListener implements View.OnClickListener {
    public ScoreboardClickListener(ViewRef _customValue, ViewRef _EditText, SimpleCounterFragment simpleCounterFragment, ViewRef counterRef, ViewRef rootRef, int action) {
            this.action = action;
            this.checkBoxHolder = _customValue;
            this.amountHolder = _EditText;
            this.owner = simpleCounterFragment;
            this.displayHolder = counterRef;
            // The root holder in errorHolder is read only for the context of the error toast.
            this.errorHolder = rootRef;
        }

    public ScoreboardClickListener(BaseConverterFragment baseConverterFragment, Spinner spinner1,
            EditText fromValue, EditText toValue,
            Spinner spinner2) {
            this.action = 2;
            this.checkBoxHolder = baseConverterFragment;
            this.amountHolder = spinner1;
            this.displayHolder = fromValue;
            this.errorHolder = toValue;
            this.owner = spinner2;
        }

    public final int action;
    public final Object checkBoxHolder;
    public final Object amountHolder;
    public final Object owner;
    public final Object displayHolder;
    public final Object errorHolder;

    @Override
    public void onClick(View v) {

        switch(action) {
            case 0: // increase the counter by one or by the custom value
                try {
                    // With the custom-value box checked, the typed amount is added. An empty field
                    // adds nothing but still redraws the display, and an unchecked box adds
                    // exactly one. Text that is not a valid int, including numbers beyond the int
                    // range, lands in the catch and shows the invalid-number toast. A valid amount
                    // that pushes the sum past Integer.MAX_VALUE wraps silently.
                    if (((CheckBox) ((ViewRef) checkBoxHolder).view).isChecked()) {
                        if (((EditText) ((ViewRef) amountHolder).view).getText().length() > 0) {
                            ((SimpleCounterFragment) owner).counterValue +=
                                    Integer.parseInt(((EditText) ((ViewRef) amountHolder).view).getText().toString());
                        }
                    } else {
                        ((SimpleCounterFragment) owner).counterValue++;
                    }
                    ((TextView) ((ViewRef) displayHolder).view).setText(String.valueOf(((SimpleCounterFragment) owner).counterValue));
                } catch (Exception e) {
                    Toast.makeText(((android.view.View) ((ViewRef) errorHolder).view).getContext(), ((SimpleCounterFragment) owner).getString(R.string.invalid_number), Toast.LENGTH_SHORT).show();
                }
                break;

            case 1: // decrease the counter by one or by the custom value
                try {
                    // Mirrors the increase branch with subtraction, with the same empty,
                    // unparseable and wrap-around cases.
                    if (((CheckBox) ((ViewRef) checkBoxHolder).view).isChecked()) {
                        if (((EditText) ((ViewRef) amountHolder).view).getText().length() > 0) {
                            ((SimpleCounterFragment) owner).counterValue -=
                                    Integer.parseInt(((EditText) ((ViewRef) amountHolder).view).getText().toString());
                        }
                    } else {
                        ((SimpleCounterFragment) owner).counterValue--;
                    }
                    ((TextView) ((ViewRef) displayHolder).view).setText(String.valueOf(((SimpleCounterFragment) owner).counterValue));
                } catch (Exception e) {
                    Toast.makeText(((android.view.View) ((ViewRef) errorHolder).view).getContext(), ((SimpleCounterFragment) owner).getString(R.string.invalid_number), Toast.LENGTH_SHORT).show();
                }
                break;

            default: // Number System Converter
                BaseConverterFragment baseConverterFragment = (BaseConverterFragment) checkBoxHolder;
                Spinner fromSpinner = (Spinner) amountHolder;
                EditText fromValue = (EditText) displayHolder;
                EditText toValue = (EditText) errorHolder;
                Spinner toSpinner = (Spinner) owner;

                // The source spinner position indexes baseDigits directly, so baseDigits needs an
                // entry for every position.
                String digits = baseConverterFragment.baseDigits[fromSpinner.getSelectedItemPosition()];
                String input = fromValue.getText().toString();

                // every character of the input must be a digit of the source base
                List stringList = MiscHelper.split(input, new String[]{""}, 6);

                for (Object element : stringList) {

                    // The first character not found among the source digits puts an error on the
                    // input and returns, leaving the output unchanged.
                    if (!MiscHelper.contains(digits, (CharSequence) element, false)) {
                        fromValue.setError("Input Not Valid In This Base");
                        return;
                    }
                }


                try {
                    final String baseValue = fromValue.getText().toString();
                    // Each spinner position plus two is passed as the base, so position 0 means 2,
                    // position 8 means 10 and position 14 means 16.
                    String converted = NumberBaseConverter.convert(fromSpinner.getSelectedItemPosition() + 2, toSpinner.getSelectedItemPosition() + 2, baseValue);
                    toValue.setText(converted);
                } catch (Exception e) {
                    // A failed conversion shows the exception's message on the input field and
                    // leaves the output unchanged.
                    fromValue.setError(e.getMessage());
                }

                break;
        }
    }
}
