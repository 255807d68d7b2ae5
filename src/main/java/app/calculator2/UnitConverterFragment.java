/*
 * Runs a unit-conversion screen for one measurement category, picked by an integer tool_id from
 * the launching intent. That integer indexes two parallel arrays, one of display titles and one of
 * converter categories. onCreateView resolves the category and restores or defaults the from/to
 * unit pair from shared preferences. It then binds the layout's views and attaches listener
 * objects to the keypad, the two unit containers and the two unit-chooser sheets. updateResult
 * reads inputView, converts the number and writes a two-decimal result into resultView.
 * savePreferences stores the current pair under category-specific keys. Both rely on fields that
 * onCreateView assigns, so they can only run after the view is created.
 */
package app.calculator2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialogs.UnitsChooserBottomSheet;
import app.delegate.TypedDelegate;

import checks.NullChecks;

import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter;

import kotlin.ranges.CharRange;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import np.NPFog;

import listeners.ToggleListener;

import collections.StringArrayView;

/**
 * Holds the selected category, unit pair, converter and view references as public mutable fields,
 * so listener objects built with this fragment can reach them directly.
 */
public final class UnitConverterFragment extends Fragment {
    public String lastUnitName;
    /**
     * Index into both unitNames and quantities, so it must stay in the range 0 to 30; index 2 is
     * the temperature entry that updateResult treats specially.
     */
    public int toolId;
    public ImageView backspaceButton;
    public TextView button0;
    public TextView button1;
    public TextView button2;
    public TextView button3;
    public TextView button4;
    public TextView button5;
    public TextView button6;
    public TextView button7;
    public TextView button8;
    public TextView button9;
    public TextView button00;
    public ImageView clearButton;
    public TextView fromLabel;
    public TextView toLabel;
    public TextView inputView;
    public ImageView negativeButton;
    public TextView pointButton;
    public TextView resultView;
    /**
     * Assigned in onCreateView and read by both onCreateView and savePreferences to load and store
     * the per-category unit pair.
     */
    public SharedPreferences preferences;
    public RelativeLayout toUnitsContainer;
    public RelativeLayout fromUnitsContainer;
    /**
     * Two separate chooser sheets get the same title and unit list, one for each side of the
     * conversion, and each gets its own listener.
     */
    public UnitsChooserBottomSheet fromUnitsFragment;
    public UnitsChooserBottomSheet toUnitsFragment;
    public ImageView swapButton;
    /**
     * Display titles kept in the same order as quantities, so the same toolId gives a category and
     * its matching sheet title; both hold 31 entries.
     */
    public final ArrayList unitNames = new ArrayList<String>(
            new StringArrayView(new String[]{"Energy", "Angle", "Temperature", "Cooking", "Time", "Prefix",
                    "Area", "Length", "Volume", "Mass", "Current", "Pressure", "Voltage", "Electric charge", "Force", "Work", "Resistance", "Capacitance", "Speed", "Acceleration", "Torque", "Data", "Design units", "Data transfer", "Pixel density", "Image resolution", "Typography", "Sound", "Luminance", "Luminous flux", "Temperature gradient",}, true));
    public final Converter.Category[] quantities = {Converter.Category.ENERGY, Converter.Category.ANGLE, Converter.Category.TEMPERATURE, Converter.Category.COOKING, Converter.Category.TIME, Converter.Category.PREFIX, Converter.Category.AREA, Converter.Category.LENGTH, Converter.Category.VOLUME, Converter.Category.MASS, Converter.Category.CURRENT, Converter.Category.PRESSURE, Converter.Category.VOLTAGE, Converter.Category.ELECTRIC_CHARGE, Converter.Category.FORCE, Converter.Category.WORK, Converter.Category.RESISTANCE, Converter.Category.CAPACITANCE, Converter.Category.SPEED, Converter.Category.ACCELERATION, Converter.Category.TORQUE, Converter.Category.DATA, Converter.Category.CSS_UNITS, Converter.Category.DATATRANSFER, Converter.Category.PIXELDENSITY, Converter.Category.IMAGERESOLUTION, Converter.Category.TYPOGRAPHY, Converter.Category.SOUND, Converter.Category.LUMINANCE, Converter.Category.LUMINOUS_FLUX, Converter.Category.TEMPERATURE_GRADIENT};
    /**
     * Field defaults point at the cooking entry and a cup unit, but onCreateView replaces
     * quantity, units and converter before any conversion runs.
     */
    public Converter.Category quantity = this.quantities[3];
    public Converter.UnitDefinition fromUnit = Converter.UnitDefinition.CUPMETRIC;
    public Converter.UnitDefinition toUnit = Converter.UnitDefinition.CUPMETRIC;
    public Converter converter = new Converter(this.quantity, this.fromUnit);

