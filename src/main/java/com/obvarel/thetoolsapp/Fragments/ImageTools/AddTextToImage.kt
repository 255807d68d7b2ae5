/*
 * Lets the user pick a gallery image, crop it with UCrop, then place a draggable, rotatable text
 * label and freehand strokes over it, and save a flattened snapshot. Control runs from the upload
 * or new-image button to an ACTION_PICK intent, then through onActivityResult to startCrop, and
 * back through onActivityResult with the crop result, which shows the editor panel. Text styling
 * lives in fields such as currentTextColor, currentTextSize and currentRotation, and is mirrored
 * onto the overlay view. The isTextApplied and isTextRemoved flags decide whether size, color,
 * rotate and the clear icon act on the overlay. onCreate reads saved fields before onViewCreated
 * binds views, and restoreState then applies those fields to the views.
 */
package com.obvarel.thetoolsapp.Fragments.ImageTools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yalantis.ucrop.UCrop
import com.obvarel.thetoolsapp.R
import app.util2.ImageSaver

import java.io.File

import kotlin.math.atan2

/**
 * Fragment that owns the whole editor; its view references are lateinit and bound in
 * initializeViews, so no listener or state method may run before onViewCreated.
 */
class AddTextToImage : Fragment() {

    /**
     * Shared by both gallery entry points; onActivityResult tells it apart from UCrop.REQUEST_CROP
     * to route the two stages of picking and cropping.
     */
    private val PICK_IMAGE_REQUEST = 1
    /**
     * Holds the cropped output URI, not the picked one; null means the upload panel should be
     * showing, and it is kept across recreation under KEY_IMAGE_URI.
     */
    private var selectedImageUri: Uri? = null

    // Keys for saved state
    private val KEY_IMAGE_URI = "image_uri"
    /**
     * The content, visibility, X and Y keys are written only by the branch of onSaveInstanceState
     * that saves a live label, and are read back only in restoreState.
     */
    private val KEY_TEXT_CONTENT = "text_content"
    private val KEY_TEXT_VISIBLE = "text_visible"
    private val KEY_TEXT_COLOR = "text_color"
    private val KEY_TEXT_SIZE = "text_size"
    private val KEY_TEXT_ROTATION = "text_rotation"
    /**
     * Absolute x and y of the overlay inside imageContainer; restoreState reads them with a -1
     * default to detect that they were never written.
     */
    private val KEY_TEXT_X = "text_x"
    private val KEY_TEXT_Y = "text_y"
    /**
     * Both flags are written in both save branches, so onCreate can always restore them.
     */
    private val KEY_IS_TEXT_REMOVED = "is_text_removed"
    private val KEY_IS_TEXT_APPLIED = "is_text_applied"

    // UI Elements
    private lateinit var uploadPanel: LinearLayout
    private lateinit var btnUpload: TextView
    private lateinit var editorPanel: LinearLayout
    private lateinit var imageContainer: RelativeLayout
    private lateinit var mainImage: ImageView
    private lateinit var drawingView: DrawingView
    private lateinit var textOverlay: TextView
    private lateinit var inputText: EditText
    private lateinit var btnApplyText: TextView
    private lateinit var btnColorPalette: TextView
    private lateinit var btnSizeUp: TextView
    private lateinit var btnSizeDown: TextView
    private lateinit var textSizeValue: TextView
    private lateinit var btnSave: TextView
    private lateinit var btnRotateIcon: TextView

    // Drawing controls
    private lateinit var btnDraw: TextView
    private lateinit var drawingControls: LinearLayout
    private lateinit var btnDrawColor: TextView
    private lateinit var btnDrawSizeUp: TextView
    private lateinit var btnDrawSizeDown: TextView
    private lateinit var drawSizeValue: TextView
    private lateinit var btnClearDrawing: TextView
    private lateinit var btnDoneDrawing: TextView

    // Container for text controls
    private lateinit var textControlsContainer: LinearLayout

