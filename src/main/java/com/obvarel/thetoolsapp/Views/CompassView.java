/*
 * Draws a compass dial that turns against the heading in azimuth, under a fixed pointer. onDraw
 * sizes text and dial from the current width and draws the pointer in screen space. It then
 * rotates the canvas by minus azimuth and draws ticks and labels in that turned frame, turning
 * each label back except the top "0" so its text stays level. getAlignedValue folds the same
 * azimuth into a whole-degree reading from 0 to 359.
 */
package com.obvarel.thetoolsapp.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.obvarel.thetoolsapp.R;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class CompassView extends View {

    public final Paint needlePaint;
    public final Paint cardinalTextPaint;
    public final Paint degreeTextPaint;
    public final Paint majorTickPaint;
    public final Paint minorTickPaint;
    /**
     * Heading in degrees, read by onDraw on its next pass; negative values and values past 360
     * draw the same as their equivalents within one turn.
     */
    public float azimuth;
    /**
     * Set by onDraw to a quarter of the width, so it reads 0 until the first draw.
     */
    public float dialRadius;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        degreeTextPaint = new Paint();
        degreeTextPaint.setColor(getResources().getColor(R.color.color_1));
        degreeTextPaint.setStrokeWidth(5f);
        degreeTextPaint.setTextSize(0);
        degreeTextPaint.setAntiAlias(true);
        degreeTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        degreeTextPaint.setStrokeWidth(1);
        degreeTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        cardinalTextPaint = new Paint();
        cardinalTextPaint.setColor(getResources().getColor(R.color.section_9_color));
        cardinalTextPaint.setStrokeWidth(5f);
        cardinalTextPaint.setTextSize(50);
        cardinalTextPaint.setAntiAlias(true);
        cardinalTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cardinalTextPaint.setStrokeWidth(1);
        cardinalTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        majorTickPaint = new Paint();
        majorTickPaint.setColor(getResources().getColor(R.color.color_1));
        majorTickPaint.setStrokeWidth(6f);
        majorTickPaint.setAntiAlias(true);

        minorTickPaint = new Paint();
        minorTickPaint.setColor(getResources().getColor(R.color.unchangeable_color_4));
        minorTickPaint.setStrokeWidth(3f);
        minorTickPaint.setAntiAlias(true);

        needlePaint = new Paint();
        needlePaint.setColor(getResources().getColor(R.color.section_9_color));
        needlePaint.setStrokeWidth(5f);
        needlePaint.setAntiAlias(true);
    }

    /**
     * Java's % keeps the dividend's sign, so adding 360 and taking % again lands every heading in
     * 0 up to 360 before the int cast truncates: -30 gives 330, 725 gives 5, 359.9 gives 359.
     */
    public final int getAlignedValue() {
        float value = azimuth;
        int ceil = 360;
        return (int) ((((float) ceil) + (value % ((float) ceil))) % ((float) ceil));
    }

    public final float getDialRadius() {
        return dialRadius;
    }

    public final void setDialRadius(float f) {
        dialRadius = f;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // At width 1000 the radius is 250, degree text 40 and cardinal letters 60, so the whole
        // dial scales with the view.
        final float dialRadius2 = getWidth() * 0.25f;
        setDialRadius(dialRadius2);

        final float degreeTextAndLinesSize = getWidth() * 0.04f;
        degreeTextPaint.setTextSize(degreeTextAndLinesSize);

        final float cardinalTextSize = getWidth() * 0.06f;
        cardinalTextPaint.setTextSize(cardinalTextSize);

        final float centralPointX = getWidth() / 2f;
        final float centralPointY = (getHeight() / 2f) + 20;

        // Draw needle at the top; its tip points down toward the dial
        final float needleHeight = 40;
        final float needleWidth = 20;
        // The tip sits 125 pixels above the dial and the base 40 higher, making a 40-wide
        // triangle: radius 250 and centre y 520 put the tip at 145 and the base at 105.
        final float needleTop = centralPointY - dialRadius2 - 125;
        final float needleBase = centralPointY - dialRadius2 - needleHeight - 125;
        final Path needlePath = new Path();
        needlePath.moveTo(centralPointX, needleTop);
        needlePath.lineTo(centralPointX - needleWidth, needleBase);
        needlePath.lineTo(centralPointX + needleWidth, needleBase);
        needlePath.close();
        // Drawn before translate and rotate, so the pointer stays put while the dial turns beneath
        // it.
        canvas.drawPath(needlePath, needlePaint);

        // Rotate the canvas instead of the dial
        canvas.translate(centralPointX, centralPointY);
        // Turning by minus azimuth brings the heading's mark to the top, under the pointer: at
        // azimuth 90 the 90 mark moves from the right to the top.
        canvas.rotate(-azimuth);


        // Draw dial
        final float tickMarkSpace = 30;
        final float degreeTextSpace = 80;
        final float dirTextSpace = dialRadius2 - 65 - 0;

        // Draw major ticks
        for (int i = 0; i <= 330; i += 30) {
            // Subtracting 90 puts 0 at the top; since y grows downward, larger angles run
            // clockwise, so 90 lies to the right.
            final double angleInRadians = Math.toRadians(i - 90);
            final float x1 = (float) (dialRadius2 * Math.cos(angleInRadians));
            final float y1 = (float) (dialRadius2 * Math.sin(angleInRadians));
            final float x2 = (float) ((dialRadius2 + tickMarkSpace) * Math.cos(angleInRadians));
            final float y2 = (float) ((dialRadius2 + tickMarkSpace) * Math.sin(angleInRadians));
            canvas.drawLine(x1, y1, x2, y2, majorTickPaint);                  // Major tick mark (0-330 : 30)
        }

        // Draw minor ticks
        for (int i = 0; i <= 360; i += 3) {
            // 360 is skipped here just like 0, leaving 108 minor ticks, each 18 pixels long
            // against 30 for the major ones.
            if (i % 30 == 0) continue;                                       //skip every 30
            final double angleInRadians = Math.toRadians(i - 90);
            final float x1 = (float) (dialRadius2 * Math.cos(angleInRadians));
            final float y1 = (float) (dialRadius2 * Math.sin(angleInRadians));
            final float x2 = (float) ((dialRadius2 + 18) * Math.cos(angleInRadians));
            final float y2 = (float) ((dialRadius2 + 18) * Math.sin(angleInRadians));
            canvas.drawLine(x1, y1, x2, y2, minorTickPaint);                   // Minor tick mark (0-360 : 3)
        }

        // Draw the "0" label at the top of the dial
        final double zeroAngle = Math.toRadians(-90.0);
        final float zeroRadius = dialRadius2 + degreeTextSpace;
        final float zeroX = (float) (zeroRadius * Math.cos(zeroAngle));
        final float zeroY = (float) (zeroRadius * Math.sin(zeroAngle));
        // Drawn with no counter-rotation, so this label tilts with the dial, unlike the others.
        canvas.drawText("0", zeroX - 10, zeroY + 10, degreeTextPaint);

        for (Pair angleLabel : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair(0, "N"), new Pair(90, "E"), new Pair(180, "S"), new Pair(270, "W")})) {
            final int degree = ((Number) angleLabel.getFirst()).intValue();
            final String dir = (String) angleLabel.getSecond();
            // N, E, S and W sit 65 pixels inside the edge, e.g. E at (r - 65, 0) in the turned
            // frame.
            final double angleInRadians = Math.toRadians(degree - 90);
            final float x = (float) (dirTextSpace * Math.cos(angleInRadians));
            final float y = (float) (dirTextSpace * Math.sin(angleInRadians));
            canvas.save();
            canvas.rotate(azimuth, x, y);                           // Rotate each text to keep them constant wrt canvas
            canvas.drawText(dir, x - 20, y + 10, cardinalTextPaint);
            canvas.restore();
        }

        // Draw degree text (e.g., "30", "60", ...)
        for (int i = 30; i <= 330; i += 30) {
            final double angleInRadians = Math.toRadians(i - 90);
            final float radiusWithSpace = dialRadius2 + degreeTextSpace;
            final float x = (float) (radiusWithSpace * Math.cos(angleInRadians));
            final float y = (float) (radiusWithSpace * Math.sin(angleInRadians));
            canvas.save();
            canvas.rotate(azimuth, x, y);
            // Centred horizontally by half its measured width and lowered by a third of the text
            // size, so it sits on its anchor at any text size.
            canvas.drawText(String.valueOf(String.valueOf(i)), x + (float) (-degreeTextPaint.measureText(String.valueOf(String.valueOf(i))) / 2), y + (float) (degreeTextPaint.getTextSize() / 3), degreeTextPaint);
            canvas.restore();
        }
    }

}
