/*
 * Rewrites the text in a text box into one of eleven letter-case styles chosen from a spinner, and
 * copies it to the clipboard. The spinner's labels are listed in the same order as the integer
 * style codes, so TextCaseContent can treat a spinner position as a style code and pass the text
 * to the matching TextTools.TextCases function. A new selection or a tap on the convert view
 * replaces the box's text with the result.
 */
package com.obvarel.thetoolsapp.Fragments.TextTools

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.Tools.TextTools

import java.util.Locale

class TextCasesTool : Fragment() {
    /**
     * Spinner labels, where label i must name the style whose code is i, because TextCaseContent
     * reads positions as style codes.
     */
    private lateinit var asp: Array<String>
    lateinit var sp: Spinner
    lateinit var convy : TextView
    lateinit var edt1 : EditText
    /**
     * Style codes 0 to 10. They are compared with spinner positions, so they must stay in step
     * with the order of asp.
     */
    val Upper = 0 // upper case
    val Lower = 1 // Lower case
    val Title = 2// Title case
    // Camel Case example "thisIsACamelCase"
    val Camel = 3
    val Snake = 4 // Snake case example(this_is_a_Snake_case)
    val Hyphen = 5 // Hyphen-case

    val Dot = 6 // Dot.case

    val Alternating = 7 // aLtErNaTiNg

    val Switch = 8 // sWiTcH CaSe

    val Random = 9 // rAndOM CasE

    val Sentence = 10 // Sentence case

    /**
     * Compares pos with each style code in turn. A position outside 0 to 10 returns an empty
     * string, which would clear the box when written back.
     */
    fun TextCaseContent(pos :Int, content : String) : String{
        if (pos == Upper){
            return TextTools.TextCases.toUpperCase(content)
        }else if(pos == Lower){
            return TextTools.TextCases.toLowerCase(content)
        }else if(pos == Title){
            return TextTools.TextCases.toTitleCase(content)
        }else if(pos == Camel){
            return TextTools.TextCases.toCamelCase(content)
        }else if(pos == Snake){
            return TextTools.TextCases.toSnakeCase(content)
        }else if (pos== Hyphen){
            return TextTools.TextCases.toHyphenCase(content)
        }else if(pos == Dot){
            return TextTools.TextCases.toDotCase(content)
        }else if(pos == Alternating){
                return TextTools.TextCases.toAlternatingCase(content)
            }else if(pos == Switch){
                return TextTools.TextCases.toSwitchCase(content)
        }else if(pos == Random){
            return TextTools.TextCases.toRandomCase(content)
        }else if (pos == Sentence){
            return TextTools.TextCases.toSentenceCase(content)
        }
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_text_tools_text_cases, container, false)
        asp = arrayOf(
            getString(R.string.upper_case),
            getString(R.string.lower_case),
            getString(R.string.title_case),
            getString(R.string.camel_case),
            getString(R.string.snake_case),
            getString(R.string.hyphen_case),
            getString(R.string.dot_case),
            getString(R.string.alternating_case),
            getString(R.string.switch_case),
            getString(R.string.random_case),
            getString(R.string.sentence_case),
        )

        sp = view.findViewById(R.id.choosing)
        convy = view.findViewById(R.id.converty)
        edt1 = view.findViewById(R.id.edt1)

        val adapter = ArrayAdapter(requireActivity(),R.layout.spinner_item_chooser, asp)
        sp.adapter = adapter

        sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener { // this listener is used to change the text (edt1) when spinner select anew item
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                // Converts the box's current text rather than the text first typed, so picking
                // styles one after another applies them in sequence.
                edt1.setText(TextCaseContent(position, edt1.text.toString())) // set the new content of the screen
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        convy.setOnClickListener {
                // Reapplies the selected style without changing the spinner, because choosing the
                // item that is already selected does not call onItemSelected.
                edt1.setText(TextCaseContent(sp.selectedItemPosition, edt1.text.toString())) // if i press the button
            }

        view.findViewById<ImageView>(R.id.copy_button).setOnClickListener {
            // context is null when the fragment is detached; then no clipboard is obtained and
            // nothing is copied.
            val clipboard:ClipboardManager? = context?.let { it1 ->
                ContextCompat.getSystemService(
                    it1,
                    ClipboardManager::class.java
                )
            }
            val clip = ClipData.newPlainText("content", edt1.text.toString())
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip)
            }
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }
        return view
    }
    /**
     * Flips the case of each letter and leaves other characters unchanged. The buffer starts as a
     * copy of input, so the indices line up: "aB1" becomes "Ab1".
     */
    fun toSwitchCase(input: String): String {
        val buff1 = StringBuffer(input)
        val len = input.length
        for (i in 0 until len) {
            if (Character.isLowerCase(input[i])) buff1.setCharAt(
                i,
                Character.toUpperCase(input[i])
            ) else if (Character.isUpperCase(input[i])) buff1.setCharAt(
                i,
                Character.toLowerCase(input[i])
            )
        }
        return buff1.toString()
    }
    /**
     * Null or empty input gives "", and a single character is simply uppercased. Otherwise each
     * space-separated piece gets an uppercase first character and a lowercase rest.
     */
    fun toTitleCase(str: String?): String {
        if (str == null || str.isEmpty()) {
            return ""
        }
        if (str.length == 1) {
            return str.uppercase(Locale.getDefault())
        }
        val phrase: String = str
        val builder = StringBuilder(str.length)
        // Splitting on a single space keeps empty pieces for repeated spaces: "hi  yo" gives
        // ["hi", "", "yo"], so the double space survives.
        val tkn = phrase.split(" ").toTypedArray()

        for (t in tkn){
            if (t.length > 1){
                builder.append(t.substring(0,1).uppercase(Locale.getDefault()))
                builder.append(t.substring(1).lowercase(Locale.getDefault()))
            }else{
                builder.append(t.uppercase(Locale.getDefault()))
            }
            // A space is added after every piece, including the last; the trim below removes it.
            builder.append(" ")
        }
        val s = builder.toString()
        // trim leading and trailing characters up to ' '
        var index = 0
        var index2 = s.length - 1
        var strip = false
        // First moves index past leading characters with code 32 or below, then moves index2 back
        // over trailing ones. For "Hi Yo ", index ends at 0 and index2 at 4, giving "Hi Yo".
        while (index <= index2) {
            val value = if (!strip) s[index].code else s[index2].code
            val isWhitespace = value <= 32
            if (!strip) {
                if (!isWhitespace) {
                    strip = true
                } else {
                    index++
                }
            } else {
                if (!isWhitespace) {
                    break
                }
                index2--
            }
        }

        // If s is all whitespace, index ends at index2 + 1 and the result is empty.
        return s.subSequence(index, index2 + 1).toString()
    }

}
