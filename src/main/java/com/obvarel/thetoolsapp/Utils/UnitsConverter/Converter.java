/*
 * Converts a value between two units of one measure by passing it through that measure's base
 * unit. The converter's own unit takes the value to base with toBase, and the target unit brings
 * it back with fromBase. Every unit is one UnitDefinition constant carrying its category, its
 * label and up to five numbers. The static block groups the constants into ALL, one list per
 * Category in declaration order, which also backs the index constructor. ALL is shared by every
 * converter, and a converter holds nothing else but its category and unit.
 */
package com.obvarel.thetoolsapp.Utils.UnitsConverter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The unit tables of the unit converter. Each unit goes to its category's base unit as
 * value * factor + offset (a reciprocal unit as factor / value), and comes back the same way.
 * A converter is built around the unit that values are given in.
 */
public class Converter {

    public enum Category {
        ENERGY, ANGLE, TEMPERATURE, COOKING, TIME, PREFIX, AREA, LENGTH, VOLUME, MASS, CURRENT, PRESSURE,
        VOLTAGE, ELECTRIC_CHARGE, FORCE, WORK, RESISTANCE, CAPACITANCE, SPEED, ACCELERATION, TORQUE, DATA,
        CSS_UNITS, DATATRANSFER, PIXELDENSITY, IMAGERESOLUTION, TYPOGRAPHY, SOUND, LUMINANCE, LUMINOUS_FLUX,
        TEMPERATURE_GRADIENT, CURRENCY
    }

    /** A unit's name and symbol, as the lists and labels show them. */
    public static final class UnitInfo {
        /**
         * The package-private constructor keeps creation inside this package; symbols need not be
         * unique, as "cup" and "gal" each name two units.
         */
        private final String unitName;
        private final String unitShort;

        UnitInfo(String unitName, String unitShort) {
            this.unitName = unitName;
            this.unitShort = unitShort;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitShort() {
            return unitShort;
        }
    }

    /**
     * Five ninths: the size of one Fahrenheit or Rankine degree in kelvin.
     */
    private static final double F = 5.0 / 9.0;
    /**
     * Kelvin value of 0 °C; the temperature offsets are built from it.
     */
    private static final double ZERO_C = 273.15;

    /** The units of every category, in the order the unit sheet lists them; the first two are a category's default pair. */
    public enum UnitDefinition {
        /**
         * Base: joule; 1 kWh is 3.6e6 J, the same as 1000 × 3600.
         */
        JOULE(Category.ENERGY, "Joule", "J", 1),
        KILOJOULE(Category.ENERGY, "Kilojoule", "kJ", 1e3),
        CALORIE(Category.ENERGY, "Calorie", "cal", 4.184),
        KILOCALORIE(Category.ENERGY, "Kilocalorie", "kcal", 4184),
        WATT_HOUR(Category.ENERGY, "Watt hour", "Wh", 3600),
        KILOWATT_HOUR(Category.ENERGY, "Kilowatt hour", "kWh", 3.6e6),
        ELECTRONVOLT(Category.ENERGY, "Electronvolt", "eV", 1.602176634e-19),
        BTU(Category.ENERGY, "British thermal unit", "BTU", 1055.05585262),

        /**
         * Base: degree; a radian is 180/π ≈ 57.2958 degrees, and a milliradian is a thousandth of
         * that, 0.18/π.
         */
        DEGREE(Category.ANGLE, "Degree", "°", 1),
        RADIAN(Category.ANGLE, "Radian", "rad", 180 / Math.PI),
        GRADIAN(Category.ANGLE, "Gradian", "grad", 0.9),
        MILLIRADIAN(Category.ANGLE, "Milliradian", "mrad", 0.18 / Math.PI),
        ARC_MINUTE(Category.ANGLE, "Minute of arc", "′", 1.0 / 60),
        ARC_SECOND(Category.ANGLE, "Second of arc", "″", 1.0 / 3600),
        TURN(Category.ANGLE, "Turn", "tr", 360),

