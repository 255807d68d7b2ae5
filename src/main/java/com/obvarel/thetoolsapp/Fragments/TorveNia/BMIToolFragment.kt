/*
 * Computes body mass index from a typed weight and height and shows the value with a category
 * label. onCreateView binds the views and fills two unit spinners. Their selection callbacks are
 * the only place that sets weightunit and heightunit, and the height callback also shows or hides
 * the inches field and swaps its digit-range filters. A calculate click reads both unit strings
 * through getHeightInMeters and getWeightInKg, passes the results to calculateBMI, then formats
 * the number and asks getBMICategory for a label. The copy and share buttons both reuse whatever
 * text the result field currently holds.
 */
package com.obvarel.thetoolsapp.Fragments.TorveNia

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R

class BMIToolFragment : Fragment() {


    lateinit var textCalculate: TextView
    lateinit var textCopy: TextView
    lateinit var textShare: TextView
    lateinit var textBmiCategory: TextView
    lateinit var edtweight: EditText
    lateinit var spinnerWeightUnits: Spinner
    /**
     * Assigned by the weight spinner callback; getWeightInKg treats "Kg" as kilograms and any
     * other value as pounds.
     */
    lateinit var weightunit: String
    lateinit var resultBmi: EditText
    lateinit var spinnerHeightUnits: Spinner
    /**
     * Assigned by the height spinner callback; "Ft" selects feet-and-inches parsing, while any
     * other value makes the feet field a centimeter field.
     */
    lateinit var heightunit: String
    val spinnerArrayWeight = arrayOf("Kg", "Lb")
    val spinnerArrayHeight = arrayOf(
        "Ft",
        "Cm"
    )
    /**
     * In centimeter mode this field carries the centimeter value and the inches field is hidden.
     */
    lateinit var editTextFeet: EditText
    lateinit var editTextInches: EditText

    /**
     * Returns null for unparsable input, or for a centimeter value that is zero or negative, so
     * the caller can fall back to its invalid-input toast; for example, 170 cm gives 1.70 m.
     */
    private fun getHeightInMeters(): Double? {
        return if (heightunit == "Ft") {
            // Parse height in feet and inches
            parseHeightToMeters(editTextFeet.text.toString(), editTextInches.text.toString())
        } else {
            // Parse height in centimeters and convert to meters
            val heightInCm =
                editTextFeet.text.toString().toDoubleOrNull() // Use editTextFeet for height in cm
            if (heightInCm != null && heightInCm > 0) {
                heightInCm / 100
            } else {
                null
            }
        }
    }

    /**
     * Zero, negative or non-numeric input yields null; for example, 150 lb times 0.45359237 is
     * about 68.04 kg.
     */
    private fun getWeightInKg(): Double? {
        val weight = edtweight.text.toString().toDoubleOrNull()
        return if (weight != null && weight > 0) {
            if (weightunit == "Kg") {
                weight
            } else {
                // Convert weight from pounds to kilograms
                weight * 0.45359237
            }
        } else {
            null
        }
    }


    /**
     * Feet must parse as a whole number, and blank inches count as 0. Inches of 12 or more are
     * rejected so the pair stays a normal feet-and-inches reading; for example, 5 ft 9 in gives 69
     * inches times 0.0254, which is 1.7526 m.
     */
    fun parseHeightToMeters(feetInput: String?, inchesInput: String?): Double? {
        val feet = feetInput?.toIntOrNull() ?: return null
        val inches = inchesInput?.toIntOrNull() ?: 0

        if (feet < 0 || inches < 0 || inches >= 12) {
            return null
        }

        val totalInches = feet * 12 + inches
        return totalInches * 0.0254
    }

    /**
     * Runs first in the calculate click so the soft keyboard does not cover the result field; flag
     * 0 requests no special hide behavior.
     */
    fun HideKeyboeardafterfinished() {
        try {
            val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            // Ignored: nothing to hide when no view has focus
        }
    }

    // Function to calculate BMI
    fun calculateBMI(weight: Double?, height: Double?): Double? {
        // The zero-height guard avoids an infinite result; for example, 70 kg at 1.75 m gives 70 /
        // 3.0625, or about 22.86.
        return if (weight != null && height != null && height != 0.0) {
            weight / (height * height)
        } else {
            null
        }
    }

    // Function to get BMI category
    fun getBMICategory(bmi: Double?): String {
        // The thresholds are tested in ascending order and the first true branch wins, so 22.86
        // fails the first test, passes "< 24.9" and becomes Normal weight.
        return when {
            bmi!! < 18.5 -> "Underweight"
            bmi < 24.9 -> "Normal weight"
            bmi < 29.9 -> "Overweight"
            else -> "Obesity"
        }
    }


