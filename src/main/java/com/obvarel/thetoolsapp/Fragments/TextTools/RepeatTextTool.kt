/*
 * Repeats the input text a user-given number of times, with optional spaces or newlines, and can
 * copy the result. The six view references are lateinit properties set in onCreateView before any
 * listener can fire. The repeat view hands the text, the parsed count and both checkbox states to
 * TextTools.TextExtraTools.RepeatText, and the copy button puts the output field on the clipboard.
 */
package com.obvarel.thetoolsapp.Fragments.TextTools

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.Tools.TextTools

class RepeatTextTool : Fragment() {

    lateinit var input : EditText
    lateinit var output : EditText
    lateinit var retime : EditText
    lateinit var rp : TextView
    lateinit var AddEmptySpace : CheckBox
    lateinit var AddNewLine : CheckBox
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_text_tools_repeat_text, container, false)
        input = view.findViewById(R.id.inputtxt)
        output = view.findViewById(R.id.outputtxt)
        retime = view.findViewById(R.id.retime)
        rp = view.findViewById(R.id.reapet)
        AddEmptySpace = view.findViewById(R.id.emptyspace)
        AddNewLine = view.findViewById(R.id.newline)


        rp.setOnClickListener {
            // A count that is empty or not an Int, such as "3.5" or "abc", returns from the
            // listener and leaves the output as it was, with no message.
            output.setText(TextTools.TextExtraTools.RepeatText(input.text.toString(), retime.text.toString().toIntOrNull() ?: return@setOnClickListener, AddEmptySpace.isChecked, AddNewLine.isChecked))
        }

        val copybtn : ImageView = view.findViewById(R.id.copy_button)

        copybtn.setOnClickListener {
            val temp = output.text.toString()
            // Any exception while setting the clip shows the too-large toast, and a copy that
            // succeeds shows nothing.
            try {
                val clipboard = context?.let {
                    ContextCompat.getSystemService(
                        it,
                        ClipboardManager::class.java,
                    )
                }
                val clip = ClipData.newPlainText("content", temp)
                clipboard?.setPrimaryClip(clip)

            }catch (e : Exception){
                Toast.makeText(context,
                    getString(R.string.error_text_too_large_to_copy), Toast.LENGTH_SHORT).show()
            }

        }

        return view
    }
}
