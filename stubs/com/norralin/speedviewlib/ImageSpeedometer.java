// Stand-in for the maker's gauge view library (ImageSpeedometer, not served): draws its dial image and a needle at the speed.
package com.norralin.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class ImageSpeedometer extends View {
    /** The dial runs clockwise from 135 degrees (lower left) through 270 degrees. */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final Runnable tremble = new Runnable() {
        @Override
        public void run() {
            trembleOffset = (random.nextFloat() * 2 - 1) * (maxSpeed - minSpeed) * 0.02f;
            invalidate();
            postDelayed(this, 1000);
        }
    };
    private Drawable dial;
    private float[] ticks = new float[0];
    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    private float speed;
    private float trembleOffset;
    private boolean withTremble;

    public ImageSpeedometer(Context context) {
        this(context, null);
    }

    public ImageSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setImageSpeedometer(int drawableRes) {
        dial = getContext().getDrawable(drawableRes);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;
        invalidate();
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    /** Speeds at which the dial gets a tick mark. */
    public void setTicks(float... ticks) {
        this.ticks = ticks;
        invalidate();
    }

    /** With tremble on, the needle wavers a little around the speed once a second. */
    public void setWithTremble(boolean withTremble) {
        this.withTremble = withTremble;
        restartTremble();
    }

    /** Moves the needle to the speed at once. */
    public void setSpeedAt(float speed) {
        this.speed = speed;
        restartTremble();
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    /** Stops the trembling; the needle rests on the speed. */
    public void stop() {
        removeCallbacks(tremble);
        trembleOffset = 0f;
        invalidate();
    }

    private void restartTremble() {
        stop();
        if (withTremble) {
            postDelayed(tremble, 1000);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dial != null) {
            dial.setBounds(0, 0, getWidth(), getHeight());
            dial.draw(canvas);
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStrokeWidth(2 * density);
        for (float tick : ticks) {
            drawRay(canvas, tick, radius * 0.9f, radius);
        }
        paint.setStrokeWidth(4 * density);
        drawRay(canvas, speed + trembleOffset, 0f, radius * 0.8f);
    }

    /** A line along the direction of the value, between two distances from the centre. */
    private void drawRay(Canvas canvas, float value, float from, float to) {
        float fraction = Math.max(0f, Math.min(1f, (value - minSpeed) / (maxSpeed - minSpeed)));
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * fraction);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawLine(cx + cos * from, cy + sin * from, cx + cos * to, cy + sin * to, paint);
    }
}
