/*
 * Runs a single-counter version of the scoreboard: one integer goes up or down by one, or by the
 * typed amount when the custom-value box is ticked. The count survives recreation through the
 * saved bundle under the key "value". The amount field and its row use the same ids as in the
 * scoreboard layout.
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

class SimpleCounterTool : Fragment() {


    /**
     * Holds the count; the label is rewritten from it after each change that does not throw.
     */
    var Value = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_general_tools_simple_counter, container, false)
        val plus1 = view.findViewById<TextView>(R.id.plus1)
        val less1 = view.findViewById<TextView>(R.id.less1)

        val resetbtn = view.findViewById<TextView>(R.id.resetbtn)

        val counter1 = view.findViewById<TextView>(R.id.counter1)

        val cstomvalue = view.findViewById<CheckBox>(R.id.cstomvalue)
        val alertDialogEditText = view.findViewById<EditText>(R.id.scoreboardEditText)
        val linearLayout = view.findViewById<LinearLayout>(R.id.scoreboardLinearLayout)



        // Restores the count saved by onSaveInstanceState. Without a bundle the field starts at 0
        // and the label keeps its text from the layout.
        if(savedInstanceState != null) {
            Value = savedInstanceState.getInt("value", 0)


            counter1.text = Value.toString()
        }

        // If the typed text cannot be parsed as an Int, the exception is thrown before Value
        // changes, so the count and the label stay put and a toast is shown; for example, a count
        // of 10 with "x" typed stays 10.
        plus1.setOnClickListener {
            try {
                if (cstomvalue.isChecked) {
                    if (alertDialogEditText.text.length > 0) {
                        Value += alertDialogEditText.text.toString().toInt()
                    }
                } else {
                    Value += 1
                }
                counter1.text = Value.toString()
            }catch (e : Exception){
                Toast.makeText(view.context, getString(R.string.invalid_number), Toast.LENGTH_SHORT).show()
            }
        }

        // Subtracts the same amounts, so a count of 10 minus a typed "4" gives 6.
        less1.setOnClickListener {

            try {
                if (cstomvalue.isChecked) {
                    if (alertDialogEditText.text.length > 0) {
                        Value -= alertDialogEditText.text.toString().toInt()
                    }
                }else {
                    Value -= 1
                }
                counter1.text = Value.toString()
            }catch (e : Exception){
                Toast.makeText(view.context, getString(R.string.invalid_number), Toast.LENGTH_SHORT).show()
            }

        }


        resetbtn.setOnClickListener {
            Value = 0
            counter1.text = Value.toString()

        }

        // The amount row is shown only while the box is ticked; its visibility when the view first
        // appears comes from the layout.
        cstomvalue.setOnCheckedChangeListener { _, isChecked ->
            linearLayout.isVisible = isChecked
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("value", Value)

    }
}
