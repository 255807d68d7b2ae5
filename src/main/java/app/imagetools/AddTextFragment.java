/*
 * Lets the user pick an image, crop it with UCrop, then place a movable, rotatable text label and
 * a freehand drawing over it. onCreate reads saved fields from the bundle. onViewCreated binds the
 * views, attaches listener objects that each hold this fragment, and reapplies any restored text.
 * onActivityResult sends a picked image through the cropper and shows the result in the editor.
 * Public fields hold the shared state (text color, size, rotation, drawing mode, applied and
 * removed flags) that this class and those listener objects use, and onSaveInstanceState writes
 * the keys that onCreate and onViewCreated read back.
 */
package app.imagetools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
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

import d0.ServiceLocator;
import e0.DrawableLoader;
import he.SearchTextWatcher;
import n6.BottomSheetDialog;

public final class AddTextFragment extends Fragment {

    public Uri imageUri;
    /**
     * onActivityResult compares incoming request codes with this value to recognize a picked image
     * that still needs cropping.
     */
    public final int pickImageRequestCode = 1;

    public LinearLayout uploadPanel, editorPanel;
    public RelativeLayout imageContainer;
    public ImageView mainImage;
    public DrawingView drawingView;
    public TextView textOverlay;
    public EditText inputText;

    public TextView btnUpload, btnApplyText, btnColorPalette;
    public TextView btnSizeUp, btnSizeDown, textSizeValue;
    public TextView btnSave, btnRotateIcon;

    // Drawing controls
    public TextView btnDraw, btnDrawColor, btnDrawSizeUp, btnDrawSizeDown;
    public TextView drawSizeValue, btnClearDrawing, btnDoneDrawing;
    public LinearLayout drawingControls;
    public LinearLayout textControlsContainer;

    /**
     * Starts as white; onCreate uses the same white as its fallback when no color was saved.
     */
    public int textColor = Color.parseColor("#FFFFFF");
    /**
     * A size of 40 is both the starting value and onCreate's fallback; the label shows it cut to
     * an int, so 40.0 displays as "40".
     */
    public float textSize = 40f;

    /**
     * Nothing in this class sets this flag; the new-image toast after a successful crop appears
     * only when it is true.
     */
    public boolean showNewImageToast;

    /**
     * textApplied and textRemoved decide whether the delete icon shows and whether text is saved
     * and restored; a new crop resets both to false.
     */
    public boolean textRotating, drawingMode, textRemoved, textApplied;
    /**
     * Of these four values, only textRotation is saved in the bundle and reapplied to the overlay
     * on restore.
     */
    public float textRotation, dragStartRotation, dragStartX, dragStartY;

    // Drawing variables
    public int drawingColor = Color.parseColor("#FF0000");
    /**
     * Pushed into drawingView in onViewCreated; neither drawing value is saved, so recreation
     * brings back red and 10.
     */
    public float drawingSize = 10f;

    // Keys for instance state
    public final String KEY_IMAGE_URI = "image_uri";
    /**
     * onCreate reads the image, color, size, rotation and flag keys, while onViewCreated reads the
     * content, visibility and position keys.
     */
    public final String KEY_TEXT_CONTENT = "text_content";
    public final String KEY_TEXT_VISIBLE = "text_visible";
    public final String KEY_TEXT_COLOR = "text_color";
    public final String KEY_TEXT_SIZE = "text_size";
    public final String KEY_TEXT_ROTATION = "text_rotation";
    public final String KEY_TEXT_X = "text_x";
    public final String KEY_TEXT_Y = "text_y";
    public final String KEY_IS_TEXT_REMOVED = "is_text_removed";
    public final String KEY_IS_TEXT_APPLIED = "is_text_applied";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_add_text_to_image, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Must run first, because every setup call and step below uses the fields it fills.
        initializeViews(view);
        setupToolbar();
        setupClickListeners();
        setupTextOverlayTouch();
        setupTextWatcher();

