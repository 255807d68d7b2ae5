/*
 * Solves the linear equation a * x + B = 0 for x from two typed coefficients. onCreateView binds
 * two inputs, a result field and a button. A click hides the keyboard, parses both inputs as Float
 * and writes the value from Equations into result. Copy and share act on the result field's
 * current text, whatever it holds.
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

class LinearEquationTool : Fragment() {
    lateinit var edt1: EditText
    lateinit var edt2: EditText
    lateinit var result : EditText
    lateinit var btn : TextView
    /**
     * Computes x = -B / a in Float. It prints x as a whole number when x has no fractional part,
     * otherwise with two decimals. For example, a = 2 and B = -6 give 3.0, which equals its Int 3,
     * so the result is 3. And a = 12 with B = 5 gives -0.41666..., shown as -0.42.
     */
    fun Equations(a: Float,B: Float):String
    {
        // a * x + B = 0
        val X :Float = (0-(B)) / a
        var Str :String =  ""
        // toInt clamps values outside the Int range, so such an X fails the equality test and also
        // takes the two-decimal format.
        var INT :Int = X.toInt()
        if (X == INT.toFloat()){
            Str = INT.toString()
        }
        else{
            Str =  "%.02f".format(X)
        }

        return Str
    }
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
        val view = inflater.inflate(R.layout.fragment_calculation_tools_linear_equation, container, false)
        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        result = view.findViewById(R.id.edt3)
        btn = view.findViewById<TextView>(R.id.culc)

        edt1.hint = "12"
        edt2.hint = "5"
        result.hint = "-0.42"
        
        btn.setOnClickListener {
        
            HideKeyboeardafterfinished()

            try {
                // Empty or non-numeric text makes toFloat throw, and the catch writes the
                // exception message into result.
                result.setText(Equations(edt1.text.toString().toFloat(),edt2.text.toString().toFloat() ))
            } catch (ex: Exception) {
                result.setText("Error : "+ex.message)
            }
        }


        //copy and share------------------------------

        val cpy = view.findViewById<TextView>(R.id.cpy)
        val shr = view.findViewById<TextView>(R.id.shr)

        cpy.setOnClickListener{
            val clipboard: ClipboardManager? = context?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", result.getText().toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }

        // Shares the result field's text as plain text through the system chooser, including any
        // error message it currently shows.
        shr.setOnClickListener {
            val intent = Intent(/* action = */ Intent.ACTION_SEND)
            val content = result.text.toString()
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "content")
            intent.putExtra(Intent.EXTRA_TEXT, content)
            startActivity(Intent.createChooser(intent, "Share Text"))
        }

        return view
    }


}
