/*
 * Shows a list of CurrencyCountry rows and narrows it by a text search. The full list stays in
 * allItems, while shownItems holds what the list currently draws. getFilter hands out an
 * ItemFilter of kind 0, whose results replace shownItems and trigger a redraw, so the item count
 * and binding always read the latest filtered list.
 */
package app.home.tools;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import app.clicks.ClickHandler;
import app.dialogs.CurrencyCountry;

import callbacks.ClickCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import recycler.ColorDialogHolder;
import recycler.FavoritesAdapter;

public final class CurrencyListAdapter extends FavoritesAdapter implements Filterable {
    public final List allItems;
    /**
     * Starts as the very list passed in, not a copy. The filter later swaps it for another list
     * rather than editing it in place.
     */
    public List shownItems;
    public final ClickCallback clickHandler;

    public CurrencyListAdapter(List items, ClickCallback clickHandler) {
        super();
        // Fails with NullPointerException at construction if the list is null.
        items.getClass();
        this.allItems = items;
        this.clickHandler = clickHandler;
        new HashMap();
        this.shownItems = items;
    }

    @Override
    public final int getItemCount() {
        return this.shownItems.size();
    }

    @Override
    public final void onBindViewHolder(ColorDialogHolder holder, final int position) {
        final CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
        final CurrencyCountry currencyCountry = (CurrencyCountry) this.shownItems.get(position);
        // A row reads the country, then the symbol in brackets, such as "Japan(¥)", with the code
        // such as "JPY" in the second view.
        currencyViewHolder.label.setText(currencyCountry.country + "(" + currencyCountry.symbol + ")");
        currencyViewHolder.detail.setText(currencyCountry.code);
        currencyViewHolder.itemView.setOnClickListener(new ClickHandler(this, 2, currencyCountry));
    }

    @Override
    public final ColorDialogHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new CurrencyViewHolder(
                Objects.requireNonNull(g5_2.j(parent, R.layout.row_currency, parent, false)));
    }

    @Override
    public final Filter getFilter() {
        return new ItemFilter(this, 0);
    }
}
