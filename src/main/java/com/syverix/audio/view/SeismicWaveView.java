package com.syverix.audio.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.syverix.audio.R;

/**
 * Radar ripple shown while scanning for Bluetooth devices: between start() and stop() it draws
 * circles that grow from the centre and fade out, one after another. Nothing is drawn while it is
 * stopped.
 */
public class SeismicWaveView extends View {

    /** Number of rings on screen at once, evenly spaced in time. */
    private static final int WAVE_COUNT = 3;
    /** Time for one ring to grow from the centre to the edge. */
    private static final long WAVE_DURATION = 2400;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private boolean mStarting = false;
    private float mFraction = 0f;

    public SeismicWaveView(Context context) {
        super(context);
        init();
    }

    public SeismicWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeismicWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getContext().getColor(R.color.blue));
    }

    /**
     * @return true between start() and stop()
     */
    public boolean isStarting() {
        return mStarting;
    }

    /** Starts the endless ripple; does nothing if it already runs. */
    public void start() {
        if (mStarting) {
            return;
        }
        mStarting = true;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(WAVE_DURATION);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    /** Stops the ripple and clears the drawing. */
    public void stop() {
        mStarting = false;
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mFraction = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The activity keeps this view in a static field; a detached view must not keep animating.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mStarting) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < WAVE_COUNT; i++) {
            // Each ring is a fixed share of the cycle behind the previous one.
            float progress = (mFraction + (float) i / WAVE_COUNT) % 1f;
            mPaint.setAlpha((int) (255 * (1f - progress) * 0.6f));
            canvas.drawCircle(cx, cy, maxRadius * progress, mPaint);
        }
    }
}
