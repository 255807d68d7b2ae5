/*
 * Computes the fixed monthly instalment for a loan from its amount, an annual percentage rate and
 * a tenure in months, and shows the instalment, total interest and total repaid. The click handler
 * hides the keyboard, then calculateEmi validates and parses the fields. It picks the amortization
 * formula, or an even split when the rate is not positive, and passes the three results to
 * displayResults. The currency symbol is resolved lazily on first display and cached for the
 * fragment instance.
 */
package com.obvarel.thetoolsapp.Fragments.financial_tools

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.pow

class LoanEmiCalculator : Fragment() {

    private lateinit var etLoanAmount: EditText
    private lateinit var etInterestRate: EditText
    private lateinit var etTenure: EditText
    private lateinit var btnCalculate: AppCompatButton
    private lateinit var resultCard: LinearLayout

    private lateinit var tvMonthlyEmi: TextView
    private lateinit var tvTotalInterest: TextView
    private lateinit var tvTotalPayment: TextView

    private val decimalFormat = DecimalFormat("#,##0.00")

    /**
     * Tries the SIM country, then the network country, then the device locale's country; only when
     * all are empty does the language list choose between rupee and dollar. Any exception, such as
     * an unsupported country code in Currency.getInstance, gives the rupee sign.
     */
    private val currencySymbol: String by lazy {
        try {
            val telephonyManager =
                requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryCode = telephonyManager.simCountryIso.uppercase()
                .ifEmpty { telephonyManager.networkCountryIso.uppercase() }

            when {
                countryCode.isNotEmpty() -> Currency.getInstance(Locale("", countryCode)).symbol
                Locale.getDefault().country.isNotEmpty() -> Currency.getInstance(Locale.getDefault()).symbol
                else -> if (Locale.getDefault().language in listOf(
                        "hi",
                        "mr",
                        "kn",
                        "ta",
                        "te"
                    )
                ) "₹" else "$"
            }
        } catch (e: Exception) {
            "₹" // fallback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_loan_emi_calculator, container, false)
        initViews(view)
        btnCalculate.setOnClickListener {
            hideKeyboard(it)
            calculateEmi()
        }
        return view
    }

    private fun initViews(view: View) {
        etLoanAmount = view.findViewById(R.id.etLoanAmount)
        etInterestRate = view.findViewById(R.id.etInterestRate)
        etTenure = view.findViewById(R.id.etTenure)
        btnCalculate = view.findViewById(R.id.btnCalculate)
        resultCard = view.findViewById(R.id.resultCard)

        tvMonthlyEmi = view.findViewById(R.id.tvMonthlyEmi)
        tvTotalInterest = view.findViewById(R.id.tvTotalInterest)
        tvTotalPayment = view.findViewById(R.id.tvTotalPayment)
    }

    private fun hideKeyboard(view: View) {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun calculateEmi() {
        val loanAmountStr = etLoanAmount.text.toString()
        val interestRateStr = etInterestRate.text.toString()
        val tenureStr = etTenure.text.toString()

        if (loanAmountStr.isEmpty() || interestRateStr.isEmpty() || tenureStr.isEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_fill_all_fields),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        try {
            val loanAmount = loanAmountStr.toDouble()
            val interestRate = interestRateStr.toDouble()
            val tenure = tenureStr.toDouble()

            // The defaults describe a loan with no interest: the total paid equals the amount and
            // interest stays zero, so the else branch only has to set the instalment.
            var monthlyEmi = 0.0
            var totalInterest = 0.0
            var totalPayment = loanAmount

            if (interestRate > 0) {
                // Dividing by 1200 turns an annual percentage into a monthly fraction. For
                // example, 100000 at 12% over 12 months gives r = 0.01 and an EMI of 100000 × 0.01
                // × 1.01^12 / (1.01^12 − 1) ≈ 8884.88, for a total near 106618.55 and interest
                // near 6618.55.
                val monthlyInterestRate = interestRate / 1200
                monthlyEmi = (loanAmount * monthlyInterestRate * (1 + monthlyInterestRate).pow(tenure)) /
                        ((1 + monthlyInterestRate).pow(tenure) - 1)
                totalPayment = monthlyEmi * tenure
                totalInterest = totalPayment - loanAmount
            } else {
                // A zero or negative rate skips the formula, whose denominator would be zero at
                // rate zero. For example, 12000 over 12 months gives 1000 a month, and a tenure of
                // zero or less gives an instalment of zero.
                monthlyEmi = if (tenure > 0) loanAmount / tenure else 0.0
            }

            displayResults(monthlyEmi, totalInterest, totalPayment)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                getString(R.string.invalid_input),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun displayResults(
        monthlyEmi: Double,
        totalInterest: Double,
        totalPayment: Double
    ) {
        resultCard.visibility = View.VISIBLE

        // The rupee sign selects its own grouping pattern; all three amounts share one format and
        // one symbol.
        val currencyFormat = if (currencySymbol == "₹") {
            DecimalFormat("#,##,##0.00")
        } else {
            decimalFormat
        }

        tvMonthlyEmi.text = "$currencySymbol ${currencyFormat.format(monthlyEmi)}"
        tvTotalInterest.text = "$currencySymbol ${currencyFormat.format(totalInterest)}"
        tvTotalPayment.text = "$currencySymbol ${currencyFormat.format(totalPayment)}"
    }
}