    // State variables
    private var currentTextColor = Color.parseColor("#FFFFFF")
    /**
     * Applied through TextView.textSize, which takes scaled pixels; the size buttons change it in
     * steps of 5.
     */
    private var currentTextSize = 40f
    private var currentRotation = 0f
    /**
     * Offset from the finger's raw screen point to the overlay's position, captured on ACTION_DOWN
     * so the label keeps the same grip point while dragged.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Angle in degrees of the two-finger line at the previous rotation event; each move adds only
     * the change since this value.
     */
    private var lastRotation = 0f
    /**
     * When true, touches on the overlay rotate it with two fingers; when false, one finger drags
     * it.
     */
    private var isRotateMode = false
    /**
     * While true the overlay is hidden and ignores touches, the text controls are swapped for
     * drawing controls, and the rotate button only shows a toast.
     */
    private var isDrawMode = false
    /**
     * Only decides whether the "new image loaded" toast appears after a successful crop.
     */
    private var isChangingImage = false
    private var currentDrawColor = Color.parseColor("#FF0000")
    private var currentDrawSize = 10f
    /**
     * Set by removeText and cleared by a new apply or a new image; while set, size and color
     * changes skip the overlay.
     */
    private var isTextRemoved = false
    private var isTextApplied = false

    /**
     * Inflates without attaching to container, since the fragment manager adds the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_text_to_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound first, because every later setup call dereferences the lateinit
        // fields.
        initializeViews(view)
        setupClickListeners()
        setupTextInteraction()
        setupEditTextDrawable()

        // Runs after setupEditTextDrawable so that setText during restore already triggers the
        // watcher on inputText.
        restoreState(savedInstanceState)
    }

    /**
     * onCreate runs before onViewCreated, so these fields already hold saved values when
     * restoreState applies them to the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            it.getString(KEY_IMAGE_URI)?.let { uriString ->
                selectedImageUri = Uri.parse(uriString)
            }
            // Defaults equal the field initializers, so a bundle without these keys leaves the
            // state as freshly created.
            currentTextColor = it.getInt(KEY_TEXT_COLOR, Color.parseColor("#FFFFFF"))
            currentTextSize = it.getFloat(KEY_TEXT_SIZE, 40f)
            currentRotation = it.getFloat(KEY_TEXT_ROTATION, 0f)
            isTextRemoved = it.getBoolean(KEY_IS_TEXT_REMOVED, false)
            isTextApplied = it.getBoolean(KEY_IS_TEXT_APPLIED, false)
        }
    }

    /**
     * The first branch below also covers draw mode, where the overlay is GONE but still holds
     * text, so a rotation during drawing keeps the label.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stored as a string because the URI is rebuilt with Uri.parse in onCreate.
        selectedImageUri?.let {
            outState.putString(KEY_IMAGE_URI, it.toString())
        }

        // Text content and position are saved only while the overlay is shown, or hidden by draw
        // mode, and not removed.
        // Otherwise only the flags are written, and restoreState then finds no text and leaves the
        // overlay alone.
        if ((textOverlay.visibility == View.VISIBLE || (isDrawMode && textOverlay.text.isNotEmpty())) && !isTextRemoved) {
            outState.putString(KEY_TEXT_CONTENT, textOverlay.text.toString())
            outState.putBoolean(KEY_TEXT_VISIBLE, true)
            outState.putInt(KEY_TEXT_COLOR, currentTextColor)
            outState.putFloat(KEY_TEXT_SIZE, currentTextSize)
            outState.putFloat(KEY_TEXT_ROTATION, currentRotation)

            outState.putFloat(KEY_TEXT_X, textOverlay.x)
            outState.putFloat(KEY_TEXT_Y, textOverlay.y)
            outState.putBoolean(KEY_IS_TEXT_REMOVED, isTextRemoved)
            outState.putBoolean(KEY_IS_TEXT_APPLIED, isTextApplied)
        } else {
            outState.putBoolean(KEY_TEXT_VISIBLE, false)
            outState.putBoolean(KEY_IS_TEXT_REMOVED, isTextRemoved)
            outState.putBoolean(KEY_IS_TEXT_APPLIED, isTextApplied)
        }

    }

    /**
     * Binds every view and pushes the initial size and draw values into the labels and the drawing
     * view, so what is shown matches the fields.
     */
    private fun initializeViews(view: View) {
        uploadPanel = view.findViewById(R.id.upload_panel)
        btnUpload = view.findViewById(R.id.btn_upload)
        editorPanel = view.findViewById(R.id.editor_panel)
        imageContainer = view.findViewById(R.id.image_container)
        mainImage = view.findViewById(R.id.main_image)
        drawingView = view.findViewById(R.id.drawing_view)
        textOverlay = view.findViewById(R.id.text_overlay)
        inputText = view.findViewById(R.id.input_text)
        btnApplyText = view.findViewById(R.id.btn_apply_text)
        btnColorPalette = view.findViewById(R.id.btn_color_palette)
        btnSizeUp = view.findViewById(R.id.btn_size_up)
        btnSizeDown = view.findViewById(R.id.btn_size_down)
        textSizeValue = view.findViewById(R.id.text_size_value)
        btnSave = view.findViewById(R.id.btn_save)
        btnRotateIcon = view.findViewById(R.id.btn_rotate_icon)
        btnDraw = view.findViewById(R.id.btn_draw)
        drawingControls = view.findViewById(R.id.drawing_controls)
        btnDrawColor = view.findViewById(R.id.btn_draw_color)
        btnDrawSizeUp = view.findViewById(R.id.btn_draw_size_up)
        btnDrawSizeDown = view.findViewById(R.id.btn_draw_size_down)
        drawSizeValue = view.findViewById(R.id.draw_size_value)
        btnClearDrawing = view.findViewById(R.id.btn_clear_drawing)
        btnDoneDrawing = view.findViewById(R.id.btn_done_drawing)
        textControlsContainer = view.findViewById(R.id.text_controls_container)

        // Find the new image icon button
        val btnNewImageIcon = view.findViewById<ImageView>(R.id.btn_new_image_icon)

        // Example: the starting 40f text size shows as "40" and the 10f draw size as "10".
        textSizeValue.text = currentTextSize.toInt().toString()
        drawSizeValue.text = currentDrawSize.toInt().toString()

        textOverlay.gravity = Gravity.CENTER

        // The drawing view gets the same color and size as the fields, so the first stroke matches
        // the labels before any button is pressed.
        drawingView.setDrawingColor(currentDrawColor)
        drawingView.setDrawingSize(currentDrawSize)

        // Set click listener for the new image icon
        btnNewImageIcon.setOnClickListener {
            chooseNewImage()
        }
    }

