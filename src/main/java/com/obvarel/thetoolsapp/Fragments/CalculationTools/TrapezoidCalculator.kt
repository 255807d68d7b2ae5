/*
 * Computes the area and perimeter of a trapezoid from two parallel sides and a height typed by the
 * user, with copy and share buttons for the result. The perimeter assumes equal legs, each found
 * from half the difference of the parallel sides and the height. Any parse or calculation error is
 * caught and written into the result box as the error message.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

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

class TrapezoidCalculator : Fragment() {


    lateinit var edt1: EditText
    lateinit var edt2: EditText
    lateinit var edt3: EditText
    lateinit var result: EditText
    lateinit var btn:TextView
    fun HideKeyboeardafterfinished() {
        try {
            // If nothing has focus, `currentFocus!!` throws. The catch ignores this, so the
            // keyboard is left open.
            val inputMethodManager = requireActivity().getSystemService("input_method") as InputMethodManager?
            inputMethodManager!!.hideSoftInputFromWindow(
                requireActivity().currentFocus!!.windowToken,
                0
            )
        } catch (_: Exception) {}
    }

    fun Trapezoid(sidea: Float, sideb: Float, height: Float): String {
        // Each leg is the hypotenuse of a right triangle with legs (b−a)/2 and height. For 5, 12,
        // 8: 3.5² + 8² = 76.25, √ ≈ 8.732, so the perimeter ≈ 17.464 + 17 = 34.464.
        val perimeter = 2 * Math.sqrt(((sideb - sidea) / 2).toDouble().pow(2.0) + height.toDouble().pow(2.0)) + sidea + sideb
        // Sums in Float before widening, so 5, 12, 8 gives 68.0.
        val area = ((sidea + sideb) * height / 2).toDouble()
        // getString needs the fragment attached to a context, which holds during a button click.
        val formattedArea = "${getString(R.string.text_area)} $area"
        val formattedPerimeter = "${getString(R.string.perimeter)} $perimeter"
        return "$formattedArea\n$formattedPerimeter"
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_trapzoid, container, false)

        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        edt3 = view.findViewById(R.id.edt3)
        result = view.findViewById(R.id.edt4)

        btn = view.findViewById(R.id.culc)
        val cpy = view.findViewById<TextView>(R.id.cpy)
        val shr = view.findViewById<TextView>(R.id.shr)

        // These are only placeholder hints. An empty field is not read as these numbers.
        edt1.hint = "5"
        edt2.hint = "12"
        edt3.hint = "8"



                            result.setHint(getString(R.string.text_result)
                           )


        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {

                                // toFloat throws NumberFormatException on an empty or non-numeric
                                // field. The catch below then shows that message instead of a
                                // result.
                                result.setText(Trapezoid(edt1.text.toString().toFloat(),edt2.text.toString().toFloat(),edt3.text.toString().toFloat()))
                            
                        
            } catch (e: Exception) {
                result.setText("Error : ${e.message}")
            }
        }
        cpy.setOnClickListener {
            val clipboard: ClipboardManager? =
                context?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", result.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }
        shr.setOnClickListener {
            val sendRes = result.text.toString()


            val intent = Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "content")
            intent.putExtra(Intent.EXTRA_TEXT, sendRes)

            startActivity(Intent.createChooser(intent, "Share Text"))
        }
        return view
    }


}
