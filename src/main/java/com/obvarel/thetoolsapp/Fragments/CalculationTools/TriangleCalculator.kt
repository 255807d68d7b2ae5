/*
 * Reads three side lengths from the input fields as Float and, on a tap of the calculate button,
 * writes either a triangle-inequality explanation or the computed measurements into the result
 * field. Triangle does all the math and returns display text, so onCreateView only binds views and
 * handlers. Copy and share both read whatever the result field currently holds, error messages
 * included.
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
import kotlin.math.acos
import kotlin.math.pow
import kotlin.math.sqrt

class TriangleCalculator : Fragment() {

    lateinit var edt1: EditText
    lateinit var edt2: EditText
    lateinit var edt3: EditText
    lateinit var result: EditText
    lateinit var btn: TextView

    /**
     * Any failure, including the non-null assertion on currentFocus when no view has focus, is
     * swallowed, so a calculate tap never crashes here.
     */
    fun HideKeyboeardafterfinished() {
        try {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        } catch (e: java.lang.Exception) {
        }
    }
    /**
     * The three checks run in the order a+c, b+c, a+b, and the first one that fails decides the
     * message. Any side that is zero or negative fails one of them; for example a=0, b=1, c=1
     * gives 0+1 ≤ 1 in the first check.
     */
    fun Triangle(a :Float,  b : Float, c :Float) : String {

         if (a + c <= b){
             return "Entered triangle sides do not satisfy the triangle inequality. The triangle cannot be constructed and therefore solved.\n\n" +
                     "a = $a\n" +
                     "b = $b\n" +
                     "c = $c\n\n" +
                     "a + c \u2264 b\n" +
                     "$a+$c \u2264 $b\n" +
                     "${a+c} \u2264 $b\n\n" +
                     "The sum of the lengths of sides a, c must be greater than the length of the remaining side b."
         }
         if (b + c <= a){
             return "Entered triangle sides do not satisfy the triangle inequality. The triangle cannot be constructed and therefore solved.\n\n" +
                     "a = $a\n" +
                     "b = $b\n" +
                     "c = $c\n\n" +
                     "b + c \u2264 a\n" +
                     "$b+$c \u2264 $a\n" +
                     "${b+c} \u2264 $a\n\n" +
                     "The sum of the lengths of sides b, c must be greater than the length of the remaining side a."
         }
         if (a + b <= c){
             return "Entered triangle sides do not satisfy the triangle inequality. The triangle cannot be constructed and therefore solved.\n\n" +
                     "a = $a\n" +
                     "b = $b\n" +
                     "c = $c\n\n" +
                     "a + b \u2264 c\n" +
                     "$a+$b \u2264 $c\n" +
                     "${a+b} \u2264 $c\n\n" +
                     "The sum of the lengths of sides a, b must be greater than the length of the remaining side c."
         }
        // The sum is taken in Float and only widened when it is divided by the Double 2.0. With
        // the hint values 7, 6, 8 this gives 10.5 and an area of sqrt(3.5·10.5·4.5·2.5) ≈ 20.33.
        val semiperimeter = (a+b+c)/2.0
        // Heron's formula
        val area = sqrt((semiperimeter-a) * semiperimeter * (semiperimeter-b) * (semiperimeter-c))
        val s = semiperimeter
        val perimeter = (a+b+c).toDouble()
        // angles from the law of cosines, converted from radians to degrees
        val g = acos( ( a.toDouble().pow(2) + b.toDouble().pow(2) - c.toDouble().pow(2) ) / (2 * a * b) ) / Math.PI
        val gg = g * 180
        // Height onto side a, from area = side·height/2; for 7, 6, 8 this is 2·20.33/7 ≈ 5.81.
        val h = 2 * area /  a
        val d = acos( ( b.toDouble().pow(2) + c.toDouble().pow(2) - a.toDouble().pow(2) ) / (2 * b * c) ) / Math.PI
        val dd  = d * 180
        val L = 2 * area /  b
        val s2 = acos( ( a.toDouble().pow(2) + c.toDouble().pow(2) - b.toDouble().pow(2) ) / (2 * a * c) ) / Math.PI
        val ll = s2 * 180
        val o = 2 * area / c


        return "Semiperimeter : $s" + "\nArea : $area" + "\nPerimeter : $perimeter" + "\nAngleAB : $gg" +
                "\nHeightA : $h" + "\nAngleBC : $dd" + "\nHeightB : $L" + "\nAngleAC : $ll" + "\nHeightC : $o"
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       val view: View = inflater.inflate(R.layout.fragment_calculation_tools_triangle, container, false)
        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        edt3 = view.findViewById(R.id.edt3)
        result = view.findViewById(R.id.edt4)
        btn = view.findViewById(R.id.culc)
        edt1.hint = "7"
        edt2.hint = "6"
        edt3.hint = "8"
        result.hint = getString(R.string.text_result)
        btn.setOnClickListener{
            HideKeyboeardafterfinished()
            try {
                // Empty or non-numeric input makes toFloat throw NumberFormatException, and the
                // catch shows its message in the result field instead.
                result.setText(Triangle(edt1.text.toString().toFloat(), edt2.text.toString().toFloat() ,edt3.text.toString().toFloat()))
            }catch (e: java.lang.Exception){
                result.setText("Error : ${e.message}")
            }
        }
        val cpy = view.findViewById<TextView>(R.id.cpy)
        val shr = view.findViewById<TextView>(R.id.shr)
        cpy.setOnClickListener {
            // When the fragment has no context, clipBoard stays null and nothing is copied.
            val clipBoard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clipData = ClipData.newPlainText("content", result.text.toString())
            clipBoard?.setPrimaryClip(clipData)
            Toast.makeText(getContext(), "copied !", Toast.LENGTH_SHORT).show()
        }
        // Wraps the result text in an ACTION_SEND plain-text intent and lets the system chooser
        // pick the receiving app.
        shr.setOnClickListener {
            var sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            val shareText = result.text.toString()
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "content")
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(Intent.createChooser(sendIntent, "Share Text"))
        }
        return view
    }


}
