/*
 * Shows a fragment with a QR code image, four input tabs in a ViewPager2 that can regenerate it,
 * and a button that saves the shown image as a JPEG to shared storage. A QR code encoding "Hello!"
 * is shown first. Each page reports new bitmaps through CreatedListener, which replaces the
 * ImageView's picture. A save goes from the button to a storage permission request to saveImage,
 * which takes the bitmap currently in the ImageView. On Android 10 and later it streams into a
 * pending MediaStore entry; on older versions it writes a file under the external storage root and
 * registers its path.
 */
package com.obvarel.thetoolsapp.Fragments.GeneratorTools

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obvarel.thetoolsapp.Adapters.QrGeneratorAdapter
import com.obvarel.thetoolsapp.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Calendar

class QRCodeTool : Fragment() {
    /**
     * The value is passed to QrGeneratorAdapter when the adapter is built, so changing it later
     * does not reach an adapter that already exists.
     */
    var isBarcode = false
    private fun saveImage(bitmap: Bitmap, context: Context, folderName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, "My_image_" + Calendar.getInstance().getTime())
                put(MediaStore.Images.Media.DESCRIPTION, "QR Code By Tooly App")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
                put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                // Puts the image under Pictures/ followed by the folder name the caller passes.
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + folderName)
                // Pending keeps the entry hidden from other apps while its bytes are written; it
                // is cleared once the stream has been filled.
                put(MediaStore.Images.Media.IS_PENDING, true)
            }
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            // insert returns null when the provider refuses the row; then nothing is written and
            // no toast is shown.
            if (uri != null) {
                saveImageToStream(bitmap, context.contentResolver.openOutputStream(uri))
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                context.contentResolver.update(uri, values, null, null)
                // uri.path is the path part of the content URI, not a file-system location.
                Toast.makeText(context, "Image Saved In " + uri.path, Toast.LENGTH_LONG).show()
            }
        } else {
            // The branch for versions before Android 10 writes directly into a folder at the
            // external storage root and creates the folder if it is missing.
            val directory =
                File(Environment.getExternalStorageDirectory().toString() + File.separator + folderName)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // The name is the current time in milliseconds, so saves made in different
            // milliseconds get distinct file names.
            val fileName = System.currentTimeMillis().toString() + ".jpeg"
            val file = File(directory, fileName)
            saveImageToStream(bitmap, FileOutputStream(file))
            if (file.absolutePath != null) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.TITLE, "My_image_" + Calendar.getInstance().time)
                values.put(MediaStore.Images.Media.DESCRIPTION, "QR Code By Tooly App")
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                // DATA holds the absolute path, so the media index entry points at the file just
                // written instead of a new copy.
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                Toast.makeText(context, "Image Saved In " + file.path, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A null stream is ignored. Quality 100 is the highest JPEG quality. Any exception from
     * compress or close is printed and swallowed, so the caller still shows its "saved" toast.
     */
    private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?) {
        if (outputStream != null) {
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment



        val view =
            inflater.inflate(R.layout.fragment_generator_tools_qr_code, container, false)
        val viewPager: ViewPager2 = view.findViewById(R.id.qr_viewpager)
        val tabLayout: TabLayout = view.findViewById(R.id.qr_tabs)
        val image: ImageView = view.findViewById(R.id.qr_image)
        val saveImageBt: ImageButton = view.findViewById(R.id.save_image)
        val barcodeEncoder = BarcodeEncoder()
        // A fixed 400 by 400 pixel QR code stays on screen until a tab produces its own.
        val bitmap = barcodeEncoder.encodeBitmap(
            "Hello!",
            BarcodeFormat.QR_CODE,
            400, 400
        )
        image.setImageBitmap(bitmap)

        // Each page's QRCreated callback replaces the displayed bitmap, so a save always takes the
        // last generated code.
        viewPager.adapter = QrGeneratorAdapter(context as FragmentActivity,object :QrGeneratorAdapter.CreatedListener{
            override fun QRCreated(bitmap: Bitmap) {
                image.setImageBitmap(bitmap)
            }
        },isBarcode)

        // Titles are indexed by tab position, so the adapter must not supply more than these four
        // pages, or Tabs[position] throws.
        val Tabs = arrayOf(getString(R.string.text), getString(R.string.website), getString(R.string.contact), getString(R.string.text_email))
        val tabConfig =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = Tabs[position]
                viewPager.setCurrentItem(tab.position, true)
            }
        TabLayoutMediator(tabLayout, viewPager, tabConfig).attach()
        // Registered in onCreateView, which runs before the fragment starts, as registration
        // requires; the callback runs on both grant and denial.
        val permissionRequester = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { result: Boolean ->
            if (result) {
                val drawable = image.drawable
                // The cast relies on the ImageView holding a BitmapDrawable, which setImageBitmap
                // provides.
                val bitmap = (drawable as BitmapDrawable).bitmap
                saveImage(bitmap, view.context, "ToolyImageTools")
            } else {
                Toast.makeText(
                    view.context,
                    getString(R.string.permission_denied_save),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        saveImageBt.setOnClickListener {
            // Each tap asks for the permission again; if it is already granted, the callback
            // receives true without showing a dialog.
            permissionRequester.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return view
    }
}