    public UnitConverterFragment() {
        new CharRange('0', '9');
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(NPFog.d(2132740770), container, false);
        Activity activity = getActivity();
        Intent intent;
        // The category comes from the hosting activity's intent; when tool_id is absent, toolId
        // keeps its current value, which is 0 on a new instance.
        if (activity != null) {
            intent = activity.getIntent();
        } else {
            intent = null;
        }
        if (intent.hasExtra("tool_id")) {
            Activity toolActivity = getActivity();
            Intent toolIntent;
            if (toolActivity != null) {
                toolIntent = toolActivity.getIntent();
            } else {
                toolIntent = null;
            }
            this.toolId = toolIntent.getIntExtra("tool_id", 0);
        }
        // An id outside 0 to 30 throws ArrayIndexOutOfBoundsException here, before any view is
        // bound.
        this.quantity = this.quantities[this.toolId];
        Context context = this.getContext();
        SharedPreferences sharedPreferences;
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE; the same "prefs" file is written again by
            // savePreferences.
            sharedPreferences = context.getSharedPreferences("prefs", 0);
        } else {
            sharedPreferences = null;
        }
        this.preferences = sharedPreferences;
        // This converter is only used to fetch the unit list for the category; it is rebuilt below
        // with the chosen from unit.
        Converter conversion = new Converter(this.quantity, 0);
        Locale locale = Locale.US;
        this.converter = conversion;
        // The default pair is the first and second unit listed for the category, so every category
        // needs at least two units.
        this.fromUnit = (Converter.UnitDefinition) ((ArrayList) this.converter.getAllUnitDefinitions().get(this.quantity)).get(0);
        this.toUnit = (Converter.UnitDefinition) ((ArrayList) this.converter.getAllUnitDefinitions().get(this.quantity)).get(1);
        this.fromUnitsContainer = (RelativeLayout) view.findViewById(NPFog.d(2132281408));
        this.toUnitsContainer = (RelativeLayout) view.findViewById(NPFog.d(2132283119));
        this.fromLabel = (TextView) view.findViewById(NPFog.d(2132283014));
        this.toLabel = (TextView) view.findViewById(NPFog.d(2132283035));
        this.inputView = (TextView) view.findViewById(NPFog.d(2132283008));
        this.resultView = (TextView) view.findViewById(NPFog.d(2132283013));
        SharedPreferences fromPreferences = this.preferences;
        if (fromPreferences == null) {
            NullChecks.e("sharedPreferences");
            throw (RuntimeException) null;
        }
        // Keys are the category's string form followed by _FROM or _TO, matching what
        // savePreferences writes, so each category remembers its own pair.
        String savedFrom = fromPreferences.getString(this.quantity + "_FROM", (String) null);
        SharedPreferences toPreferences = this.preferences;
        if (toPreferences == null) {
            NullChecks.e("sharedPreferences");
            throw (RuntimeException) null;
        }
        String savedTo = toPreferences.getString(this.quantity + "_TO", (String) null);

