/*
 * Lets the user choose an image through the system content picker, shows it as the palette of a
 * ColorPickerView, and displays the picked color as HEX, RGB, HSV and HSL text. Tapping the upload
 * panel or the change button launches the picker, and its result goes to handleImageUri, which
 * swaps panel visibility and loads the decoded bitmap into the picker. The picker's color listener
 * then updates the preview and the four text fields, and each row's click handler copies that
 * field's current text. All lateinit views are bound in onCreateView, so that must run before
 * either the listener or the result callback.
 */
package com.obvarel.thetoolsapp.Fragments.ColorsTools

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment

import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorListener
import com.obvarel.thetoolsapp.Fragments.Flags.ColorPickerFlag
import com.obvarel.thetoolsapp.R

import java.io.FileNotFoundException

class ImageColorPickerTool : Fragment() {

    private lateinit var uploadPanel: LinearLayout
    private lateinit var colorPanel: LinearLayout
    private lateinit var colorPickerContainer: ColorPickerView
    private lateinit var colorPreview: View
    private lateinit var colorHex: TextView
    private lateinit var colorRgb: TextView
    private lateinit var colorHsv: TextView
    private lateinit var colorHsl: TextView

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires. The callback receives null when the user backs out
     * without choosing.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? -> handleImageUri(uri) }

    /**
     * The new color is applied at once, then both axes scale from 88% back to full size together
     * over 150 ms, giving a short pulse on every color change.
     */
    private fun animatePreviewColor(color: Int) {
        colorPreview.setBackgroundColor(color)
        val scaleX = ObjectAnimator.ofFloat(colorPreview, View.SCALE_X, 0.88f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(colorPreview, View.SCALE_Y, 0.88f, 1.0f)
        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 150
            start()
        }
    }

    /**
     * colorToHSV yields hue in 0..360 and saturation and value in 0..1, and toInt truncates rather
     * than rounds; for rgb(255, 0, 0) the result is "hsv(0°, 100%, 100%)".
     */
    private fun colorToHsv(r: Int, g: Int, b: Int): String {
        val hsv = floatArrayOf(0f, 0f, 0f)
        android.graphics.Color.colorToHSV(android.graphics.Color.rgb(r, g, b), hsv)
        return "hsv(${hsv[0].toInt()}°, ${(hsv[1] * 100).toInt()}%, ${(hsv[2] * 100).toInt()}%)"
    }

    /**
     * Same formatting as colorToHsv but with HSL; pure red gives "hsl(0°, 100%, 50%)".
     */
    private fun colorToHsl(color: Int): String {
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(color, hsl)
        return "hsl(${hsl[0].toInt()}°, ${(hsl[1] * 100).toInt()}%, ${(hsl[2] * 100).toInt()}%)"
    }

    /**
     * Nothing is copied and no toast appears when the fragment has no context or the clipboard
     * service is unavailable; the label is also passed as the format argument of the toast text.
     */
    private fun copyToClipboard(label: String, value: String) {
        context?.let { ctx ->
            val clipboard = ContextCompat.getSystemService(ctx, ClipboardManager::class.java)
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(label, value))
                Toast.makeText(context, getString(R.string.image_color_picker_copied, label), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_color_tools_image_color_picker, container, false)

        uploadPanel = view.findViewById(R.id.upload_panel)
        colorPanel = view.findViewById(R.id.ColorsPanel)
        colorPickerContainer = view.findViewById(R.id.colorPickerView)
        colorPreview = view.findViewById(R.id.ColorPreview)
        colorHex = view.findViewById(R.id.hex_code)
        colorRgb = view.findViewById(R.id.rgb_code)
        colorHsv = view.findViewById(R.id.hsv_code)
        colorHsl = view.findViewById(R.id.hsl_code)

        // Both entry points open the same picker, filtered to any image MIME type.
        uploadPanel.setOnClickListener {
            startForResult.launch("image/*")
        }
        view.findViewById<TextView>(R.id.btn_change_image).setOnClickListener {
            startForResult.launch("image/*")
        }


        colorPickerContainer.setColorListener(ColorListener { color, _ ->
            animatePreviewColor(color)
            // Masking with 0xFFFFFF drops the alpha byte, so 0x803366CC is shown as "#3366CC".
            colorHex.text = String.format("#%06X", 0xFFFFFF and color)
            colorRgb.text = "rgb(${Color.red(color)}, ${Color.green(color)}, ${Color.blue(color)})"
            colorHsv.text = colorToHsv(Color.red(color), Color.green(color), Color.blue(color))
            colorHsl.text = colorToHsl(color)
        })

        // Each row copies whatever its text view shows at tap time, so before any color is picked
        // it copies the layout's initial text.
        view.findViewById<LinearLayout>(R.id.hex_row).setOnClickListener {
            copyToClipboard("HEX", colorHex.text.toString())
        }
        view.findViewById<LinearLayout>(R.id.rgb_row).setOnClickListener {
            copyToClipboard("RGB", colorRgb.text.toString())
        }
        view.findViewById<LinearLayout>(R.id.hsv_row).setOnClickListener {
            copyToClipboard("HSV", colorHsv.text.toString())
        }
        view.findViewById<LinearLayout>(R.id.hsl_row).setOnClickListener {
            copyToClipboard("HSL", colorHsl.text.toString())
        }

        // The flag view is the bubble the picker shows beside its selector.
        val flagView = ColorPickerFlag(context, R.layout.flagview_color_picker)
        colorPickerContainer.flagView = flagView

        return view
    }


    /**
     * A null uri leaves the screen unchanged. The panels are switched before decoding, so if
     * opening fails the picker and color panel stay visible while the error toast is shown; only
     * FileNotFoundException is caught here.
     */
    private fun handleImageUri(uri: Uri?) {
        if (uri != null) {
            uploadPanel.visibility = View.GONE
            colorPickerContainer.visibility = View.VISIBLE
            colorPanel.visibility = View.VISIBLE
            try {
                val inputStream = context?.contentResolver?.openInputStream(uri)
                val bitmap = BitmapFactory.decodeStream(inputStream)
                val drawable = BitmapDrawable(resources, bitmap)
                colorPickerContainer.setPaletteDrawable(drawable)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Toast.makeText(context, getString(R.string.image_color_picker_error_open_image), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