        // Base: kelvin. The converter screen scales Rankine, Delisle, Newton, Réaumur and Rømer
        // results itself from kelvin or degrees Celsius, so those scales come back on that scale.
        CELSIUS(Category.TEMPERATURE, "Celsius", "°C", 1, ZERO_C),
        /**
         * 32 °F goes to base as 32 × 5/9 + 459.67 × 5/9 = 491.67 × 5/9 = 273.15 K, and fromBase
         * undoes exactly that, giving 32 back.
         */
        FAHRENHEIT(Category.TEMPERATURE, "Fahrenheit", "°F", F, 459.67 * F),
        /**
         * The base itself: factor 1 and no offset leave the value untouched both ways.
         */
        KELVIN(Category.TEMPERATURE, "Kelvin", "K", 1),
        /**
         * Seven-argument form: the value goes into base as value × 5/9, but shownFactor 1 and
         * shownOffset 0 make fromBase return the kelvin figure unchanged, so 491.67 °R gives
         * 273.15 K and then 273.15.
         */
        RANKINE(Category.TEMPERATURE, "Rankine", "°R", F, 0, 1, 0),
        /**
         * The scale runs backwards: 0 °De is 373.15 K, and 150 °De is −100 + 373.15 = 273.15 K; on
         * the way back fromBase subtracts 373.15, so 273.15 K gives −100.
         */
        DELISLE(Category.TEMPERATURE, "Delisle", "°De", -2.0 / 3, ZERO_C + 100, 1, ZERO_C + 100),
        /**
         * 33 °N × 100/33 + 273.15 = 373.15 K; fromBase subtracts 273.15, giving 100.
         */
        NEWTON1(Category.TEMPERATURE, "Newton", "°N", 100.0 / 33, ZERO_C, 1, ZERO_C),
        /**
         * 80 °Ré × 5/4 = 100, so 373.15 K; the way back is the same shift by 273.15 as for
         * NEWTON1.
         */
        REAUMUR(Category.TEMPERATURE, "Réaumur", "°Ré", 5.0 / 4, ZERO_C, 1, ZERO_C),
        /**
         * The offset moves the Rømer zero, 7.5 °Rø, onto 273.15 K as (v − 7.5) × 40/21 + 273.15,
         * so 60 °Rø gives 52.5 × 40/21 + 273.15 = 373.15 K.
         */
        ROMER(Category.TEMPERATURE, "Rømer", "°Rø", 40.0 / 21, ZERO_C - 7.5 * 40 / 21, 1, ZERO_C),

        /**
         * Base: millilitre, though CUPMETRIC is listed first; a US cup is 8 fluid ounces, 8 ×
         * 29.5735295625 = 236.5882365 ml.
         */
        CUPMETRIC(Category.COOKING, "Cup (metric)", "cup", 250),
        MILLILITRE_COOKING(Category.COOKING, "Millilitre", "ml", 1),
        CUP_US(Category.COOKING, "Cup (US)", "cup", 236.5882365),
        TABLESPOON(Category.COOKING, "Tablespoon", "tbsp", 15),
        TEASPOON(Category.COOKING, "Teaspoon", "tsp", 5),
        FLUID_OUNCE(Category.COOKING, "Fluid ounce (US)", "fl oz", 29.5735295625),
        PINT(Category.COOKING, "Pint (US)", "pt", 473.176473),
        QUART(Category.COOKING, "Quart (US)", "qt", 946.352946),
        LITRE_COOKING(Category.COOKING, "Litre", "l", 1000),

        SECOND(Category.TIME, "Second", "s", 1),
        MINUTE(Category.TIME, "Minute", "min", 60),
        MILLISECOND(Category.TIME, "Millisecond", "ms", 1e-3),
        MICROSECOND(Category.TIME, "Microsecond", "µs", 1e-6),
        NANOSECOND(Category.TIME, "Nanosecond", "ns", 1e-9),
        HOUR(Category.TIME, "Hour", "h", 3600),
        DAY(Category.TIME, "Day", "d", 86400),
        WEEK(Category.TIME, "Week", "wk", 604800),
        /**
         * A twelfth of YEAR: 31556952 / 12 = 2629746 s.
         */
        MONTH(Category.TIME, "Month", "mo", 2629746),
        /**
         * 365.2425 days × 86400 s = 31556952 s.
         */
        YEAR(Category.TIME, "Year", "yr", 31556952),