        // Both saved names must exist; if only one was stored, the saved pair is ignored and the
        // defaults are used.
        if (savedFrom != null && savedTo != null) {
            try {
                Converter.UnitDefinition savedFromUnit = Converter.UnitDefinition.valueOf(savedFrom);
                Converter.UnitDefinition savedToUnit = Converter.UnitDefinition.valueOf(savedTo);
                this.fromUnit = savedFromUnit;
                this.toUnit = savedToUnit;
                // The converter is rebuilt with the restored from unit, the same pairing the
                // default branches use, and both labels show "name (short)".
                this.converter = new Converter(this.quantity, this.fromUnit);
                this.fromLabel.setText(savedFromUnit.UNIT.getUnitName() + " (" + savedFromUnit.UNIT.getUnitShort() + ")");
                this.toLabel.setText(savedToUnit.UNIT.getUnitName() + " (" + savedToUnit.UNIT.getUnitShort() + ")");
            } catch (IllegalArgumentException e) {
                // Stored unit names are no longer valid: fall back to the defaults
                this.fromUnit = (Converter.UnitDefinition) ((ArrayList) this.converter.getAllUnitDefinitions().get(this.quantity)).get(0);
                this.toUnit = (Converter.UnitDefinition) ((ArrayList) this.converter.getAllUnitDefinitions().get(this.quantity)).get(1);
                this.converter = new Converter(this.quantity, this.fromUnit);
                this.fromLabel.setText(this.fromUnit.UNIT.getUnitName() + " (" + this.fromUnit.UNIT.getUnitShort() + ")");
                this.toLabel.setText(this.toUnit.UNIT.getUnitName() + " (" + this.toUnit.UNIT.getUnitShort() + ")");
            }
        } else {
            // First run for this category, or nothing saved yet: the first two listed units become
            // the default pair.
            this.fromUnit = (Converter.UnitDefinition) ((ArrayList) this.converter.getAllUnitDefinitions().get(this.quantity)).get(0);
            this.toUnit = (Converter.UnitDefinition) ((ArrayList) this.converter.getAllUnitDefinitions().get(this.quantity)).get(1);
            this.converter = new Converter(this.quantity, this.fromUnit);
            this.fromLabel.setText(this.fromUnit.UNIT.getUnitName() + " (" + this.fromUnit.UNIT.getUnitShort() + ")");
            this.toLabel.setText(this.toUnit.UNIT.getUnitName() + " (" + this.toUnit.UNIT.getUnitShort() + ")");
        }

        // Runs once with whatever text inputView starts with; an empty input leaves resultView
        // untouched.
        this.updateResult();
        // The sheet title comes from unitNames at the same toolId used to pick quantity, so title
        // and unit list describe the same category.
        String fromTitle = (String) this.unitNames.get(this.toolId);
        ArrayList fromDataSet = (ArrayList) this.converter.getAllUnitDefinitions().get(this.quantity);
        UnitsChooserBottomSheet fromSheet = new UnitsChooserBottomSheet();
        Bundle fromArgs = new Bundle();
        fromArgs.putString("ii", fromTitle);
        // The unit list goes into the arguments as a Serializable, so the sheet receives its data
        // through the Bundle rather than through a field.
        fromArgs.putSerializable("dataSet", fromDataSet);
        fromSheet.setArguments(fromArgs);
        this.fromUnitsFragment = fromSheet;
        String toTitle = (String) this.unitNames.get(this.toolId);
        ArrayList toDataSet = (ArrayList) this.converter.getAllUnitDefinitions().get(this.quantity);
        UnitsChooserBottomSheet toSheet = new UnitsChooserBottomSheet();
        Bundle toArgs = new Bundle();
        toArgs.putString("ii", toTitle);
        toArgs.putSerializable("dataSet", toDataSet);
        toSheet.setArguments(toArgs);
        this.toUnitsFragment = toSheet;
        this.swapButton = (ImageView) view.findViewById(NPFog.d(2132281398));
        this.pointButton = (TextView) view.findViewById(NPFog.d(2132281656));
        this.button00 = (TextView) view.findViewById(NPFog.d(2132283030));
        this.button0 = (TextView) view.findViewById(NPFog.d(2132283246));
        this.button1 = (TextView) view.findViewById(NPFog.d(2132281726));
        this.button2 = (TextView) view.findViewById(NPFog.d(2132283024));
        this.button3 = (TextView) view.findViewById(NPFog.d(2132283089));
        this.button4 = (TextView) view.findViewById(NPFog.d(2132281422));
        this.button5 = (TextView) view.findViewById(NPFog.d(2132282303));
        this.button6 = (TextView) view.findViewById(NPFog.d(2132281781));
        this.button7 = (TextView) view.findViewById(NPFog.d(2132281766));
        this.button8 = (TextView) view.findViewById(NPFog.d(2132282253));
        this.button9 = (TextView) view.findViewById(NPFog.d(2132281685));
        this.clearButton = (ImageView) view.findViewById(NPFog.d(2132282195));
        this.backspaceButton = (ImageView) view.findViewById(NPFog.d(2132282078));
        this.negativeButton = (ImageView) view.findViewById(NPFog.d(2132281692));
        RelativeLayout containerView = this.fromUnitsContainer;
        if (containerView == null) {
            NullChecks.e("FromUnitsCoutainer");
            throw (RuntimeException) null;
        }

