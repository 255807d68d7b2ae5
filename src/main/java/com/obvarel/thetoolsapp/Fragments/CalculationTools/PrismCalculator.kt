/*
 * Computes the total surface area, lateral area and volume of a rectangular prism from three typed
 * numbers, and lets the user copy or share the printed result. onCreateView binds the views, sets
 * sample hints and wires three click handlers. The calculate handler hides the keyboard, parses
 * the three fields as Float, passes them to Prism and writes the returned multi-line string into
 * the result field. Copy and share both read whatever text the result field holds at click time,
 * including an error line.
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

class PrismCalculator : Fragment() {
    /**
     * These are bound in onCreateView, and because they are lateinit, reading them before the view
     * is created throws.
     */
    lateinit var edt1: EditText
    lateinit var edt2: EditText
    lateinit var edt3: EditText
    /**
     * This output field holds either the Prism text or an error line, and it is the only source
     * for copy and share.
     */
    lateinit var result: EditText
    lateinit var btn: TextView

    /**
     * Surfaces are summed in Float and only then widened to Double, so the results carry Float
     * precision. With the hint values 10, 7, 13: total 582, lateral 442, volume 910.
     */
    fun Prism(l: Float, w: Float, h: Float): String{
        val area = ((2*w*h)+ (2*l*w)+ (2*l*h)).toDouble()
        // Lateral area leaves out the two l×w faces, which are treated as the bases.
        val lateralArea = ((2*l*h)+ (2*w*h)).toDouble()
        val Volume = (l*w*h).toDouble()
        // The Doubles are concatenated with their default toString, so 582 prints as "582.0".
        return "${getString(R.string.total_area)} "+area+"\n"+"${getString(R.string.lateral_area)} "+lateralArea+"\n${getString(R.string.volume)} "+Volume
    }
    fun HideKeyboeardafterfinished(){
        try {
            val inputManager: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view the !! throws, the empty catch swallows it, and the keyboard is
            // left as it is.
            val currentFocusedView: View = requireActivity().currentFocus!!
            currentFocusedView.let {
                inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
            }
        }
        catch (e: Exception){}
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_calculation_tools_prism, container, false)
        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        edt3 = view.findViewById(R.id.edt3)
        result = view.findViewById(R.id.edt4)
        btn = view.findViewById(R.id.culc)

        edt1.hint = "10"
        edt2.hint = "7"
        edt3.hint = "13"
        result.hint = getString(R.string.text_result)

        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // Empty or non-numeric input makes toFloat throw NumberFormatException, and the
                // catch turns it into an error line in the result field.
                val length = edt1.text.toString().toFloat()
                val width = edt2.text.toString().toFloat()
                val height = edt3.text.toString().toFloat()
                val resultprim =Prism(length, width, height)
                result.setText(resultprim)
            }
            catch (e: Exception){
                result.setText("Error : ${e.message}")
            }
        }

        val shr = view.findViewById<TextView>(R.id.shr)
        val cpy = view.findViewById<TextView>(R.id.cpy)


        cpy.setOnClickListener{
            val clipboardManager = context?.let { it1 ->
                ContextCompat.getSystemService(
                    it1,
                    ClipboardManager::class.java
                )
            }
            // The clip label is fixed; only the text shown in the result field at click time is
            // copied.
            val clipData = ClipData.newPlainText("content", result.text.toString())

            // Without a context the manager is null, and the safe call skips copying.
            clipboardManager?.setPrimaryClip(clipData)
            Toast.makeText(context,"copied !", Toast.LENGTH_SHORT).show()

        }


        shr.setOnClickListener {
            shareTextUrl()
        }
        return view
    }
    private fun shareTextUrl() {

        val share = Intent(Intent.ACTION_SEND)
        val shareText = result.text.toString()
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, "content")
        share.putExtra(Intent.EXTRA_TEXT, shareText)
        // Wrapping the intent in a chooser shows the app picker on every share.
        startActivity(Intent.createChooser(share, "Share Text"))
    }
}
