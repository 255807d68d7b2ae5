/*
 * Solves a regular hexagon from one known measure. The spinner picks whether the input is the
 * side, the area or the perimeter, and Hexagon returns the other two values as labelled text for
 * the result field. On click, spinner positions 0, 1 and 2 map to the type codes "1", "2" and "3".
 * The result text survives recreation through onSaveInstanceState together with the
 * savedResultText and isFirstLoad pair. The spinner listener checks that pair when it fires after
 * the adapter is set, so a restored result is not wiped.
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

class HexagonCalculator : Fragment() {


    /**
     * Result text taken from the saved Bundle; it is held until the spinner listener writes it
     * back, then emptied so it is applied only once.
     */
    private var savedResultText: String = ""
    /**
     * Stays true until the first spinner callback runs or a saved Bundle arrives; while it is
     * true, a selection clears the input and result fields.
     */
    private var isFirstLoad: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the instance retained, these fields keep their values across configuration changes
        // while onCreateView rebuilds the views.
        retainInstance = true // Retain the fragment instance across configuration changes
    }

    /**
     * Reads only the argument that matches type. Area is 3√3/2 · s², about 2.598 · s², so side 10
     * gives an area near 259.81 and perimeter 60. An unknown type returns an empty string.
     */
    fun Hexagon(side: Float, ar: Float, per: Float, type: String): String {

        var result = ""


        if (type.equals("1")) {
            val area = 3 * sqrt(3.0) / 2 * side.toDouble().pow(2.0)
            val perimt = (side * 6).toDouble()
            result = ""+getString(R.string.text_area) + " " + area + "\n" +
                    getString(R.string.perimeter) + " " + perimt
        } else if (type.equals("2")) {
            // Inverts the area formula: area 8 gives side √(8/2.598), about 1.755, and perimeter
            // about 10.53. A negative area yields NaN rather than an exception.
            val sider = sqrt(ar / (3 * sqrt(3.0) / 2))
            val perimt = 6 * sider.toDouble()
            result = "" + getString(R.string.side)+" " + sider + "\n" +
                    getString(R.string.perimeter) + " " + perimt
        } else if (type.equals("3")) {
            // Perimeter 12 gives side 2 and area about 10.39.
            val sider = (per / 6).toDouble()
            val areat = 3 * sqrt(3.0) / 2 * sider.pow(2.0)
            result = getString(R.string.side) + " " + sider + "\n" +
                    getString(R.string.area) + " " + areat
        } else
            result = ""

        return result


    }

    /**
     * Swallows the exception thrown when nothing holds focus, so the calculation still runs.
     */
    fun HideKeyboeardafterfinished() {
        try {
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocusedView = requireActivity().getCurrentFocus()
            inputManager.hideSoftInputFromWindow(
                currentFocusedView!!.windowToken,
                0
            )
        } catch (e: Exception) {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save the result text
        if (this::result.isInitialized) {
            outState.putString("saved_result", result!!.text.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        val view = inflater.inflate(R.layout.fragment_calculation_tools_hexagon, container, false)

        asp = arrayOf(
            getString(R.string.side),
            getString(R.string.text_area),
            getString(R.string.perimeter)
        )
        spin = view.findViewById(R.id.spinner)
        edt1 = view.findViewById(R.id.edt1)
        result = view.findViewById(R.id.edt2)
        txt1 = view.findViewById(R.id.txt1)
        btn = view.findViewById(R.id.culc)


        // Retrieve the saved result (if available)
        if (savedInstanceState != null) {
            savedResultText = savedInstanceState.getString("saved_result", "")
            isFirstLoad = false
        }


        result!!.hint = getString(R.string.text_result)
        if (savedResultText.length > 0) {
            result!!.setText(savedResultText)
        }
        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // Positions follow the order of asp: side, area, perimeter. toFloat throws on
                // empty or non-numeric text, and the catch shows that message in the result field.
                if (spin.selectedItemPosition == 0)
                    result!!.setText(Hexagon(edt1!!.text.toString().toFloat(), 0F, 0F, "1"))
                else if (spin.selectedItemPosition == 1)
                    result!!.setText(Hexagon(0F, edt1!!.text.toString().toFloat(), 0F, "2"))
                else if (spin.selectedItemPosition == 2)
                    result!!.setText(Hexagon(0F, 0F, edt1!!.text.toString().toFloat(), "3"))
            } catch (e: Exception) {
                result!!.setText("Error : " + e.message)

            }
        }
        var adapter: ArrayAdapter<String> = ArrayAdapter(
            requireActivity(),
            R.layout.spinner_item_chooser, asp
        )
        spin!!.adapter = adapter
        // The listener also fires for the initial selection once the adapter is attached, and that
        // call is where first-load clearing and restoring happen.
        spin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, v: View?, i: Int, lng: Long) {
                if (i == 0) {
                    txt1!!.text = getString(R.string.side)+" :"
                    edt1!!.hint = "10"
                    // The fields are cleared only during the first callback of a fresh start;
                    // later selections by the user keep the previous input and result.
                    if (isFirstLoad) {
                        edt1!!.setText("")
                        result!!.setText("")
                    }
                } else if (i == 1) {
                    txt1!!.text = getString(R.string.text_area)+" :"
                    edt1!!.hint = "8"
                    if (isFirstLoad) {
                        edt1!!.setText("")
                        result!!.setText("")
                    }
                } else if (i == 2) {
                    txt1!!.text = getString(R.string.perimeter)+" :"
                    edt1!!.hint = "5"
                    if (isFirstLoad) {
                        edt1!!.setText("")
                        result!!.setText("")
                    }
                }

                // Restore the result text if it was saved, unless it's the first load
                if (!isFirstLoad && savedResultText.length > 0) {
                    result!!.setText(savedResultText)
                    savedResultText = ""
                }
                isFirstLoad = false
            }


            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
        val cpy=view.findViewById<TextView>(R.id.cpy)
        val share=view.findViewById<TextView>(R.id.shr)
        cpy.setOnClickListener {
            val clipboard: ClipboardManager? = getContext()?.let { it1 ->
                ContextCompat.getSystemService(
                    it1,
                    ClipboardManager::class.java)
            }
            // Copies the result text exactly as shown, under the clip label content.
            val clip = ClipData.newPlainText("content", result!!.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(
                getContext(),
                "copied !"
                , Toast.LENGTH_SHORT
            ).show()
        }
        share.setOnClickListener {
            val sh = Intent(Intent.ACTION_SEND)
            val shareBody =result!!.text.toString()
            val shareSub = "content"
            sh.type = "text/plain"
            sh.putExtra(Intent.EXTRA_SUBJECT, shareSub)
            sh.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sh, "Share Text"))
        }
        return view
    }

    lateinit var spin: Spinner
    lateinit var edt1: EditText
    private lateinit var asp: Array<String>
    lateinit var result: EditText
    lateinit var txt1: TextView
    lateinit var btn: TextView
}
