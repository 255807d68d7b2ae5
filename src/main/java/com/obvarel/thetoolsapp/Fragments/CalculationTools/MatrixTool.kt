/*
 * Multiplies two 3x3 integer matrices typed into eighteen fields and shows the product as text.
 * The first nine fields hold the left matrix and the second nine hold the right one, each read row
 * by row. A tap on the calculate button hides the keyboard and parses every field to Int. The
 * eighteen values go to MatrixMultiplicationCalculator, and its formatted rows, or an error
 * message, replace the text of the result field.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R

class MatrixTool : Fragment() {

    /**
     * Left-hand matrix in row-major order: ed1 to ed3 form the first row, ed4 to ed6 the second
     * and ed7 to ed9 the third.
     */
    lateinit var ed1:EditText
    lateinit var ed2:EditText
    lateinit var ed3:EditText
    lateinit var ed4:EditText
    lateinit var ed5:EditText
    lateinit var ed6:EditText
    lateinit var ed7:EditText
    lateinit var ed8:EditText
    lateinit var ed9:EditText
    lateinit var calc: TextView
    lateinit var res: EditText
    /**
     * Right-hand matrix, laid out in the same row-major order as ed1 to ed9.
     */
    lateinit var e1:EditText
    lateinit var e2:EditText
    lateinit var e3:EditText
    lateinit var e4:EditText
    lateinit var e5:EditText
    lateinit var e6:EditText
    lateinit var e7:EditText
    lateinit var e8:EditText
    lateinit var e9:EditText

    /**
     * Packs the two argument lists row by row into arrays, multiplies them with a triple loop and
     * returns the product as one line of text per row.
     */
    private fun MatrixMultiplicationCalculator( a1: Int,a2: Int,a3: Int,a4: Int,a5: Int,a6: Int,a7: Int,a8: Int,a9: Int,b1: Int,b2: Int,b3: Int,b4: Int,b5: Int,b6: Int,b7: Int,b8: Int,b9: Int): String {
        // Define two 3x3 matrices.
        val matrixA = arrayOf(
            intArrayOf(a1, a2, a3),
            intArrayOf(a4, a5, a6),
            intArrayOf(a7, a8, a9)
        )

        val matrixB = arrayOf(
            intArrayOf(b1, b2, b3),
            intArrayOf(b4, b5, b6),
            intArrayOf(b7, b8, b9)
        )

        // Create a new matrix to store the result.
        val matrixResult = Array(3) { IntArray(3) { 0 } }

        // Multiply the two matrices.
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                for (k in 0 until 3) {
                    // Entry (i, j) is the dot product of row i of A with column j of B. With the
                    // hint values, entry (0, 0) is 5*50 + 70*70 + 11*82 = 250 + 4900 + 902 = 6052.
                    // The arithmetic is Int, so a sum past Int.MAX_VALUE wraps around without any
                    // error.
                    matrixResult[i][j] += matrixA[i][k] * matrixB[k][j]
                }
            }
        }

        // Build the result text, one row per line.
        var results:String=""
        for (i in 0 until 3) {
            for (j in 0 until 3) {
                // Each value is followed by the same run of spaces, so columns line up only when
                // the numbers have equal width, and every row ends with trailing spaces.
                results+="${matrixResult[i][j]}       "
            }
            // Every row, the last one included, ends in a newline, so the text ends with a line
            // break.
            results+="\n"
        }
        return results
    }


    fun HideKeyboeardafterfinished(){
        try {
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Throws when nothing has focus; the empty catch then ignores it and the keyboard
            // stays as it is.
            val currentFocusedView = requireActivity().currentFocus!!
            inputManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken,
                0
            )
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {
        val view= inflater.inflate(R.layout.fragment_calculation_tools_matrix, container, false)
        ed1=view.findViewById(R.id.id1)
        ed2=view.findViewById(R.id.id2)
        ed3=view.findViewById(R.id.id3)
        ed4=view.findViewById(R.id.id4)
        ed5=view.findViewById(R.id.id5)
        ed6=view.findViewById(R.id.id6)
        ed7=view.findViewById(R.id.id7)
        ed8=view.findViewById(R.id.id8)
        ed9=view.findViewById(R.id.id9)

        e1=view.findViewById(R.id.e1)
        e2=view.findViewById(R.id.e2)
        e3=view.findViewById(R.id.e3)
        e4=view.findViewById(R.id.e4)
        e5=view.findViewById(R.id.e5)
        e6=view.findViewById(R.id.e6)
        e7=view.findViewById(R.id.e7)
        e8=view.findViewById(R.id.e8)
        e9=view.findViewById(R.id.e9)
        calc=view.findViewById(R.id.culc)
        res=view.findViewById(R.id.resu)

        // The hints show a sample pair of matrices but are not field values, so a blank field
        // still fails to parse.
        ed1.setHint("5")
        ed2.setHint("70")
        ed3.setHint("11")
        ed4.setHint("87")
        ed5.setHint("44")
        ed6.setHint("19")
        ed7.setHint("150")
        ed8.setHint("99")
        ed9.setHint("32")

        e1.setHint("50")
        e2.setHint("62")
        e3.setHint("4")
        e4.setHint("70")
        e5.setHint("56")
        e6.setHint("88")
        e7.setHint("82")
        e8.setHint("32")
        e9.setHint("10")

        res.setHint(getString(R.string.text_result))

        calc.setOnClickListener(){
            HideKeyboeardafterfinished()
            try {
                // Fields are read ed1 to ed9 and then e1 to e9, which matches the parameter order
                // a1 to a9 and b1 to b9. A blank field, a decimal or a number outside Int range
                // makes toInt throw, and the catch below shows that exception's message instead of
                // a product.
                res.setText("${MatrixMultiplicationCalculator(ed1.text.toString().toInt(),
                    ed2.text.toString().toInt(),
                    ed3.text.toString().toInt(),
                    ed4.text.toString().toInt(),
                    ed5.text.toString().toInt(),
                    ed6.text.toString().toInt(),
                    ed7.text.toString().toInt(),
                    ed8.text.toString().toInt(),
                    ed9.text.toString().toInt(),
                    e1.text.toString().toInt(),
                    e2.text.toString().toInt(),
                    e3.text.toString().toInt(),
                    e4.text.toString().toInt(),
                    e5.text.toString().toInt(),
                    e6.text.toString().toInt(),
                    e7.text.toString().toInt(),
                    e8.text.toString().toInt(),
                    e9.text.toString().toInt())
                }" )

            }catch (e:Exception){
                res.setText("Error : "+e.message)
            }

        }



        return view

    }

}
