/*
 * An image-adjustment screen: the user picks a picture, crops it with UCrop, then tunes
 * brightness, contrast, saturation and sharpness with one shared slider and saves the result. A
 * picked image goes from onActivityResult to startCrop. The cropped file is decoded on a single
 * background executor and kept as originalBitmap. Slider and +/- changes update one int per
 * adjustment and schedule a debounced render, which copies originalBitmap and applies the four
 * steps in a fixed order off the main thread, then swaps the output into currentBitmap on the main
 * thread. renderGeneration and an identity check on the source bitmap drop renders that a reset or
 * a new image has made stale.
 */
package com.obvarel.thetoolsapp.Fragments.ImageTools

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.yalantis.ucrop.UCrop
import com.obvarel.thetoolsapp.R
import app.util2.ImageSaver

import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Fields are written on the main thread. Background tasks work on values captured at submission
 * and post their results back through mainHandler.
 */
class ImageEnhancer : Fragment() {

    // ── Enums ─────────────────────────────────────────────────────────────────

    private enum class Adj { BRIGHTNESS, CONTRAST, SATURATION, SHARPNESS }

    // ── Image state ───────────────────────────────────────────────────────────

    private var originalBitmap: Bitmap? = null
    /**
     * currentBitmap is what is shown and saved. originalBitmap stays the unedited decode that
     * every render starts from, so adjustments never stack on earlier renders.
     */
    private var currentBitmap: Bitmap?  = null
    /**
     * Set just before a picker opens. onActivityResult uses it as the fallback when the crop
     * result carries no IS_NEW_IMAGE extra.
     */
    private var isNewImageMode = false

    // Background executor for loading, rendering and saving bitmaps
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Delivers background results to the UI thread and also carries the debounce runnable.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Pending render task — cancelled when a newer one is submitted
    private var pendingTask: Future<*>? = null
    // Bumped on reset, so renders started before it are discarded
    private var renderGeneration = 0

    // Debounce: only render after the user pauses for DEBOUNCE_MS ms
    private val DEBOUNCE_MS = 80L
    /**
     * A single shared instance, so removeCallbacks can find and drop the one posted earlier. Only
     * the last change within DEBOUNCE_MS leads to a render.
     */
    private val debounceRunnable = Runnable { submitRenderTask() }

    // ── Per-adjustment values (0–200 with 100 = neutral; sharpness 0–100) ────

    private var activeAdj        = Adj.BRIGHTNESS
    /**
     * Each value is stored exactly as the slider progress, e.g. a brightness of 130 is shown as
     * "+30" and 70 as "-30".
     */
    private var brightnessValue  = 100
    private var contrastValue    = 100
    private var saturationValue  = 100
    private var sharpnessValue   = 0

    /**
     * Every Adj has an entry here, which the !! in selectChip relies on.
     */
    private val accentColors = mapOf(
        Adj.BRIGHTNESS  to "#E74C3C",
        Adj.CONTRAST    to "#E67E22",
        Adj.SATURATION  to "#D35400",
        Adj.SHARPNESS   to "#1ABC9C"
    )

    // ── Views ─────────────────────────────────────────────────────────────────

    private lateinit var uploadPanel:        View
    private lateinit var editorPanel:        View
    private lateinit var mainImage:          ImageView
    private lateinit var progressBar:        ProgressBar
    private lateinit var btnNewImageIcon:    ImageView
    private lateinit var chipBrightness:     TextView
    private lateinit var chipContrast:       TextView
    private lateinit var chipSaturation:     TextView
    private lateinit var chipSharpness:      TextView
    private lateinit var mainSeekbar:        SeekBar
    private lateinit var seekbarValueText:   TextView

    // ── Request codes ─────────────────────────────────────────────────────────

