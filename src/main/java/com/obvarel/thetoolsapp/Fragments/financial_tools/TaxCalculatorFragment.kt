/*
 * Computes tax for an entered amount and percentage rate, either adding tax on top of the amount
 * or extracting it from an amount that already includes tax, and shows base, tax and total in a
 * result card. onCreateView inflates the layout, binds the views, styles the mode buttons, and
 * only then attaches the listeners. The calculate button hides the keyboard, then calculateTax
 * validates and parses the input and hands the three figures to displayResults. The isExclusive
 * flag is set by the two mode buttons and read both when computing and when labelling results. The
 * currency symbol is resolved once, on first display.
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

class TaxCalculatorFragment : Fragment() {

    private lateinit var editTextAmount: EditText
    private lateinit var editTextRate: EditText
    private lateinit var buttonExclusive: AppCompatButton
    private lateinit var buttonInclusive: AppCompatButton
    private lateinit var buttonCalculate: AppCompatButton
    private lateinit var taxResultCard: LinearLayout
    private lateinit var textViewBaseAmount: TextView
    private lateinit var textViewTaxAmount: TextView
    private lateinit var textViewTaxRate: TextView
    private lateinit var textViewTotalAmount: TextView
    private lateinit var textViewTaxType: TextView

    /**
     * Starts true, so the first call to updateTaxTypeButtons styles Exclusive as the selected
     * button.
     */
    private var isExclusive = true
    /**
     * Used only for the rate, always with two decimals, so a rate of 18 shows as 18.00.
     */
    private val decimalFormat = DecimalFormat("#,##0.00")

    /**
     * Lazy, so the telephony lookup runs only on first access in displayResults, when the fragment
     * is attached and requireContext succeeds. It tries the SIM country, then the network country,
     * then the default locale's country, then a language list, then "$". Any exception from this
     * chain gives ₹.
     */
    private val currencySymbol: String by lazy {
        try {
            val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = telephonyManager.simCountryIso.uppercase()
            // Fall back to the network country only when the SIM reports none
            val countryCode = simCountry.ifEmpty { telephonyManager.networkCountryIso.uppercase() }

            when {
                countryCode.isNotEmpty() -> {
                    val locale = Locale("", countryCode)
                    Currency.getInstance(locale).symbol
                }
                Locale.getDefault().country.isNotEmpty() -> {
                    Currency.getInstance(Locale.getDefault()).symbol
                }
                // Only reached when the default locale has no country.
                Locale.getDefault().language in listOf("hi", "mr", "kn", "ta", "te") -> "₹"
                else -> "$"
            }
        } catch (e: Exception) {
            "₹"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tax_calculator, container, false)
        initializeViews(view)
        setupClickListeners()
        return view
    }

    private fun initializeViews(view: View) {
        editTextAmount = view.findViewById(R.id.editTextAmount)
        editTextRate = view.findViewById(R.id.editTextRate)
        buttonExclusive = view.findViewById(R.id.buttonExclusive)
        buttonInclusive = view.findViewById(R.id.buttonInclusive)
        buttonCalculate = view.findViewById(R.id.buttonCalculate)
        taxResultCard = view.findViewById(R.id.taxResultCard)
        textViewBaseAmount = view.findViewById(R.id.textViewBaseAmount)
        textViewTaxAmount = view.findViewById(R.id.textViewTaxAmount)
        textViewTaxRate = view.findViewById(R.id.textViewTaxRate)
        textViewTotalAmount = view.findViewById(R.id.textViewTotalAmount)
        textViewTaxType = view.findViewById(R.id.textViewTaxType)

        // Runs before setupClickListeners, so the buttons show the default mode before any tap.
        updateTaxTypeButtons()
    }

    private fun setupClickListeners() {
        buttonExclusive.setOnClickListener {
            isExclusive = true
            updateTaxTypeButtons()
        }

        buttonInclusive.setOnClickListener {
            isExclusive = false
            updateTaxTypeButtons()
        }

        buttonCalculate.setOnClickListener {
            // Passes the clicked button, whose window token is enough for the input method manager
            // to close the keyboard.
            hideKeyboard(it)
            calculateTax()
        }
    }

    private fun updateTaxTypeButtons() {
        if (isExclusive) {
            // Style "Exclusive" button as selected
            buttonExclusive.setBackgroundResource(R.drawable.button_background_1)
            buttonExclusive.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.unchangeable_color_1)
            )

            // Style "Inclusive" button as unselected
            buttonInclusive.setBackgroundResource(R.drawable.dialog_info_background)
            buttonInclusive.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_1)
            )
        } else {
            // Style "Inclusive" button as selected
            buttonInclusive.setBackgroundResource(R.drawable.button_background_1)
            buttonInclusive.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.unchangeable_color_1)
            )

            // Style "Exclusive" button as unselected
            buttonExclusive.setBackgroundResource(R.drawable.dialog_info_background)
            buttonExclusive.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_1)
            )
        }
    }

    private fun calculateTax() {
        val amountStr = editTextAmount.text.toString()
        val rateStr = editTextRate.text.toString()

        // This check runs before parsing, so a blank field gets the fill-all-fields message rather
        // than the number-format one.
        if (amountStr.isEmpty() || rateStr.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.please_fill_all_fields), Toast.LENGTH_SHORT).show()
            return
        }

        try {
            val amount = amountStr.toDouble()
            val rate = rateStr.toDouble()

            // Zero is accepted for either value; only negatives are rejected.
            if (amount < 0 || rate < 0) {
                Toast.makeText(requireContext(), getString(R.string.please_enter_positive_values), Toast.LENGTH_SHORT).show()
                return
            }

            // Exclusive treats the input as the base: 100 at 18 gives a tax of 18 and a total of
            // 118. Inclusive treats it as the total: 118 at 18 gives a tax of 18/118 × 118 = 18
            // and a base of 100.
            val (baseAmount, taxAmount, totalAmount) = if (isExclusive) {
                // Tax exclusive: amount is base amount
                val tax = (rate / 100) * amount
                Triple(amount, tax, amount + tax)
            } else {
                // Tax inclusive: amount includes tax
                val tax = rate / (100 + rate) * amount
                Triple(amount - tax, tax, amount)
            }

            displayResults(baseAmount, taxAmount, totalAmount, rate)

        } catch (e: NumberFormatException) {
            Toast.makeText(requireContext(), getString(R.string.invalid_number_format), Toast.LENGTH_SHORT).show()
        }
    }

    private fun displayResults(baseAmount: Double, taxAmount: Double, totalAmount: Double, rate: Double) {
        // Set tax type text based on the selected button
        val taxTypeText = if (isExclusive) {
            getString(R.string.tax_exclusive)
        } else {
            getString(R.string.tax_inclusive)
        }

        // The card is revealed on the first successful calculation and is never hidden again here.
        taxResultCard.visibility = View.VISIBLE

        // Use Indian digit grouping when the currency symbol is ₹
        val amountFormat = DecimalFormat(if (currencySymbol == "₹") "#,##,##0.00" else "#,##0.00")

        textViewBaseAmount.text = "$currencySymbol ${amountFormat.format(baseAmount)}"
        textViewTaxAmount.text = "$currencySymbol ${amountFormat.format(taxAmount)}"
        textViewTotalAmount.text = "$currencySymbol ${amountFormat.format(totalAmount)}"
        // The rate is formatted into the R.string.rate resource without a currency symbol.
        textViewTaxRate.text = getString(R.string.rate, decimalFormat.format(rate))
        textViewTaxType.text = taxTypeText
    }
    /**
     * Safe to call when no keyboard is open; the request then does nothing visible.
     */
    private fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