    // Asks for confirmation before replacing the current image
    private fun chooseNewImage() {
        // Confirmation dialog; the negative button has a null listener, so cancelling only
        // dismisses and keeps the current image and edits.
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(getString(R.string.choose_new_image))
            .setMessage(getString(R.string.unsaved_changes_text))
            .setPositiveButton(getString(R.string.continue_text)) { _, _ ->
                isChangingImage = true
                openGalleryForNewImage()
            }
            .setNegativeButton(getString(R.string.cancel_text), null)
            .show()
    }

    // Opens the gallery to pick a replacement image
    private fun openGalleryForNewImage() {
        // Picks from MediaStore's external images; the result comes back through onActivityResult
        // with the same request code as the first upload.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    /**
     * The image is reloaded from the cropped URI in the cache; the text is restored only if the
     * save branch recorded a live label.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        selectedImageUri?.let { uri ->
            mainImage.setImageURI(uri)
            uploadPanel.visibility = View.GONE
            editorPanel.visibility = View.VISIBLE
        }

        savedInstanceState?.let { bundle ->
            val restoredText = bundle.getString(KEY_TEXT_CONTENT)
            val wasVisible = bundle.getBoolean(KEY_TEXT_VISIBLE, false)

            // Requires all three: text written, marked visible, and the restored isTextRemoved
            // still false.
            if (restoredText != null && wasVisible && !isTextRemoved) {
                textOverlay.text = restoredText
                textOverlay.visibility = View.VISIBLE
                textOverlay.setTextColor(currentTextColor)
                textOverlay.textSize = currentTextSize
                textOverlay.rotation = currentRotation

                // The -1 default marks missing keys; dragging clamps the overlay to non-negative
                // positions, so saved values normally pass the check below.
                val x = bundle.getFloat(KEY_TEXT_X, -1f)
                val y = bundle.getFloat(KEY_TEXT_Y, -1f)

                // Posted so the overlay and container have been measured; for example, a 1000x800
                // container and a 200x50 label center at x 400, y 375.
                textOverlay.post {
                    if (x >= 0 && y >= 0) {
                        textOverlay.x = x
                        textOverlay.y = y
                    } else {
                        textOverlay.x = (imageContainer.width - textOverlay.width) / 2f
                        textOverlay.y = (imageContainer.height - textOverlay.height) / 2f
                    }
                }

                // setText fires the watcher while isTextApplied may still be false, so the flag is
                // set and the drawable refreshed again after it.
                inputText.setText(restoredText)
                // Puts the cursor at the end of the restored text.
                inputText.setSelection(inputText.text.length)

                isTextApplied = true
                updateEditTextDrawable()
            }

            // Refreshes the size label even when no text is restored, since onCreate may have
            // changed currentTextSize.
            textSizeValue.text = currentTextSize.toInt().toString()
        }
    }