        /**
         * Base: ONE, the bare number. The prefixes are not listed in order of size, so list
         * position says nothing about magnitude; 5 KILO in GIGA is 5e3 / 1e9 = 5e-6.
         */
        ONE(Category.PREFIX, "Unit", "-", 1),
        KILO(Category.PREFIX, "Kilo", "k", 1e3),
        TERA(Category.PREFIX, "Tera", "T", 1e12),
        GIGA(Category.PREFIX, "Giga", "G", 1e9),
        MEGA(Category.PREFIX, "Mega", "M", 1e6),
        HECTO(Category.PREFIX, "Hecto", "h", 1e2),
        DECA(Category.PREFIX, "Deca", "da", 1e1),
        DECI(Category.PREFIX, "Deci", "d", 1e-1),
        CENTI(Category.PREFIX, "Centi", "c", 1e-2),
        MILLI(Category.PREFIX, "Milli", "m", 1e-3),
        MICRO(Category.PREFIX, "Micro", "µ", 1e-6),
        NANO(Category.PREFIX, "Nano", "n", 1e-9),
        PICO(Category.PREFIX, "Pico", "p", 1e-12),

        /**
         * Base: square metre; the imperial factors are the squares of the length factors, as
         * SQUARE_FOOT is 0.3048² = 0.09290304.
         */
        SQUARE_METRE(Category.AREA, "Square metre", "m²", 1),
        SQUARE_KILOMETRE(Category.AREA, "Square kilometre", "km²", 1e6),
        SQUARE_CENTIMETRE(Category.AREA, "Square centimetre", "cm²", 1e-4),
        SQUARE_MILLIMETRE(Category.AREA, "Square millimetre", "mm²", 1e-6),
        HECTARE(Category.AREA, "Hectare", "ha", 1e4),
        ACRE(Category.AREA, "Acre", "ac", 4046.8564224),
        SQUARE_MILE(Category.AREA, "Square mile", "mi²", 2589988.110336),
        SQUARE_YARD(Category.AREA, "Square yard", "yd²", 0.83612736),
        SQUARE_FOOT(Category.AREA, "Square foot", "ft²", 0.09290304),
        SQUARE_INCH(Category.AREA, "Square inch", "in²", 0.00064516),

        /**
         * Base: metre; 1 mile in kilometres is 1609.344 / 1000 = 1.609344.
         */
        METRE(Category.LENGTH, "Metre", "m", 1),
        KILOMETRE(Category.LENGTH, "Kilometre", "km", 1e3),
        CENTIMETRE(Category.LENGTH, "Centimetre", "cm", 1e-2),
        MILLIMETRE(Category.LENGTH, "Millimetre", "mm", 1e-3),
        MICROMETRE(Category.LENGTH, "Micrometre", "µm", 1e-6),
        NANOMETRE(Category.LENGTH, "Nanometre", "nm", 1e-9),
        MILE(Category.LENGTH, "Mile", "mi", 1609.344),
        YARD(Category.LENGTH, "Yard", "yd", 0.9144),
        FOOT(Category.LENGTH, "Foot", "ft", 0.3048),
        INCH(Category.LENGTH, "Inch", "in", 0.0254),
        NAUTICAL_MILE(Category.LENGTH, "Nautical mile", "NM", 1852),

        /**
         * Base: cubic metre. COOKING has its own litre and millilitre on a millilitre base, so
         * factors compare only within one category.
         */
        CUBIC_METRE(Category.VOLUME, "Cubic metre", "m³", 1),
        LITRE(Category.VOLUME, "Litre", "l", 1e-3),
        MILLILITRE(Category.VOLUME, "Millilitre", "ml", 1e-6),
        CUBIC_CENTIMETRE(Category.VOLUME, "Cubic centimetre", "cm³", 1e-6),
        CUBIC_FOOT(Category.VOLUME, "Cubic foot", "ft³", 0.028316846592),
        CUBIC_INCH(Category.VOLUME, "Cubic inch", "in³", 1.6387064e-5),
        GALLON_US(Category.VOLUME, "Gallon (US)", "gal", 3.785411784e-3),
        GALLON_UK(Category.VOLUME, "Gallon (UK)", "gal", 4.54609e-3),

        /**
         * Base: kilogram; OUNCE is a sixteenth of POUND, 0.45359237 / 16 = 0.028349523125, and
         * STONE is 14 pounds.
         */
        KILOGRAM(Category.MASS, "Kilogram", "kg", 1),
        GRAM(Category.MASS, "Gram", "g", 1e-3),
        MILLIGRAM(Category.MASS, "Milligram", "mg", 1e-6),
        TONNE(Category.MASS, "Tonne", "t", 1e3),
        POUND(Category.MASS, "Pound", "lb", 0.45359237),
        OUNCE(Category.MASS, "Ounce", "oz", 0.028349523125),
        STONE(Category.MASS, "Stone", "st", 6.35029318),
        CARAT(Category.MASS, "Carat", "ct", 2e-4),

