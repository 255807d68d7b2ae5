/*
 * The two views are found once, at construction, in the layout that FlagView inflates; onRefresh
 * then updates them for each colour the picker reports.
 */
package com.obvarel.thetoolsapp.Fragments.Flags

import android.content.Context
import android.view.View
import android.widget.TextView
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.flag.FlagView
import com.obvarel.thetoolsapp.R

/**
 * Flag drawn by the colour picker over its selector: a swatch of the colour under the selector and
 * its hex code.
 */
class ColorPickerFlag(context: Context?, layout: Int) : FlagView(context, layout) {

    private val flagColor: View = findViewById(R.id.flag_color_layout)
    private val flagCode: TextView = findViewById(R.id.flag_color_code)

    override fun onRefresh(colorEnvelope: ColorEnvelope) {
        flagColor.setBackgroundColor(colorEnvelope.color)
        // hexCode holds the alpha first: "FF336699" shows as "#336699".
        flagCode.text = "#" + colorEnvelope.hexCode.substring(2)
    }
}
