/*
 * Computes the future value of a principal under monthly compound interest and shows the final
 * amount and the gain in a result card. The click handler hides the keyboard, then
 * calculateInvestment parses the three fields, applies the formula and hands both numbers to
 * displayResults. Formatting depends on currencySymbol. It is resolved lazily from the SIM or
 * network country, or else from the device locale, the first time results are shown, and is then
 * reused for the life of the fragment instance.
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

class InvestmentCalculator : Fragment() {

    private lateinit var etPrincipal: EditText
    private lateinit var etAnnualRate: EditText
    private lateinit var etTimePeriodMonths: EditText
    private lateinit var btnCalculate: AppCompatButton
    private lateinit var resultCard: LinearLayout

    private lateinit var tvTotalWealth: TextView
    private lateinit var tvProfit: TextView

    private val decimalFormat = DecimalFormat("#,##0.00")

    /**
     * Needs an attached context on first read, which holds here because it is only read from
     * displayResults after a click. A country code with no known currency makes
     * Currency.getInstance throw, and any exception yields the rupee sign. The language list is
     * consulted only when the device locale carries no country.
     */
    private val currencySymbol: String by lazy {
        try {
            val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryCode = telephonyManager.simCountryIso.uppercase().ifEmpty {
                telephonyManager.networkCountryIso.uppercase()
            }

            when {
                countryCode.isNotEmpty() -> {
                    Currency.getInstance(Locale("", countryCode)).symbol
                }

                Locale.getDefault().country.isNotEmpty() -> {
                    Currency.getInstance(Locale.getDefault()).symbol
                }

                Locale.getDefault().language in listOf("hi", "mr", "kn", "ta", "te") -> "₹"
                else -> "$"
            }
        } catch (e: Exception) {
            "₹"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.investment_cal_fragment, container, false)
        initViews(view)
        btnCalculate.setOnClickListener {
            hideKeyboard(it)
            calculateInvestment()
        }
        return view
    }

    private fun initViews(view: View) {
        etPrincipal = view.findViewById(R.id.etPrincipal)
        etAnnualRate = view.findViewById(R.id.etAnnualRate)
        etTimePeriodMonths = view.findViewById(R.id.etTimePeriod)
        btnCalculate = view.findViewById(R.id.btnCalculateInvestment)
        resultCard = view.findViewById(R.id.investmentResultCard)

        tvTotalWealth = view.findViewById(R.id.tvTotalWealth)
        tvProfit = view.findViewById(R.id.tvProfit)
    }

    private fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun calculateInvestment() {
        val principalStr = etPrincipal.text.toString()
        val annualRateStr = etAnnualRate.text.toString()
        val timePeriodMonthsStr = etTimePeriodMonths.text.toString()

        if (principalStr.isEmpty() || annualRateStr.isEmpty() || timePeriodMonthsStr.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.please_fill_all_fields), Toast.LENGTH_SHORT).show()
            return
        }

        try {
            val principal = principalStr.toDouble()
            val annualRate = annualRateStr.toDouble()
            val timePeriodMonths = timePeriodMonthsStr.toDouble()

            // Monthly compounding approach
            val monthlyRate = (annualRate / 12 / 100)
            // The annual percentage becomes a monthly fraction. For example, 1000 at 12% for 12
            // months gives 0.01 per month, 1000 × 1.01^12 ≈ 1126.83 and a profit of about 126.83.
            // The month count is a Double, so fractional months are accepted by pow.
            val totalWealth = principal * (1 + monthlyRate).pow(timePeriodMonths)
            val profit = totalWealth - principal

            displayResults(totalWealth, profit)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), getString(R.string.invalid_input), Toast.LENGTH_SHORT).show()
        }
    }

    private fun displayResults(totalWealth: Double, profit: Double) {
        resultCard.visibility = View.VISIBLE

        // The rupee sign selects a separate grouping pattern, built on each call; every other
        // symbol shares the field's pattern.
        val currencyFormat = if (currencySymbol == "₹") {
            DecimalFormat("#,##,##0.00")
        } else {
            decimalFormat
        }

        tvTotalWealth.text = "$currencySymbol ${currencyFormat.format(totalWealth)}"
        tvProfit.text = "$currencySymbol ${currencyFormat.format(profit)}"
    }
}
