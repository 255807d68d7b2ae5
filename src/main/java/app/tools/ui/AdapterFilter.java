/*
 * Filters the data of three kinds of adapter through one Filter subclass: mode picks the branch in
 * every override, and owner holds the adapter that the branch casts to. Mode 0 narrows a
 * CurrencyAdapter's currencies by name or code. Mode 1 narrows a SearchAdapter's tool groups by
 * name or keyword. Any other mode asks a suggestions owner for a Cursor. Android's Filter runs
 * performFiltering on a worker thread and publishResults on the UI thread, so each branch first
 * builds a FilterResults, and only the publish step writes back into the owner.
 */
package app.tools.ui;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import app.dialogs.Currency;
import app.models.ToolGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.listeners.a3_2;

public final class AdapterFilter extends Filter {
    /**
     * The adapter the active mode works on. Each branch casts it to CurrencyAdapter, SearchAdapter
     * or u0.a_2, so pairing a mode with the wrong adapter type throws ClassCastException on the
     * first filter or publish call.
     */
    public Object owner;
    /**
     * Fixed at construction: 0 selects currencies, 1 selects tool groups, and any other value
     * selects cursor suggestions while filtering and publishing.
     */
    public final int mode;

    /**
     * The mode must match the adapter's runtime type, because each branch casts owner without
     * checking it.
     */
    public AdapterFilter( r1.a0_2 itemAdapter, int i ) {
        super();
        mode = i;
        owner = itemAdapter;
    }

    /**
     * Fixes mode at 2, the only value that convertResultToString also routes to the owner.
     */
    public AdapterFilter() {
        super();
        mode = 2;
    }
  
