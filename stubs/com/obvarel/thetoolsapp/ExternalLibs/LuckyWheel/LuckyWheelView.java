// Stand-in for the LuckyWheel library's wheel view, written from the lucky wheel tool's calls:
// the items drawn as coloured slices under a fixed pointer at the top, and a spin of a few turns
// that stops with a randomly chosen (or, through pielView, a given) item under the pointer and
// reports its index.
package com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The library's LuckyWheelView is a layout that holds PielView, the drawn wheel, and a cursor
 * image, but here this one view draws the slices and the pointer itself.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private List<LuckyItem> items = new ArrayList<>();
    private LuckyRoundItemSelectedListener listener;
    private int round = 4;
    private float angle;
    private boolean spinning;
    /** The wheel's drawing part, as the library names it. */
    public final PielView pielView = new PielView(this);

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    int getItemCount() {
        return items.size();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public void startLuckyWheelWithRandomTarget() {
        if (items.isEmpty() || spinning) {
            return;
        }
        spinTo(random.nextInt(items.size()));
    }

    /** Spins the wheel so that item index stops under the pointer. */
    void spinTo(final int index) {
        if (items.isEmpty() || spinning) {
            return;
        }
        float sweep = 360f / items.size();
        // The middle of slice index comes to rest under the pointer at the top.
        float stop = ((360f - (index + 0.5f) * sweep) % 360f + 360f) % 360f;
        float from = angle % 360f;
        ValueAnimator animator = ValueAnimator.ofFloat(from, round * 360f + stop);
        animator.setDuration(round * 1000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinning = false;
                angle = stop;
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        spinning = true;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size == 0 || items.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = size / 2f - size / 20f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.size();
        paint.setTextSize(size / 18f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            float start = -90f + i * sweep + angle;
            paint.setColor(item.color);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2f);
            float tx = cx + (float) Math.cos(middle) * radius * 0.65f;
            float ty = cy + (float) Math.sin(middle) * radius * 0.65f;
            boolean dark = Color.red(item.color) * 0.299 + Color.green(item.color) * 0.587 + Color.blue(item.color) * 0.114 < 128;
            paint.setColor(dark ? Color.WHITE : Color.BLACK);
            if (item.topText != null) {
                canvas.drawText(item.topText, tx, ty, paint);
            }
        }
        // The pointer at the top.
        Path pointer = new Path();
        pointer.moveTo(cx - size / 25f, cy - radius - size / 25f);
        pointer.lineTo(cx + size / 25f, cy - radius - size / 25f);
        pointer.lineTo(cx, cy - radius + size / 25f);
        pointer.close();
        paint.setColor(Color.DKGRAY);
        canvas.drawPath(pointer, paint);
    }
}
