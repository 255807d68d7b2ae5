/*
 * Raises a base to a power from two fields and writes the number into a third; the fields named
 * min and max hold the base and the exponent. Clicking calculate hides the keyboard, parses both
 * as Float and calls ExponentCalculator. A parse failure shows the exception message instead. Copy
 * places the result text on the clipboard, and share sends it through a system chooser.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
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

import kotlin.math.pow

class ExponentCalculatorTool : Fragment() {

    lateinit var min : EditText
    lateinit var max : EditText
    lateinit var res : EditText
    /**
     * Both values are widened to Double before pow, so the hint values give 5.0.pow(2.0) = 25.0
     * and the text "25.0". A negative base with a fractional exponent gives NaN and an overflow
     * gives Infinity, both shown as text rather than thrown.
     */
    private fun ExponentCalculator(x: Float,y: Float):String {
        return "" + x.toDouble().pow(y.toDouble())
    }
    fun HideKeyboeardafterfinished(){
        try {
            val imm: InputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }
        catch (e:Exception){

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_calculation_tools_exponent_calculator, container, false)
        min = view.findViewById<EditText>(R.id.edt1)
        max = view.findViewById<EditText>(R.id.edt2)
        res = view.findViewById<EditText>(R.id.edt3)
        val culc = view.findViewById<TextView>(R.id.culc)
        min.setHint("5")
        max.setHint("2")
        res.setHint("25")
        culc.setOnClickListener(View.OnClickListener {
            HideKeyboeardafterfinished()
            try {
                res.setText(ExponentCalculator(min.text.toString().toFloat(),max.text.toString().toFloat()))
            }
           catch (e : Exception){
               res.setText("Error : "+e.message)
           }
        })

        //fonctionality of cpy and sharing
        val cpy = view.findViewById<TextView>(R.id.cpy)
        val shr = view.findViewById<TextView>(R.id.shr)
        cpy.setOnClickListener(View.OnClickListener {
            // The context is null when the fragment is detached, which leaves clipboard null so
            // setPrimaryClip is skipped through the safe call.
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", res.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(getContext(), "copied !",Toast.LENGTH_SHORT).show()
        })
        shr.setOnClickListener(View.OnClickListener {

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "content")
                putExtra(Intent.EXTRA_TEXT, res.text.toString())
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share Text")
            startActivity(shareIntent)

        })
        return view
    }
}
