/*
 * Computes lateral area, total area and volume from a radius and a height. The button parses both
 * fields as Float, passes them to SphereCap, and writes the three-line result, or the exception
 * message if parsing fails. Copy and share act on the result field's current text.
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

class SphereCapCalculator : Fragment() {
    lateinit var edt1:EditText
    lateinit var edt2:EditText
    lateinit var result:EditText
    lateinit var btn:TextView
    /**
     * With no focused view the assertion throws and is swallowed.
     */
    fun HideKeyboeardafterfinished() {
        try {
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        } catch (_: Exception) {

        }
    }
    /**
     * Lateral area is π(radius²+height²), total adds the disc π·radius², and volume is
     * πh/6·(3·radius²+h²). With the hinted 12 and 13: lateral 313π≈983.3, total 457π≈1435.7,
     * volume π·13·601/6≈4090.8.
     */
    fun SphereCap(radius:Float,height:Float):String{
        val lateralArea: Double = PI * (radius.toDouble().pow(2) + height.toDouble().pow(2))
        val totalArea: Double = lateralArea + PI * radius.toDouble().pow(2)
        val volume: Double = PI  * height.toDouble() /6 * (3*radius.toDouble().pow(2) + height.toDouble().pow(2))
        return getString(R.string.lateral_area)+" :"+lateralArea+"\n"+getString(R.string.total_area)+" :"+totalArea+"\n"+getString(R.string.volume)+" :"+volume
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_sphere_cap, container, false)
        edt1 =  view.findViewById(R.id.edt1)
        edt2 =  view.findViewById(R.id.edt2)
        result =  view.findViewById(R.id.edt3)
        btn =  view.findViewById(R.id.culc)
        // Hints are only examples; empty fields still fail to parse.
        edt1.setHint("12")
        edt2.setHint("13")
        result.setHint(getString(R.string.text_result))
        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try{
                // edt1 is read as radius and edt2 as height, and values print with full Double
                // precision.
                result.setText(SphereCap(edt1.text.toString().toFloat(),edt2.text.toString().toFloat()))
            }
            catch (ex:Exception){
                result.setText("Error : ${ex.message}")
            }
        }

        val c =  view.findViewById<TextView>(R.id.cpy)
        val s =  view.findViewById<TextView>(R.id.shr)
        c.setOnClickListener {
            // With no context the clipboard is null and nothing is copied.
            val clipboard = getContext()?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", result.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(getContext(), "copied !", Toast.LENGTH_SHORT).show()
        }
        s.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, "content")
                putExtra(Intent.EXTRA_TEXT, result.text.toString())
                type = "text/plain"
            }
            // The chooser lets the user pick the target app each time.
            val shareIntent = Intent.createChooser(sendIntent, "Share Text")
            startActivity(shareIntent)
        }
        return view
    }
}