        AMPERE(Category.CURRENT, "Ampere", "A", 1),
        MILLIAMPERE(Category.CURRENT, "Milliampere", "mA", 1e-3),
        MICROAMPERE(Category.CURRENT, "Microampere", "µA", 1e-6),
        KILOAMPERE(Category.CURRENT, "Kiloampere", "kA", 1e3),
        ABAMPERE(Category.CURRENT, "Abampere", "abA", 10),
        STATAMPERE(Category.CURRENT, "Statampere", "statA", 3.335640952e-10),

        /**
         * Base: pascal; TORR is a 760th of an atmosphere, 101325 / 760 ≈ 133.32237, close to but
         * not equal to MMHG.
         */
        PASCAL(Category.PRESSURE, "Pascal", "Pa", 1),
        KILOPASCAL(Category.PRESSURE, "Kilopascal", "kPa", 1e3),
        BAR(Category.PRESSURE, "Bar", "bar", 1e5),
        MILLIBAR(Category.PRESSURE, "Millibar", "mbar", 100),
        ATMOSPHERE(Category.PRESSURE, "Atmosphere", "atm", 101325),
        PSI(Category.PRESSURE, "Pound per square inch", "psi", 6894.757293168),
        TORR(Category.PRESSURE, "Torr", "Torr", 101325.0 / 760),
        MMHG(Category.PRESSURE, "Millimetre of mercury", "mmHg", 133.322387415),

        VOLT(Category.VOLTAGE, "Volt", "V", 1),
        MILLIVOLT(Category.VOLTAGE, "Millivolt", "mV", 1e-3),
        MICROVOLT(Category.VOLTAGE, "Microvolt", "µV", 1e-6),
        KILOVOLT(Category.VOLTAGE, "Kilovolt", "kV", 1e3),
        MEGAVOLT(Category.VOLTAGE, "Megavolt", "MV", 1e6),
        STATVOLT(Category.VOLTAGE, "Statvolt", "statV", 299.792458),
        ABVOLT(Category.VOLTAGE, "Abvolt", "abV", 1e-8),

        /**
         * Base: coulomb; 1000 mAh is 1000 × 3.6 = 3600 C, one AMPERE_HOUR.
         */
        COULOMB(Category.ELECTRIC_CHARGE, "Coulomb", "C", 1),
        MILLICOULOMB(Category.ELECTRIC_CHARGE, "Millicoulomb", "mC", 1e-3),
        MICROCOULOMB(Category.ELECTRIC_CHARGE, "Microcoulomb", "µC", 1e-6),
        NANOCOULOMB(Category.ELECTRIC_CHARGE, "Nanocoulomb", "nC", 1e-9),
        AMPERE_HOUR(Category.ELECTRIC_CHARGE, "Ampere hour", "Ah", 3600),
        MILLIAMPERE_HOUR(Category.ELECTRIC_CHARGE, "Milliampere hour", "mAh", 3.6),
        ELEMENTARY_CHARGE(Category.ELECTRIC_CHARGE, "Elementary charge", "e", 1.602176634e-19),
        FARADAY(Category.ELECTRIC_CHARGE, "Faraday", "F", 96485.33212),

        /**
         * Base: newton; KILOGRAM_FORCE is one kilogram under standard gravity, 9.80665 N.
         */
        NEWTON(Category.FORCE, "Newton", "N", 1),
        KILONEWTON(Category.FORCE, "Kilonewton", "kN", 1e3),
        DYNE(Category.FORCE, "Dyne", "dyn", 1e-5),
        POUND_FORCE(Category.FORCE, "Pound-force", "lbf", 4.4482216152605),
        KILOGRAM_FORCE(Category.FORCE, "Kilogram-force", "kgf", 9.80665),
        POUNDAL(Category.FORCE, "Poundal", "pdl", 0.138254954376),

