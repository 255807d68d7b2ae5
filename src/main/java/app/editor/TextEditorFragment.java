/*
 * Hosts an image editor in which the user picks an image, crops it with UCrop, then lays a
 * rotatable text overlay and a DrawingView over it. onViewCreated looks up the views, gives each
 * control a listener that receives this fragment, and restores any saved overlay. State survives
 * re-creation in two steps: onCreate copies the image URI, text color, size, rotation and flags
 * from the bundle into fields, and onViewCreated, which runs later, pushes them into the views.
 * showColorPicker builds a swatch grid whose ColorSwatchClickListener writes the chosen color into
 * textColor or drawingColor.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.Fragments.ImageTools.DrawingView;
import com.obvarel.thetoolsapp.R;

import java.io.File;

import app.widget.InputTextWatcher;
import d0.ContextServices;
import sheets.ColorPickerDialog;
import np.NPFog;
import progression.Evaluator;

/**
 * TextEditorFragment provides functionality for adding and editing text and drawing elements on images.
 * <p>
 * This fragment allows users to:
 * - Select images from the device
 * - Crop selected images
 * - Add, edit, rotate, and delete text overlays
 * - Draw directly on the image
 * - Change colors for both text and drawing
 * - Adjust sizes and rotations of elements
 * <p>
 * The fragment maintains state for all editing elements and properly handles
 * device configuration changes through saved instance state.
 *
 * @see DrawingView
 * @see EditorClickListener
 */

public final class TextEditorFragment extends Fragment {
    /**
     * Default overlay text color, white; onCreate falls back to the same value when the bundle
     * holds no saved color.
     */
    public int textColor = Color.parseColor("#FFFFFF");
    /**
     * Text size applied with TextView.setTextSize(float), so it is in sp; the size label shows it
     * truncated to an int, e.g. 40.0 as "40".
     */
    public float textSize = 40.0F;
    /**
     * Request code compared in onActivityResult to tell an image-pick result from a UCrop result.
     */
    public final int pickImageRequestCode = 1;
    /**
     * When set, a toast follows a successful crop.
     */
    public boolean showSavedToast;
    public Uri imageUri;
    public LinearLayout uploadPanel;
    public TextView btnUpload;
    public LinearLayout editorPanel;
    public RelativeLayout imageContainer;
    public ImageView mainImage;
    public TextView textOverlay;
    public EditText inputText;
    public TextView btnApplyText;
    public TextView btnColorPalette;
    public TextView btnSizeUp;
    public TextView btnSizeDown;
    public TextView textSizeValue;
    public TextView btnSave;
    public TextView btnRotateIcon;
    /**
     * Rotation in degrees, passed to View.setRotation when the overlay is restored.
     */
    public float textRotation;
    /**
     * Cleared when drawing mode starts and when a new cropped image loads; both places also reset
     * the rotate button's text.
     */
    public boolean isRotateMode;
    public float lastTouchX;
    public float lastTouchY;
    public float touchStartRotation;
    public TextView btnDraw;
    /**
     * Flipped by toggleDrawingMode; onSaveInstanceState also checks it, because drawing mode hides
     * a non-empty overlay without removing it.
     */
    public boolean isDrawingMode;
    public LinearLayout drawingControls;

    public TextView btnDrawColor;
    public TextView btnDrawSizeUp;
    public TextView btnDrawSizeDown;
    public TextView drawSizeValue;

    public TextView btnClearDrawing;
    public TextView btnDoneDrawing;
    /**
     * Default brush color, red; pushed into drawingView in onViewCreated and replaced by
     * ColorSwatchClickListener.
     */
    public int drawingColor = Color.parseColor("#FF0000");
    /**
     * Default brush size, pushed into drawingView in onViewCreated and shown truncated, e.g. "10".
     */
    public float drawingSize = 10.0F;
    /**
     * While true, the overlay is not shown again on leaving drawing mode, not saved with its text,
     * and not restored.
     */
    public boolean isTextRemoved;
    /**
     * Together with a visible overlay and isTextRemoved being false, decides whether the input
     * field shows the cancel icon.
     */
    public boolean isTextApplied;
    public LinearLayout textControlsContainer;

