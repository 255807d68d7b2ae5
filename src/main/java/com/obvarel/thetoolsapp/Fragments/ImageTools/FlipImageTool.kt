/*
 * Lets the user pick an image, crop it with UCrop, show a downscaled copy, mirror it on screen and
 * save a mirrored copy. A tap on the upload panel opens the picker, whose result goes to
 * startUCrop; the crop result reaches loadAndProcessImage, which decodes on a worker thread
 * through getThumbnail and publishes the bitmap on the UI thread. The flip buttons only change the
 * sign of the preview ImageView's scaleX and scaleY, so the pixels stay as decoded. On save,
 * createFlippedBitmap applies those signs to currentBitmap. Both launchers are registered as field
 * initializers, before the fragment is created, and their callbacks need the views bound in
 * onCreateView.
 */
package com.obvarel.thetoolsapp.Fragments.ImageTools

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.ImageSaveHelper
import eltos.simpledialogfragment.SimpleProgressDialog
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.math.max

class FlipImageTool : Fragment() {
    private lateinit var thisView: View
    private lateinit var uploadPanel: LinearLayout
    private lateinit var previewCard: CardView
    private lateinit var previewImage: ImageView
    private lateinit var saveImage: ImageButton
    private lateinit var flipPanel: LinearLayout
    private lateinit var flipHorizontal: ImageButton
    private lateinit var flipVertical: ImageButton

    private val PROGRESS_TAG = "FlipProgress"
    /**
     * Holds the unflipped decoded image. It stays null until the first load finishes, and the save
     * button checks for that.
     */
    private var currentBitmap: Bitmap? = null

