package app.dialogs;

import widgets.SearchCloseListener;

import converter.CurrencySelectionListener;

import functions.ClickCallback;

import runtime.NullChecks;

import base.UnitResult;

/**
 * Passes a chosen currency string, together with the dialog's currencyType, to the selection
 * listener and then closes the dialog.
 */
public final class CurrencyQueryListener implements SearchCloseListener, ClickCallback {
    public final int mode;
    public final CurrencyPickerDialog dialog;

    public CurrencyQueryListener(CurrencyPickerDialog currencyPickerDialog, int i) {
        this.mode = i;
        this.dialog = currencyPickerDialog;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        switch (i) {
            case 1:
                // Mode 1 rejects a null string here with a NullPointerException. The default
                // branch passes the value on without this check.
                str.getClass();
                CurrencyPickerDialog currencyPickerDialog = this.dialog;
                CurrencySelectionListener listener = currencyPickerDialog.currencySelectionListener;
                if (listener != null) {
                    String str2 = currencyPickerDialog.currencyType;
                    str2.getClass();
                    listener.onCurrencySelected(str, str2);
                    currencyPickerDialog.dismiss();
                    return UnitResult.INSTANCE;
                }
                // A missing selection listener ends in an exception instead of a dismiss without a
                // result.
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
