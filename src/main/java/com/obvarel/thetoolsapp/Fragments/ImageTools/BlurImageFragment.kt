/*
 * Lets the user pick a gallery image, crop it with UCrop, blur it with a seekbar and save the
 * blurred result. Control runs from the upload button or the change-image dialog to openGallery,
 * then through onActivityResult to startCrop, and back through onActivityResult to
 * loadImageFromUri. That method decodes and downscales the crop off the main thread, hands it to
 * BlurView and switches from the upload panel to the editor panel. Seekbar, reset and save all act
 * on BlurView, and originalBitmap being non-null is the shared signal that an image is loaded. All
 * background work runs in one Main-based coroutineScope that onDestroy cancels.
 */
package com.obvarel.thetoolsapp.Fragments.ImageTools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.obvarel.thetoolsapp.Views.BlurView

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlurImageFragment : Fragment() {
    private var selectedImageUri: Uri? = null
    /**
     * Matched against requestCode in onActivityResult to send gallery picks on to cropping.
     */
    private val PICK_IMAGE_REQUEST = 1

    // Coroutine scope for async operations
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Holds only the latest debounced job from onProgressChanged, which cancels it before starting
     * the next; applyBlur calls from onStopTrackingTouch and reset are not stored here.
     */
    private var blurJob: Job? = null
    /**
     * Mirrors the seekbar progress so onStopTrackingTouch can reapply it; set back to 0 on load,
     * reset and save.
     */
    private var currentBlurRadius: Int = 0

    private lateinit var uploadPanel: LinearLayout
    private lateinit var editorPanel: LinearLayout
    private lateinit var btnUpload: TextView
    private lateinit var blurView: BlurView
    private lateinit var progressBar: ProgressBar
    lateinit var blurSeekbar: SeekBar
    lateinit var blurValueText: TextView
    private lateinit var btnResetBlur: TextView
    private lateinit var btnSave: TextView
    private lateinit var btnNewImageIcon: ImageView

    /**
     * Null means no image is loaded, and the seekbar and reset handlers check it; it is written on
     * the IO thread in loadImageFromUri and cleared after a save.
     */
    private var originalBitmap: Bitmap? = null

    /**
     * False from the upload button and true from the confirmed change-image dialog; it only
     * decides whether loadImageFromUri shows the new-image toast.
     */
    private var isChangingImage = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_blur_image_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound before listeners are set, since every listener touches these
        // lateinit fields.
        initializeViews(view)
        setupClickListeners()
    }

    private fun initializeViews(view: View) {
        uploadPanel = view.findViewById(R.id.upload_panel)
        editorPanel = view.findViewById(R.id.editor_panel)
        btnUpload = view.findViewById(R.id.btn_upload)
        blurView = view.findViewById(R.id.blur_view)
        progressBar = view.findViewById(R.id.progress_bar)
        blurSeekbar = view.findViewById(R.id.blur_seekbar)
        blurValueText = view.findViewById(R.id.blur_value_text)
        btnResetBlur = view.findViewById(R.id.btn_reset_blur)
        btnSave = view.findViewById(R.id.btn_save)
        btnNewImageIcon = view.findViewById(R.id.btn_new_image_icon)

        // Initialize blur text
        blurValueText.text = currentBlurRadius.toString()
    }

    /**
     * Decodes the cropped image on the IO dispatcher, downscales it, then switches to Main to show
     * the editor with the blur reset to 0. Any failure hides the progress bar and shows a toast.
     */
    private fun loadImageFromUri(uri: Uri) {
        progressBar.visibility = View.VISIBLE

        coroutineScope.launch(Dispatchers.IO) {
            try {
                val inputStream = requireContext().contentResolver.openInputStream(uri)
                // decodeStream gives null for data it cannot decode, and the !! below then throws,
                // which lands in the generic Exception branch.
                val bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream?.close()

                // Scale bitmap for better display and processing performance
                val scaledBitmap = scaleBitmapForDisplay(bitmap!!)
                // Assigned before the Main switch, so the seekbar handlers already see an image
                // while the view is still being updated.
                originalBitmap = scaledBitmap

                withContext(Dispatchers.Main) {
                    blurView.setSourceBitmap(scaledBitmap)

                    // Show editor panel
                    uploadPanel.visibility = View.GONE
                    editorPanel.visibility = View.VISIBLE

                    // Reset blur to 0
                    currentBlurRadius = 0
                    // A programmatic progress change reaches onProgressChanged with fromUser
                    // false, so no blur job starts, and the radius is applied directly on the next
                    // line.
                    blurSeekbar.progress = 0
                    blurValueText.text = "0"
                    blurView.setBlurRadius(0f)

                    progressBar.visibility = View.GONE

                    // The toast appears only when the image replaced an earlier one through the
                    // dialog, not on the first upload.
                    if (isChangingImage) {
                        Toast.makeText(requireContext(), getString(R.string.new_image_loaded), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: IOException) {
                // Covers failures raised while opening or closing the content stream.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(R.string.failed_to_load_image), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(R.string.error_message, e.message), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Downscales so the longer side is at most 2048 and keeps the aspect ratio. For example,
     * 4000x3000 gives scale 2048/4000 = 0.512 and 2048x1536, and 1000x3000 gives scale 2048/3000
     * and 682x2048. Images already within 2048 on both sides are returned unchanged.
     */
    private fun scaleBitmapForDisplay(bitmap: Bitmap): Bitmap {
        val maxSize = 2048f // Maximum dimension for processing

        val width = bitmap.width
        val height = bitmap.height

        return if (width > maxSize || height > maxSize) {
            val scale = if (width > height) maxSize / width else maxSize / height
            Bitmap.createScaledBitmap(bitmap, (width * scale).toInt(), (height * scale).toInt(), true)
        } else {
            bitmap
        }
    }

    private fun setupClickListeners() {
        // Upload button click
        btnUpload.setOnClickListener {
            isChangingImage = false
            openGallery()
        }

        // New image icon click
        btnNewImageIcon.setOnClickListener {
            showChangeImageDialog()
        }

        // Blur seekbar change
        blurSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for both user drags and programmatic changes, so the label always updates, but
            // only user changes with an image loaded schedule a blur.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                currentBlurRadius = progress
                blurValueText.text = progress.toString()

                if (fromUser && originalBitmap != null) {
                    // Cancel previous blur job
                    blurJob?.cancel()

                    // Start new blur job with a small delay to avoid too many updates
                    blurJob = coroutineScope.launch {
                        // This is a debounce: a new progress event within 30 ms cancels the
                        // waiting job, so only the last value of a fast drag reaches applyBlur.
                        delay(30) // Small debounce delay
                        applyBlur(progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Show progress bar immediately when user starts dragging
                if (originalBitmap != null) {
                    // Shown on touch-down so there is feedback before the first debounced blur
                    // finishes.
                    progressBar.visibility = View.VISIBLE
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Apply final blur when user stops dragging
                if (originalBitmap != null) {
                    // This final apply is not tracked in blurJob, so it still runs when a pending
                    // debounced job was cancelled.
                    applyBlur(currentBlurRadius)
                }
            }
        })

        // Reset blur button
        btnResetBlur.setOnClickListener {
            // Without an image the button does nothing and shows no toast.
            if (originalBitmap != null) {
                currentBlurRadius = 0
                blurSeekbar.progress = 0
                blurValueText.text = "0"
                applyBlur(0)
                Toast.makeText(requireContext(), getString(R.string.blur_reset), Toast.LENGTH_SHORT).show()
            }
        }

        // Save button
        btnSave.setOnClickListener {
            saveBlurredImage()
        }
    }

    /**
     * Passes the radius to BlurView on the Default dispatcher, then hides the progress bar and
     * redraws on Main. A radius of 0 goes through the same path, which is how reset clears the
     * blur.
     */
    private fun applyBlur(radius: Int) {
        if (originalBitmap != null) {
            progressBar.visibility = View.VISIBLE

            coroutineScope.launch(Dispatchers.Default) {
                try {
                    blurView.setBlurRadius(radius.toFloat())

                    withContext(Dispatchers.Main) {
                        progressBar.visibility = View.GONE
                        blurView.invalidate()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun saveBlurredImage() {
        // Takes the bitmap from BlurView instead of originalBitmap, so the saved image includes
        // the current blur.
        val blurredBitmap = blurView.getBlurredBitmap()

        if (blurredBitmap == null) {
            Toast.makeText(requireContext(), getString(R.string.no_image_to_save), Toast.LENGTH_SHORT).show()
            return
        }

        progressBar.visibility = View.VISIBLE

        coroutineScope.launch(Dispatchers.IO) {
            try {
                // Runs on the IO dispatcher with the application context.
                ImageSaver.saveImageWithDefaults(
                    requireContext().applicationContext,
                    blurredBitmap,
                    "Blurred", 0, 24
                )

                withContext(Dispatchers.Main) {
                    progressBar.visibility = View.GONE

                    // Reset to upload panel
                    editorPanel.visibility = View.GONE
                    // Returns to the upload panel and drops the image, so the seekbar and reset do
                    // nothing until a new image is loaded.
                    uploadPanel.visibility = View.VISIBLE
                    blurView.clear()
                    originalBitmap = null
                    currentBlurRadius = 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), "Failed to save: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }



    /**
     * Gallery pick through MediaStore external images; the chosen URI comes back in
     * onActivityResult under PICK_IMAGE_REQUEST.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    /**
     * Asks for confirmation before replacing the current image. Continue sets isChangingImage
     * before opening the gallery, and the null cancel listener just dismisses the dialog.
     */
    private fun showChangeImageDialog() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(getString(R.string.choose_new_image))
            .setMessage(getString(R.string.unsaved_changes_text))
            .setPositiveButton(getString(R.string.continue_text)) { _, _ ->
                isChangingImage = true
                openGallery()
            }
            .setNegativeButton(getString(R.string.cancel_text), null)
            .show()
    }




    /**
     * The cache file name carries the current time in milliseconds, so repeated crops do not
     * overwrite each other. Output is JPEG at quality 85 and at most 1200x1200, and starting UCrop
     * with this fragment routes the result to its onActivityResult.
     */
    private fun startCrop(sourceUri: Uri) {
        val destinationUri = Uri.fromFile(
            File(requireContext().cacheDir, "cropped_blur_${System.currentTimeMillis()}.jpg")
        )

        val options = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setCompressionQuality(85)
            setMaxBitmapSize(1200)
            setHideBottomControls(false)
            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
            setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
            setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.color_5))
            setFreeStyleCropEnabled(true)
        }

        UCrop.of(sourceUri, destinationUri)
            .withOptions(options)
            .withMaxResultSize(1200, 1200)
            .start(requireContext(), this)
    }

    /**
     * Chains the two activity results: a gallery pick starts a crop, and a successful crop loads
     * the cropped file into the editor.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            PICK_IMAGE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK && data?.data != null) {
                    val uri = data.data!!
                    startCrop(uri)
                }
            }

            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A RESULT_OK without an output URI is reported with its own toast instead of
                    // being ignored.
                    val croppedUri = UCrop.getOutput(data)
                    if (croppedUri != null) {
                        selectedImageUri = croppedUri
                        loadImageFromUri(croppedUri)
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.failed_to_get_cropped_image), Toast.LENGTH_SHORT).show()
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    val error = UCrop.getError(data!!)
                    Toast.makeText(requireContext(), getString(R.string.crop_failed, error?.message), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Cancelling the scope stops debounced jobs waiting in delay and keeps cancelled coroutines
     * from entering their withContext(Main) blocks after the views are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        blurJob?.cancel()
        coroutineScope.cancel()
        originalBitmap?.recycle()
        blurView.clear()
    }

}