        /**
         * Base: joule; this set is separate from ENERGY, so its joule has its own constant,
         * WORK_JOULE.
         */
        WORK_JOULE(Category.WORK, "Joule", "J", 1),
        NEWTON_METRE_WORK(Category.WORK, "Newton metre", "N·m", 1),
        KILOJOULE_WORK(Category.WORK, "Kilojoule", "kJ", 1e3),
        ERG(Category.WORK, "Erg", "erg", 1e-7),
        FOOT_POUND(Category.WORK, "Foot-pound", "ft·lbf", 1.3558179483314004),
        KILOGRAM_FORCE_METRE_WORK(Category.WORK, "Kilogram-force metre", "kgf·m", 9.80665),

        OHM(Category.RESISTANCE, "Ohm", "Ω", 1),
        MILLIOHM(Category.RESISTANCE, "Milliohm", "mΩ", 1e-3),
        KILOOHM(Category.RESISTANCE, "Kiloohm", "kΩ", 1e3),
        MEGAOHM(Category.RESISTANCE, "Megaohm", "MΩ", 1e6),
        GIGAOHM(Category.RESISTANCE, "Gigaohm", "GΩ", 1e9),
        ABOHM(Category.RESISTANCE, "Abohm", "abΩ", 1e-9),
        STATOHM(Category.RESISTANCE, "Statohm", "statΩ", 8.987551787e11),

        FARAD(Category.CAPACITANCE, "Farad", "F", 1),
        MILLIFARAD(Category.CAPACITANCE, "Millifarad", "mF", 1e-3),
        MICROFARAD(Category.CAPACITANCE, "Microfarad", "µF", 1e-6),
        NANOFARAD(Category.CAPACITANCE, "Nanofarad", "nF", 1e-9),
        PICOFARAD(Category.CAPACITANCE, "Picofarad", "pF", 1e-12),
        ABFARAD(Category.CAPACITANCE, "Abfarad", "abF", 1e9),
        STATFARAD(Category.CAPACITANCE, "Statfarad", "statF", 1.112650056e-12),

        /**
         * Base: metre per second; 100 km/h is 100 × (1/3.6) ≈ 27.78 m/s.
         */
        METRE_PER_SECOND(Category.SPEED, "Metre per second", "m/s", 1),
        KILOMETRE_PER_HOUR(Category.SPEED, "Kilometre per hour", "km/h", 1 / 3.6),
        MILE_PER_HOUR(Category.SPEED, "Mile per hour", "mph", 0.44704),
        FOOT_PER_SECOND(Category.SPEED, "Foot per second", "ft/s", 0.3048),
        KNOT(Category.SPEED, "Knot", "kn", 1852 / 3600.0),
        SPEED_OF_LIGHT(Category.SPEED, "Speed of light", "c", 299792458),

        /**
         * Base: m/s²; the speed-per-second units reuse the SPEED factors 1/3.6 and 0.44704.
         */
        METRE_PER_SECOND_SQUARED(Category.ACCELERATION, "Metre per second squared", "m/s²", 1),
        GAL(Category.ACCELERATION, "Gal", "Gal", 0.01),
        FOOT_PER_SECOND_SQUARED(Category.ACCELERATION, "Foot per second squared", "ft/s²", 0.3048),
        STANDARD_GRAVITY(Category.ACCELERATION, "Standard gravity", "g", 9.80665),
        KILOMETRE_PER_HOUR_SECOND(Category.ACCELERATION, "Kilometre per hour per second", "km/h/s", 1 / 3.6),
        MILE_PER_HOUR_SECOND(Category.ACCELERATION, "Mile per hour per second", "mph/s", 0.44704),

        /**
         * Base: newton metre; the same name and symbol also appear in WORK as NEWTON_METRE_WORK.
         */
        NEWTON_METRE(Category.TORQUE, "Newton metre", "N·m", 1),
        KILONEWTON_METRE(Category.TORQUE, "Kilonewton metre", "kN·m", 1e3),
        NEWTON_CENTIMETRE(Category.TORQUE, "Newton centimetre", "N·cm", 1e-2),
        POUND_FORCE_FOOT(Category.TORQUE, "Pound-force foot", "lbf·ft", 1.3558179483314004),
        POUND_FORCE_INCH(Category.TORQUE, "Pound-force inch", "lbf·in", 0.1129848290276167),
        KILOGRAM_FORCE_METRE(Category.TORQUE, "Kilogram-force metre", "kgf·m", 9.80665),
        DYNE_CENTIMETRE(Category.TORQUE, "Dyne centimetre", "dyn·cm", 1e-7),

