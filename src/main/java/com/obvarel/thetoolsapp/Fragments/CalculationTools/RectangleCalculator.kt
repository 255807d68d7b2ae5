/*
 * Computes a rectangle's area and perimeter from two side lengths inside a fragment. onCreateView
 * binds two input fields, a result field and tappable views. The calculate tap parses both sides,
 * calls Rectangle and shows its text or an error. Copy and share act on whatever the result field
 * currently holds. The keyboard helper and the copy and share handlers are the same as in the
 * quadratic and rhombus fragments.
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

class RectangleCalculator : Fragment() {
    lateinit var edt1 :EditText
    lateinit var edt2 :EditText
    lateinit var result :EditText
    lateinit var btn : TextView


    /**
     * A missing focused view or activity is swallowed by the empty catch, so the call just does
     * nothing.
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

    /**
     * Both values are computed in Float and then widened to Double, so they carry Float precision;
     * with 12 and 20 the text is "Area : 240.0\nPerimeter : 64.0", the ".0" coming from Double's
     * string form. The labels are fixed English text, not string resources.
     */
    fun Rectangle(sidea: Float, sideb: Float):String {
        val area = (sidea * sideb).toDouble()
        val perimeter = (2 * (sidea + sideb)).toDouble()

        val results  = StringBuilder()
        results.append("Area : $area")
            .append("\n")
            .append("Perimeter : $perimeter")
        return results.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_rectangle, container, false)


        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        result = view.findViewById(R.id.edt3)
        btn = view.findViewById(R.id.culc)

        // These sample sides are hints only; an empty field still reaches toFloat as an empty
        // string.
        val txt1 = "12"
        val txt2 = "20"
        edt1.hint = txt1.toString()
        edt2.hint = txt2.toString()
        result.hint = getString(R.string.text_result)

        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // Any parse failure lands in the catch, which writes "Error : " plus the exception
                // message into the result field.
                val result1 = Rectangle(edt1.text.toString().toFloat(),edt2.text.toString().toFloat())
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

            // Copies the result field's text as it stands, which may be an earlier answer, an
            // error or nothing.
            val obvarel = ClipData.newPlainText("content",result.text.toString())
            clipboardManager?.setPrimaryClip(obvarel)
            Toast.makeText(context,"copied !",Toast.LENGTH_SHORT).show()
        }

        tv2.setOnClickListener{
            // Hands the same text to the system share chooser as plain text.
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
