/*
 * Calculates basal metabolic rate in a fragment from weight, height, age and gender, using a
 * sex-specific linear formula. The three spinner listeners write the chosen gender and units into
 * fields. The Calculate handler reads those fields, validates the raw text, converts the inputs to
 * kilograms and centimetres through getWeightInKg and getHeightInCm, and then calls calculateBMR.
 * The result is written into an EditText, which the Copy and Share buttons read back as plain
 * text. Choosing a height unit also changes which height fields are visible and what input filters
 * they use.
 */
package com.obvarel.thetoolsapp.Fragments.TorveNia

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R

class BMRToolFragment : Fragment() {
    /**
     * Filled in onCreateView because getString needs an attached context; the gender label chosen
     * here is later compared against R.string.male in calculateBMR.
     */
    private lateinit  var spinnerArray: Array<String>
    lateinit var spinnerGender : Spinner
    lateinit var spinnerWeightUnits : Spinner
    lateinit var spinnerHeightUnits : Spinner
    /**
     * Written only by the spinner listeners and read by the click handler and the unit getters.
     */
    lateinit var userGender : String
    lateinit var weightunit : String
    lateinit var heightunit : String
    lateinit var edtweight : EditText
    lateinit var editTextFeet : EditText
    lateinit var editTextInches : EditText
    lateinit var edtage : EditText
    lateinit var textCalculate : TextView
    lateinit var textCopy : TextView
    lateinit var textShare : TextView
    lateinit var textResult : EditText
    /**
     * The unit strings also act as keys: getWeightInKg and getHeightInCm compare weightunit and
     * heightunit against the exact literals "Kg" and "Ft".
     */
    val spinnerArrayWeight = arrayOf("Kg","Lb")
    val spinnerArrayHeight = arrayOf("Ft", "Cm")


    /**
     * Weight is in kilograms and height in centimetres. A gender equal to the male label, ignoring
     * case, uses the first formula; any other value uses the second. For example, male, 70 kg, 175
     * cm and age 30 gives 88.362 + 937.79 + 839.825 − 170.31 = 1695.667.
     */
    private fun calculateBMR(weight: Double, height: Double, age: Int, gender: String): Double {
        return if (gender.equals(getString(R.string.male), ignoreCase = true)) {
            88.362 + (13.397 * weight) + (4.799 * height) - (5.677 * age)
        } else {
            447.593 + (9.247 * weight) + (3.098 * height) - (4.330 * age)
        }
    }

    /**
     * Returns null when input is missing or not positive. In centimetre mode the feet field holds
     * the whole height in centimetres, which is returned as typed.
     */
    private fun getHeightInCm(): Double? {return if (heightunit == "Ft") {val feetInput = editTextFeet.text.toString()
        val inchesInput = editTextInches.text.toString()

        if (feetInput.isEmpty()) return null
        // convertHeightToCm signals bad feet or inches with 0.0 rather than null, so callers must
        // also reject values that are zero or below.
        return convertHeightToCm(feetInput, inchesInput)

    } else {
            val heightInput = editTextFeet.text.toString().toDoubleOrNull()
            if (heightInput == null || heightInput <= 0) return null
            heightInput
        }
    }

