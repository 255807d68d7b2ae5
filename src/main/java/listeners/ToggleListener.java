/*
 * onItemSelected works straight on the fragment's fields: it looks the unit up, writes the label
 * and target, then saves and recomputes.
 */
package listeners;

import app.calculator2.UnitConverterFragment;
import app.dialogs.OnItemSelectedListener;

import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter;

/**
 * Listener of UnitConverterFragment's target-unit sheet (mode 17, the one the screen builds): the
 * picked position becomes the target unit, then its label, the saved pair and the result follow.
 */
public final class ToggleListener implements OnItemSelectedListener {
    public final Object target;
    public final int mode;

    public ToggleListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(int position) {
        // The quantity field picks the list of units, and position must be a valid index into it,
        // or get throws.
        UnitConverterFragment fragment = (UnitConverterFragment) target;
        // The position indexes the quantity's unit list, the same list the sheet shows.
        Converter.UnitDefinition unit = fragment.converter.getAllUnitDefinitions().get(fragment.quantity).get(position);
        // A unit with name Metre and short form m shows as "Metre (m)".
        fragment.toLabel.setText(unit.UNIT.getUnitName() + " (" + unit.UNIT.getUnitShort() + ")");
        fragment.toUnit = unit;
        // The converter is built on the source unit only, so it stays as it is.
        fragment.savePreferences();
        // This runs last, after toUnit is set, so the result uses the new target.
        fragment.updateResult();
    }
}
