/*
 * Builds the unit list of each converter category. Every public method hands its category to
 * unitsOf, which walks Converter.UnitDefinition in declaration order and keeps the units of that
 * category, so each list follows the converter's own table and needs no entries here.
 */
package units;

import android.content.Context;

import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter;

import java.util.ArrayList;

/**
 * Unit lists of the tool catalogue, taken from the converter's tables: each array holds the
 * symbols of one category followed by their names in the same order.
 */
public final class UnitCatalog {
    public UnitCatalog(Context context) {
    }

    public static String[] accelerationUnits() {
        return unitsOf(Converter.Category.ACCELERATION);
    }

    public static String[] torqueUnits() {
        return unitsOf(Converter.Category.TORQUE);
    }

    public static String[] dataUnits() {
        return unitsOf(Converter.Category.DATA);
    }

    public static String[] dataTransferUnits() {
        return unitsOf(Converter.Category.DATATRANSFER);
    }

    public static String[] pixelDensityUnits() {
        return unitsOf(Converter.Category.PIXELDENSITY);
    }

    public static String[] imageResolutionUnits() {
        return unitsOf(Converter.Category.IMAGERESOLUTION);
    }

    public static String[] typographyUnits() {
        return unitsOf(Converter.Category.TYPOGRAPHY);
    }

    public static String[] soundUnits() {
        return unitsOf(Converter.Category.SOUND);
    }

    public static String[] luminanceUnits() {
        return unitsOf(Converter.Category.LUMINANCE);
    }

    public static String[] luminousFluxUnits() {
        return unitsOf(Converter.Category.LUMINOUS_FLUX);
    }

    public static String[] temperatureGradientUnits() {
        return unitsOf(Converter.Category.TEMPERATURE_GRADIENT);
    }

    private static String[] unitsOf(Converter.Category category) {
        ArrayList<String> symbols = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (Converter.UnitDefinition unit : Converter.UnitDefinition.values()) {
            if (unit.category == category) {
                symbols.add(unit.UNIT.getUnitShort());
                names.add(unit.UNIT.getUnitName());
            }
        }
        // Names follow all the symbols: a category of 3 units gives 6 entries, with symbol i at
        // index i and its name at index i + 3. A category with no units gives an empty array.
        symbols.addAll(names);
        // toArray with an empty array allocates one of the right size.
        return symbols.toArray(new String[0]);
    }
}
