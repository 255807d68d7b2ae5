/*
 * Updates a label whenever the spinner it listens to changes. The label shows the owner's
 * baseDigits entry for the chosen position after a replace and trim step. Positions stay within
 * baseDigits only while the spinner's list matches baseNames.
 */
package app.ui.text;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import strings.StringEqualsKt;
import strings.StringSearchKt;

public final class BaseSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final TextView output;

    public final BaseNumberSet owner;

    public BaseSpinnerListener(TextView output, BaseNumberSet owner) {
        this.output = output;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String description = StringSearchKt.trim(StringEqualsKt.replace(owner.baseDigits[position], "", " ")).toString();
        output.setText(description);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
