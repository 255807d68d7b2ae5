/*
 * Lets the user pick an image, crop it with UCrop, choose a scale from 20% to 100%, and save a
 * resized copy. The upload panel opens the photo picker, and startUCrop writes the crop to a cache
 * file. uCropLauncher then stores that file's Uri in fileUri, and processSelectedImage reads its
 * full dimensions and shows a downsampled preview. The slider and the preset labels both go
 * through setByPercent, which keeps newImageWidth and newImageHeight matched to the chosen
 * percent; saving scales a full-resolution decode to those sizes. setupViews must run before
 * setupListeners or any restore, because the lateinit views are assigned only there.
 */
package com.obvarel.thetoolsapp.Fragments.ImageTools

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.scale
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import com.yalantis.ucrop.UCrop
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.ImageSaveHelper

import java.io.File

class ResizePictureTool : Fragment() {
    private lateinit var uploadPanel: LinearLayout
    private lateinit var settingPanel: LinearLayout
    private lateinit var resizeByPercentage: SeekBar
    private lateinit var textPercentage: TextView
    private lateinit var imagePanel: RelativeLayout
    private lateinit var imageContent: ImageView
    private lateinit var saveButton: ImageButton
    private lateinit var sizeText: TextView
    private lateinit var newSizeText: TextView

