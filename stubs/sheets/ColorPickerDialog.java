// Short name that the code uses for Material's BottomSheetDialog (the sheets that the image
// editors fill with their own views).
package sheets;

import android.content.Context;

import sheet.SheetDialog;

public class ColorPickerDialog extends SheetDialog {
    public ColorPickerDialog(Context context) {
        super(context);
    }
}
