/*
 * Computes the surface area and volume of an ellipsoid from three semi-axis lengths and shows both
 * on two lines of the result field. The calculate handler hides the keyboard, parses the three
 * fields as Float and calls Ellipsoid. On bad input it replaces the result with the exception
 * message. Copy and share act on the result field's current text, and the share chooser title is a
 * fixed string rather than a resource.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.app.Activity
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

import kotlin.math.PI
import kotlin.math.pow

class EllipsoidCalculator : Fragment() {

    lateinit var edt1 : EditText
    lateinit var edt2 : EditText
    lateinit var edt3 : EditText
    lateinit var  result : EditText
    lateinit var btn : TextView

    /**
     * Volume is the exact 4πabc/3, while area uses a power-mean approximation with exponent 1.6:
     * average the 1.6th powers of the three pairwise axis products, raise that to 1/1.6 = 0.625
     * and multiply by 4π. For a = b = c = 1, sf = 1, so area = 4π ≈ 12.566 and volume ≈ 4.18879.
     * The pairwise products are taken in Float before widening to Double, so large axes lose
     * precision there. The volume is computed in Double because 4 * PI is Double.
     */
    fun Ellipsoid(a: Float, b: Float, c: Float):String {
        val ov: Double = 4 * PI * a * b * c / 3
        val sf: Double = ((a * b).toDouble().pow(1.6) + (a * c).toDouble().pow(1.6) +
                (b * c).toDouble().pow(1.6)) / 3
        val sV= 4 * PI * sf.pow(0.625)
        return getString(R.string.area) +" :" + sV + "\n" + getString(R.string.volume) +" :" + ov
    }
    fun HideKeyboeardafterfinished(){
      try {
          val imm: InputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
          // When nothing has focus the !! throws and the empty catch ignores it.
          imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
      }
      catch (e:Exception){

      }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view:View  =inflater.inflate(R.layout.fragment_calculation_tools_ellipsoid, container, false)
        edt1 = view.findViewById<EditText>(R.id.edt1)
        edt2 = view.findViewById<EditText>(R.id.edt2)
        edt3 = view.findViewById<EditText>(R.id.edt3)
        result = view.findViewById<EditText>(R.id.edt4)
        btn = view.findViewById<TextView>(R.id.culc)

        btn.setOnClickListener(View.OnClickListener {
            HideKeyboeardafterfinished()

        try { val a : Float = edt1.text.toString().toFloat();
        val b : Float = edt2.text.toString().toFloat();
        val c : Float = edt3.text.toString().toFloat()
        result.setText(Ellipsoid(a,b,c)) }
           catch (e : Exception){
               result.setText("Error : "+e.message)
           }
        })
        //fonctionality of cpy and sharing
        val cpy = view.findViewById<TextView>(R.id.cpy)
        val shr = view.findViewById<TextView>(R.id.shr)
        cpy.setOnClickListener(View.OnClickListener {
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", result.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(getContext(), "copied !",Toast.LENGTH_SHORT).show()
        })
        shr.setOnClickListener(View.OnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT,"content")
                putExtra(Intent.EXTRA_TEXT, result.text.toString())
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share Text")
            startActivity(shareIntent)

        })
        return view
    }
}
