/*
 * Derives a square's side, area or perimeter from one typed number, with the spinner choosing
 * which quantity is given. onCreateView binds the views, fills the spinner from three strings and
 * wires the calculate, copy and share listeners. The calculate listener maps the spinner position
 * to a type code for Square. The result text survives recreation: onSaveInstanceState writes it to
 * the bundle and onCreateView reads it back. isFirstLoad and savedResultText then tell the
 * spinner's first selection callback whether to clear the fields or re-apply that result.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import kotlin.math.pow
import kotlin.math.sqrt

class SquareCalculator : Fragment() {
    private lateinit var asp : Array<String>
    lateinit var sp : Spinner
    lateinit var edt1 : EditText
    lateinit var btn : TextView
    lateinit var result : EditText
    lateinit var txt1 : TextView

    private var savedResultText: String = "" // Store the last generated result
    /**
     * Stays true only until the first spinner callback or a restore from a bundle. While it is
     * true, a selection clears both fields.
     */
    private var isFirstLoad: Boolean = true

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its fields, across configuration changes instead of creating a
        // new fragment.
        retainInstance  = true
    }

    fun Square(
         side : Float,
         area : Float,
         perimeter : Float,
         type : String
    ): String{
        // Type "1" reads only side. For example, 6 gives area 36.0 and perimeter 24.0.
        if (type == "1"){
            val ar = side.toDouble().pow(2)
            val per = (side * 4).toDouble()
            return  getString(R.string.text_area) + " :${ar}\n${getString(R.string.perimeter)} :${per}"

        }else if (type == "2"){
            val s =  area.toDouble()
            // A negative area makes sqrt return NaN rather than throw, so NaN is shown instead of
            // an error. An area of 36 gives side 6.0 and perimeter 24.0.
            val sid = sqrt(s )
            val per = sid * 4
            return  getString(R.string.side) + " $sid\n" + getString(R.string.perimeter) +" $per"

        }else if (type == "3"){
            // Here per holds perimeter/4, which is the side, and sid holds its square, the area. A
            // perimeter of 24 prints side 6.0 and area 36.0.
            val per = (perimeter / 4).toDouble()
            val sid = per.pow(2)
            return  getString(R.string.side) + " $per\n" + getString(R.string.text_area) + " $sid"

        }else{
            // Any other type yields an empty string, which blanks the result field.
            return  ""
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_calculation_tools_square, container, false)
        // The entry order fixes spinner positions 0, 1 and 2, which the click handler maps to type
        // codes "1", "2" and "3".
        asp = arrayOf(getString(R.string.using_sides)  , getString(R.string.using_area) , getString(R.string.using_perimeter))
        sp = view.findViewById(R.id.spinner)
        txt1 = view.findViewById(R.id.txt1)
        edt1 = view.findViewById(R.id.edt1)
        result = view.findViewById(R.id.edt3)
        btn = view.findViewById(R.id.culc)
        if (savedInstanceState != null) {
            // Restore the saved result
            savedResultText = savedInstanceState.getString("saved_result", "")
            // Marking a restore makes the first spinner callback keep the result rather than clear
            // it.
            isFirstLoad = false
        }
        edt1.hint = "6"
        result.hint = "36"
        if (savedResultText.isNotEmpty()) {
            // Shows the restored result at once; the selection listener sets it again on its first
            // callback.
            result.setText(savedResultText)
        }

        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
            // Any other position, such as no selection, leaves result unchanged.
            if (sp.selectedItemPosition == 0){
                result.setText(Square(side = edt1.text.toString().toFloat(),area = 0F,perimeter = 0F, type = "1"))
            }
            else if (sp.selectedItemPosition == 1){
                result.setText(Square(side = 0F,area = edt1.text.toString().toFloat(),perimeter = 0F, type = "2"))
            }
            else if (sp.selectedItemPosition == 2){
                result.setText(Square(side = 0F,area = 0F,perimeter = edt1.text.toString().toFloat(), type = "3"))
            }
            }catch (e:Exception){
                // An empty or non-numeric field lands here, since the hint text is never read as
                // input.
                result.setText("Error : ${e.message}")
            }
        }
        val aa = ArrayAdapter(requireActivity(),R.layout.spinner_item_chooser,asp)
        sp.adapter = aa
        sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, v: View?, i: Int, lng: Long) {
                when (i) {
                    0 -> {
                        "${getString(R.string.side)} :".also { txt1.text = it }
                        // Only the first callback of a fresh fragment clears the fields. Later
                        // selections just relabel txt1 and keep the old input and result.
                        if (isFirstLoad) {
                            edt1.setText("")
                            result.setText("")
                        }
                    }
                    1 -> {
                        "${getString(R.string.text_area)} :".also { txt1.text = it }
                        if (isFirstLoad) {
                            edt1.setText("")
                            result.setText("")
                        }
                    }
                    2 -> {
                        "${getString(R.string.perimeter)} :".also { txt1.text = it }
                        if (isFirstLoad) {
                            edt1.setText("")
                            result.setText("")
                        }
                    }
                }

                // This re-applies the saved text once past first load, so the first callback after
                // a restore shows the restored result.
                if (!isFirstLoad && savedResultText.isNotEmpty()) {
                    result.setText(savedResultText)
                    savedResultText = ""
                }

                // Once this is false it is never set back to true, so the clearing branches run at
                // most once for this fragment instance.
                isFirstLoad = false
            }
            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
        val copy: TextView = view.findViewById(R.id.cpy)
        val share: TextView = view.findViewById(R.id.shr)

        copy.setOnClickListener {
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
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
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run before onCreateView has assigned result, and reading an
        // unassigned lateinit property throws, hence the check.
        if (::result.isInitialized) {
            outState.putString("saved_result", result.text.toString())
        }
    }

}
