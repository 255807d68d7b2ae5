/*
 * Splits a bill evenly among people after adding an optional percentage tip, reading three text
 * fields and writing one line into a result card when the button is pressed. The views are bound
 * once in onCreateView. The click handler reads, computes and displays in one pass, keeping no
 * state between presses.
 */
package com.obvarel.thetoolsapp.Fragments.financial_tools

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import java.util.Locale

class BillSplitterFragment : Fragment() {

    private lateinit var etTotalBill: EditText
    private lateinit var etPeople: EditText
    private lateinit var etTip: EditText
    private lateinit var btnCalculate: Button
    private lateinit var tvResult: TextView
    private lateinit var billResultCard: View

    /**
     * Passes the given view's window token with no flags, so any view attached to the fragment's
     * window can be used to dismiss the soft keyboard.
     */
    private fun hideKeyboard(view: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bill_spillter_fragment, container, false)

        etTotalBill = view.findViewById(R.id.etTotalBill)
        etPeople = view.findViewById(R.id.etPeople)
        etTip = view.findViewById(R.id.etTip)
        btnCalculate = view.findViewById(R.id.btnCalculate)
        tvResult = view.findViewById(R.id.tvResult)
        billResultCard = view.findViewById(R.id.billResultCard)

        btnCalculate.setOnClickListener {
            hideKeyboard(view)
            val bill = etTotalBill.text.toString().trim().toDoubleOrNull()
            val people = etPeople.text.toString().trim().toIntOrNull()
            val tip = etTip.text.toString().trim()

            // Bill 100, 4 people and tip 10 give a tip of 10.0, a total of 110.0 and 27.50 each. A
            // missing or unparsable bill, or a people count of zero or less, takes the error
            // branch, which still reveals the card.
            if (bill != null && people != null && people > 0) {
                // A blank or non-numeric tip counts as no tip rather than as an error.
                val tipPercent = if (tip.isNotEmpty()) tip.toDoubleOrNull() ?: 0.0 else 0.0
                val tipAmount = bill * tipPercent / 100
                val totalAmount = bill + tipAmount
                val each = totalAmount / people

                // The amount is formatted with the device's default locale, so the decimal
                // separator follows the user's settings.
                tvResult.text = getString(R.string.each_person_pays_amount, String.format(Locale.getDefault(), "%.2f", each))
                billResultCard.visibility = View.VISIBLE
            } else {
                tvResult.text = getString(R.string.please_enter_valid_values)
                billResultCard.visibility = View.VISIBLE
            }
        }

        return view
    }
}
