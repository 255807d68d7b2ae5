/*
 * Shows a calculator screen for a truncated cone (frustum) that reads two radii and a height from
 * three text fields and writes lateral area, total area and volume into a fourth field.
 * onCreateView binds the views and attaches the listeners. The calculate button hides the
 * keyboard, parses the three inputs and calls ConeFrustum. The copy and share buttons read the
 * result field's current text.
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
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sqrt

class ConeFrustumCalculator : Fragment() {
    lateinit var btn: TextView
    lateinit var result:EditText
    lateinit var edt1:EditText
    lateinit var edt2:EditText
    lateinit var edt3:EditText
    /**
     * Every formula here is symmetric in the two radii, so their order does not matter. With equal
     * radii the shape becomes a cylinder, and with one radius zero it becomes a plain cone.
     */
    fun ConeFrustum(Radius1: Float, Radius2: Float, height: Float): String{
        // Slant is sqrt((r2−r1)² + h²); e.g. r1=3, r2=6, h=4 gives slant 5 and lateral area π·9·5
        // = 45π≈141.37.
        val lateralArea = PI * (Radius1 + Radius2) * sqrt( (Radius2 - Radius1).toDouble().pow(2.0) + height.toDouble().pow(2.0) )
        // Adds both circular ends; for r1=3, r2=6 that is 9π + 36π, so the total in the example is
        // 90π≈282.74.
        val TotalArea = lateralArea + ( PI * Radius1.toDouble().pow(2.0) ) + (PI * Radius2.toDouble().pow(2.0) )
        // Uses πh(r1² + r1·r2 + r2²)/3; for the example, (9+18+36)·4π/3 = 84π≈263.89.
        val v = ( Radius1.toDouble().pow(2.0) + Radius1 * Radius2 + Radius2.toDouble().pow(2.0) ) * (height.toDouble() * PI) / 3
        return getString(R.string.lateral_area)+": "+lateralArea+"\n"+ getString(R.string.total_area)+": "+TotalArea+"\n"+ getString(R.string.volume)+": "+v
    }
    fun HideKeyboeardafterfinished(){
        try {
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When nothing has focus, currentFocus!! throws and the empty catch swallows it.
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }catch (e: java.lang.Exception){}
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_cone_frustum, container, false)
        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        edt3 = view.findViewById(R.id.edt3)
        // The fourth field, edt4, is the output here, unlike the cone screen where edt3 holds the
        // result.
        result = view.findViewById(R.id.edt4)
        btn= view.findViewById(R.id.culc)
        edt1.hint = "5"
        edt2.hint = "7"
        edt3.hint = "10"
        result.hint = getString(R.string.text_result)
        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // A parse failure in any of the three fields aborts the whole calculation and
                // shows the exception message instead.
                result.setText(
                    ConeFrustum(edt1.text.toString().toFloat(),
                    edt2.text.toString().toFloat(),
                        edt3.text.toString().toFloat()
                ))
            }catch (e: Exception){
                result.setText("Error : ${e.message}")
            }

        }
        view.findViewById<TextView>(R.id.cpy).setOnClickListener {
            val clipboard: ClipboardManager? =
                context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", result.text.toString())
            // With a null context the clipboard is null and no clip is set.
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,"copied !",Toast.LENGTH_SHORT).show()
        }
        view.findViewById<TextView>(R.id.shr).setOnClickListener {
            val shareIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                val textToShare = result.text.toString()
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "content")
                putExtra(Intent.EXTRA_TEXT, textToShare)
            }
            // Shares the result field's current text, including any error message, through a
            // chooser.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_text)))
        }
        return view
    }
}
