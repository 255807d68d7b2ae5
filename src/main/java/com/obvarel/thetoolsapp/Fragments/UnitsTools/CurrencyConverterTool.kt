/*
 * Runs a currency converter screen: the user types an amount on an on-screen keypad, and the
 * converted figure appears in a second field. Exchange rates come from a single Retrofit call and
 * are kept in memory. That call is made again whenever a conversion is needed while no rates are
 * held. Keypad buttons only rewrite the source text. A text watcher on that field does the
 * parsing, conversion and display. The two chosen currency codes and the list of known codes are
 * kept in the private "prefs" SharedPreferences file, so the last pair returns on the next launch.
 */
package com.obvarel.thetoolsapp.Fragments.UnitsTools

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.Fragments.Dialogs.CurrencyDialogFragment
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter
import com.obvarel.thetoolsapp.network.ExchangeRateResponse
import com.obvarel.thetoolsapp.network.RetrofitClient
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("NAME_SHADOWING")
class CurrencyConverterTool : Fragment(), CurrencyDialogFragment.CurrencySelectionListener {
    lateinit var fromUnitsContainer: RelativeLayout
    lateinit var toUnitsContainer: RelativeLayout
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Stays null until a successful response arrives. Every conversion path checks it and triggers
     * a new fetch instead of converting while it is null.
     */
    private var exchangeRates: ExchangeRateResponse? = null
    lateinit var bottomSheetFronUnits: CurrencyDialogFragment
    lateinit var bottomSheetToUnits: CurrencyDialogFragment
    lateinit var fromUnitTV: TextView
    lateinit var toUnitTV: TextView
    lateinit var layoutProgress: RelativeLayout
    private var fromNumberTV: TextView? = null
    private var toNumberTV: TextView? = null
    lateinit var btn_point: TextView
    lateinit var btn_00: TextView
    lateinit var btn_0: TextView
    lateinit var btn_1: TextView
    lateinit var btn_2: TextView
    lateinit var btn_3: TextView
    lateinit var btn_4: TextView
    lateinit var btn_5: TextView
    lateinit var btn_6: TextView
    lateinit var btn_7: TextView
    lateinit var btn_8: TextView
    lateinit var btn_9: TextView
    lateinit var btn_clear: ImageView
    lateinit var btn_backspace: ImageView
    lateinit var btn_nigative: ImageView
    /**
     * Scratch copy of the source field's text, refreshed at the start of every keypad handler
     * before it is inspected.
     */
    private var fromCurrentValue: String? = null
    /**
     * Mirrors the numeric value of the source field as parsed by the text watcher. A currency
     * change reuses it, so the amount does not have to be reparsed.
     */
    var inputAmount: Double = 0.0
    /**
     * These defaults only apply when the preferences hold no saved pair. restoreLastCurrencies
     * overwrites them before they are shown.
     */
    private var fromCurrency: String = "USD"
    private var toCurrency: String = "INR"
    var CuCat: Converter.Category = Converter.Category.CURRENCY
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_currency_converter, container, false)
        // Must be assigned before restoreLastCurrencies runs below, since that method reads from
        // it. The !! throws if the fragment has no context at this point.
        sharedPreferences = context?.getSharedPreferences("prefs", Context.MODE_PRIVATE)!!
        fromUnitsContainer = view.findViewById(R.id.fromUnitOnclick)
        toUnitsContainer = view.findViewById(R.id.toUnitOnclick)
        layoutProgress = view.findViewById(R.id.layout_progress)
        fromUnitTV = view.findViewById(R.id.tv_converter_from_unit)
        toUnitTV = view.findViewById(R.id.tv_converter_to_unit)
        // Restoring before the two labels are filled means the first labels already show the saved
        // pair rather than USD and INR.
        restoreLastCurrencies()
        fromUnitTV.text = fromCurrency
        toUnitTV.text = toCurrency
        fromNumberTV = view.findViewById(R.id.tv_converter_from_number)
        toNumberTV = view.findViewById(R.id.tv_converter_to_number)
        btn_point = view.findViewById(R.id.point)
        btn_00 = view.findViewById(R.id.twozero)
        btn_0 = view.findViewById(R.id.zero)
        btn_1 = view.findViewById(R.id.one)
        btn_2 = view.findViewById(R.id.two)
        btn_3 = view.findViewById(R.id.three)
        btn_4 = view.findViewById(R.id.four)
        btn_5 = view.findViewById(R.id.five)
        btn_6 = view.findViewById(R.id.six)
        btn_7 = view.findViewById(R.id.seven)
        btn_8 = view.findViewById(R.id.eight)
        btn_9 = view.findViewById(R.id.nine)
        btn_clear = view.findViewById(R.id.clearOnClick)
        btn_backspace = view.findViewById(R.id.backspaceOnClick)
        btn_nigative = view.findViewById(R.id.negativeOnClick)
        // Listeners are attached only after every view above is bound, because setUpButtons
        // dereferences all of them.
        setUpButtons()
        loadCurrencyValues()
        return view
    }

    // Rates are relative to a common base currency, so convert through it
    private fun convertAmount(fromCurrency: String, toCurrency: String, amount: Double): Double {
        val fromRate = exchangeRates?.conversion_rates?.get(fromCurrency)
        val toRate = exchangeRates?.conversion_rates?.get(toCurrency)
        // Example with fromRate 2, toRate 5 and amount 10: 10 / 2 * 5 gives 25. If either code is
        // missing from the rate map, the result is 0.0 rather than an error.
        return if (fromRate != null && toRate != null) (amount / fromRate * toRate) else 0.0
    }

    /**
     * Shows the progress overlay and fetches rates asynchronously. Every outcome (success, HTTP
     * error, transport failure) hides the overlay again.
     */
    private fun loadCurrencyValues() {
        layoutProgress.visibility = View.VISIBLE
        val apiService = RetrofitClient.getInstance()
        val call = apiService.getLatestRates()

        // Retrofit's Android callbacks run on the main thread, so the views can be touched
        // directly inside them.
        call.enqueue(object : Callback<ExchangeRateResponse> {
            override fun onResponse(call: Call<ExchangeRateResponse>,response: Response<ExchangeRateResponse>
            ) {
                if (response.isSuccessful) {
                    exchangeRates = response.body()

                    // The keys of the rate map are the currency codes the API knows. An empty body
                    // leaves an empty list.
                    val currencyList =
                        exchangeRates?.conversion_rates?.keys?.toList() ?: emptyList()
                    val listEditor = sharedPreferences.edit()

                    // Saved as a set, so the order of the codes is not kept.
                    listEditor.putStringSet("currency_list", currencyList.toSet())
                    listEditor.apply()
                    layoutProgress.visibility = View.GONE

                } else {
                    layoutProgress.visibility = View.GONE
                    // The context check skips the toast when the fragment is no longer attached.
                    // Calling requireContext would throw in that state.
                    if (context != null) Toast.makeText(
                        requireContext(),
                        "API Error: ${response.code()}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun onFailure(call: Call<ExchangeRateResponse>, t: Throwable) {
                layoutProgress.visibility = View.GONE
                if (context != null) Toast.makeText(
                    requireContext(),
                    "Failed to get data: ${t.message}",
                    Toast.LENGTH_LONG
                ).show()

            }


        })
    }

    /**
     * currencyType is the same tag that setUpButtons passes to CurrencyDialogFragment.newInstance,
     * which tells the two dialogs apart. Both codes are then reread from the labels, so the
     * unchanged side stays as it was.
     */
    override fun onCurrencySelected(currency: String, currencyType: String) {
        if (currencyType == "FromCurrency") {
            fromUnitTV.text = currency
        } else if (currencyType == "ToCurrency") {
            toUnitTV.text = currency
        }
        fromCurrency = fromUnitTV.text.toString().trim().toString().uppercase()
        toCurrency = toUnitTV.text.toString().trim().toString().uppercase()

        saveLastCurrencies()

        if (exchangeRates != null){
            // Reconverts the last typed amount so that the result matches the new pair. If rates
            // are missing, only a fetch starts, and the result field updates on the next keypad
            // edit.
            val number = roundOffDecimal(convertAmount(fromCurrency, toCurrency, inputAmount))
            toNumberTV!!.text = number.toString()
        } else {
            loadCurrencyValues()
        }
    }

    private fun restoreLastCurrencies() {
        // getString falls back to the current field value when the key is absent, so a first run
        // keeps the defaults.
        fromCurrency = sharedPreferences.getString("last_from_currency", fromCurrency) ?: fromCurrency
        toCurrency = sharedPreferences.getString("last_to_currency", toCurrency) ?: toCurrency
    }
    private fun saveLastCurrencies() {
        sharedPreferences.edit()
            .putString("last_from_currency", fromCurrency)
            .putString("last_to_currency", toCurrency)
            .apply()
    }

    /**
     * Parses using the device locale's separators and reads as far as it can from the start of the
     * text, so "12abc" gives 12.0.
     */
    fun parseNumber(input: String): Double {
        val format = NumberFormat.getInstance(Locale.getDefault())
        return format.parse(input)?.toDouble() ?: 0.0
    }

    // Replaces digits of any script with their ASCII equivalents
    fun String.toWesternNumber(): String {
        // Character.isDigit only accepts decimal digits, so getNumericValue yields a single 0 to 9
        // here. Signs, points and separators pass through unchanged.
        return this.map { char ->
            if (Character.isDigit(char)) {
                Character.getNumericValue(char).toString()
            } else {
                char.toString()
            }
        }.joinToString("")
    }

    fun roundOffDecimal(number: Double): Double? {
        val parse:Double = number
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        // FLOOR rounds toward negative infinity rather than cutting off digits. For example,
        // 12.349 becomes 12.34, but -1.231 becomes -1.24.
        df.roundingMode = RoundingMode.FLOOR
        return df.format(parse).toDouble()
    }
    fun setUpButtons(){
        // A fresh dialog is created on each tap. Its tag lets onCurrencySelected know which label
        // to update.
        fromUnitsContainer.setOnClickListener {
            bottomSheetFronUnits = CurrencyDialogFragment.newInstance("FromCurrency")
            bottomSheetFronUnits.show(childFragmentManager,"fromCurrencyDialog")
        }
        toUnitsContainer.setOnClickListener {
            bottomSheetToUnits = CurrencyDialogFragment.newInstance("ToCurrency")
            bottomSheetToUnits.show(childFragmentManager,"toCurrencyDialog")
        }

        // Each digit button follows the same rule. A field holding exactly "0" is replaced by the
        // digit, and any other text gets the digit appended. For example, "0" then 5 gives "5",
        // but "0." then 5 gives "0.5".
        btn_0.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().matches("0".toRegex()))
                fromNumberTV?.text = "0"
            else
                fromNumberTV?.text = java.lang.String.format("%s0", fromCurrentValue)
        }

        btn_1.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().matches("0".toRegex()))
                fromNumberTV?.text = "1"
            else
                fromNumberTV?.text = java.lang.String.format("%s1", fromCurrentValue)
        }

        btn_2.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().matches("0".toRegex()))
                fromNumberTV?.text = "2"
            else
                fromNumberTV?.text = java.lang.String.format("%s2", fromCurrentValue)
        }

        btn_3.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().matches("0".toRegex()))
                fromNumberTV?.text = "3"
            else
                fromNumberTV?.text = java.lang.String.format("%s3", fromCurrentValue)
        }

        btn_4.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().matches("0".toRegex()))
                fromNumberTV?.text = "4"
            else
                fromNumberTV?.text = java.lang.String.format("%s4", fromCurrentValue)
        }
        btn_5.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().matches("0".toRegex()))
                fromNumberTV?.text = "5"
            else
                fromNumberTV?.text = java.lang.String.format("%s5", fromCurrentValue)
        }

        btn_6.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().matches("0".toRegex()))
                fromNumberTV?.text = "6"
            else
                fromNumberTV?.text = java.lang.String.format("%s6", fromCurrentValue)
        }

        btn_7.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().matches("0".toRegex()))
                fromNumberTV?.text = "7"
            else
                fromNumberTV?.text = java.lang.String.format("%s7", fromCurrentValue)
        }

        btn_8.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().matches("0".toRegex()))
                fromNumberTV?.text = "8"
            else
                fromNumberTV?.text = java.lang.String.format("%s8", fromCurrentValue)
        }

        btn_9.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().matches("0".toRegex()))
                fromNumberTV?.text = "9"
            else
                fromNumberTV?.text = java.lang.String.format("%s9", fromCurrentValue)

        }
        // Same replace-or-append rule as the single digits, so "0" becomes "00" and "7" becomes
        // "700".
        btn_00.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().matches("0".toRegex()))
                fromNumberTV?.text = "00"
            else
                fromNumberTV?.text = java.lang.String.format("%s00", fromCurrentValue)
        }

        // Adds a point only if none exists yet, so a value holds at most one decimal point.
        btn_point.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().contains("."))
                fromNumberTV?.text = fromCurrentValue
            else
                fromNumberTV?.text = java.lang.String.format("%s.", fromCurrentValue)
        }

        // Resetting the source field also fires the text watcher, which recomputes the result from
        // 0 when rates are loaded.
        btn_clear.setOnClickListener {
            fromNumberTV?.text = "0"
            toNumberTV?.text = "0"
        }
        btn_backspace.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            // A lone "0" is left alone. Any other single character becomes "0", and longer text
            // loses its last character. For example, "-5" becomes "-", which the watcher reads as
            // 0.0.
            if (!fromCurrentValue.toString().matches("0".toRegex())) if (fromCurrentValue!!.length == 1) fromNumberTV?.text =
                "0" else fromNumberTV?.text = fromCurrentValue!!.substring(
                0, fromCurrentValue!!.length - 1
            )
        }

        btn_nigative.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            // Toggles the sign, except on a lone "0". This button is the only thing that adds '-',
            // and it always puts it first, so substring(1) removes exactly that sign.
            if (!fromCurrentValue.toString().matches("0".toRegex())) if (fromCurrentValue!!.contains(
                    "-"
                )
            ) fromNumberTV?.text = fromCurrentValue!!.substring(1)
            else fromNumberTV?.text = java.lang.String.format("-%s", fromCurrentValue)
        }

        fromNumberTV?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Every keypad change arrives here. Text that is not a valid double, such as "-",
                // counts as 0.0. A trailing point is accepted, so "12." gives 12.0.
                inputAmount = p0.toString().toDoubleOrNull() ?: 0.0
                // The codes are reread from the labels on each keystroke, so the fields stay in
                // step with whatever the labels currently show.
                fromCurrency = fromUnitTV.text.toString().trim().toString().uppercase()
                toCurrency = toUnitTV.text.toString().trim().toString().uppercase()
                if (exchangeRates != null) {
                    val convertedAmount = convertAmount(fromCurrency, toCurrency, inputAmount)
                    val finalConvertedAmount = roundOffDecimal(convertedAmount)
                    toNumberTV!!.text = finalConvertedAmount.toString()
                }else loadCurrencyValues()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

}
