package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R

class DiscountOfProductTool : Fragment() {

    lateinit var edt1 : EditText
    lateinit var edt2 : EditText
    lateinit var resu : EditText
    /**
     * Double arithmetic keeps the fraction, so the hint values give (100 - 43) * 100 / 100 = 57.0
     * and the appended text ends in "57.0"; a rate over 100 yields a negative amount.
     */
    private fun DiscountOfProduct(amount: Double, rat: Double):String {val result=(100-rat)*amount/100
    return getString(R.string.amount_after_doscount)+result
    }
    fun HideKeyboeardafterfinished(){
     try {
         val imm: InputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
         // The !! throws when nothing has focus, and the catch swallows it so the calculation
         // still runs.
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
        val view = inflater.inflate(R.layout.fragment_calculation_tools_discount_of_product, container, false)
        edt1 = view.findViewById<EditText>(R.id.edt1)
        edt2 = view.findViewById<EditText>(R.id.edt2)
        resu = view.findViewById<EditText>(R.id.edt3)
        val culc = view.findViewById<TextView>(R.id.culc)
        edt1.setHint("100")
        edt2.setHint("43")
        resu.setHint("57")
        culc.setOnClickListener(View.OnClickListener {
            HideKeyboeardafterfinished()
            try {val yes = edt1.text.toString().toDouble()
            val no = edt2.text.toString().toDouble()
            resu.setText(DiscountOfProduct(yes,no))
           }
            catch (e : Exception){
                resu.setText("Error : "+e.message)
            }
        })
        return view
    }
}
