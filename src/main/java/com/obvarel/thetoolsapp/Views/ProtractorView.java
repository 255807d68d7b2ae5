/*
 * Draws a semicircular protractor and shows the angle of a finger around its pivot. onDraw
 * recomputes the size fields from the view and paints the half-disc and scale in a canvas moved to
 * the pivot and turned 90 degrees. It then draws a line from the pivot toward the last touch and
 * writes the angle. onTouchEvent hands each down or move to updateFromTouch, which uses the sizes
 * from the last draw to set the angle and line end, then invalidates.
 */
package com.obvarel.thetoolsapp.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obvarel.thetoolsapp.R;

import geometry.FloatPoint;

public class ProtractorView extends View {

    /**
     * Refreshed at the start of each onDraw; updateFromTouch reads the last values, all 0 before
     * the first draw.
     */
    public int viewHeight;
    public int viewWidth;
    public float dialRadius;
    /**
     * onDraw sets this to (width − height/2) / 2 and puts the pivot at (height/2, width −
     * rimOffset): width 1000 and height 800 give 300 and a pivot at (400, 700).
     */
    public float rimOffset;

    public FloatPoint touchPoint;

    /**
     * Whole degrees from 0 to 180, set by updateFromTouch.
     */
    public int angle = 0;

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Takes degrees, e.g. radius 100 at 90 gives about (0, 100).
     */
    public static FloatPoint polarToPoint(float radius, double theta) {
        double rHeta = theta / 180.0 * Math.PI;
        float x = (float) (radius * Math.cos(rHeta));
        float y = (float) (radius * Math.sin(rHeta));

        return new FloatPoint(x, y);
    }

