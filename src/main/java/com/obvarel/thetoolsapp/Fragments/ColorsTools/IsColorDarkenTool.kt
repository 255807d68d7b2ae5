/*
 * Shows a color picker with a brightness slider and labels the current color "Dark" or "Light",
 * painting a background with it and switching the text between white and black. Every color change
 * from the picker goes through ReColor, which uses isColorDark to choose the label and text color.
 * On creation a random opaque color is set and shown. Tapping the hex code opens a dialog, and its
 * confirmed value is written back into the picker.
 */
package com.obvarel.thetoolsapp.Fragments.ColorsTools

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import com.obvarel.thetoolsapp.Fragments.Dialogs.HexCodeDialog
import com.obvarel.thetoolsapp.R

import java.util.Random

class IsColorDarkenTool : Fragment() {

    lateinit var hexDialog: HexCodeDialog
    lateinit var Background: LinearLayout
    lateinit var HexCode  : TextView
    lateinit var ColorText : TextView
    lateinit var color_picker : ColorPickerView



    /**
     * nextInt(256) gives 0..255 for each channel. The color is set on the picker and also passed
     * straight to ReColor so the labels and background match it at once.
     */
    fun RandomizeColors(){
        val random = Random()
        val alpha = 255 // Full opacity
        val red = random.nextInt(256)
        val green = random.nextInt(256)
        val blue = random.nextInt(256)

        color_picker.setInitialColor(Color.argb(alpha, red, green, blue))
        ReColor(Color.argb(alpha, red, green, blue))


    }

    /**
     * Both branches write the same hex text and background; only the label and the text color
     * change, with white text on dark colors and black text on light ones.
     */
    fun ReColor(color : Int){
        if (isColorDark(color)) {

            HexCode.text = String.format("#%06X", 0xFFFFFF and color)
            HexCode.setTextColor(Color.WHITE)

            ColorText.text = "Dark"
            ColorText.setTextColor(Color.WHITE)


            Background.setBackgroundColor(color)

        } else {
            HexCode.text = String.format("#%06X", 0xFFFFFF and color)
            HexCode.setTextColor(Color.BLACK)

            ColorText.text = "Light"
            ColorText.setTextColor(Color.BLACK)

            Background.setBackgroundColor(color)

        }
    }

   /**
    * Weights the channels 0.299, 0.587 and 0.114, scales the result to 0..1 and inverts it; alpha
    * is ignored. Gray (128, 128, 128) gives about 0.498 and counts as Light, while (127, 127, 127)
    * gives about 0.502 and counts as Dark.
    */
   fun isColorDark(color: Int): Boolean {
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness >= 0.5
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         val view =  inflater.inflate(R.layout.fragment_color_tools_is_color_darken, container, false)
         HexCode = view.findViewById(R.id.ColorCode)
         ColorText = view.findViewById(R.id.ColorText)
         Background = view.findViewById(R.id.background_color)
         color_picker = view.findViewById(R.id.colorPickerView)
        val brightnessSlideBar = view.findViewById<BrightnessSlideBar>(R.id.brightnessSlide)

         color_picker.attachBrightnessSlider(brightnessSlideBar)

        // fromUser is ignored, so color changes made by code recolor the display just as user
        // drags do.
        color_picker.setColorListener(ColorEnvelopeListener { envelope, fromUser ->   ReColor(envelope.color)})

        HexCode.setOnClickListener {
            // The dialog opens with the current hex text as its starting value, and on OK the
            // returned string is parsed with Color.parseColor and set as the picker's color.
            hexDialog = HexCodeDialog(context,HexCode.text.toString(),object : HexCodeDialog.DialogButtonListener{
                override fun onOkListener(hex_code: String) {
                    color_picker.setInitialColor(Color.parseColor(hex_code))
                }
            })

            hexDialog.show(parentFragmentManager,"ColorHexDialog")
        }

        // Runs after all views are bound, so ReColor can write to them.
        RandomizeColors()

        return view
    }

}