    /**
     * Bundle keys shared by onSaveInstanceState, onCreate and onViewCreated; a value written under
     * one key is read back only under the same key.
     */
    public final String imageUriKey = "image_uri";
    public final String textContentKey = "text_content";
    public final String textVisibleKey = "text_visible";
    public final String textColorKey = "text_color";
    public final String textSizeKey = "text_size";
    public final String textRotationKey = "text_rotation";
    public final String textXKey = "text_x";
    public final String textYKey = "text_y";
    public final String textRemovedKey = "is_text_removed";
    public final String textAppliedKey = "is_text_applied";

    public DrawingView drawingView;

    /**
     * Hides the software keyboard if it's currently visible.
     */
    public final void hideKeyboard() {
        // The "input_method" service name yields the InputMethodManager; inputText must already be
        // bound by onViewCreated or the window token lookup fails.
        Object systemService = this.requireContext().getSystemService("input_method");
        InputMethodManager imm = (InputMethodManager) systemService;
        imm.hideSoftInputFromWindow(this.inputText.getWindowToken(), 0);
        // Clearing focus keeps the field from reopening the keyboard while it is still focused.
        this.inputText.clearFocus();
    }

    /**
     * Shows a color picker dialog to select colors for text or drawing.
     * 
     * @param isTextTarget True if selecting text color, false if selecting drawing color
     */
    public final void showColorPicker(final boolean isTextTarget) {
        // A new dialog and grid are built on every call, so no swatch views are reused between
        // openings.
        final ColorPickerDialog colorDialog = new ColorPickerDialog(this.requireContext());
        View dialogView = this.getLayoutInflater().inflate(NPFog.d(2132740716), (ViewGroup) null);
        colorDialog.setContentView(dialogView);
        LinearLayout colorGrid = dialogView.findViewById(NPFog.d(2132282235));
        TextView dialogTitle = dialogView.findViewById(NPFog.d(2132282232));
        // The title string depends on whether the picked color is for text or for the brush.
        String title = this.getString(isTextTarget ? NPFog.d(2130774334) : R.string.select_drawing_color);
        dialogTitle.setText(title);
        // 24 color entries; four per row gives six full rows with no partial row.
        String[] colors = new String[]{"#FFFFFF", "#000000", "#FF0000", "#FF5252", "#00FF00", "#69F0AE", "#0000FF", "#448AFF", "#FFFF00", "#FFEB3B", "#FF00FF", "#E040FB", "#00FFFF", "#18FFFF", "#FFA500", "#FF9800", "#800080", "#9C27B0", "#A52A2A", "#795548", "#808080", "#9E9E9E", "#FFC0CB", "#F48FB1"};
        // The result is the loop's last row start: row begins at 0, grows by 4, and the loop stops
        // once it equals this value, so with 20 it visits rows 0, 4, 8, 12, 16 and 20, covering
        // indexes 0 to 23.
        int rowCount = Evaluator.progressionLastElement(0, colors.length - 1, 4);
        if (rowCount >= 0) {
            int row = 0;
            while (true) {
                LinearLayout rowLayout = new LinearLayout(this.requireContext());
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; orientation 0 is
                // horizontal and gravity 17 centers the swatches.
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                rowLayout.setLayoutParams(rowParams);
                rowLayout.setOrientation(0);
                rowLayout.setGravity(17);
                for (int col = 0; col < 4; ++col) {
                    // row holds the index of the row's first color rather than a row number, so
                    // the color index is row plus column, e.g. row 8, column 2 gives index 10.
                    int s = row + col;
                    // Guards against a last row shorter than four entries, should the color array
                    // stop being a multiple of four.
                    if (s < colors.length) {
                        View colorSwatch = new View(this.requireContext());
                        // Size and margins are raw pixels, not dp.
                        LinearLayout.LayoutParams swatchParams = new LinearLayout.LayoutParams(80, 80);
                        swatchParams.setMargins(16, 16, 16, 16);
                        colorSwatch.setLayoutParams(swatchParams);
                        colorSwatch.setBackgroundColor(Color.parseColor(colors[s]));
                        if ("#FFFFFF".equals(colors[s])) {
                            // For white the drawable replaces the plain background color set just
                            // above, giving the swatch a visible outline.
                            colorSwatch.setBackgroundResource(R.drawable.color_circle_border);
                        }

                        // Passing row as startIndex and col as offset makes the listener read
                        // colors[row + col], the same entry used for this swatch's background.
                        colorSwatch.setOnClickListener(new ColorSwatchClickListener(isTextTarget, this, colors, row, col, colorDialog));
                        rowLayout.addView((View) colorSwatch);
                    }
                }

                colorGrid.addView((View) rowLayout);
                // Breaking after the row has been added makes the final row appear as well.
                if (row == rowCount) {
                    break;
                }

                row += 4;
            }
        }

        colorDialog.show();
    }