    private fun setupClickListeners() {
        btnUpload.setOnClickListener {
            // Cleared here so a first upload gives no "new image loaded" toast.
            isChangingImage = false // This is for initial upload
            openGallery()
        }
        btnApplyText.setOnClickListener {
            // Keyboard is hidden after applying, whether or not the text was empty.
            applyTextToImage()
            hideKeyboard()
        }
        btnColorPalette.setOnClickListener { showColorPickerBottomSheet(true) }

        btnSizeUp.setOnClickListener {
            // No upper bound is applied when growing; the live overlay changes only while shown
            // and not removed.
            currentTextSize += 5f
            textSizeValue.text = currentTextSize.toInt().toString()
            if (textOverlay.visibility == View.VISIBLE && !isTextRemoved) {
                textOverlay.textSize = currentTextSize
            }
        }

        btnSizeDown.setOnClickListener {
            // Floor at 10: from 40 the steps go 35, 30, 25, 20, 15, 10, and at 10 the check fails,
            // so it stays.
            if (currentTextSize > 10f) {
                currentTextSize -= 5f
                textSizeValue.text = currentTextSize.toInt().toString()
                if (textOverlay.visibility == View.VISIBLE && !isTextRemoved) {
                    textOverlay.textSize = currentTextSize
                }
            }
        }

        btnSave.setOnClickListener {
            saveImageWithText()
        }

        btnRotateIcon.setOnClickListener {
            // Rotate mode can be toggled only outside draw mode with a live label; otherwise a
            // toast explains why nothing changed.
            if (!isDrawMode && textOverlay.visibility == View.VISIBLE && !isTextRemoved) {
                isRotateMode = !isRotateMode
                if (isRotateMode) {
                    btnRotateIcon.text = "✋"
                    btnRotateIcon.setBackgroundColor(Color.parseColor("#FF9800"))
                    Toast.makeText(requireContext(), getString(R.string.rotation_mode_text), Toast.LENGTH_SHORT).show()
                } else {
                    btnRotateIcon.text = "↻"
                    btnRotateIcon.setBackgroundResource(R.drawable.button_background_1)
                    Toast.makeText(requireContext(), getString(R.string.move_mode_text), Toast.LENGTH_SHORT).show()
                }
            } else if (isDrawMode) {
                Toast.makeText(requireContext(),getString(R.string.exit_draw_mode_text), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), getString(R.string.add_text_first), Toast.LENGTH_SHORT).show()
            }

        }

        btnDraw.setOnClickListener { toggleDrawMode() }
        btnDrawColor.setOnClickListener { showColorPickerBottomSheet(false) }

        // Draw size has no upper bound; shrinking stops at 5, since from 10 it goes to 5 and then
        // 5 is not greater than 5.
        btnDrawSizeUp.setOnClickListener {
            currentDrawSize += 5f
            drawSizeValue.text = currentDrawSize.toInt().toString()
            drawingView.setDrawingSize(currentDrawSize)
        }

        btnDrawSizeDown.setOnClickListener {
            if (currentDrawSize > 5f) {
                currentDrawSize -= 5f
                drawSizeValue.text = currentDrawSize.toInt().toString()
                drawingView.setDrawingSize(currentDrawSize)
            }
        }

