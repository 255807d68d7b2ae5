/*
 * Dispatches the collage maker's toolbar clicks by the mode given at construction: open the image
 * picker, start a new text overlay, run a canvas action once images exist, or show a background
 * colour picker. The colour picker is built in code as a bottom sheet. Its grid gets rows of up to
 * four swatches, and each swatch is wired to a ColorPickClickListener that receives the colour
 * array, its row start, its column and the sheet.
 */
package app.imagetools;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvarel.thetoolsapp.R;

import expressions.ExpressionEvaluator;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener2 implements View.OnClickListener {
    public final int mode;
    public final CollageMakerFragment host;

    public ToolbarClickListener2(CollageMakerFragment CollageMakerFragment2, int i) {
        mode = i;
        host = CollageMakerFragment2;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        CollageMakerFragment collageMakerFragment = host;
        switch (i) {
            case 0:
                collageMakerFragment.openImagePicker();
                return;
            // Modes 0 and 1 do the same thing.
            case 1:
                collageMakerFragment.openImagePicker();
                return;
            case 2:
                // New text starts empty, at size 64, bold, with colour -1, which as an ARGB int is
                // opaque white. The mode 0 CropResultHandler turns the confirmed text into an
                // overlay.
                collageMakerFragment.showTextEditorDialog("", 64.0f, -1, true, new CropResultHandler(collageMakerFragment, 0));
                return;
            case 3:
                // With no elements, the click only shows a warning.
                if (collageMakerFragment.elements.isEmpty()) {
                    String string = collageMakerFragment.getString(R.string.add_at_least_one_image);
                    string.getClass();
                    collageMakerFragment.showToast(string);
                    return;
                }
                // The selection is cleared first. The follow-up work is posted to canvasFrame, so
                // it runs later from the view's message queue rather than inside this click.
                collageMakerFragment.clearSelection();
                View frameLayout = collageMakerFragment.canvasFrame;
                if (frameLayout != null) {
                    frameLayout.post(new androidx.activity.d_2(collageMakerFragment, 23));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("canvasFrame");
                    throw null;
                }
            default:
                Context context = collageMakerFragment.requireContext();
                n6.e_2 bottomSheetDialog = new n6.e_2(context);
                View sheetView = collageMakerFragment.getLayoutInflater().inflate(R.layout.bottom_sheet_color_picker, null);
                bottomSheetDialog.setContentView(sheetView);
                ViewGroup viewGroup = (LinearLayout) sheetView.findViewById(R.id.color_grid);
                ((TextView) sheetView.findViewById(R.id.color_picker_title)).setText(collageMakerFragment.getString(R.string.select_background_color));
                // 24 colours in a fixed order, so full rows start at indices 0, 4, 8, 12, 16 and
                // 20.
                String[] strArr = {"#000000", "#FFFFFF", "#1C1C1E", "#F5E6D3", "#E8B4B8", "#004D4D", "#0D1B2A", "#C9A84C", "#1A0533", "#0A2016", "#FFE4E1", "#E8F4FD", "#FF0000", "#FF5252", "#00FF00", "#69F0AE", "#0000FF", "#448AFF", "#FFFF00", "#FFEB3B", "#FF00FF", "#E040FB", "#FFA500", "#FF9800"};
                // Rows are added for starts 0, 4, 8, … until a start equals this value. A negative
                // value builds no rows, and the sheet shows only its title.
                int iLastStart = ExpressionEvaluator.lastStart(0, 23, 4);
                if (iLastStart >= 0) {
                    int i2 = 0;
                    // one horizontal row of up to four colour swatches per pass
                    while (true) {
                        Context contextRequireContext = collageMakerFragment.requireContext();
                        LinearLayout linearLayout = new LinearLayout(contextRequireContext);
                        // Each row is MATCH_PARENT wide and WRAP_CONTENT tall, with horizontal
                        // orientation (0) and centred gravity (17).
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        linearLayout.setOrientation(0);
                        linearLayout.setGravity(17);
                        for (int i3 = 0; i3 < 4; i3++) {
                            int i4 = i2 + i3;
                            // Guards a last row that would hold fewer than four colours.
                            if (i4 < 24) {
                                Context contextRequireContext2 = collageMakerFragment.requireContext();
                                View view2 = new View(contextRequireContext2);
                                // Swatches are 80 × 80 pixels with 16-pixel margins on every side.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(80, 80);
                                layoutParams.setMargins(16, 16, 16, 16);
                                view2.setLayoutParams(layoutParams);
                                // White gets the color_circle_border drawable instead of a flat
                                // fill; every other entry is parsed into a solid background
                                // colour.
                                if (Intrinsics.areEqual(strArr[i4], "#FFFFFF")) {
                                    view2.setBackgroundResource(R.drawable.color_circle_border);
                                } else {
                                    view2.setBackgroundColor(Color.parseColor(strArr[i4]));
                                }
                                // The listener gets the row start and the column separately, not
                                // the combined index.
                                view2.setOnClickListener(new ColorPickClickListener(collageMakerFragment, strArr, i2, i3, bottomSheetDialog));
                                linearLayout.addView(view2);
                            }
                        }
                        viewGroup.addView(linearLayout);
                        if (i2 == iLastStart) {
                            break;
                        } else {
                            i2 += 4;
                        }
                    }
                }
                bottomSheetDialog.show();
                return;
        }
    }
}
