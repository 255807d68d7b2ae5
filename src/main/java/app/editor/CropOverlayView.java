/*
 * Draws the selection frame for one CanvasItem, but only while the owning fragment reports that
 * item as its selected layer. Drawing happens in the image's local coordinates by concatenating a
 * copy of the item's image matrix onto the canvas. Because of this, the dashed border, the four
 * corner handles and the top rotate handle follow the item's scale and rotation. The container
 * translation set in CanvasItem.applyTransform moves this overlay together with the image. The
 * paints are built once in the constructor and reused on every draw.
 */
package app.editor;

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

import java.util.List;

public final class CropOverlayView extends View {

    public final CanvasItem  transformer;
    public final ImageEditorFragment owner;
    /**
     * Radius in image-local units: the canvas is scaled by the image matrix before drawing, so
     * on-screen handle size grows and shrinks with the item.
     */
    private static final float HANDLE_R  = 12f;

    public final Paint borderPaint;
    public final Paint handleFillPaint;
    public final Paint handleStrokePaint;
    public final Paint rotateFillPaint;
    public final Paint rotateLinePaint;
    public final Paint rotateArcPaint;

    public CropOverlayView(ImageEditorFragment owner, Context context, CanvasItem transformer) {
        super(context);
        this.owner   = owner;
        this.transformer = transformer;

        Paint handleStrokePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleStrokePaint1.setStyle(Paint.Style.STROKE);
        handleStrokePaint1.setStrokeWidth(2f);
        handleStrokePaint1.setColor(Color.parseColor("#4FC3F7"));
        this.handleStrokePaint = handleStrokePaint1;

        Paint rotateFillPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        rotateFillPaint1.setStyle(Paint.Style.FILL);
        rotateFillPaint1.setColor(Color.parseColor("#4FC3F7"));
        this.rotateFillPaint = rotateFillPaint1;

        Paint rotateLinePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        rotateLinePaint1.setStyle(Paint.Style.STROKE);
        rotateLinePaint1.setStrokeWidth(2f);
        rotateLinePaint1.setColor(Color.parseColor("#4FC3F7"));
        this.rotateLinePaint = rotateLinePaint1;

        Paint rotateArcPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        rotateArcPaint1.setStyle(Paint.Style.STROKE);
        rotateArcPaint1.setStrokeWidth(2.5f);
        rotateArcPaint1.setStrokeCap(Paint.Cap.ROUND);
        rotateArcPaint1.setColor(Color.WHITE);
        this.rotateArcPaint = rotateArcPaint1;
        Paint borderPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint1.setStyle(Paint.Style.STROKE);
        borderPaint1.setStrokeWidth(3f);
        borderPaint1.setColor(Color.parseColor("#4FC3F7"));
        // Dash pattern of 12 units drawn, then 6 units skipped, starting at phase 0.
        borderPaint1.setPathEffect(new DashPathEffect(new float[]{12f, 6f}, 0));
        this.borderPaint = borderPaint1;
        Paint handleFillPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleFillPaint1.setStyle(Paint.Style.FILL);
        handleFillPaint1.setColor(Color.WHITE);
        this.handleFillPaint = handleFillPaint1;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only draw the box if this item is currently selected
        CanvasItem sel = owner.selectedLayer;
        // Kotlin's areEqual is null-safe, so when nothing is selected a null never matches and the
        // overlay draws nothing.
        if (!Intrinsics.areEqual(sel, transformer)) return;

        float iW = sel.getBitmap().getWidth();
        float iH = sel.getBitmap().getHeight();
        // The frame sits 16 units outside the bitmap edges: for a 100×50 bitmap the rectangle runs
        // from (-16,-16) to (116,66).
        float pad = 16f;

        canvas.save();
        
        // Draw in the image's local space using a copy of its transform matrix
        Matrix mat = new Matrix(sel.imageView.getImageMatrix());
        // The canvas is concatenated with a copy, so the imageView's own matrix is left unchanged.
        // The stroke widths below are scaled by this matrix as well.
        canvas.concat(mat);

        // Local bounds of the sticker
        canvas.drawRect(-pad, -pad, iW + pad, iH + pad, borderPaint);

        // Corner Scaling Handles (Circles)
        for (pe.d_2 p : (List<pe.d_2>) CollectionsKt.listOf(new pe.d_2[]{
                new pe.d_2(-pad, -pad),
                new pe.d_2(iW + pad, -pad),
                new pe.d_2(iW + pad, iH + pad),
                new pe.d_2(-pad, iH + pad)})) {
            
            float x = ((Number) p.w).floatValue();
            float y = ((Number) p.x).floatValue();
            
            // Each handle is drawn twice at the same radius: a white fill first, then the blue
            // ring on top.
            canvas.drawCircle(x, y, HANDLE_R, handleFillPaint);
            canvas.drawCircle(x, y, HANDLE_R, handleStrokePaint);
        }

        // Rotation Handle (Top)
        float cx = (-pad + iW + pad) / 2f;
        // cx reduces to iW/2, the horizontal centre. The stem starts at the frame's top edge (-16)
        // and runs up 28 units to -44.
        float topY = -pad;
        float rotateStemLen = 28f;
        float rotateHandleR = 14f;
        // The handle circle is centred at -56 with radius 14, so it spans -70 to -42 and covers
        // the stem's top end at -44.
        float rotateCy = -56f;
        
        canvas.drawLine(cx, topY, cx, topY - rotateStemLen, rotateLinePaint);
        canvas.drawCircle(cx, rotateCy, rotateHandleR, rotateFillPaint);
        
        // Draw a small rotate arc inside the handle
        RectF rr = new RectF(cx - 8f, rotateCy - 8f,
                             cx + 8f, rotateCy + 8f);
        // Android measures angles clockwise from 3 o'clock, so the arc starts 30° above that point
        // and sweeps 240°, leaving a 120° gap. Its radius of 8 keeps it inside the 14-unit handle.
        canvas.drawArc(rr, -30f, 240f, false, rotateArcPaint);

        // Undoes the concat, so later drawing on this canvas is back in view coordinates.
        canvas.restore();
    }
}
