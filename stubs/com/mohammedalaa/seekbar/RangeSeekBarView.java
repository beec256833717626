// Stand-in for the RangeSeekBar library's RangeSeekBarView (com.mohammedalaa.seekbar; not on Maven Central): a slider from 0 to maxValue.
package com.mohammedalaa.seekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBarView extends View {
    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int maxValue = 100;
    private int currentValue;
    /** The value drawn; it follows currentValue, gliding there when animated. */
    private float shownValue;
    private boolean animated;
    private long animationDuration;
    private ValueAnimator animator;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        basePaint.setColor(Color.LTGRAY);
        basePaint.setStrokeWidth(6 * density);
        basePaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setColor(Color.DKGRAY);
        fillPaint.setStrokeWidth(6 * density);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setCurrentValue(int value) {
        changeValue(value, false);
    }

    /** Whether later value changes glide to the new value, and how long that takes. */
    public void setAnimated(boolean animated, long animationDuration) {
        this.animated = animated;
        this.animationDuration = animationDuration;
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setOnRangeSeekBarViewChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void changeValue(int value, boolean fromUser) {
        currentValue = Math.max(0, Math.min(maxValue, value));
        if (animator != null) {
            animator.cancel();
        }
        if (animated && !fromUser) {
            animator = ValueAnimator.ofFloat(shownValue, currentValue).setDuration(animationDuration);
            animator.addUpdateListener(update -> {
                shownValue = (float) update.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            shownValue = currentValue;
            invalidate();
        }
        if (listener != null) {
            listener.onProgressChanged(this, currentValue, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (listener != null) {
                listener.onStartTrackingTouch(this, currentValue);
            }
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float track = getWidth() - 2 * thumbRadius;
            changeValue(Math.round((event.getX() - thumbRadius) / track * maxValue), true);
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (listener != null) {
                listener.onStopTrackingTouch(this, currentValue);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(2 * thumbRadius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float start = thumbRadius;
        float end = getWidth() - thumbRadius;
        float thumbX = start + (end - start) * Math.max(0f, Math.min(1f, shownValue / maxValue));
        canvas.drawLine(start, cy, end, cy, basePaint);
        canvas.drawLine(start, cy, thumbX, cy, fillPaint);
        canvas.drawCircle(thumbX, cy, thumbRadius, fillPaint);
    }
}
