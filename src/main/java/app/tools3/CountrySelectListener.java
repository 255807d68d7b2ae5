/*
 * Copies a spinner's selected country label into the converter fragment: mode 0 sets sourceCountry
 * and any other mode sets targetCountry.
 */
package app.tools3;

import android.view.View;
import android.widget.AdapterView;

public final class CountrySelectListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final ConverterFragment fragment;

    public CountrySelectListener(ConverterFragment converterFragment, int i) {
        this.mode = i;
        this.fragment = converterFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                ConverterFragment converterFragment = this.fragment;
                // The position indexes countryNames directly, which works because the spinners'
                // adapter is built on that same list.
                Object item = converterFragment.countryNames.get(position);
                converterFragment.sourceCountry = (String) item;
                return;
            default:
                ConverterFragment converterFragment2 = this.fragment;
                Object item2 = converterFragment2.countryNames.get(position);
                converterFragment2.targetCountry = (String) item2;
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
    }
}
