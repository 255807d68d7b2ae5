/*
 * Both callbacks are empty, so selecting or clearing an item has no effect beyond the spinner's
 * own display.
 */
package app.converter;

import android.view.View;
import android.widget.AdapterView;

/**
 * The direction spinner's listener of StringByteFragment. The fragment reads the selected position
 * when the convert button is clicked, so a selection needs no work here.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
