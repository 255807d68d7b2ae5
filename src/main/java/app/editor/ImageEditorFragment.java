/*
 * Hosts a canvas image editor: an upload panel, an editor panel whose canvas frame holds layers,
 * and a floating toolbar rebuilt for whichever layer is selected. The constructor registers two
 * result launchers, one for picking images and one for cropping. onViewCreated must run before any
 * method that touches a view field, since those fields stay null until then. Picking goes through
 * openImagePicker and the first launcher, and cropping goes through cropImage and the second.
 * selectLayer and clearSelection share selectedLayer and the toolbar, while showTextEditDialog
 * collects text, size, bold and color through mutable holders and hands them to a callback.
 */
package app.editor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.dispatch.CheckChangeListener;
import app.dispatch.ClickActionHandler;
import functions.QuadConsumer;
import compat.ContextServices;
import runtime.AngleState;
import runtime.FloatHolder;
import runtime.NullChecks;
import runtime.SpinState;
import runtime.ViewRef;
import kotlin.ranges.RangesKt;
import touch.CanvasTouchListener;
import sheets.ColorPickerDialog;
import kotlin.collections.CollectionsKt;
import np.NPFog;

/**
 * The view fields are filled only in onViewCreated; every method reads them through a null check
 * that aborts with NullChecks.fail, so calling these methods before the view exists throws instead
 * of doing partial work.
 */
public final class ImageEditorFragment extends Fragment {

    /**
     * Copied into the public defaultTextSize field below, which is 18 unless this constant
     * changes.
     */
    private static final float DEFAULT_TEXT_SIZE   = 18f;
    public LinearLayout uploadPanel;

    public LinearLayout editorPanel;
    public FrameLayout  canvasFrame;

    public LinearLayout btnAddMore;
    public LinearLayout btnAddText;

    public TextView btnSave;
    public TextView btnColorPalette;

    public LinearLayout floatingToolbar;

    public final ArrayList layers = new ArrayList();

    /**
     * Null means no layer is selected; selectLayer sets it and clearSelection resets it, and the
     * toolbar is shown only after a non-null layer is passed to buildFloatingToolbar.
     */
    public CanvasItem selectedLayer;
    public int selectedColor = Color.BLACK;
    public float zoom = 1f;

    /**
     * Holds the Uris that cropImage reads by slot index; cropImage returns without doing anything
     * when the index is at or past the end.
     */
    public final ArrayList imageUris = new ArrayList();

    public int pendingSlot;

    /**
     * Registered in the constructor with an EditorResultHandler in mode 1; openImagePicker is its
     * only launcher call here.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher;

    /**
     * Registered in the constructor with an EditorResultHandler in mode 2; launched only from
     * cropImage.
     */
    public final ActivityResultLauncher<Intent> cropLauncher;

    public TouchMode editMode = TouchMode.NONE;

    public float lastTouchX;
    public float lastTouchY;
    public float pinchStartDist;
    public float pinchStartRotation;
    public float pinchStartScale;

    public float pinchStartLayerX;
    public float pinchStartLayerY;

    public float pinchStartLayerAngle;

    public CanvasItem lastTappedLayer;

