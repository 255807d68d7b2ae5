/*
 * Converts an amount typed on an on-screen keypad from one currency to another, using rates
 * fetched over the network. onCreateView binds the views, restores the last pair of currency codes
 * from preferences, wires the keypad through setUpButtons and starts the rate download. Keypad
 * presses rewrite the from-number text, and a text watcher parses it and writes the converted
 * figure into the to-number view. Currency picks arrive through onCurrencySelected from a
 * bottom-sheet dialog; picks and swaps are both saved to preferences. Every conversion path reads
 * the shared exchangeRates field, and the selection and text-watcher paths request the rates again
 * while it is still null.
 */
package com.obvarel.thetoolsapp.Fragments.financial_tools

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.Fragments.Dialogs.CurrencyDialogFragment
import com.obvarel.thetoolsapp.Helpers.setSafeOnClickListener
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter
import com.obvarel.thetoolsapp.network.ExchangeRateResponse
import com.obvarel.thetoolsapp.network.RetrofitClient
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the selection listener for the CurrencyDialogFragment bottom sheets it opens, so chosen
 * codes come back to onCurrencySelected.
 */
class CurrencyConverterTool : Fragment(), CurrencyDialogFragment.CurrencySelectionListener {

    lateinit var fromUnitsContainer: RelativeLayout
    lateinit var toUnitsContainer: RelativeLayout
    lateinit var fromUnitTV: TextView
    lateinit var toUnitTV: TextView
    lateinit var btn_backspace: ImageView
    lateinit var btn_clear: ImageView
    lateinit var btn_nigative: ImageView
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
    lateinit var sharedPreferences: SharedPreferences
    lateinit var bottomSheetFronUnits: CurrencyDialogFragment
    lateinit var bottomSheetToUnits: CurrencyDialogFragment
    lateinit var layoutProgress: RelativeLayout

    private var fromNumberTV: TextView? = null
    private var toNumberTV: TextView? = null

    /**
     * Scratch copy of the from-number text that each keypad handler reads before deciding what to
     * write back.
     */
    private var fromCurrentValue: String? = null

    /**
     * Null until a response succeeds; conversion_rates maps currency codes to rates, and
     * convertAmount looks both codes up there.
     */
    private var exchangeRates: ExchangeRateResponse? = null
    private lateinit var ivInterchange: ImageView

    // State for currencies and value
    private var fromCurrency = "USD"
    /**
     * fromCurrency and toCurrency start as defaults, and restoreLastCurrencies replaces them with
     * saved codes if any; later they are re-derived from the labels, uppercased.
     */
    private var toCurrency = "INR"
    /**
     * Last value parsed from the from-number text by the text watcher, reused by
     * onCurrencySelected so a new currency converts the same amount.
     */
    var inputAmount = 0.0

