/*
 * Computes the fixed monthly repayment of a loan from a principal, a yearly percentage rate and a
 * term in years, each typed into its own field. A tap on the calculate button hides the keyboard
 * and parses the three fields. It passes them to LoanCalculator and writes the labelled payment,
 * or an error message, into the result field. The copy and share buttons both read whatever text
 * the result field holds at that moment, so they act on the last calculation or on anything typed
 * there by hand.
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

import kotlin.math.pow

class LoanCalculatorTool : Fragment() {
    /**
     * The three inputs are read in this order as principal, yearly rate in percent and term in
     * years; being lateinit, they are usable only after onCreateView has bound them.
     */
    lateinit var edt1: EditText
    lateinit var edt2: EditText
    lateinit var edt3: EditText
    lateinit var resu: EditText

    private fun LoanCalculator(pr: Double, ra: Double, ti: Double): String {
        val monthsPerYear = 12.0
        // Converts a yearly percentage into a monthly fraction: 12 becomes 12 / 100 / 12 = 0.01.
        val monthlyInterestRate = ra / 100 / monthsPerYear
        // Fractional years are allowed, so 1.5 gives 18 payments; a term of 0 makes the division
        // below yield Infinity or NaN, which is then formatted as text rather than thrown.
        val numberOfPayments = ti * monthsPerYear
        // Annuity formula P*i / (1 - (1+i)^-n). Example: 1000 at 12% for 2 years gives i = 0.01
        // and n = 24, so 10 / (1 - 1.01^-24) = 10 / 0.2124, about 47.07. At a rate of 0 the
        // formula is 0 / 0, and the principal is split evenly over the payments instead.
        val levelPayment = if (monthlyInterestRate == 0.0) pr / numberOfPayments else (pr * monthlyInterestRate) / (1 - (1 + monthlyInterestRate).pow(-numberOfPayments))

        // Formatting the monthly payment to two decimal places
        val formattedMonthlyPayment = String.format("%.2f", levelPayment)

        // The amount sits between two strings taken from resources; String.format uses the default
        // locale, so the decimal separator can be a comma.
        return "${getString(R.string.payment)}$formattedMonthlyPayment (${getString(R.string.monthly_payment)})"
    }

    fun HideKeyboeardafterfinished(){
        try {
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When no view has focus the !! throws, the empty catch swallows it and the keyboard
            // is left as it is.
            val currentFocusedView = requireActivity().currentFocus!!
            inputManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken,
                0
            )
        } catch (e: java.lang.Exception) {
        }
    }
    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {
        val view= inflater.inflate(R.layout.fragment_calculation_tools_loan_calculator, container, false)
        edt1=view.findViewById(R.id.edt1)
        edt2=view.findViewById(R.id.edt2)
        edt3=view.findViewById(R.id.edt3)
        resu=view.findViewById(R.id.edt4)
        val calc:TextView=view.findViewById(R.id.culc)
        val cpy:TextView=view.findViewById(R.id.cpy)
        val shr:TextView=view.findViewById(R.id.shr)
        edt1.setHint("1000")
        edt2.setHint("12")
        edt3.setHint("2")
        resu.setHint("47.07")

        calc.setOnClickListener(){
            HideKeyboeardafterfinished()
            try {
            val P=edt1.text.toString().toDouble()
                val r=edt2.text.toString().toDouble()
                val t=edt3.text.toString().toDouble()
            resu.setText("${LoanCalculator(P,r,t)}")
            }catch (e:Exception){
                resu.setText("Error : "+e.message)
            }

        }



        cpy.setOnClickListener(){

            // Get the clipboard manager
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }

            // Create a clip data object with the text to be copied
            val clip = ClipData.newPlainText("content", "${resu.text}")

            // Set the clip data on the clipboard
            clipboard?.setPrimaryClip(clip)

            // Show a toast notification to indicate that the text was copied
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }
        shr.setOnClickListener(){
            val intent = Intent(Intent.ACTION_SEND)
            val shareBody = "${resu.text}"
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "content")
            intent.putExtra(Intent.EXTRA_TEXT, shareBody)

            startActivity(Intent.createChooser(intent, "Share Text"))
        }

        return view

    }
}
