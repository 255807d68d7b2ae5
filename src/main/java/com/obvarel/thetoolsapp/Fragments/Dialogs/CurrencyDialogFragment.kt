/*
 * Shows a full-height bottom sheet with a searchable list of currencies and reports the tapped
 * code, together with a "From" or "To" type, to a listener. onAttach finds the listener,
 * onCreateDialog inflates and wires the views and reads the type argument, and onStart expands the
 * sheet and then calls loadCurrencies. loadCurrencies takes stored currency codes from shared
 * preferences. It reuses the list cached in CurrencyDataStore or else builds one through
 * mapCurrencyCodeToCountryInfo, which joins locale data with a fixed fallback table. Search text
 * is passed to the adapter's filter once an adapter exists.
 */
package com.obvarel.thetoolsapp.Fragments.Dialogs

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvarel.thetoolsapp.Adapters.CurrencyAdapter
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.UnitsConverter.CurrencyDataStore
import com.obvarel.thetoolsapp.network.ExchangeRateResponse
import com.obvarel.thetoolsapp.network.RetrofitClient

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CurrencyDialogFragment : BottomSheetDialogFragment() {


    lateinit var sharedPreferences: SharedPreferences
    lateinit var recyclerCurrencies: RecyclerView
    lateinit var progressBar: ProgressBar
    private var currencyAdapter: CurrencyAdapter? = null
    /**
     * Points at the shared CurrencyDataStore list when one is cached; it stays null when the list
     * is built fresh in the coroutine branch of loadCurrencies.
     */
    private var currencyList: List<CurrencyCountry>? = null
    private var selectedFromCurrency: String? = null
    private var selectedToCurrency: String? = null
    lateinit var textTitle: TextView
    /**
     * Set in onCreateDialog and read with !! in onStart, so it relies on the dialog being created
     * before the fragment starts.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null

    lateinit var searchView: SearchView

    /**
     * Passed back with every selection so the listener can tell which side of a conversion was
     * picked.
     */
    private var currType: String? = null
    companion object {
        val CURRENCY_TYPE_KEY = "currency_type"

        // Factory method to create a new instance with the currency type
        fun newInstance(currencyType: String): CurrencyDialogFragment {
            // The type travels in the arguments bundle, which Android keeps when it recreates the
            // fragment, so currType can still be read in onCreateDialog.
            val fragment = CurrencyDialogFragment()
            val args = Bundle()
            args.putString(CURRENCY_TYPE_KEY, currencyType)
            fragment.arguments = args
            return fragment
        }
    }

    interface CurrencySelectionListener {
        fun onCurrencySelected(currency: String, currencyType: String)
    }

    /**
     * Assigned in onAttach before any view exists, so the click lambdas in loadCurrencies can use
     * it without a null check.
     */
    private lateinit var currencySelectionListener: CurrencySelectionListener


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Try to get listener from parent fragment, then activity
            currencySelectionListener = when {
                // The parent fragment is checked first, so a hosting fragment that implements the
                // interface receives selections in place of the activity.
                parentFragment is CurrencySelectionListener -> parentFragment as CurrencySelectionListener
                context is CurrencySelectionListener -> context
                else -> throw ClassCastException("$context must implement CurrencySelectionListener")
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement CurrencySelectionListener")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Inflate the custom layout for the dialog
        val contentView = View.inflate(context,R.layout.bottom_sheet_units_chooser, null)

        // The !! throws if the fragment has no context; the "currency_list" set read later must
        // have been written to this same "prefs" file.
        sharedPreferences = context?.getSharedPreferences("prefs", Context.MODE_PRIVATE)!!

        val innerContentFrame = contentView.findViewById<LinearLayout>(R.id.root)
        val params = innerContentFrame.layoutParams as LinearLayout.LayoutParams
        // Gives the root layout the full device height so the sheet fills the screen once onStart
        // expands it.
        params.height = getScreenHeight()
        innerContentFrame.layoutParams = params


        textTitle=contentView.findViewById(R.id.mx)
        textTitle.text=getString(R.string.currency)


        // Setup RecyclerView
        recyclerCurrencies = contentView.findViewById(R.id.lsy)
        recyclerCurrencies.layoutManager = LinearLayoutManager(context)
        progressBar = contentView.findViewById(R.id.progressBar)


        // Setup SearchView
        searchView = contentView.findViewById(R.id.searchview_currency)
        searchView.visibility=View.VISIBLE
        dialog.setContentView(contentView)
        // Keep the BottomSheet behavior to expand it on start
        val contentParent = contentView.parent as View
        // The content view only has a parent after setContentView on the line above, so
        // BottomSheetBehavior.from has to come after that call.
        mBehavior = BottomSheetBehavior.from(contentParent)

        // Falls back to "From" both when the argument is missing and when there is no arguments
        // bundle at all.
        currType = arguments?.getString(CURRENCY_TYPE_KEY, "From") ?: "From"



        searchView.setOnSearchClickListener {
            // The title is hidden while the search field is open and shown again by the close
            // listener below.
            textTitle.visibility = View.GONE
        }

        searchView.setOnCloseListener {

            textTitle.visibility = View.VISIBLE
            false  // return false so default behavior still applies (collapses the view)
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The safe call ignores typing that happens before loadCurrencies has built an
                // adapter, so early queries are not applied.
                currencyAdapter?.filter?.filter(newText)
                return true
            }
        })

        return dialog
    }
    override fun onStart() {
        super.onStart()

        mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED

        // lifecycleScope runs on the main thread and is cancelled when the fragment is destroyed,
        // so the delayed load cannot touch views after teardown.
        lifecycleScope.launch {
            delay(100)
            loadCurrencies()
        }

    }


    /**
     * Hands the conversion_rates map to the callback only when the response succeeds and both body
     * and map are non-null; in every case the progress bar is hidden when the call ends. Retrofit
     * delivers these callbacks on the main thread, so the views and toasts can be updated
     * directly.
     */
    private fun fetchCurrencies(onCurrenciesLoaded: (Map<String, Double>) -> Unit) {
        showLoading(true)
        RetrofitClient.getInstance().getLatestRates().enqueue(object : Callback<ExchangeRateResponse> {
            override fun onResponse(call: Call<ExchangeRateResponse>, response: Response<ExchangeRateResponse>) {
                if (response.isSuccessful) {
                    response.body()?.conversion_rates?.let { onCurrenciesLoaded(it) }
                } else {
                    Toast.makeText(requireContext(), "API Error: ${response.code()}", Toast.LENGTH_LONG).show()
                }
                showLoading(false)
            }

            override fun onFailure(call: Call<ExchangeRateResponse>, t: Throwable) {
                showLoading(false)
                Toast.makeText(requireContext(), "Failed to fetch currencies: ${t.message}", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Keeps exactly one of the spinner and the list visible at a time.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
            recyclerCurrencies.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            recyclerCurrencies.visibility = View.VISIBLE
        }
    }



    fun getCurrenciesFromSharedPreferences(): List<String> {
        // A string set keeps no order, so the returned list is unordered, and a missing key yields
        // an empty list.
        val json = sharedPreferences.getStringSet("currency_list",emptySet())
        return json?.toList() ?: emptyList()
    }

    fun getScreenHeight(): Int {
        // Uses the system display metrics, which give the whole screen height in pixels regardless
        // of this window's size.
        return Resources.getSystem().displayMetrics.heightPixels
    }


    fun loadCurrencies(){

        var arrayList = getCurrenciesFromSharedPreferences()

        // With no stored codes, no adapter is set and the sheet shows an empty list with no
        // spinner.
        if (arrayList.isNotEmpty()) {


            // The cache is shared across dialog instances, so codes are mapped only on the first
            // opening, and later openings ignore changes to the stored set.
            currencyList = CurrencyDataStore.currencyDataList
            if (currencyList != null){
                // A tap reports the code with the current type and then closes the sheet.
                currencyAdapter = CurrencyAdapter(currencyList!!) { selectedCurrencyCode ->
                    currencySelectionListener.onCurrencySelected(selectedCurrencyCode, currType!!)
                        dismiss()
                }
                recyclerCurrencies.adapter = currencyAdapter}

            else {

                showLoading(true)

                // Mapping runs off the main thread inside the suspend call, and the adapter is
                // then attached back on the main thread when it returns.
                lifecycleScope.launch {
                    val mapped = mapCurrencyCodeToCountryInfo(arrayList)
                    // Fills the shared cache so the next opening takes the fast branch above.
                    CurrencyDataStore.currencyDataList = mapped
                    currencyAdapter = CurrencyAdapter(mapped) { selectedCurrencyCode ->
                            currencySelectionListener.onCurrencySelected(selectedCurrencyCode, currType!!)
                            dismiss()

                    }
                    recyclerCurrencies.adapter = currencyAdapter


                    showLoading(false)
                }

            }





        }
    }




    // The mapping of ISO 4217 currency codes to CurrencyCountry objects.
    // This map can be expanded with any currency code you encounter.
    val manualCurrencyMap: Map<String, CurrencyCountry> = mapOf(
        "TVD" to CurrencyCountry("Tuvalu", "$", "TVD"),
        "SLE" to CurrencyCountry("Sierra Leone", "Le", "SLE"),
        "GGP" to CurrencyCountry("Guernsey", "£", "GGP"),
        "JEP" to CurrencyCountry("Jersey", "£", "JEP"),
        "FOK" to CurrencyCountry("Faroe Islands", "kr", "FOK"),
        "LSL" to CurrencyCountry("Lesotho", "L", "LSL"),
        "KID" to CurrencyCountry("Kiribati", "$", "KID"),
        "IMP" to CurrencyCountry("Isle of Man", "£", "IMP"),
        "XCG" to CurrencyCountry("Global", "¤", "XCG"),
        "MVR" to CurrencyCountry("Maldives", "Rf", "MVR"),
        "ZWL" to CurrencyCountry("Zimbabwe", "Z$", "ZWL"),
        "XDR" to CurrencyCountry("IMF Special Drawing Rights", "SDR", "XDR")
    )

    /**
     * Maps a list of currency codes to a list of CurrencyCountry objects using both
     * the standard platform APIs and the manualCurrencyMap as a fallback.
     */
    suspend fun mapCurrencyCodeToCountryInfo(codes: List<String>): List<CurrencyCountry> {
        // Going through every installed locale is CPU work, so it runs on the Default dispatcher.
        return withContext(Dispatchers.Default) {
            val finalList = mutableListOf<CurrencyCountry>()
            // Use a Set to track added currency-country pairs and prevent duplicates
            val addedPairs = mutableSetOf<String>()

            // Build a map from all available locales.
            val allLocales = Locale.getAvailableLocales()
            // Only the first locale seen for a currency keeps its entry, so a currency used by
            // several countries is shown under just one of them.
            val currencyToCountryMap = mutableMapOf<String, CurrencyCountry>()

            for (locale in allLocales) {
                try {
                    // Skips locales with no two-letter region, such as language-only locales or
                    // numeric regions like "419", because Currency.getInstance needs a country.
                    if (locale.country.isNullOrBlank() || locale.country.length != 2) continue

                    // getInstance throws for regions it has no currency for, and the catch below
                    // silently drops those locales.
                    val currency = java.util.Currency.getInstance(locale)
                    val code = currency.currencyCode
                    // The symbol follows that locale's conventions, not the device's, while the
                    // country name below uses the device's default language.
                    val symbol = currency.getSymbol(locale)
                    val countryName = locale.displayCountry

                    if (countryName.isNotBlank() && !currencyToCountryMap.containsKey(code)) {
                        currencyToCountryMap[code] = CurrencyCountry(countryName, symbol, code)
                    }
                } catch (_: Exception) {
                    // Cannot determine currency for this locale, just skip it.
                }
            }

            // Now, iterate through the input codes and apply the fallback logic
            for (code in codes) {
                // 1. Try to find the info from the automatically generated map
                val autoInfo = currencyToCountryMap[code]
                if (autoInfo != null) {
                    // The country|code key lets each pair enter the result at most once across all
                    // input codes.
                    val key = "${autoInfo.country}|$code"
                    if (addedPairs.add(key)) {
                        finalList.add(autoInfo)
                        continue // Move to the next code
                    }
                }

                // 2. If not found, fall back to the manual map
                val manualInfo = manualCurrencyMap[code]
                // The manual table is only consulted when the locale map has no entry for the code
                // or that pair was already added.
                if (manualInfo != null) {
                    val key = "${manualInfo.country}|$code"
                    if (addedPairs.add(key)) {
                        finalList.add(manualInfo)
                        continue // Move to the next code
                    }
                }

                // 3. If all else fails, add an "Unknown" entry
                val unknownKey = "Unknown|$code"
                if (addedPairs.add(unknownKey)) {
                    // The code also stands in for the symbol, and after sorting by country every
                    // "Unknown" entry lands together at its alphabetical place.
                    finalList.add(CurrencyCountry("Unknown", code, code))
                }
            }

            // 4. Return the final, sorted list
            finalList.sortedBy { it.country }
        }
    }







    // Data class for displaying currency-country pairs
    data class CurrencyCountry(
        val country: String,
        val symbol: String,
        val code: String
    )


}
