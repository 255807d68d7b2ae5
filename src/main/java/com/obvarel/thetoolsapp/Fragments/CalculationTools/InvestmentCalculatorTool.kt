/*
 * Computes the compound growth of an investment from three typed numbers and shows it in a fourth
 * field. onCreateView inflates the layout, binds the fields and wires three buttons. Calculate
 * hides the keyboard, parses the inputs and writes the formatted result from InvestmentCalculator
 * into resu. Copy and share both read whatever text resu currently holds. The fields are lateinit,
 * so they can only be used after onCreateView has run.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.annotation.SuppressLint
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

import kotlin.math.pow

class InvestmentCalculatorTool : Fragment() {
    lateinit var edt1 : EditText
    lateinit var edt2 : EditText
    lateinit var edt3 : EditText
    lateinit var resu : EditText
    /**
     * Hides the soft keyboard using the focused view's window token. When no view has focus the !!
     * throws, and the empty catch leaves the keyboard as it was.
     */
    fun HideKeyboeardafterfinished() {
        try {
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            val view: View = requireActivity().currentFocus!!
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }catch (e: Exception) {}
    }
    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_calculation_tools_investment_calculator, container, false)
        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        edt3 = view.findViewById(R.id.edt3)
        resu = view.findViewById(R.id.edt4)
        val calculate = view.findViewById<TextView>(R.id.culc)

        edt1.hint = "1200"
        edt2.hint = "18"
        edt3.hint = "3"
        resu.hint = "1971.63"

        calculate.setOnClickListener{
            HideKeyboeardafterfinished()
            try {
                resu.setText(InvestmentCalculator(edt1.text.toString().toDouble(), edt2.text.toString().toDouble(), edt3.text.toString().toDouble()))
            } catch (ex: Exception) {
                resu.setText("Error : " + ex.message)
            }
        }


        //copy and share------------------------------

        val cpy = view.findViewById<TextView>(R.id.cpy)
        val shr = view.findViewById<TextView>(R.id.shr)

        // Copies the result field's text exactly as shown, so an error message gets copied as
        // well.
        cpy.setOnClickListener{
            val clipboard: ClipboardManager? = context?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", resu.getText().toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }

        shr.setOnClickListener {
            val intent = Intent(/* action = */ Intent.ACTION_SEND)
            val content = resu.text.toString()
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "content")
            intent.putExtra(Intent.EXTRA_TEXT, content)
            startActivity(Intent.createChooser(intent, "Share Text"))
        }



        return view
    }




    /**
     * Returns pp grown by rr percent per period over yy periods, rounded to two decimals. For
     * example, 1200, 18 and 3 give 1200 * 1.18^3 = 1200 * 1.643032 = 1971.6384, shown as 1971.64.
     * Because pow takes a Double, yy may also be fractional or negative.
     */
    private fun InvestmentCalculator(pp: Double, rr: Double, yy: Double): String {
        return "" + "%.2f".format((pp * (1 + (rr / 100)).pow(yy)))
    }
}