        // Each clickable view gets a KeypadClickListener built with this fragment and an integer
        // code; all 18 codes differ. They are not digit values: the from container gets 9, the to
        // container 0, button0 gets 1 and button8 gets 10.
        containerView.setOnClickListener(new KeypadClickListener(this, 9));
        containerView = this.toUnitsContainer;
        if (containerView == null) {
            NullChecks.e("ToUnitsCoutainer");
            throw (RuntimeException) null;
        }

        containerView.setOnClickListener(new KeypadClickListener(this, 0));
        TextView keyView = this.button0;
        if (keyView == null) {
            NullChecks.e("btn_0");
            throw (RuntimeException) null;
        }

        keyView.setOnClickListener(new KeypadClickListener(this, 1));
        keyView = this.button1;
        if (keyView == null) {
            NullChecks.e("btn_1");
            throw (RuntimeException) null;
        }

        keyView.setOnClickListener(new KeypadClickListener(this, 2));
        keyView = this.button2;
        if (keyView == null) {
            NullChecks.e("btn_2");
            throw (RuntimeException) null;
        }

        keyView.setOnClickListener(new KeypadClickListener(this, 3));
        keyView = this.button3;
        if (keyView == null) {
            NullChecks.e("btn_3");
            throw (RuntimeException) null;
        }

        keyView.setOnClickListener(new KeypadClickListener(this, 4));
        keyView = this.button4;
        if (keyView == null) {
            NullChecks.e("btn_4");
            throw (RuntimeException) null;
        }

        keyView.setOnClickListener(new KeypadClickListener(this, 5));
        keyView = this.button5;
        if (keyView == null) {
            NullChecks.e("btn_5");
            throw (RuntimeException) null;
        }

        keyView.setOnClickListener(new KeypadClickListener(this, 6));
        keyView = this.button6;
        if (keyView == null) {
            NullChecks.e("btn_6");
            throw (RuntimeException) null;
        }

        keyView.setOnClickListener(new KeypadClickListener(this, 7));
        keyView = this.button7;
        if (keyView == null) {
            NullChecks.e("btn_7");
            throw (RuntimeException) null;
        }

        keyView.setOnClickListener(new KeypadClickListener(this, 8));
        keyView = this.button8;
        if (keyView == null) {
            NullChecks.e("btn_8");
            throw (RuntimeException) null;
        }

        // Code 9 is already taken by the from container, so the codes jump from 8 to 10 here and
        // continue upward to 17 for the negative key.
        keyView.setOnClickListener(new KeypadClickListener(this, 10));
        keyView = this.button9;
        if (keyView == null) {
            NullChecks.e("btn_9");
            throw (RuntimeException) null;
        }

        keyView.setOnClickListener(new KeypadClickListener(this, 11));
        keyView = this.button00;
        if (keyView == null) {
            NullChecks.e("btn_00");
            throw (RuntimeException) null;
        }

        keyView.setOnClickListener(new KeypadClickListener(this, 12));
        keyView = this.pointButton;
        if (keyView == null) {
            NullChecks.e("btn_point");
            throw (RuntimeException) null;
        }

        keyView.setOnClickListener(new KeypadClickListener(this, 13));
        ImageView iconView = this.swapButton;
        if (iconView == null) {
            NullChecks.e("btn_swap");
            throw (RuntimeException) null;
        }

        iconView.setOnClickListener(new KeypadClickListener(this, 14));
        iconView = this.clearButton;
        if (iconView == null) {
            NullChecks.e("btn_clear");
            throw (RuntimeException) null;
        }

        iconView.setOnClickListener(new KeypadClickListener(this, 15));
        iconView = this.backspaceButton;
        if (iconView == null) {
            NullChecks.e("btn_backspace");
            throw (RuntimeException) null;
        }

        iconView.setOnClickListener(new KeypadClickListener(this, 16));
        iconView = this.negativeButton;
        if (iconView == null) {
            NullChecks.e("btn_nigative");
            throw (RuntimeException) null;
        }

        iconView.setOnClickListener(new KeypadClickListener(this, 17));
        UnitsChooserBottomSheet fromUnitsSheet = this.fromUnitsFragment;
        if (fromUnitsSheet == null) {
            NullChecks.e("FromUnits");
            throw (RuntimeException) null;
        }

