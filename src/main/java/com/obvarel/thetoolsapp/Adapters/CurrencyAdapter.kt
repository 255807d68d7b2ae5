package com.obvarel.thetoolsapp.Adapters

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.obvarel.thetoolsapp.Fragments.Dialogs.CurrencyDialogFragment
import com.obvarel.thetoolsapp.R

import java.util.Currency
import java.util.Locale

class CurrencyAdapter(
    private val currencies: List<CurrencyDialogFragment.CurrencyCountry>,
    private val onCurrencyClick: (String) -> Unit
) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>(), Filterable {

    /**
     * Starts as the full list, so every currency is shown before any search.
     */
    private var filteredCurrencyList: List<CurrencyDialogFragment.CurrencyCountry> = currencies
    private val currencyToCountryMap: HashMap<String, String> = hashMapOf()

    // View holder class to hold the view and bind logic
    class CurrencyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val currencyTextView: TextView = view.findViewById(R.id.title)
        val currencyTextSymbol: TextView = view.findViewById(R.id.currency_symbol)
    }

    // Preload currency-to-country mapping
    private fun preloadCurrencyToCountryMap() {
        // Currency.getInstance throws or returns null for locales without a currency country.
        // Either case is caught below and skipped.
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            try {
                val currency = Currency.getInstance(locale)
                // Several locales share one currency code, for example EUR. The last locale
                // visited decides the stored country name.
                currencyToCountryMap[currency.currencyCode] = locale.displayCountry
            } catch (e: Exception) {
                // Ignore locales without a valid currency
            }
        }
    }

    // Filter functionality for search bar
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                // Lowercasing with Locale.ROOT keeps matching independent of the device language.
                // A null constraint becomes an empty query.
                val query = constraint?.toString()?.lowercase(Locale.ROOT) ?: ""

                val safeQuery: CharSequence = query
                // An empty query restores the full list. Otherwise a row matches when the query is
                // a substring of its code or its country.
                val filteredList = if (safeQuery.isEmpty()) {
                    // If query is empty, return the full list
                    currencies
                } else {
                    // If there is a query, filter based on both code and country
                    currencies.filter {
                        it.code.lowercase(Locale.ROOT).contains(safeQuery) || // Compare currency code
                                it.country.lowercase(Locale.ROOT).contains(safeQuery) // Compare country name
                    }
                }

                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Cast the results.values back to List<CurrencyCountry>
                filteredCurrencyList = results?.values as List<CurrencyDialogFragment.CurrencyCountry>
                // The filtered list can differ entirely from the old one, so no item-level change
                // notification is attempted.
                notifyDataSetChanged() // Notify adapter of data changes
            }
        }
    }

    // Create view holders for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_currency, parent, false)
        return CurrencyViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.N)
    // Bind data to the views
    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val currency = filteredCurrencyList[position]

        // Renders as country followed by the symbol in parentheses, for example "Japan(¥)".
        holder.currencyTextView.text = "${currency.country}(${currency.symbol})"
        holder.currencyTextSymbol.text = currency.code

        // Handle currency item click
        holder.itemView.setOnClickListener {
            // Passes the currency code rather than the position, so the callback stays correct on
            // a filtered list.
            onCurrencyClick(currency.code)
        }
    }

    // Return the number of items to be displayed
    override fun getItemCount(): Int = filteredCurrencyList.size

    // Manual mappings for currencies with unclear country info
    @RequiresApi(Build.VERSION_CODES.N)
    fun getManualCountryForCurrency(currencyCode: String): String {
        // The map is rebuilt on every call. Codes not listed return "Unknown Currency".
        val manualMappings = mapOf(
            "TVD" to "Tuvalu",
            "SLE" to "Sierra Leone",
            "GGP" to "Guernsey",
            "JEP" to "Jersey",
            "FOK" to "Faroe Islands",
            "LSL" to "Lesotho",
            "KID" to "Kiribati",
            "IMP" to "Isle of Man",
            "ZWL" to "Zimbabwe",
            "XCG" to "No Specific Country (Central Caribbean Government)",
            "MVR" to "Maldives",
            "XDR" to "International Monetary Fund (IMF)"
        )
        return manualMappings[currencyCode] ?: "Unknown Currency"
    }
}
