/*
 * Keeps two integer scores that the user raises or lowers by one, or by an amount typed into a
 * text field when the custom-value box is ticked. onCreateView inflates the layout, restores both
 * scores from the saved bundle, and wires every button to change its score field and then copy it
 * into its counter label. onSaveInstanceState writes the fields back under the same keys. Ticking
 * the box shows or hides the row holding the amount field.
 */
package com.obvarel.thetoolsapp.Fragments.GeneralTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R

class ScoreBoardTool : Fragment() {

    /**
     * Value1 and Value2 are the source of truth for the two counters; each listener changes a
     * field first and only then copies it into its label.
     */
    var Value1 = 0
    var Value2 = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_general_tools_scoreboard, container, false)
        val plus1 = view.findViewById<TextView>(R.id.plus1)
        val less1 = view.findViewById<TextView>(R.id.less1)
        val plus2 = view.findViewById<TextView>(R.id.plus2)
        val less2= view.findViewById<TextView>(R.id.less2)

        val resetbtn = view.findViewById<TextView>(R.id.resetbtn)

        val counter1 = view.findViewById<TextView>(R.id.counter1)
        val counter2 = view.findViewById<TextView>(R.id.counter2)

        val cstomvalue = view.findViewById<CheckBox>(R.id.cstomvalue)
        val alertDialogEditText = view.findViewById<EditText>(R.id.scoreboardEditText)
        val linearLayout = view.findViewById<LinearLayout>(R.id.scoreboardLinearLayout)



        // This runs only when the fragment is recreated. The keys must match those written in
        // onSaveInstanceState, and a missing key yields 0.
        if(savedInstanceState != null) {
            Value1 = savedInstanceState.getInt("value1", 0)
            Value2 = savedInstanceState.getInt("value2", 0)

            counter1.text = Value1.toString()
            counter2.text = Value2.toString()
        }

        // With the box ticked and "3" typed, a score of 5 becomes 8, and "-2" is parsed as a
        // signed number and gives 3. Text that toInt cannot parse, such as "abc" or a number
        // beyond Int range, throws before the assignment, so the score stays 5 and only the toast
        // appears. An empty field leaves the score unchanged.
        plus1.setOnClickListener {
            try {
                if (cstomvalue.isChecked) {
                    if (alertDialogEditText.text.length > 0) {
                        Value1 += alertDialogEditText.text.toString().toInt()
                    }
                } else {
                    Value1 += 1
                }
                counter1.text = Value1.toString()
            }catch (e : Exception){
                Toast.makeText(view.context, getString(R.string.invalid_number), Toast.LENGTH_SHORT).show()
            }
        }

        // Mirrors plus1 with subtraction, so a typed negative amount raises the score; for
        // example, 5 minus "-2" gives 7.
        less1.setOnClickListener {

            try {
                if (cstomvalue.isChecked) {
                    if (alertDialogEditText.text.length > 0) {
                        Value1 -= alertDialogEditText.text.toString().toInt()
                    }
                }else {
                    Value1 -= 1
                }
                counter1.text = Value1.toString()
            }catch (e : Exception){
                Toast.makeText(view.context, getString(R.string.invalid_number), Toast.LENGTH_SHORT).show()
            }

        }

        plus2.setOnClickListener {
            try {
                if (cstomvalue.isChecked) {
                    if (alertDialogEditText.text.length > 0) {
                        Value2 += alertDialogEditText.text.toString().toInt()
                    }
                } else {
                    Value2 += 1
                }
                counter2.text = Value2.toString()
            }catch (e : Exception){
                Toast.makeText(view.context, getString(R.string.invalid_number), Toast.LENGTH_SHORT).show()
            }
        }

        // Applies the same parsing and error handling as less1, but to the second score and its
        // label.
        less2.setOnClickListener {
            try {
                if (cstomvalue.isChecked) {
                    if (alertDialogEditText.text.length > 0) {
                        Value2 -= alertDialogEditText.text.toString().toInt()
                    }
                }else {
                    Value2 -= 1
                }
                counter2.text = Value2.toString()
            }catch (e : Exception){
                Toast.makeText(view.context, getString(R.string.invalid_number), Toast.LENGTH_SHORT).show()
            }

        }

        // Reset clears both scores whether or not the custom-value box is ticked.
        resetbtn.setOnClickListener {
            Value1 = 0
            Value2 = 0
            counter1.text = Value1.toString()
            counter2.text = Value2.toString()
        }

        cstomvalue.setOnCheckedChangeListener { _, isChecked ->
            linearLayout.isVisible = isChecked
        }

        return view
    }

    /**
     * The framework calls this when the fragment's state must be kept; these keys are read back at
     * the top of onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("value1", Value1)
        outState.putInt("value2", Value2)

    }
}
