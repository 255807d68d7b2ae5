/*
 * Reads a comma-separated list of numbers and computes the arithmetic, geometric and harmonic
 * means, plus the sum, count, largest and smallest value, then shows this text in a result field.
 * The calculate button first tries to hide the soft keyboard and then writes CalcAverage's output
 * into edt3. The copy and share buttons read back whatever edt3 currently holds, so they pass on
 * either a result or an error message.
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

class AverageTool : Fragment() {
    lateinit var edt1:EditText
    lateinit var edt2:EditText
    lateinit var edt3:EditText
    lateinit var txt1:TextView
    lateinit var txt2:TextView
    lateinit var culco:TextView

    /**
     * Blank entries left by doubled or trailing commas are dropped before parsing. Worked example
     * for "2,8": the sum is 10 and the mean 5.0, the product is 16 so the geometric mean is
     * 16^(1/2)=4.0, and the reciprocals give 0.5+0.125=0.625 so the harmonic mean is 2/0.625=3.2.
     * Any entry that does not parse as a number throws inside the loop, and the catch returns
     * error text instead.
     */
    fun CalcAverage() :String{
        try {
            var list=edt1.text.toString().split(",").toMutableList()
            list.removeAll { it.isEmpty() }
            var c=list.size
            var z=0f
            var m=1.0
            var h=0f
            // The extremes start at opposite ends of the float range, so the first parsed value
            // replaces both.
            var larg=-Float.MAX_VALUE
            var sml=Float.MAX_VALUE
            for (i in list.indices){
                z+=list[i].toFloat()
                m*=list[i].toDouble()
                h+=1/list[i].toFloat()

                if (list[i].toFloat()>larg)larg=list[i].toFloat()
                if (list[i].toFloat() <sml)sml=list[i].toFloat()}
            return "Result : " +(z/c).toDouble()+"\n\nGeometric : "+m.pow(1.0/c)+"\nHarmonic : "+(c/h).toDouble()+"\n\nSum : "+z+"\nCount : "+c+"\nLargest : "+larg+"\nSmallest : "+sml
        }catch (e:Exception){
            return "Error : "+e.message+" !"
        }
    }
    fun HideKeyboeardafterfinished(){
        try {
            val imm = requireActivity().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            // When no view has focus, currentFocus!! throws and the empty catch leaves the
            // keyboard as it is.
            imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }catch (e:Exception){}
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view= inflater.inflate(R.layout.fragment_calculation_tools_average, container, false)
        edt1=view.findViewById(R.id.edt1)
        edt3=view.findViewById(R.id.edt3)
        culco=view.findViewById(R.id.culc)
        edt1.hint="23,24,25,26,27,28,29,30,31,32,33,34,35"
        edt3.hint=getString(R.string.text_result)
        culco.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
            edt3.setText(CalcAverage())
            }catch (e:Exception){
                edt3.setText("Error : "+e.message)
            }
        }
        val cpy=view.findViewById<TextView>(R.id.cpy)
        val shr=view.findViewById<TextView>(R.id.shr)
        cpy.setOnClickListener {
            // Without a context the clipboard stays null, and the safe call skips setPrimaryClip.
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", edt3.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }
        shr.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            val sharetext=edt3.text.toString()
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, "content")
            share.putExtra(Intent.EXTRA_TEXT, sharetext)
            startActivity(Intent.createChooser(share, "Share Text"))
        }
        return  view}}
