/*
 * Paints a thick rounded bar across the full width behind the text drawn by the parent class;
 * setColor recolors the bar and schedules a repaint.
 */
package com.obvarel.thetoolsapp.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.listeners.c1_2;

public final class HighlightedTextView extends c1_2 {

    public final Paint linePaint;

    public HighlightedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setColor(-256);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(18f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        linePaint = paint;
    }

    public final Paint getLine() {
        return linePaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The bar's centre sits one stroke width, 18, above the bottom, and drawing it before
        // super.onDraw keeps the text on top.
        canvas.drawLine(0.0f, ((float) getHeight()) - linePaint.getStrokeWidth(), (float) getWidth(), ((float) getHeight()) - linePaint.getStrokeWidth(), linePaint);
        super.onDraw(canvas);
    }

    public final void setColor(int value) {
        linePaint.setColor(value);
        invalidate();
    }

}
