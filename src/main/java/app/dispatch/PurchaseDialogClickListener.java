/*
 * Handles the buttons of a purchase bottom sheet: every index first dismisses the sheet, then 0
 * starts a product-details query. 1, 2 and any other value launch the purchase flow for the
 * support, monthly or annual product.
 */
package app.dispatch;

import android.view.View;

import com.obvarel.thetoolsapp.MainActivity;

import sheets.ColorPickerDialog;

public final class PurchaseDialogClickListener implements View.OnClickListener {
    public final int index;
    public final ColorPickerDialog dialog;
    public final MainActivity activity;

    public PurchaseDialogClickListener(ColorPickerDialog dialog, MainActivity activity, int index) {
        this.index = index;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        ColorPickerDialog dialog = this.dialog;
        switch (index) {
            case 0: {
                int flags = MainActivity.FLAG_NONE;
                dialog.dismiss();
                activity.queryProductDetails();
                return;
            }
            case 1: {
                int flags = MainActivity.FLAG_NONE;
                dialog.dismiss();
                activity.launchPurchaseFlow("tooly_pro_support");
                return;
            }
            case 2: {
                int flags = MainActivity.FLAG_NONE;
                dialog.dismiss();
                activity.launchPurchaseFlow("tooly_pro_monthly");
                return;
            }
            default: {
                // Any index other than 0, 1 or 2 lands here, so an unexpected value still launches
                // the annual purchase.
                int flags = MainActivity.FLAG_NONE;
                dialog.dismiss();
                activity.launchPurchaseFlow("tooly_pro_annually");
                return;
            }
        }
    }
}
