/*
 * Handles the editor's button taps; the mode is fixed when the listener is built, and every action
 * targets the fragment. Modes 0 and 1 both open the image picker, and mode 2 opens the text
 * dialog. Mode 3 checks layers, clears the selection and posts follow-up work to the canvas frame.
 * The default mode builds and shows a color picker dialog of 24 swatches in rows of four, each
 * swatch with its own listener.
 */
package app.editor;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvarel.thetoolsapp.R;

import androidx.activity.d_2;
import np.NPFog;
import progression.Evaluator;
import sheets.ColorPickerDialog;
import checks.NullChecks;

// Click handler for the editor's buttons, chosen by mode
public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageEditorFragment fragment;

    public MenuClickListener(final ImageEditorFragment imageEditorFragment, final int mode) {
        this.mode = mode;
        this.fragment = imageEditorFragment;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final ImageEditorFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                fragment.openImagePicker();
                return;
            }
            case 1: {
                fragment.openImagePicker();
                return;
            }
            case 2: {
                final ImageEditorFragment fragment4 = fragment;
                // The dialog starts with empty text and is given EditorResultHandler mode 0 as its
                // callback.
                fragment4.showTextEditDialog("", 64.0f, -1, true, new EditorResultHandler(fragment4, 0));
                return;
            }
            case 3: {
                final ImageEditorFragment fragment3 = fragment;
                // With no layers there is nothing to act on, so only a toast is shown.
                if (fragment3.layers.isEmpty()) {
                    final String string = fragment3.getString(NPFog.d(2130774635));
                    string.getClass();
                    fragment3.showToast(string);
                }
                else {
                    // The selection is cleared now; the posted task runs later from the frame's
                    // message queue, after this click has been handled.
                    fragment3.clearSelection();
                    final View canvasFrame = fragment3.canvasFrame;
                    if (canvasFrame != null) {
                        canvasFrame.post(new d_2(fragment3, 23));
                    }
                    else {
                        NullChecks.fail("canvasFrame");
                        throw null;
                    }
                }
                return;
            }
            default: {
                final ImageEditorFragment fragment2 = fragment;
                final Context context = fragment2.requireContext();
                final ColorPickerDialog colorPickerDialog = new ColorPickerDialog(context);
                // The inflated layout must contain the row container and the title view looked up
                // below; findViewById returns null otherwise, and the calls on them would throw.
                final View inflate = fragment2.getLayoutInflater().inflate(NPFog.d(2132740716), null);
                colorPickerDialog.setContentView(inflate);
                final LinearLayout linearLayout = inflate.findViewById(NPFog.d(2132282235));
                final TextView textView = inflate.findViewById(NPFog.d(2132282232));
                textView.setText(fragment2.getString(NPFog.d(2130774329)));
                final String[] array = {
                        "#000000",                            "#FFFFFF", "#1C1C1E", "#F5E6D3", "#E8B4B8",
                        "#004D4D",                            "#0D1B2A", "#C9A84C", "#1A0533", "#0A2016",
                        "#FFE4E1",                            "#E8F4FD", "#FF0000", "#FF5252", "#00FF00",
                        "#69F0AE",                            "#0000FF", "#448AFF", "#FFFF00", "#FFEB3B",
                        "#FF00FF",                            "#E040FB", "#FFA500", "#FF9800"
                };
                // Lays the 24 colors out in rows of four
                final int lastStep = Evaluator.lastStep(0, 23, 4);
                // i moves through 0, 4, 8 and so on, and the loop ends only when i equals
                // lastStep, so lastStep must be reachable from 0 in steps of four. Each pass adds
                // one row.
                if (lastStep >= 0) {
                    int i = 0;
                    while (true) {
                        final LinearLayout linearLayout2 = new LinearLayout(fragment2.requireContext());
                        // Each row is full width (-1, MATCH_PARENT), wraps its height (-2), is
                        // horizontal (0) and is centred (17).
                        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        linearLayout2.setOrientation(0);
                        linearLayout2.setGravity(17);
                        for (int j = 0; j < 4; ++j) {
                            final int n = i + j;
                            // Keeps index n = i + j inside the array for a row that is not full;
                            // with 24 colors and rows of four, every row here is full.
                            if (n < 24) {
                                final View view2 = new View(fragment2.requireContext());
                                // Each swatch is 80 x 80 px with 16 px margins on all sides.
                                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(80, 80);
                                layoutParams.setMargins(16, 16, 16, 16);
                                view2.setLayoutParams(layoutParams);
                                // White gets the bordered drawable instead of a flat fill; every
                                // other hex string is parsed and drawn as a plain color.
                                if (NullChecks.areEqual(array[n], "#FFFFFF")) {
                                    view2.setBackgroundResource(R.drawable.color_circle_border);
                                }
                                else {
                                    view2.setBackgroundColor(Color.parseColor(array[n]));
                                }
                                // Gets the row start i and the column j, so the swatch's index in
                                // array is i + j.
                                view2.setOnClickListener(new ColorSwatchClickListener2(fragment2, array, i, j, colorPickerDialog));
                                linearLayout2.addView(view2);
                            }
                        }
                        linearLayout.addView(linearLayout2);
                        if (i == lastStep) {
                            break;
                        }
                        i += 4;
                    }
                }
                colorPickerDialog.show();
                return;
            }
        }
    }
}
