/*
 * Converts a number typed in one base from 2 to 16 into another, using two base spinners, an input
 * field and an output field. Both spinners share one adapter over asp, and a spinner position maps
 * to a radix as position + 2 and to a digit alphabet as bases_list[position], so asp and
 * bases_list must stay in the same order. Tapping reversebtn checks the input against the source
 * alphabet with isBaseValid, and only valid input goes to BaseConverter.baseConverter. Picking a
 * source base refreshes the label that lists its allowed digits.
 */
package com.obvarel.thetoolsapp.Fragments.DevelopmentTools

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.BaseConverter

class BaseConverterTool : Fragment() {

    /**
     * Spinner labels where index i stands for base i + 2, so the 15 entries cover bases 2 through
     * 16.
     */
    val asp = arrayOf(
        "Base 2 (Binary)",
        "Base 3",
        "Base 4",
        "Base 5",
        "Base 6",
        "Base 7",
        "Base 8 (Octal)",
        "Base 9",
        "Base 10 (Decimal)",
        "Base 11",
        "Base 12",
        "Base 13",
        "Base 14",
        "Base 15",
        "Base 16 (Hex)"
    )
    
    /**
     * The alphabets hold uppercase letters only, so lowercase hex such as "ff" fails validation in
     * base 16.
     */
    private val allowedbase2: String = "01"
    private val allowedbase3: String = "012"
    private val allowedbase4: String = "0123"
    private val allowedbase5: String = "01234"
    private val allowedbase6: String = "012345"
    private val allowedbase7: String = "0123456"
    private val allowedbase8: String = "01234567"
    private val allowedbase9: String = "012345678"
    private val allowedbase10: String = "0123456789"
    private val allowedbase11: String = "0123456789A"
    private val allowedbase12: String = "0123456789AB"
    private val allowedbase13: String = "0123456789ABC"
    private val allowedbase14: String = "0123456789ABCD"
    private val allowedbase15: String = "0123456789ABCDE"
    private val allowedbase16: String = "0123456789ABCDEF"

    /**
     * Indexed by the same spinner position as asp: position 0 gives "01" for base 2, and position
     * 14 gives the full hex alphabet.
     */
    val bases_list = arrayOf(
        allowedbase2,
        allowedbase3,
        allowedbase4,
        allowedbase5,
        allowedbase6,
        allowedbase7,
        allowedbase8,
        allowedbase9,
        allowedbase10,
        allowedbase11,
        allowedbase12,
        allowedbase13,
        allowedbase14,
        allowedbase15,
        allowedbase16,
    )

    /**
     * Returns true when each character of code appears in base. Splitting on "" also yields empty
     * strings, which contains accepts, so an empty code passes. For example, base "01" with code
     * "102" fails on "2".
     */
    fun isBaseValid(base: String, code: String): Boolean {
        for (c in code.split("")) {
            if (!base.contains(c)) {
                return false
            }
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val view =
            inflater.inflate(R.layout.fragment_development_tools_base_converter, container, false)

        val reversebtn: TextView = view.findViewById(R.id.reversebtn)

        val input: EditText = view.findViewById(R.id.input)
        val output: EditText = view.findViewById(R.id.output)
        val choosing_from: Spinner = view.findViewById(R.id.choosing_from)
        val choosing_to: Spinner = view.findViewById(R.id.choosing_to)
        val valid_iutput: TextView = view.findViewById(R.id.valid_input)

        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.spinner_item_chooser,
            asp,
        )
        choosing_from.adapter = adapter
        choosing_to.adapter = adapter
        // Position 8 is "Base 10 (Decimal)", the default target, while the source stays at
        // position 0, which is base 2.
        choosing_to.setSelection(8)



        reversebtn.setOnClickListener {








            if (isBaseValid(
                    bases_list[choosing_from.selectedItemPosition],
                    input.text.toString()
                )
            ) {

                try {
                    // Spinner positions become radix values by adding 2, so position 6 gives 8 for
                    // octal.
                    output.setText(
                        BaseConverter.baseConverter(
                            input.text.toString(),
                            choosing_from.selectedItemPosition + 2,
                            choosing_to.selectedItemPosition + 2
                        )
                    )
                } catch (e: Exception) {
                    // A failure inside the converter is shown on the input field and leaves the
                    // output unchanged.
                    input.error = e.message
                }


            } else {
                input.error = "Input Not Valid In This Base"
            }


        }


        choosing_from.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {

                val filter = InputFilter { source, _, _, _, _, _ ->
                    if (source != null && !bases_list[position].contains("$source")) "" else null
                }

                // Inserting a space at every gap and trimming the ends turns "012" into "0 1 2"
                // for display.
                valid_iutput.text = bases_list[position].replace("", " ").trim()


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

      return view
    }

}
