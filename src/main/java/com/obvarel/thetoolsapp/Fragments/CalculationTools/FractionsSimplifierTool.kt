/*
 * Reduces a fraction to lowest terms. A click parses the numerator and denominator from the first
 * two fields, and FractionSimplifier divides both by their greatest common divisor. The reduced
 * pair goes into the third and fourth fields. Parse or arithmetic exceptions are caught in the
 * click handler and shown as a toast.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R

class FractionsSimplifierTool : Fragment() {

    lateinit var txt1: EditText
    lateinit var txt2: EditText
    lateinit var txt3: EditText
    lateinit var txt4: EditText
    lateinit var btn: TextView

    /**
     * Euclid's algorithm by recursion: GCD(12, 8) -> GCD(8, 4) -> GCD(4, 0) = 4. The sign follows
     * Kotlin's remainder, so GCD(-12, 8) ends at -4.
     */
    fun GCD(a: Long, b: Long): Long {
        if (b == 0L)
            return a
        return GCD(b, a % b)
    }

    fun FractionSimplifier(a: Int, b: Int) {
        val numerator = a.toLong()
        val denominator = b.toLong()

        // Both values are divided by the same GCD; for 12/8 that is 4, giving 3 and 2. When both
        // inputs are 0 the GCD is 0 and the division throws ArithmeticException, which becomes a
        // toast.
        txt3!!.setText("" + numerator / GCD(numerator, denominator))
        txt4!!.setText("" + denominator / GCD(numerator, denominator))
    }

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
        val view = inflater.inflate(R.layout.fragment_calculation_tools_fractions_simplifier, container, false)

        txt1 = view.findViewById(R.id.txt1)
        txt2 = view.findViewById(R.id.txt2)
        txt3 = view.findViewById(R.id.txt3)
        txt4 = view.findViewById(R.id.txt4)
        btn = view.findViewById(R.id.calcbtn)
        txt1!!.hint="12"
        txt2!!.hint="8"
        txt3!!.hint="3"
        txt4!!.hint="2"

        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                FractionSimplifier(
                    txt1!!.text.toString().toInt(),
                    txt2!!.text.toString().toInt()
                )
            } catch (e: Exception) {
                // On any failure the output fields keep their previous contents, since the
                // exception comes before either setText.
                Toast.makeText(
                    activity as Context,
                    "Error : " + e.message.toString(), Toast.LENGTH_SHORT
                ).show()
            }

             }

        return view
    }
}