        // Clears strokes only; draw mode and the current draw color and size stay as they are.
        btnClearDrawing.setOnClickListener { drawingView.clearDrawing() }
        btnDoneDrawing.setOnClickListener { toggleDrawMode() }
        // Tapping empty container space dismisses the keyboard; touches the overlay consumes never
        // reach this listener.
        imageContainer.setOnClickListener { hideKeyboard() }
    }

    /**
     * Shows the trimmed input on the overlay, centering it on first placement and keeping the
     * position of a label already on screen.
     */
    private fun applyTextToImage() {
        // Trimmed, so input of only spaces counts as empty and shows the please-enter-text toast.
        val text = inputText.text.toString().trim()
        if (text.isNotEmpty()) {
            val wasRemoved = isTextRemoved
            // Captured before the overlay is forced VISIBLE below, so it tells a first placement
            // from an edit of a live label.
            val wasVisible = textOverlay.visibility == View.VISIBLE && !wasRemoved

            val oldX = textOverlay.x
            val oldY = textOverlay.y
            val oldRotation = currentRotation
            val oldSize = currentTextSize
            val oldColor = currentTextColor

            textOverlay.text = text
            textOverlay.visibility = View.VISIBLE
            textOverlay.gravity = Gravity.CENTER
            textOverlay.textAlignment = View.TEXT_ALIGNMENT_CENTER

            // First placement, or placement after removal: it centers after layout and resets
            // rotation and rotate mode, so a new label starts upright and draggable.
            if (!wasVisible) {
                isTextRemoved = false
                isTextApplied = true
                // Posted because the overlay's width for the new text is known only after the next
                // layout pass.
                textOverlay.post {
                    textOverlay.x = (imageContainer.width - textOverlay.width) / 2f
                    textOverlay.y = (imageContainer.height - textOverlay.height) / 2f
                }
                currentRotation = 0f
                textOverlay.rotation = 0f
                isRotateMode = false
                btnRotateIcon.text = "↻"
                btnRotateIcon.setBackgroundResource(R.drawable.button_background_1)
            } else {
                textOverlay.x = oldX
                textOverlay.y = oldY
                textOverlay.rotation = oldRotation
                textOverlay.textSize = oldSize
                textOverlay.setTextColor(oldColor)
            }

            // Current color and size are applied in both branches, after the branch above.
            textOverlay.setTextColor(currentTextColor)
            textOverlay.textSize = currentTextSize
            // Refreshes the clear icon now that isTextApplied may have changed.
            updateEditTextDrawable()
            Toast.makeText(requireContext(), getString(R.string.text_applied), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hides the label and resets its rotation; the flags make later size and color changes skip
     * the overlay until text is applied again.
     */
    private fun removeText() {
        textOverlay.visibility = View.GONE
        currentRotation = 0f
        textOverlay.rotation = 0f

        isTextRemoved = true
        isTextApplied = false

        isRotateMode = false
        btnRotateIcon.text = "↻"
        btnRotateIcon.setBackgroundResource(R.drawable.button_background_1)

        // Clearing the input fires the watcher, which sees isTextApplied false and drops the clear
        // icon.
        inputText.text.clear()

        updateEditTextDrawable()
        Toast.makeText(requireContext(), getString(R.string.text_removed), Toast.LENGTH_SHORT).show()
    }


    private fun setupEditTextDrawable() {
        // Every edit re-checks whether the clear icon should show, since it depends on the flags
        // and overlay state as well as the text.
        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateEditTextDrawable()
            }
        })

        // Sets the starting icon state before any text is typed.
        updateEditTextDrawable()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun updateEditTextDrawable() {
        // The clear icon appears only while a label is applied, not removed, and visible, so it
        // also disappears in draw mode once the text changes.
        if (isTextApplied && !isTextRemoved && textOverlay.visibility == View.VISIBLE) {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel)
            // setCompoundDrawables uses the drawable's bounds as given, so they are set here to a
            // fixed 48 by 48 pixels.
            drawable?.setBounds(0, 0, 48, 48)
            inputText.setCompoundDrawables(null, null, drawable, null)
            inputText.compoundDrawablePadding = 8

            // Replaced on every call; it treats a lift near the end edge as a tap on the icon.
            inputText.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // compoundDrawables returns left, top, right and bottom, so index 2 is the
                    // end-side icon.
                    val drawableEnd = inputText.compoundDrawables[2]
                    if (drawableEnd != null) {
                        val drawableWidth = drawableEnd.bounds.width()
                        // Example: a 600-pixel-wide field with a 48-pixel icon and 16 of end
                        // padding gives a threshold of 600-48-16-10=526, so any lift at x≥526
                        // removes the text.
                        if (event.x.toInt() >= inputText.width - drawableWidth - inputText.paddingEnd - 10) {
                            removeText()
                            hideKeyboard()
                            return@setOnTouchListener true
                        }
                    }
                }
                // Returning false lets the EditText handle ordinary touches such as cursor
                // placement.
                false
            }
        } else {
            inputText.setCompoundDrawables(null, null, null, null)
            // With no icon the listener is removed, so edge taps no longer remove the text.
            inputText.setOnTouchListener(null)
        }
    }

    private fun setupTextInteraction() {
        // Returning false in draw mode or when hidden lets the touch fall through; otherwise every
        // event is consumed so the gesture keeps arriving here.
        textOverlay.setOnTouchListener { view, event ->
            if (isDrawMode) {
                return@setOnTouchListener false
            }

            if (textOverlay.visibility != View.VISIBLE || isTextRemoved) {
                return@setOnTouchListener false
            }

            if (isRotateMode) handleRotationEvent(view, event)
            else handleMoveEvent(view, event)
            true
        }
    }

    /**
     * Uses actionMasked because ACTION_POINTER_DOWN carries the pointer index in its upper bits
     * and would not match otherwise.
     */
    private fun handleRotationEvent(view: View, event: MotionEvent): Boolean {
        val pointerCount = event.pointerCount

        return when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Records the angle only when exactly two fingers are down; a third finger leaves
                // the stored angle unchanged.
                if (pointerCount == 2) lastRotation = getAngle(event)
                true
            }
            MotionEvent.ACTION_MOVE -> {
                if (pointerCount == 2) {
                    val currentAngle = getAngle(event)
                    val deltaAngle = currentAngle - lastRotation
                    // Adds only the change since the last event; for example, going from 45° to
                    // 90° between fingers turns the label a further 45°.
                    currentRotation += deltaAngle
                    textOverlay.rotation = currentRotation
                    lastRotation = currentAngle
                }
                true
            }
            else -> false
        }
    }

    /**
     * Compares the unmasked action, so a second finger's POINTER_DOWN falls to else and does not
     * reset the drag offset.
     */
    private fun handleMoveEvent(view: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the view's own coordinates shift as it
                // moves, which would make the drag jitter.
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                var newX = event.rawX + dX
                var newY = event.rawY + dY
                val parentWidth = imageContainer.width
                val parentHeight = imageContainer.height
                val viewWidth = view.width
                val viewHeight = view.height

                // Example: container 1000 wide, label 200 wide, finger at raw 950 with dX -50
                // gives 900; 900+200 exceeds 1000, so x becomes 800.
                if (newX < 0) newX = 0f
                else if (newX + viewWidth > parentWidth) newX = (parentWidth - viewWidth).toFloat()

                if (newY < 0) newY = 0f
                else if (newY + viewHeight > parentHeight) newY = (parentHeight - viewHeight).toFloat()

                view.x = newX
                view.y = newY
                true
            }
            else -> false
        }
    }

    private fun getAngle(event: MotionEvent): Float {
        // Angle of the vector from pointer 0 to pointer 1; fingers at (0,0) and (100,100) give
        // atan2(100,100), which is 45°.
        val dx = (event.getX(1) - event.getX(0))
        val dy = (event.getY(1) - event.getY(0))
        return Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()
    }

    private fun hideKeyboard() {
        // Hides the soft keyboard through the input field's window token.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(inputText.windowToken, 0)
        // Focus is cleared too, so the cursor is dropped along with the keyboard.
        inputText.clearFocus()
    }

    /**
     * Builds a fresh sheet each time; forText sends the chosen color to the text label or to the
     * drawing view.
     */
    private fun showColorPickerBottomSheet(forText: Boolean) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.bottom_sheet_color_picker, null)
        bottomSheetDialog.setContentView(view)

        val colorGrid = view.findViewById<LinearLayout>(R.id.color_grid)
        val title = view.findViewById<TextView>(R.id.color_picker_title)
        title.text = getString(if (forText) R.string.select_text_color else R.string.select_drawing_color)

        // 24 hex colors, laid out four per row.
        val colors = arrayOf(
            "#FFFFFF", "#000000", "#FF0000", "#FF5252",
            "#00FF00", "#69F0AE", "#0000FF", "#448AFF",
            "#FFFF00", "#FFEB3B", "#FF00FF", "#E040FB",
            "#00FFFF", "#18FFFF", "#FFA500", "#FF9800",
            "#800080", "#9C27B0", "#A52A2A", "#795548",
            "#808080", "#9E9E9E", "#FFC0CB", "#F48FB1"
        )

        // Steps by 4 over 24 colors, so i takes 0, 4, 8, 12, 16 and 20, which gives six rows.
        for (i in colors.indices step 4) {
            val row = LinearLayout(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
            }

            for (j in 0 until 4) {
                // Guards a short last row if the color list length is not a multiple of 4.
                if (i + j < colors.size) {
                    val colorView = View(requireContext()).apply {
                        // 80 by 80 pixel swatches with 16 pixel margins on each side.
                        layoutParams = LinearLayout.LayoutParams(80, 80).apply {
                            setMargins(16, 16, 16, 16)
                        }
                        setBackgroundColor(Color.parseColor(colors[i + j]))
                        // The white entry's plain background is replaced by a drawable resource,
                        // since setBackgroundResource overrides the color set above.
                        if (colors[i + j] == "#FFFFFF") {
                            setBackgroundResource(R.drawable.color_circle_border)
                        }
                        setOnClickListener {
                            if (forText) {
                                currentTextColor = Color.parseColor(colors[i + j])
                                // The color is always stored; the live overlay changes only while
                                // shown and not removed, and later applies pick up the stored
                                // value.
                                if (textOverlay.visibility == View.VISIBLE && !isTextRemoved) {
                                    textOverlay.setTextColor(currentTextColor)
                                }
                            } else {
                                currentDrawColor = Color.parseColor(colors[i + j])
                                drawingView.setDrawingColor(currentDrawColor)
                            }
                            // The sheet closes on any pick, so a new choice reopens it.
                            bottomSheetDialog.dismiss()
                        }
                    }
                    row.addView(colorView)
                }
            }
            colorGrid.addView(row)
        }

        bottomSheetDialog.show()
    }

    /**
     * Starts the first-upload pick; the click listener sets isChangingImage to false before
     * calling it.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // First stage: a picked image goes straight to cropping, while a cancel or missing data
        // leaves the current image as it is.
        if (requestCode == PICK_IMAGE_REQUEST) {
            val imageUri = data?.data
            if (resultCode == Activity.RESULT_OK && imageUri != null) {
                startCrop(imageUri)
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                // A successful crop with no output URI aborts with a toast, so the editor keeps
                // its prior image.
                if (resultUri == null) {
                    Toast.makeText(requireContext(), getString(R.string.failed_to_get_cropped_image), Toast.LENGTH_SHORT).show()
                    return
                }
                // The cropped cache file, not the gallery original, becomes the image shown and
                // saved across recreation.
                selectedImageUri = resultUri
                mainImage.setImageURI(selectedImageUri)
                uploadPanel.visibility = View.GONE
                editorPanel.visibility = View.VISIBLE

                // A new image clears the label, strokes, input and flags, so nothing from the
                // prior edit is carried over.
                textOverlay.visibility = View.GONE
                drawingView.clearDrawing()
                inputText.text.clear()
                isTextRemoved = false
                isTextApplied = false
                isRotateMode = false
                btnRotateIcon.text = "↻"
                btnRotateIcon.setBackgroundResource(R.drawable.button_background_1)
                updateEditTextDrawable()
                if (isChangingImage) {
                    Toast.makeText(requireContext(), getString(R.string.new_image_loaded), Toast.LENGTH_SHORT).show()
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // Error branch; the crop error message is put into the toast.
                val cropError = UCrop.getError(data!!)
                Toast.makeText(requireContext(), getString(R.string.crop_failed, cropError?.message), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Writes the crop to a new cache file and opens UCrop as a child of this fragment, so its
     * result returns to onActivityResult.
     */
    private fun startCrop(sourceUri: Uri) {
        // The millisecond timestamp gives each crop its own file, such as cropped_text_ followed
        // by the time and .jpg.
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_text_${System.currentTimeMillis()}.jpg"))
        val options = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            // JPEG at quality 85, with both the bitmap size and the result capped at 1200 pixels
            // per side.
            setCompressionQuality(85)
            setMaxBitmapSize(1200)
            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
            setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
            setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.color_5))
            // Bottom controls are kept and free-style crop allows any aspect ratio.
            setHideBottomControls(false)
            setFreeStyleCropEnabled(true)
        }
        UCrop.of(sourceUri, destinationUri)
            .withOptions(options)
            .withMaxResultSize(1200, 1200)
            .start(requireContext(), this)
    }

    /**
     * Switches between text editing and drawing; the drawing view stays visible after leaving draw
     * mode, so strokes remain in the saved snapshot.
     */
    private fun toggleDrawMode() {
        isDrawMode = !isDrawMode
        if (isDrawMode) {
            textControlsContainer.visibility = View.GONE
            drawingControls.visibility = View.VISIBLE
            drawingView.visibility = View.VISIBLE
            drawingView.setDrawingEnabled(true)
            // The overlay is hidden so it cannot catch strokes; onSaveInstanceState checks
            // isDrawMode so this hidden label is still saved.
            if (textOverlay.visibility == View.VISIBLE) textOverlay.visibility = View.GONE
            // Rotate mode is turned off because rotation is refused while drawing.
            isRotateMode = false
            btnRotateIcon.text = "↻"
            hideKeyboard()
        } else {
            textControlsContainer.visibility = View.VISIBLE
            drawingControls.visibility = View.GONE
            drawingView.setDrawingEnabled(false)
            // The label comes back only if it has text and was not removed while drawing.
            if (textOverlay.text.isNotEmpty() && !isTextRemoved) {
                textOverlay.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Renders imageContainer, with its image, strokes and label, into a bitmap, hands it to
     * ImageSaver, then returns the UI to the upload state.
     */
    private fun saveImageWithText() {
        try {
            // Posted so the snapshot uses the container's laid-out size.
            imageContainer.post {
                try {
                    val width = imageContainer.width
                    val height = imageContainer.height
                    // createBitmap throws when width or height is zero, and the inner catch below
                    // shows that as a failed-save toast.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // Draws the container with its children into the bitmap at the container's own
                    // pixel size, not the source image's.
                    imageContainer.draw(canvas)
                    val appContext = requireContext().applicationContext
                    ImageSaver.saveImageWithDefaults(appContext, bitmap, "TextImage", 0, 24)

                    // RESET THE UI TO "SELECT IMAGE" STATE
                    editorPanel.visibility = View.GONE
                    uploadPanel.visibility = View.VISIBLE

                    // Reset all states
                    textOverlay.visibility = View.GONE
                    drawingView.clearDrawing()
                    mainImage.setImageBitmap(null)
                    inputText.text.clear()
                    isRotateMode = false
                    isTextRemoved = false
                    isTextApplied = false
                    btnRotateIcon.text = "↻"
                    // Clearing the URI means a recreation after saving shows the upload panel.
                    selectedImageUri = null
                    updateEditTextDrawable()

                } catch (e: Exception) {
                    // Failures during capture or saving are reported with the exception message in
                    // the toast.
                    e.printStackTrace()
                    Toast.makeText(requireContext(), getString(R.string.failed_to_save_image, e.message), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            // Covers only posting the task; exceptions inside the posted task are handled by the
            // inner catch.
            e.printStackTrace()
            Toast.makeText(requireContext(), getString(R.string.failed_to_save_image, e.message), Toast.LENGTH_SHORT).show()
        }
    }
}