    public final void updateFromTouch(FloatPoint pos) {
        final float px = (float) viewHeight / 2;
        final float py = (float) viewWidth - rimOffset;

        // Touches below the pivot are raised to its level, keeping the angle in 0..180; this
        // changes the caller's point.
        if (pos.y > py) pos.y = py;
        final float dx = pos.x - px;
        final float dy = pos.y - py;
        final double r = Math.sqrt(dx * dx + dy * dy);
        final float dx1 = (float) (dx / r * dialRadius);
        // Scaled to the dial radius, so the drawn line reaches the rim wherever the finger is.
        final float dy1 = (float) (dy / r * dialRadius);

        touchPoint = new FloatPoint(dx1, dy1);

        angle = (int) Math.round(Math.atan(dy / dx) / Math.PI * 180);
        // atan cannot tell left from right, so 180 is added right of the pivot: dx −50, dy −50
        // gives 45; dx 50, dy −50 gives 135; straight up gives −90 + 180 = 90; along the pivot
        // line, left gives 0 and right gives 180.
        if (dx >= 0) angle += 180;

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        viewHeight = getHeight();
        viewWidth = getWidth();

        dialRadius = (float) viewWidth / 2;


        Paint colorBG = new Paint();
        colorBG.setColor(getResources().getColor(R.color.color_2));
        colorBG.setAntiAlias(true);
        colorBG.setStyle(Paint.Style.FILL);

        // background semicircle
        rimOffset = (float) (viewWidth - ((float) viewHeight / 2)) / 2;
        RectF oval = new RectF(0, rimOffset, viewHeight, viewHeight + rimOffset);
        // Upper half of the oval over x 0..height, filled as a wedge.
        canvas.drawArc(oval, 180, 180, true, colorBG);

        // transparent region
        Paint trans = new Paint();
        trans.setAntiAlias(true);
        // SRC_OUT keeps the source only where nothing is drawn yet, so this rectangle fills around
        // the half-disc and clears the half-disc itself.
        trans.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        trans.setStyle(Paint.Style.FILL);
        trans.setColor(getResources().getColor(R.color.color_2));
        RectF top = new RectF(0, 0, viewHeight, viewWidth);
        canvas.drawRect(top, trans);

        canvas.save();
        canvas.translate((float) viewHeight / 2, viewWidth - rimOffset);
        // Later coordinates are relative to the pivot and turned a quarter turn; polar points are
        // drawn negated in this frame.
        canvas.rotate(90);

        // tickLines
        Paint tickLines = new Paint();
        tickLines.setAntiAlias(true);
        tickLines.setColor(getResources().getColor(R.color.color_2));
        tickLines.setStrokeWidth(1);

        // tickLinesLabels
        Paint tickLinesLabels = new Paint();
        tickLinesLabels.setAntiAlias(true);
        tickLinesLabels.setTextSize(0);
        tickLinesLabels.setColor(getResources().getColor(R.color.color_2));

        // One pass per whole degree from 1 to 179.
        for (int i = 1; i < 180; i++) {
            float dx1 = dialRadius  ;
            final FloatPoint dp1 = polarToPoint(dx1, i);
            float x1 = dp1.x;
            float y1 = dp1.y;

            float dx2 = dialRadius  - 0;
            double _theta = Math.abs(i - 90);
            // Both tests together select multiples of 10.
            if (i % 5 == 0 && i % 2 == 0)  // label every 10 degrees
            {

                String text = String.valueOf(i);
                float height0 = tickLinesLabels.measureText(text);
                float dx0 = dialRadius  - 0 - 0;
                float dxl = (float) (Math.abs(height0 * Math.sin(_theta / 180 * Math.PI)));
                // The text width w is split along the two axes at |i − 90|: at i = 30, dxr is 0.5w
                // and dxl about 0.87w, so the path through the label point is w long.
                float dxr = (float) (Math.abs(height0 * Math.cos(_theta / 180 * Math.PI)));

                final FloatPoint dp0 = polarToPoint(dx0, i);
                float x0 = dp0.x;
                float y0 = dp0.y;


                float left, right, upper, under;
                // Past 90 the vertical offsets swap, reversing the path's slope.
                if (i < 90) {
                    left = -x0 + (float) dxr / 2;
                    upper = -y0 - (float) dxl / 2;
                    right = -x0 - (float) dxr / 2;
                    under = -y0 + (float) dxl / 2;
                } else {
                    left = -x0 + (float) dxr / 2;
                    upper = -y0 + (float) dxl / 2;
                    right = -x0 - (float) dxr / 2;
                    under = -y0 - (float) dxl / 2;
                }

                Path arr = new Path();
                arr.moveTo(right, under);
                arr.lineTo(left, upper);
                canvas.drawTextOnPath(text, arr, 0, 0, tickLinesLabels);
            }


            final FloatPoint dp2 = polarToPoint(dx2, i);
            float x2 = dp2.x;
            float y2 = dp2.y;
            canvas.drawLine(-x2, -y2, -x1, -y1, tickLines);


        }

        // rim
        Paint rim = new Paint();
        rim.setAntiAlias(true);
        rim.setColor(getResources().getColor(R.color.color_2));
        rim.setStrokeWidth(1);
        rim.setStyle(Paint.Style.STROKE);
        RectF rect = new RectF();
        rect.left = -(float) viewHeight / 2;
        rect.top = (float) (2 * rimOffset) - viewWidth;
        rect.right = (float) viewHeight / 2;
        rect.bottom = viewWidth - (float) (2 * rimOffset);
        canvas.drawArc(rect, 180, 180, true, rim);


        // line
        canvas.drawLine(0, 0, 0, -0, tickLines);

        //rotation
        if (touchPoint != null)
            canvas.drawLine(0, 0, touchPoint.x, touchPoint.y, tickLines);


        canvas.restore();


        String text = String.valueOf(angle);
        String text2 = String.valueOf(angle % 10);
        // angle sign text
        Paint anglePaint = new Paint();
        anglePaint.setAntiAlias(true);
        anglePaint.setColor(getResources().getColor(R.color.color_1));
        anglePaint.setTextSize(0);
        float width1 = anglePaint.measureText(text);
        Rect bounds1 = new Rect();
        anglePaint.getTextBounds(text, 0, text.length(), bounds1);

        Paint antiPaint = new Paint();
        antiPaint.setAntiAlias(true);
        antiPaint.setColor(getResources().getColor(R.color.color_2));
        antiPaint.setTextSize(0);
        antiPaint.measureText(text2);
        Rect bounds2 = new Rect();
        antiPaint.getTextBounds(text2, 0, text2.length(), bounds2);

        // dot color
        Paint dot = new Paint();
        dot.setColor(getResources().getColor(R.color.color_2));
        dot.setAntiAlias(true);
        dot.setStyle(Paint.Style.FILL);


        // center dot outline
        Paint dotO = new Paint();
        dotO.setAntiAlias(true);
        dotO.setColor(getResources().getColor(R.color.color_2));
        dotO.setStyle(Paint.Style.STROKE);
        dotO.setStrokeWidth(0);


        float centerX = viewHeight / 2;
        // Integer arithmetic: width 1000 gives centerY 600, and height 801 gives centerX 400.
        float centerY = 3 * viewWidth / 5;
        canvas.drawCircle(centerX, centerY, 0, dot);
        canvas.drawCircle(centerX, centerY, 0, dot);
        canvas.drawCircle(centerX, centerY, 0, dotO);

        dotO.setColor(getResources().getColor(R.color.color_2));
        canvas.drawCircle(centerX, centerY, 0, dotO);
        dotO.setColor(getResources().getColor(R.color.color_2));

        //text
        canvas.drawText(text, centerX - width1 / 2, centerY + bounds1.height() / 2, anglePaint);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                FloatPoint pos = new FloatPoint(event.getX(), event.getY());
                updateFromTouch(pos);
                return true;

            // Up and cancel change nothing; since every event returns true, the view keeps the
            // whole gesture.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                event.getX();
                event.getY();
                return true;
        }

        return true;
    }
}
