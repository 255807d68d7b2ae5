/*
 * Shows a cone calculator screen that reads a radius and a height from two text fields and writes
 * the cone's lateral area, total area and volume into a result field. onCreateView binds the views
 * and wires three buttons. The calculate button hides the keyboard, parses both inputs and passes
 * them to Cone. The copy and share buttons each read whatever text the result field currently
 * holds.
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

class ConeCalculator : Fragment() {
    lateinit var btn: TextView
    lateinit var result:EditText
    lateinit var edt1:EditText
    lateinit var edt2:EditText
    /**
     * Uses slant height sqrt(r² + h²) for the lateral area πr·slant, then adds the base πr² for
     * the total and takes πr²h/3 for the volume; e.g. r=3, h=4 gives slant 5, lateral 15π≈47.12,
     * total 24π≈75.40, volume 12π≈37.70.
     */
    fun Cone(RAdius: Float, Height: Float): String{
        val lateralArea: Double =  PI * RAdius * sqrt(RAdius.toDouble().pow(2.0).plus(Height.toDouble().pow(2.0)))
        val TotalArea: Double = lateralArea + (PI * RAdius.toDouble().pow(2.0))
        val Volume: Double =(PI * RAdius.toDouble().pow(2.0)*Height.toDouble())/3
        // Values are appended as raw Double text with full precision, one labelled line each, with
        // labels taken from string resources.
        return getString(R.string.lateral_area)+": "+lateralArea+"\n"+ getString(R.string.total_area)+": "+TotalArea+"\n"+ getString(R.string.volume)+": "+Volume
    }
    fun HideKeyboeardafterfinished(){
        try {
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If no view has focus the non-null assertion throws, and the empty catch leaves the
            // keyboard as it is.
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }catch (e: java.lang.Exception){}
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_cone, container, false)
        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        result = view.findViewById(R.id.edt3)
        btn= view.findViewById(R.id.culc)
        // Hints only show sample values; an empty field still reaches toFloat as empty text.
        edt1.hint = "10"
        edt2.hint = "12"
        result.hint = getString(R.string.text_result)
        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // toFloat throws on empty or non-numeric text, and the catch below turns that into
                // an error message in the result field instead of a result.
                result.setText(Cone(edt1.text.toString().toFloat(),edt2.text.toString().toFloat()
                ))
            }catch (e: Exception){
                result.setText("Error : ${e.message}")
            }

        }
        view.findViewById<TextView>(R.id.cpy).setOnClickListener {
            val clipboard: ClipboardManager? =
                context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", result.text.toString())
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
            // Wrapping in a chooser lets the user pick the receiving app; the shared text is the
            // result field's current content, including any error message.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_text)))
        }
        return view
    }
}