    /**
     * Builds a round swatch filled with colorHex: a selected swatch gets a 3 dp light blue ring,
     * and an unselected one gets a 1 dp ring. Color.parseColor throws IllegalArgumentException for
     * a string it cannot parse, so the hex must be a valid color string.
     */
    public static final GradientDrawable makeSwatchBackground(float density, String colorHex, boolean selected) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL, which gives a circle for the square swatches.
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(Color.parseColor(colorHex));
        String strokeColor;
        if (selected) {
            strokeColor = "#4FC3F7";
        } else {
            // A white swatch gets a dark outline so it stays visible
            strokeColor = ((NullChecks.areEqual(colorHex, "#FFFFFF")) ? "#44000000" : colorHex);
        }
        // The width is truncated to whole pixels: at density 2.75 a selected ring is (int) 8.25 =
        // 8 px and an unselected one is (int) 2.75 = 2 px.
        gradientDrawable.setStroke((int) ((selected ? 3 : 1)*density), Color.parseColor(strokeColor));
        return gradientDrawable;
    }

    public final float defaultTextSize = DEFAULT_TEXT_SIZE;

    /**
     * Drops the current selection. The old layer's container elevation is reset to its
     * getElevation value and its overlay is invalidated so it redraws. Then the toolbar is hidden
     * without being cleared; its buttons are rebuilt on the next buildFloatingToolbar call.
     */
    public final void clearSelection() {
        if (selectedLayer != null) {
            selectedLayer.container.setElevation(selectedLayer.getElevation());
            selectedLayer.overlay.invalidate();
        }
        selectedLayer = null;
        LinearLayout _toolbar = floatingToolbar;
        if (_toolbar == null) {
            // If fail returns normally, the throw null below raises a NullPointerException, so
            // execution never continues with a null view; the same pattern guards every view field
            // in this class.
            NullChecks.fail("floatingToolbar");
            throw null;
        } else {
            _toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Prefers OPEN_DOCUMENT with multiple selection and adds read and persistable grant flags to
     * that request. GET_CONTENT is kept as a second intent for devices where no activity resolves
     * the first.
     */
    public final void openImagePicker() {

        Intent open = new Intent("android.intent.action.OPEN_DOCUMENT");
        open.addCategory("android.intent.category.OPENABLE");
        open.setType("image/*");
        open.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        // setFlags replaces any flags set so far, so these two grant flags are the only ones on
        // the document intent.
        open.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        Intent getContent = new Intent("android.intent.action.GET_CONTENT");
        getContent.setType("image/*");
        getContent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        getContent.addCategory("android.intent.category.OPENABLE");

        PackageManager packageManager = requireContext().getPackageManager();

        // Fall back to GET_CONTENT when nothing handles OPEN_DOCUMENT
        Intent chosenIntent = packageManager.queryIntentActivities(open, 0).isEmpty() ? getContent : open;
        // A missing handler shows a short toast with a string resource instead of letting
        // ActivityNotFoundException crash the fragment.
        try {
            pickImageLauncher.launch(chosenIntent);
        } catch (ActivityNotFoundException e) {
            String string = getString(NPFog.d(2130774216));
            showToast(string);
        }
    }

    /**
     * Posts a CanvasUpdateRunnable in mode 1 for this layer to the canvas frame's queue. It then
     * runs on the UI thread after the current event and layout pass finish, rather than inside the
     * caller.
     */
    public final void selectLayerAsync(CanvasItem layer) {
        FrameLayout frameLayout = this.canvasFrame;
        if (frameLayout == null) {
            NullChecks.fail("canvasFrame");
            throw null;
        }
        frameLayout.post(new CanvasUpdateRunnable(this, layer, 1));
    }

    /**
     * Reselecting the current layer only rebuilds the toolbar. A new layer invalidates the
     * previous overlay, updates selectedLayer, sets the new container's elevation, redraws its
     * overlay and rebuilds the toolbar for it.
     */
    public final void selectLayer(CanvasItem layer) {
        if (NullChecks.areEqual(selectedLayer, layer)) {
            buildFloatingToolbar(layer);
            return;
        }

        if (selectedLayer != null) {
            View layerImage = selectedLayer.overlay;
            if (layerImage != null) {
                layerImage.invalidate();
            }
        }
        selectedLayer = layer;
        layer.container.setElevation(layer.getElevation());
        layer.overlay.invalidate();
        buildFloatingToolbar(layer);

        LinearLayout linearLayout = floatingToolbar;
        if (linearLayout == null) {
            NullChecks.fail("floatingToolbar");
            throw null;
        } else {
            // Moves the toolbar to the end of the canvas frame's child list so it draws above the
            // layer views added since it was attached.
            linearLayout.bringToFront();
        }
    }

    /**
     * Fades the editor panel in over 260 ms. Alpha is forced to 0 before the animation starts, so
     * the panel does not first appear fully opaque and then jump.
     */
    public final void showEditorPanel() {

        LinearLayout linearLayout = this.editorPanel;
        if (linearLayout == null) {
            NullChecks.fail("editorPanel");
            throw null;
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }

        LinearLayout editor = this.editorPanel;
        if (editor == null) {
            NullChecks.fail("editorPanel");
            throw null;
        } else {
            editor.setAlpha(0.0f);
        }

        LinearLayout aline = this.editorPanel;
        if (aline == null) {
            NullChecks.fail("editorPanel");
            throw null;
        } else {
            aline.animate().alpha(1.0f).setDuration(260L).start();

        }
    }

    /**
     * Builds the text dialog's content in code and shows it in a ColorPickerDialog. Size, bold and
     * color live in holder objects because the seek bar, switch and swatch listeners must change
     * values created in this method. The confirm listener receives those holders, the input field,
     * the callback and the dialog. An empty initialText switches the title and button to their
     * "new text" strings.
     */
    public final void showTextEditDialog(String initialText,
                                          float initialSize,
                                          int initialColor,
                                          boolean initialBold,
                                          QuadConsumer callback) {
        float density = getResources().getDisplayMetrics().density;
        Context context = requireContext();

        ColorPickerDialog dialog = new ColorPickerDialog(context);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int getColor = ContextServices.getColor(requireContext(), R.color.color_2);
        root.setBackgroundColor(getColor);
        // The 20 dp value doubles as the side padding and as the bottom margin between sections.
        int padH = (int) (20*density);
        root.setPadding(padH, (int) (24*density), padH, (int) (36*density));


        TextView title = new TextView(context);
        // A non-empty initialText selects the edit title resource; an empty one selects the other
        // title.
        int getString = initialText.length() == 0 ? NPFog.d(2130774625) : R.string.edit_text_title;
        title.setText(getString(getString));
        title.setTextSize(18.0f);
        int getColor3 = ContextServices.getColor(requireContext(), R.color.color_1);
        title.setTextColor(getColor3);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.bottomMargin = padH;
        title.setLayoutParams(titleLp);
        root.addView(title);


        EditText input = new EditText(context);
        input.setText(initialText);
        input.setTextSize(16.0f);

        input.setTextColor(Color.WHITE);
        input.setHint(getString(NPFog.d(2130775663)));
        input.setHintTextColor(ContextServices.getColor(requireContext(), R.color.color_1));
        input.setTextColor(ContextServices.getColor(requireContext(), R.color.color_1));
        Drawable getDrawable = requireContext().getDrawable(NPFog.d(2132413169));
        input.setBackground(getDrawable);
        // This 14 dp value is also reused as the confirm button's top and bottom padding further
        // down.
        int getDimensionPixelSize = (int) (14 * density);
        int floatValue = (int) (12 * density);
        input.setPadding(getDimensionPixelSize, floatValue, getDimensionPixelSize, floatValue);
        LinearLayout.LayoutParams inputLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputLp.bottomMargin = padH;
        input.setLayoutParams(inputLp);
        root.addView(input);


        FloatHolder textSizeHolder = new FloatHolder();
        textSizeHolder.value = initialSize;
        TextView sizeLabel = new TextView(context);
        // The label shows the size truncated toward zero, so an initial 18.7 is shown as 18.
        int value = (int) initialSize;
        sizeLabel.setText(getString(NPFog.d(2130774819), value));
        sizeLabel.setTextSize(12.0f);
        sizeLabel.setTextColor(Color.parseColor("#AAAACC"));
        LinearLayout.LayoutParams aaacc = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        aaacc.bottomMargin = (int) (6 * density);
        sizeLabel.setLayoutParams(aaacc);
        root.addView(sizeLabel);

        SeekBar sizeBar = new SeekBar(context);
        sizeBar.setMax(180);
        // Seek bar progress is the text size offset by 20
        int min = (int) (initialSize - 20f);
        // Only the upper end is capped, so sizes 20 to 200 map onto 0 to 180. For example, 36
        // gives progress 16. A size below 20, such as the default 18, gives -2, which the seek bar
        // clamps to 0, so the bar shows 20.
        int min1 = RangesKt.coerceAtMost(min, 180);
        sizeBar.setProgress(min1);
        ColorStateList c01bff = ColorStateList.valueOf(Color.parseColor("#4FC3F7"));
        sizeBar.setProgressTintList(c01bff);
        sizeBar.setThumbTintList(c01bff);
        android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( -1, -2);
        params.bottomMargin = padH;
        sizeBar.setLayoutParams(params);
        // TextSizeListener gets the size holder and the label, so seek bar moves can reach both
        // the value confirm reads and the visible text.
        sizeBar.setOnSeekBarChangeListener(new TextSizeListener(textSizeHolder, sizeLabel, this));
        root.addView(sizeBar);


        // Starts from initialBold; the switch listener below is given this holder, and confirm
        // reads it.
        SpinState boldHolder = new SpinState();
        boldHolder.value = initialBold;

        LinearLayout boldRow = new LinearLayout(context);
        boldRow.setOrientation(LinearLayout.HORIZONTAL);
        // Gravity 16 is Gravity.CENTER_VERTICAL, which lines up the label with the switch.
        boldRow.setGravity(16);
        LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        rowLp.bottomMargin = padH;
        boldRow.setLayoutParams(rowLp);
        root.addView(boldRow);

        TextView boldLabel = new TextView(context);
        boldLabel.setText(getString(NPFog.d(2130774572)));
        boldLabel.setTextSize(13.0f);
        boldLabel.setTextColor(Color.parseColor("#AAAACC"));
        // Zero width with weight 1 makes the label take all leftover row width, which pushes the
        // switch to the right edge.
        boldLabel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        Switch boldSwitch = new Switch(context);
        boldSwitch.setChecked(initialBold);
        boldSwitch.setTrackTintList(ColorStateList.valueOf(ContextServices.getColor(requireContext(), R.color.color_1)));
        // ColorStateList uses the first spec that matches, so the checked spec comes before the
        // unchecked one; the negated attribute means "not checked".
        int[][] text = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}};
        int[] intArray = new int[]{ContextServices.getColor(requireContext(), R.color.color_1), ContextServices.getColor(requireContext(), R.color.color_2)};
        boldSwitch.setThumbTintList(new ColorStateList(text, intArray));

        boldSwitch.setOnCheckedChangeListener(new CheckChangeListener(boldHolder, 2));

        boldRow.addView(boldLabel);
        boldRow.addView(boldSwitch);

        TextView colorLabel = new TextView(context);
        colorLabel.setText(getString(NPFog.d(2130774405)));
        colorLabel.setTextSize(12.0f);
        colorLabel.setTextColor(Color.parseColor("#AAAACC"));
        LinearLayout.LayoutParams colorLp = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        colorLp.bottomMargin = (int) (10 * density);
        colorLabel.setLayoutParams(colorLp);
        root.addView(colorLabel);

        // Holds the chosen color as an ARGB int and starts from initialColor; the swatch click
        // listeners receive it, and confirm reads it.
        AngleState selectedColorHolder = new AngleState();
        selectedColorHolder.value = initialColor;

        HorizontalScrollView palScroll = new HorizontalScrollView(context);
        palScroll.setHorizontalScrollBarEnabled(false);
        LinearLayout.LayoutParams hScrollLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hScrollLp.bottomMargin = (int) (24*density);
        palScroll.setLayoutParams(hScrollLp);

        LinearLayout palRow = new LinearLayout(context);
        palRow.setOrientation(LinearLayout.HORIZONTAL);
        palRow.setGravity(Gravity.CENTER_VERTICAL);

        // The palette has 20 colors. Each swatch is 34 dp wide plus 5 dp on each side, so the row
        // is 880 dp wide, which is why it sits in a horizontal scroll view.
        List colors = CollectionsKt.listOf(new String[]{"#FFFFFF", "#000000", "#FF5252", "#FF9800", "#FFEB3B", "#69F0AE", "#40C4FF", "#E040FB", "#F06292", "#80CBC4", "#FFD700", "#00BCD4", "#FF6E40", "#B2FF59", "#EA80FC", "#F44336", "#9C27B0", "#2196F3", "#009688", "#8BC34A"});
        ViewRef selectedSwatch = new ViewRef();
        for (String colorHex : (List<String>) colors) {
            View swatch = new View(context);
            int dp34 = (int) (34 * density);
            LinearLayout.LayoutParams params34 = new LinearLayout.LayoutParams(dp34, dp34);
            int margin = (int) (5 * density);
            int vMargin = (int) (4 * density);
            params34.setMargins(margin, vMargin, margin, vMargin);
            swatch.setLayoutParams(params34);
            // The match is an exact int comparison including alpha. parseColor gives six-digit hex
            // full alpha, so a translucent or off-palette initialColor selects no swatch and
            // leaves selectedSwatch.value unset.
            boolean selected = Color.parseColor(colorHex) == initialColor;
            swatch.setBackground(makeSwatchBackground(density, colorHex, selected));
            if (Color.parseColor(colorHex) == initialColor) {
                selectedSwatch.value = swatch;
            }

            // Each listener is given the shared selectedSwatch reference, the full color list, the
            // color holder, its own hex and view, and the density that makeSwatchBackground takes.
            swatch.setOnClickListener(new ColorSwatchClickListener3(selectedSwatch, colors, selectedColorHolder, colorHex, swatch, density));
            palRow.addView(swatch);
        }
        palScroll.addView(palRow);
        root.addView(palScroll);

        TextView confirm = new TextView(context);
        // Same empty-text test as the title: a non-empty initialText uses the save-changes label.
        confirm.setText(getString(initialText.length() == 0 ? NPFog.d(2130774631) : R.string.save_changes));
        confirm.setTextSize(15.0f);
        confirm.setTextColor(ContextServices.getColor(requireContext(), R.color.unchangeable_color_1));
        Drawable drawable1 = ContextServices.getDrawable(context, R.drawable.button_background_1);
        confirm.setBackground(drawable1);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding((int) (16*density),  getDimensionPixelSize, (int) (16*density),  getDimensionPixelSize);
        confirm.setLayoutParams(new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT));
        confirm.setOnClickListener(new TextInputConfirmListener(input,callback,textSizeHolder,selectedColorHolder,boldHolder,dialog,this));
        root.addView(confirm);
        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * Crops the image in the given slot with uCrop. Indices at or past the end return without
     * action, while a negative index makes ArrayList.get throw IndexOutOfBoundsException. The
     * result comes back through cropLauncher.
     */
    public final void cropImage(int slotIndex) {
        if (slotIndex >= imageUris.size()) {
            return;
        }

        Uri sourceUri = (Uri) imageUris.get(slotIndex);
        // The name includes the current time and slot, so slot 2 becomes
        // collage_crop_<millis>_2.jpg and each crop writes a new cache file.
        File outFile = new File(requireContext().getCacheDir(), "collage_crop_" + System.currentTimeMillis() + "_" + slotIndex + ".jpg");

        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider"; otherwise getUriForFile throws IllegalArgumentException.
        Uri destUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", outFile);


        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        // The bitmap loading limit of 1200 matches the 1200 by 1200 result cap set on the builder
        // below.
        options.setMaxBitmapSize(1200);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        options.setToolbarColor(ContextServices.getColor(requireContext(), R.color.color_5));

        options.setStatusBarColor(ContextServices.getColor(requireContext(), R.color.color_5));
        options.setActiveControlsWidgetColor(ContextServices.getColor(requireContext(), R.color.color_5));

        // Free-style cropping is enabled, so the output keeps any aspect ratio within the 1200 px
        // bounds.
        Intent cropIntent = UCrop.of(sourceUri, destUri).withOptions(options).withMaxResultSize(1200, 1200).getIntent(requireContext());
        cropLauncher.launch(cropIntent);
    }

    public final void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears and refills the toolbar for the layer, or hides it when layer is null. Every layer
     * gets the first three buttons. A BitmapLayer adds three more, for six in all, and a TextLayer
     * adds two, for five. Any other layer type ends with three.
     */
    public final void buildFloatingToolbar(CanvasItem layer) {
        LinearLayout toolLayout = floatingToolbar;
        if (toolLayout == null) {
            NullChecks.fail("floatingToolbar");
            throw null;
        }
        toolLayout.removeAllViews();
        if (layer == null) {
            LinearLayout toolView = floatingToolbar;
            if (toolView == null) {
                NullChecks.fail("floatingToolbar");
                throw null;
            }
            toolView.setVisibility(View.GONE);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout toolVSibilty = floatingToolbar;
        if (toolVSibilty == null) {
            NullChecks.fail("floatingToolbar");
            throw null;
        }
        toolVSibilty.setVisibility(View.VISIBLE);


        List buttons = new ArrayList();

        String string = Objects.requireNonNull(getString(NPFog.d(2130774381)));
        // Always the first entry, so the loop below styles it as the prominent red button and puts
        // the divider after it.
        buttons.add(new ToolButton("✕", string, new EditorActionFunction(this, layer, 0)));

        string = Objects.requireNonNull(getString(NPFog.d(2130774820)));
        buttons.add(new ToolButton("▲", string, new EditorActionFunction(this, layer, 1)));

        string = Objects.requireNonNull(getString(NPFog.d(2130774535)));
        buttons.add(new ToolButton("▼", string, new EditorActionFunction(layer, this, 2)));

        if (layer instanceof BitmapLayer) {
            string = Objects.requireNonNull(getString(R.string.flip_h_label));
            // FlipAction modes 0 and 1 are used for bitmap layers and mode 2 for text layers.
            buttons.add(new ToolButton("⇔", string, new FlipAction(layer, 0)));
            string = Objects.requireNonNull(getString(NPFog.d(2130774829)));
            buttons.add(new ToolButton("⇕",  string , new FlipAction(layer, 1)));
            string = Objects.requireNonNull(getString(NPFog.d(2130774670)));
            buttons.add(new ToolButton("⧉", string, new EditorActionFunction(layer, this, 3)));
        }

        if (layer instanceof TextLayer) {
            string = Objects.requireNonNull(getString(NPFog.d(2130774874)));
            buttons.add(new ToolButton("✎", string, new EditorActionFunction(this, layer, 4)));
            string = Objects.requireNonNull(getString(R.string.flip_h_label));
            buttons.add(new ToolButton("⇔", string, new FlipAction(layer, 2)));
        }

        int index = 0;
        for (Object buttonItem : buttons) {
            int currentIndex = index + 1;
            // Guards the counter against int overflow; with at most six buttons the branch cannot
            // run.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ToolButton button = (ToolButton) buttonItem;
            // Divider separating the first (delete) button from the rest
            if (index == 1) {
                LinearLayout toolContainer = floatingToolbar;
                if (toolContainer == null) {
                    NullChecks.fail("floatingToolbar");
                    throw null;
                }
                View divider = new View(requireContext());
                divider.setBackgroundColor(Color.parseColor("#22000000"));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (1*density), (int) (34*density));
                int margin = (int) (6*density);
                layoutParams.setMargins(margin, 0, margin, 0);
                divider.setLayoutParams(layoutParams);
                toolContainer.addView(divider);
            }
            // Only index 0 gets the larger 32 dp red icon on a faint red circle; the others use an
            // 18 sp dark icon 28 dp tall.
            boolean prominentAction = index == 0;
            LinearLayout buttonLayout = new LinearLayout(requireContext());
            buttonLayout.setOrientation(LinearLayout.VERTICAL);
            // Gravity 17 is Gravity.CENTER, for both the button column and its text.
            buttonLayout.setGravity(17);
            buttonLayout.setClickable(true);
            buttonLayout.setFocusable(true);
            // Each button is 54 dp wide. Six buttons, a 13 dp divider slot and 20 dp of side
            // padding give a toolbar about 357 dp wide.
            LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams((int) (54*density), ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonLayout.setLayoutParams(buttonLayoutParams);
            int horizontalPadding = (int) (2*density);
            int verticalPadding = (int) (4*density);
            buttonLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);



            TextView iconView = new TextView(requireContext());
            iconView.setText(button.icon);
            iconView.setTextSize(prominentAction ? 14.0f : 18.0f);
            iconView.setGravity(17);
            iconView.setTextColor(Color.parseColor(prominentAction ? "#E53935" : "#1A1A2E"));
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, (int) ((prominentAction ? 32 : 28) *density));
            iconView.setLayoutParams(iconParams);
            if (prominentAction) {
                GradientDrawable circleBackground = new GradientDrawable();
                circleBackground.setShape(1);
                circleBackground.setColor(Color.parseColor("#18E53935"));
                iconView.setBackground(circleBackground);
            }
            buttonLayout.addView(iconView);
            TextView labelView = new TextView(requireContext());
            labelView.setText(button.label);
            labelView.setTextSize(8.0f);
            labelView.setTextColor(Color.parseColor("#66000000"));
            labelView.setGravity(17);
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
            labelParams.topMargin = (int) (2*density);
            labelView.setLayoutParams(labelParams);
            buttonLayout.addView(labelView);
            // The click handler gets the ToolButton itself, so the action stored in it can be
            // reached from the click.
            buttonLayout.setOnClickListener(new ClickActionHandler(button, 26));
            LinearLayout toolPanel = floatingToolbar;
            if (toolPanel == null) {
                NullChecks.fail("floatingToolbar");
                throw null;
            }
            toolPanel.addView(buttonLayout);
            index = currentIndex;
        }
        LinearLayout frontToolbar = floatingToolbar;
        if (frontToolbar == null) {
            NullChecks.fail("floatingToolbar");
            throw null;
        }
        // Keeps the rebuilt toolbar drawn above layer views added while it was hidden.
        frontToolbar.bringToFront();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(NPFog.d(2132740815), parent,false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Dereferences view so that a null argument throws NullPointerException before any setup
        // runs.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        // Each lookup is cast directly, so a layout whose view types differ from these fields
        // fails here with ClassCastException.
        View findViewById = view.findViewById(NPFog.d(2132283068));
        uploadPanel = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(NPFog.d(2132282362));
        editorPanel = (LinearLayout) findViewById2;
        View findViewById3 = view.findViewById(NPFog.d(2132282221));
        canvasFrame = (FrameLayout) findViewById3;
        View findViewById4 = view.findViewById(NPFog.d(2132282096));
        btnAddMore = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(NPFog.d(2132282103));
        btnAddText = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(NPFog.d(2132282002));
        btnSave = (TextView) findViewById6;
        View findViewById7 = view.findViewById(NPFog.d(2132281992));
        btnColorPalette = (TextView) findViewById7;
        float density = getResources().getDisplayMetrics().density;
        // Builds the floating toolbar in code as a horizontal strip with a near-opaque white
        // background, 1 dp outline and 24 dp elevation. It stays hidden until a layer is selected.
        LinearLayout linearLayout = new LinearLayout(requireContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        linearLayout.setGravity(16);

        GradientDrawable drawable = new GradientDrawable();
        int color = Color.parseColor("#F5FFFFFF");
        drawable.setColor(color);

        float dp = 50*density;
        // A 50 dp radius is more than half the toolbar height, so both ends are drawn fully
        // rounded.
        drawable.setCornerRadius(dp);

        float primary = 1*density;
        drawable.setStroke((int) primary, Color.parseColor("#1A000000"));

        linearLayout.setBackground(drawable);
        // The elevation lifts the toolbar in Z above siblings with lower elevation in the canvas
        // frame.
        linearLayout.setElevation(24*density);

        int horizontal = (int) (10*density);
        int vertical = (int) (6*density);
        linearLayout.setPadding(horizontal, vertical, horizontal, vertical);
        linearLayout.setVisibility(View.GONE);
        floatingToolbar = linearLayout;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Bottom, horizontally centered
        layoutParams.gravity = 81;
        int margin = (int) (24*density);
        layoutParams.bottomMargin = margin;
         FrameLayout view2Layout = canvasFrame;
        if (view2Layout == null) {
            NullChecks.fail("canvasFrame");
            throw null;
        }
        LinearLayout toolbarView = floatingToolbar;
        if (toolbarView == null) {
            NullChecks.fail("floatingToolbar");
            throw null;
        }
        // Added as a child of the canvas frame, so it overlays the layers rather than taking space
        // in the editor layout.
        view2Layout.addView(toolbarView, layoutParams);

        LinearLayout _uploadPanel = uploadPanel;
        if (_uploadPanel == null) {
            NullChecks.fail("uploadPanel");
            throw null;
        }
        // The five buttons share MenuClickListener and differ only by index: 0 is the upload
        // panel, 1 add-more, 2 add-text, 3 save and 4 the palette.
        _uploadPanel.setOnClickListener(new MenuClickListener(this, 0));
        LinearLayout layout = btnAddMore;
        if (layout == null) {
            NullChecks.fail("btnAddMore");
            throw null;
        }
        layout.setOnClickListener(new MenuClickListener(this, 1));
        LinearLayout lay = this.btnAddText;
        if (lay == null) {
            NullChecks.fail("btnAddText");
            throw null;
        }
        lay.setOnClickListener(new MenuClickListener(this, 2));
        TextView textView = this.btnSave;
        if (textView == null) {
            NullChecks.fail("btnSave");
            throw null;
        }
        textView.setOnClickListener(new MenuClickListener(this, 3));
        TextView textColor = this.btnColorPalette;
        if (textColor == null) {
            NullChecks.fail("btnColorPalette");
            throw null;
        }
        textColor.setOnClickListener(new MenuClickListener(this, 4));
        FrameLayout frameLayout = this.canvasFrame;
        if (frameLayout == null) {
            NullChecks.fail("canvasFrame");
            throw null;
        }
        CanvasTouchListener listener = new CanvasTouchListener(this,1);
        // Every touch on the canvas frame goes to a CanvasTouchListener built with this fragment
        // and mode 1.
        frameLayout.setOnTouchListener(listener);
    }

    /**
     * registerForActivityResult must be called before the fragment is created, so both launchers
     * are set up here. The getClass calls dereference each result so that a null launcher fails at
     * once.
     */
    public ImageEditorFragment() {
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new androidx.fragment.app.c1_2(5), new EditorResultHandler(this, 1));
        registerForActivityResult.getClass();
        this.pickImageLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 = registerForActivityResult(new androidx.fragment.app.c1_2( 5), new EditorResultHandler(this, 2));
        registerForActivityResult2.getClass();
        this.cropLauncher = registerForActivityResult2;
    }


}