        // The sheets' listener field is assigned after the sheets are built, and the sheets are
        // not shown here; the to sheet's ToggleListener below also uses 17, but its class differs
        // from the keypad listeners.
        fromUnitsSheet.listener = new TypedDelegate(this, 19);
        System.out.print((Object) "\n--------\nY-Y\n--------\n");
        UnitsChooserBottomSheet toUnitsLocal = this.toUnitsFragment;
        if (toUnitsLocal == null) {
            NullChecks.e("ToUnits");
            throw (RuntimeException) null;
        }

        toUnitsLocal.listener = new ToggleListener(this, 17);
        System.out.print((Object) "\n--------\nY-Y\n--------\n");
        return view;
    }

    /**
     * Converts the text in inputView with the current converter and toUnit, then writes the value
     * to two decimals into resultView. Any failure is logged and leaves the previous result on
     * screen.
     */
    public final void updateResult() {
        try {
            String input = this.inputView.getText().toString();
            // Accepts an optional minus, any number of digits and an optional dot followed by at
            // least one digit: "-12.5" and ".5" pass, "12." and "1.2.3" fail. A lone "-" also
            // passes, but parseDouble then throws and the catch below logs it.
            Pattern pattern = Pattern.compile("^(-)?[0-9]{0,}((\\.){1}[0-9]{1,}){0,1}$");
            boolean matches;
            // Empty text is rejected before matching, so clearing the input keeps the last result
            // visible instead of showing zero.
            if (input.length() == 0) {
                matches = false;
            } else {
                matches = pattern.matcher(input).matches();
            }

            if (matches) {
                double value = Double.parseDouble(this.inputView.getText().toString());
                // toolId 2 is the temperature entry, the only category where the target unit's
                // ordinal can change the formula.
                if (this.toolId == 2) {
                    // Some temperature units (by ordinal) get an extra factor or offset on the converted value
                    switch (this.toUnit.ordinal()) {
                        case 59:
                            // The double result makes the multiplication floating point, so
                            // nothing is lost to integer division: a converted 10 gives 9 × 10 / 5
                            // = 18.00.
                            this.resultView.setText(String.format("%.2f", 9 * this.converter.convert(value, this.toUnit) / 5));
                            break;
                        case 60:
                            // A converted 10 gives -1 × 10 × 3 / 2 = -15.00.
                            this.resultView.setText(String.format("%.2f", -1 * this.converter.convert(value, this.toUnit) * 3 / 2));
                            break;
                        case 61:
                            // A converted 10 gives 33 × 10 / 100 = 3.30.
                            this.resultView.setText(String.format("%.2f", 33 * this.converter.convert(value, this.toUnit) / 100));
                            break;
                        case 62:
                            // A converted 10 gives 4 × 10 / 5 = 8.00.
                            this.resultView.setText(String.format("%.2f", 4 * this.converter.convert(value, this.toUnit) / 5));
                            break;
                        case 63:
                            // Scaled and then offset: a converted 10 gives 21 × 10 / 40 + 7.5 =
                            // 5.25 + 7.5 = 12.75.
                            this.resultView.setText(String.format("%.2f", 21 * this.converter.convert(value, this.toUnit) / 40 + 7.5));
                            break;
                        default:
                            // Any other temperature target shows the converter's value unchanged;
                            // String.format without a Locale uses the device default, so the
                            // decimal separator can be a comma.
                            this.resultView.setText(String.format("%.2f", this.converter.convert(value, this.toUnit)));
                    }
                } else {
                    // For every category except temperature, the converted value is shown directly
                    // with two decimals.
                    this.resultView.setText(String.format("%.2f", this.converter.convert(value, this.toUnit)));
                }
            }
        } catch (Exception e) {
            // Catches parse and conversion failures alike, so a bad input or unit never crashes
            // the screen; the result view keeps its earlier text.
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Stores the current unit pair for the active category so that the next onCreateView for the
     * same tool_id restores it. It depends on preferences having been assigned in onCreateView.
     */
    public final void savePreferences() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            NullChecks.e("sharedPreferences");
            throw (RuntimeException) null;
        }

        // The enum names written here are read back with UnitDefinition.valueOf. apply() writes to
        // disk in the background, so a save made just before the next read is still visible
        // through the same SharedPreferences instance.
        sharedPreferences.edit().putString(this.quantity + "_FROM", this.fromUnit.name()).putString(this.quantity + "_TO", this.toUnit.name()).apply();
    }

}
