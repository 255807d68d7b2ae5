/*
 * Finds a currency row's title and currency_symbol views once in the constructor; getClass()
 * throws NullPointerException if either id is missing from the layout.
 */
package app.tools.ui;

import android.view.View;
import android.widget.TextView;

import com.yalantis.ucrop.R;

import r1.x0_2;

public final class CurrencyViewHolder extends x0_2 {
    public final TextView currencySymbol, title;
    
    public CurrencyViewHolder( View view ) {
        super(view);
        Object obj = view.findViewById( R.id.title );
        obj.getClass();
        title = (TextView) obj;
        obj             = view.findViewById( com.obvarel.thetoolsapp.R.id.currency_symbol );
        obj.getClass();
        currencySymbol  = (TextView) obj;
    }
}
