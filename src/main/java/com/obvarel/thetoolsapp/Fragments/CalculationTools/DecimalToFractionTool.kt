/*
 * Turns a typed decimal into a numerator and denominator by building continued-fraction
 * convergents until one is within a relative 0.000001 of the input. The click handler parses the
 * text as a Float and calls DecimalToFraction, which writes both result fields directly instead of
 * returning a value. Copy and share join those fields as numerator/denominator.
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
import kotlin.math.abs
import kotlin.math.floor

class DecimalToFractionTool : Fragment() {
    lateinit var txt :EditText
    lateinit var  result1 : EditText
    lateinit var  result2 : EditText
    lateinit var btn : TextView
/**
 * The sign is dropped, so -19.5 also gives 39 and 2. Example, 19.5: the first term 19 gives 19/1,
 * off by 0.5, then nota is 2 and the next convergent is 2*19+1 over 2*1+0, 39/2, which is exact.
 * Input 0 stops at once as 0/1.
 */
fun DecimalToFraction(floatValue: Float){
    val htt4: Double = (if ((floatValue < 0)) -floatValue else floatValue).toDouble()
    var nota: Double = htt4
    // Continued fraction convergents: a/b current, c/d previous
    var a: Double = 1.0
    var b: Double = 0.0
    var c: Double = 0.0
    var d: Double = 1.0
    do {
        val htt5: Double = floor(nota)
        val num: Double = htt5 * a + c
        val den: Double = htt5 * b + d
        // A zero remainder divides to Infinity rather than throwing, since this is Double
        // arithmetic.
        nota = 1 / (nota - htt5)
        // Stop once the convergent is close enough to the input
        if (!(abs(htt4 - num / den) > 0.000001 * htt4)) {
            // num and den are whole counts; one that leaves the Int range fails the toInt
            // round-trip and is printed with %.02f instead.
            val f = if ((num == num.toInt().toDouble())) num.toInt().toString() else String.format("%.02f", num)
            val s = if ((den == den.toInt().toDouble())) den.toInt().toString() else String.format("%.02f", den)
            result1.setText(f)
            result2.setText(s)
            break
        }
        // Shift so c/d holds the convergent just passed and a/b the new one, as the recurrence
        // needs.
        d = b
        b = den
        c = a
        a = num
    } while (true)
}
    /**
     * Same keyboard hiding as the date tool; failures, including no focused view, are ignored.
     */
    fun HideKeyboeardafterfinished() {
        try {
            val view =requireActivity().currentFocus!!
            val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }catch (e : Exception){

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_decimal_to_fraction, container, false)
        txt =view .findViewById(R.id.edt1)
        result1=view .findViewById(R.id.rs1)
        result2=view .findViewById(R.id.rs2)
        btn=view .findViewById(R.id.culc)
        txt.hint="19.5"
        result1.hint="39"
        result2.hint="2"
        btn.setOnClickListener{
            HideKeyboeardafterfinished()
            try {

                // Empty or non-numeric text makes toFloat throw, which becomes a toast; parsing as
                // Float keeps only about seven significant digits.
                val innerValue = txt.text.toString().toFloat()
                DecimalToFraction(innerValue)

            } catch (innerE: Exception) {
                Toast.makeText(activity, "Error : ${innerE.message}", Toast.LENGTH_SHORT).show()
            }
        }
        //cpy
        val cpybtn = view.findViewById<TextView>(R.id.cpy)
        val shrbtn = view.findViewById<TextView>(R.id.shr)
        cpybtn.setOnClickListener {
            val textr1 =result1.text
            val textr2 =result2.text
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            // Before any calculation both fields are empty, so this copies just "/".
            val clip = ClipData.newPlainText("content", "$textr1/$textr2")
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,"copied !", Toast.LENGTH_SHORT).show()
        }
        shrbtn.setOnClickListener {
            val textr1 =result1.text
            val textr2 =result2.text
            val intent1 = Intent(Intent.ACTION_SEND)
            // Same numerator/denominator text as the copy button.
            val data = "$textr1/$textr2"
            intent1.type = "text/plain"
            intent1.putExtra(
                Intent.EXTRA_SUBJECT,"content"
            )
            intent1.putExtra(
                Intent.EXTRA_TEXT, data
            )
            startActivity(
                Intent.createChooser(
                    intent1, getString(R.string.share_text)
                )
            )

        }
        return  view
    }

}
