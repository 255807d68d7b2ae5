// Short name that the code uses for Material's BottomSheetDialog (the purchase success sheet).
package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dialog.BaseDialog;

public class SheetDialog extends BottomSheetDialog implements BaseDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