    /**
     * The filter builds the text the field would hold after the edit by splicing source between
     * dest's prefix before dstart and suffix after dend. It keeps the edit by returning null only
     * when that text parses to an integer within 0..maxValue, and otherwise replaces the typed
     * text with an empty string. For example, with maxValue 11, typing "2" after "1" forms 12 and
     * is dropped.
     */
    fun getMaxValueFilter(maxValue: Int): InputFilter {
        return object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                try {
                    val input = (dest.toString().substring(0, dstart) +
                            source +
                            dest.toString().substring(dend)).toInt()
                    if (input in 0..maxValue) {
                        return null // Accept the input
                    }
                } catch (nfe: NumberFormatException) {
                    // Invalid input
                }
                return "" // Reject the input
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_health_tools_bmi, container, false)

        // Initialize views and set up event handlers here
        edtweight = view.findViewById(R.id.edt_weight)
        editTextFeet = view.findViewById(R.id.edt_height_feet)
        editTextInches = view.findViewById(R.id.edt_height_inches)
        textCalculate = view.findViewById(R.id.text_calculate)
        textCopy = view.findViewById(R.id.text_copy)
        textBmiCategory = view.findViewById(R.id.text_bmi_category)
        textShare = view.findViewById(R.id.text_share)
        spinnerWeightUnits = view.findViewById(R.id.spinner_weight_units)
        spinnerHeightUnits = view.findViewById(R.id.spinner_height_units)
        resultBmi = view.findViewById(R.id.edt4)





        // The adapter lists spinnerArrayWeight in order, so the listener can index that array
        // directly with the selected position.
        val arrayAdapterWeight = ArrayAdapter(
            requireActivity(),
            R.layout.spinner_item_chooser, spinnerArrayWeight
        )

        spinnerWeightUnits.setAdapter(arrayAdapterWeight)
        spinnerWeightUnits.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapter: AdapterView<*>?,
                v: View?, i: Int, lng: Long
            ) {
                weightunit = spinnerArrayWeight[i]

            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }


        val arrayAdapteHeight = ArrayAdapter(
            requireActivity(),
            R.layout.spinner_item_chooser, spinnerArrayHeight
        )
        spinnerHeightUnits.setAdapter(arrayAdapteHeight)
        spinnerHeightUnits.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapter: AdapterView<*>?,
                v: View?, i: Int, lng: Long
            ) {
                // The spinner position maps straight into spinnerArrayHeight, which the adapter
                // was built from.
                heightunit = spinnerArrayHeight[i]

                // Adjust input fields visibility based on height unit
                if (heightunit.equals("Ft")) {
                    editTextInches.visibility = View.VISIBLE
                    editTextFeet.filters = arrayOf(getMaxValueFilter(10))
                    editTextInches.filters = arrayOf(getMaxValueFilter(11))
                } else {
                    editTextInches.visibility = View.GONE
                    editTextFeet.filters = arrayOf()
                    editTextInches.filters = arrayOf()

                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        textCalculate.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // Parse height
                val heightInMeters: Double? = getHeightInMeters()

                // Parse weight
                val weightInKg = edtweight.text.toString().toDoubleOrNull()

                // getWeightInKg supplies the pound conversion; a null from either getter makes
                // calculateBMI return null, which leads to the toast branch.
                val bmi = calculateBMI(getWeightInKg(), heightInMeters)


                if (bmi != null) {
                    // The value is rounded to two decimals, so 22.857 shows as 22.86, using the
                    // default locale's number format.
                    resultBmi.setText(String.format("%.2f", bmi))
                    val category = getBMICategory(bmi)
                    textBmiCategory.text = "Category: $category"
                } else {
                    Toast.makeText(context, "Enter valid inputs", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // The exception message lands in the result field, so a later copy or share passes
                // this text along.
                resultBmi.setText("Error : " + e.message)
            }
        }

        textCopy.setOnClickListener {
            val clipboardManager: ClipboardManager? =
                context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            // The clip holds the result field's current text as is, including empty or error text.
            val clip = ClipData.newPlainText("content", resultBmi.text.toString())
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clip)
            }
            // The toast appears whether or not a clipboard manager was obtained.
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()

        }

        textShare.setOnClickListener {
            // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that
            // accepts shared text.
            val intent = Intent(Intent.ACTION_SEND)
            val shareBody = resultBmi.text.toString()
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_SUBJECT, "content")
            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(
                Intent.createChooser(
                    intent,
                    "Share Text"
                )
            )
        }

        // The inflated view becomes the fragment's root, holding every view bound above.
        return view
    }

}
