/*
 * Handles clicks on the buttons of a two-counter screen; the mode fixed at construction decides
 * whether a click adds to or subtracts from the fragment's firstValue or secondValue. Views are
 * reached through ViewRef holders whose value is read at click time. When the checkbox is ticked,
 * the step is the integer typed in the EditText; otherwise it is 1. The new count is written to
 * the count TextView, and any exception shows a short toast instead.
 */
package app.tools3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import common.ViewRef;
import np.NPFog;

public final class CounterClickListener implements View.OnClickListener {

    public final DualCounterFragment parent;
    public final ViewRef checkBox;
    public final ViewRef inputValue;
    public final ViewRef countText;
    public final ViewRef view;
    /**
     * 0 adds to firstValue, 1 subtracts from it, 2 adds to secondValue, and any other value
     * subtracts from secondValue.
     */
    public final int mode;

    public CounterClickListener(ViewRef checkbox, ViewRef editText, DualCounterFragment dualCounterFragment, ViewRef textView, ViewRef v, int structMode) {
        mode=structMode;
        this.checkBox = checkbox;
        this.inputValue = editText;
        this.parent = dualCounterFragment;
        this.countText = textView;
        this.view = v;
    }

    @Override
    public void onClick(View view) {
        ViewRef editText = inputValue;
        ViewRef textView = countText;
        switch (mode) {
            case 0:
                try {
                    if (((CheckBox) checkBox.value).isChecked()) {
                        CharSequence text = ((EditText) editText.value).getText();
                        text.getClass();
                        // Empty input leaves the counter unchanged but still rewrites its text;
                        // with something typed, e.g. firstValue 10 and "5", the result is 15.
                        if (text.length() > 0) {
                            // parseInt throws for text such as "abc", "1.5" or numbers outside int
                            // range; the exception comes before the assignment, so the counter
                            // keeps its old value and the catch shows the toast.
                            parent.firstValue += Integer.parseInt(((EditText) editText.value).getText().toString());
                        }

                    } else {
                        parent.firstValue++;
                    }
                    ((TextView) textView.value).setText(String.valueOf(parent.firstValue));
                } catch (Exception e) {
                    // The toast takes its context from the stored view rather than the clicked
                    // one; its text is a string resource of the fragment.
                    Toast.makeText(((View) this.view.value).getContext(), parent.getString(NPFog.d(2130775036)), Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                try {
                    if (((CheckBox) checkBox.value).isChecked()) {
                        CharSequence text = ((EditText) editText.value).getText();
                        text.getClass();
                        if (text.length() > 0) {
                            // Same as mode 0 but subtracting; int arithmetic wraps silently on
                            // overflow, e.g. Integer.MIN_VALUE minus 1 becomes Integer.MAX_VALUE.
                            parent.firstValue -= Integer.parseInt(((EditText) editText.value).getText().toString());
                        }

                    } else {
                        parent.firstValue--;
                    }
                    ((TextView)textView.value).setText(String.valueOf(parent.firstValue));
                } catch (Exception e) {
                    Toast.makeText(((View) this.view.value).getContext(), parent.getString(NPFog.d(2130775036)), Toast.LENGTH_SHORT).show();
                }
                break;

            case 2:
                try {
                    if (((CheckBox) checkBox.value).isChecked()) {
                        CharSequence text = ((EditText) editText.value).getText();
                        text.getClass();
                        if (text.length() > 0) {
                            // Mirrors mode 0, but updates secondValue.
                            parent.secondValue += Integer.parseInt(((EditText) editText.value).getText().toString());
                        }

                    } else {
                        parent.secondValue++;
                    }
                    ((TextView) textView.value).setText(String.valueOf(parent.secondValue));
                } catch (Exception e) {
                    Toast.makeText(((View) this.view.value).getContext(), parent.getString(NPFog.d(2130775036)), Toast.LENGTH_SHORT).show();
                }
                break;

            // Any mode other than 0, 1 or 2 lands here and subtracts from secondValue.
            default:
                try {
                    if (((CheckBox) checkBox.value).isChecked()) {
                        CharSequence text = ((EditText) editText.value).getText();
                        text.getClass();
                        if (text.length() > 0) {
                            parent.secondValue -= Integer.parseInt(((EditText) editText.value).getText().toString());
                        }

                    } else {
                        parent.secondValue--;
                    }
                    ((TextView) textView.value).setText(String.valueOf(parent.secondValue));
                } catch (Exception e) {
                    Toast.makeText(((View) this.view.value).getContext(), parent.getString(NPFog.d(2130775036)), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