        /**
         * Base: byte. Decimal units step by 1000 and KiB, MiB and GiB by 1024, so 1 GiB is
         * 1073741824 / 1e9 ≈ 1.0737 GB.
         */
        BYTE(Category.DATA, "Byte", "B", 1),
        KILOBYTE(Category.DATA, "Kilobyte", "kB", 1e3),
        BIT(Category.DATA, "Bit", "bit", 0.125),
        MEGABYTE(Category.DATA, "Megabyte", "MB", 1e6),
        GIGABYTE(Category.DATA, "Gigabyte", "GB", 1e9),
        TERABYTE(Category.DATA, "Terabyte", "TB", 1e12),
        KIBIBYTE(Category.DATA, "Kibibyte", "KiB", 1024),
        MEBIBYTE(Category.DATA, "Mebibyte", "MiB", 1048576),
        GIBIBYTE(Category.DATA, "Gibibyte", "GiB", 1073741824),

        /**
         * Base: pixel, at 96 to the CSS inch, so a point is 96/72 = 4/3 px; em and rem are fixed
         * at 16 px here.
         */
        PIXEL(Category.CSS_UNITS, "Pixel", "px", 1),
        POINT_CSS(Category.CSS_UNITS, "Point", "pt", 4.0 / 3),
        PICA_CSS(Category.CSS_UNITS, "Pica", "pc", 16),
        INCH_CSS(Category.CSS_UNITS, "Inch", "in", 96),
        CENTIMETRE_CSS(Category.CSS_UNITS, "Centimetre", "cm", 96 / 2.54),
        MILLIMETRE_CSS(Category.CSS_UNITS, "Millimetre", "mm", 96 / 25.4),
        EM(Category.CSS_UNITS, "Em (16 px)", "em", 16),
        REM(Category.CSS_UNITS, "Rem (16 px)", "rem", 16),

        /**
         * Base: bit per second, so the byte rates carry a factor of 8; 1 MB/s is 8e6 bit/s, or 8
         * Mbit/s.
         */
        BIT_PER_SECOND(Category.DATATRANSFER, "Bit per second", "bit/s", 1),
        KILOBIT_PER_SECOND(Category.DATATRANSFER, "Kilobit per second", "kbit/s", 1e3),
        MEGABIT_PER_SECOND(Category.DATATRANSFER, "Megabit per second", "Mbit/s", 1e6),
        GIGABIT_PER_SECOND(Category.DATATRANSFER, "Gigabit per second", "Gbit/s", 1e9),
        BYTE_PER_SECOND(Category.DATATRANSFER, "Byte per second", "B/s", 8),
        KILOBYTE_PER_SECOND(Category.DATATRANSFER, "Kilobyte per second", "kB/s", 8e3),
        MEGABYTE_PER_SECOND(Category.DATATRANSFER, "Megabyte per second", "MB/s", 8e6),
        GIGABYTE_PER_SECOND(Category.DATATRANSFER, "Gigabyte per second", "GB/s", 8e9),

        /**
         * Base: pixels per inch; 1 px/cm is 2.54 ppi, since an inch holds 2.54 cm.
         */
        PIXEL_PER_INCH(Category.PIXELDENSITY, "Pixel per inch", "ppi", 1),
        PIXEL_PER_CENTIMETRE(Category.PIXELDENSITY, "Pixel per centimetre", "px/cm", 2.54),
        PIXEL_PER_MILLIMETRE(Category.PIXELDENSITY, "Pixel per millimetre", "px/mm", 25.4),
        /**
         * Reciprocal: a pitch of 0.254 mm is 25.4 / 0.254 = 100 ppi, and fromBase applies the same
         * division, so 100 ppi gives 0.254 mm back.
         */
        DOT_PITCH_MILLIMETRE(Category.PIXELDENSITY, "Dot pitch (millimetre)", "mm", 25.4, true),
        /**
         * The same in micrometres: 254 µm is 25400 / 254 = 100 ppi.
         */
        DOT_PITCH_MICROMETRE(Category.PIXELDENSITY, "Dot pitch (micrometre)", "µm", 25400, true),

        PIXEL_COUNT(Category.IMAGERESOLUTION, "Pixel", "px", 1),
        MEGAPIXEL(Category.IMAGERESOLUTION, "Megapixel", "MP", 1e6),
        KILOPIXEL(Category.IMAGERESOLUTION, "Kilopixel", "kP", 1e3),
        GIGAPIXEL(Category.IMAGERESOLUTION, "Gigapixel", "GP", 1e9),

