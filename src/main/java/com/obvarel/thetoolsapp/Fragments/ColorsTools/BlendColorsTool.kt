/*
 * Shows two swatch colors, their 50/50 blend and each color's hex code, switching the text on each
 * swatch between white and black for contrast. RandomizeColors seeds both colors when the view is
 * created. Each swatch tap opens a color picker dialog whose pick is stored in Color1 or Color2
 * and then reruns BlendColors. BlendColors repaints all three views from the shared color fields,
 * so it must run only after the views are bound.
 */
package com.obvarel.thetoolsapp.Fragments.ColorsTools

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.obvarel.thetoolsapp.R
import java.util.Random

class BlendColorsTool : Fragment() {

    lateinit var color_1: LinearLayout
    lateinit var color_2: LinearLayout
    lateinit var txt_color_1: TextView
    lateinit var txt_color_2: TextView
    lateinit var txt_color_resault: TextView
    /**
     * These hold packed ARGB ints. Both stay 0 until RandomizeColors overwrites them during
     * onCreateView.
     */
    var Color1 = 0
    var Color2 = 0
    var ResualtColor = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_color_tools_blend_colors, container, false)
        color_1 = view.findViewById(R.id.color1)
        color_2 = view.findViewById(R.id.color2)
        txt_color_1 = view.findViewById(R.id.txt_clr_1)
        txt_color_2 = view.findViewById(R.id.txt_clr_2)
        txt_color_resault = view.findViewById(R.id.color_resault)
        // This runs after the findViewById calls because BlendColors writes to the lateinit text
        // views.
        RandomizeColors()
        color_1.setOnClickListener {
            ColorPickerDialog.Builder(context)
                .setTitle(getString(R.string.colorpickerdialog))
                .setPreferenceName(getString(R.string.mycolorpicker))
                .setPositiveButton(getString(R.string.pick), ColorEnvelopeListener { envelope: ColorEnvelope, fromUser ->
                    Color1 = envelope.color
                    // Only this swatch's color changes, but the whole display is redrawn so the
                    // blend reflects the new pick.
                    BlendColors()
                })
                .setNegativeButton(
                    "Close"
                ) { dialogInterface, i -> dialogInterface.dismiss() }
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                .show()

        }
        color_2.setOnClickListener {
            ColorPickerDialog.Builder(context)
                .setTitle(getString(R.string.colorpickerdialog))
                .setPreferenceName(getString(R.string.mycolorpicker))
                .setPositiveButton(getString(R.string.pick), ColorEnvelopeListener { envelope: ColorEnvelope, fromUser ->
                    Color2 = envelope.color
                    BlendColors()
                })
                .setNegativeButton(
                    "Close"
                ) { dialogInterface, i -> dialogInterface.dismiss() }
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                .show()
        }
        // Copies the displayed hex string rather than the ARGB int, so the alpha channel is not
        // included.
        txt_color_resault.setOnClickListener {
            val clipBoard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clipData = ClipData.newPlainText("content", txt_color_resault.text.toString())
            clipBoard?.setPrimaryClip(clipData)
            Toast.makeText(getContext(), "copied !", Toast.LENGTH_SHORT).show()
        }
        return view
    }

    fun BlendColors() {
        if (isColorDark(Color1)) {
            txt_color_1.setTextColor(Color.WHITE)
        } else {
            txt_color_1.setTextColor(Color.BLACK)
        }
        if (isColorDark(Color2)) {
            txt_color_2.setTextColor(Color.WHITE)
        } else {
            txt_color_2.setTextColor(Color.BLACK)
        }
        txt_color_1.setBackgroundColor(Color1)
        // Masking with 0xFFFFFF drops the alpha byte before formatting; for example 0xFF336699
        // shows as #336699. Any transparency set on the alpha slide bar therefore does not appear
        // in the text.
        txt_color_1.setText(String.format("#%06X", 0xFFFFFF and Color1))
        txt_color_2.setBackgroundColor(Color2)
        txt_color_2.setText(String.format("#%06X", 0xFFFFFF and Color2))
        // blendARGB mixes every channel, alpha included, halfway between the two colors. The blend
        // of opaque white and opaque black is therefore an opaque mid grey.
        ResualtColor = ColorUtils.blendARGB(Color1, Color2, 0.5f)
        if (isColorDark(ResualtColor)) {
            txt_color_resault.setTextColor(Color.WHITE)
        } else {
            txt_color_resault.setTextColor(Color.BLACK)
        }
        txt_color_resault.setBackgroundColor(ResualtColor)
        txt_color_resault.setText(String.format("#%06X", 0xFFFFFF and ResualtColor))
    }

    fun RandomizeColors() {
        val random = Random()
        // Alpha is fixed at 255, so the starting colors are fully opaque; nextInt(256) gives 0 to
        // 255 for each channel.
        Color1 = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
        Color2 = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
        BlendColors()
    }

    fun isColorDark(color: Int): Boolean {
        // A weighted brightness in 0..1 is subtracted from 1. Pure red gives 1 − 0.299 = 0.701, so
        // it counts as dark and gets white text, while pure yellow gives 1 − 0.886 = 0.114 and
        // gets black text. Alpha is ignored.
        val darkness: Double =
            1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return if (darkness < 0.5) {
            false // It's a light color
        } else {
            true // It's a dark color
        }
    }
}
