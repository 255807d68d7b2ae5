/*
 * Runs an on-screen calculator whose buttons insert tokens at the cursor of an EditText and
 * evaluate the whole expression after each insertion to show a live preview. onCreateView inflates
 * the layout, binds the views to the lateinit fields and wires every button; most buttons go
 * through updateText, which edits the text and then calls getResult. The equals button writes the
 * evaluated result back into the input, and clear empties both the input and the preview.
 * getResult reports failure with the string "NAN", which is checked in both places that evaluate.
 * The inverse and arrow buttons only switch the visibility of panels; they change no text.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.ExternalLibs.Calical.CalculatorArgument
import com.obvarel.thetoolsapp.ExternalLibs.Calical.getResult
import com.obvarel.thetoolsapp.R

/**
 * Holds no state of its own beyond the views, so the expression lives entirely in the input's text
 * and selection. Every field is lateinit and is assigned in onCreateView before any listener can
 * fire.
 */
class SimpleCalculatorTool : Fragment() {

    lateinit var input: EditText
    lateinit var result: TextView

    lateinit var ToggelCalculate: LinearLayout
    lateinit var ArrowDropDown: ImageView


    lateinit var Trigonometric: LinearLayout
    lateinit var TrigonometricInverted: LinearLayout

    /**
     * Inserts the token's stringValue at the cursor and re-evaluates. For example, with text "12"
     * and the cursor at 1, a one-character token is placed between the two digits and the cursor
     * moves to 2.
     */
    private fun updateText(calculatorArgument: CalculatorArgument){
        val old = input.text.toString()
        // Only the selection start is used, so if a range is selected, nothing is replaced: the
        // token goes before the selected text and that text stays.
        val selectionStart = input.selectionStart

        val leftPart = old.substring(0, selectionStart)
        val rightPart = old.substring(selectionStart)

        input.setText(String.format("%s%s%s", leftPart, calculatorArgument.stringValue, rightPart))
        // Moving the cursor past the inserted token makes repeated presses append in order instead
        // of stacking in front of earlier input.
        input.setSelection(selectionStart + calculatorArgument.stringValue.length)

        // The preview is updated only when evaluation succeeds; on "NAN" the previous preview text
        // is left as it was.
        val resultText = getResult(input.text.toString())
        if(resultText != "NAN")
            result.setText(resultText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_calculation_tools_simple_calculator, container, false)

        // These assignments must come before the listeners below, because updateText and several
        // listeners read these fields.
        input = rootView.findViewById(R.id.input)
        result = rootView.findViewById(R.id.result)
        ArrowDropDown = rootView.findViewById(R.id.arrow)
        ToggelCalculate = rootView.findViewById(R.id.calcToggle)
        Trigonometric = rootView.findViewById(R.id.trigonometric)
        TrigonometricInverted= rootView.findViewById(R.id.trigonometricInverted)

        val zeroBTN = rootView.findViewById<Button>(R.id.zeroBTN)
        val oneBTN = rootView.findViewById<Button>(R.id.oneBTN)
        val twoBTN = rootView.findViewById<Button>(R.id.twoBTN)
        val threeBTN = rootView.findViewById<Button>(R.id.threeBTN)
        val fourBTN = rootView.findViewById<Button>(R.id.fourBTN)
        val fiveBTN = rootView.findViewById<Button>(R.id.fiveBTN)
        val sixBTN = rootView.findViewById<Button>(R.id.sixBTN)
        val sevenBTN = rootView.findViewById<Button>(R.id.sevenBTN)
        val eightBTN = rootView.findViewById<Button>(R.id.eightBTN)
        val nineBTN = rootView.findViewById<Button>(R.id.nineBTN)

        val pointBTN = rootView.findViewById<Button>(R.id.pointBTN)
        val equalsBTN = rootView.findViewById<Button>(R.id.equalsBTN)
        val addBTN = rootView.findViewById<Button>(R.id.addBTN)
        val subtractBTN = rootView.findViewById<Button>(R.id.subtractBTN)
        val multiplyBTN = rootView.findViewById<Button>(R.id.multiplyBTN)
        val divideBTN = rootView.findViewById<Button>(R.id.divideBTN)
        val clearBTN = rootView.findViewById<Button>(R.id.clearBTN)
        val percentBTN = rootView.findViewById<Button>(R.id.percentBTN)
        val parOpenBTN = rootView.findViewById<Button>(R.id.parOpenBTN)
        val parClosedBTN = rootView.findViewById<Button>(R.id.parClosedBTN)

        // These controls are TextViews rather than Buttons, but they take click listeners in the
        // same way.
        val squareRootBTN = rootView.findViewById<TextView>(R.id.squareRootBTN)
        val piBTN = rootView.findViewById<TextView>(R.id.piBTN)
        val exponentBTN = rootView.findViewById<TextView>(R.id.exponentBTN)
        val facultyBTN = rootView.findViewById<TextView>(R.id.facultyBTN)
        val invBTN = rootView.findViewById<TextView>(R.id.invBTN)

        //Trigonometric
        val sinBTN = rootView.findViewById<TextView>(R.id.sinBTN)
        val cosBTN = rootView.findViewById<TextView>(R.id.cosBTN)
        val tanBTN = rootView.findViewById<TextView>(R.id.tanBTN)

        val invInvertedBTN = rootView.findViewById<TextView>(R.id.invInvertedBTN)

        //TrigonometricInverted
        val arcSinBTN = rootView.findViewById<TextView>(R.id.arcSinBTN)
        val arcCosBTN = rootView.findViewById<TextView>(R.id.arcCosBTN)
        val arcTanBTN = rootView.findViewById<TextView>(R.id.arcTanBTN)

        val absBTN = rootView.findViewById<TextView>(R.id.absBTN)
        val eBTN = rootView.findViewById<TextView>(R.id.eBTN)
        val lnBTN = rootView.findViewById<TextView>(R.id.lnBTN)
        val modBTN = rootView.findViewById<TextView>(R.id.modBTN)

        //onClick
        zeroBTN.setOnClickListener { updateText(CalculatorArgument.Zero) }
        oneBTN.setOnClickListener { updateText(CalculatorArgument.One) }
        twoBTN.setOnClickListener { updateText(CalculatorArgument.Two) }
        threeBTN.setOnClickListener { updateText(CalculatorArgument.Three) }
        fourBTN.setOnClickListener { updateText(CalculatorArgument.Four) }
        fiveBTN.setOnClickListener { updateText(CalculatorArgument.Five) }
        sixBTN.setOnClickListener { updateText(CalculatorArgument.Six) }
        sevenBTN.setOnClickListener { updateText(CalculatorArgument.Seven) }
        eightBTN.setOnClickListener { updateText(CalculatorArgument.Eight) }
        nineBTN.setOnClickListener { updateText(CalculatorArgument.Nine) }

        // Allows a decimal point only when the number being typed at the cursor has none yet, and
        // never into an empty input.
        pointBTN.setOnClickListener {
            // Check if the input is empty
            if (input.text.isEmpty()) {
                // The input is empty, do nothing
            } else {
                // The input is not empty
                val old = input.text.toString()
                val selectionStart = input.selectionStart

                // The number at the cursor is taken to start just after the last of these
                // characters before the cursor. A ')' does not end the search.
                val operators = "+-*/(%"
                // Find the last operator before the selection start
                val leftPart = old.substring(0, selectionStart)
                // lastIndexOfAny gives -1 when none of the operators occurs, which selects the
                // whole left part below.
                val lastOperatorIndex = leftPart.lastIndexOfAny(operators.toCharArray())

                // Extract the part from the last operator to the selection start, if any
                val extractedPart = if (lastOperatorIndex == -1) {
                    // If no operator is found, use the entire left part
                    leftPart
                } else {
                    // Otherwise, use the substring from the operator to the selection start
                    leftPart.substring(lastOperatorIndex + 1)
                }

                // Check if the extracted part contains a decimal point
                if (!extractedPart.contains(".")) {
                    // Save and Update the text
                    updateText(CalculatorArgument.DecimalPoint)
                }
            }
        }

        // Replaces the expression with its value and clears the preview. On "NAN" the input is
        // left untouched and a short toast is shown instead.
        equalsBTN.setOnClickListener {
            val expression = input.text.toString()
            val tempResult = getResult(expression)
            if(tempResult != "NAN")
            {
               input.setText(tempResult)
               // Putting the cursor at the end of the result lets later buttons continue from the
               // computed value.
               input.setSelection(tempResult.length)

                result.setText("")
            }
            else
                Toast.makeText(rootView.context, "Invalid input", Toast.LENGTH_SHORT).show()
        }

        addBTN.setOnClickListener { updateText(CalculatorArgument.Add) }
        subtractBTN.setOnClickListener { updateText(CalculatorArgument.Subtract) }
        multiplyBTN.setOnClickListener { updateText(CalculatorArgument.Multiply) }
        divideBTN.setOnClickListener { updateText(CalculatorArgument.Divide) }
        // Empties the expression and the preview together, so no stale preview remains.
        clearBTN.setOnClickListener {
            input.setText("")
            result.setText("")
        }

        percentBTN.setOnClickListener {updateText(CalculatorArgument.Percent)}
        parOpenBTN.setOnClickListener { updateText(CalculatorArgument.ParOpen)}
        parClosedBTN.setOnClickListener { updateText(CalculatorArgument.ParClosed)}

        // Shows or hides the extra-function panel and rotates the arrow about its X axis to match.
        // The panel's current visibility decides which way to switch.
        ArrowDropDown.setOnClickListener {
            if(ToggelCalculate.visibility == View.GONE){
                ToggelCalculate.visibility = View.VISIBLE
                ArrowDropDown.animate().setDuration(200).rotationX(180f).start()
            }
            else{
                ToggelCalculate.visibility = View.GONE
                ArrowDropDown.animate().setDuration(300).rotationX(0f).start()
            }
        }

        squareRootBTN.setOnClickListener {updateText(CalculatorArgument.SquareRoot)}
        piBTN.setOnClickListener {updateText(CalculatorArgument.PIConstant)}
        exponentBTN.setOnClickListener {updateText(CalculatorArgument.Exponent)}
        facultyBTN.setOnClickListener {updateText(CalculatorArgument.Factorial)}
        // Swaps the normal trig row for the inverse row. invInvertedBTN below swaps them back, so
        // only one of the two rows is visible after either press.
        invBTN.setOnClickListener {
            Trigonometric.visibility = View.GONE
            TrigonometricInverted.visibility= View.VISIBLE
        }

        //Trigonometric
        sinBTN.setOnClickListener {updateText(CalculatorArgument.Sin)}
        cosBTN.setOnClickListener {updateText(CalculatorArgument.Cos)}
        tanBTN.setOnClickListener {updateText(CalculatorArgument.Tan)}

        //TrigonometricInverted
        invInvertedBTN.setOnClickListener {
            Trigonometric.visibility = View.VISIBLE
            TrigonometricInverted.visibility= View.GONE
        }

        arcSinBTN.setOnClickListener {updateText(CalculatorArgument.ArcSin)}
        arcCosBTN.setOnClickListener {updateText(CalculatorArgument.ArcCos)}
        arcTanBTN.setOnClickListener {updateText(CalculatorArgument.ArcTan)}

        absBTN.setOnClickListener {updateText(CalculatorArgument.Absolute)}
        eBTN.setOnClickListener {updateText(CalculatorArgument.EConstant)}
        lnBTN.setOnClickListener {updateText(CalculatorArgument.LogBaseE)}
        modBTN.setOnClickListener {updateText(CalculatorArgument.Modulus)}

        // Stops the system keyboard from opening on focus, so text enters only through the
        // buttons, while the field still keeps the cursor that updateText and the point check rely
        // on.
        input.setShowSoftInputOnFocus(false)
        return rootView
    }
}