    companion object {
        /**
         * The two pick codes tell a first load apart from a replacement load. Both then go through
         * UCrop.REQUEST_CROP.
         */
        private const val PICK_IMAGE     = 1001
        private const val PICK_NEW_IMAGE = 1002
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_image_enhancer, container, false)
    }

    /**
     * bindViews must run first because the setup functions use the lateinit views. selectChip runs
     * last so the slider starts on the brightness range and value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupChips()
        setupSeekbar()
        setupButtons()
        selectChip(Adj.BRIGHTNESS)
    }

    /**
     * Removing the debounce callback stops a render from being queued after destruction.
     * shutdownNow stops the executor from taking new tasks before both bitmaps are recycled.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacks(debounceRunnable)
        executor.shutdownNow()
        originalBitmap?.recycle()
        currentBitmap?.recycle()
    }

    // ── View binding ──────────────────────────────────────────────────────────

    private fun bindViews(v: View) {
        uploadPanel      = v.findViewById(R.id.upload_panel)
        editorPanel      = v.findViewById(R.id.editor_panel)
        mainImage        = v.findViewById(R.id.main_image)
        progressBar      = v.findViewById(R.id.progress_bar)
        btnNewImageIcon  = v.findViewById(R.id.btn_new_image_icon)
        chipBrightness   = v.findViewById(R.id.chip_brightness)
        chipContrast     = v.findViewById(R.id.chip_contrast)
        chipSaturation   = v.findViewById(R.id.chip_saturation)
        chipSharpness    = v.findViewById(R.id.chip_sharpness)
        mainSeekbar      = v.findViewById(R.id.main_seekbar)
        seekbarValueText = v.findViewById(R.id.seekbar_value_text)
    }

    // ── Buttons ───────────────────────────────────────────────────────────────

    private fun setupButtons() {

        // Open gallery from upload panel
        view?.findViewById<TextView>(R.id.btn_upload)?.setOnClickListener {
            // With the flag false, a crop result without the extra takes the full-load path.
            isNewImageMode = false
            openGallery()
        }

        // Save the edited image
        view?.findViewById<TextView>(R.id.btn_done)?.setOnClickListener {
            saveImage()
        }

        // Reset all values
        view?.findViewById<TextView>(R.id.btn_reset)?.setOnClickListener {
            resetAll()
        }

        // Step buttons — work for the value of whichever adjustment is active
        view?.findViewById<TextView>(R.id.btn_plus)?.setOnClickListener {
            // Steps the active adjustment by one unit, clamped to its range.
            adjustValueBy(1)
        }
        view?.findViewById<TextView>(R.id.btn_minus)?.setOnClickListener {
            adjustValueBy(-1)
        }

        // New image icon — ask user first
        btnNewImageIcon.setOnClickListener {
            chooseNewImage()
        }
    }

    // ── Chips + Seekbar setup ─────────────────────────────────────────────────

    private fun setupChips() {
        chipBrightness.setOnClickListener { selectChip(Adj.BRIGHTNESS) }
        chipContrast.setOnClickListener   { selectChip(Adj.CONTRAST) }
        chipSaturation.setOnClickListener { selectChip(Adj.SATURATION) }
        chipSharpness.setOnClickListener  { selectChip(Adj.SHARPNESS) }
    }

    private fun setupSeekbar() {
        mainSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic progress changes from selectChip, adjustValueBy, or a max change
                // clamping progress arrive with fromUser false. Skipping them keeps one
                // adjustment's number from being written into another.
                if (!fromUser) return
                // Store the value immediately for the active adjustment
                when (activeAdj) {
                    Adj.BRIGHTNESS -> {
                        brightnessValue = progress
                        seekbarValueText.text = offsetLabel(progress, 100)
                    }
                    Adj.CONTRAST -> {
                        contrastValue = progress
                        seekbarValueText.text = offsetLabel(progress, 100)
                    }
                    Adj.SATURATION -> {
                        saturationValue = progress
                        seekbarValueText.text = offsetLabel(progress, 100)
                    }
                    Adj.SHARPNESS -> {
                        sharpnessValue = progress
                        seekbarValueText.text = "$progress"
                    }
                }
                // Debounce: cancel any pending render, schedule a new one
                mainHandler.removeCallbacks(debounceRunnable)
                // Removing before posting keeps at most one pending render.
                mainHandler.postDelayed(debounceRunnable, DEBOUNCE_MS)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Rendering now and removing the queued callback avoids rendering the same values
            // twice after release.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Render immediately on release
                mainHandler.removeCallbacks(debounceRunnable)
                submitRenderTask()
            }
        })
    }

    // ── Chip selection ────────────────────────────────────────────────────────

    private fun selectChip(adj: Adj) {
        // activeAdj is set first. Every later slider event and +/- tap writes into the value this
        // selects.
        activeAdj = adj

        listOf(Adj.BRIGHTNESS, Adj.CONTRAST, Adj.SATURATION, Adj.SHARPNESS).forEach { a ->
            val tv = chipForAdj(a)
            if (a == adj) {
                tv.setBackgroundResource(R.drawable.tab_indicator_active)
                tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.cropiwa_default_overlay_color))
            } else {
                tv.setBackgroundResource(R.drawable.tab_indicator)
                tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1))
            }
        }

        // Applies the accent colour to the slider and to the value label.
        val colorHex = Color.parseColor(accentColors[adj]!!)
        mainSeekbar.progressTintList = ColorStateList.valueOf(colorHex)
        mainSeekbar.thumbTintList    = ColorStateList.valueOf(colorHex)
        seekbarValueText.setTextColor(colorHex)

        // Set the slider range, position and label for the selected adjustment
        when (adj) {
            Adj.BRIGHTNESS -> {
                // max is set before progress. Otherwise a stored 150 would be clamped to the
                // sharpness max of 100 when switching from sharpness to brightness.
                mainSeekbar.max = 200
                mainSeekbar.progress = brightnessValue
                seekbarValueText.text = offsetLabel(brightnessValue, 100)
            }
            Adj.CONTRAST -> {
                mainSeekbar.max = 200
                mainSeekbar.progress = contrastValue
                seekbarValueText.text = offsetLabel(contrastValue, 100)
            }
            Adj.SATURATION -> {
                mainSeekbar.max = 200
                mainSeekbar.progress = saturationValue
                seekbarValueText.text = offsetLabel(saturationValue, 100)
            }
            Adj.SHARPNESS -> {
                mainSeekbar.max = 100
                mainSeekbar.progress = sharpnessValue
                seekbarValueText.text = "$sharpnessValue"
            }
        }
    }

    private fun chipForAdj(adj: Adj): TextView = when (adj) {
        Adj.BRIGHTNESS -> chipBrightness
        Adj.CONTRAST   -> chipContrast
        Adj.SATURATION -> chipSaturation
        Adj.SHARPNESS  -> chipSharpness
    }

    // ── +/- buttons ───────────────────────────────────────────────────────────

    private fun adjustValueBy(delta: Int) {
        // Clamps and stores in one step, e.g. brightness 200 plus 1 stays 200 and the label reads
        // "+100".
        val newVal = when (activeAdj) {
            Adj.BRIGHTNESS -> (brightnessValue + delta).coerceIn(0, 200)
                .also { brightnessValue = it }
            Adj.CONTRAST   -> (contrastValue + delta).coerceIn(0, 200)
                .also { contrastValue = it }
            Adj.SATURATION -> (saturationValue + delta).coerceIn(0, 200)
                .also { saturationValue = it }
            Adj.SHARPNESS  -> (sharpnessValue + delta).coerceIn(0, 100)
                .also { sharpnessValue = it }
        }
        // This programmatic change reaches the listener with fromUser false, so the stored value
        // is set only above.
        mainSeekbar.progress = newVal
        when (activeAdj) {
            Adj.SHARPNESS -> seekbarValueText.text = "$newVal"
            else          -> seekbarValueText.text = offsetLabel(newVal, 100)
        }
        // Debounced render
        mainHandler.removeCallbacks(debounceRunnable)
        mainHandler.postDelayed(debounceRunnable, DEBOUNCE_MS)
    }

    // ── Render ────────────────────────────────────────────────────────────────

    /** Cancels any in-flight render and submits a fresh one on the background thread. */
    private fun submitRenderTask() {
        // Does nothing until an image has been loaded.
        val src = originalBitmap ?: return
        // The values are captured here so slider moves after submission don't change this task's
        // inputs.
        val b = brightnessValue; val c = contrastValue
        val s = saturationValue; val sh = sharpnessValue
        // Captured so the posted result can be compared against any reset that happens later.
        val gen = renderGeneration

        // cancel(false) only prevents a queued task from starting. A render already running
        // finishes, and the check below decides whether it is shown.
        pendingTask?.cancel(false)   // cancel previous if not yet started

        pendingTask = executor.submit {
            try {
                // On the single executor, renders run one at a time in submission order.
                val result = buildEnhanced(src, b, c, s, sh)
                mainHandler.post {
                    // A detached fragment has no views to update.
                    if (!isAdded) return@post
                    // A reset or a newly loaded image since submission makes this result stale.
                    if (gen != renderGeneration || originalBitmap !== src) { result.recycle(); return@post }
                    // The previously shown render is recycled before it is replaced, so only one
                    // rendered bitmap is held.
                    currentBitmap?.recycle()
                    currentBitmap = result
                    mainImage.setImageBitmap(result)
                }
            } catch (e: Exception) {
                // Render failures are ignored
            }
        }
    }

    /** Builds the enhanced bitmap from [src] using the given adjustment values. */
    private fun buildEnhanced(src: Bitmap, b: Int, c: Int, s: Int, sh: Int): Bitmap {
        // Work on a deep copy so original is never touched
        var result = src.copy(Bitmap.Config.ARGB_8888, true)

        // 1. Brightness  (0–200, 100 = neutral)
        if (b != 100) result = adjustBrightness(result, b)

        // 2. Contrast    (0–200, 100 = neutral)
        if (c != 100) result = adjustContrast(result, c)

        // 3. Saturation  (0–200, 100 = neutral)
        if (s != 100) result = adjustSaturation(result, s)

        // 4. Sharpness   (0–100, 0 = off)
        if (sh > 0) result = applySharpness(result, sh.toFloat())

        // The steps run in a fixed order, and a neutral value skips its step. Each step returns a
        // new bitmap and recycles its input, so only the last survives. When all values are
        // neutral, the result is just the copy.
        return result
    }

    // ── Image operations ──────────────────────────────────────────────────────

    private fun adjustBrightness(bmp: Bitmap, v: Int): Bitmap {
        // Adds the same offset to R, G and B, leaving alpha alone. For example, v=150 gives
        // t=127.5, and v=0 gives -255, which turns the image black.
        val t = (v - 100) * 2.55f
        return applyColorMatrix(bmp, ColorMatrix(floatArrayOf(
            1f,0f,0f,0f,t, 0f,1f,0f,0f,t, 0f,0f,1f,0f,t, 0f,0f,0f,1f,0f)))
    }

    private fun adjustContrast(bmp: Bitmap, v: Int): Bitmap {
        // Scales the channels around mid-gray. t is chosen so 127.5 maps to itself: at v=150,
        // s=1.5 and t=-63.75, so 200 becomes 236.25. At v=0 every pixel becomes flat 127.5 gray.
        val s = v / 100f
        val t = (-0.5f * s + 0.5f) * 255f
        return applyColorMatrix(bmp, ColorMatrix(floatArrayOf(
            s,0f,0f,0f,t, 0f,s,0f,0f,t, 0f,0f,s,0f,t, 0f,0f,0f,1f,0f)))
    }

    /**
     * setSaturation(0) gives grayscale, 1 leaves colours unchanged and 2 doubles saturation, so
     * v=100 is neutral.
     */
    private fun adjustSaturation(bmp: Bitmap, v: Int): Bitmap =
        applyColorMatrix(bmp, ColorMatrix().apply { setSaturation(v / 100f) })

    /** amount 0–100: 0 = off, 100 = maximum */
    private fun applySharpness(bmp: Bitmap, amount: Float): Bitmap {
        // The guard returns the input untouched, so its caller still owns it.
        if (amount <= 0f) return bmp
        // The eight neighbours weigh -t and the centre 1+8t, summing to 1, so flat areas keep
        // their colour while edges are boosted. For example, amount 50 gives a centre of 5 and
        // neighbours of -0.5.
        val t = amount / 100f
        return Convolution3x3(
            floatArrayOf(-t,-t,-t,-t,1f+8f*t,-t,-t,-t,-t), 1f, 0f
        ).apply(bmp)
    }

    /**
     * Draws the input through the colour filter onto a new bitmap, then recycles the input.
     * Callers must use only the returned bitmap afterwards.
     */
    private fun applyColorMatrix(bmp: Bitmap, cm: ColorMatrix): Bitmap {
        val paint  = Paint(Paint.ANTI_ALIAS_FLAG).apply { colorFilter = ColorMatrixColorFilter(cm) }
        val result = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(bmp, 0f, 0f, paint)
        bmp.recycle()
        return result
    }

    // ── Load image ────────────────────────────────────────────────────────────

    private fun loadImageAsync(uri: Uri) {
        progressBar.visibility = View.VISIBLE
        executor.execute {
            // Decoding runs off the main thread, and sampling keeps large files near the 2048
            // bound.
            val bmp = decodeSampled(uri, 2048, 2048)
            mainHandler.post {
                // If the fragment has gone, the decoded bitmap is recycled because nothing will
                // keep it.
                if (!isAdded) { bmp?.recycle(); return@post }
                progressBar.visibility = View.GONE
                if (bmp == null) { toast(getString(R.string.enhance_could_not_load_image)); return@post }

                originalBitmap?.recycle()
                originalBitmap  = bmp
                currentBitmap   = bmp.copy(Bitmap.Config.ARGB_8888, true)
                mainImage.setImageBitmap(currentBitmap)

                uploadPanel.visibility = View.GONE
                editorPanel.visibility = View.VISIBLE

                // resetAll bumps renderGeneration so renders queued for the previous image are
                // dropped. It also sets every value to neutral and makes a fresh display copy.
                resetAll()   // zero all values, clean slate for new image
            }
        }
    }

    /**
     * The caller has already run resetAllValues. This path does not bump renderGeneration; the
     * originalBitmap !== src check in submitRenderTask discards renders of the replaced image.
     */
    private fun loadNewImageAsync(uri: Uri) {
        progressBar.visibility = View.VISIBLE
        executor.execute {
            val bmp = decodeSampled(uri, 2048, 2048)
            mainHandler.post {
                if (!isAdded) { bmp?.recycle(); return@post }
                progressBar.visibility = View.GONE
                if (bmp == null) { toast(getString(R.string.enhance_could_not_load_image)); return@post }

                originalBitmap?.recycle()
                currentBitmap?.recycle()

                originalBitmap = bmp
                currentBitmap  = bmp.copy(Bitmap.Config.ARGB_8888, true)
                mainImage.setImageBitmap(currentBitmap)

                // Switch editor to the active adjustment so user lands on the right chip
                selectChip(activeAdj)
                toast(getString(R.string.new_image_loaded))
            }
        }
    }

    // ── Reset ─────────────────────────────────────────────────────────────────

    private fun resetAll() {
        // Any render whose captured generation differs from this one is recycled instead of shown.
        renderGeneration++
        brightnessValue = 100; contrastValue = 100
        saturationValue = 100; sharpnessValue = 0
        // Without a loaded image, only the values and the slider are reset.
        originalBitmap?.let {
            currentBitmap?.recycle()
            currentBitmap = it.copy(Bitmap.Config.ARGB_8888, true)
            mainImage.setImageBitmap(currentBitmap)
        }
        selectChip(activeAdj)   // restore slider to current chip's neutral value
    }

    // ── Save ──────────────────────────────────────────────────────────────────

    private fun saveImage() {
        // Saves an immutable copy, so a render that recycles currentBitmap during the save cannot
        // affect it. With no image, a toast is shown instead.
        val bmp = currentBitmap?.copy(Bitmap.Config.ARGB_8888, false) ?: run { toast(getString(R.string.no_image_to_save)); return }
        progressBar.visibility = View.VISIBLE
        executor.execute {
            // Returns whether the save succeeded, and only success shows a toast here.
            val saved = ImageSaver.saveImageWithDefaults(
                requireContext().applicationContext,
                bmp,
                "Enhanced",
                95, 8
            )
            // A failed save has already shown ImageSaver's failure toast.
            mainHandler.post {
                progressBar.visibility = View.GONE
                if (saved) toast(getString(R.string.enhance_saved_to_pictures))
            }
        }
    }

    // ── New image picker (icon tap) ───────────────────────────────────────────

    private fun chooseNewImage() {
        // Asks for confirmation because the current edits are replaced once a new image loads.
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(getString(R.string.choose_new_image))
            .setMessage(getString(R.string.unsaved_changes_text))
            .setPositiveButton(getString(R.string.continue_text)) { _, _ ->
                isNewImageMode = true
                openGalleryForNewImage()
            }
            .setNegativeButton(getString(R.string.cancel_text), null)
            .show()
    }

    // ── Gallery intents ───────────────────────────────────────────────────────

    private fun openGallery() {
        // If starting ACTION_PICK throws, e.g. when no app handles it, the generic GET_CONTENT
        // chooser for images is used with the same request code.
        try {
            startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                PICK_IMAGE
            )
        } catch (e: Throwable) {
            startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" },
                PICK_IMAGE
            )
        }
    }

    private fun openGalleryForNewImage() {
        // Same fallback as openGallery, but with the replacement request code.
        try {
            startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                PICK_NEW_IMAGE
            )
        } catch (e: Throwable) {
            startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" },
                PICK_NEW_IMAGE
            )
        }
    }

    // ── onActivityResult ──────────────────────────────────────────────────────

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PICK_IMAGE -> {
                val uri = data?.data
                // A cancelled pick or missing data does nothing.
                if (resultCode == android.app.Activity.RESULT_OK && uri != null) {
                    startCrop(uri, isNewImage = false)
                }
            }
            PICK_NEW_IMAGE -> {
                val uri = data?.data
                if (resultCode == android.app.Activity.RESULT_OK && uri != null) {
                    startCrop(uri, isNewImage = true)
                }
            }
            // Both pick paths end here once cropping finishes.
            UCrop.REQUEST_CROP -> {
                when (resultCode) {
                    android.app.Activity.RESULT_OK -> {
                        if (data != null) {
                            val resultUri = UCrop.getOutput(data)
                            // The flag is read from the crop result intent; when absent,
                            // isNewImageMode decides.
                            val isNew     = data.getBooleanExtra("IS_NEW_IMAGE", isNewImageMode)
                            // A missing output URI shows a toast and leaves the current image as
                            // it is.
                            if (resultUri != null) {
                                if (isNew) {
                                    // Values are reset before the load, so the selectChip call in
                                    // loadNewImageAsync shows neutral brightness.
                                    resetAllValues()
                                    loadNewImageAsync(resultUri)
                                } else {
                                    loadImageAsync(resultUri)
                                }
                            } else toast(getString(R.string.failed_to_get_cropped_image))
                        }
                    }
                    UCrop.RESULT_ERROR -> {
                        // getError returns the crop error. Its message may be null and is passed
                        // as the format argument.
                        val err = UCrop.getError(data!!)
                        toast(getString(R.string.crop_failed, err?.message))
                    }
                }
            }
        }
    }

    private fun startCrop(sourceUri: Uri, isNewImage: Boolean) {
        // A timestamped name in the cache dir gives each crop its own output file.
        val dest = Uri.fromFile(File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        val opts = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setCompressionQuality(85)
            setMaxBitmapSize(1200)
            setHideBottomControls(false)
            setFreeStyleCropEnabled(true)
            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
            setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
            setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.color_5))
        }
        // The output is capped at 1200×1200, so later renders work on at most that size.
        val intent = UCrop.of(sourceUri, dest)
            .withOptions(opts)
            .withMaxResultSize(1200, 1200)
            .getIntent(requireContext())
        // Flags the request as a first load or a replacement. onActivityResult reads the same key
        // from the crop result.
        intent.putExtra("IS_NEW_IMAGE", isNewImage)
        startActivityForResult(intent, UCrop.REQUEST_CROP)
    }

    // ── Reset all values (called before a new image is loaded) ───────────────

    private fun resetAllValues() {
        brightnessValue = 100; contrastValue = 100
        saturationValue = 100; sharpnessValue = 0
        activeAdj       = Adj.BRIGHTNESS
    }

    // ── Utilities ─────────────────────────────────────────────────────────────

    private fun decodeSampled(uri: Uri, maxW: Int, maxH: Int): Bitmap? = runCatching {
        // The first pass reads only the dimensions into opts. The second decodes with the computed
        // sample size. Any exception becomes null.
        var opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        requireContext().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, opts)
        }
        opts.inSampleSize = calcSample(opts, maxW, maxH)
        opts.inJustDecodeBounds = false
        requireContext().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, opts)
        }
    }.getOrNull()

    /**
     * Doubles the sample size while both half-dimensions divided by it still reach the requested
     * size. For example, 8192×8192 with 2048 gives 4 and decodes at 2048×2048. For 5000×4000 the
     * half height is 2000, below 2048, so the sample stays 1.
     */
    private fun calcSample(opts: BitmapFactory.Options, rW: Int, rH: Int): Int {
        val (h, w) = opts.outHeight to opts.outWidth
        var inSample = 1
        if (h > rH || w > rW) {
            val half = h / 2; val halfW = w / 2
            while ((half / inSample) >= rH && (halfW / inSample) >= rW) inSample *= 2
        }
        return inSample
    }

    /** "+12" / "-8" for offsets, "+0" for neutral. */
    private fun offsetLabel(value: Int, neutral: Int): String {
        // For example, 112 gives "+12", 88 gives "-12" and 100 gives "+0".
        val d = value - neutral
        return if (d >= 0) "+$d" else "$d"
    }

    private fun toast(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

    // ── Inner class: 3×3 convolution kernel for sharpness ────────────────────

    private class Convolution3x3(
        private val kernel: FloatArray,
        private val factor: Float,
        private val offset: Float
    ) {
        // Applies the kernel to each pixel's 3×3 neighbourhood, scales the sum by factor, adds
        // offset and clamps each channel to 0..255.
        fun apply(src: Bitmap): Bitmap {
            val w = src.width; val h = src.height
            val pixels = IntArray(w * h).also { src.getPixels(it, 0, w, 0, 0, w, h) }
            val result = IntArray(w * h)
            for (y in 0 until h) for (x in 0 until w) {
                var r = 0f; var g = 0f; var b = 0f
                for (ky in -1..1) for (kx in -1..1) {
                    // Coordinates past the border are clamped, so edge pixels reuse their nearest
                    // neighbour instead of reading outside the array.
                    val p = pixels[(y + ky).coerceIn(0, h - 1) * w + (x + kx).coerceIn(0, w - 1)]
                    val k = kernel[(ky + 1) * 3 + (kx + 1)]
                    r += Color.red(p)   * k
                    g += Color.green(p) * k
                    b += Color.blue(p)  * k
                }
                // Color.rgb makes every output pixel fully opaque, so any transparency is lost.
                result[y * w + x] = Color.rgb(
                    (r * factor + offset).toInt().coerceIn(0, 255),
                    (g * factor + offset).toInt().coerceIn(0, 255),
                    (b * factor + offset).toInt().coerceIn(0, 255)
                )
            }
            // The source is recycled, so callers must use only the returned bitmap.
            src.recycle()
            return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                .also { it.setPixels(result, 0, w, 0, 0, w, h) }
        }
    }
}
