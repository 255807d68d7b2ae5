/*
 * The view turns the display's vertical density into a pixel step per tick and draws ticks from
 * the top down to its height, picking each tick's length by how evenly its index divides the unit.
 * setUnitType changes the scale and asks for a redraw, and both paints are made once in the
 * constructor and reused by every draw.
 */
package com.obvarel.thetoolsapp.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ruler drawn at the screen's true size along the left edge: unit type 0 marks inches in
 * sixteenths, 1 marks centimetres in millimetres. Each whole unit is numbered.
 */
public final class RulerView extends View {

    public final Paint tickPaint;
    public final Paint textPaint;
    public int unitType;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        tickPaint = new Paint();
        tickPaint.setStrokeWidth(2f);
        tickPaint.setAntiAlias(true);
        textPaint = new Paint();
        // 14 scaled pixels, so the numbers follow the user's font size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setAntiAlias(true);
    }

    public final void setUnitType(int unitType) {
        this.unitType = unitType;
        // Without invalidate the old scale would stay on screen until something else caused a
        // redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pixelsPerInch = getResources().getDisplayMetrics().ydpi;
        // an inch has 16 ticks; a centimetre has 10, one a millimetre
        int ticksPerUnit = unitType == 0 ? 16 : 10;
        // Any unitType other than 0 draws centimetres. With ydpi 160, a centimetre is 160 / 2.54 ≈
        // 63 pixels, so a tick falls about every 6.3 pixels; in inches the same screen gets a tick
        // every 10 pixels.
        float pixelsPerUnit = unitType == 0 ? pixelsPerInch : pixelsPerInch / 2.54f;
        float step = pixelsPerUnit / ticksPerUnit;
        float fullLength = getWidth() / 3f;
        for (int i = 0; i * step <= getHeight(); i++) {
            float y = i * step;
            float length;
            // In inches, index 16 is full length and labelled 1, index 8 is 70%, indexes 4 and 12
            // are 50%, and the rest are 30%. Centimetres have no quarter rule, so index 5 gets 70%
            // and the others 30%.
            if (i % ticksPerUnit == 0) {
                length = fullLength;
                // The baseline sits one text height below the tick, so the number hangs under its
                // line, starting 8 pixels past the end of the longest ticks.
                canvas.drawText(String.valueOf(i / ticksPerUnit), fullLength + 8, y + textPaint.getTextSize(), textPaint);
            } else if (i % (ticksPerUnit / 2) == 0) {
                length = fullLength * 0.7f;
            } else if (unitType == 0 && i % 4 == 0) {
                length = fullLength * 0.5f;
            } else {
                length = fullLength * 0.3f;
            }
            canvas.drawLine(0, y, length, y, tickPaint);
        }
    }
}
