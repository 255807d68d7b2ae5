/*
 * Runs a calculator-style unit converter screen. A keypad builds the input number as text in one
 * TextView, and each edit reruns the conversion into a second TextView with two decimals.
 * onCreateView picks the category from the hosting activity's tool_id extra, restores the from/to
 * units last saved for that category in SharedPreferences, builds a Converter around the from
 * unit, wires the keypad, and creates two bottom sheets whose item clicks change the from or to
 * unit. The chosen units live in units1 and units2; the Converter is rebuilt whenever units1
 * changes, and each unit change is written back to preferences. For the temperature category, five
 * target scales get an extra arithmetic step after convert.
 */
package com.obvarel.thetoolsapp.Fragments.UnitsTools

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.Fragments.Dialogs.FullScreenUnitsBottomSheetFragment
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter

/**
 * Fragment that shows one converter category at a time; all of its state is held in fields and set
 * up in onCreateView.
 */
class UnitConversionTool : Fragment() {

    /**
     * Display titles for the unit sheets, kept index-aligned with ListOfCuCat (31 entries each),
     * so the same iii picks both a category and its title; inserting into one list but not the
     * other shifts every later tool.
     */
    var ListOfTitles = arrayListOf(
        "Energy",
        "Angle",
        "Temperature",
        "Cooking",
        "Time",
        "Prefix",
        "Area",
        "Length",
        "Volume",
        "Mass",
        "Current",
        "Pressure",
        "Voltage",
        "Electric charge",
        "Force",
        "Work",
        "Resistance",
        "Capacitance",
        "Speed",
        "Acceleration",
        "Torque",
        "Data",
        "Design units",
        "Data transfer",
        "Pixel density",
        "Image resolution",
        "Typography",
        "Sound",
        "Luminance",
        "Luminous flux",
        "Temperature gradient"
    )

    /**
     * Categories selectable by tool_id. Index 2 is TEMPERATURE, which is why the conversion code
     * tests iii==2 before applying the extra temperature adjustments.
     */
    var ListOfCuCat: Array<Converter.Category> = arrayOf(
        Converter.Category.ENERGY,
        Converter.Category.ANGLE,
        Converter.Category.TEMPERATURE,
        Converter.Category.COOKING,
        Converter.Category.TIME,
        Converter.Category.PREFIX,
        Converter.Category.AREA,
        Converter.Category.LENGTH,
        Converter.Category.VOLUME,
        Converter.Category.MASS,
        Converter.Category.CURRENT,
        Converter.Category.PRESSURE,
        Converter.Category.VOLTAGE,
        Converter.Category.ELECTRIC_CHARGE,
        Converter.Category.FORCE,
        Converter.Category.WORK,
        Converter.Category.RESISTANCE,
        Converter.Category.CAPACITANCE,
        Converter.Category.SPEED,
        Converter.Category.ACCELERATION,
        Converter.Category.TORQUE,
        Converter.Category.DATA,
        Converter.Category.CSS_UNITS,
        Converter.Category.DATATRANSFER,
        Converter.Category.PIXELDENSITY,
        Converter.Category.IMAGERESOLUTION,
        Converter.Category.TYPOGRAPHY,
        Converter.Category.SOUND,
        Converter.Category.LUMINANCE,
        Converter.Category.LUMINOUS_FLUX,
        Converter.Category.TEMPERATURE_GRADIENT
    )

    /**
     * These initial values (index 3, COOKING, with CUPMETRIC) only let the fields and the
     * converter be built at construction; onCreateView replaces all of them before any conversion
     * runs.
     */
    var CuCat = ListOfCuCat[3]
    var units1 = Converter.UnitDefinition.CUPMETRIC
    var units2 = Converter.UnitDefinition.CUPMETRIC

    /**
     * Built from the from unit, while convert takes the target unit as its argument. It must
     * therefore be rebuilt after units1 changes, but not after units2 changes.
     */
    var converter = Converter(CuCat, units1)

    /**
     * Index into ListOfCuCat and ListOfTitles, read from the tool_id extra; it stays 0 (Energy)
     * when the extra is absent.
     */
    var iii = 0

    val integerChars = '0'..'9'

    /**
     * Unit pickers created in onCreateView. They are shown by the two container click listeners
     * and report the picked position back through OnItemClicked.
     */
    lateinit var ToUnits: FullScreenUnitsBottomSheetFragment
    lateinit var FromUnits: FullScreenUnitsBottomSheetFragment

