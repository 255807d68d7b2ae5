package com.obvarel.thetoolsapp.Fragments.TextTools

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R

class BigTextTool : Fragment() {

    lateinit var cpy: ImageButton
    lateinit var edtxt: EditText
    lateinit var gener: TextView
    /**
     * Index of the chosen style in asp, from 0 to 9; it starts at 0, which is "Style 1".
     */
    var iii: Int = 0
    lateinit var rand: ImageButton
    lateinit var shr: ImageButton
    lateinit var sp: Spinner
    lateinit var txt: TextView
    var asp = arrayOf("Style 1", "Style 2", "Style 3", "Style 4", "Style 5", "Style 6", "Style 7", "Style 8", "Style 9", "Style 10")
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        // Inflate the layout for this fragment

        val view=inflater.inflate(R.layout.fragment_text_tools_big_text, container, false)

        sp = view.findViewById(R.id.spiny)
        txt = view.findViewById(R.id.texty)
        edtxt = view.findViewById(R.id.edit_text_II)
        gener = view.findViewById(R.id.genery)
cpy=view.findViewById(R.id.copy)
shr=view.findViewById(R.id.share)
rand=view.findViewById(R.id.randomize)


        // Spinner rows come straight from asp, so a selected position is also an index into asp.
        val adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, asp)

        sp.adapter = adapter
        // Shows a sample rendering before the user has typed anything.
        BigText("abcdefghijklmnopqrstivwxyz")


gener.setOnClickListener {
    BigText(edtxt.text.toString())
}

        // Picking a style re-renders the current input with it
        sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The position is stored before re-rendering, so it is current when BigText runs.
                iii = position
                BigText(edtxt.text.toString())

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

// Copy and share both take the rendered output in txt, not the raw input.
cpy.setOnClickListener {
    copy(txt.text.toString())

}
        shr.setOnClickListener {

            share(txt.text.toString())
        }
        rand.setOnClickListener {
            RandomBigText()
        }


return view

    }
}
