/*
 * Draws selection decorations for one CollageItem: a dashed border, four corner circles, and a
 * rotate handle with a stem above the top edge. Nothing is drawn unless the fragment's
 * selectedItem is this view's controller. Drawing happens in bitmap coordinates by concatenating
 * the ImageView's matrix, so the decorations follow the item's scale and rotation. The container's
 * translation moves the overlay itself.
 */
package app.imagetools;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class CropOverlayView extends View {

    public final CollageMakerFragment fragment;

    public final CollageItem controller;

    public final Paint borderPaint;

    public final Paint cornerFillPaint;

    public final Paint cornerStrokePaint;

    public final Paint rotateHandleFillPaint;

    public final Paint rotateLinePaint;

    public final Paint rotateArcPaint;

    public CropOverlayView(CollageMakerFragment fragment, Context context, CollageItem controller) {
        super(context);
        this.fragment = fragment;
        this.controller = controller;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. All six paints are built once here and reused on every
        // draw.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0F);
        paint.setColor(Color.parseColor("#4FC3F7"));
        // The border is dashed with 12-pixel dashes and 6-pixel gaps, measured in bitmap pixels.
        paint.setPathEffect(new DashPathEffect(new float[]{12.0F, 6.0F}, 0.0F));
        this.borderPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        // -1 is opaque white, giving white circle fills and a white arc that stand out from the
        // filled handle.
        paint.setColor(-1);
        this.cornerFillPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0F);
        paint.setColor(Color.parseColor("#4FC3F7"));
        this.cornerStrokePaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#4FC3F7"));
        this.rotateHandleFillPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0F);
        paint.setColor(Color.parseColor("#4FC3F7"));
        this.rotateLinePaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.5F);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(-1);
        this.rotateArcPaint = paint;
    }

    /**
     * Draws, for the selected item only:
     *   - Dashed highlight border around bitmap
     *   - 4 corner handles (white circles with a blue outline)
     *   - Rotate handle + stem above top edge
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Intrinsics.areEqual compares safely when selectedItem is null, so an unselected item
        // draws nothing.
        if (Intrinsics.areEqual(fragment.selectedItem, controller)) {
            float w = controller.getBitmap().getWidth();
            float h = controller.getBitmap().getHeight();
            canvas.save();
            // Concatenating the image matrix also scales stroke widths and radii, so the handles
            // grow and shrink with the item. The save and restore pair keeps the matrix from
            // leaking into later drawing.
            canvas.concat(new Matrix(controller.imageView.getImageMatrix()));

            // Border
            float pad = 16.0F;
            // The border sits 16 pixels outside the bitmap on every side. Drawing at negative
            // coordinates relies on the container not clipping its children.
            canvas.drawRect(-pad, -pad, w + pad, h + pad, borderPaint);

            // Corner handles
            float radius = 12.0f;
            pe.d_2[] corners = new pe.d_2[]{
                    new pe.d_2(-pad, -pad),
                    new pe.d_2(w + pad, -pad),
                    new pe.d_2(w + pad, h + pad),
                    new pe.d_2(-pad, h + pad)
            };

            Iterator<pe.d_2> iterator = ((List<pe.d_2>) CollectionsKt.listOf(corners)).iterator();
            while (iterator.hasNext()) {
                pe.d_2 corner = iterator.next();
                // Each corner's w gives the circle centre x and its x gives the centre y.
                float cx = ((Number) corner.w).floatValue();
                float cy = ((Number) corner.x).floatValue();
                canvas.drawCircle(cx, cy, radius, this.cornerFillPaint);
                // Fill is drawn first and stroke second, so the outline stays visible on top.
                canvas.drawCircle(cx, cy, radius, this.cornerStrokePaint);
            }

            // Rotate handle (line + circle)
            float midX = (-pad + (w + pad)) / 2.0f;
            float lineTop = -pad - 28.0f;
            float handleY = lineTop - 12.0f;
            canvas.drawLine(midX, -pad, midX, lineTop, rotateLinePaint);
            canvas.drawCircle(midX, handleY, 14.0f, rotateHandleFillPaint);

            // Rotate arc icon
            RectF oval = new RectF(midX - 8.0f, handleY - 8.0f, midX + 8.0f, handleY + 8.0f);
            // The arc starts at -30 degrees and sweeps 240, leaving a 120-degree gap that reads as
            // a rotate icon.
            canvas.drawArc(oval, -30.0f, 240.0f, false, rotateArcPaint);
            canvas.restore();
        }
    }
}
