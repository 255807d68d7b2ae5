/*
 * Converts one known circle measure (radius, diameter, area or circumference) into the other three
 * and shows them. The spinner position sets which measure the single input field holds. The
 * calculate button parses that input as a Float and passes it to Circle in the matching slot, with
 * a type code "1" to "4". The multi-line text that Circle returns goes into the result field. The
 * result text is saved to the instance bundle and shown again when the view is re-created, and
 * isFirstLoad stops the spinner's first selection callback from wiping that restored text. The
 * copy and share buttons send the result field's current text to the clipboard or to a chooser.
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

class CircleCalculator : Fragment() {

    lateinit var spin: Spinner
    lateinit var edt1: EditText
    lateinit var result: EditText
    lateinit var txt1: TextView
    lateinit var btn: TextView
    private lateinit var asp: Array<String>
    /**
     * True until the spinner's first onItemSelected call ends or a saved bundle is read. While it
     * is true, a selection clears the input and result fields.
     */
    private var isFirstLoad = true
    /**
     * Result text read from the saved bundle. It is shown in onCreateView and again after the
     * first spinner selection, then emptied so that later selections don't bring it back.
     */
    private var savedResultText = ""

    /**
     * Only the argument named by type is read, so callers pass 0f for the others. Each branch
     * derives the radius first and the other measures from it. For example, type "3" with area
     * 78.5 gives radius sqrt(78.5/π) ≈ 5.0, diameter ≈ 10.0 and circumference ≈ 31.4. Values print
     * with Double's default toString, unrounded, each on its own line after its localized label.
     */
    fun Circle(radius: Float, diameter: Float, area: Float, circumference: Float, type: String): String {
        if (type == "1") { // Radius
            val pi = Math.PI
            // The Float is widened to Double before the math, so radius 10 becomes 10.0.
            val radius = (radius).toDouble()
            val diameter = 2 * radius
            val area = pi * radius.pow(2)
            val circumference = 2 * pi * radius

            return getString(R.string.diameter) + " " + diameter + "\n" +
                    getString(R.string.text_area) + " " + area + "\n" +
                    getString(R.string.circumference) + " " + circumference
        } else if (type == "2") { // Diameter
            val pi = Math.PI
            // Halving happens in Float before widening, so diameter 8 gives radius 4.0.
            val radius = (diameter / 2).toDouble()
            val area = pi * radius.pow(2)
            val circumference = 2 * pi * radius

            return getString(R.string.radius) + " " + radius + "\n" +
                    getString(R.string.text_area) + " " + area + "\n" +
                    getString(R.string.circumference) + " " + circumference
        } else if (type == "3") { // Area
            val pi = Math.PI
            val area = area.toDouble()
            // A negative area makes sqrt return NaN, and the outputs print as NaN rather than
            // throwing.
            val radius = sqrt((area / pi))
            val diameter = 2 * radius
            val circumference = 2 * pi * radius

            return getString(R.string.radius) + " " + radius + "\n" +
                    getString(R.string.diameter) + " " + diameter + "\n" +
                    getString(R.string.circumference) + " " + circumference
        } else if (type == "4") { // Circumference
            val pi = Math.PI
            val circumference = circumference.toDouble()
            val radius = circumference / (2 * pi)
            val diameter = 2 * radius
            val area = pi * radius.pow(2)

            return getString(R.string.radius) + " " + radius + "\n" +
                    getString(R.string.diameter) + " " + diameter + "\n" +
                    getString(R.string.text_area) + " " + area
        }

        // Reached for any type other than "1" to "4", which leaves an empty result.
        return ""
    }


    /**
     * Hides the soft keyboard for whatever view has focus. If nothing has focus, the !! throws and
     * the empty catch swallows it, so the click handler goes on either way.
     */
    fun HideKeyboeardafterfinished(){
        try {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }catch (e:Exception){

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and so its fields, across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v: View = inflater.inflate(R.layout.fragment_calculation_tools_circle, container, false)

        asp = arrayOf(
            getString(R.string.radius),
            getString(R.string.diameter),
            getString(R.string.text_area),
            getString(R.string.circumference)
        )

        spin = v.findViewById(R.id.spinner)
        edt1 = v.findViewById(R.id.edt1)
        result = v.findViewById(R.id.edt2)
        txt1 = v.findViewById(R.id.txt1)
        btn = v.findViewById(R.id.culc)

        // Restore state if available
        savedInstanceState?.let { bundle ->
            savedResultText = bundle.getString("saved_result", "")
            // Marks a re-creation, so the spinner's first callback keeps the restored text instead
            // of clearing it.
            isFirstLoad = false
        }

        result.hint = getString(R.string.text_result)

        // Shows the saved text at once; the spinner's first callback may set it again below.
        if (savedResultText.isNotEmpty()) {
            result.setText(savedResultText)
        }

        btn.setOnClickListener {

            HideKeyboeardafterfinished()

            try {

                // Spinner positions 0..3 map to type codes "1".."4", and the parsed value goes
                // into the matching slot of Circle.
                when (spin.selectedItemPosition) {
                    0 -> { // Radius
                        // toFloat throws NumberFormatException on empty or non-numeric text, and
                        // the catch below turns that into the error message.
                        val radius = edt1.text.toString().toFloat()
                        result.setText(Circle(radius, 0f, 0f, 0f, "1"))
                    }
                    1 -> { // Diameter
                        val diameter = edt1.text.toString().toFloat()
                        result.setText(Circle(0f, diameter, 0f, 0f, "2"))
                    }
                    2 -> { // Area
                        val area = edt1.text.toString().toFloat()
                        result.setText(Circle(0f, 0f, area, 0f, "3"))
                    }
                    3 -> { // Circumference
                        val circumference = edt1.text.toString().toFloat()
                        result.setText(Circle(0f, 0f, 0f, circumference, "4"))
                    }
                }

            } catch (e: Exception) {
                // If the exception has no message, the text reads "Error : null".
                result.setText("Error : " + e.message)
            }

        }

        // The item order must match the position cases in the click handler and in onItemSelected.
        val aa = ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, asp)
        spin.adapter = aa

        spin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Sets the label and an example hint for the chosen measure. The input and result are
            // cleared only on the first call without saved state, so later selections keep what
            // was typed.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {

                when (pos) {
                    0 -> { // Radius
                        txt1.text = getString(R.string.radius) + " :"
                        edt1.hint = "10"
                        if (isFirstLoad) {
                            edt1.setText("")
                            result.setText("")
                        }
                    }
                    1 -> { // Diameter
                        txt1.text = getString(R.string.diameter) + " :"
                        edt1.hint = "8"
                        if (isFirstLoad) {
                            edt1.setText("")
                            result.setText("")
                        }
                    }
                    2 -> { // Area
                        txt1.text = getString(R.string.text_area) + " :"
                        edt1.hint = "5"
                        if (isFirstLoad) {
                            edt1.setText("")
                            result.setText("")
                        }
                    }
                    3 -> { // Circumference
                        txt1.text = getString(R.string.circumference) + " :"
                        edt1.hint = "5"
                        if (isFirstLoad) {
                            edt1.setText("")
                            result.setText("")
                        }
                    }
                }

                // Restore result if we have saved text
                if (!isFirstLoad && savedResultText.isNotEmpty()) {
                    result.setText(savedResultText)
                    // Emptied so that this restore happens only once.
                    savedResultText = ""
                }

                // Set after the first callback, so that later selections no longer clear the
                // fields.
                isFirstLoad = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val cpy = v.findViewById<TextView>(R.id.cpy)
        val shr = v.findViewById<TextView>(R.id.shr)

        cpy.setOnClickListener {
            // A null context leaves clipboard null, and the ?. call below then skips setting the
            // clip.
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", result.text.toString())
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }

        shr.setOnClickListener {

            // Plain-text send intent carrying the result field's current text, which may also be
            // an error message or empty.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "content")
                putExtra(Intent.EXTRA_TEXT, result.text.toString())
            }

            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_text))
            startActivity(shareIntent)
        }


        return v
    }

    /**
     * Stores the result field's text under "saved_result", the key that onCreateView reads back.
     * The isInitialized check skips this when the view was never created, because result is
     * lateinit.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save current result
        if (::result.isInitialized) {
            outState.putString("saved_result", result.text.toString())
        }
    }
}
