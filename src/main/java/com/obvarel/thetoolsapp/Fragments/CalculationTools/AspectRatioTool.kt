/*
 * Reads a width and a height, finds the nearest ratio of two whole numbers below 100, and writes
 * it as "n : d" into the result field. onCreateView binds the four nullable view fields and
 * attaches the click handlers; the calculate handler parses both inputs, calls CalcAspectRation
 * and writes any exception's message into the result field. Copy and share buttons pass on the
 * result field's text.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.annotation.SuppressLint
import android.app.Activity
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

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R

import kotlin.math.abs

class AspectRatioTool : Fragment() {

    var btn: TextView? = null
    var edt1: EditText? = null
    var edt2: EditText? = null
    var result: EditText? = null

    /**
     * Tries every numerator and denominator from 0 to 99, 10,000 pairs, and keeps the one whose
     * quotient is nearest w/h. The strict < keeps the first best pair, and numerators rise in the
     * outer loop, so the reduced form wins: 1920 x 1080 gives 1.777..., and 16/9 matches exactly
     * before 32/18 is reached, returning "16 : 9". Inputs whose reduced ratio needs terms of 100
     * or more get the nearest approximation instead.
     */
    fun CalcAspectRation(w: Int, h: Int): String {
        val aspectRatio = w.toDouble() / h
        var closestFitDifference = Double.MAX_VALUE
        var bestNumerator = 0
        var bestDenominator = 0

        for (numerator in 0 until 100) {
            for (denominator in 0 until 100) {
                val resultRatio = numerator.toDouble() / denominator
                val difference = abs(resultRatio - aspectRatio)

                if (difference < closestFitDifference) {
                    closestFitDifference = difference
                    bestNumerator = numerator
                    bestDenominator = denominator
                }
            }
        }

        return "$bestNumerator : $bestDenominator"
    }
    /**
     * Same helper as elsewhere: the !! throws when nothing has focus, and the empty catch leaves
     * the keyboard shown.
     */
    fun HideKeyboeardafterfinished(){

        // إخفاء الكيبورد
        try {
            val inputMethodManager =
                requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                requireActivity().currentFocus!!.windowToken, 0
            )
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_calculation_tools_aspect_ratio, container, false)

        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt2)
        result = view.findViewById(R.id.edt3)
        btn = view.findViewById(R.id.culc)

        // The hints show a sample input and the output it produces.
        edt1!!.hint = "1920"
        edt2!!.hint = "1080"
        result!!.hint = "16 : 9"

        btn!!.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                // toInt throws NumberFormatException on empty, decimal or non-numeric text; the
                // catch below puts its message in the result field.
                val a = edt1!!.text.toString().toInt()
                val b = edt2!!.text.toString().toInt()
                val TotalAns = CalcAspectRation(a, b)
                result!!.setText("$TotalAns")
            }catch (e: Exception){
                result!!.setText("Error : ${e.message}")
            }

        }

        //Copy
        val cp = view.findViewById<TextView>(R.id.cpy)
        // Copies the result field as it stands, which may be an error message or empty; the toast
        // appears whether or not a clipboard service was found.
        cp.setOnClickListener {
            //Copy Part
            val clipboard= context?.let { ContextCompat.getSystemService(it,ClipboardManager::class.java) }
            val clipData= ClipData.newPlainText("content",result!!.text.toString())
            clipboard?.setPrimaryClip(clipData)
            //Toast
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }

        //Share
        val shrbtn = view.findViewById<TextView>(R.id.shr)
        // Shares the result field's text as plain text through the system chooser.
        shrbtn.setOnClickListener {
            //Share Part
            val shareIntent = Intent(Intent.ACTION_SEND)
            val dataToShare = result!!.text.toString()
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "content")
            shareIntent.putExtra(Intent.EXTRA_TEXT, dataToShare)
            startActivity(Intent.createChooser(shareIntent, "Share Text"))

        }


        return view
    }

}
