/*
 * Shows live counts for a text box. After every edit, the full text goes to TextTools.TextCounter
 * to get character, word, line and sentence counts, and each result is written to its own label.
 * The view fields are bound in onCreateView before the watcher is attached, so the watcher can use
 * them from the first change.
 */
package com.obvarel.thetoolsapp.Fragments.TextTools

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.Tools.TextTools

class TextCounterTool : Fragment() {
    /**
     * Set in onCreateView. Because they are lateinit, reading them before that throws.
     */
    lateinit var editText: EditText
    lateinit var CharacterCounter : TextView
    lateinit var WordCounter : TextView
    lateinit var LinesCounter : TextView
    lateinit var SentenceCounter : TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_text_tools_text_counter, container, false)
        editText = view.findViewById(R.id.edittext)
        CharacterCounter = view.findViewById(R.id.character_counter)
        WordCounter = view.findViewById(R.id.word_counter)
        LinesCounter = view.findViewById(R.id.lines_counter)
        SentenceCounter = view.findViewById(R.id.sentence_counter)

        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
               // doesn't need to be implemented
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // doesn't need to be implemented
            }

            // Recounts the whole text on every change instead of adjusting the counts by the
            // edited span, so all four labels reflect the current contents.
            override fun afterTextChanged(p0: Editable?) {
                //count the characters
                CharacterCounter.text = TextTools.TextCounter.GetCharacters(p0.toString())

                //count the words
                WordCounter.text = TextTools.TextCounter.GetWords(p0.toString())

                //count the lines
                LinesCounter.text = TextTools.TextCounter.GetLines(p0.toString())

                //count the sentences
                SentenceCounter.text = TextTools.TextCounter.GetSentence(p0.toString())
            }

        })
        return view
    }
}
