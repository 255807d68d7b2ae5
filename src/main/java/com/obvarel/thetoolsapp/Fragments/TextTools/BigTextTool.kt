/*
 * Fragment that turns typed text into five-row block lettering and lets the user copy or share the
 * result. onCreateView binds the views and wires the generate, style, copy, share and randomize
 * controls. Every render goes through BigText, which reads the shared style index iii that the
 * spinner listener sets. Randomize only moves the spinner selection, so the redraw comes from that
 * listener. Copy and share both act on whatever txt shows at that moment.
 */
package com.obvarel.thetoolsapp.Fragments.TextTools

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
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
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R

class BigTextTool : Fragment() {

    lateinit var cpy: ImageButton
    lateinit var edtxt: EditText
    lateinit var gener: TextView
    /**
     * Index of the chosen style into both asp and STYLE_FILLS. It starts at 0, matching the
     * spinner's first item.
     */
    var iii: Int = 0
    lateinit var rand: ImageButton
    lateinit var shr: ImageButton
    lateinit var sp: Spinner
    lateinit var txt: TextView
    /**
     * Each entry lines up by position with STYLE_FILLS. Both hold ten items, so any spinner
     * position is a valid fill index.
     */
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


        val adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, asp)

        sp.adapter = adapter
        // Fills txt with a sample before the user has typed anything, using the style at index
        // iii.
        BigText("abcdefghijklmnopqrstivwxyz")


gener.setOnClickListener {
    // Rerenders from the edit text on each tap, using the current value of iii.
    BigText(edtxt.text.toString())
}

        // Picking a style re-renders the current input with it
        sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Set before rendering so that BigText picks up the newly chosen fill.
                iii = position
                BigText(edtxt.text.toString())

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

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

    /**
     * Writes input into txt in big letters, five rows high, drawn with the fill character of the
     * chosen style. Letters are shown in capitals; characters without a glyph leave a gap.
     */
    fun BigText(input: String) {
        val fill = STYLE_FILLS[iii]
        val rows = Array(5) { StringBuilder() }
        for (c in input.uppercase()) {
            // Each glyph's five rows share one width, so the letters stay in columns across rows.
            // A character with no entry, such as a space or a lowercase letter outside a to z
            // after uppercase, becomes three blank columns.
            val glyph = GLYPHS[c]?.split("/") ?: List(5) { "   " }
            for (r in 0 until 5) {
                // Each glyph is followed by two spaces. For example, with iii 1 (fill '#'), "HI"
                // gives row 0 as "#   #  ###  ".
                rows[r].append(glyph[r].replace('1', fill).replace('0', ' ')).append("  ")
            }
        }
        // trimEnd strips only trailing blanks, so the left edges stay aligned. The "HI" row above
        // becomes "#   #  ###". Empty input gives four newlines.
        txt.text = rows.joinToString("\n") { it.toString().trimEnd() }
    }

    // Selecting another style re-renders the text through the spinner's listener.
    fun RandomBigText() {
        // The result lies in 0 until asp.size, so it always names an existing style.
        sp.setSelection(java.util.Random().nextInt(asp.size))
    }

    fun copy(text: String) {
        // When the fragment has no context, the lookup yields null and setPrimaryClip is skipped.
        val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
        clipboard?.setPrimaryClip(ClipData.newPlainText("content", text))
        Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
    }

    fun share(text: String) {
        // The text goes in as EXTRA_TEXT with type text/plain, so the receiving app gets the
        // rendered letters as plain text.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // Passing null as the title shows the system chooser with no heading.
        startActivity(Intent.createChooser(intent, null))
    }

    companion object {
        /** The character that draws the letters of each style, in the order of asp. */
        val STYLE_FILLS = charArrayOf('\u2588', '#', '*', '@', '$', '%', '&', '+', 'o', '=')

        /** Five rows a glyph, 1 drawn and 0 blank. */
        val GLYPHS = mapOf(
            'A' to "01110/10001/11111/10001/10001", 'B' to "11110/10001/11110/10001/11110",
            'C' to "01111/10000/10000/10000/01111", 'D' to "11110/10001/10001/10001/11110",
            'E' to "11111/10000/11110/10000/11111", 'F' to "11111/10000/11110/10000/10000",
            'G' to "01111/10000/10011/10001/01111", 'H' to "10001/10001/11111/10001/10001",
            'I' to "111/010/010/010/111", 'J' to "00111/00010/00010/10010/01100",
            'K' to "10001/10010/11100/10010/10001", 'L' to "10000/10000/10000/10000/11111",
            'M' to "10001/11011/10101/10001/10001", 'N' to "10001/11001/10101/10011/10001",
            'O' to "01110/10001/10001/10001/01110", 'P' to "11110/10001/11110/10000/10000",
            'Q' to "01110/10001/10101/10010/01101", 'R' to "11110/10001/11110/10010/10001",
            'S' to "01111/10000/01110/00001/11110", 'T' to "11111/00100/00100/00100/00100",
            'U' to "10001/10001/10001/10001/01110", 'V' to "10001/10001/10001/01010/00100",
            'W' to "10001/10001/10101/11011/10001", 'X' to "10001/01010/00100/01010/10001",
            'Y' to "10001/01010/00100/00100/00100", 'Z' to "11111/00010/00100/01000/11111",
            '0' to "01110/10011/10101/11001/01110", '1' to "010/110/010/010/111",
            '2' to "11110/00001/01110/10000/11111", '3' to "11110/00001/01110/00001/11110",
            '4' to "10010/10010/11111/00010/00010", '5' to "11111/10000/11110/00001/11110",
            '6' to "01110/10000/11110/10001/01110", '7' to "11111/00001/00010/00100/00100",
            '8' to "01110/10001/01110/10001/01110", '9' to "01110/10001/01111/00001/01110",
            '!' to "1/1/1/0/1", '?' to "1110/0001/0110/0000/0100", '.' to "0/0/0/0/1"
        )
    }
}
