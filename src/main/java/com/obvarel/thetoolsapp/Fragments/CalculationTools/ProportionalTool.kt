/*
 * Solves for one unknown in a proportion a/b = c/d, where the spinner picks which of the four
 * terms is unknown. Selecting a spinner entry sets hints, puts "x" into the unknown field and
 * makes that field non-focusable. Pressing the button parses the other three fields as Float,
 * calls the matching CalcProportional function and writes the answer into the unknown field. The
 * fields txt1 to txt4 stand for a, b, c and d in that order, so the entry order in the array, the
 * branches in onItemSelected and the if-chain in the click handler must stay aligned. Parse errors
 * are shown as a toast.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R

class ProportionalTool : Fragment() {
    lateinit var spin: Spinner
    lateinit var txt1: EditText
    lateinit var txt2: EditText
    lateinit var txt3: EditText
    lateinit var txt4: EditText
    lateinit var btn: TextView

    /**
     * These are the spinner entries. Position 0 makes d unknown, 1 makes c unknown, 2 makes b
     * unknown and 3 makes a unknown, matching the branches in the click handler and in
     * onItemSelected.
     */
    val country = arrayOf(
        "80/2 = 160/x",
        "80/2 = x/4",
        "80/x = 160/4",
        "x/2 = 160/4")

    /**
     * This flag gates the field reset in onItemSelected; it is false only after the view is
     * recreated from a saved-state bundle.
     */
    private var isFirstLoad = true

    /**
     * Solves a/b = c/x by cross-multiplying, x = b·c/a. With 80, 2 and 160 this gives 320/80 = 4,
     * which equals its Int, so "4" is returned. A zero divisor raises no exception, because Float
     * division gives Infinity or NaN; that value fails the whole-number check and goes to
     * String.format.
     */
    fun CalcProportional1(a:Float, b:Float,c:Float): String{
        var x = (b*c)/a
        val z = x.toInt()
        return if(x == z.toFloat()){
            "$z"
        }else{
            // Non-whole results get two decimals, so 3, 1 and 1 give 0.333… and return "0.33".
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            String.format("%.02f", x)
        }
    }

    /**
     * Solves a/b = x/d with x = a·d/b; 80, 2 and 4 give 320/2 = 160.
     */
    fun CalcProportional2(a:Float, b:Float,d:Float): String{
        var x = (a*d)/b
        val z = x.toInt()
        return if(x == z.toFloat()){
            "$z"
        }else{
            String.format("%.02f", x)
        }
    }

    /**
     * Solves a/x = c/d with x = a·d/c; 80, 160 and 4 give 320/160 = 2.
     */
    fun CalcProportional3(a:Float,c:Float,d:Float): String{
        var x = (a*d)/c
        val z = x.toInt()
        return if(x == z.toFloat()){
            "$z"
        }else{
            String.format("%.02f", x)
        }
    }

    /**
     * Solves x/b = c/d with x = b·c/d; 2, 160 and 4 give 320/4 = 80.
     */
    fun CalcProportional4(b:Float,c:Float,d:Float): String{
        var x = (b*c)/d
        val z = x.toInt()
        return if(x == z.toFloat()){
            "$z"
        }else{
            String.format("%.02f", x)
        }
    }


    fun HideKeyboeardafterfinished(){
        try {
            val inputManager: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view the !! throws, and the empty catch leaves the keyboard as it
            // is.
            val currentFocusedView: View = requireActivity().currentFocus!!
            currentFocusedView.let {
                inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
            }
        }
        catch (e: Exception){
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This keeps the same instance, and so isFirstLoad, across configuration changes, while
        // onCreateView still runs again to build the new view.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_calculation_tools_proportional, container, false)
        spin = view.findViewById(R.id.spinner)
        txt1 = view.findViewById(R.id.txt1)
        txt2 = view.findViewById(R.id.txt2)
        txt3 = view.findViewById(R.id.txt3)
        txt4 = view.findViewById(R.id.txt4)
        btn = view.findViewById(R.id.calcbtn)

        // A non-null bundle means the view is being restored, so the next selection callback
        // leaves the field texts and hints untouched.
        if (savedInstanceState != null) {
            isFirstLoad = false
        }
        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // Each branch reads the three known fields and writes the answer into the field
                // that onItemSelected marked with "x" for that position, so the "x" text itself is
                // never parsed.
                if (spin.selectedItemPosition == 0) {
                    txt4.setText(CalcProportional1(txt1.text.toString().toFloat(),txt2.text.toString().toFloat(),txt3.text.toString().toFloat()))
                }
                else if(spin.selectedItemPosition == 1){
                    txt3.setText(CalcProportional2(txt1.text.toString().toFloat(),txt2.text.toString().toFloat(),txt4.text.toString().toFloat()))
                }
                else if(spin.selectedItemPosition == 2){
                    txt2.setText(CalcProportional3(txt1.text.toString().toFloat(),txt3.text.toString().toFloat(),txt4.text.toString().toFloat()))
                }
                else if(spin.selectedItemPosition == 3){
                    txt1.setText(CalcProportional4(txt2.text.toString().toFloat(),txt3.text.toString().toFloat(),txt4.text.toString().toFloat()))
                }
            }
            catch (e: Exception){
                // Blank or non-numeric known fields make toFloat throw before any setText call, so
                // the message goes to a toast and no field changes.
                Toast.makeText(activity,"Error : ${e.message}",Toast.LENGTH_SHORT).show()
            }
        }


        // The entries are shown with a custom item layout, and the adapter positions are the
        // indexes of the country array.
        val adapter = ArrayAdapter(
            requireActivity(), R.layout.spinner_item_chooser, country)
        spin.adapter = adapter
        // The spinner reports its initial selection after the adapter is set, so this listener
        // also prepares the fields for position 0 when the view is first shown.
        spin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapter: AdapterView<*>?,
                v: View?, i: Int,
                lng: Long
            ) {
                // Hints, texts and focusability are set only while the flag is true, and the flag
                // is set again after this block so later selections update the fields.
                if(isFirstLoad) {
                    // Each branch clears the known fields, marks the unknown one with "x" and
                    // makes only that field non-focusable, so it cannot be typed into. Switching
                    // to another position discards any earlier input.
                    if (i == 0) {
                        txt1.hint = "80"
                        txt1.setText("")
                        txt2.hint = "2"
                        txt2.setText("")
                        txt3.hint = "160"
                        txt3.setText("")
                        txt4.hint = "x"
                        txt4.setText("x")

                        txt1.isFocusable = true
                        txt1.isFocusableInTouchMode = true
                        txt2.isFocusable = true
                        txt2.isFocusableInTouchMode = true
                        txt3.isFocusable = true
                        txt3.isFocusableInTouchMode = true
                        txt4.isFocusable = false
                        txt4.isFocusableInTouchMode = false
                    } else if (i == 1) {

                        txt1.hint = "80"
                        txt1.setText("")
                        txt2.hint = "2"
                        txt2.setText("")
                        txt3.hint = "x"
                        txt3.setText("x")
                        txt4.hint = "4"
                        txt4.setText("")

                        txt1.isFocusable = true
                        txt1.isFocusableInTouchMode = true
                        txt2.isFocusable = true
                        txt2.isFocusableInTouchMode = true
                        txt3.isFocusable = false
                        txt3.isFocusableInTouchMode = false
                        txt4.isFocusable = true
                        txt4.isFocusableInTouchMode = true

                    } else if (i == 2) {

                        txt1.hint = "80"
                        txt1.setText("")
                        txt2.hint = "x"
                        txt2.setText("x")
                        txt3.hint = "160"
                        txt3.setText("")
                        txt4.hint = "4"
                        txt4.setText("")

                        txt1.isFocusable = true
                        txt1.isFocusableInTouchMode = true
                        txt2.isFocusable = false
                        txt2.isFocusableInTouchMode = false
                        txt3.isFocusable = true
                        txt3.isFocusableInTouchMode = true
                        txt4.isFocusable = true
                        txt4.isFocusableInTouchMode = true

                    } else if (i == 3) {
                        txt1.hint = "x"
                        txt1.setText("x")
                        txt2.hint = "2"
                        txt2.setText("")
                        txt3.hint = "160"
                        txt3.setText("")
                        txt4.hint = "4"
                        txt4.setText("")

                        txt1.isFocusable = false
                        txt1.isFocusableInTouchMode = false
                        txt2.isFocusable = true
                        txt2.isFocusableInTouchMode = true
                        txt3.isFocusable = true
                        txt3.isFocusableInTouchMode = true
                        txt4.isFocusable = true
                        txt4.isFocusableInTouchMode = true
                    }
                }
                isFirstLoad = true
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
        return view
    }
}
