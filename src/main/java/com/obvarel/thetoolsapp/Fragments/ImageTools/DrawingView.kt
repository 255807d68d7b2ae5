/*
 * Each stroke is a Path with its own Paint, added to paths on ACTION_DOWN and extended through
 * currentPath on each move. onDraw replays every stored pair in order, so later strokes cover
 * earlier ones. clearDrawing empties both and redraws.
 */
package com.obvarel.thetoolsapp.Fragments.ImageTools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A transparent layer over the picture that a finger draws on while drawing is enabled. Each
 * stroke keeps the colour and size that were set when it started.
 */
class DrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * The list order is the drawing order.
     */
    val paths = ArrayList<Pair<Path, Paint>>()
    var currentPath: Path? = null
    private var drawingColor = 0xFFFF0000.toInt()
    private var drawingSize = 10f
    private var drawingEnabled = false

    fun setDrawingColor(color: Int) {
        drawingColor = color
    }

    fun setDrawingSize(size: Float) {
        drawingSize = size
    }

    fun setDrawingEnabled(enabled: Boolean) {
        drawingEnabled = enabled
    }

    fun clearDrawing() {
        paths.clear()
        currentPath = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for ((path, paint) in paths) canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while disabled lets the touch reach the views beneath.
        if (!drawingEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path().apply { moveTo(event.x, event.y) }
                // The Paint copies the colour and size now, so the setters change only later
                // strokes.
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = drawingColor
                    strokeWidth = drawingSize
                    style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    strokeJoin = Paint.Join.ROUND
                }
                paths.add(path to paint)
                currentPath = path
            }
            // A move without a started stroke, as when drawing was enabled mid-gesture, does
            // nothing.
            MotionEvent.ACTION_MOVE -> currentPath?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> currentPath = null
        }
        invalidate()
        return true
    }
}