        // Set default sizes
        textSizeValue.setText(String.valueOf((int) textSize));
        drawSizeValue.setText(String.valueOf((int) drawingSize));

        // Center the text overlay
        textOverlay.setGravity(Gravity.CENTER);

        // Initialize drawing
        drawingView.setDrawingColor(drawingColor);
        drawingView.setDrawingSize(drawingSize);

        // Called again after the restore below, since the restore changes textApplied and the
        // overlay visibility that this check reads.
        refreshTextDeleteIcon();

        // Restore image if available
        if (imageUri != null) {
            mainImage.setImageURI(imageUri);
            uploadPanel.setVisibility(View.GONE);
            editorPanel.setVisibility(View.VISIBLE);
        }

        // Restore instance state if available
        if (bundle != null) {
            String savedText = bundle.getString(KEY_TEXT_CONTENT);
            boolean textVisible = bundle.getBoolean(KEY_TEXT_VISIBLE, false);

            // textRemoved was already restored in onCreate, so removed text is not brought back
            // even if its content was saved.
            if (savedText != null && textVisible && !textRemoved) {
                textOverlay.setText(savedText);
                textOverlay.setVisibility(View.VISIBLE);
                textOverlay.setTextColor(textColor);
                textOverlay.setTextSize(textSize);
                textOverlay.setRotation(textRotation);

                // Restore text position
                float savedX = bundle.getFloat(KEY_TEXT_X, -1);
                float savedY = bundle.getFloat(KEY_TEXT_Y, -1);

                // Posting waits until the overlay has been laid out before moving it; when the
                // position keys are absent, the runnable receives -1 for both.
                textOverlay.post((Runnable) new TextPositionRunnable(savedX, savedY, this));

                // Restore input text
                inputText.setText(savedText);
                // Puts the cursor after the last restored character.
                inputText.setSelection(inputText.getText().length());
                textApplied = true;
                refreshTextDeleteIcon();
            }

            // Keeps the size label in step with the textSize restored in onCreate, even when no
            // text is restored.
            textSizeValue.setText(String.valueOf((int) textSize));
        }
    }

    private void initializeViews(View root) {
        uploadPanel = root.findViewById(R.id.upload_panel);
        btnUpload = root.findViewById(R.id.btn_upload);
        editorPanel = root.findViewById(R.id.editor_panel);
        imageContainer = root.findViewById(R.id.image_container);
        mainImage = root.findViewById(R.id.main_image);
        drawingView = root.findViewById(R.id.drawing_view);
        textOverlay = root.findViewById(R.id.text_overlay);
        inputText = root.findViewById(R.id.input_text);

        btnApplyText = root.findViewById(R.id.btn_apply_text);
        btnColorPalette = root.findViewById(R.id.btn_color_palette);
        btnSizeUp = root.findViewById(R.id.btn_size_up);
        btnSizeDown = root.findViewById(R.id.btn_size_down);
        textSizeValue = root.findViewById(R.id.text_size_value);

        btnSave = root.findViewById(R.id.btn_save);
        btnRotateIcon = root.findViewById(R.id.btn_rotate_icon);

        // Drawing controls
        btnDraw = root.findViewById(R.id.btn_draw);
        drawingControls = root.findViewById(R.id.drawing_controls);
        btnDrawColor = root.findViewById(R.id.btn_draw_color);
        btnDrawSizeUp = root.findViewById(R.id.btn_draw_size_up);
        btnDrawSizeDown = root.findViewById(R.id.btn_draw_size_down);
        drawSizeValue = root.findViewById(R.id.draw_size_value);
        btnClearDrawing = root.findViewById(R.id.btn_clear_drawing);
        btnDoneDrawing = root.findViewById(R.id.btn_done_drawing);

        // Container for text controls
        textControlsContainer = root.findViewById(R.id.text_controls_container);
    }

    private void setupToolbar() {
        // getView() is non-null here only because this is called from onViewCreated.
        ImageView newImageIconRef = getView().findViewById(R.id.btn_new_image_icon);
        newImageIconRef.setOnClickListener(new ToolbarClickListener(this, 5));
    }

    private void setupClickListeners() {
        // Every clickable view gets its own ToolbarClickListener holding this fragment and an
        // integer. The fifteen integers here and in setupToolbar are all distinct, covering 0 to
        // 14.
        btnUpload.setOnClickListener(new ToolbarClickListener(this, 0));

        btnApplyText.setOnClickListener(new ToolbarClickListener(this, 10));
        btnColorPalette.setOnClickListener(new ToolbarClickListener(this, 11));
        btnSizeUp.setOnClickListener(new ToolbarClickListener(this, 12));
        btnSizeDown.setOnClickListener(new ToolbarClickListener(this, 13));
        btnSave.setOnClickListener(new ToolbarClickListener(this, 14));
        btnRotateIcon.setOnClickListener(new ToolbarClickListener(this, 1));

        // Drawing controls
        btnDraw.setOnClickListener(new ToolbarClickListener(this, 2));
        btnDrawColor.setOnClickListener(new ToolbarClickListener(this, 3));
        btnDrawSizeUp.setOnClickListener(new ToolbarClickListener(this, 4));
        btnDrawSizeDown.setOnClickListener(new ToolbarClickListener(this, 6));
        btnClearDrawing.setOnClickListener(new ToolbarClickListener(this, 7));
        btnDoneDrawing.setOnClickListener(new ToolbarClickListener(this, 8));

        // The image area itself also takes clicks, under code 9.
        imageContainer.setOnClickListener(new ToolbarClickListener(this, 9));
    }

    private void setupTextOverlayTouch() {
        // The overlay uses code 1; refreshTextDeleteIcon attaches the same listener class with
        // code 0 to the input field.
        textOverlay.setOnTouchListener(new TextOverlayTouchListener(this, 1));
    }

    private void setupTextWatcher() {
        inputText.addTextChangedListener(new SearchTextWatcher(this, 4));
    }

    public final void hideKeyboard() {
        // Hides the soft keyboard for the input field's window with no flags, then clears focus so
        // the field no longer holds the cursor.
        Object imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        ((InputMethodManager) (InputMethodManager) imm)
                .hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        inputText.clearFocus();
    }

    /**
     * isTextColor selects the sheet title and is passed unchanged to every swatch listener.
     */
    public final void showColorPicker(boolean isTextColor) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_color_picker, null);
        dialog.setContentView(view);

        LinearLayout colorGrid = view.findViewById(R.id.color_grid);
        TextView title = view.findViewById(R.id.color_picker_title);

        title.setText(isTextColor ? getString(R.string.select_text_color) : getString(R.string.select_drawing_color));

        String[] colors = {
                "#FFFFFF", "#000000", "#FF0000", "#FF5252", "#00FF00", "#69F0AE",
                "#0000FF", "#448AFF", "#FFFF00", "#FFEB3B", "#FF00FF", "#E040FB",
                "#00FFFF", "#18FFFF", "#FFA500", "#FF9800", "#800080", "#9C27B0",
                "#A52A2A", "#795548", "#808080", "#9E9E9E", "#FFC0CB", "#F48FB1"
        };

        int colorsPerRow = 4;
        // Ceiling division: 24 colors at 4 per row gives (24 + 3) / 4 = 6 full rows, so the skip
        // for a short last row never triggers with this table.
        int rows = (colors.length + colorsPerRow - 1) / colorsPerRow;

        for (int rowIndex = 0; rowIndex < rows; rowIndex++) {
            LinearLayout row = new LinearLayout(requireContext());
            row.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);

            for (int colorIndex = 0; colorIndex < colorsPerRow; colorIndex++) {
                // Example: rowIndex 2 and colorIndex 1 give 2 * 4 + 1 = 9, which is colors[9]
                // "#FFEB3B"; the listener receives the same two parts as 8 and 1.
                int index = rowIndex * colorsPerRow + colorIndex;
                if (index >= colors.length) continue;

                View colorView = new View(requireContext());
                // Size and margins are raw pixels, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(80, 80);
                params.setMargins(16, 16, 16, 16);
                colorView.setLayoutParams(params);
                colorView.setBackgroundColor(Color.parseColor(colors[index]));

                // setBackgroundResource replaces the color background set above, so the white
                // swatch is drawn with the bordered drawable instead of a plain fill.
                if (colors[index].equals("#FFFFFF")) {
                    colorView.setBackgroundResource(R.drawable.color_circle_border);
                }

                // The listener receives the index of the row's first color
                colorView.setOnClickListener(new ColorSwatchClickListener(isTextColor, this, colors, rowIndex * colorsPerRow, colorIndex, dialog));
                row.addView(colorView);
            }

            colorGrid.addView(row);
        }

        dialog.show();
    }

    public final void toggleDrawingMode() {
        // Each call flips the mode; the branches below show the control set for the new mode.
        drawingMode = !drawingMode;

        if (drawingMode) {
            textControlsContainer.setVisibility(View.GONE);
            drawingControls.setVisibility(View.VISIBLE);
            drawingView.setVisibility(View.VISIBLE);
            drawingView.setDrawingEnabled(true);

            // Text is hidden while drawing; leaving drawing mode shows it again only if it is
            // non-empty and not removed.
            if (textOverlay.getVisibility() == View.VISIBLE) {
                textOverlay.setVisibility(View.GONE);
            }

            // Entering drawing mode also ends text rotation and resets the rotate button label.
            textRotating = false;
            btnRotateIcon.setText("↻");
            hideKeyboard();
        } else {
            textControlsContainer.setVisibility(View.VISIBLE);
            drawingControls.setVisibility(View.GONE);
            // The drawing view stays visible and only stops taking input, so the strokes stay on
            // screen under the text controls.
            drawingView.setDrawingEnabled(false);

            if (textOverlay.getText().length() > 0 && !textRemoved) {
                textOverlay.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void refreshTextDeleteIcon() {
        // The delete icon appears only for applied, unremoved text that is currently visible; in
        // every other case both the icon and its touch handler are removed.
        if (textApplied && !textRemoved && textOverlay.getVisibility() == View.VISIBLE) {
            Drawable drawable = DrawableLoader.getDrawable(requireContext(), R.drawable.ic_cancel);
            if (drawable != null) {
                // setCompoundDrawables uses the drawable's own bounds, so without these 48x48
                // pixel bounds the icon would not appear.
                drawable.setBounds(0, 0, 48, 48);
            }
            inputText.setCompoundDrawables(null, null, drawable, null);
            inputText.setCompoundDrawablePadding(8);

            // While the icon is shown, touches on the input field go to this listener with code 0;
            // the else branch removes it so the field falls back to normal touch handling.
            inputText.setOnTouchListener(new TextOverlayTouchListener(this, 0));
        } else {
            inputText.setCompoundDrawables(null, null, null, null);
            inputText.setOnTouchListener(null);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker result is used only with RESULT_OK and a non-null data URI; a cancelled pick
        // matches neither branch and does nothing.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri sourceUri = data.getData();
            // The millisecond timestamp gives each crop its own file in the cache directory rather
            // than reusing the name of the image on screen.
            Uri destinationUri = Uri.fromFile(new File(requireContext().getCacheDir(),
                    "cropped_text_" + System.currentTimeMillis() + ".jpg"));

            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(85);
            // Decoding is capped at 1200 and the output at 1200x1200, saved as JPEG at quality 85,
            // with a free-form crop frame.
            options.setMaxBitmapSize(1200);
            options.setToolbarColor(ServiceLocator.getColor(requireContext(), R.color.color_5));
            options.setStatusBarColor(ServiceLocator.getColor(requireContext(), R.color.color_5));
            options.setActiveControlsWidgetColor(ServiceLocator.getColor(requireContext(), R.color.color_5));
            options.setHideBottomControls(false);
            options.setFreeStyleCropEnabled(true);

            // Starting the crop with this fragment routes the crop result back to this same
            // method.
            UCrop.of(sourceUri, destinationUri)
                    .withOptions(options)
                    .withMaxResultSize(1200, 1200)
                    .start(requireContext(), this);

        } else if (requestCode == 69) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    imageUri = resultUri;
                    mainImage.setImageURI(resultUri);
                    uploadPanel.setVisibility(View.GONE);
                    editorPanel.setVisibility(View.VISIBLE);

                    // Clear any existing text
                    textOverlay.setVisibility(View.GONE);
                    inputText.getText().clear();
                    textRemoved = false;
                    textApplied = false;
                    textRotating = false;
                    btnRotateIcon.setText("↻");
                    btnRotateIcon.setBackgroundResource(R.drawable.button_background_1);

                    refreshTextDeleteIcon();
                    if (showNewImageToast) {
                        Toast.makeText(requireContext(), getString(R.string.new_image_loaded), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.failed_to_get_cropped_image), Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Throwable cropError = UCrop.getError(data);
                Toast.makeText(requireContext(), getString(R.string.crop_failed, cropError != null ? cropError.getMessage() : null), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so the fields restored here are ready when
        // onViewCreated reads them.
        super.onCreate(savedInstanceState);

        // Restore state from bundle if available
        if (savedInstanceState != null) {
            String imageUriString = savedInstanceState.getString(KEY_IMAGE_URI);
            if (imageUriString != null) {
                imageUri = Uri.parse(imageUriString);
            }

            // These fallbacks match the field initializers, so a missing key leaves the starting
            // value in place.
            textColor = savedInstanceState.getInt(KEY_TEXT_COLOR, Color.parseColor("#FFFFFF"));
            textSize = savedInstanceState.getFloat(KEY_TEXT_SIZE, 40f);
            textRotation = savedInstanceState.getFloat(KEY_TEXT_ROTATION, 0f);
            textRemoved = savedInstanceState.getBoolean(KEY_IS_TEXT_REMOVED, false);
            textApplied = savedInstanceState.getBoolean(KEY_IS_TEXT_APPLIED, false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save current state
        if (imageUri != null) {
            outState.putString(KEY_IMAGE_URI, imageUri.toString());
        }

        // Save text overlay state
        if (textOverlay.getVisibility() == View.VISIBLE && !textRemoved) {
            String text = textOverlay.getText().toString();
            outState.putString(KEY_TEXT_CONTENT, text);
            outState.putBoolean(KEY_TEXT_VISIBLE, true);
            outState.putInt(KEY_TEXT_COLOR, textColor);
            outState.putFloat(KEY_TEXT_SIZE, textSize);
            outState.putFloat(KEY_TEXT_ROTATION, textRotation);

            // Save text position
            float textX = textOverlay.getX();
            float textY = textOverlay.getY();
            outState.putFloat(KEY_TEXT_X, textX);
            outState.putFloat(KEY_TEXT_Y, textY);

            outState.putBoolean(KEY_IS_TEXT_REMOVED, textRemoved);
            outState.putBoolean(KEY_IS_TEXT_APPLIED, textApplied);
        } else {
            // The two flags are saved in both branches, so the applied and removed state survives
            // recreation even without text.
            outState.putBoolean(KEY_TEXT_VISIBLE, false);
            outState.putBoolean(KEY_IS_TEXT_REMOVED, textRemoved);
            outState.putBoolean(KEY_IS_TEXT_APPLIED, textApplied);
        }
    }
}