    lateinit var FromUnitsCoutainer: RelativeLayout
    lateinit var ToUnitsCoutainer: RelativeLayout

    /**
     * Both number views hold the value as text: fromNumberTV is the input built by the keypad, and
     * toNumberTV is the formatted result.
     */
    private var fromNumberTV: TextView? = null
    private var toNumberTV: TextView? = null
    /**
     * Scratch copy of the input text, read at the start of each keypad handler before the new text
     * is written.
     */
    private var fromCurrentValue: String? = null
    private var fromUnitTV: TextView? = null
    private var toUnitTV: TextView? = null
    private var fromUnit: String? = null
    private var toUnit: String? = null

    /**
     * Keypad keys; each handler set in setUpButtons edits fromNumberTV's text.
     */
    lateinit var btn_0: TextView
    lateinit var btn_1: TextView
    lateinit var btn_2: TextView
    lateinit var btn_3: TextView
    lateinit var btn_4: TextView
    lateinit var btn_5: TextView
    lateinit var btn_6: TextView
    lateinit var btn_7: TextView
    lateinit var btn_8: TextView
    lateinit var btn_9: TextView
    lateinit var btn_00: TextView
    lateinit var btn_point: TextView

    lateinit var btn_clear: ImageView
    lateinit var btn_backspace: ImageView
    lateinit var btn_nigative: ImageView

    /**
     * Assigned in onCreateView before restoreLastUnits or saveLastUnits can run; either one throws
     * UninitializedPropertyAccessException if called before that.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Loads the units last saved for the current category and shows them in the two unit labels.
     * It needs CuCat, sharedPreferences and both label views to be set, so onCreateView calls it
     * after finding the labels.
     */
    private fun restoreLastUnits() {
        // Each key joins the category's string form with _FROM or _TO, so each category remembers
        // its own pair.
        val savedFrom = sharedPreferences.getString("${CuCat}_FROM", null)
        val savedTo = sharedPreferences.getString("${CuCat}_TO", null)
        // Both keys must be present; if only one is stored, the else branch uses the category's
        // first two units instead.
        if (savedFrom != null && savedTo != null) {
            try {
                // valueOf throws IllegalArgumentException for a stored name with no matching
                // UnitDefinition. The empty catch then keeps whatever units1 and units2 held
                // before the call, and both labels stay as they were because the throw comes
                // before the text assignments.
                val fromDefinition = Converter.UnitDefinition.valueOf(savedFrom)
                val toDefinition = Converter.UnitDefinition.valueOf(savedTo)
                units1 = fromDefinition
                units2 = toDefinition
                fromUnitTV!!.text = "${fromDefinition.UNIT.getUnitName()} (${fromDefinition.UNIT.getUnitShort()})"
                toUnitTV!!.text = "${toDefinition.UNIT.getUnitName()} (${toDefinition.UNIT.getUnitShort()})"
            } catch (e: IllegalArgumentException) {}
        } else {
            // Default pair: the first and second definitions listed for the category. This index
            // requires every category to have at least two units.
            units1 = converter.getAllUnitDefinitions()[CuCat]!![0]
            units2 = converter.getAllUnitDefinitions()[CuCat]!![1]
            fromUnitTV!!.text = "${units1.UNIT.getUnitName()} (${units1.UNIT.getUnitShort()})"
            toUnitTV!!.text = "${units2.UNIT.getUnitName()} (${units2.UNIT.getUnitShort()})"
        }
    }

    /**
     * Writes both units of the current pair, even when only one changed, so restoreLastUnits finds
     * the two keys together. apply() commits the edit asynchronously.
     */
    private fun saveLastUnits() {
        sharedPreferences.edit()
            .putString("${CuCat}_FROM", units1.name)
            .putString("${CuCat}_TO", units2.name)
            .apply()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_unit_tools_container, container, false)

