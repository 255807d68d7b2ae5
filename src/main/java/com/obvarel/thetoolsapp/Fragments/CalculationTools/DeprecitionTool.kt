/*
 * Computes declining-balance depreciation from an amount, a yearly percentage rate and a number of
 * years typed into three fields, and writes the result into a fourth field. onCreateView inflates
 * the layout, binds the lateinit fields and wires three buttons: calculate, copy and share. The
 * calculate handler hides the keyboard, parses the inputs with Integer.parseInt and passes them to
 * CalculateDepreciation. Any parse or arithmetic exception is shown in the result field instead.
 * Copy and share both read whatever text the result field currently holds, including an error
 * message.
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

class DeprecitionTool : Fragment() {

    lateinit var edt1 : EditText
    lateinit var edt2 : EditText
    lateinit var edt3 : EditText
    lateinit var resu : EditText
    /**
     * Applies the rate once per year with integer division, so the fraction is dropped every year
     * rather than once at the end; the hint values trace 500 → 440 → 387 → 340 → 299 → 263 at 12%
     * over 5 years. Widening to Long keeps (100 - rate) * amount from overflowing Int. A year
     * count of zero or less skips the loop and returns the amount unchanged.
     */
    private fun CalculateDepreciation(amount: Int , rate: Int , year : Int):String {
        var newamount = amount.toLong()
        for (i in 0 until year.toLong()) {
            newamount = (100 - rate.toLong()) * newamount / 100
        }
        return getString(R.string.after_depriciation) + newamount
    }
    fun HideKeyboeardafterfinished(){
        try {
            val imm: InputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // When no view has focus the !! throws, and the empty catch lets the click handler
            // carry on to the calculation.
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
        val view = inflater.inflate(R.layout.fragment_calculation_tools_depreciation, container, false)
        edt1 = view.findViewById<EditText>(R.id.edt1)
        edt2 = view.findViewById<EditText>(R.id.edt2)
        edt3 = view.findViewById<EditText>(R.id.edt3)
        resu = view.findViewById<EditText>(R.id.edt4)
        val culc = view.findViewById<TextView>(R.id.culc)
        edt1.setHint("500")
        edt2.setHint("12")
        edt3.setHint("5")
        resu.setHint("263")
        culc.setOnClickListener(View.OnClickListener {
            HideKeyboeardafterfinished()
            try {
                val yes = edt1.text.toString()
                val no = edt2.text.toString()
                val yes2 = edt3.text.toString()
                resu.setText(CalculateDepreciation(Integer.parseInt(yes), Integer.parseInt(no), Integer.parseInt(yes2)))
            }
            catch (e : Exception){
                resu.setText("Error : "+e.message)
            }
        })

        //fonctionality of cpy and sharing
        val cpy = view.findViewById<TextView>(R.id.cpy)
        val shr = view.findViewById<TextView>(R.id.shr)
        cpy.setOnClickListener(View.OnClickListener {
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", resu.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(getContext(), "copied !",Toast.LENGTH_SHORT).show()
        })
        shr.setOnClickListener(View.OnClickListener {

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "content")
                putExtra(Intent.EXTRA_TEXT, resu.text.toString())
            }
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_text))
            startActivity(shareIntent)

        })
        return view
    }
}
