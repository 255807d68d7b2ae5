/*
 * Computes a cube's side, total area, lateral area and volume from whichever one of them the user
 * types into a single input field. The spinner chooses which quantity that input holds. The click
 * handler maps spinner positions 0–3 to Cube's type codes "1"–"4". Cube derives the other three
 * values and returns them as labeled lines, which are written into the result field. On
 * recreation, the result text is read back from the "saved_result" bundle key, and isFirstLoad
 * with savedResultText keeps the spinner's selection callback from wiping that restored text. The
 * copy and share buttons send whatever the result field currently shows.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.annotation.SuppressLint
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

/**
 * The lateinit view fields below are assigned in onCreateView, so no listener or lifecycle method
 * may read them before that has run.
 */
class CubeCalculator : Fragment() {

    lateinit var spin: Spinner
    lateinit var edt1: EditText
    lateinit var result :EditText
    lateinit var txt1 :TextView
    lateinit var btn: TextView
    /**
     * Labels in the order side, total area, lateral area, volume; positions 0–3 in both the click
     * handler and onItemSelected depend on this order.
     */
    private lateinit var asp: Array<String>
    // Track if this is the first time loading the fragment
    private var isFirstLoad = true
    // Variable to store the saved result text
    private var savedResultText = ""

    // Side, areas & volume of a 'Cube'
    @SuppressLint("SetTextI18n")
    fun Cube(side : Float, totalarea:Float , lateralarea:Float , volum:Float , type :String): String {

        // Only the argument matching type is read, and callers pass 0f for the rest. Each branch
        // recovers the side s and derives the rest from it: total = 6s², lateral = 4s², volume =
        // s³. For example, side 2 gives total 24.0, lateral 16.0 and volume 8.0. An unknown type
        // leaves the returned string empty.
        var calculation = ""
        when(type){
            "1"->{
                // type s => 1- Side 2- total area 3- lateral area 4- volume
                val s = side.toDouble()
                val total_area = 6 * s.pow(2.0)
                val lateral_area = 4 * s.pow(2.0)
                val volume = s.pow(3.0)

                // Doubles are appended with their default string form, so whole numbers print with
                // a trailing .0, as in 24.0.
                calculation = getString(R.string.total_area) + " " + total_area + "\n" +
                        getString(R.string.lateral_area) + " " +  lateral_area+ "\n" +
                        getString(R.string.volume) + " " +  volume
            }
            "2"->{
                // type s => 1- Side 2- total area 3- lateral area 4- volume
                val s = sqrt((totalarea/6).toDouble())
                // A total area of 24 gives s = sqrt(4) = 2.0. A negative area makes sqrt return
                // NaN, which prints as NaN instead of throwing, so the click handler's catch never
                // sees it.
                val lateral_area = 4 * s.pow(2.0)
                val volume = s.pow(3.0)

                calculation = getString(R.string.side) + " " +  s + "\n" +
                        getString(R.string.lateral_area) + " " +  lateral_area+ "\n" +
                        getString(R.string.volume) + " " +  volume
            }
            "3"->{
                // type s => 1- Side 2- total area 3- lateral area 4- volume
                val s = sqrt((lateralarea/4).toDouble())
                val total_area = 6 * s.pow(2.0)
                val volume = s.pow(3.0)

                calculation = getString(R.string.side) + " " +  s + "\n" +
                        getString(R.string.total_area) + " " +  total_area+ "\n" +
                        getString(R.string.volume) + " " +  volume
            }
            "4"->{
                // type s => 1- Side 2- total area 3- lateral area 4- volume
                val s = volum.toDouble().pow((1/3f).toDouble())
                // s was taken as the volume raised to one third, so a volume of 8 gives a side
                // close to 2, and a negative volume gives NaN.
                val total_area = 6 * s.pow(2.0)
                val lateral_area = 4 * s.pow(2.0)


                calculation = getString(R.string.side) + " " +  s + "\n" +
                        getString(R.string.total_area) + " " +  total_area+ "\n" +
                        getString(R.string.lateral_area) + " " +  lateral_area
            }
        }

        return  calculation
    }


    fun HideKeyboeardafterfinished() {

        try {
            var imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When no view has focus, currentFocus is null and the !! throws; the empty catch
            // swallows this, so the click handler goes on with the keyboard still shown.
            imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the instance is retained across configuration changes, fields such as
        // isFirstLoad and savedResultText keep their values when the view is rebuilt.
        this.retainInstance = true // retain instances on config change
    }

    // 2-Restore or saveinstance the rest of the views
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_cube, container, false)

