/*
 * Serves CurrencyPickerDialog in two roles. As the search view's close listener it shows the title
 * again. As a ClickCallback, its invoke passes a selected currency string and the dialog's
 * currencyType to the parent's CurrencySelectionListener, dismisses the sheet and returns
 * UnitResult.INSTANCE. mode picks the invoke branch: mode 1 first rejects a null string, and other
 * modes forward the string as it is.
 */
package app.dialogs;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.obvarel.thetoolsapp.Fragments.Dialogs.CurrencyDialogFragment.CurrencySelectionListener;

import callbacks.ClickCallback;

import runtime.NullChecks;

import base.UnitResult;

public final class CurrencyQueryListener implements SearchView.OnCloseListener, ClickCallback {
    public final int mode;
    public final CurrencyPickerDialog dialog;

    public CurrencyQueryListener(CurrencyPickerDialog currencyPickerDialog, int i) {
        this.mode = i;
        this.dialog = currencyPickerDialog;
    }

    /**
     * Closing the search (mode 0) shows the title that opening it hid; false lets the search view
     * collapse as usual.
     */
    @Override
    public final boolean onClose() {
        TextView title = this.dialog.titleView;
        if (title == null) {
            NullChecks.throwUninitialized("textTitle");
            throw null;
        }
        title.setVisibility(0);
        return false;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        switch (i) {
            case 1:
                str.getClass();
                CurrencyPickerDialog currencyPickerDialog = this.dialog;
                CurrencySelectionListener listener = currencyPickerDialog.currencySelectionListener;
                if (listener != null) {
                    String str2 = currencyPickerDialog.currencyType;
                    // currencyType is assigned in onCreateDialog and is never null afterwards, so
                    // this check only fails if invoke runs before the dialog was created.
                    str2.getClass();
                    listener.onCurrencySelected(str, str2);
                    // The listener receives the selection before the dismissal is requested, while
                    // the sheet is still attached to its parent.
                    currencyPickerDialog.dismiss();
                    return UnitResult.INSTANCE;
                }
                NullChecks.throwUninitialized("currencySelectionListener");
                throw null;
            default:
                CurrencyPickerDialog currencyPickerDialog2 = this.dialog;
                CurrencySelectionListener listener2 = currencyPickerDialog2.currencySelectionListener;
                if (listener2 != null) {
                    String str3 = currencyPickerDialog2.currencyType;
                    str3.getClass();
                    listener2.onCurrencySelected(str, str3);
                    currencyPickerDialog2.dismiss();
                    return UnitResult.INSTANCE;
                }
                NullChecks.throwUninitialized("currencySelectionListener");
                throw null;
        }
    }
}
