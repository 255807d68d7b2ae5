/*
 * Shows a scrolling list of named text styles and keeps every entry's preview text in step with
 * what the user types. The fragment builds the fontsItems list, hands that same list to
 * StylishFontAdapter in a RecyclerView, and on each edit writes the typed text into every item's
 * previewText before asking the adapter to redraw. The list is the state shared between the text
 * watcher and the adapter, so it is changed in place rather than replaced.
 */
package com.obvarel.thetoolsapp.Fragments.TextTools

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvarel.thetoolsapp.Adapters.StylishFontAdapter
import com.obvarel.thetoolsapp.Componnents.PreviewFont
import com.obvarel.thetoolsapp.R

class StylishFontTool : Fragment() {
    /**
     * Lives as long as the fragment instance, which can outlast its view, so onCreateView refills
     * it.
     */
    private val fontsItems = ArrayList<PreviewFont>()
    private var fontsRV:RecyclerView? = null
    lateinit var editText: EditText
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_text_tools_stylish_font, container, false)

        // Cleared first because onCreateView can run again for the same fragment; without this,
        // each rebuilt view would list every style two or more times.
        fontsItems.clear()
        fontsItems.add(PreviewFont("w1"))
        fontsItems.add(PreviewFont("w2"))
        fontsItems.add(PreviewFont("w3"))
        fontsItems.add(PreviewFont("Bubble"))
        fontsItems.add(PreviewFont("Currency"))
        fontsItems.add(PreviewFont("Magic"))
        fontsItems.add(PreviewFont("Knight"))
        fontsItems.add(PreviewFont("Acrophobia"))
        fontsItems.add(PreviewFont("Fancy style 1"))
        fontsItems.add(PreviewFont("Fancy style 2"))
        fontsItems.add(PreviewFont("Fancy style 3"))
        fontsItems.add(PreviewFont("Fancy style 4"))
        fontsItems.add(PreviewFont("Fancy style 5"))
        fontsItems.add(PreviewFont("Fancy style 6"))
        fontsItems.add(PreviewFont("Fancy style 7"))
        fontsItems.add(PreviewFont("Fancy style 8"))
        fontsItems.add(PreviewFont("Fancy style 9"))
        fontsItems.add(PreviewFont("Fancy style 10"))
        fontsItems.add(PreviewFont("Fancy style 11"))
        fontsItems.add(PreviewFont("Fancy style 12"))
        fontsItems.add(PreviewFont("Fancy style 13"))
        fontsItems.add(PreviewFont("Fancy style 14"))
        fontsItems.add(PreviewFont("Fancy style 15"))
        fontsItems.add(PreviewFont("Aries"))
        fontsItems.add(PreviewFont("Taurus"))
        fontsItems.add(PreviewFont("Gemini"))
        fontsItems.add(PreviewFont("Cancer"))
        fontsItems.add(PreviewFont("Leo"))
        fontsItems.add(PreviewFont("Virgo"))
        fontsItems.add(PreviewFont("Libra"))
        fontsItems.add(PreviewFont("Scorpius"))
        fontsItems.add(PreviewFont("Sagittarius"))
        fontsItems.add(PreviewFont("Capricorn"))
        fontsItems.add(PreviewFont("Aquarius"))
        fontsItems.add(PreviewFont("Pisces"))




        fontsRV = view.findViewById<RecyclerView>(R.id.recycle_view_FF)
        // This is null when the fragment has no context. The list is then left without an adapter,
        // and the later notify call does nothing.
        val adapter = context?.let { StylishFontAdapter(it, fontsItems) }
        val manager = LinearLayoutManager(activity)
        fontsRV!!.layoutManager = manager
        fontsRV!!.adapter = adapter
        // Assigned here and read inside the watcher, which takes the text from this field rather
        // than from s; both hold the same content.
        editText = view.findViewById(R.id.edit_text_FF)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This method is called to notify you that somewhere within s, the text has been changed.

                // Update fontsItems with previews based on the entered text
                var text = editText.text.toString()
                // Only an empty field or a single space falls back to the placeholder; two spaces,
                // for example, are previewed as typed.
                if (text.isEmpty() || text == " "){
                    text= "Preview text"
                }
                // Mutates the items the adapter already holds, which is why one notify call is
                // enough to refresh every row.
                for (item in fontsItems) {
                    item.previewText = text
                }

                // Notify the adapter that the dataset has changed
                adapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable) {
                // Do nothing
            }
        })
        return view
    }

}
