/*
 * Solves a x² + b x + c = 0 for real roots inside a fragment. onCreateView binds three coefficient
 * fields, a result field and three tappable text views. A tap on the calculate view parses the
 * fields, calls Equations and writes its text, or an error, into the result field. The copy and
 * share views read whatever the result field holds at tap time, so they act on the last answer or
 * error shown. The lateinit views are set only in onCreateView; Equations and the keyboard helper
 * don't touch them.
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
import kotlin.math.sqrt

class QuadraticEquationTool : Fragment() {
    lateinit var edt1 :EditText
    lateinit var edt2 :EditText
    lateinit var edt3 :EditText
    lateinit var result :EditText
    lateinit var btn : TextView



    /**
     * Uses the quadratic formula with the discriminant in Double; e.g. a=1, b=3, c=2 gives 9 - 8 =
     * 1, x1 = (-3 + 1)/2 = -1 and x2 = (-3 - 1)/2 = -2, returned as "x1 = -1\nx2 = -2". A
     * discriminant of 0 gives two equal roots.
     */
    fun Equations(coefficientA: Float, coefficientB: Float, coefficientC: Float): String {
        val discriminant = coefficientB.toDouble().pow(2) - 4 * coefficientA * coefficientC
        // Not a quadratic equation, or no real roots
        if (coefficientA == 0f) return "a must not be 0"
        if (discriminant < 0) return "No real roots"
        val x1 = (-coefficientB + sqrt(discriminant)) / (2 * coefficientA)
        val x2 = (-coefficientB - sqrt(discriminant)) / (2 * coefficientA)

        // Whole roots are shown as integers, the others with two decimals
        return when {
            // A root counts as whole when truncating it to Int and back leaves it unchanged, e.g.
            // -2.0 stays -2 but -0.5 becomes 0; each root is tested on its own, so one root can
            // print as an integer and the other with two decimals.
            x1 == x1.toInt().toDouble() && x2 == x2.toInt().toDouble() -> {
                "\n" +
                        "     x1 = ${x1.toInt()}\n" +
                        "     x2 = ${x2.toInt()}\n" +
                        "     "

            }
            // Each branch builds a leading newline, two lines indented by five spaces and a
            // trailing indented blank line; trimIndent after the when drops the first and last
            // blank lines and the common indent, leaving just the two "x = " lines.
            x1 == x1.toInt().toDouble() && x2 != x2.toInt().toDouble() -> {
                "\n" +
                        "     x1 = ${x1.toInt()}\n" +
                        "     x2 = ${String.format("%.02f", x2)}\n" +
                        "     "
            }
            x1 != x1.toInt().toDouble() && x2 == x2.toInt().toDouble() -> {
                "\n" +
                        "     x1 = ${String.format("%.02f", x1)}\n" +
                        "     x2 = ${x2.toInt()}\n" +
                        "     "
            }
            else -> {
                "\n" +
                        "     x1 = ${String.format("%.02f", x1)}\n" +
                        "     x2 = ${String.format("%.02f", x2)}\n" +
                        "     "
            }
        }.trimIndent()

    }

    /**
     * Hides the soft keyboard for whichever view has focus in the activity; with no focused view
     * the !! throws, and the empty catch makes the call a no-op, as it does if requireActivity
     * throws.
     */
    fun HideKeyboeardafterfinished(){
        try {
            val imm2 = requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view: View = requireActivity().currentFocus!!
            imm2.hideSoftInputFromWindow(view.windowToken, 0)
        }
        catch (e:Exception){}

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_quadratic_equation, container, false)

        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        edt3 = view.findViewById(R.id.edt3)
        result = view.findViewById(R.id.edt4)
        btn = view.findViewById(R.id.culc)




        // The sample 1, 3, 2 is set only as hints, not text, so an untouched field reaches toFloat
        // as an empty string and fails.
        val txt1 = "1"
        val txt2 = "3"
        val txt3 = "2"
        edt1.hint = txt1.toString()
        edt2.hint = txt2.toString()
        edt3.hint = txt3.toString()
        result.hint = getString(R.string.text_result)

        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // toFloat throws NumberFormatException on empty or non-numeric text; the catch
                // shows that message after "Error : " in the result field.
                val result1 = Equations(edt1.text.toString().toFloat(),edt2.text.toString().toFloat(),edt3.text.toString().toFloat())
                result.setText(result1)
            }catch (exception:Exception){
                result.setText("Error : "+exception.message)
            }
        }

        val tv = view.findViewById<TextView>(R.id.cpy)
        val tv2 = view.findViewById<TextView>(R.id.shr)

        tv.setOnClickListener{
            val clipboardManager:ClipboardManager? = context?.let {
                ContextCompat.getSystemService(it, ClipboardManager::class.java)
            }

            // Copies the current result text, which may be an error message; if context is null
            // there is no clipboard manager and nothing is copied.
            val obvarel = ClipData.newPlainText("content",result.text.toString())
            clipboardManager?.setPrimaryClip(obvarel)
            Toast.makeText(context,"copied !",Toast.LENGTH_SHORT).show()
        }

        tv2.setOnClickListener{
            // Sends the result text as plain text through the system chooser, so the user picks
            // the receiving app.
            val obvarel = Intent(Intent.ACTION_SEND)
            val shareText = result.text.toString()
            obvarel.type = "text/plain"
            obvarel.putExtra(Intent.EXTRA_SUBJECT,"content")
            obvarel.putExtra(Intent.EXTRA_TEXT,shareText)
            startActivity(Intent.createChooser(obvarel, "Share Text"))
        }

        return view;
    }

}