        /**
         * Base: point, at 72 to the inch; a CSS pixel is 72/96 = 0.75 pt, and a twip is a
         * twentieth of a point.
         */
        POINT(Category.TYPOGRAPHY, "Point", "pt", 1),
        PICA(Category.TYPOGRAPHY, "Pica", "pc", 12),
        PIXEL_TYPE(Category.TYPOGRAPHY, "Pixel", "px", 0.75),
        INCH_TYPE(Category.TYPOGRAPHY, "Inch", "in", 72),
        MILLIMETRE_TYPE(Category.TYPOGRAPHY, "Millimetre", "mm", 72 / 25.4),
        CENTIMETRE_TYPE(Category.TYPOGRAPHY, "Centimetre", "cm", 72 / 2.54),
        /**
         * 0.376065 mm turned into points through 72 / 25.4, about 1.066 pt; CICERO is twelve of
         * these.
         */
        DIDOT_POINT(Category.TYPOGRAPHY, "Didot point", "dd", 0.376065 * 72 / 25.4),
        CICERO(Category.TYPOGRAPHY, "Cicero", "cc", 12 * 0.376065 * 72 / 25.4),
        TWIP(Category.TYPOGRAPHY, "Twip", "twip", 0.05),

        /**
         * Base: decibel. These are level units that differ only by scale, so one factor is enough:
         * 1 Np is 20 / ln 10 ≈ 8.686 dB.
         */
        DECIBEL(Category.SOUND, "Decibel", "dB", 1),
        BEL(Category.SOUND, "Bel", "B", 10),
        NEPER(Category.SOUND, "Neper", "Np", 20 / Math.log(10)),

        /**
         * Base: cd/m²; a stilb is 1e4 cd/m², and a lambert is that divided by π.
         */
        CANDELA_PER_SQUARE_METRE(Category.LUMINANCE, "Candela per square metre", "cd/m²", 1),
        NIT(Category.LUMINANCE, "Nit", "nt", 1),
        STILB(Category.LUMINANCE, "Stilb", "sb", 1e4),
        LAMBERT(Category.LUMINANCE, "Lambert", "L", 1e4 / Math.PI),
        FOOT_LAMBERT(Category.LUMINANCE, "Foot-lambert", "fL", 3.4262590996),
        APOSTILB(Category.LUMINANCE, "Apostilb", "asb", 1 / Math.PI),
        CANDELA_PER_SQUARE_FOOT(Category.LUMINANCE, "Candela per square foot", "cd/ft²", 10.763910417),

        /**
         * Base: lumen; spherical candlepower is one candela over the whole sphere, 4π ≈ 12.566 lm.
         */
        LUMEN(Category.LUMINOUS_FLUX, "Lumen", "lm", 1),
        KILOLUMEN(Category.LUMINOUS_FLUX, "Kilolumen", "klm", 1e3),
        MILLILUMEN(Category.LUMINOUS_FLUX, "Millilumen", "mlm", 1e-3),
        CANDELA_STERADIAN(Category.LUMINOUS_FLUX, "Candela steradian", "cd·sr", 1),
        SPHERICAL_CANDLEPOWER(Category.LUMINOUS_FLUX, "Spherical candlepower", "scp", 4 * Math.PI),

        /**
         * Base: K/m. A gradient is a difference per length, so there are no offsets: 1 °F/ft is
         * (5/9) / 0.3048 ≈ 1.8227 K/m.
         */
        KELVIN_PER_METRE(Category.TEMPERATURE_GRADIENT, "Kelvin per metre", "K/m", 1),
        CELSIUS_PER_METRE(Category.TEMPERATURE_GRADIENT, "Celsius per metre", "°C/m", 1),
        CELSIUS_PER_CENTIMETRE(Category.TEMPERATURE_GRADIENT, "Celsius per centimetre", "°C/cm", 100),
        FAHRENHEIT_PER_FOOT(Category.TEMPERATURE_GRADIENT, "Fahrenheit per foot", "°F/ft", F / 0.3048),
        FAHRENHEIT_PER_INCH(Category.TEMPERATURE_GRADIENT, "Fahrenheit per inch", "°F/in", F / 0.0254),
        KELVIN_PER_KILOMETRE(Category.TEMPERATURE_GRADIENT, "Kelvin per kilometre", "K/km", 1e-3);

