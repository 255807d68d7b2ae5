/*
 * Shows a fragment that fills a text box with output from StuffGenerator, either getParagraphs or
 * getWords, and copies that text to the clipboard. The spinner picks the unit by position and the
 * number picker gives a count from 1 to 100. Pressing generate reads both at that moment and
 * replaces the box's whole contents.
 */
package com.obvarel.thetoolsapp.Fragments.GeneratorTools

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.StuffGenerator

class LoremIpsumTool : Fragment() {
    private lateinit var spinnerItems: Array<String>
    lateinit var Generator:StuffGenerator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_generator_tools_lorem_ipsum, container, false)
        // The order of this array sets the spinner positions that the generate handler switches
        // on: 0 is paragraphs and 1 is words, so reordering it would swap the two calls.
        spinnerItems = arrayOf(getString(R.string.paragraphs), getString(R.string.words))
        Generator = StuffGenerator.getInstance(view.context)
        val edText:EditText = view.findViewById(R.id.editor_txt)
        val btnGenerate:TextView = view.findViewById(R.id.genery)
        val btnCopy: ImageView = view.findViewById(R.id.copy_button)
        val spinner: Spinner = view.findViewById(R.id.choosing)
        val NPicker: NumberPicker = view.findViewById(R.id.numbers)
        NPicker.maxValue = 100
        NPicker.minValue = 1
        // With wrapping on, scrolling past 100 goes back to 1, and scrolling below 1 goes to 100.
        NPicker.wrapSelectorWheel = true
        spinner.adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, spinnerItems)

        btnGenerate.setOnClickListener {
            // Any position other than 0 or 1, such as -1 when nothing is selected, matches no
            // branch and leaves the text unchanged.
            val s = spinner.selectedItemPosition
            when (s) {
                0 -> {
                    // For example, a picker value of 3 with the first spinner item selected calls
                    // getParagraphs(3).
                    edText.setText(Generator.getParagraphs(NPicker.value))
                }

                1 -> {
                    edText.setText(Generator.getWords(NPicker.value))
                }
            }

        }

        btnCopy.setOnClickListener {
            // If the fragment has no context, no clipboard manager is found and the copy is
            // skipped.
            val clipboardManager = context?.let { it1 ->
                ContextCompat.getSystemService(
                    it1,
                    ClipboardManager::class.java
                )
            }
            val clipdata = ClipData.newPlainText("content", edText.text.toString())
            clipboardManager?.setPrimaryClip(clipdata)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()

        }

        return view

    }


}