    /**
     * Points at the cropped cache file, not the picked original; stays null until a crop succeeds,
     * and while it is null the save button does nothing.
     */
    private var fileUri: Uri? = null
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private var newImageWidth: Int = 0
    private var newImageHeight: Int = 0
    private var currentPercent: Int = 100 // Remember current percentage

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                startUCrop(uri)
            } else {
                Toast.makeText(context, "No image selected", Toast.LENGTH_SHORT).show()
            }
        }

    private val uCropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = UCrop.getOutput(result.data!!)
                    if (resultUri != null) {
                        fileUri = resultUri
                        processSelectedImage(resultUri)
                    }
                }
                UCrop.RESULT_ERROR -> {
                    val cropError = UCrop.getError(result.data!!)
                    Toast.makeText(context, "Crop error: ${cropError?.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * With maxDimension at or below zero it decodes at full resolution; otherwise it reads only
     * the bounds first and picks a power-of-two sample size, and any exception yields null.
     */
    private fun getResizedBitmapSafely(uri: Uri, maxDimension: Int = -1): Bitmap? {
        return try {
            val contentResolver = requireContext().contentResolver
            val options = BitmapFactory.Options()

            if (maxDimension > 0) {
                options.inJustDecodeBounds = true
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }

                // Example: 4000x3000 with max 1024 doubles to 2 (2000 still too big), then to 4
                // (1000 and 750 both fit), so the preview decodes at about 1000x750.
                var sampleSize = 1
                while (options.outWidth / sampleSize > maxDimension || options.outHeight / sampleSize > maxDimension) {
                    sampleSize *= 2
                }

                options.inSampleSize = sampleSize
                options.inJustDecodeBounds = false
            }

            // A second stream is opened because the bounds pass consumed the first one.
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (_: Exception) {
            null
        }
    }

    private fun getUCropOptions(): UCrop.Options {
        return UCrop.Options().apply {
            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
            setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
            setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.color_5))
        }
    }

    private fun processSelectedImage(uri: Uri) {
        try {
            // Only bounds are decoded here, so imageWidth and imageHeight are the crop's real size
            // even though the preview is sampled down.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }

            imageWidth = options.outWidth
            imageHeight = options.outHeight

            uploadPanel.visibility = View.GONE
            settingPanel.visibility = View.VISIBLE
            imagePanel.visibility = View.VISIBLE

            imageContent.setImageBitmap(getResizedBitmapSafely(uri, 1024))

            // Each newly cropped image starts at 100%, and the slider is moved to match.
            updateUIByPercent(100)

        } catch (e: Exception) {
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    // Calculates the new size with integer arithmetic
    private fun setByPercent(percent: Int) {
        // Integer division truncates: 1000x750 at 25% gives 250x187, because 750*25/100 is 187.5
        // cut down.
        textPercentage.text = "Percentage ( $percent% ) :"
        newImageWidth = (imageWidth * percent) / 100
        newImageHeight = (percent * imageHeight) / 100
        sizeText.text = "$imageWidth x $imageHeight"
        newSizeText.text = "$newImageWidth x $newImageHeight"
    }

    private fun setupListeners(view: View) {
        uploadPanel.setOnClickListener {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        resizeByPercentage.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Slider progress runs from 0 to 80 (max set in setupViews), so adding 20 maps it
                // to 20%–100%; progress set from code also lands here.
                val percentage = 20 + progress
                currentPercent = percentage // Remember the slider's value
                setByPercent(percentage)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Preset labels go through updateUIByPercent so the slider and the size texts move
        // together.
        view.findViewById<TextView>(R.id.tweentyper).setOnClickListener { updateUIByPercent(25) }
        view.findViewById<TextView>(R.id.fiftyper).setOnClickListener { updateUIByPercent(50) }
        view.findViewById<TextView>(R.id.seventyper).setOnClickListener { updateUIByPercent(75) }

        saveButton.setOnClickListener {
            fileUri?.let { uri ->
                // Get a full-resolution bitmap only when saving
                val originalBitmap = getResizedBitmapSafely(uri) ?: return@let
                // Uses the last sizes from setByPercent; at 100% this equals the original
                // dimensions.
                val resizedBitmap = originalBitmap.scale(newImageWidth, newImageHeight)
                ImageSaveHelper.saveImage(requireContext().applicationContext, resizedBitmap, "Resized")
            }
        }
    }

    // Sets the UI to a specific percentage
    private fun updateUIByPercent(pct: Int) {
        currentPercent = pct
        setByPercent(pct)
        // Inverse of the +20 offset in onProgressChanged, so 25% puts the slider at 5.
        resizeByPercentage.progress = pct - 20
    }

    private fun setupViews(view: View) {
        uploadPanel = view.findViewById(R.id.UploadPanel)
        settingPanel = view.findViewById(R.id.SettingsPanel)
        imagePanel = view.findViewById(R.id.ImagePanel)
        saveButton = view.findViewById(R.id.SaveImageButton)
        sizeText = view.findViewById(R.id.size)
        newSizeText = view.findViewById(R.id.new_size)
        imageContent = view.findViewById(R.id.ImageContainer)
        textPercentage = view.findViewById(R.id.percent_text)
        resizeByPercentage = view.findViewById(R.id.resize_percent)
        // Pairs with the +20 offset to limit the range to 20%–100%, which also keeps new sizes
        // above zero for ordinary images.
        resizeByPercentage.max = 80
    }

    private fun startUCrop(sourceUri: Uri) {
        // The timestamp gives each crop its own file name in cacheDir, so earlier crops are not
        // overwritten.
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        // withMaxResultSize caps the crop output at 4096 pixels per side, which bounds the
        // full-resolution decode done on save.
        val uCropIntent = UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(0f, 0f)
            .withMaxResultSize(4096, 4096)
            .withOptions(getUCropOptions())
            .getIntent(requireContext())
        uCropLauncher.launch(uCropIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_image_tools_resize_pictures, container, false)
        setupViews(view)
        setupListeners(view)


        // Restores the view only when a Uri and positive dimensions were saved; otherwise the
        // layout keeps its initial state. The preview is decoded again from the cache file.
        savedInstanceState?.let {
            val savedUriString = it.getString("fileUri")
            imageWidth = it.getInt("imageWidth", 0)
            imageHeight = it.getInt("imageHeight", 0)
            currentPercent = it.getInt("currentPercent", 100) // Restore percentage

            if (savedUriString != null && imageWidth > 0 && imageHeight > 0) {
                val uri = savedUriString.toUri()
                fileUri = uri

                uploadPanel.visibility = View.GONE
                settingPanel.visibility = View.VISIBLE
                imagePanel.visibility = View.VISIBLE

                imageContent.setImageBitmap(getResizedBitmapSafely(uri, 1024))
                updateUIByPercent(currentPercent)
            }
        }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A missing Uri is stored as null, which the restore check in onCreateView rejects.
        outState.putString("fileUri", fileUri?.toString())
        outState.putInt("imageWidth", imageWidth)
        outState.putInt("imageHeight", imageHeight)
        outState.putInt("currentPercent", currentPercent) // Save the current percentage
    }
}
