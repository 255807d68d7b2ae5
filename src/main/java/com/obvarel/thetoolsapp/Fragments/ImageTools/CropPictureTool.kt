/*
 * Lets the user pick an image, crop it in the UCrop activity, then refine and save a crop on
 * screen. Tapping the upload panel opens the photo picker, and the picked URI goes to startUCrop.
 * UCrop's result is stored in fileUri and shown through loadImageFromUri, which downsamples it
 * with getThumbnail before passing the bitmap to imageCopper. The save button takes the cropped
 * bitmap from imageCopper and passes it to ImageSaveHelper. fileUri is written to the saved state
 * and reloaded in onCreateView, so the view fields must be bound before that reload runs.
 */
package com.obvarel.thetoolsapp.Fragments.ImageTools

import android.app.Activity
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import com.yalantis.ucrop.UCrop
import com.obvarel.thetoolsapp.ExternalLibs.CropImage.CropImageView
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.ImageSaveHelper

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class CropPictureTool: Fragment() {

    /**
     * URI of the last UCrop result, and the only state kept across recreation.
     */
    private var fileUri: Uri? = null

    private var selectedBitmap: Bitmap? = null

    /**
     * Photo picker launcher, registered as a property because the Activity Result API requires
     * registration before the fragment is created; a cancelled pick yields null and does nothing.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            startUCrop(uri)
        }
    }

    /**
     * Turns a downsample ratio into the largest power of two not above it; for example 3.7 floors
     * to 3 and gives 2, while ratios below 1 floor to 0 and are mapped to 1.
     */
    private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
        val k = Integer.highestOneBit(Math.floor(ratio).toInt())
        if (k == 0) return 1
        else return k
    }

    lateinit var uploadPanel: LinearLayout
    lateinit var imageCopper: CropImageView
    lateinit var saveImage: ImageButton
    lateinit var thisView: View

    /**
     * Receives the UCrop result: on success the cropped file's URI becomes fileUri and is
     * displayed, on error the message is shown in a toast, and any other result code, such as a
     * cancel, is ignored.
     */
    private val uCropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultUri = UCrop.getOutput(result.data!!)
            resultUri?.let {
                fileUri = it
                loadImageFromUri(it)
            }
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(result.data!!)
            Toast.makeText(context, "Crop error: ${cropError?.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getUCropOptions(): UCrop.Options {
        val options = UCrop.Options()

        options.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
        options.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
        options.setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.color_5))
        return options
    }

    private fun loadImageFromUri(uri: Uri) {
        try {
            uploadPanel.visibility = LinearLayout.GONE
            imageCopper.visibility = LinearLayout.VISIBLE
            saveImage.visibility = LinearLayout.VISIBLE

            val thumbnail = getThumbnail(uri, thisView)
            if (thumbnail != null) {
                imageCopper.setImageBitmap(thumbnail)
            } else {
                Toast.makeText(context, "Could not load image", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    private fun startUCrop(sourceUri: Uri) {
        // A timestamped name in the cache directory gives every crop its own destination file.
        val destinationUri = Uri.fromFile(
            File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        )

        val uCrop = UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(0f, 0f)
            .withMaxResultSize(4096, 4096)
            .withOptions(getUCropOptions())

        val intent = uCrop.getIntent(requireContext())
        uCropLauncher.launch(intent)
    }

    @Throws(FileNotFoundException::class, IOException::class)
    fun getThumbnail(uri: Uri, view: View): Bitmap? {
        val resolver: ContentResolver = view.context.contentResolver
        val o = BitmapFactory.Options()
        // The first pass decodes only the dimensions, not the pixels, so the sample size can be
        // chosen before any bitmap memory is allocated.
        o.inJustDecodeBounds = true
        o.inPreferredConfig = Bitmap.Config.ARGB_8888

        resolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, o)
        }

        // The dimensions stay -1 when the stream could not be decoded as an image.
        if (o.outWidth == -1 || o.outHeight == -1) return null

        val originalSize = if (o.outHeight > o.outWidth) o.outHeight else o.outWidth
        // Falls back to 1080 when the fragment has no context.
        val requiredSize = context?.resources?.displayMetrics?.widthPixels ?: 1080

        // Downsample so the longest side roughly fits the screen width
        val ratio = if (originalSize > requiredSize) originalSize.toDouble() / requiredSize else 1.0

        val btmOptions = BitmapFactory.Options()
        // For example, a 4000-pixel longest side on a 1080-pixel screen gives a ratio of about
        // 3.7, a sample size of 2, and a 2000-pixel decode.
        btmOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio)
        btmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888

        // The stream is opened again because the first pass consumed it.
        return resolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, btmOptions)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        thisView = inflater.inflate(R.layout.fragment_image_tools_crop_pictures, container, false)
        uploadPanel = thisView.findViewById(R.id.upload_panel)
        imageCopper = thisView.findViewById(R.id.crop_img)
        saveImage = thisView.findViewById(R.id.save_image)

        imageCopper.cropMode = CropImageView.CropMode.RATIO_FREE

        imageCopper.setInitialFrameScale(0.5f)

        uploadPanel.setOnClickListener {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        // Nothing is saved when imageCopper returns no bitmap, and any exception is shown as a
        // toast.
        saveImage.setOnClickListener {
            try {
                val croppedBitmap = imageCopper.getCroppedBitmap()
                if (croppedBitmap != null) {
                    ImageSaveHelper.saveImage(
                        context = requireContext().applicationContext,
                        bitmap = croppedBitmap,
                        imageType = "Cropped"
                    )
                }
            } catch (e: Exception) {
                Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }

        // The restore runs after the views are bound, since loadImageFromUri uses them.
        savedInstanceState?.getString("fileUri")?.let {
            fileUri = it.toUri()
            loadImageFromUri(fileUri!!)
        }

        return  thisView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("fileUri", fileUri?.toString())
    }
}