    @Override
    public final FilterResults performFiltering( CharSequence charSequence ) {
        switch ( mode ) {
            case 0: {
                CurrencyAdapter currencyAdapter = (CurrencyAdapter)owner;
                String string;
                // The empty string stands in for a null query, so a null query returns the full
                // list just as an empty one does.
                String str      = "";
                if( charSequence != null && (string = charSequence.toString() ) != null) {
                    // Locale.ROOT keeps the lowercasing independent of the device language, and
                    // each currency name and code below is lowercased the same way.
                    str = string.toLowerCase( Locale.ROOT );
                        // Here and below, getClass() only forces a NullPointerException on a null
                        // value; its result is discarded.
                        str.getClass();
                }
                List list;
                if( str.length() == 0 ) {
                    // An empty query hands back the adapter's own currencies list rather than a
                    // copy, so after publishing, filteredCurrencies and currencies are the same
                    // object.
                    list        = currencyAdapter.currencies;
                } else {
                    Iterable iterable   = (Iterable)currencyAdapter.currencies;
                    ArrayList arrayList = new ArrayList();
                    for ( Object obj2 : iterable ) {
                        Currency currency   = (Currency)obj2;
                        String str2         = currency.name.toLowerCase( Locale.ROOT );
                        str2.getClass();
                        // A currency is kept when lf.g_2.Z accepts its lowercased name with the
                        // query. The lowercased code is tried only when the name fails, and a
                        // currency that fails both is skipped.
                        if( !lf.g_2.Z( str2, str, false ) ) {
                            String str3     = currency.code.toLowerCase( Locale.ROOT );
                            str3.getClass();
                            if( !lf.g_2.Z( str3, str, false ) ) {
                                continue;
                            }
                        }
                        arrayList.add( obj2 );
                    }
                    list = arrayList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values        = list;
                return filterResults;
            }
            case 1: {
                ArrayList arrayList2 = ((SearchAdapter)owner).allItems;
                ArrayList arrayList4 = new ArrayList();
                // A null or empty query copies every group into a new list.
                if (charSequence == null || charSequence.length() == 0) {
                    arrayList4.addAll( arrayList2 );
                } else {
                    String obj2 = charSequence.toString();
                    // Unlike the currency branch, this branch lowercases with the device's default
                    // locale, the same locale used for each group name below.
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    String join = obj2.toLowerCase( locale );
                    join.getClass();
                    int length  = join.length();
                    int i2      = 0;
                    int i3      = 0;
                    int length2 = length - 1;
                    // Trim leading and trailing whitespace
                    while( i2 <= length2 ) {
                        // Characters at or below code 32 count as blank. i3 stays 0 while i2 scans
                        // from the front and becomes 1 once length2 scans from the back. For "
                        // hex ", i2 stops at 2, length2 drops from 5 to 4, and subSequence(2, 5)
                        // gives "hex".
                        boolean z6 = Intrinsics.compare( join.charAt( i3 == 0 ? i2 : length2 ), 32 ) <= 0;
                        if( i3 == 0 ) {
                            if( z6 ) {
                                i2++;
                            } else {
                                i3 = 1;
                            }
                        } else if( !z6 ) {
                            break;
                        } else {
                            length2--;
                        }
                    }
                    String obj3 = join.subSequence( i2, length2 + 1 ).toString();
                    Iterator iterator = arrayList2.iterator();
                    iterator.getClass();
                    while( iterator.hasNext() ) {
                        Object item = iterator.next();
                        item.getClass();
                        ToolGroup stringGroup = (ToolGroup) item;
                        List keywords   = stringGroup.keywords;
                        String str      = stringGroup.name;
                        str.getClass();
                        Locale  string  = Locale.getDefault();
                        string.getClass();
                        str             = str.toLowerCase( string );
                        str.getClass();
                        // z records whether the group's name matches. The keyword checks below
                        // only set i, and either z or i is enough to keep the group.
                        boolean z       = lf.g_2.Z( str, obj3, false );
                        int i           = 0;
                        // A query like "x to y" matches keywords starting with either side
                        if( lf.g_2.Z( obj3, " to", false ) ) {
                            // The query goes to lf.g_2.o0 with the separator "to", and each piece
                            // passes through lf.g_2.r0. Keywords are compared only when exactly
                            // two pieces come back.
                            Iterable list                   = (Iterable) lf.g_2.o0( obj3, new String[]{ "to" }, 6 );
                            ArrayList    arrayList5         = new ArrayList( qe.i_2.w( list ) );
                            Iterator it                     = list.iterator();
                            while( it.hasNext() ) {
                                arrayList5.add( lf.g_2.r0( (String) it.next() ).toString() );
                            }
                            // When both sides are non-empty, the first side is tried against every
                            // keyword with lf.o_2.U, and the second side is tried only if none
                            // matched.
                            if( arrayList5.size() == 2 && ( (CharSequence)arrayList5.get(0) ).length() > 0 && ( (CharSequence)arrayList5.get(1) ).length() > 0 ) {
                                for( Object o : keywords ) {
                                    if( lf.o_2.U( (String)o, (String)arrayList5.get(0), true ) ) {
                                        i = 1;
                                        break;
                                    }
                                }
                                if( i == 0 ) {
                                    for( Object o2 : keywords ) {
                                        if( lf.o_2.U( (String)o2, (String)arrayList5.get(1), true ) ) {
                                            i = 1;
                                            break;
                                        }
                                    }
                                }
                            } else if( arrayList5.size() == 2 && ( (CharSequence)arrayList5.get(0) ).length() > 0 ) {
                                for( Object o3 : keywords ) {
                                    if( lf.o_2.U( (String)o3, (String)arrayList5.get(0), true ) ) {
                                        i = 1;
                                        break;
                                    }
                                }
                            } else if( arrayList5.size() == 2 && ( (CharSequence)arrayList5.get(1) ).length() > 0 ) {
                                for( Object o5 : keywords ) {
                                    if( lf.o_2.U( (String)o5, (String)arrayList5.get(1), true ) ) {
                                        i = 1;
                                        break;
                                    }
                                }
                            }
                        } else if( obj3.equals("to") ) {
                            i = 1;
                        } else {
                            // A plain query matches when lf.g_2.Z accepts any single keyword with
                            // it; the loop stops at the first hit.
                            for( Object o8 : keywords ) {
                                if( lf.g_2.Z( (String)o8, obj3, true ) ) {
                                    i = 1;
                                    break;
                                }
                            }
                        }
                        if( z || i != 0 ) {
                            arrayList4.add( stringGroup );
                        }
                    }
                }
                FilterResults filterResults2    = new FilterResults();
                filterResults2.values           = arrayList4;
                return filterResults2;
            }
            default: {
                // owner is cast through u0.a_2 to a3_2 to reach the view G and the H argument that
                // is passed to q.
                a3_2 suggestionsAdapter = (a3_2)(u0.a_2)owner;
                View    view                    = suggestionsAdapter.G;
                String query = charSequence == null ? "" : charSequence.toString();
                Cursor cursor = null;
                // 0 is View.VISIBLE, so the query runs only while G and its window are both
                // visible; otherwise the result is empty with count 0.
                if( view.getVisibility() == 0 && view.getWindowVisibility() == 0 ) {
                    try {
                        cursor = suggestionsAdapter.q( suggestionsAdapter.H, query );
                        if (cursor != null) {
                            // getCount() sits inside the try, so a RuntimeException it raises is
                            // logged and turned into a null cursor, just like one thrown by q.
                            cursor.getCount();
                        }
                    } catch( RuntimeException e ) {
                        Log.w( "SuggestionsAdapter", "Search suggestions query threw an exception.", e );
                        cursor = null;
                    }
                }
                FilterResults filterResults3 = new FilterResults();
                // count mirrors the cursor's row count; a null cursor publishes count 0 and null
                // values.
                if( cursor != null ) {
                    filterResults3.count    = cursor.getCount();
                    filterResults3.values   = cursor;
                } else {
                    filterResults3.count    = 0;
                    filterResults3.values   = null;
                }
                return filterResults3;
            }
        }

    }

    @Override
    public final void publishResults( CharSequence charSequence, FilterResults filterResults ) {
        switch ( mode ) {
            case 0:
                CurrencyAdapter currencyAdapter = (CurrencyAdapter)owner;
                // A null filterResults or null values throws NullPointerException at getClass()
                // below, before filteredCurrencies is replaced.
                Object obj      = filterResults != null ? filterResults.values : null;
                obj.getClass();
                currencyAdapter.filteredCurrencies = (List)obj;
                currencyAdapter.d();
                return;
            case 1:
                // filteredItems keeps its identity: it is cleared and refilled from the new result
                // rather than reassigned, and a null result throws before the clear.
                filterResults.getClass();
                SearchAdapter searchAdapter = (SearchAdapter)owner;
                ArrayList filteredItems     = searchAdapter.filteredItems;
                filteredItems.clear();
                Object obj2                 = filterResults.values;
                obj2.getClass();
                filteredItems.addAll( (ArrayList)obj2 );
                searchAdapter.d();
                return;
            default:
                u0.a_2 suggestionsAdapter = (u0.a_2)owner;
                Cursor cursor       = suggestionsAdapter.y;
                Object obj_2        = filterResults.values;
                // b receives the new cursor only when a non-null cursor different from the owner's
                // y arrived. A null result or the same cursor leaves y untouched.
                if ( obj_2 != null && obj_2 != cursor ) {
                    Cursor cursor2  = (Cursor) obj_2;
                    suggestionsAdapter.b( cursor2 );
                }

        }
    }

    @Override
    public CharSequence convertResultToString(Object obj) {
        switch ( mode ) {
            case 2:
                // Mode 2 turns a suggestion row into text through the owner's f. Every other mode
                // falls back to Filter's default, which returns obj.toString(), or an empty string
                // for null.
                return ( (u0.a_2) owner ).f( (Cursor) obj );
            default:
                return super.convertResultToString( obj );
        }
    }

}