        // getIntExtra falls back to 0, and without the hasExtra check the assignment is skipped,
        // so iii keeps its previous value.
        if (activity?.intent!!.hasExtra("tool_id"))
            iii = activity?.intent!!.getIntExtra("tool_id", 0)
        // iii must lie in 0..30; a larger tool_id throws ArrayIndexOutOfBoundsException here.
        CuCat = ListOfCuCat[iii]
        // This "prefs" store is the one that restoreLastUnits and saveLastUnits read and write.
        sharedPreferences = context?.getSharedPreferences("prefs", Context.MODE_PRIVATE)!!
        // Rebuilt around the restored from unit below, and again whenever a from unit is picked.
        converter = Converter(CuCat, 0)
        // Defaults are set before restoreLastUnits, so the pair is valid even if the saved names
        // fail to parse.
        units1 = converter.getAllUnitDefinitions()[CuCat]!![0]
        units2 = converter.getAllUnitDefinitions()[CuCat]!![1]
        FromUnitsCoutainer = view.findViewById(R.id.fromUnitOnclick)
        ToUnitsCoutainer = view.findViewById(R.id.toUnitOnclick)
        fromUnitTV = view.findViewById(R.id.tv_converter_from_unit)
        toUnitTV = view.findViewById(R.id.tv_converter_to_unit)
        // Runs after the label views are found because it writes to them; it may overwrite the
        // units1 and units2 set just above.
        restoreLastUnits()
        // Rebuilt with the restored from unit; the Converter made earlier only served to read the
        // unit list.
        converter = Converter(CuCat, units1)
        fromNumberTV = view.findViewById(R.id.tv_converter_from_number)
        toNumberTV = view.findViewById(R.id.tv_converter_to_number)
        toNumberTV!!.text = "%.2f".format(converter.convert(fromNumberTV!!.text.toString().toDouble(), units2))
        // Both sheets receive the same definition list that the click handlers index into, so a
        // sheet position maps directly to a UnitDefinition.
        FromUnits = FullScreenUnitsBottomSheetFragment.newInstance(ListOfTitles[iii], converter.getAllUnitDefinitions()[CuCat]!!)
        ToUnits = FullScreenUnitsBottomSheetFragment.newInstance(ListOfTitles[iii], converter.getAllUnitDefinitions()[CuCat]!!)
        btn_point = view.findViewById(R.id.point)
        btn_00 = view.findViewById(R.id.twozero)
        btn_0 = view.findViewById(R.id.zero)
        btn_1 = view.findViewById(R.id.one)
        btn_2 = view.findViewById(R.id.two)
        btn_3 = view.findViewById(R.id.three)
        btn_4 = view.findViewById(R.id.four)
        btn_5 = view.findViewById(R.id.five)
        btn_6 = view.findViewById(R.id.six)
        btn_7 = view.findViewById(R.id.seven)
        btn_8 = view.findViewById(R.id.eight)
        btn_9 = view.findViewById(R.id.nine)
        btn_clear = view.findViewById(R.id.clearOnClick)
        btn_backspace = view.findViewById(R.id.backspaceOnClick)
        btn_nigative = view.findViewById(R.id.negativeOnClick)
        // Must follow the findViewById calls above, because it dereferences every lateinit button
        // and container field.
        setUpButtons()

