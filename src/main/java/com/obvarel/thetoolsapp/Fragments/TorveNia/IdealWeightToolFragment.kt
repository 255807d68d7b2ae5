/*
 * Computes an ideal body weight from height and gender, then shows it in an editable result field
 * that can be copied or shared. Two spinners drive the state. The gender spinner sets userGender.
 * The unit spinner sets selectedheightunit, shows or hides the inches field and swaps the input
 * filters. On calculate, the height text becomes whole inches through convertHeightToInches or
 * convertCmToInches, goes to calculateIdealWeight, and is written with two decimals. Both lateinit
 * selections are assigned only by the spinner listeners, so those must have fired before calculate
 * is pressed; otherwise the catch block writes the error message into the result.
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
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import kotlin.math.roundToInt

class IdealWeightToolFragment : Fragment() {

    /**
     * These are the unit spinner's entries. The unit listener and the click handler compare
     * against the literal "Ft", so the first entry must stay exactly that.
     */
    val spinnerArrayHeight = arrayOf("Ft","Cm")
    /**
     * Filled in onCreateView from string resources because getString needs an attached context.
     * Index 0 is male and index 1 is female, matching the gender listener's when branches.
     */
    private lateinit var spinnerArray: Array<String>

    /**
     * In Cm mode this field holds the centimetre value, and the inches field is hidden.
     */
    lateinit var editTextFeet : EditText
    lateinit var editTextInches : EditText

    lateinit var spinnerGender : Spinner

    lateinit var textCalculate : TextView
    lateinit var textCopy : TextView
    lateinit var textShare : TextView

    lateinit var spinnerHeightUnits : Spinner

    lateinit var userGender : String
    lateinit var selectedheightunit : String

    lateinit var textResult : EditText

    /**
     * Takes height in whole inches. Male gives 52 plus 1.9 per inch over 60; any other gender
     * gives 49 plus 1.7 per inch. For example, 70 inches male gives 52 + 10 × 1.9 = 71.0. A null
     * or zero height yields null. The gender check is case-insensitive against the male string
     * resource, so anything else, female included, takes the second branch.
     */
    fun calculateIdealWeight(height: Int?) : Double?
    {
        if(height != null && height != 0)
        {
            if(userGender.equals(getString(R.string.male),true))
                return  52 + ((height - 60) * 1.9)
            else
                return  49 + ((height - 60) * 1.7)
        }
        return  null
    }

    /**
     * Rounds to the nearest whole inch, so 175 cm / 2.54 = 68.9 becomes 69. Null, non-numeric,
     * zero or negative input returns null.
     */
    fun convertCmToInches(cmInput: String?): Int? {
        if (cmInput == null) return null

        val cm = cmInput.toDoubleOrNull() ?: return null

        if (cm <= 0) {
            return null
        }

        val inches = cm / 2.54

        return inches.roundToInt()
    }

    /**
     * Accepts whole feet plus an optional inches part in 0..11, so 5 feet and 10 inches gives 70.
     * A non-numeric feet value, or any negative or out-of-range value, returns null.
     */
    fun convertHeightToInches(feetInput: String, inchesInput: String): Int? {
        // Convert input values to integers using toIntOrNull()
        val feet = feetInput.toIntOrNull()
        val inches = inchesInput.toIntOrNull() ?: 0  // Default to 0 if inches input is empty or not a number

        // Check if the feet input is valid and not null
        if (feet == null) {
            return null // Feet input is invalid
        }

        // Validate that both feet and inches are non-negative
        if (feet < 0 || inches < 0) {
            return null // Negative values are not allowed
        }

        // If the inches is greater than or equal to 12, it's invalid
        if (inches >= 12) {
            return null // Inches should be between 0 and 11
        }

        // Convert feet and inches to total inches
        val totalInches = (feet * 12) + inches
        return totalInches
    }

    /**
     * Vets each edit by splicing the incoming text into the current text at dstart..dend and
     * parsing the result. Returning null keeps the edit, and returning an empty string drops it.
     * With maxValue 10 and "1" already entered, typing "2" makes "12", which is refused. Text that
     * does not parse as an integer is refused too.
     */
    fun getMaxValueFilter(maxValue: Int): InputFilter {
        return object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                try {
                    val newValue = dest.toString().substring(0, dstart) +
                            source + dest.toString().substring(dend)
                    val intValue = Integer.parseInt(newValue)
                    return if (intValue in 0..maxValue) null else ""
                } catch (e: NumberFormatException) {
                    return ""
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_health_tools_ideal_weight, container, false)



        spinnerArray = arrayOf(getString(R.string.male) ,getString(R.string.female))

        editTextFeet = view.findViewById(R.id.edt_height_feet)
        editTextInches = view.findViewById(R.id.edt_height_inches)
        spinnerGender = view.findViewById(R.id.spinner_gender)
        textCalculate = view.findViewById(R.id.text_calculate)
        textCopy = view.findViewById(R.id.text_copy)
        textShare = view.findViewById(R.id.text_share)
        spinnerHeightUnits = view.findViewById(R.id.spinner_height_units)

        textResult = view.findViewById(R.id.text_result)

        // Spinners normally report their initial selection once laid out, and that callback is
        // what first assigns userGender.
        val gendersadapter = ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, spinnerArray)
        spinnerGender.adapter = gendersadapter
        spinnerGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, v: View?, i: Int, lng: Long) {
                when(i)
                {
                    0 -> userGender = getString(R.string.male)
                    1 -> userGender = getString(R.string.female)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        val adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, spinnerArrayHeight)
        spinnerHeightUnits.adapter = adapter

        spinnerHeightUnits.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, v: View?, i: Int, lng: Long) {
                selectedheightunit = spinnerArrayHeight[i]

                // Ft mode caps feet at 10 and inches at 11. Cm mode hides the inches field and
                // clears both filters, so centimetre values above 10 can be typed into the feet
                // field.
                if(selectedheightunit.equals("Ft"))
                {
                    editTextInches.visibility = View.VISIBLE

                    editTextFeet.filters = arrayOf(getMaxValueFilter(10))
                    editTextInches.filters = arrayOf(getMaxValueFilter(11))
                }else
                {
                    editTextInches.visibility = View.GONE

                    editTextFeet.filters = arrayOf()
                    editTextInches.filters = arrayOf()
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        textCalculate.setOnClickListener {
            try {
                if(selectedheightunit == "Ft")
                {
                    val feetInput = editTextFeet.text.toString()  // Feet input

                    val inchesInput = editTextInches.text.toString() // Inches input

                    if (feetInput.isNotEmpty()) {
                        val result = convertHeightToInches(feetInput, inchesInput)

                        // Requiring a result above 0 also means calculateIdealWeight returns a
                        // value, since it gives null only for a null or zero height.
                        if (result != null && result > 0) {

                            val idealweight = calculateIdealWeight(result)

                            // String.format uses the default locale, so the decimal separator may
                            // not be a dot.
                            val idealWeightString = String.format("%.2f", idealweight)

                            textResult.setText(idealWeightString)

                        } else {
                            Toast.makeText(context,"Please enter a valid height",Toast.LENGTH_SHORT).show() // Handle invalid input
                        }
                    }else
                        Toast.makeText(context,"Please select height",Toast.LENGTH_SHORT).show() // Handle invalid input
                }else
                {
                    // Centimetres are read from the feet field, the only height field visible in
                    // this mode.
                    val userheightcminput = editTextFeet.text.toString()

                    if(userheightcminput.isEmpty())
                    {
                        Toast.makeText(context,"Please enter height in cm",Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    val result = convertCmToInches(userheightcminput)

                    if (result != null && result > 0) {

                        val idealweight = calculateIdealWeight(result)

                        val idealWeightString = String.format("%.2f", idealweight)

                        textResult.setText(idealWeightString)

                    } else {
                        Toast.makeText(context,"Please enter a valid height",Toast.LENGTH_SHORT).show() // Handle invalid input
                    }

                }

            }catch (e : Exception)
            {
                // Any exception from the steps above, such as reading a selection the spinners
                // never assigned, is shown in the result field instead of a toast.
                textResult.setText("Error : ${e.message}")
            }
        }

        textCopy.setOnClickListener {
            // If the fragment has no context, clipboard is null and nothing is copied, though the
            // toast is still shown.
            val clipboard: ClipboardManager? = context?.getSystemService()
            val clip = ClipData.newPlainText("content",textResult.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(getContext(),"copied !",Toast.LENGTH_SHORT).show()
        }

        // Sends whatever the result field holds as plain text through the system chooser,
        // including an error message if one was written.
        textShare.setOnClickListener {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            var shareBody = textResult.text.toString()
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "content" )
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, "Share Text"))
        }

        return view
    }

}
