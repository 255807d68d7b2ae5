/*
 * Computes a sphere's measurements from one known value. The spinner sets whether the input field
 * holds the radius, the surface area or the volume. The button parses that entry as Float, passes
 * it to Sphere with a matching type code, and shows the two-line text it returns. The result is
 * saved under "saved_result" and restored by the first spinner callback after recreation. Copy and
 * share act on the result field's current text.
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

import kotlin.math.PI
import kotlin.math.pow

class SphereCalculator : Fragment() {
    /**
     * Read by the copy, share and save-state paths, so it must be assigned in onCreateView before
     * any of them run.
     */
    lateinit var result: EditText
    /**
     * True only until the first spinner callback of a fresh start, which may then wipe both
     * fields; a restored bundle sets it false beforehand so that wipe is skipped.
     */
    private var isFirstLoad = true
    /**
     * Carries restored text from onCreateView to the first spinner callback, which applies it and
     * empties it, so later selections don't bring it back.
     */
    private var savedResultText: String = ""

    /**
     * With no focused view the non-null assertion throws, and the catch leaves the keyboard as it
     * is.
     */
    fun HideKeyboeardafterfinished() {
        try {
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        } catch (_: Exception) {

        }
    }
    /**
     * Only the argument matching type is read: "1" uses r, "2" uses a, "3" uses v, and any other
     * type returns an empty string. Example: r=1 gives area 4π≈12.566 and volume 4π/3≈4.189, and
     * feeding either value back gives radius 1.
     */
    fun Sphere(r: Float,a:Float,v:Float,type: String):String {
        return if (type == "1"){
            val a: Double = 4*Math.PI* (r.toDouble().pow(2))
            val v: Double = 4*Math.PI* (r.toDouble().pow(3))/3
            getString(R.string.text_area)+" "+a+"\n"+getString(R.string.volume)+" "+v
        }
        else if (type == "2"){
            // A negative area yields NaN here rather than an exception.
            val r: Double = (Math.sqrt(a/(4* PI)))
            val v: Double = 4*Math.PI* (r.pow(3))/3
            getString(R.string.radius)+" "+r+"\n"+getString(R.string.volume)+" "+v
        }
        else if (type == "3"){
            val r: Double = ((3*v)/(4* PI)).pow((1f/3f).toDouble())
            val a: Double = 4*Math.PI* (r.pow(2))
            getString(R.string.radius)+" "+r+"\n"+getString(R.string.text_area)+" "+a
        }
        else ""
    }
    lateinit var spin:Spinner
    lateinit var edt1:EditText
    lateinit var txt1: TextView
    lateinit var btn:TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_sphere, container, false)
        // The order must match positions 0-2 tested in the click and selection handlers.
        asp  = arrayOf(getString(R.string.radius), getString(R.string.text_area), getString(R.string.volume))
        spin =  view.findViewById(R.id.spinner)
        edt1 =  view.findViewById(R.id.edt1)
        result =  view.findViewById(R.id.edt2)
        txt1 =  view.findViewById(R.id.txt1)
        btn =  view.findViewById(R.id.culc)
        if (savedInstanceState != null) {
            savedResultText = savedInstanceState.getString("saved_result", "")
            isFirstLoad = false
        }
        result.setHint(getString(R.string.text_result))
        if (savedResultText.isNotEmpty()) {
            result.setText(savedResultText)
        }
        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try{
                // Positions 0, 1 and 2 map to types "1", "2" and "3". An empty or non-numeric
                // entry makes toFloat throw, and the message is shown as the result.
                if (spin.selectedItemPosition == 0){
                    result.setText(Sphere(r = edt1.text.toString().toFloat(),0f,0f,type = "1"))
                }
                else if (spin.selectedItemPosition == 1){
                    result.setText(Sphere(0f,a = edt1.text.toString().toFloat(),0f,type = "2"))
                }
                else if (spin.selectedItemPosition == 2){
                    result.setText(Sphere(0f,0f,v = edt1.text.toString().toFloat(),type = "3"))
                }
            }
            catch (ex:Exception){
                result.setText("Error : ${ex.message}")
            }
        }
        // Setting the adapter causes the initial selection callback, which performs the first-load
        // clear or the restore.
        spin.adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, asp)
        spin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Each case relabels the input and shows an example hint.
                when(position) {
                    0 ->{txt1.text = getString(R.string.radius)+" :" ; edt1.setHint("10"); if (isFirstLoad) { edt1.setText(""); result.setText("") } }
                    1 ->{txt1.text = getString(R.string.text_area)+" :" ; edt1.setHint("8"); if (isFirstLoad) { edt1.setText(""); result.setText("") } }
                    2 ->{txt1.text = getString(R.string.volume)+" :" ; edt1.setHint("5"); if (isFirstLoad) { edt1.setText(""); result.setText("") } }
                }
                if (!isFirstLoad && savedResultText.isNotEmpty()) {
                    result.setText(savedResultText)
                    savedResultText = ""
                }
                isFirstLoad = false
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        val c =  view.findViewById<TextView>(R.id.cpy)
        val s =  view.findViewById<TextView>(R.id.shr)
        c.setOnClickListener {
            // With no context the clipboard stays null and nothing is copied.
            val clipboard = getContext()?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", result.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(getContext(), "copied !", Toast.LENGTH_SHORT).show()
        }
        s.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, "content")
                putExtra(Intent.EXTRA_TEXT, result.text.toString())
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share Text")
            startActivity(shareIntent)
        }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guards a save before onCreateView has run, when reading the lateinit field would throw.
        if (::result.isInitialized) {
            outState.putString("saved_result", result.text.toString())
        }
    }

    private lateinit var asp: Array<String>
}
