/*
 * Computes a rhombus's area and perimeter from its two diagonals inside a fragment. The calculate
 * tap parses two fields, calls Rhombus and shows its text or an error in the result field. The
 * copy and share views pass that text on. Unlike the rectangle fragment, the labels come from
 * string resources, so Rhombus needs the fragment attached to a context.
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

class RhombusCalculator : Fragment() {
    lateinit var edt1 :EditText
    lateinit var edt2 :EditText
    lateinit var result :EditText
    lateinit var btn : TextView


    /**
     * Hides the keyboard of the focused view; with no focus or no activity, the empty catch turns
     * the call into a no-op.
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
     * The inputs act as diagonals: area is d1·d2/2, and each side is the hypotenuse of a right
     * triangle with legs d1/2 and d2/2. With 11 and 11, area = 121/2 = 60.5, each squared half is
     * 30.25, side = √60.5 ≈ 7.78 and perimeter ≈ 31.11, printed as unrounded Doubles.
     */
    fun Rhombus(heighta: Float, heightb: Float):String {
        val area = ((heighta * heightb) / 2).toDouble()
        val sidea = (heighta / 2).toDouble().pow(2)
        val sideb = (heightb / 2).toDouble().pow(2)
        val perimeter = (sqrt(sidea+sideb)) * 4



        // getString throws if the fragment is not attached; in this file Rhombus is called only
        // from the click handler set in onCreateView.
        return  "${getString(R.string.text_area)} :$area\n" +
                    "${getString(R.string.perimeter)} :$perimeter"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_rhombus, container, false)


        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        result = view.findViewById(R.id.edt3)
        btn = view.findViewById(R.id.culc)

        // The sample diagonals are only hints, so empty fields still fail to parse.
        val txt1 = "11"
        val txt2 = "11"
        edt1.hint = txt1.toString()
        edt2.hint = txt2.toString()
        result.hint = getString(R.string.text_result)

        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // A parse failure lands in the catch, which shows "Error : " plus the exception
                // message instead of a result.
                val result1 = Rhombus(edt1.text.toString().toFloat(),edt2.text.toString().toFloat())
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

            // Copies whatever the result field shows, answer or error; with a null context nothing
            // is copied.
            val obvarel = ClipData.newPlainText("content",result.text.toString())
            clipboardManager?.setPrimaryClip(obvarel)
            Toast.makeText(context,"copied !",Toast.LENGTH_SHORT).show()
        }

        tv2.setOnClickListener{
            // Offers the result text as plain text through the system share chooser.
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