    // 1. PICKER LAUNCHER
    private val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // A null uri means the picker was closed without a choice, so nothing happens.
            startUCrop(uri)
        }
    }

    // 2. CROP RESULT HANDLER
    private val uCropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // On success the cropped file's URI is read from the returned intent and decoded.
            val resultUri = UCrop.getOutput(result.data!!)
            if (resultUri != null) {
                loadAndProcessImage(resultUri)
            }
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            // Only the UCrop error code shows a toast; any other result code, such as a cancel, is
            // ignored.
            val cropError = UCrop.getError(result.data!!)
            Toast.makeText(context, "Crop error: ${cropError?.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun createFlippedBitmap(source: Bitmap, xFlip: Float, yFlip: Float): Bitmap {
        val matrix = Matrix()
        // The pivot is the bitmap centre, so a factor of -1 mirrors the image about its middle.
        // The factors come from the preview's scaleX and scaleY, which the flip buttons keep at
        // plus or minus 1.
        matrix.postScale(
            xFlip, yFlip, source.width / 2f, source.height / 2f
        )
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
    /**
     * Rounds the ratio down to a power of two for inSampleSize. For example, 3.7 floors to 3 and
     * becomes 2. A ratio below 1 floors to 0, so 1 is returned.
     */
    private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
        val k = Integer.highestOneBit(Math.floor(ratio).toInt())
        return if (k == 0) 1 else k
    }
    private fun getUCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
        options.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_5))
        options.setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.color_5))
        return options
    }
    private fun loadAndProcessImage(uri: Uri) {
        // 1. Show Progress Dialog on Main Thread
        SimpleProgressDialog.build()
            .title("Progress")
            .msg("Please Wait ...)")
            .cancelable(false)
            .show(this@FlipImageTool, PROGRESS_TAG)
        // The preview and flip controls are shown straight away, while the progress dialog covers
        // the decode.
        uploadPanel.visibility = View.GONE
        previewCard.visibility = View.VISIBLE
        saveImage.visibility = View.VISIBLE
        flipPanel.visibility = View.VISIBLE

        // 2. Move heavy work to background thread
        Thread {
            try {
                // Heavy operation
                val tempBitmap = getThumbnail(uri, thisView)

                // Switch back to Main Thread to update UI
                activity?.runOnUiThread {
                    // Assigned on the UI thread, the same thread as the click handlers that read
                    // it.
                    currentBitmap = tempBitmap
                    previewImage.setImageBitmap(currentBitmap)
                    // Reset flip state
                    previewImage.scaleX = 1.0f
                    previewImage.scaleY = 1.0f
                    // 3. Dismiss Progress Dialog
                    (parentFragmentManager.findFragmentByTag(PROGRESS_TAG) as? SimpleProgressDialog)?.dismiss()
                }
            } catch (e: Exception) {
                activity?.runOnUiThread {
                    Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                    (parentFragmentManager.findFragmentByTag(PROGRESS_TAG) as? SimpleProgressDialog)?.dismiss()
                }
            }
        }.start()
    }
    @Throws(IOException::class)
    fun getThumbnail(uri: Uri, view: View): Bitmap? {
        var bitmap: Bitmap? = null
        // The view is used only to reach a ContentResolver.
        val resolver = view.context.contentResolver

        // Decode bounds
        var stream: InputStream? = resolver.openInputStream(uri)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // This first pass reads only the dimensions and uses up the stream, so the URI is opened
        // again for the real decode.
        stream?.use { BitmapFactory.decodeStream(it, null, options) }

        // The dimensions are -1 when the data cannot be decoded; bitmap then stays null and null
        // is returned.
        if (options.outWidth != -1 && options.outHeight != -1) {
            val originalSize = max(options.outHeight, options.outWidth)
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            // For example, a 4000x3000 image on a screen 1080 pixels wide gives ratio 3.70 and
            // sample size 2, so it decodes to 2000x1500. An image whose longest side fits the
            // screen width decodes at full size.
            val ratio = if (originalSize > screenWidth) originalSize.toDouble() / screenWidth else 1.0

            // Decode with sample size
            val newOptions = BitmapFactory.Options()
            newOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio)
            newOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
            stream = resolver.openInputStream(uri)
            bitmap = stream?.use { BitmapFactory.decodeStream(it, null, newOptions) }
        }
        return bitmap
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        thisView = inflater.inflate(R.layout.fragment_image_tools_flip_image, container, false)

        uploadPanel = thisView.findViewById(R.id.upload_panel)
        previewCard = thisView.findViewById(R.id.preview_card)
        previewImage = thisView.findViewById(R.id.preview_image)
        saveImage = thisView.findViewById(R.id.save_image)
        flipPanel = thisView.findViewById(R.id.flip_panel)
        flipHorizontal = thisView.findViewById(R.id.flip_horizontal)
        flipVertical = thisView.findViewById(R.id.flip_vertical)


        uploadPanel.setOnClickListener {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        saveImage.setOnClickListener{
            if(currentBitmap !=null) {
                // The preview's scale signs become a real pixel flip in the saved bitmap;
                // currentBitmap itself is left unflipped.
                val finalbit = createFlippedBitmap(currentBitmap!!, previewImage.scaleX, previewImage.scaleY)
                ImageSaveHelper.saveImage(
                    requireContext().applicationContext,
                    finalbit,
                    "Flipped"
                )
            }else{
                Toast.makeText(context,"No image to save",Toast.LENGTH_SHORT).show()
            }

        }
        flipHorizontal.setOnClickListener{
            // Multiplying by -1 toggles the mirror, and a second tap restores it.
            previewImage.scaleX *= -1
        }
        flipVertical.setOnClickListener{
            previewImage.scaleY *= -1
        }
        return thisView
    }

    private fun startUCrop(sourceUri: Uri) {
        // The timestamp gives each crop its own file in the cache directory.
        val destinationFileName = "cropped_${System.currentTimeMillis()}.jpg"
        val uCrop = UCrop.of(
            sourceUri,
            Uri.fromFile(File(requireContext().cacheDir, destinationFileName))
        )

        // Default UCrop
        uCrop.withAspectRatio(0f, 0f).withMaxResultSize(4096, 4096)

        val theme = getUCropOptions()


        uCrop.withOptions(theme)
        // The options are set before getIntent, which builds the intent that is launched.
        uCropLauncher.launch(uCrop.getIntent(requireContext()))
    }

}
