/*
 * Runs one of three percentage calculations, picked from a spinner, on two number fields and
 * writes the formatted result into a third field, which can then be copied or shared. onCreateView
 * binds the views and restores any saved result. It also wires the calculate, spinner, copy and
 * share listeners, and the spinner listener relabels the fields for each mode. The isFirstLoad and
 * savedResultText fields let the first spinner callback after recreation put the saved result back
 * instead of clearing the fields, and onSaveInstanceState stores that result under "saved_result".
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

class PercentageTool : Fragment() {
    lateinit var spin: Spinner
    lateinit var txt1: TextView
    lateinit var txt2: TextView
    lateinit var txt3: TextView
    lateinit var edt1: EditText
    lateinit var edt2: EditText
    lateinit var edt3: EditText
    lateinit var culco: TextView
    private lateinit var country: Array<String>
    /**
     * While true, a spinner selection clears all three fields. It turns false after the first
     * selection or on restore, so later mode switches keep the entered values.
     */
    private var isFirstLoad = true
    /**
     * Holds the result read back from the bundle. The spinner callback consumes it once and then
     * resets it, so the restore happens only a single time.
     */
    private var savedResultText = ""

    /**
     * Returns a percent of b. For 30 and 120 the value is 36.0, which equals its Int, so the
     * result is "36". For 33 and 10 it gives "3.30", formatted in the default locale.
     */
    fun SimplePercentage(a: Float, b: Float): String {
        val product = (a * b) / 100
        val productInt = product.toInt()
        return if (product == productInt.toFloat()) {
            "$productInt"
        } else {
            String.format("%.02f", product)
        }
    }

    /**
     * Gives a as a percent of b. For 30 and 120 the result is 25, so it returns "25%". Float
     * division by zero does not throw, so that case never reaches the click handler's catch.
     */
    fun FromA2B(a: Float, b: Float): String {
        val product = 100 * a / b
        val productInt = product.toInt()
        return if (product == productInt.toFloat()) {
            "$productInt%"
        } else {
            String.format("%.02f", product) + "%"
        }
    }

    /**
     * Gives the percent change from a to b. From 30 to 120: 120*100/30 - 100 = 300, giving "300%".
     * From 120 to 30 it gives "-75%".
     */
    fun IncreaseAndDecrease(a: Float, b: Float): String {
        val product = b * 100 / a - 100
        val productInt = product.toInt()
        return if (product == productInt.toFloat()) {
            "$productInt%"
        } else {
            String.format("%.02f", product) + "%"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so its fields survive along
        // with the bundle restore.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(
                R.layout.fragment_calculation_tools_percentage,
                container,
                false
            )
        // The order must match the positions 0 to 2 that the click handler and the spinner
        // listener switch on.
        country =
            arrayOf(
                getString(R.string.simple_percentage),
                getString(R.string.percentage_of_x_from_y),
                getString(R.string.increase_decrease)
            )
        spin = view.findViewById(R.id.spinner)
        txt1 = view.findViewById(R.id.txt1)
        txt2 = view.findViewById(R.id.txt2)
        txt3 = view.findViewById(R.id.txt3)
        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        edt3 = view.findViewById(R.id.edt3)
        culco = view.findViewById(R.id.culc)

        // A non-null bundle means the fragment is being recreated. Clearing isFirstLoad stops the
        // spinner callback from wiping the restored inputs.
        if (savedInstanceState != null) {
            savedResultText = savedInstanceState.getString("saved_result", "")
            isFirstLoad = false
        }

        // Hides the keyboard first, then runs a calculation only if both inputs are non-blank. If
        // the spinner position matches no case, the result field is left unchanged.
        culco.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // Trimming every char up to the space character drops control characters as well
                // as spaces.
                if (edt1.text.toString().trim { it <= ' ' }.length != 0
                    && edt2.text.toString().trim { it <= ' ' }.length != 0
                ) {
                    if (spin.getSelectedItemPosition() == 0) edt3.setText(
                        "" + SimplePercentage(
                            edt1.text.toString().toFloat(), edt2.getText().toString().toFloat()
                        )
                    ) else if (spin.getSelectedItemPosition() == 1) edt3.setText(
                        "" + FromA2B(
                            edt1.text.toString().toFloat(), edt2.getText().toString().toFloat()
                        )
                    ) else if (spin.getSelectedItemPosition() == 2) edt3.setText(
                        "" + IncreaseAndDecrease(
                            edt1.text.toString().toFloat(), edt2.getText().toString().toFloat()
                        )
                    )
                } else Toast.makeText(activity, "Please fill all the boxs", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // toFloat throws on text that is not a number. The error message lands in the
                // result field, so copy and share would send it too.
                edt3.setText("Error : " + e.message)
            }
        }

        val dataAdapter: ArrayAdapter<*> =
            ArrayAdapter<Any?>(requireActivity(), R.layout.spinner_item_chooser, country)
        spin.setAdapter(dataAdapter)
        // Rewrites labels and hint examples for each mode. Each hint set shows a worked case of
        // its function, for example 30 and 120 giving 25%.
        spin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    0 -> {
                        txt1.text = getString(R.string.what_is_percentage) + " :"
                        edt1.hint = "30%"
                        txt2.text = getString(R.string.of) + " :"
                        edt2.hint = "120"
                        txt3.text = getString(R.string.text_result) + " :"
                        edt3.hint = "36"
                        if (isFirstLoad) {
                            edt1.setText("")
                            edt2.setText("")
                            edt3.setText("")
                        }
                    }
                    1 -> {
                        txt1.text = "X :"
                        edt1.hint = "30"
                        txt2.text = "Y :"
                        edt2.hint = "120"
                        txt3.text = getString(R.string.text_percent) + " :"
                        edt3.hint = "25%"
                        if (isFirstLoad) {
                            edt1.setText("")
                            edt2.setText("")
                            edt3.setText("")
                        }
                    }
                    2 -> {
                        txt1.text = getString(R.string.from) + " :"
                        edt1.hint = "30"
                        txt2.text = getString(R.string.to) + " :"
                        edt2.hint = "120"
                        txt3.text = getString(R.string.text_percent) + " :"
                        edt3.hint = "300%"
                        if (isFirstLoad) {
                            edt1.setText("")
                            edt2.setText("")
                            edt3.setText("")
                        }
                    }
                }
                // Fires only on the first callback after a restore. The restored result overrides
                // edt3 once.
                if (!isFirstLoad && savedResultText.isNotEmpty()) {
                    edt3.setText(savedResultText)
                    savedResultText = ""
                }
                isFirstLoad = false
            }

            override fun onNothingSelected(arg: AdapterView<*>?) {}
        }

        val copy = view.findViewById<TextView>(R.id.cpy)
        val share = view.findViewById<TextView>(R.id.shr)
        copy.setOnClickListener {
            // The clipboard lookup is null when the fragment has no context. The toast is still
            // shown in that case.
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", edt3.text.toString())
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip)
            }
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }
        share.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val shareBody = edt3.text.toString()
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "content")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // Wraps the send intent in a chooser so the user picks the target app for the
            // plain-text result.
            startActivity(Intent.createChooser(shareIntent, "Share Text"))
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This callback can run before onCreateView has bound edt3. The guard stops the lateinit
        // access from throwing.
        if (::edt3.isInitialized) {
            outState.putString("saved_result", edt3.text.toString())
        }
    }

    /**
     * Hides the soft keyboard for the focused view. If nothing has focus, the !! throws, the empty
     * catch absorbs it, and the call does nothing.
     */
    fun HideKeyboeardafterfinished() {
        try {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
        }
    }
}
