/*
 * Computes a commission as a percentage of an amount. The calculate button parses both input
 * fields as Double and passes them to CalculateCommission. Its labelled text goes into the result
 * field, or an error message does if parsing fails. The copy and share buttons send the result
 * field's current text to the clipboard or to a share chooser.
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

class CommissionTool : Fragment() {

    lateinit var edt1: EditText
    lateinit var edt2: EditText
    lateinit var resu: EditText

    /**
     * a is the base amount and c is the percentage. For example, a = 5000 and c = 23 give 0.23 ×
     * 5000, about 1150, returned as "Commission amount=" followed by the unrounded Double.
     * Negative or out-of-range inputs pass through unchecked.
     */
    private fun CalculateCommission(a: Double, c: Double): String {

        val commissionAmount = (c / 100) * a

        return "Commission amount=$commissionAmount"
    }

    /**
     * Hides the soft keyboard for the focused view. With no focus, the !! throws and the empty
     * catch swallows it.
     */
    fun HideKeyboeardafterfinished(){
        try {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }catch (e:Exception){

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v: View =
            inflater.inflate(R.layout.fragment_calculation_tools_commission, container, false)

        edt1 = v.findViewById(R.id.edt1)
        edt2 = v.findViewById(R.id.edt2)
        resu = v.findViewById(R.id.edt3)

        val btn = v.findViewById<TextView>(R.id.culc)

        // The hints form a worked example: 23% of 5000 is 1150.
        edt1.hint = "5000"
        edt2.hint = "23"
        resu.hint = "1150"


        btn.setOnClickListener {

            HideKeyboeardafterfinished()


            try {
                resu.setText(
                    CalculateCommission(
                        edt1.text.toString().toDouble(),
                        edt2.text.toString().toDouble()
                    )
                )
            } catch (e: Exception) {
                resu.setText("Error : " + e.message)
            }


        }

        val cpy = v.findViewById<TextView>(R.id.cpy)
        val shr = v.findViewById<TextView>(R.id.shr)

        cpy.setOnClickListener {
            // A null context leaves clipboard null, so the ?. call skips setting the clip.
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", resu.text.toString())
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(getContext(), "copied !", Toast.LENGTH_SHORT).show()

        }


        shr.setOnClickListener {


            // Plain-text send intent with the result field's current text, whatever it holds.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "content")
                putExtra(Intent.EXTRA_TEXT, resu.text.toString())
            }

            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_text))
            startActivity(shareIntent)
        }


        return v
    }

}
