/*
 * Formats Java source typed into in_code, writes the result to out_code and colours it with
 * regex-based highlighting. The click handler set up in onCreateView first rejects empty input. It
 * then passes the text, with an indent width taken from the spinner, to
 * ProgrammingTools.BeautifyCode.formatJAVA and writes the result. Last, it hands every PATTERN_
 * field with its colour to PatternEditableBuilder, targeting the output view. The patterns and asp
 * are fixed when the fragment is built, while spaces is only assigned in onCreateView.
 */
package com.obvarel.thetoolsapp.Fragments.DevelopmentTools

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.PatternEditableBuilder
import com.obvarel.thetoolsapp.Utils.Tools.ProgrammingTools
import java.util.regex.Pattern

class BeautifyJavaTool : Fragment() {
    /**
     * Matches whole words only, so identifiers that contain a keyword, such as "format" or
     * "newValue", stay uncoloured.
     */
    private val PATTERN_KEYWORDS: Pattern = Pattern.compile("\\b(abstract|boolean|break|byte|case|catch|char|class|continue|default|do|double|else|enum|extends|final|finally|float|for|if|implements|import|instanceof|int|interface|long|native|new|null|package|private|protected|public|return|short|static|strictfp|super|switch|synchronized|this|throw|transient|try|void|volatile|while)\\b")

    private val PATTERN_BUILTINS: Pattern = Pattern.compile("[,:;[->]{}()]")

    private val PATTERN_SINGLE_LINE_COMMENT =
        Pattern.compile("//[^\\n]*")

    private val PATTERN_MULTI_LINE_COMMENT =
        Pattern.compile("/\\*[^*]*\\*+(?:[^/*][^*]*\\*+)*/")

    private val PATTERN_ATTRIBUTE =
        Pattern.compile("\\.[a-zA-Z0-9_]+")

    private val PATTERN_OPERATION =
        Pattern.compile(":|==|>|<|!=|>=|<=|->|=|>|<|%|-|-=|%=|\\+|\\-|\\-=|\\+=|\\^|\\&|\\|::|\\?|\\*")

    private val PATTERN_GENERIC =
        Pattern.compile("<[a-zA-Z0-9,<>]+>")

    private val PATTERN_ANNOTATION =
        Pattern.compile("@.[a-zA-Z0-9]+")

    private val PATTERN_TODO_COMMENT =
        Pattern.compile("//TODO[^\n]*")

    /**
     * The word boundaries mean digits inside identifiers such as "x1" are not matched, while "42"
     * and "3.14" are.
     */
    private val PATTERN_NUMBERS =
        Pattern.compile("\\b(\\d*[.]?\\d+)\\b")
    private val PATTERN_CHAR =
        Pattern.compile("['](.*?)[']")
    private val PATTERN_STRING =
        Pattern.compile("[\"](.*?)[\"]")
    private val PATTERN_HEX =
        Pattern.compile("0x[0-9a-fA-F]+")


    /**
     * Assigned in onCreateView; index i of asp corresponds to an indent width of i + 1.
     */
    lateinit var spaces: Spinner

    val asp = arrayOf(
        "1 Tab Space",
        "2 Tab Space",
        "3 Tab Space",
        "4 Tab Space",
        "5 Tab Space",
        "6 Tab Space",
        "7 Tab Space",
        "8 Tab Space",
        "9 Tab Space",
        "10 Tab Space",
        "11 Tab Space",
        "12 Tab Space",
        "13 Tab Space",
        "14 Tab Space",
        "15 Tab Space"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root:View = inflater.inflate(R.layout.fragment_development_tools_beautify_java,container,false)
        val inCode  = root.findViewById<EditText>(R.id.in_code)
        val outCode  = root.findViewById<EditText>(R.id.out_code)
        val beautifyCode = root.findViewById<TextView>(R.id.beautifycode)
         spaces = root.findViewById<Spinner>(R.id.choosen_space)
        // Keeps the output from taking focus by touch, so it works as a display rather than an
        // editor.
        outCode.setFocusableInTouchMode(false);
        outCode.clearFocus();
        val adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, asp)
        spaces.adapter = adapter
        beautifyCode.setOnClickListener {
            // Only an exactly empty field is skipped; whitespace-only text still goes to the
            // formatter.
            if (inCode.text.toString().length == 0){
                return@setOnClickListener
            }
            // selectedItemPosition is zero-based, so choosing "4 Tab Space" (index 3) passes 4.
            outCode.setText(ProgrammingTools.BeautifyCode.formatJAVA(inCode.text.toString() , spaces.selectedItemPosition+1))
            // Runs after setText so that the freshly formatted text is what gets coloured; the
            // patterns are registered in the order listed.
            PatternEditableBuilder()
                .addPattern(PATTERN_HEX, Color.LTGRAY)
                .addPattern(PATTERN_CHAR, Color.LTGRAY)
                .addPattern(PATTERN_STRING, Color.RED)
                .addPattern(PATTERN_NUMBERS, Color.CYAN)
                .addPattern(PATTERN_KEYWORDS, Color.RED)
                .addPattern(PATTERN_BUILTINS, Color.BLUE)
                .addPattern(PATTERN_SINGLE_LINE_COMMENT, Color.GREEN)
                .addPattern(PATTERN_MULTI_LINE_COMMENT, Color.GREEN)
                .addPattern(PATTERN_ANNOTATION, Color.DKGRAY)
                .addPattern(PATTERN_GENERIC, Color.DKGRAY)
                .addPattern(PATTERN_TODO_COMMENT, Color.YELLOW)
                .addPattern(PATTERN_OPERATION, Color.DKGRAY)
                .into(outCode)
        }




        return root
    }
}
