/*
 * Computes a cylinder's lateral area, total area and volume from a radius and a height typed into
 * two fields. The calculate button parses both fields, passes them to Cylinder, and writes the
 * returned labeled lines, or an error message, into the result field. The copy and share buttons
 * send whatever that field holds. Nothing is written to the instance-state bundle here.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import kotlin.math.PI
import kotlin.math.pow

class CylinderCalculator : Fragment() {


    lateinit var edt1: EditText
    lateinit var edt2: EditText
    lateinit var result :EditText

    lateinit var btn: TextView


    // Lateral area, total area & volume of a 'cylinder'
    fun Cylinder(radius : Float , height:Float): String {
        // r => 1.radius 2-Height h
        val r = radius.toDouble()
        val h = height.toDouble()
        // Lateral = 2πrh, total adds both end discs as 2πr², and volume = πr²h. With r = 1 and h =
        // 2 this gives about 12.566, 18.850 and 6.283.
        val lateral_area = 2 * PI * r * h
        val total_area = (2 * PI * (r).pow(2.0)) + lateral_area
        val volume = PI * (r).pow(2.0) * h


        return getString(R.string.lateral_area) + " " + lateral_area + "\n" +
                getString(R.string.total_area) + " " + total_area + "\n" +
                getString(R.string.volume) + " " + volume

    }



    fun HideKeyboeardafterfinished() {

        try {
            var imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If no view has focus, the !! throws and the empty catch leaves the keyboard as it
            // is.
            imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_cylinder, container, false)




        // -------------------------- Find the views ----------------------
        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        // The result sits in the view with id edt3, while edt1 and edt2 hold the radius and the
        // height.
        result = view.findViewById(R.id.edt3)
        btn = view.findViewById(R.id.culc)




        // -- setup views states-----------------------------------------------------------------------
        edt1.hint = "5"
        edt2.hint = "14"
        result.hint = getString(R.string.text_result)


        // Button click listener =============================================================

        btn.setOnClickListener {

            HideKeyboeardafterfinished()
            var calculation: String

            try {

                // Both fields are parsed before any arithmetic, so an empty or non-numeric field
                // throws and the catch writes the exception message instead of a partial result.
                // Negative inputs are not rejected and can produce negative areas or volume.
                val radius = edt1.text.toString().toFloat()
                val height = edt2.text.toString().toFloat()
                calculation = Cylinder(radius,height)
                result.setText(calculation)

            } catch (error: Exception) {
                result.setText("Error : " + error.message)
            }
        }


        // Copy button click listener
        val cpy = view.findViewById<TextView>(R.id.cpy)
        val shr = view.findViewById<TextView>(R.id.shr)

        cpy.setOnClickListener {
            // A detached fragment has no context, so no clipboard is found and no clip is set.
            val clipboard = context?.let { it1 -> ContextCompat.getSystemService(it1,ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", result.text.toString())
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }

        shr.setOnClickListener {
            // Sends the current result text as plain text through a system chooser.
            val SendIntent = Intent()
            SendIntent.action = Intent.ACTION_SEND
            val shareBody = result.text.toString()
            SendIntent.type = "text/plain"
            SendIntent.putExtra(Intent.EXTRA_SUBJECT , "content")
            SendIntent.putExtra(Intent.EXTRA_TEXT ,shareBody)
            startActivity(Intent.createChooser(
                SendIntent,
                getString(R.string.share_text)))
        }

        return view
    }

}
