/*
 * Computes the area and arc length of a circular sector from an angle in degrees and a radius, and
 * shows them in a result field with copy and share buttons. The calculate button hides the soft
 * keyboard, parses edt1 as the angle and edt2 as the radius, and writes CircleArc's text or an
 * error message into the result field. Copy and share read back that field's current text.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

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

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R

import kotlin.math.pow

class CircleActCalculator : Fragment() {
    lateinit var edt1:EditText
    lateinit var edt2:EditText
    lateinit var edt3:EditText
    lateinit var result:EditText
    lateinit var btn:TextView
    /**
     * Both values scale the full circle by angle/360: the area is πr² times that fraction, and the
     * second value is the circumference 2πr times it. Example: angle 90 and radius 2 give a
     * fraction of 0.25, an area of 4π·0.25 ≈ 3.1416, and the same number for the second line.
     */
    fun CircleArc(angle:Float , radise:Float):String{
        val ape=Math.PI*radise.toDouble().pow(2)
        val arc=ape*(angle/360).toDouble()
        val circu=2*Math.PI*radise.toDouble()
        val parama =circu*(angle/360).toDouble()
        return getString(R.string.area)+" "+arc+"\n"+getString(R.string.perimeter)+" "+parama
    }
    fun HideKeyboeardafterfinished(){
        try {
            val imm = requireActivity().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }catch (e:Exception){}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val  view= inflater.inflate(R.layout.fragment_calculation_tools_circle_act, container, false)
        edt1=view.findViewById(R.id.edt1)
        edt2=view.findViewById(R.id.edt2)
        result=view.findViewById(R.id.edt3)
        btn=view.findViewById(R.id.culc)
        edt1.hint="12"
        edt2.hint="25"
        result.hint=getString(R.string.text_result)
        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // An empty or non-numeric field makes toFloat throw, and the catch turns this into
                // an error message in the result field.
                result.setText(CircleArc(edt1.text.toString().toFloat(),edt2.text.toString().toFloat()))
            }catch (e:Exception){
                result.setText("Error : "+e.message)
            }
        }
        val cpy=view.findViewById<TextView>(R.id.cpy)
        val shr=view.findViewById<TextView>(R.id.shr)
        cpy.setOnClickListener {
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", result.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()

        }
        shr.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            val sharetext=result.text.toString()
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, "content")
            share.putExtra(Intent.EXTRA_TEXT, sharetext)
            // The subject and text extras carry the result text, and the chooser title comes from
            // a string resource.
            startActivity(Intent.createChooser(share, getString(R.string.share_text)))
        }
        return  view}}
