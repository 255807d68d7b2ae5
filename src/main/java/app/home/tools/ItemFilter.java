/*
 * Runs one of three searches, picked by kind, each against its own owner: kind 0 narrows a
 * CurrencyListAdapter's currencies, kind 1 narrows a ToolListAdapter's tools, and any other kind
 * fetches a suggestions Cursor through a SearchSuggestionsController. Android's Filter calls
 * performFiltering off the main thread and then publishResults on it. So the first method only
 * builds a new list or cursor, and the second alone writes it into the owner and asks for a
 * redraw. For the cursor kind the owner must work both as a SearchSuggestionsController and as a
 * CursorAdapterBase, since the two steps cast it differently.
 */
package app.home.tools;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import app.data.Item;
import app.dialogs.CurrencyCountry;
import app.tools.SearchSuggestionsController;

import checks.NullChecks;

import cursoradapter.CursorAdapterBase;

import recycler.FavoritesAdapter;

import strings.StringEqualsKt;
import text.StringSearchKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ItemFilter extends Filter {
    /**
     * Chosen at construction and never changed; the no-argument constructor sets 2, which takes
     * the cursor paths.
     */
    public final int kind;
    /**
     * Left null by the no-argument constructor, so it must be assigned before the filter runs, or
     * its first use throws NullPointerException.
     */
    public Object owner;

    public ItemFilter(){
        this.kind = 2;
    }

    public ItemFilter(FavoritesAdapter adapter, int kind) {
        this.kind = kind;
        this.owner = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        switch (this.kind) {
            case 2:
                // Only kind 2 asks the owner to turn a chosen suggestion cursor into text; kinds 0
                // and 1 use Filter's default.
                return ((CursorAdapterBase) this.owner).convertToString((Cursor) resultValue);
            default:
                return super.convertResultToString(resultValue);
        }
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        switch (this.kind) {
            case 0: {
                final CurrencyListAdapter adapter = (CurrencyListAdapter) this.owner;
                String text;
                String query;
                // A null constraint, or one whose text is null, counts as an empty query.
                if (constraint != null && (text = constraint.toString()) != null) {
                    // Locale.ROOT lowers text the same way on every device, matching the ROOT
                    // lowering of codes and countries below.
                    query = text.toLowerCase(Locale.ROOT);
                    query.getClass();
                } else {
                    query = "";
                }
                List shownItems;
                if (query.length() == 0) {
                    // An empty query shows every currency by publishing the allItems list itself,
                    // not a copy.
                    shownItems = adapter.allItems;
                } else {
                    // keeps currencies whose code or country contains the query
                    final ArrayList matches = new ArrayList();
                    // For example, the query "eu" keeps the code "EUR" (lowered to "eur") and also
                    // the country "Peru", since a match in either field is enough.
                    for (Object entry : adapter.allItems) {
                        final CurrencyCountry currencyCountry = (CurrencyCountry) entry;
                        final String code = currencyCountry.code;
                        final Locale root = Locale.ROOT;
                        final String lowerCase = code.toLowerCase(root);
                        lowerCase.getClass();
                        if (!StringSearchKt.contains(lowerCase, query, false)) {
                            final String lowerCase2 = currencyCountry.country.toLowerCase(root);
                            lowerCase2.getClass();
                            if (!StringSearchKt.contains(lowerCase2, query, false)) {
                                continue;
                            }
                        }
                        matches.add(entry);
                    }
                    shownItems = matches;
                }
                final FilterResults filterResults = new FilterResults();
                filterResults.values = shownItems;
                return filterResults;
            }
            case 1: {
                // Reads the owner's full tools list; matches go into a new list, so the source
                // list is not changed here.
                final ArrayList toolsList = ((ToolListAdapter) this.owner).tools;
                final ArrayList<Item> list = new ArrayList<Item>();
                if (constraint != null && constraint.length() != 0) {
                    final String string = constraint.toString();
                    // Unlike the currency search, this lowers the text with the device's default
                    // locale, the same locale used for titles below.
                    final Locale locale = Locale.getDefault();
                    locale.getClass();
                    final String lowerCase = string.toLowerCase(locale);
                    lowerCase.getClass();
                    // strips characters up to ' ' from both ends
                    int end = lowerCase.length() - 1;
                    int startFound = 0;
                    int start = 0;
                    // The scan runs from the front until a char above ' ' appears, then from the
                    // back. For "  km to mi " (length 11), start stops at 2 and end falls from 10
                    // to 9, giving "km to mi". An all-blank constraint leaves start one past end,
                    // giving an empty query.
                    while (start <= end) {
                        final int index = startFound == 0 ? start : end;
                        boolean blank;
                        if (NullChecks.compareChars(lowerCase.charAt(index), 32) <= 0) {
                            blank = true;
                        }
                        else {
                            blank = false;
                        }
                        if (startFound == 0) {
                            if (blank) {
                                ++start;
                            }
                            else {
                                startFound = 1;
                            }
                        }
                        else {
                            if (!blank) {
                                break;
                            }
                            --end;
                        }
                    }
                    final String query = lowerCase.subSequence(start, end + 1).toString();
                    final Iterator<Item> iterator = toolsList.iterator();
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        final Item item = iterator.next();
                        item.getClass();
                        final List keywords = item.items;
                        final String title = item.title;
                        title.getClass();
                        final Locale titleLocale = Locale.getDefault();
                        titleLocale.getClass();
                        final String lowerTitle = title.toLowerCase(titleLocale);
                        lowerTitle.getClass();
                        // An item is kept if its lowered title contains the query or if one of the
                        // keyword rules below matches.
                        final boolean titleMatches = StringSearchKt.contains(lowerTitle, query, false);
                        boolean keywordMatches = false;
                        // The space before "to" matters: "km to mi" takes this path, while a query
                        // such as "toy" does not.
                        if (StringSearchKt.contains(query, " to", false)) {
                            // "x to y" matches tools with a keyword equal to either side
                            final Iterable<String> parts = (Iterable<String>) StringSearchKt.split(query, new String[] { "to" }, 6);
                            final ArrayList<String> trimmedParts = new ArrayList<String>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
                            final Iterator<String> partIterator = parts.iterator();
                            while (partIterator.hasNext()) {
                                trimmedParts.add(StringSearchKt.trim(partIterator.next()).toString());
                            }
                            final Iterable<String> keywordList = (Iterable<String>) keywords;
                            // When both trimmed parts of "km to mi" are non-empty, a keyword equal
                            // to "km" or else to "mi" matches. The next two branches handle the
                            // cases where only the first or only the second part is non-empty, and
                            // each compares only that part. Any part count other than two leaves
                            // keywordMatches false, so only the title decides.
                            if (trimmedParts.size() == 2 && ((CharSequence) trimmedParts.get(0)).length() > 0 && ((CharSequence) trimmedParts.get(1)).length() > 0) {
                                // An empty keyword collection can never match, so the scan is
                                // skipped.
                                if (!(keywordList instanceof Collection) || !((Collection) keywordList).isEmpty()) {
                                    final Iterator<String> firstIterator = keywordList.iterator();
                                    while (firstIterator.hasNext()) {
                                        if (StringEqualsKt.equals(firstIterator.next(), (String) trimmedParts.get(0), true)) {
                                            keywordMatches = true;
                                            break;
                                        }
                                    }
                                    if (!keywordMatches) {
                                        final Iterator<String> secondIterator = keywordList.iterator();
                                        while (secondIterator.hasNext()) {
                                            if (StringEqualsKt.equals(secondIterator.next(), (String) trimmedParts.get(1), true)) {
                                                keywordMatches = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            else if (trimmedParts.size() == 2 && ((CharSequence) trimmedParts.get(0)).length() > 0) {
                                if (!(keywordList instanceof Collection) || !((Collection) keywordList).isEmpty()) {
                                    final Iterator<String> firstIterator = keywordList.iterator();
                                    while (firstIterator.hasNext()) {
                                        if (StringEqualsKt.equals(firstIterator.next(), (String) trimmedParts.get(0), true)) {
                                            keywordMatches = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            else if (trimmedParts.size() == 2 && ((CharSequence) trimmedParts.get(1)).length() > 0) {
                                if (!(keywordList instanceof Collection) || !((Collection) keywordList).isEmpty()) {
                                    final Iterator<String> secondIterator = keywordList.iterator();
                                    while (secondIterator.hasNext()) {
                                        if (StringEqualsKt.equals(secondIterator.next(), (String) trimmedParts.get(1), true)) {
                                            keywordMatches = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        else if (query.equals("to")) {
                            // The bare word "to" matches every tool.
                            keywordMatches = true;
                        }
                        else {
                            // A plain query matches when any keyword contains it, not only when a
                            // keyword equals it.
                            final Iterable<String> keywordList = (Iterable<String>) keywords;
                            if (!(keywordList instanceof Collection) || !((Collection) keywordList).isEmpty()) {
                                final Iterator<String> keywordIterator = keywordList.iterator();
                                while (keywordIterator.hasNext()) {
                                    if (StringSearchKt.contains(keywordIterator.next(), query, true)) {
                                        keywordMatches = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!titleMatches && !keywordMatches) {
                            continue;
                        }
                        list.add(item);
                    }
                } else {
                    // An empty constraint copies every tool into the result, so the full set is
                    // shown.
                    list.addAll(toolsList);
                }
                final FilterResults filterResults2 = new FilterResults();
                filterResults2.values = list;
                return filterResults2;
            }
            default: {
                // The cursor kind returns the cursor as values together with its row count, or
                // count 0 and null values when nothing is fetched.
                final SearchSuggestionsController controller = (SearchSuggestionsController) this.owner;
                final View view = controller.searchView;
                final String query = constraint == null ? "" : constraint.toString();
                Cursor cursor;
                // only query while the search view is actually shown
                if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
                    // Visibility 0 is View.VISIBLE, so a hidden search view or window skips the
                    // query and yields no results.
                    try {
                        cursor = controller.querySuggestions(controller.searchable, query);
                        if (cursor != null) {
                            cursor.getCount();
                        } else {
                            cursor = null;
                        }
                    } catch (RuntimeException e) {
                        // A failing query is logged and treated as no results, so the exception
                        // does not escape the filtering thread.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                        cursor = null;
                    }
                } else {
                    cursor = null;
                }
                final FilterResults filterResults3 = new FilterResults();
                if (cursor != null) {
                    filterResults3.count = cursor.getCount();
                    filterResults3.values = cursor;
                    return filterResults3;
                }
                filterResults3.count = 0;
                filterResults3.values = null;
                return filterResults3;
            }
        }
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        switch (this.kind) {
            case 0:
                final CurrencyListAdapter adapter = (CurrencyListAdapter) this.owner;
                Object values;
                // Kind 0 stores the result list directly into shownItems; a null results object or
                // null values throws NullPointerException at the check below.
                if (results != null) {
                    values = results.values;
                } else {
                    values = null;
                }
                values.getClass();
                adapter.shownItems = (List)values;
                adapter.notifyDataChanged();
                break;
            case 1:
                results.getClass();
                final ToolListAdapter owner = (ToolListAdapter) this.owner;
                final ArrayList visibleTools = owner.visibleTools;
                // The visible list is cleared and refilled in place, so anything holding this same
                // list object sees the new contents.
                visibleTools.clear();
                final Object toolValues = results.values;
                toolValues.getClass();
                visibleTools.addAll((ArrayList) toolValues);
                owner.notifyDataChanged();
                break;
            default:
                final CursorAdapterBase cursorAdapter = (CursorAdapterBase) this.owner;
                final Cursor cursor = cursorAdapter.getCursor();
                final Object cursorValues = results.values;
                // A null result, or the cursor already shown, leaves the adapter's cursor as it
                // is; only a different cursor is passed to changeCursor.
                if (cursorValues != null && cursorValues != cursor) {
                    cursorAdapter.changeCursor((Cursor) cursorValues);
                    break;
                }
                break;
        }
    }
}
