/*
 * Renders multi-line text as a canvas layer with the same transform fields as BitmapLayer. Its
 * accessors read and write those fields, and hit testing uses isInsideBounds instead of the pixels
 * of its bitmap. renderTextBitmap builds a padded bitmap sized from the current text, size, color
 * and weight; it returns the bitmap rather than storing it.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.random.CallbackDispatcher;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import strings.StringSearchKt;

public final class TextLayer extends CanvasItem {
    public String text;
    public int color;
    public float textSize;
    public boolean bold;
    public float x;
    public float y;
    public float scale;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public Bitmap bitmap;

    @Override
    public final float getElevation() {
        // The elevation accessors are backed by the alpha field.
        return this.alpha;
    }

    @Override
    public final void setElevation(float value) {
        this.alpha = value;
    }

    @Override
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final void setScaleX(float value) {
        this.scaleX = value;
    }

    @Override
    public final void setScaleY(float value) {
        this.scaleY = value;
    }

    @Override
    public final float getTranslationX() {
        return this.x;
    }

    @Override
    public final void setTranslationX(float value) {
        this.x = value;
    }

    @Override
    public final float getTranslationY() {
        return this.y;
    }

    @Override
    public final void setTranslationY(float value) {
        this.y = value;
    }

    @Override
    public final float getRotation() {
        return this.rotation;
    }

    @Override
    public final void setRotation(float value) {
        this.rotation = value;
    }

    @Override
    public final float getUniformScale() {
        return this.scale;
    }

    @Override
    public final void setUniformScale(float value) {
        this.scale = value;
    }

    @Override
    public final boolean isOpaqueAt(float touchX, float touchY) {
        // Transparent padding around the glyphs still counts as a hit, since no pixel of the
        // bitmap is tested.
        return this.isInsideBounds(touchX, touchY);
    }

    public final Bitmap renderTextBitmap() {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, smoothing glyph edges.
        Paint paint = new Paint(1);
        paint.setTextSize(this.textSize);
        paint.setColor(this.color);
        paint.setTypeface(this.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Lines are split on newline because drawText does not break lines itself; each is drawn
        // on its own row.
        Iterable lineSeq = (List)StringSearchKt.split(this.text, new String[]{"\n"}, 6);
        float lineHeight = paint.getFontSpacing();
        Iterator iterator = lineSeq.iterator();
        if (iterator.hasNext()) {
            float tMax = paint.measureText((String)iterator.next());
            while (iterator.hasNext()) {
                tMax = Math.max(tMax, paint.measureText((String)iterator.next()));
            }

            // The widest line is taken as at least 4 px.
            if (tMax < 4.0F) {
                tMax = 4.0F;
            }

            // Example: lines measuring 14 and 30 px with font spacing 20 give width 30 + 32 = 62
            // and height 2 × 20 + 24 = 64.
            float txtHeight = ((List)lineSeq).size() * lineHeight;
            // 16px padding left and right, 12px top and bottom
            int width = (int)(tMax + 32.0F);
            int height = (int)(txtHeight + 24.0F);
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.getClass();
            Canvas canvas = new Canvas(bmp);
            int index = 0;
            Iterator iterator1 = lineSeq.iterator();

            while(iterator1.hasNext()) {
                Object line = iterator1.next();
                int next = index + 1;
                // Guards the running line index against integer overflow before it is used.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // Line n, counted from 1, gets its baseline at n × lineHeight + 12 − descent, so
                // its descenders end at the bottom of its row below the top padding. Example:
                // spacing 20 and descent 5 give baselines 27 and 47.
                float y = (float)next * lineHeight + 12.0F - paint.descent();
                canvas.drawText((String)line, 16.0F, y, paint);
                index = next;
            }
            return bmp;
        } else {
            // Reached only when the split yields no lines at all; it throws.
            CallbackDispatcher.throwNoSuchElement();
            return null;
        }
    }

    /**
     * Fields keep Java defaults (text null, numbers 0, bold false) until the caller sets them.
     */
    public TextLayer(ImageEditorFragment fragment) {
        super(fragment);
    }
}
