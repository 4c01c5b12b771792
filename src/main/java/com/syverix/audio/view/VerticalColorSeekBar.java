package com.syverix.audio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * 竖直彩色进度条 (EQ 频段)
 *
 * A vertical seek bar for one EQ band: progress 0 is at the bottom, max at the top. The track is
 * drawn in the background colour, the part from the bottom up to the thumb as a gradient from the
 * progress start colour (bottom) to the progress end colour (thumb), and the thumb is a circle in
 * the end colour with an optional border (border colour 0 = none).
 *
 * A touch moves the progress to the finger: {@link OnStateChangeListener#onStartTrackingTouch} on
 * down, {@link OnStateChangeListener#OnStateChangeListener} for every change while dragging,
 * {@link OnStateChangeListener#onStopTrackingTouch} on release. {@link #setProgress(int)} never
 * calls the listener.
 */
public class VerticalColorSeekBar extends View {

    private int mMax = 100;
    private int mProgress = 0;

    private int mBackgroundColor = 0xFFD0D5DC;
    private int mProgressStartColor = 0xFF1E6FD9;
    private int mProgressEndColor = 0xFF1E6FD9;
    private int mThumbBorderColor = 0;

    private final float mTrackWidth;
    private final float mThumbRadius;
    private final float mThumbBorderWidth;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private OnStateChangeListener mListener;

    /**
     * 拖动监听
     */
    public interface OnStateChangeListener {
        /** The user moved the progress. */
        void OnStateChangeListener(View view, float progress);

        /** The finger went down; progress is the value under the finger. */
        void onStartTrackingTouch(View view, float progress);

        /** The finger went up (or the touch was cancelled); progress is the final value. */
        void onStopTrackingTouch(View view, float progress);
    }

    public VerticalColorSeekBar(Context context) {
        this(context, null);
    }

    public VerticalColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackWidth = dp(4);
        mThumbRadius = dp(10);
        mThumbBorderWidth = dp(2);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mListener = listener;
    }

    /** Sets the range 0..max; the progress is clamped into it. */
    public void setMax(int max) {
        mMax = max;
        mProgress = clamp(mProgress);
        invalidate();
    }

    /** Sets the progress (clamped to [0, max]) without calling the listener. */
    public void setProgress(int progress) {
        mProgress = clamp(progress);
        invalidate();
    }

    /**
     * @param backgroundColor    track colour
     * @param progressStartColor progress colour at the bottom
     * @param progressEndColor   progress colour at the thumb; the thumb is filled with it
     * @param thumbBorderColor   thumb border colour, 0 for no border
     */
    public void setColor(int backgroundColor, int progressStartColor, int progressEndColor, int thumbBorderColor) {
        mBackgroundColor = backgroundColor;
        mProgressStartColor = progressStartColor;
        mProgressEndColor = progressEndColor;
        mThumbBorderColor = thumbBorderColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mThumbRadius * 2 + mThumbBorderWidth * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) dp(200) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Y of progress 0 (bottom of the thumb's travel). */
    private float bottomY() {
        return getHeight() - getPaddingBottom() - mThumbRadius - mThumbBorderWidth;
    }

    /** Y of progress max (top of the thumb's travel). */
    private float topY() {
        return getPaddingTop() + mThumbRadius + mThumbBorderWidth;
    }

    private float thumbY() {
        float ratio = mMax > 0 ? (float) mProgress / mMax : 0;
        return bottomY() - (bottomY() - topY()) * ratio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float top = topY();
        float bottom = bottomY();
        float thumbY = thumbY();
        float half = mTrackWidth / 2;

        mPaint.setShader(null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBackgroundColor);
        mRect.set(cx - half, top, cx + half, bottom);
        canvas.drawRoundRect(mRect, half, half, mPaint);

        if (bottom > thumbY) {
            mPaint.setShader(new LinearGradient(0, bottom, 0, thumbY,
                    mProgressStartColor, mProgressEndColor, Shader.TileMode.CLAMP));
            mRect.set(cx - half, thumbY, cx + half, bottom);
            canvas.drawRoundRect(mRect, half, half, mPaint);
            mPaint.setShader(null);
        }

        mPaint.setColor(mProgressEndColor);
        canvas.drawCircle(cx, thumbY, mThumbRadius, mPaint);
        if (mThumbBorderColor != 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mThumbBorderWidth);
            mPaint.setColor(mThumbBorderColor);
            canvas.drawCircle(cx, thumbY, mThumbRadius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The bars sit in a horizontally swiping pager: keep it from taking the drag.
                disallowParentIntercept(true);
                mProgress = progressAt(event.getY());
                invalidate();
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mProgress);
                }
                return true;

            case MotionEvent.ACTION_MOVE: {
                int progress = progressAt(event.getY());
                if (progress != mProgress) {
                    mProgress = progress;
                    invalidate();
                    if (mListener != null) {
                        mListener.OnStateChangeListener(this, mProgress);
                    }
                }
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mProgress = progressAt(event.getY());
                    invalidate();
                }
                disallowParentIntercept(false);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this, mProgress);
                }
                return true;
        }
        return true;
    }

    /** The progress under y, rounded to a whole step. */
    private int progressAt(float y) {
        float range = bottomY() - topY();
        if (range <= 0) {
            return mProgress;
        }
        return clamp(Math.round((bottomY() - y) / range * mMax));
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private int clamp(int progress) {
        if (progress < 0 || mMax <= 0) {
            return 0;
        }
        return Math.min(progress, mMax);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
