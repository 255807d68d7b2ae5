/*
 * Shows a color wheel with brightness and alpha sliders, and keeps four labels updated with the
 * current color as hex, rgb, hsv and hsl text. Every change from the picker goes through the color
 * listener, which rewrites all four labels. Tapping a label opens a dialog that starts from the
 * picker's current color. The dialog's OK callback turns the entered values back into an int color
 * and passes it to setInitialColor. Each dialog field holds only the most recently opened dialog
 * of its kind.
 */
package com.obvarel.thetoolsapp.Fragments.ColorsTools

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.sliders.AlphaSlideBar
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import com.obvarel.thetoolsapp.Fragments.Dialogs.ARGBCodeDialog
import com.obvarel.thetoolsapp.Fragments.Dialogs.HSLCodeDialog
import com.obvarel.thetoolsapp.Fragments.Dialogs.HSVCodeDialog
import com.obvarel.thetoolsapp.Fragments.Dialogs.HexCodeDialog
import com.obvarel.thetoolsapp.R

class ColorPickerTool : Fragment() {

    lateinit var hslDialog: HSLCodeDialog
    lateinit var hsvDialog: HSVCodeDialog
    lateinit var rgbDialog: ARGBCodeDialog
    lateinit var hexDialog: HexCodeDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_color_tools_color_picker, container, false)
        val hex_code = view.findViewById<TextView>(R.id.hex_code)
        val rgb_code = view.findViewById<TextView>(R.id.rgb_code)
        val hsv_code = view.findViewById<TextView>(R.id.hsv_code)
        val hsl_code = view.findViewById<TextView>(R.id.hsl_code)
        val colorPicker = view.findViewById<ColorPickerView>(R.id.colorPickerView)
        val alphaBar = view.findViewById<AlphaSlideBar>(R.id.alphaSlideBar)
        val brightnessSlide = view.findViewById<BrightnessSlideBar>(R.id.brightnessSlide)

        colorPicker.attachBrightnessSlider(brightnessSlide)
        colorPicker.attachAlphaSlider(alphaBar)

        colorPicker.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            // Called whenever the picked color changes; refreshes every code label

            val hexString = String.format("#%06X", 0xFFFFFF and envelope.color)
            // Masking with 0xFFFFFF drops the alpha byte, so the label always shows six RGB
            // digits; for example 0x80FF8000 becomes "#FF8000".
            hex_code.text = hexString
            // Only indexes 1 to 3 of envelope.argb are used, so index 0 never appears in the rgb
            // label.
            rgb_code.text = "rgb(" + envelope.argb[1] + "," + envelope.argb[2] + "," + envelope.argb[3] + ")"
            hsv_code.text = ColorToHsv(envelope.argb[1], envelope.argb[2], envelope.argb[3])
            hsl_code.text = ColorToHsl(envelope.color)

        })

        hex_code.setOnClickListener {
            hexDialog = HexCodeDialog(
                context, hex_code.text.toString(),
                object : HexCodeDialog.DialogButtonListener {
                    override fun onOkListener(hex_code: String?) {
                        // Color.parseColor throws IllegalArgumentException for text it cannot
                        // parse, and nothing here catches it.
                        colorPicker.setInitialColor(Color.parseColor(hex_code))
                    }
                }
            )
            hexDialog.show(parentFragmentManager, "ColorHexDialog")
        }
        rgb_code.setOnClickListener {
            rgbDialog = ARGBCodeDialog(
                context,
                Color.alpha(colorPicker.color),
                Color.red(colorPicker.color),
                Color.green(colorPicker.color),
                Color.blue(colorPicker.color),
                object : ARGBCodeDialog.DialogButtonListener {
                    override fun onOkListener(alpha: Int, red: Int, green: Int, blue: Int) {
                        // All four channels go back to the picker, so this path can set alpha
                        // while the hsv and hsl paths cannot.
                        colorPicker.setInitialColor(Color.argb(alpha,red,green,blue))
                    }
                }
            )
            rgbDialog.show(parentFragmentManager, "ColorRgbDialog")
        }
        hsv_code.setOnClickListener {
            // Android HSV keeps hue in degrees and saturation and value in 0..1, so the dialog
            // gets whole degrees and truncated percentages; for example [210.5, 0.456, 0.8] is
            // sent as 210, 45, 80.
            val hsvArray = FloatArray(3)
            Color.colorToHSV(colorPicker.color, hsvArray)
            hsvDialog = HSVCodeDialog(
                context,
                hsvArray[0].toInt(),
                (hsvArray[1]*100).toInt(),
                (hsvArray[2]*100).toInt(),
                object : HSVCodeDialog.DialogButtonListener {
                    override fun onOkListener(hue: Int, sat: Int, value: Int) {

                        // Percentages are divided back to 0..1, but the fractions lost earlier do
                        // not return, so the new color can differ slightly. HSVToColor with no
                        // alpha argument returns an opaque color.
                        val hsv = floatArrayOf(hue.toFloat(),sat/100f,value/100f)
                        colorPicker.setInitialColor(Color.HSVToColor(hsv))
                    }
                }
            )
            hsvDialog.show(parentFragmentManager, "ColorHsvDialog")
        }
        hsl_code.setOnClickListener {

            val hslArray = FloatArray(3)
            // The same degree and percentage truncation as the HSV path applies to hue, saturation
            // and lightness.
            ColorUtils.colorToHSL(colorPicker.color, hslArray)
            hslDialog = HSLCodeDialog(
                context,
                hslArray[0].toInt(),
                (hslArray[1]*100).toInt(),
                (hslArray[2]*100).toInt(),
                object : HSLCodeDialog.DialogButtonListener {
                    override fun onOkListener(hue: Int, sat: Int, lum: Int) {
                        val hsl = floatArrayOf(hue.toFloat(),sat/100f,lum/100f)
                        // ColorUtils.HSLToColor returns an opaque color, so any alpha set earlier
                        // is replaced.
                        colorPicker.setInitialColor( ColorUtils.HSLToColor(hsl))
                    }
                }
            )
            hslDialog.show(parentFragmentManager, "ColorHslDialog")
        }



        return view
    }

    /**
     * Hue is cut to whole degrees and saturation and lightness to whole percentages; for example
     * pure red gives "hsl(0°,100%,50%)".
     */
    fun ColorToHsl(currentColor: Int): String{
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(currentColor, hsl)
        return  "hsl(" + hsl[0].toInt() + "°" + "," + (hsl[1]*100).toInt() + "%" + "," + (hsl[2]*100).toInt() + "%" + ")"
    }

    /**
     * Color.rgb builds an opaque color from the three channels, so alpha never affects the text;
     * for example (0,0,255) gives "hsv(240°,100%,100%)".
     */
    fun ColorToHsv(red: Int, green: Int, blue: Int): String{
        val hsv = FloatArray(3)
        Color.colorToHSV(Color.rgb(red, green, blue), hsv)
        return  "hsv(" + hsv[0].toInt() + "°" + "," + (hsv[1]*100).toInt() + "%" + "," + (hsv[2]*100).toInt() + "%" + ")"
    }
}
