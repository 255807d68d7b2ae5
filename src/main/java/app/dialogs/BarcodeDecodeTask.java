/*
 * Filters the currency picker's adapter as the search text changes. host must be a
 * CurrencyPickerDialog, since it is cast on every change.
 */
package app.dialogs;

import androidx.appcompat.widget.SearchView;

import app.home.tools.CurrencyListAdapter;

/**
 * The currency picker's search field: each change of the query filters the listed currencies
 * (nothing is listed, so nothing is filtered, until they have loaded). host is the picker.
 */
public final class BarcodeDecodeTask implements SearchView.OnQueryTextListener {
    public final Object host;
    /** In its other roles under this name: the content that an input method commits (an
     * inputs.ContentInfoSource), the scanner screen whose result is sent back (an
     * app.scan.CaptureState). */
    public Object contentInfo;
    public Object owner;
    /** As the result of a product-details query: the products found. */
    public Object products;

    public BarcodeDecodeTask(Object host) {
        this.host = host;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves a submit to SearchView's default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // The adapter is read on every call, so one set after this listener is still used.
        // Filter.filter does its work asynchronously.
        CurrencyListAdapter adapter = ((CurrencyPickerDialog) this.host).adapter;
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
        return true;
    }
}