        // Declare the views
        asp = arrayOf(
            getString(R.string.side),
            getString(R.string.total_area),
            getString(R.string.lateral_area),
            getString(R.string.volume))
        spin = view.findViewById(R.id.spinner)
        edt1 = view.findViewById(R.id.edt1)
        result = view.findViewById(R.id.edt2)
        txt1 = view.findViewById(R.id.txt1)
        btn = view.findViewById(R.id.culc)
        // Check if we have saved state to restore
        savedInstanceState?.let {
            // The key must match the one written in onSaveInstanceState. Clearing isFirstLoad
            // stops the first spinner callback from blanking the restored fields.
            savedResultText = it.getString("saved_result", "")
            isFirstLoad = false
        }

        // -- setup views states-----------------------------------------------------------------------
        result.hint = getString(R.string.text_result)

        // Restore saved result if available
        if (savedResultText.isNotEmpty()) {
            // This text is set before the adapter exists; onItemSelected later writes it again and
            // then empties savedResultText.
            result.setText(savedResultText)
        }

        // Button click listener calculate the area=============================================================

        btn.setOnClickListener {

            HideKeyboeardafterfinished()
            var calculation: String

            try {
                // The input goes into the argument slot that the matching type code reads: 0→"1",
                // 1→"2", 2→"3", 3→"4".
                when(spin.selectedItemPosition ){
                    0->{// Side
                        // toFloat throws NumberFormatException on empty or non-numeric text, and
                        // the catch below shows its message in the result field.
                        val s = edt1.text.toString().toFloat()
                        calculation = Cube(s,0f,0f,0f,"1")
                        result.setText(calculation)
                        return@setOnClickListener}// Side
                    1->{// total area
                        val ta = edt1.text.toString().toFloat()
                        calculation = Cube(0f,ta,0f,0f,"2")
                        result.setText(calculation)
                        return@setOnClickListener}// total area
                    2->{// lateral area
                        val la = edt1.text.toString().toFloat()
                        calculation = Cube(0f,0f,la,0f,"3")
                        result.setText(calculation)
                        return@setOnClickListener}// lateral area
                    3->{// volume
                        val v = edt1.text.toString().toFloat()
                        calculation = Cube(0f,0f,0f,v,"4")
                        result.setText(calculation)
                        return@setOnClickListener}// volume
                }

            } catch (error: Exception) {
                result.setText("Error : " + error.message)
            }
        }

        // Spinner initialization and additional setup========================================================
        val adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, asp)
        // Once the adapter is set, the spinner reports its initial selection through
        // onItemSelected, and that first call is where the first-load clearing happens.
        spin.adapter = adapter
        spin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Each case relabels the input and sets an example hint. Fields are cleared only
                // while isFirstLoad is true, so later switches keep the previous input and result.
                when(position){
                    0->{
                        txt1.text = getString(R.string.side) + " :"
                        edt1.hint = "10"

                        // Clear fields only on the first load
                        if (isFirstLoad) {
                            edt1.setText("")
                            result.setText("")
                        }
                    }
                    1->{
                        txt1.text = getString(R.string.total_area)+ " :"
                        edt1.hint = "8"
                        if (isFirstLoad) {
                            edt1.setText("")
                            result.setText("")
                        }
                    }
                    2->{
                        txt1.text = getString(R.string.lateral_area) + " :"
                        edt1.hint = "5"
                        if (isFirstLoad) {
                            edt1.setText("")
                            result.setText("")
                        }
                    }
                    3->{
                        txt1.text = getString(R.string.volume) + " :"
                        edt1.hint = "5"
                        if (isFirstLoad) {
                            edt1.setText("")
                            result.setText("")
                        }
                    }
                }

                // Restore saved result if it exists and this isn't the first load
                if (!isFirstLoad && savedResultText.isNotEmpty()) {
                    // This runs only on the first callback after a restore; emptying
                    // savedResultText stops later selections from writing the old text again.
                    result.setText(savedResultText)
                    savedResultText = ""
                }

                // After first load, set isFirstLoad to false
                isFirstLoad = false
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        // Copy button click listener
        val cpy = view.findViewById<TextView>(R.id.cpy)
        val shr = view.findViewById<TextView>(R.id.shr)

        cpy.setOnClickListener {
            // If the fragment has no context, no clipboard is found and setPrimaryClip is skipped.
            val clipboard = context?.let { it1 -> ContextCompat.getSystemService(it1,ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", result.text.toString())
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }

        shr.setOnClickListener {
            // Sends the current result text, even if it is empty, as plain text through a system
            // chooser.
            val SendIntent = Intent()
            SendIntent.action = Intent.ACTION_SEND
            val shareBody = result.text.toString()
            SendIntent.type = "text/plain"
            SendIntent.putExtra(Intent.EXTRA_SUBJECT , "content")
            SendIntent.putExtra(Intent.EXTRA_TEXT ,shareBody)
            startActivity(Intent.createChooser(
                SendIntent,
                getString(R.string.share_text)))
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // This guard covers a save that happens before onCreateView assigned result; then no key
        // is written, and the restore reads the empty default.
        if (this::result.isInitialized) {
            // Save the current result text
            outState.putString("saved_result", result.text.toString())
        }
    }
}
