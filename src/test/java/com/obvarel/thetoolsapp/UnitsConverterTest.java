/*
 * Tests the unit converter in two ways. The first goes through the Temperature tool screen: digits
 * are entered with its keypad buttons and a target unit is picked from its dialog list. The second
 * uses Converter directly: it is built from a category and a source unit, and convert(value,
 * target) gives the value in the target unit. The direct checks cover each kind of conversion:
 * plain factors, offset scales and reciprocal units.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter;
import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter.Category;
import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter.UnitDefinition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UnitsConverterTest {

    @Test
    public void temperatureToolConvertsTypedDegrees() {
        ToolScreen screen = ToolScreen.open(3, 2, "Temperature");
        assertEquals("Celsius (°C)", screen.text("tv_converter_from_unit"));
        // Keys 1, 0, 0 enter 100, and the result shows 212.00, because 100 °C is 212 °F, given to
        // two decimals.
        screen.click("one").click("zero").click("zero");
        assertEquals("212.00", screen.text("tv_converter_to_number"));
        // Two backspaces leave 1 and the sign key makes it -1, and -1 × 9/5 + 32 = 30.2.
        screen.click("backspaceOnClick").click("backspaceOnClick").click("negativeOnClick");
        assertEquals("30.20", screen.text("tv_converter_to_number"));
        // a lone minus sign, left after backspacing, is no number yet; picking a unit keeps it
        screen.type("tv_converter_from_number", "-").click("toUnitOnclick");
        // The latest dialog's unit list is laid out at an exact 1080 by 1920 px so that its view
        // holders exist. Position 2 is Kelvin, as the check below shows.
        RecyclerView units = ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.lsy);
        units.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        units.layout(0, 0, 1080, 1920);
        units.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Kelvin (K)", screen.text("tv_converter_to_unit"));
    }

    @Test
    public void eachFamilyOfUnitsConverts() {
        // linear factors
        assertEquals(1609.344, new Converter(Category.LENGTH, UnitDefinition.MILE).convert(1, UnitDefinition.METRE), 1e-9);
        // 1 megabyte per second is 1,000,000 bytes × 8 bits = 8e6 bit/s, so megabytes are decimal
        // here.
        assertEquals(8e6, new Converter(Category.DATATRANSFER, UnitDefinition.MEGABYTE_PER_SECOND).convert(1, UnitDefinition.BIT_PER_SECOND), 1e-6);
        // offsets, there and back
        assertEquals(100, new Converter(Category.TEMPERATURE, UnitDefinition.FAHRENHEIT).convert(212, UnitDefinition.CELSIUS), 1e-9);
        assertEquals(-459.67, new Converter(Category.TEMPERATURE, UnitDefinition.KELVIN).convert(0, UnitDefinition.FAHRENHEIT), 1e-9);
        // the scales that the screen finishes itself come out in kelvin or degrees Celsius
        assertEquals(10, new Converter(Category.TEMPERATURE, UnitDefinition.RANKINE).convert(18, UnitDefinition.KELVIN), 1e-9);
        assertEquals(0, new Converter(Category.TEMPERATURE, UnitDefinition.DELISLE).convert(150, UnitDefinition.CELSIUS), 1e-9);
        assertEquals(-100, new Converter(Category.TEMPERATURE, UnitDefinition.CELSIUS).convert(0, UnitDefinition.DELISLE), 1e-9);
        // reciprocal units
        assertEquals(0.1, new Converter(Category.PIXELDENSITY, UnitDefinition.PIXEL_PER_INCH).convert(254, UnitDefinition.DOT_PITCH_MILLIMETRE), 1e-12);
        // 25400 µm per inch / 264.583333333 µm = 96 px per inch.
        assertEquals(96, new Converter(Category.PIXELDENSITY, UnitDefinition.DOT_PITCH_MICROMETRE).convert(264.583333333, UnitDefinition.PIXEL_PER_INCH), 1e-6);
    }
}