    private fun getWeightInKg(): Double? {
        val weightInput = edtweight.text.toString().toDoubleOrNull()
        if (weightInput == null || weightInput <= 0) return null
        // Converts pounds with the exact factor 0.45359237, so 150 lb becomes about 68.04 kg.
        return if (weightunit == "Kg") weightInput else weightInput * 0.45359237
    }
    /**
     * Both parts must be whole numbers. Empty or non-numeric inches count as 0, while a
     * non-numeric feet value, a negative part or inches of 12 or more all give 0.0. For example, 5
     * ft 10 in = 152.4 + 25.4 = 177.8 cm.
     */
    fun convertHeightToCm(feetInput : String, inchesInput : String): Double {
        val feet = feetInput.toIntOrNull() ?: return 0.0
        val inches = inchesInput.toIntOrNull() ?: 0

        if (feet < 0 || inches < 0 || inches >= 12) return 0.0

        val cm = (feet * 30.48) + (inches * 2.54)
        return cm

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootview = inflater.inflate(R.layout.fragment_health_tools_bmr, container, false)
        spinnerArray = arrayOf(
            getString(R.string.male),
            getString(R.string.female)
        )
        edtweight = rootview.findViewById(R.id.edt_weight)
        editTextFeet = rootview.findViewById(R.id.edt_height_feet)
        editTextInches = rootview.findViewById(R.id.edt_height_inches)
        edtage = rootview.findViewById(R.id.edt_age)
        spinnerGender = rootview.findViewById(R.id.spinner_gender)
        textCalculate = rootview.findViewById(R.id.text_calculate)
        textCopy = rootview.findViewById(R.id.text_copy)
        textShare = rootview.findViewById(R.id.text_share)
        textResult = rootview.findViewById(R.id.text_result)
        spinnerWeightUnits = rootview.findViewById(R.id.spinner_weight_units)
        spinnerHeightUnits = rootview.findViewById(R.id.spinner_height_units)

        // All three spinners share one item layout; each listener stores the label at the selected
        // position in its matching field.
        val arrayAdapter = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item_chooser, spinnerArray)
        spinnerGender.adapter = arrayAdapter
        spinnerGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                userGender = spinnerArray[position]
            }


            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }

        }

        val arrayAdapterWeight = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item_chooser, spinnerArrayWeight)
        spinnerWeightUnits.adapter = arrayAdapterWeight
        spinnerWeightUnits.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                weightunit = spinnerArrayWeight[position]
            }


            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }

        }

        val arrayAdapterHeight = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item_chooser, spinnerArrayHeight)
        spinnerHeightUnits.adapter = arrayAdapterHeight
        spinnerHeightUnits.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                heightunit = spinnerArrayHeight[position]
                // In feet mode the inches field is shown and capped at 11, with feet capped at 10.
                // Centimetre mode hides inches and removes the filters, so a value such as 180 can
                // be typed into the feet field.
                if (heightunit == "Ft") {
                    editTextInches.visibility = View.VISIBLE
                    editTextFeet.filters = arrayOf(getMaxValueFilter(10))
                    editTextInches.filters = arrayOf(getMaxValueFilter(11))
                } else {
                    editTextInches.visibility = View.GONE
                    editTextFeet.filters = emptyArray()
                    editTextInches.filters = emptyArray()
                }
            }


            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }

        }


        // Raw fields are checked in a fixed order (weight, then height, then age), and only the
        // toast for the first failure is shown. Unit conversion runs only after all three checks
        // pass.
        textCalculate.setOnClickListener {
            try {
                val weight = edtweight.text.toString().toDoubleOrNull()
                val heightFeet = editTextFeet.text.toString()
                val heightInches = editTextInches.text.toString()
                val age = edtage.text.toString().toIntOrNull()
                if (weight == null || weight <= 0) {
                    Toast.makeText(context, "Please enter valid weight", Toast.LENGTH_SHORT)
                        .show()

                } else if (heightFeet == null || heightFeet.isEmpty()) {
                    Toast.makeText(context, "Please select height", Toast.LENGTH_SHORT).show()
                } else if (age == null || age <= 0) {
                    Toast.makeText(context, "Please enter valid age", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // The weight was already parsed as positive from the same field, so
                    // getWeightInKg cannot return null here and the later !! holds.
                    var heightInCm: Double? = getHeightInCm()
                    var weightInKg: Double? = getWeightInKg()

                    // This catches both a null result and convertHeightToCm's 0.0 result for
                    // out-of-range inches or a non-numeric feet value.
                    if (heightInCm == null || heightInCm <= 0) {
                        Toast.makeText(context, "Please enter a valid height", Toast.LENGTH_SHORT).show()
                    } else {
                        val bmr = calculateBMR(weightInKg!!, heightInCm, age, userGender)
                        // Rounds to two decimals with the default locale, so 1695.667 is shown as
                        // 1695.67.
                        val formattedBMR = String.format("%.2f", bmr)
                        textResult.setText(formattedBMR)
                    }


                }

            } catch (e: Exception) {
                // Any exception raised during calculation is shown in the result field, where Copy
                // and Share will also pick it up.
                textResult.setText("Error : ${e.message}")
            }

        }
        // Copies whatever text the result field currently holds. The toast is shown whether or not
        // a clipboard service was obtained.
        textCopy.setOnClickListener {
            val clipboard: ClipboardManager? = context?.let {
                ContextCompat.getSystemService(it, ClipboardManager::class.java)
            }
            val clip: ClipData = ClipData.newPlainText("content", textResult.text.toString())
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip)
            }
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }
        // Sends the result text through the system chooser as a plain-text ACTION_SEND intent.
        textShare.setOnClickListener {
            val content = textResult.text.toString()
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "content")
                putExtra(Intent.EXTRA_TEXT, content)
            }
            startActivity(Intent.createChooser(shareIntent, "Share Text"))
        }
        return rootview
    }
    /**
     * The filter rebuilds the text the field would hold after an edit and accepts the edit only if
     * that text parses as an integer from 0 to maxValue. Returning null keeps the edit, while ""
     * drops the incoming characters.
     */
    fun getMaxValueFilter(maxValue: Int): InputFilter {
        return object : InputFilter {
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                return try {
                    // Splices the incoming source between the kept parts of dest. For example,
                    // typing "2" after "1" with maxValue 11 gives "12", which is rejected.
                    val input = dest.toString().substring(0, dstart) + source + dest.toString().substring(dend)
                    val number = input.toInt()
                    // Decimal points, signs that fail to parse and other non-digits throw
                    // NumberFormatException and are dropped. A deletion has an empty source, so
                    // returning "" still lets it go through.
                    if (number in 0..maxValue) null else ""
                } catch (e: NumberFormatException) {
                    ""
                }
            }
        }
    }


}
