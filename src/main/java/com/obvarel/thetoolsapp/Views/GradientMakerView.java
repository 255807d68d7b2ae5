/*
 * Paints a multi-stop color gradient into an offscreen bitmap and draws it, scaled and offset,
 * through a transform matrix. colors and colorsPositions are parallel lists. Each color mutator
 * edits them as needed, then rebuilds shader and sets it on paint before invalidating. The shader
 * is radial when type is 1 and otherwise linear along getNextLinearDir. On the first onDraw the
 * listener, cast to GradientSetupData, supplies size and presets; setup then creates the bitmap,
 * canvas, paint and matrix offset and wires the fragment's palette. Mutators depend on that setup,
 * since paint and both lists start null.
 */
package com.obvarel.thetoolsapp.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.tools.ColorAdapter;

import q8.ColorItemClickListener;

import app.gradient.GradientSetupData;

import app.editor.GradientMakerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import listeners.GradientViewListener;

public final class GradientMakerView extends View {
    /**
     * Offscreen target of bitmapWidth x bitmapHeight pixels. It is repainted from paint through
     * viewCanvas on every onDraw.
     */
    public Bitmap viewBitmap;
    public Canvas viewCanvas;
    public int viewWidth;
    public int viewHeight;
    /**
     * Ratio from bitmap pixels to view pixels, chosen at setup so the bitmap fits inside the view.
     */
    public float scaleFactor;
    public Path clippingPath;
    public Paint paint;
    public Shader shader;
    /**
     * 1 selects a radial gradient; every other value is drawn as linear.
     */
    public int type = 0;
    public ArrayList<Integer> colors;
    public ArrayList<Float> colorsPositions;
    /**
     * Index 0..7 into getNextLinearDir. Other values give a zero-length gradient line.
     */
    public int linearDirection;
    /**
     * Reverses the color order for radial gradients only. The position list is passed unreversed.
     */
    public boolean isRadialReversed;
    /**
     * Set true after the first onDraw whether or not a listener ran setup, so setup happens at
     * most once.
     */
    public boolean isViewReady;
    /**
     * Scratch array for the matrix's nine entries, used only during setup.
     */
    public float[] values = new float[9];
    /**
     * Concatenated onto the canvas on every draw. Setup scales it to 0.9 and adds a centering
     * offset.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Defaults that setup overwrites with the listener's width and height.
     */
    public int bitmapWidth = 720;
    public int bitmapHeight = 1224;
    public GradientViewListener viewListener;

    /**
     * Returns x0, y0, x1, y1 of the linear gradient line in bitmap pixels. 0 runs top-left to
     * bottom-right, 1 top to bottom, 2 top-right to bottom-left, 3 right to left. 4 runs
     * bottom-right to top-left, 5 bottom to top, 6 bottom-left to top-right and 7 left to right.
     * Any other value gives all zeros.
     */
    private final float[] getNextLinearDir() {
        switch (this.linearDirection) {
            case 0: {
                return ArraysKt.toFloatArray(new Float[]{0.0f, 0.0f, Float.valueOf(this.bitmapWidth), Float.valueOf(this.bitmapHeight)});
            }
            case 1: {
                return ArraysKt.toFloatArray(new Float[]{Float.valueOf((float)this.bitmapWidth / 2.0f), 0.0f, Float.valueOf((float)this.bitmapWidth / 2.0f), Float.valueOf(this.bitmapHeight)});
            }
            case 2: {
                return ArraysKt.toFloatArray(new Float[]{Float.valueOf(this.bitmapWidth), 0.0f, 0.0f, Float.valueOf(this.bitmapHeight)});
            }
            case 3: {
                // Case 3 halves the height with integer division, so a height of 1225 puts the
                // line at y = 612.
                return ArraysKt.toFloatArray(new Float[]{Float.valueOf(this.bitmapWidth), Float.valueOf(this.bitmapHeight / 2), 0.0f, Float.valueOf(this.bitmapHeight / 2)});
            }
            case 4: {
                return ArraysKt.toFloatArray(new Float[]{Float.valueOf(this.bitmapWidth), Float.valueOf(this.bitmapHeight), 0.0f, 0.0f});
            }
            case 5: {
                return ArraysKt.toFloatArray(new Float[]{Float.valueOf((float)this.bitmapWidth / 2.0f), Float.valueOf(this.bitmapHeight), Float.valueOf((float)this.bitmapWidth / 2.0f), 0.0f});
            }
            case 6: {
                return ArraysKt.toFloatArray(new Float[]{0.0f, Float.valueOf(this.bitmapHeight), Float.valueOf(this.bitmapWidth), 0.0f});
            }
            case 7: {
                return ArraysKt.toFloatArray(new Float[]{0.0f, (float)this.bitmapHeight / 2.0f, Float.valueOf(this.bitmapWidth), Float.valueOf((float)this.bitmapHeight / 2.0f)});
            }
        }
        return ArraysKt.toFloatArray(new Float[]{0.0f, 0.0f, 0.0f, 0.0f});
    }

