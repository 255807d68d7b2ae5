/*
 * Fills the currency picker's list after a short delay. It reads the saved currency set and, if
 * that set is non-empty, reuses CurrencyListCache.items when present. Otherwise it shows progress
 * and launches loadCurrencyListInBackground on the dialog's lifecycleScope.
 */
package app.background

import androidx.lifecycle.lifecycleScope
import app.dialogs.CurrencyPickerDialog
import app.dialogs.CurrencyQueryListener
import app.home.tools.CurrencyListAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CurrencyPickerDialog.loadCurrencyList() {
    delay(100)
    val selectedCurrencies: List<String> =
        sharedPreferences.getStringSet("currency_list", emptySet())?.toList() ?: emptyList()
    // An empty or missing saved set returns early and leaves the adapter unchanged.
    if (selectedCurrencies.isNotEmpty()) {
        val cached = CurrencyListCache.items
        if (cached != null) {
            adapter = CurrencyListAdapter(cached, CurrencyQueryListener(this))
            recyclerView.adapter = adapter
        } else {
            showProgress(true)
            lifecycleScope.launch {
                loadCurrencyListInBackground(selectedCurrencies)
            }
        }
    }
}
