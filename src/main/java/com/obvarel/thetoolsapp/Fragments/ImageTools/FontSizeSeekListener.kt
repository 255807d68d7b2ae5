/*
 * Seek bar listener that turns progress into a font size, writes it into a shared float box that
 * its owner reads, and shows the size in a label formatted with CollageMaker's font_size string.
 */
package com.obvarel.thetoolsapp.Fragments.ImageTools

import android.widget.SeekBar
import android.widget.TextView

import com.obvarel.thetoolsapp.R

import kotlin.jvm.internal.Ref

class FontSizeSeekListener internal constructor(
    private val currentSize: Ref.FloatRef,
    private val sizeLabel: TextView,
    private val maker: CollageMaker
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress is offset by 20, so progress 0 gives 20 and progress 40 gives 60.
        this.currentSize.element = (progress + 20).toFloat()
        this.sizeLabel.text = maker.getString(R.string.font_size, this.currentSize.element.toInt())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