    /**
     * Appends the color with a placeholder position, then rewrites every position. With three
     * colors the stops become 0, 0.5 and 1.
     */
    public final void addColor(int color) {
        this.getColors().add(color);
        this.getColorsPositions().add(Float.valueOf(0.0f));
        int size = this.getColors().size();
        // Spread all stops evenly from 0 to 1
        for (int i = 0; i < size; i++) {
            this.getColorsPositions().set(i, 1.0f / (this.getColorsPositions().size() - 1.0f) * (float)i);
        }
        if (this.type == 1) {
            // Radial gradients are centered on the bitmap with a fixed 600-pixel radius whatever
            // the bitmap size. Beyond that radius, CLAMP extends the outermost color.
            if (this.isRadialReversed) {
                RadialGradient radialGradient = new RadialGradient((float)this.bitmapWidth / 2.0f, (float)this.bitmapHeight / 2.0f, 600.0f, ArraysKt.reversedArray(ArraysKt.toIntArray(this.getColors().toArray(new Integer[0]))), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
                this.setShader(radialGradient);
                this.getPaint().setShader(this.getShader());
            } else {
                RadialGradient gradient = new RadialGradient((float)this.bitmapWidth / 2.0f, (float)this.bitmapHeight / 2.0f, 600.0f, ArraysKt.toIntArray(this.getColors().toArray(new Integer[0])), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
                this.setShader(gradient);
                this.getPaint().setShader(this.getShader());
            }
        } else {
            // Any non-radial type uses the current linearDirection.
            float[] lDir = this.getNextLinearDir();
            LinearGradient shader2 = new LinearGradient(lDir[0], lDir[1], lDir[2], lDir[3], ArraysKt.toIntArray(this.getColors().toArray(new Integer[0])), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
            this.setShader(shader2);
            this.getPaint().setShader(this.getShader());
        }
        this.invalidate();
    }

    /**
     * Replaces one color in place. Positions are left unchanged, so the stop layout stays the
     * same.
     */
    public final void updateColor(int index, int color) {
        this.getColors().set(index, color);
        if (this.type == 1) {
            if (this.isRadialReversed) {
                RadialGradient radialGradient = new RadialGradient((float)this.bitmapWidth / 2.0f, (float)this.bitmapHeight / 2.0f, 600.0f, ArraysKt.reversedArray(ArraysKt.toIntArray(this.getColors().toArray(new Integer[0]))), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
                this.setShader(radialGradient);
                this.getPaint().setShader(this.getShader());
            } else {
                RadialGradient gradient = new RadialGradient((float)this.bitmapWidth / 2.0f, (float)this.bitmapHeight / 2.0f, 600.0f, ArraysKt.toIntArray(this.getColors().toArray(new Integer[0])), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
                this.setShader(gradient);
                this.getPaint().setShader(this.getShader());
            }
        } else {
            float[] lDir = this.getNextLinearDir();
            LinearGradient shader2 = new LinearGradient(lDir[0], lDir[1], lDir[2], lDir[3], ArraysKt.toIntArray(this.getColors().toArray(new Integer[0])), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
            this.setShader(shader2);
            this.getPaint().setShader(this.getShader());
        }
        this.invalidate();
    }

    /**
     * Forces linear mode by setting type to 0, and advances the direction, wrapping from 7 back to
     * 0. The linear shader is then rebuilt with the current stops.
     */
    public final void cycleLinearDirection() {
        int n = this.type = 0;
        this.linearDirection = this.linearDirection < 7 ? this.linearDirection + 1 : n;
        float[] lDirs2 = this.getNextLinearDir();
        Shader shader2 = new LinearGradient(lDirs2[0], lDirs2[1], lDirs2[2], lDirs2[3], ArraysKt.toIntArray(this.getColors().toArray(new Integer[0])), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
        this.setShader(shader2);
        this.getPaint().setShader(this.getShader());
        this.invalidate();
    }

    /**
     * Removes a color and its position, then spaces the n remaining stops at (i+1)/(n+1). Two
     * remaining colors land at 1/3 and 2/3, and CLAMP fills both ends with the first and last
     * colors.
     */
    public final void removeColor(int index) {
        this.getColors().remove(index);
        this.getColorsPositions().remove(index);
        int size = this.getColors().size();
        for (int i = 0; i < size; i++) {
            this.getColorsPositions().set(i, Float.valueOf((float)(i + 1) / (float)(this.getColorsPositions().size() + 1)));
        }
        if (this.type == 1) {
            if (this.isRadialReversed) {
                RadialGradient radialGradient = new RadialGradient((float)this.bitmapWidth / 2.0f, (float)this.bitmapHeight / 2.0f, 600.0f, ArraysKt.reversedArray(ArraysKt.toIntArray(this.getColors().toArray(new Integer[0]))), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
                this.setShader(radialGradient);
                this.getPaint().setShader(this.getShader());
            } else {
                RadialGradient gradient = new RadialGradient((float)this.bitmapWidth / 2.0f, (float)this.bitmapHeight / 2.0f, 600.0f, ArraysKt.toIntArray(this.getColors().toArray(new Integer[0])), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
                this.setShader(gradient);
                this.getPaint().setShader(this.getShader());
            }
        } else {
            float[] lDir = this.getNextLinearDir();
            LinearGradient shader2 = new LinearGradient(lDir[0], lDir[1], lDir[2], lDir[3], ArraysKt.toIntArray(this.getColors().toArray(new Integer[0])), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
            this.setShader(shader2);
            this.getPaint().setShader(this.getShader());
        }
        this.invalidate();
    }

    /**
     * Swaps only the colors. Positions stay with their indices, so the two colors trade stop
     * locations.
     */
    public final void swapColors(int deg1, int deg2) {
        Collections.swap(this.getColors(), deg1, deg2);
        if (this.type == 1) {
            if (this.isRadialReversed) {
                RadialGradient radialGradient = new RadialGradient((float)this.bitmapWidth / 2.0f, (float)this.bitmapHeight / 2.0f, 600.0f, ArraysKt.reversedArray(ArraysKt.toIntArray(this.getColors().toArray(new Integer[0]))), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
                this.setShader(radialGradient);
                this.getPaint().setShader(this.getShader());
            } else {
                RadialGradient gradient = new RadialGradient((float)this.bitmapWidth / 2.0f, (float)this.bitmapHeight / 2.0f, 600.0f, ArraysKt.toIntArray(this.getColors().toArray(new Integer[0])), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
                this.setShader(gradient);
                this.getPaint().setShader(this.getShader());
            }
        } else {
            float[] lDir = this.getNextLinearDir();
            LinearGradient shader2 = new LinearGradient(lDir[0], lDir[1], lDir[2], lDir[3], ArraysKt.toIntArray(this.getColors().toArray(new Integer[0])), ArraysKt.toFloatArray(this.getColorsPositions().toArray(new Float[0])), Shader.TileMode.CLAMP);
            this.setShader(shader2);
            this.getPaint().setShader(this.getShader());
        }
        this.invalidate();
    }

    public final int getBitmapHeight() {
        return this.bitmapHeight;
    }

    public final void setBitmapHeight(int n) {
        this.bitmapHeight = n;
    }

    public final int getBitmapWidth() {
        return this.bitmapWidth;
    }

    public final void setBitmapWidth(int n) {
        this.bitmapWidth = n;
    }

    public final Path getClippingPath() {
        return this.clippingPath;
    }

    public final void setClippingPath(Path path) {
        this.clippingPath = path;
    }

    public final ArrayList<Integer> getColors() {
        return this.colors;
    }

    public final void setColors(ArrayList<Integer> arrayList) {
        this.colors = arrayList;
    }

    public final ArrayList<Float> getColorsPositions() {
        return this.colorsPositions;
    }

    public final void setColorsPositions(ArrayList<Float> arrayList) {
        this.colorsPositions = arrayList;
    }

    public final boolean getIsRadialRevesed() {
        return this.isRadialReversed;
    }

    public final void setIsRadialRevesed(boolean bl) {
        this.isRadialReversed = bl;
    }

    public final boolean getIsViewReady() {
        return this.isViewReady;
    }

    public final void setIsViewReady(boolean bl) {
        this.isViewReady = bl;
    }

    public final int getLinearDirection() {
        return this.linearDirection;
    }

    public final void setLinearDirection(int n) {
        this.linearDirection = n;
    }

    public final void setOnViewListener(GradientViewListener gradientViewListener) {
        this.viewListener = gradientViewListener;
    }

    public final Paint getPaint() {
        Paint paint = this.paint;
        return paint;
    }

    public final void setPaint(Paint paint) {
        this.paint = paint;
    }

    /**
     * Default stops 0 and 1, matching the two colors from getRandomListColor. A new list is
     * returned on each call.
     */
    public final ArrayList<Float> getColorsPosition() {
        ArrayList<Float> arrayList = new ArrayList<Float>();
        arrayList.add(Float.valueOf(0.0f));
        arrayList.add(Float.valueOf(1.0f));
        return arrayList;
    }

    /**
     * Two fully opaque random colors, with each channel drawn from 0..255.
     */
    public final ArrayList<Integer> getRandomListColor() {
        ArrayList<Integer> list = new ArrayList<>();
        Random random = new Random();
        list.add(Integer.valueOf(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256))));
        list.add(Integer.valueOf(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256))));
        return list;
    }

    public final float getScaleFactor() {
        return this.scaleFactor;
    }

    public final void setScaleFactor(float f) {
        this.scaleFactor = f;
    }

    public final Shader getShader() {
        Shader shader = this.shader;
        return shader;
    }

    public final void setShader(Shader shader) {
        this.shader = shader;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int n) {
        this.type = n;
    }

    public final float[] getValues() {
        return this.values;
    }

    public final void setValues(float[] fArray) {
        this.values = fArray;
    }

    public final Bitmap getViewBitmap() {
        Bitmap bitmap = this.viewBitmap;
        return bitmap;
    }

    public final void setViewBitmap(Bitmap bitmap) {
        this.viewBitmap = bitmap;
    }

    public final Canvas getViewCanvas() {
        Canvas canvas = this.viewCanvas;
        return canvas;
    }

    public final void setViewCanvas(Canvas canvas) {
        this.viewCanvas = canvas;
    }

    public final int getViewHieght() {
        return this.viewHeight;
    }

    public final void setViewHieght(int n) {
        this.viewHeight = n;
    }

    public final GradientViewListener getViewListener() {
        return this.viewListener;
    }

    public final void setViewListener(GradientViewListener gradientViewListener) {
        this.viewListener = gradientViewListener;
    }

    public final int getViewWidth() {
        return this.viewWidth;
    }

    public final void setViewWidth(int n) {
        this.viewWidth = n;
    }

    /**
     * The matrix is concatenated first, so the scaled bitmap is drawn transformed. The gradient is
     * repainted into viewBitmap each frame, then its full bitmapWidth x bitmapHeight area is drawn
     * into a rectangle scaled by scaleFactor. On the very first draw viewBitmap is still null, so
     * only setup runs, and its invalidate brings the visible draw.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.concat(this.matrix);
        if (this.viewBitmap != null) {
            this.getViewCanvas().drawPaint(this.getPaint());
            Bitmap bitmap = this.getViewBitmap();
            Rect rect = new Rect(0, 0, this.bitmapWidth, this.bitmapHeight);
            float f = this.bitmapWidth;
            float f2 = this.scaleFactor;
            RectF rectF = new RectF(0.0f, 0.0f, f * f2, (float)this.bitmapHeight * f2);
            canvas.drawBitmap(bitmap, rect, rectF, null);
        }
        // On the first draw the listener sets up the bitmap, the gradient and the palette
        if (!this.isViewReady) {
            GradientViewListener listener = this.viewListener;
            if (listener != null) {
                // The listener must be a GradientSetupData, whose fields give the target view,
                // fragment, RecyclerView, size and optional preset colors. Setup writes to the
                // view taken from setupData, including that view's matrix.
                GradientSetupData setupData = (GradientSetupData) listener;
                int[] presetColors = (int[]) setupData.presetColors;
                GradientMakerFragment gradientMakerFragment = (GradientMakerFragment) setupData.fragment;
                GradientMakerView gradientMakerView = (GradientMakerView) setupData.view;
                int width = setupData.width;
                int height = setupData.height;
                Matrix matrix = gradientMakerView.matrix;
                gradientMakerView.bitmapWidth = width;
                gradientMakerView.bitmapHeight = height;
                // The bitmap is created at the listener's size. scaleFactor is
                // min(viewWidth/bitmapWidth, viewHeight/bitmapHeight): a 1080x1800 view with a
                // 720x1224 bitmap gives min(1.5, 1.47) = 1.47.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                gradientMakerView.setViewBitmap(bitmap);
                gradientMakerView.setViewCanvas(new Canvas(gradientMakerView.getViewBitmap()));
                gradientMakerView.setScaleFactor(Math.min((float)gradientMakerView.getWidth() / (float)gradientMakerView.bitmapWidth, (float)gradientMakerView.getHeight() / (float)gradientMakerView.bitmapHeight));
                // Setup starts with two random colors at stops 0 and 1. They run along the
                // top-left to bottom-right diagonal, the same line as linearDirection 0.
                gradientMakerView.setColors(gradientMakerView.getRandomListColor());
                gradientMakerView.setColorsPositions(gradientMakerView.getColorsPosition());
                float f = gradientMakerView.bitmapWidth;
                float f3 = gradientMakerView.bitmapHeight;
                int[] colorArray = CollectionsKt.toIntArray(gradientMakerView.getColors());
                ArrayList<Float> positions = gradientMakerView.getColorsPositions();
                float[] fArray = new float[positions.size()];
                int count = positions.size();
                for (int index = 0; index < count; index++) {
                    fArray[index] = positions.get(index);
                }
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                gradientMakerView.setShader(new LinearGradient(0.0f, 0.0f, f, f3, colorArray, fArray, tileMode));
                gradientMakerView.setPaint(new Paint());
                gradientMakerView.getPaint().setShader(gradientMakerView.getShader());
                // Shrink to 90% and center the bitmap inside the view
                matrix.getValues(gradientMakerView.values);
                float[] values = gradientMakerView.values;
                // Starting from the identity matrix, the scale goes from 1 to 0.9. The x offset
                // becomes (viewWidth*1.1 - bitmapWidth*scaleFactor)/2: for the 1080-wide view and
                // 720*1.47 that is (1188 - 1059)/2, about 64.6 pixels.
                values[0] *= 0.9f;
                values[4] *= 0.9f;
                values[2] = (gradientMakerView.getWidth() * 1.1f - gradientMakerView.bitmapWidth * gradientMakerView.scaleFactor) / 2.0f + values[2];
                values[5] = (gradientMakerView.getHeight() * 1.1f - gradientMakerView.bitmapHeight * gradientMakerView.scaleFactor) / 2.0f + values[5];
                matrix.setValues(gradientMakerView.values);
                gradientMakerView.invalidate();
                // Preset colors replace the random ones and get evenly spread stops, so four
                // presets give 0, 1/3, 2/3 and 1. With a single preset the shader is not rebuilt,
                // and the random two-color gradient keeps drawing.
                if (presetColors != null && presetColors.length != 0) {
                    gradientMakerView.getColors().clear();
                    for (int presetColor : presetColors) {
                        gradientMakerView.getColors().add(Integer.valueOf(presetColor));
                    }
                    gradientMakerView.getColorsPositions().clear();
                    int presetCount = gradientMakerView.getColors().size();
                    for (int i = 0; i < presetCount; i++) {
                        gradientMakerView.getColorsPositions().add(1.0f / (presetCount - 1.0f) * (float) i);
                    }
                    if (presetCount > 1) {
                        gradientMakerView.setShader(new LinearGradient(0.0f, 0.0f, f, f3, CollectionsKt.toIntArray(gradientMakerView.getColors()), ArraysKt.toFloatArray(gradientMakerView.getColorsPositions().toArray(new Float[0])), tileMode));
                        gradientMakerView.getPaint().setShader(gradientMakerView.getShader());
                    }
                    gradientMakerView.invalidate();
                }
                ArrayList<Integer> colors = gradientMakerView.getColors();
                // The adapter is built from the same list object that the mutators edit.
                gradientMakerFragment.palette = new ColorAdapter(colors);
                ((RecyclerView) setupData.recyclerView).setAdapter(gradientMakerFragment.getPalette());
                gradientMakerFragment.getPalette().host = new ColorItemClickListener(gradientMakerView, 4, gradientMakerFragment);
            }
            this.isViewReady = true;
        }
    }

    /**
     * Only records the new size. Setup reads getWidth() and getHeight() instead, so these fields
     * feed only their getters.
     */
    @Override
    public final void onSizeChanged(int n, int n2, int n3, int n4) {
        this.viewWidth = n;
        this.viewHeight = n2;
        super.onSizeChanged(n, n2, n3, n4);
    }

    public GradientMakerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