        /**
         * Decides which list of ALL the unit joins in the static block.
         */
        public final Category category;
        public final UnitInfo UNIT;
        /**
         * Base units per one of this unit on the way in; for a reciprocal unit, the numerator of
         * both divisions.
         */
        private final double factor;
        /**
         * Added after scaling on the way in; non-zero only for Celsius, Fahrenheit and the scales
         * declared with seven arguments.
         */
        private final double offset;
        /**
         * True only for the two dot pitch units; toBase and fromBase then ignore offset and the
         * shown pair.
         */
        private final boolean reciprocal;
        // how a base value comes back to this unit: (base - shownOffset) / shownFactor
        private final double shownFactor;
        private final double shownOffset;

        /**
         * The only form that lets fromBase undo something other than what toBase does; with
         * shownFactor equal to factor and shownOffset equal to offset, the two are exact inverses.
         */
        UnitDefinition(Category category, String name, String symbol, double factor, double offset, double shownFactor, double shownOffset) {
            this.category = category;
            this.UNIT = new UnitInfo(name, symbol);
            this.factor = factor;
            this.offset = offset;
            this.reciprocal = false;
            this.shownFactor = shownFactor;
            this.shownOffset = shownOffset;
        }

        UnitDefinition(Category category, String name, String symbol, double factor, double offset) {
            // The same pair both ways, so fromBase(toBase(v)) is v up to rounding: (v × f + o − o)
            // / f.
            this(category, name, symbol, factor, offset, factor, offset);
        }

        UnitDefinition(Category category, String name, String symbol, double factor) {
            this(category, name, symbol, factor, 0, factor, 0);
        }

        /** A unit that is inversely proportional to the base unit: base = factor / value. */
        UnitDefinition(Category category, String name, String symbol, double factor, boolean reciprocal) {
            this.category = category;
            this.UNIT = new UnitInfo(name, symbol);
            this.factor = factor;
            this.offset = 0;
            this.reciprocal = reciprocal;
            this.shownFactor = factor;
            this.shownOffset = 0;
        }

        double toBase(double value) {
            // With CELSIUS at 25 this gives 25 × 1 + 273.15 = 298.15 K.
            return reciprocal ? factor / value : value * factor + offset;
        }

        double fromBase(double value) {
            // Uses the shown pair, not factor and offset. The reciprocal path divides by the base
            // value, so 0 ppi into a dot pitch gives Infinity.
            return reciprocal ? factor / value : (value - shownOffset) / shownFactor;
        }
    }

    /**
     * Filled once when the class loads, and read by the index constructor and
     * getAllUnitDefinitions.
     */
    private static final HashMap<Category, ArrayList<UnitDefinition>> ALL = new HashMap<>();

    static {
        // Lists go in first, so every category maps to a list even with no units; CURRENCY has
        // none, so its list stays empty.
        for (Category category : Category.values()) {
            ALL.put(category, new ArrayList<>());
        }
        // values() follows declaration order, so each list keeps the enum's order, and that order
        // is what the indexes count.
        for (UnitDefinition unit : UnitDefinition.values()) {
            ALL.get(unit.category).add(unit);
        }
    }

    private final Category category;
    /**
     * The unit convert always starts from.
     */
    private final UnitDefinition unit;

    /** Values given to convert are in unit, one of category's units. */
    public Converter(Category category, UnitDefinition unit) {
        this.category = category;
        this.unit = unit;
    }

    /** Values are in the category's unit at that index of its list. */
    public Converter(Category category, int index) {
        // The index counts from 0 within the category's list, so LENGTH 1 is KILOMETRE. An index
        // outside the list, including any index into CURRENCY's empty list, throws
        // IndexOutOfBoundsException.
        this(category, ALL.get(category).get(index));
    }

    /** Every category's units, in list order. */
    public HashMap<Category, ArrayList<UnitDefinition>> getAllUnitDefinitions() {
        // Returns the shared static map itself, so a caller's change to it is seen by every
        // converter and by the index constructor.
        return ALL;
    }

    /** value, given in this converter's unit, in the unit to. */
    public double convert(double value, UnitDefinition to) {
        // Goes through base in two steps: 5 miles in kilometres is 5 × 1609.344 = 8046.72 m, then
        // 8046.72 / 1000 = 8.04672 km.
        return to.fromBase(unit.toBase(value));
    }
}
