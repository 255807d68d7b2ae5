/*
 * Computes n! as an exact BigInteger from a number typed into the first field and writes the
 * decimal digits into the result field, which the copy and share buttons then read. A click on
 * calculate hides the keyboard, parses the input and passes it to FactorialCalculator. Any parsing
 * exception ends up as text in the result field instead of stopping the app.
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
import java.math.BigInteger

class FactorialCalculatorTool : Fragment() {

    /**
     * Multiplies num, num-1 and so on down to 2 into a BigInteger, so 5 gives 5*4*3*2 = 120.
     * Inputs 0 and 1 skip the loop and give 1, and a negative number returns an empty string. ff
     * is not read.
     */
    private fun FactorialCalculator(number: Int, ff: Int): String {

        var factorial = BigInteger("1") // start from 1

        var num = number
        var component = 1
        if (num >= 0) {
            try {

                // The loop stops when num falls to component (1), so the trailing factor 1 is
                // never multiplied in.
                while (component < num) {
                    factorial =
                        factorial.multiply(BigInteger.valueOf(num.toLong()))
                    num--
                }

                return factorial.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return "" + e.message
            }

        }

        return ""
    }

    lateinit var edt1: EditText
    lateinit var resu: EditText

    /**
     * The focus lookup or the !! can throw when no view has focus; the empty catch swallows that
     * so the click handler goes on.
     */
    fun HideKeyboeardafterfinished() {
        try {
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocusedView = requireActivity().getCurrentFocus()
            inputManager.hideSoftInputFromWindow(
                currentFocusedView!!.windowToken,
                0
            )
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        val view = inflater.inflate(R.layout.fragment_calculation_tools_factorial_calculator, container, false)

        edt1 = view.findViewById(R.id.edt1)
        resu = view.findViewById(R.id.edt3)
        edt1!!.hint="5"
        resu!!.hint="120"
        view.findViewById<TextView>(R.id.culc)
            .setOnClickListener {
                HideKeyboeardafterfinished()
                // toInt throws NumberFormatException on empty text, non-numeric text or values
                // past the Int range, and this catch shows that message in the result field.
                try {
                    resu!!.setText(FactorialCalculator(
                        edt1!!.text.toString().toInt(),
                        1
                    ))
                } catch (e: Exception) {
                    resu!!.setText("Error : " + e.message)
                }
            }
        val cpy=view.findViewById<TextView>(R.id.cpy)
        val share=view.findViewById<TextView>(R.id.shr)
        cpy.setOnClickListener {
            val clipboard: ClipboardManager? = getContext()?.let { it1 ->
                ContextCompat.getSystemService(
                    it1,
                    ClipboardManager::class.java)
            }
            // Copies whatever the result field holds, including an error message or empty text.
            val clip = ClipData.newPlainText("content", resu!!.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(
                getContext(),
                "copied !"
                , Toast.LENGTH_SHORT
            ).show()
        }
        share.setOnClickListener {
            // Hands the result text to a system chooser as plain text with ACTION_SEND.
            val sh = Intent(Intent.ACTION_SEND)
            val shareBody =resu!!.text.toString()
            val shareSub = "content"
            sh.type = "text/plain"
            sh.putExtra(Intent.EXTRA_SUBJECT, shareSub)
            sh.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sh, "Share Text"))
        }
        return view
    }

}