    var CuCat = Converter.Category.CURRENCY
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_currency_converter, container, false)
        sharedPreferences = context?.getSharedPreferences("prefs", Context.MODE_PRIVATE)!!
        // Link XML views
        fromUnitsContainer = view.findViewById(R.id.fromUnitOnclick)
        toUnitsContainer = view.findViewById(R.id.toUnitOnclick)
        layoutProgress = view.findViewById(R.id.layout_progress)

        fromUnitTV = view.findViewById(R.id.tv_converter_from_unit)
        toUnitTV = view.findViewById(R.id.tv_converter_to_unit)

        // Must run before the labels are filled so they show the saved codes rather than the
        // defaults.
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
        ivInterchange = view.findViewById(R.id.iv_interchange)

        // Runs after every view is bound because setUpButtons touches the lateinit views, and the
        // fetch comes last because its callbacks hide layoutProgress.
        setUpButtons()
        loadCurrencyValues()

        return view
    }

    // Fetches the latest rates and caches the available currency codes
    private fun loadCurrencyValues() {
    // The progress overlay stays visible until one of the two callbacks hides it; Retrofit
    // delivers these callbacks on the Android main thread, so they may touch views directly.
    layoutProgress.visibility = View.VISIBLE
        RetrofitClient.getInstance().getLatestRates()
            .enqueue(object : Callback<ExchangeRateResponse> {
                override fun onResponse(
                    call: Call<ExchangeRateResponse>,
                    response: Response<ExchangeRateResponse>
                ) {
                    if (response.isSuccessful) {

                        exchangeRates = response.body()

                        // The set of currency codes comes from the map's keys; a null body or map
                        // yields an empty list, which is still written to "currency_list".
                        val ratesList = exchangeRates?.conversion_rates?.keys?.toList() ?: emptyList()

                        val editor = sharedPreferences.edit()
                        editor.putStringSet("currency_list", ratesList.toSet())
                        editor.apply()
                        layoutProgress.visibility = View.GONE

                    } else {
                        layoutProgress.visibility = View.GONE

                        // The response can arrive after the fragment has been detached, and
                        // requireContext would then throw, so the toast is skipped.
                        if (context != null) {
                            Toast.makeText(
                                requireContext(),
                                "API Error: ${response.code()}",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                override fun onFailure(call: Call<ExchangeRateResponse>, t: Throwable) {
                    layoutProgress.visibility = View.GONE

                    if (context != null) {
                        Toast.makeText(
                            requireContext(),
                            "Failed to get data: ${t.message}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
    }

    /**
     * Both rates come from the same response map, so dividing by the from rate and multiplying by
     * the to rate crosses between them; for example amount 2, fromRate 1.0 and toRate 83.0 gives 2
     * / 1.0 * 83.0 = 166.0. Returns 0.0 when either code is absent from the map or no rates are
     * loaded.
     */
    private fun convertAmount(fromCurrency: String, toCurrency: String, amount: Double): Double {
        val fromRate = exchangeRates?.conversion_rates?.get(fromCurrency)
        val toRate = exchangeRates?.conversion_rates?.get(toCurrency)
        return if (fromRate != null && toRate != null) {
            amount / fromRate * toRate
        } else 0.0
    }

    /**
     * Each saved code falls back to the current value, which is the default on first launch; the
     * elvis branch only covers getString's nullable return type.
     */
    private fun restoreLastCurrencies() {
        // Restore earlier state if available

        fromCurrency = sharedPreferences.getString(
            "last_from_currency",
            fromCurrency
        ) ?: fromCurrency
        toCurrency = sharedPreferences.getString(
            "last_to_currency",
            toCurrency
        ) ?: toCurrency
    }

    /**
     * apply() writes the pair asynchronously, so callers continue without waiting for disk.
     */
    private fun saveLastCurrencies() {
        sharedPreferences.edit()
            .putString("last_from_currency", fromCurrency)
            .putString("last_to_currency", toCurrency)
            .apply()

    }


    /**
     * currencyType is the same string passed to newInstance in setUpButtons, which tells which
     * label to change. Both codes are then re-read from the labels so each is trimmed and
     * uppercased the same way before being saved and used for conversion.
     */
    override fun onCurrencySelected(currency: String, currencyType: String) {
        // Called when a currency is selected from the BottomSheet.

        if (currencyType == "FromCurrency") {

            // Update your UI with the selected currency
            fromUnitTV.text = currency
        } else if (currencyType == "ToCurrency") {
            toUnitTV.text = currency
            // Update your UI with the selected currency
        }

        val curr1 = fromUnitTV.text.toString().trim().uppercase()
        fromCurrency = curr1
        val curr2 = toUnitTV.text.toString().trim().uppercase()
        toCurrency = curr2

        saveLastCurrencies()

        if (exchangeRates != null) {
            val converted = convertAmount(fromCurrency, toCurrency, inputAmount)
            toNumberTV?.text = roundOffDecimal(converted)
        } else {
            loadCurrencyValues()
        }


    }
@Throws(ParseException::class)
fun parseNumber(input: String): Double {
    val format = NumberFormat.getInstance(Locale.getDefault())
    return format.parse(input)?.toDouble() ?: 0.0
}
    /**
     * The "#.##" pattern with FLOOR rounding truncates toward negative infinity to at most two
     * decimals and drops trailing zeros, while Locale.US fixes '.' as the decimal separator:
     * 166.4789 gives "166.47", 5.0 gives "5" and -1.234 gives "-1.24". Formatting errors are
     * logged and shown as "0.00".
     */
    fun roundOffDecimal(number: Double): String {
       return try {
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.FLOOR
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        df.format(number)}
        catch (e: Exception) {
           Log.e("CurrencyConverter", "Error formatting: $number", e)
           "0.00"
       }
    }
    fun String.toWesternNumber(): String {
        return this.map {
            if (it.isDigit()) {
                // This converts any Unicode digit to its Western numeric value
                Character.getNumericValue(it).toString()
            } else {
                it.toString()
            }
        }.joinToString("")
    }

    fun setUpButtons(){

        // Swapping labels does not change the from-number text, so the text watcher never fires
        // and the conversion is redone here. If that text does not parse or no rates are loaded
        // yet, the to-number view is left as it was.
        ivInterchange.setSafeOnClickListener {
            val temp = fromUnitTV.text.toString()
            fromUnitTV.text = toUnitTV.text.toString()
            toUnitTV.text = temp

            // Update internal currency codes
            fromCurrency = fromUnitTV.text.toString().trim().uppercase()
            toCurrency = toUnitTV.text.toString().trim().uppercase()

            saveLastCurrencies()

            val inputText = fromNumberTV?.text.toString()
            val inputValue = inputText.toDoubleOrNull()
            if (inputValue != null && exchangeRates != null) {
                val converted = convertAmount(fromCurrency, toCurrency, inputValue)
                toNumberTV?.text = roundOffDecimal(converted)
            }
        }


        // The "FromCurrency" and "ToCurrency" tags given to newInstance are what
        // onCurrencySelected later compares against.
        fromUnitsContainer.setSafeOnClickListener {
            bottomSheetFronUnits = CurrencyDialogFragment.newInstance("FromCurrency")
            bottomSheetFronUnits.show(childFragmentManager, "fromCurrencyDialog")
        }

        toUnitsContainer.setOnClickListener{
            bottomSheetToUnits = CurrencyDialogFragment.newInstance("ToCurrency")
            bottomSheetToUnits.show(childFragmentManager, "toCurrencyDialog")
        }

        // Regex("0").matches only succeeds when the whole text is exactly "0", so a lone zero is
        // replaced rather than extended: "0" stays "0", while "10" becomes "100". The other digit
        // buttons follow the same rule, and each text change triggers the watcher's conversion.
        btn_0.setOnClickListener{
            fromCurrentValue = fromNumberTV?.text.toString()
            if (Regex("0").matches(fromCurrentValue.toString())) {
                fromNumberTV?.text = "0".toString()
            } else {
                fromNumberTV?.text = String.format("%s0", fromCurrentValue)
            }
        }

        // For example "0" becomes "1" and "25" becomes "251".
        btn_1.setOnClickListener{
            fromCurrentValue = fromNumberTV?.text.toString()
            if (Regex("0").matches(fromCurrentValue.toString())) {
                fromNumberTV?.text = "1".toString()
            } else {
                fromNumberTV?.text = String.format("%s1", fromCurrentValue)
            }
        }

        btn_2.setOnClickListener{
            fromCurrentValue = fromNumberTV?.text.toString()
            if (Regex("0").matches(fromCurrentValue.toString())) {
                fromNumberTV?.text = "2".toString()
            } else {
                fromNumberTV?.text = String.format("%s2", fromCurrentValue)
            }
        }

        btn_3.setOnClickListener{
            fromCurrentValue = fromNumberTV?.text.toString()
            if (Regex("0").matches(fromCurrentValue.toString())) {
                fromNumberTV?.text = "3".toString()
            } else {
                fromNumberTV?.text = String.format("%s3", fromCurrentValue)
            }
        }

        btn_4.setOnClickListener{
            fromCurrentValue = fromNumberTV?.text.toString()
            if (Regex("0").matches(fromCurrentValue.toString())) {
                fromNumberTV?.text = "4".toString()
            } else {
                fromNumberTV?.text = String.format("%s4", fromCurrentValue)
            }
        }

        btn_5.setOnClickListener{
            fromCurrentValue = fromNumberTV?.text.toString()
            if (Regex("0").matches(fromCurrentValue.toString())) {
                fromNumberTV?.text = "5".toString()
            } else {
                fromNumberTV?.text = String.format("%s5", fromCurrentValue)
            }
        }

        btn_6.setOnClickListener{
            fromCurrentValue = fromNumberTV?.text.toString()
            if (Regex("0").matches(fromCurrentValue.toString())) {
                fromNumberTV?.text = "6".toString()
            } else {
                fromNumberTV?.text = String.format("%s6", fromCurrentValue)
            }
        }

        btn_7.setOnClickListener{
            fromCurrentValue = fromNumberTV?.text.toString()
            if (Regex("0").matches(fromCurrentValue.toString())) {
                fromNumberTV?.text = "7".toString()
            } else {
                fromNumberTV?.text = String.format("%s7", fromCurrentValue)
            }
        }
        btn_8.setOnClickListener{
            fromCurrentValue = fromNumberTV?.text.toString()
            if (Regex("0").matches(fromCurrentValue.toString())) {
                fromNumberTV?.text = "8".toString()
            } else {
                fromNumberTV?.text = String.format("%s8", fromCurrentValue)
            }
        }

        btn_9.setOnClickListener{
            fromCurrentValue = fromNumberTV?.text.toString()
            if (Regex("0").matches(fromCurrentValue.toString())) {
                fromNumberTV?.text = "9".toString()
            } else {
                fromNumberTV?.text = String.format("%s9", fromCurrentValue)
            }
        }

        // Appends two zeros; on a lone "0" the text becomes "00", which still parses to 0.0.
        btn_00.setOnClickListener{
            fromCurrentValue = fromNumberTV?.text.toString()
            if (Regex("0").matches(fromCurrentValue.toString())) {
                fromNumberTV?.text = "00".toString()
            } else {
                fromNumberTV?.text = String.format("%s00", fromCurrentValue)
            }
        }

        btn_point.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (fromCurrentValue.toString().contains(".")) {
                fromNumberTV?.text = fromCurrentValue
            } else {
                fromNumberTV?.text = String.format("%s.", fromCurrentValue)
            }
        }

        // Resetting the from-number text fires the watcher, which recomputes the to-number view
        // from 0.
        btn_clear.setOnClickListener{
            fromNumberTV?.text = "0"
            toNumberTV?.text = "0"
        }

// take the current value as string && remove last character
        btn_backspace.setOnClickListener {
            // A lone "0" is left alone, any single character becomes "0", and longer text loses
            // its last character; for example "-5" becomes "-", which the watcher parses as 0.0.
            fromCurrentValue = fromNumberTV?.text.toString()
            if (!Regex("0").matches(fromCurrentValue.toString())) {
                if (fromCurrentValue?.length == 1) {
                    fromNumberTV?.text = "0".toString()
                } else {
                    fromNumberTV?.text = fromCurrentValue?.substring(
                        0,
                        fromCurrentValue.toString().length - 1
                    )
                }
            } }

        // Toggles the sign unless the text is exactly "0". substring(1) removes the minus because
        // this handler only ever adds it as a prefix: "12" becomes "-12" and then "12" again.
        btn_nigative.setOnClickListener {
            fromCurrentValue = fromNumberTV?.text.toString()
            if (!Regex("0").matches(fromCurrentValue.toString())) {
                if (fromCurrentValue.toString().contains("-")) {
                    fromNumberTV?.text = fromCurrentValue?.substring(1)
                } else {
                    fromNumberTV?.text = String.format("-%s", fromCurrentValue)
                }
            }
        }
        fromNumberTV?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val westernText = s?.toString() ?: "0"
                inputAmount = westernText.toDoubleOrNull() ?: 0.0

                fromCurrency = fromUnitTV.text.toString().trim().uppercase()
                toCurrency = toUnitTV.text.toString().trim().uppercase()

                if (exchangeRates != null) {
                    val converted = convertAmount(fromCurrency, toCurrency, inputAmount)
                    toNumberTV?.text = roundOffDecimal(converted)
                } else {
                    loadCurrencyValues()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }



}
