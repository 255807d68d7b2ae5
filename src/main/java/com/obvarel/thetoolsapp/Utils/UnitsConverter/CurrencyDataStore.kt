/*
 * Keeps one list for the whole process; it is null until a caller fills it, and every later reader
 * gets that same list.
 */
package com.obvarel.thetoolsapp.Utils.UnitsConverter

import com.obvarel.thetoolsapp.Fragments.Dialogs.CurrencyDialogFragment

/**
 * The currency picker's list, mapped once from the served currency codes and kept for the
 * later pickers.
 */
object CurrencyDataStore {
    var currencyDataList: List<CurrencyDialogFragment.CurrencyCountry>? = null
}