        // Picking a from unit updates the label, units1 and the saved prefs, rebuilds the
        // Converter, then recomputes the result with the same temperature rules as converter().
        FromUnits.setOnItemClicked(object :
            FullScreenUnitsBottomSheetFragment.OnItemClicked {
            override fun onItemClick(position : Int) {
                    fromUnitTV!!.text = "${converter.getAllUnitDefinitions()[CuCat]?.get(position)?.UNIT?.getUnitName()} " +
                            "(${converter.getAllUnitDefinitions()[CuCat]?.get(position)?.UNIT?.getUnitShort()})"
                // position comes from a sheet built with this same list, so it indexes the
                // category's definitions directly.
                units1 = converter.getAllUnitDefinitions()[CuCat]?.get(position)!!
                saveLastUnits()
                // Order matters: units1 is assigned first, so the new Converter uses the picked
                // unit.
                converter = Converter(CuCat, units1)
                val value = fromNumberTV!!.text.toString().toDoubleOrNull() ?: return
                // These are the same five temperature adjustments as in converter(); the worked
                // numbers are given there.
                if(iii==2) {
                    if (units2 == Converter.UnitDefinition.RANKINE)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2) * 9 / 5
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.DELISLE)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    -1 * converter.convert(value, units2) * 3 / 2
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.NEWTON1)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2) * 33 / 100
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.REAUMUR)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2) * 4 / 5
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.ROMER)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    (converter.convert(value, units2) * 21 / 40) + 7.5
                                )
                                )
                    else
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2)
                                )
                                )
                } else
                    toNumberTV!!.text = (
                            "%.2f".format(
                                converter.convert(value, units2)
                            )
                            )
            }
        })

        // Picking a target unit only updates units2 and the prefs. The Converter is kept because
        // the target is passed to convert on each call.
        ToUnits.setOnItemClicked(object :
                FullScreenUnitsBottomSheetFragment.OnItemClicked {
            override fun onItemClick(position : Int) {

                toUnitTV!!.text =
                    "${converter.getAllUnitDefinitions()[CuCat]!![position].UNIT.getUnitName()} " +
                            "(${converter.getAllUnitDefinitions()[CuCat]!![position].UNIT.getUnitShort()})"
                // position indexes the same list the sheet was built with.
                units2 = converter.getAllUnitDefinitions()[CuCat]!![position]
                saveLastUnits()
                // A non-numeric input such as "-" returns early here, leaving the previous result
                // shown.
                val value = fromNumberTV!!.text.toString().toDoubleOrNull() ?: return
                if(iii==2) {
                    if (units2 == Converter.UnitDefinition.RANKINE)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2) * 9 / 5
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.DELISLE)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    -1 * converter.convert(value, units2) * 3 / 2
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.NEWTON1)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2) * 33 / 100
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.REAUMUR)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2) * 4 / 5
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.ROMER)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    (converter.convert(value, units2) * 21 / 40) + 7.5
                                )
                                )
                    else
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2)
                                )
                                )
                } else  toNumberTV!!.text = (
                        "%.2f".format(
                            converter.convert(value, units2)
                        )
                        )
            }
        })


        return view
    }

    /**
     * Recomputes the result from the current input text, converting from units1 (held by the
     * Converter) to units2. Every keypad handler calls it except the decimal point and clear. Any
     * exception is logged, and the previous result stays shown.
     */
    fun converter() {
        try {
            if (isNumber(fromNumberTV!!.text.toString())) {
                val value = fromNumberTV!!.text.toString().toDouble()
                // Temperature category: some target scales get an extra adjustment
                if(iii==2) {
                    // Worked example for a convert result of 10.0: RANKINE shows 18.00, DELISLE
                    // -15.00, NEWTON1 3.30, REAUMUR 8.00, and ROMER 10*21/40+7.5 = 12.75. Any
                    // other target shows 10.00.
                    if (units2 == Converter.UnitDefinition.RANKINE)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2) * 9 / 5
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.DELISLE)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    -1 * converter.convert(value, units2) * 3 / 2
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.NEWTON1)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2) * 33 / 100
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.REAUMUR)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2) * 4 / 5
                                )
                                )
                    else if (units2 == Converter.UnitDefinition.ROMER)
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    (converter.convert(value, units2) * 21 / 40) + 7.5
                                )
                                )
                    else
                        toNumberTV!!.text = (
                                "%.2f".format(
                                    converter.convert(value, units2)
                                )
                                )
                } else
                    toNumberTV!!.text = (
                            "%.2f".format(
                                converter.convert(value, units2)
                            )
                            )

            }
        } catch (e: Exception) {
            // Logging only; the catch covers both parsing failures and failures inside convert.
            Log.e("Exception", e.toString())
        }

    }

    /**
     * Accepts an optional leading minus, any number of digits, and an optional fraction made of a
     * point followed by at least one digit. "12", "-0.5" and ".5" pass; "5.", "1.2.3" and the
     * empty string fail; "-" alone passes because the digits are optional.
     */
    fun isNumber(s: String): Boolean {
        val REGEX = """^(-)?[0-9]{0,}((\.){1}[0-9]{1,}){0,1}$""".toRegex()

        return if (s.isEmpty()) false
        else REGEX.matches(s)
    }

    /**
     * Installs the click handlers for the unit containers and the keypad. Each digit handler
     * treats an input of exactly "0" as empty and replaces it; otherwise it appends the digit.
     */
    fun setUpButtons(){
        // Each sheet is shown on parentFragmentManager under its own fixed tag.
        FromUnitsCoutainer.setOnClickListener {
            FromUnits.show(parentFragmentManager, "from_units")
        }
        ToUnitsCoutainer.setOnClickListener {
            ToUnits.show(parentFragmentManager, "to_units")
        }
        btn_0.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            // matches requires the whole text to equal "0", so "0" plus 1 gives "1", while "0.5"
            // plus 1 gives "0.51".
            if(fromCurrentValue!!.matches("0".toRegex()))
                fromNumberTV?.text = "0"
            else
                fromNumberTV?.text = String.format("%s0", fromCurrentValue)
            converter()
        }

        btn_1.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if(fromCurrentValue!!.matches("0".toRegex()))
                fromNumberTV?.text = "1"
            else
                fromNumberTV?.text = String.format("%s1", fromCurrentValue)
            converter()
        }

        btn_2.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if(fromCurrentValue!!.matches("0".toRegex()))
                fromNumberTV?.text = "2"
            else
                fromNumberTV?.text = String.format("%s2", fromCurrentValue)
            converter()
        }

        btn_3.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if(fromCurrentValue!!.matches("0".toRegex()))
                fromNumberTV?.text = "3"
            else
                fromNumberTV?.text = String.format("%s3", fromCurrentValue)
            converter()
        }
        btn_4.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if(fromCurrentValue!!.matches("0".toRegex()))
                fromNumberTV?.text = "4"
            else
                fromNumberTV?.text = String.format("%s4", fromCurrentValue)
            converter()
        }

        btn_5.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if(fromCurrentValue!!.matches("0".toRegex()))
                fromNumberTV?.text = "5"
            else
                fromNumberTV?.text = String.format("%s5", fromCurrentValue)
            converter()
        }

        btn_6.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if(fromCurrentValue!!.matches("0".toRegex()))
                fromNumberTV?.text = "6"
            else
                fromNumberTV?.text = String.format("%s6", fromCurrentValue)
            converter()
        }

        btn_7.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if(fromCurrentValue!!.matches("0".toRegex()))
                fromNumberTV?.text = "7"
            else
                fromNumberTV?.text = String.format("%s7", fromCurrentValue)
            converter()
        }

        btn_8.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if(fromCurrentValue!!.matches("0".toRegex()))
                fromNumberTV?.text = "8"
            else
                fromNumberTV?.text = String.format("%s8", fromCurrentValue)
            converter()
        }

        btn_9.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if(fromCurrentValue!!.matches("0".toRegex()))
                fromNumberTV?.text = "9"
            else
                fromNumberTV?.text = String.format("%s9", fromCurrentValue)
            converter()
        }

        // Replaces a lone "0" with "00" and otherwise appends two zeros, so "12" becomes "1200".
        btn_00.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if(fromCurrentValue!!.matches("0".toRegex()))
                fromNumberTV?.text = "00"
            else
                fromNumberTV?.text = String.format("%s00", fromCurrentValue)
            converter()
        }

        // Adds a point only when none exists: "1.5" stays "1.5", and "12" becomes "12.". It does
        // not recompute, and isNumber would reject the trailing point anyway.
        btn_point.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue!!.contains("."))
                fromNumberTV?.text = fromCurrentValue
            else
                fromNumberTV?.text = String.format("%s.", fromCurrentValue)

        }

        // Resets both views directly to "0" without calling converter(), so the result shows "0"
        // rather than a two-decimal value.
        btn_clear.setOnClickListener {
            fromNumberTV?.text = "0"
            toNumberTV?.text = "0"
        }

        // Drops the last character; a one-character input becomes "0" instead of empty, and "0"
        // itself is left alone. "-5" becomes "-", which converter() then logs as a parse failure.
        btn_backspace.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (!fromCurrentValue!!.matches("0".toRegex())) {
                if(fromCurrentValue!!.length==1)
                    fromNumberTV?.text = "0"
                else
                    fromNumberTV?.text =
                        fromCurrentValue?.substring(0, fromCurrentValue!!.length - 1)
            }
            converter()
        }

        // Toggles a leading minus: "5" becomes "-5" and then "5" again; "0" is left unsigned.
        btn_nigative.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (!fromCurrentValue!!.matches("0".toRegex())) {
                // substring(1) expects the minus to be the first character. That holds because
                // this handler is the only one that adds a minus, always at the front.
                if (fromCurrentValue!!.contains("-"))
                    fromNumberTV?.text = fromCurrentValue!!.substring(1)
                else fromNumberTV?.text = String.format("-%s", fromCurrentValue)
            }
            converter()
        }

    }
}
