/*
 * Computes a volume from three typed numbers and shows it as editable text that can then be copied
 * or shared. onCreateView binds the views and wires three click listeners. The calculate listener
 * hides the keyboard, parses the fields into floats and passes them to SphereSegment, whose string
 * goes into result. The copy and share listeners read whatever result holds at the time, including
 * any error message.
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

class SphereSegmentCalculator : Fragment() {
    lateinit var btn : TextView
    lateinit var  result : EditText
    lateinit var edt1 : EditText
    lateinit var edt2 : EditText
    lateinit var edt3 : EditText

    /**
     * Every exception is swallowed. When no view has focus, the null assertion on currentFocus
     * throws and nothing happens, and the click handler still goes on to calculate.
     */
    fun HideKeyboeardafterfinished(){
        try {
            val context: Context = requireActivity()
            val mgr =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            val currentFocus = requireActivity().currentFocus

            mgr.hideSoftInputFromWindow(currentFocus!!.windowToken, 0);
        }catch (e:Exception){

        }
    }

    fun SphereSegment(
        surface1 : Float,
        surface2 : Float,
        height : Float
    ) : String{
        // Evaluates π·height·(3·surface1² + 3·surface2² + height²)/6 in double precision. For
        // example, 13, 7 and 8 give π·8·(507 + 147 + 64)/6 = π·5744/6 ≈ 3007.55.
        return  "Volume : " + ((Math.PI * height *((3 * surface1.toDouble().pow(2)) + (3 * surface2.toDouble().pow(2)) + height.toDouble().pow(2))) / 6)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_calculation_tools_sphere_segment, container, false)
        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        edt3 = view.findViewById(R.id.edt3)
        result = view.findViewById(R.id.edt4)
        btn = view.findViewById(R.id.culc)
        // Hints are only displayed and never parsed, so an empty field makes toFloat throw and the
        // catch below shows the error instead.
        edt1.hint = "13"
        edt2.hint = "7"
        edt3.hint = "8"
        result.hint = this.getString(R.string.text_result)
        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // A bad value in any one of the three fields stops the whole calculation, and
                // result then holds only the error text.
                result.setText(SphereSegment(edt1.text.toString().toFloat(),edt2.text.toString().toFloat(),edt3.text.toString().toFloat()))
            }catch (e:Exception){
                result.setText("Error : ${e.message}")
            }
        }
        val copy: TextView = view.findViewById(R.id.cpy)
        val share: TextView = view.findViewById(R.id.shr)

        copy.setOnClickListener {
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            // The text is copied exactly as shown, so after a failed parse the error message is
            // what lands on the clipboard.
            val clip = ClipData.newPlainText("content", result.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(this.context,"copied !",Toast.LENGTH_SHORT).show()
        }
        share.setOnClickListener {
            val content = result.text.toString()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "content")
            shareIntent.putExtra(Intent.EXTRA_TEXT, content)

            startActivity(Intent.createChooser(shareIntent, "Share Text"))
        }

        return view
    }

}