    /**
     * Toggles between text editing mode and drawing mode.
     * When switching to drawing mode, enables the DrawingView and hides text controls.
     * When switching back to text mode, restores text controls and hides drawing controls.
     */
    public final void toggleDrawingMode() {
        // The flag flips first, so the branch below acts on the new mode.
        this.isDrawingMode = !this.isDrawingMode;
        if (this.isDrawingMode) {
            this.textControlsContainer.setVisibility(View.GONE);
            this.drawingControls.setVisibility(View.VISIBLE);
            this.drawingView.setVisibility(View.VISIBLE);
            this.drawingView.setDrawingEnabled(true);
            if (this.textOverlay.getVisibility() == View.VISIBLE) {
                // The overlay is only hidden, its text kept, so leaving drawing mode and
                // onSaveInstanceState can still find it.
                this.textOverlay.setVisibility(View.GONE);
            }

            // Rotate mode is switched off on entering drawing mode, and the rotate button's text
            // is reset to match.
            this.isRotateMode = false;
            btnRotateIcon.setText("\u21bb");
            this.hideKeyboard();
        } else {
            this.textControlsContainer.setVisibility(View.VISIBLE);
            this.drawingControls.setVisibility(View.GONE);
            // drawingView stays visible but stops taking strokes, so what was drawn remains on the
            // image.
            this.drawingView.setDrawingEnabled(false);
            // The overlay comes back only if it has text and was not removed, so empty or deleted
            // text stays hidden.
            if (this.textOverlay.getText().length() > 0 && !this.isTextRemoved) {
                this.textOverlay.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Shows a cancel icon inside the input field, with touch handling for it, while applied text
     * is visible on the image; otherwise removes the icon and its touch handling.
     */
    public final void refreshTextOverlayDeleteIcon() {
        // The icon is wanted only while applied, non-removed text is actually visible on the
        // image.
        if (this.isTextApplied && !this.isTextRemoved && this.textOverlay.getVisibility() == View.VISIBLE) {
            Drawable originalDrawable = ContextServices.getDrawable(this.requireContext(), R.drawable.ic_cancel);
            if (originalDrawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so a 48 by 48
                // pixel box is set first.
                originalDrawable.setBounds(0, 0, 48, 48);
            }

            this.inputText.setCompoundDrawables((Drawable) null, (Drawable) null, originalDrawable, (Drawable) null);
            this.inputText.setCompoundDrawablePadding(8);
            // The touch listener is installed together with the icon.
            this.inputText.setOnTouchListener((View.OnTouchListener) (new TextOverlayTouchListener(this, 0)));
        } else {
            this.inputText.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            // Removing the listener too stops touches on the input field from being intercepted
            // once the icon is gone.
            this.inputText.setOnTouchListener((View.OnTouchListener) null);
        }

    }

    /**
     * Handles the result of picking an image and of cropping it with UCrop.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.pickImageRequestCode) {
            // A cancelled pick or an intent without a URI falls through and leaves the editor
            // unchanged.
            if (resultCode == Activity.RESULT_OK &&  (data != null ? data.getData() : null) != null) {
                Uri selectedUri = data.getData();
                
                // The millisecond timestamp gives each crop its own file in the cache directory,
                // so a new crop does not write over an earlier output.
                final Uri destinationUri = Uri.fromFile(new File(this.requireContext().getCacheDir(), "cropped_text_" + System.currentTimeMillis() + ".jpg"));
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                options.setCompressionQuality(85);
                // Both the decoded bitmap and the cropped output are capped at 1200 pixels per
                // side, with JPEG quality 85.
                options.setMaxBitmapSize(1200);
                options.setToolbarColor(ContextServices.getColor(this.requireContext(), R.color.color_5));
                options.setStatusBarColor(ContextServices.getColor(this.requireContext(), R.color.color_5));
                options.setActiveControlsWidgetColor(ContextServices.getColor(this.requireContext(), R.color.color_5));
                options.setHideBottomControls(false);
                options.setFreeStyleCropEnabled(true);
                // Starting through the fragment sends the crop result back to this
                // onActivityResult under UCrop.REQUEST_CROP.
                UCrop.of(selectedUri, destinationUri).withOptions(options).withMaxResultSize(1200, 1200).start(this.requireContext(), (Fragment) this);
                return;
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK &&  data != null) {
                Uri croppedUri = UCrop.getOutput(data);
                // A successful result with no output URI gets an error toast and leaves the
                // current image as it was.
                if (croppedUri == null) {
                    Toast.makeText(this.requireContext(), this.getString(NPFog.d(2130774787)), Toast.LENGTH_SHORT).show();
                    return;
                }

                // A new image resets all text state: overlay hidden, input cleared, flags and
                // rotate mode off, rotate button restored.
                this.imageUri = croppedUri;
                this.mainImage.setImageURI(croppedUri);
                this.uploadPanel.setVisibility(View.GONE);
                this.editorPanel.setVisibility(View.VISIBLE);
                this.textOverlay.setVisibility(View.GONE);
                this.inputText.getText().clear();
                this.isTextRemoved = false;
                this.isTextApplied = false;
                this.isRotateMode = false;
                btnRotateIcon.setText("\u21bb");
                btnRotateIcon.setBackgroundResource(R.drawable.button_background_1);
                // Called after the flags are cleared, so it removes the cancel icon and its touch
                // listener.
                this.refreshTextOverlayDeleteIcon();
                if (this.showSavedToast) {
                    Toast.makeText(this.requireContext(), this.getString(NPFog.d(2130774066)), Toast.LENGTH_SHORT).show();
                }

                return;
            }

            // A cancelled crop matches neither result check and does nothing.
            if (resultCode == UCrop.RESULT_ERROR) {
                Throwable cropError = UCrop.getError(data);
                Context context = this.requireContext();
                // The error message is the format argument of the toast string; with no Throwable
                // the argument is null.
                Object[] formatArgs = new Object[]{cropError != null ? cropError.getMessage() : null};
                Toast.makeText(context, this.getString(NPFog.d(2130774660), formatArgs), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Called when the fragment is being created.
     * Restores previously saved state if available.
     */
    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only non-view state is read here because the views do not exist until onViewCreated.
        if (savedInstanceState != null) {
            String savedUriString = savedInstanceState.getString(this.imageUriKey);
            if (savedUriString != null) {
                this.imageUri = Uri.parse(savedUriString);
            }

            int defaultColor = Color.parseColor("#FFFFFF");
            // These keys are written only when the overlay is saved as visible; otherwise the
            // defaults apply, so color, size and rotation come back as white, 40 and 0.
            this.textColor = savedInstanceState.getInt(this.textColorKey, defaultColor);
            this.textSize = savedInstanceState.getFloat(this.textSizeKey, 40.0F);
            this.textRotation = savedInstanceState.getFloat(this.textRotationKey, 0.0F);
            this.isTextRemoved = savedInstanceState.getBoolean(this.textRemovedKey, false);
            this.isTextApplied = savedInstanceState.getBoolean(this.textAppliedKey, false);
        }

    }

    /**
     * Creates and returns the view hierarchy associated with the fragment.
     * 
     * @param inflater LayoutInflater used to inflate views
     * @param container Parent view that the fragment's UI should be attached to
     * @param savedInstanceState Previously saved instance state
     * @return The View for the fragment's UI
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        return inflater.inflate(NPFog.d(2132740638), container, false);
    }

    /**
     * Saves the image URI and the state of the text overlay.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without a saved URI, onCreate leaves imageUri null and the upload panel stays in place.
        if (this.imageUri != null) {
            outState.putString(this.imageUriKey, this.imageUri.toString());
        }

        // Text, color, size, rotation and position are saved only for an overlay whose text is not
        // removed and that is visible, or hidden only because drawing mode is on.
        if ((this.textOverlay.getVisibility() == View.VISIBLE
                || (this.isDrawingMode && this.textOverlay.getText().length() > 0)) && !this.isTextRemoved) {
            CharSequence textContent = this.textOverlay.getText();
            outState.putString(this.textContentKey, textContent.toString());
            outState.putBoolean(this.textVisibleKey, true);
            outState.putInt(this.textColorKey, this.textColor);
            outState.putFloat(this.textSizeKey, this.textSize);
            outState.putFloat(this.textRotationKey, this.textRotation);
            // getX and getY are the overlay's position in its parent, translation included; they
            // are read back in onViewCreated with -1 as the fallback.
            float overlayX = this.textOverlay.getX();
            outState.putFloat(this.textXKey, overlayX);
            float overlayY = this.textOverlay.getY();
            outState.putFloat(this.textYKey, overlayY);
            outState.putBoolean(this.textRemovedKey, this.isTextRemoved);
            outState.putBoolean(this.textAppliedKey, this.isTextApplied);
        } else {
            // Without text content and with visibility false, onViewCreated skips restoring the
            // overlay, while the flags are still kept.
            outState.putBoolean(this.textVisibleKey, false);
            outState.putBoolean(this.textRemovedKey, this.isTextRemoved);
            outState.putBoolean(this.textAppliedKey, this.isTextApplied);
        }

    }

    /**
     * Performs additional setup after the fragment's view is created.
     * Initializes all UI components, sets up event listeners, and restores previous state.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View child = view.findViewById(NPFog.d(2132283068));
        this.uploadPanel = (LinearLayout) child;
        child = view.findViewById(NPFog.d(2132282026));
        this.btnUpload = (TextView) child;
        child = view.findViewById(NPFog.d(2132282362));
        this.editorPanel = (LinearLayout) child;
        child = view.findViewById(NPFog.d(2132281363));
        this.imageContainer = (RelativeLayout) child;
        child = view.findViewById(NPFog.d(2132281586));
        this.mainImage = (ImageView) child;
        child = view.findViewById(NPFog.d(2132282328));
        this.drawingView = (DrawingView) child;
        child = view.findViewById(NPFog.d(2132282930));
        this.textOverlay = (TextView) child;
        child = view.findViewById(NPFog.d(2132281381));
        this.inputText = (EditText) child;
        child = view.findViewById(NPFog.d(2132282102));
        this.btnApplyText = (TextView) child;
        child = view.findViewById(NPFog.d(2132281992));
        this.btnColorPalette = (TextView) child;
        child = view.findViewById(NPFog.d(2132282007));
        this.btnSizeUp = (TextView) child;
        child = view.findViewById(NPFog.d(2132282000));
        this.btnSizeDown = (TextView) child;
        child = view.findViewById(NPFog.d(2132283086));
        this.textSizeValue = (TextView) child;
        child = view.findViewById(NPFog.d(2132282003));
        this.btnSave = (TextView) child;
        child = view.findViewById(NPFog.d(2132282012));
        this.btnRotateIcon = (TextView) child;
        child = view.findViewById(NPFog.d(2132281986));
        this.btnDraw = (TextView) child;
        child = view.findViewById(NPFog.d(2132282329));
        this.drawingControls = (LinearLayout) child;
        child = view.findViewById(NPFog.d(2132281985));
        this.btnDrawColor = (TextView) child;
        child = view.findViewById(NPFog.d(2132281991));
        this.btnDrawSizeUp = (TextView) child;
        child = view.findViewById(NPFog.d(2132281984));
        this.btnDrawSizeDown = (TextView) child;
        child = view.findViewById(NPFog.d(2132282308));
        this.drawSizeValue = (TextView) child;
        child = view.findViewById(NPFog.d(2132281994));
        this.btnClearDrawing = (TextView) child;
        child = view.findViewById(NPFog.d(2132281987));
        this.btnDoneDrawing = (TextView) child;
        child = view.findViewById(NPFog.d(2132282926));
        this.textControlsContainer = (LinearLayout) child;
        ImageView imageButton = (ImageView) view.findViewById(NPFog.d(2132282011));
        // Labels are set from fields that onCreate may already have restored, truncating e.g. 40.0
        // to "40".
        this.textSizeValue.setText(String.valueOf((int) this.textSize));
        this.drawSizeValue.setText(String.valueOf((int) this.drawingSize));
        this.textOverlay.setGravity(17);
        // The field values are pushed into drawingView so the brush matches them on first use.
        this.drawingView.setDrawingColor(this.drawingColor);
        this.drawingView.setDrawingSize(this.drawingSize);
        // Every EditorClickListener gets this fragment and differs only in its integer argument.
        imageButton.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 5)));
        this.btnUpload.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 0)));
        this.btnApplyText.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 10)));
        this.btnColorPalette.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 11)));
        this.btnSizeUp.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 12)));
        this.btnSizeDown.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 13)));
        this.btnSave.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 14)));
        this.btnRotateIcon.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 1)));
        this.btnDraw.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 2)));
        this.btnDrawColor.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 3)));
        this.btnDrawSizeUp.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 4)));
        this.btnDrawSizeDown.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 6)));
        this.btnClearDrawing.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 7)));
        this.btnDoneDrawing.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 8)));
        this.imageContainer.setOnClickListener((View.OnClickListener) (new EditorClickListener(this, 9)));
        this.textOverlay.setOnTouchListener((View.OnTouchListener) (new TextOverlayTouchListener(this, 1)));
        this.inputText.addTextChangedListener(new InputTextWatcher(this, 4));
        // Run before the overlay is restored; at this point the overlay's visibility comes from
        // the inflated layout, and the call is repeated once restoration succeeds.
        this.refreshTextOverlayDeleteIcon();
        // With a restored image the upload panel is skipped and the editor is shown straight away.
        if (this.imageUri != null) {
            this.mainImage.setImageURI(this.imageUri);
            this.uploadPanel.setVisibility(View.GONE);
            this.editorPanel.setVisibility(View.VISIBLE);
        }

        if (savedInstanceState != null) {
            String savedTextContent = savedInstanceState.getString(this.textContentKey);
            boolean wasTextVisible = savedInstanceState.getBoolean(this.textVisibleKey, false);
            // isTextRemoved was already restored in onCreate, so removed text is not brought back
            // even if content was saved.
            if (savedTextContent != null && wasTextVisible && !this.isTextRemoved) {
                this.textOverlay.setText(savedTextContent);
                this.textOverlay.setVisibility(View.VISIBLE);
                this.textOverlay.setTextColor(this.textColor);
                this.textOverlay.setTextSize(this.textSize);
                this.textOverlay.setRotation(this.textRotation);
                // -1 is the fallback when no position was saved.
                float savedX = savedInstanceState.getFloat(this.textXKey, -1.0F);
                float savedY = savedInstanceState.getFloat(this.textYKey, -1.0F);
                // post delays positioning to a later message on the view's queue instead of
                // running during view creation.
                this.textOverlay.post((Runnable) (new OverlayPositioner(savedX, savedY, this)));
                this.inputText.setText(savedTextContent);
                // The cursor is placed at the end of the copied text.
                this.inputText.setSelection(this.inputText.getText().length());
                // Marked applied so the following refresh shows the cancel icon for the restored
                // overlay.
                this.isTextApplied = true;
                this.refreshTextOverlayDeleteIcon();
            }

            // Shows the restored text size even when no overlay was restored, e.g. 52.5 as "52".
            this.textSizeValue.setText(String.valueOf((int) this.textSize));
        }

    }
}
