/*
 * Shows a pixel-art toolbar with four tool buttons, a color swatch and a save button. onCreateView
 * inflates the layout, binds the buttons and stores the four tools in _tools in a fixed order.
 * Each tool's click listener passes its position in that list to selectTool, which highlights that
 * button and clears the others. Tapping the swatch opens a color picker dialog.
 */
package com.obvarel.thetoolsapp.Fragments.ImageTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.listeners.ColorPickerViewListener
import com.obvarel.thetoolsapp.R

class PixelArtTool : Fragment() {
    lateinit var _pincel:ImageButton
    lateinit var _eraser:ImageButton
    lateinit var _eyedrop:ImageButton
    lateinit var _fillfold:ImageButton
    lateinit var _save :ImageButton
    lateinit var _color_picker:ImageView

    /**
     * Position in this list is the index that selectTool expects: 0 pencil, 1 eraser, 2 picker, 3
     * fill.
     */
    var _tools:ArrayList<ImageButton> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_image_tools_pixel_art, container, false)
        _pincel = view.findViewById(R.id.pix_pencil)
        _eraser = view.findViewById(R.id.pix_eraser)
        _eyedrop = view.findViewById(R.id.pix_picker)
        _fillfold = view.findViewById(R.id.pix_fill)

        // Drop buttons of a previously created view so indices match the current buttons
        _tools.clear()
        // The order of these adds must match the literal indices used in the click listeners
        // below.
        _tools.add(_pincel)
        _tools.add(_eraser)
        _tools.add(_eyedrop)
        _tools.add(_fillfold)

        _save = view.findViewById(R.id.save_pixel_art)
        _color_picker = view.findViewById(R.id.color_picker)

        _pincel.setOnClickListener {
            selectTool(0)
        }
        _eraser.setOnClickListener {
            selectTool(1)
        }
        _eyedrop.setOnClickListener {
            selectTool(2)
        }

        _fillfold.setOnClickListener {
            selectTool(3)
        }



        // A new dialog is built on every tap, with the alpha bar hidden and the brightness bar
        // shown.
        _color_picker.setOnClickListener {
            ColorPickerDialog.Builder(view.context)
                .setTitle("Color Picker")
                .setPreferenceName("ColorPickerDialog")
                .setPositiveButton("", object : ColorEnvelopeListener {
                    override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {

                    }
                } as ColorPickerViewListener)

                .attachAlphaSlideBar(false)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                .show()
        }

        _save.setOnClickListener {
        }

        return view

    }

    /**
     * Only the button at index selected gets the highlight drawable, and every other button has
     * its background cleared. For example, selectTool(2) highlights _eyedrop and clears buttons 0,
     * 1 and 3. An index outside 0..3 matches no button, so all four are cleared.
     */
    fun selectTool(selected:Int){
        // The range 0..<size is half-open, so it stops at the last valid index.
        for (i in 0..<_tools.size){
            if(i==selected)_tools[i].setBackgroundResource(R.drawable.button_background_1)
            else _tools[i].setBackground(null)

        }
    }
}
