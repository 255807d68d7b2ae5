/*
 * Supplies a spinner selection listener whose two callbacks are empty, so selecting or clearing an
 * item triggers nothing.
 */
package app.tools3;

import android.view.View;
import android.widget.AdapterView;

public class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Do nothing
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }
}
