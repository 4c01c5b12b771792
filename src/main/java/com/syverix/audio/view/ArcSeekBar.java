package com.syverix.audio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.syverix.audio.R;

/**
 * 圆弧进度条
 *
 * An arc-shaped seek bar. The arc starts at arcStartAngle (degrees, 0 = three o'clock, clockwise)
 * and spans arcSweepAngle; the part from the start up to the progress is drawn in the progress
 * colour, the rest in the normal colour. Optional ticks run just inside the arc, optional thumb
 * sits at the progress end, and the label in the middle shows arcLabelText or the percentage.
 *
 * The progress is an integer in [0, max], reported as a float. A user drag along the arc moves
 * it and calls {@link OnChangeListener#onProgressChanged}; a tap calls
 * {@link OnChangeListener#onSingleTapUp} (and, with arcEnabledSingle, moves the progress to the
 * tapped point first). {@link #setProgress(int)} never calls the listener, so values pushed from
 * the device are not echoed back.
 */
public class ArcSeekBar extends View {

    private static final int CAP_BUTT = 1;
    private static final int CAP_SQUARE = 2;

    private float mStrokeWidth;
    private Paint.Cap mStrokeCap = Paint.Cap.ROUND;
    private int mNormalColor;
    private int mProgressColor;
    private int mStartAngle;
    private int mSweepAngle;
    private int mMax;
    private int mProgress;

    private String mLabelText;
    private int mLabelTextColor;
    private float mLabelTextSize;
    private float mLabelPaddingTop;
    private float mLabelPaddingBottom;
    private float mLabelPaddingLeft;
    private float mLabelPaddingRight;
    private boolean mShowLabel;

    private boolean mShowTick;
    private float mTickStrokeWidth;
    private float mTickPadding;
    private int mTickSplitAngle;
    private int mBlockAngle;

    private float mThumbStrokeWidth;
    private int mThumbColor;
    private float mThumbRadius;
    private float mThumbRadiusEnlarges;
    private boolean mShowThumb;

    private float mAllowableOffsets;
    private boolean mEnabledDrag;
    private boolean mEnabledSingle;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final RectF mTickOval = new RectF();

    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    private int mTouchSlop;
    private boolean mTracking;
    private boolean mMoved;
    private float mDownX;
    private float mDownY;
    /** Position (degrees from the start) of the last drag point, -1 before the first one. */
    private float mLastDragAngle = -1;

    private OnChangeListener mOnChangeListener;

    /**
     * 进度变化监听
     */
    public interface OnChangeListener {
        /** The finger went down on the arc; progress is the value before the touch. */
        void onStartTrackingTouch(View seekBar, float progress);

        /** The user moved the progress. */
        void onProgressChanged(View seekBar, float progress);

        /** The finger went up (or the touch was cancelled); progress is the final value. */
        void onStopTrackingTouch(View seekBar, float progress);

        /** The touch on the arc was a tap, not a drag. */
        void onSingleTapUp();
    }

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcSeekBar, defStyleAttr, 0);
        mStrokeWidth = a.getDimension(R.styleable.ArcSeekBar_arcStrokeWidth, dp(12));
        int cap = a.getInt(R.styleable.ArcSeekBar_arcStrokeCap, 0);
        if (cap == CAP_BUTT) {
            mStrokeCap = Paint.Cap.BUTT;
        } else if (cap == CAP_SQUARE) {
            mStrokeCap = Paint.Cap.SQUARE;
        }
        mNormalColor = a.getColor(R.styleable.ArcSeekBar_arcNormalColor, 0xFFC8C8C8);
        mProgressColor = a.getColor(R.styleable.ArcSeekBar_arcProgressColor, 0xFF4FEAAC);
        mStartAngle = a.getInt(R.styleable.ArcSeekBar_arcStartAngle, 270);
        mSweepAngle = a.getInt(R.styleable.ArcSeekBar_arcSweepAngle, 360);
        mMax = a.getInt(R.styleable.ArcSeekBar_arcMax, 100);
        mProgress = a.getInt(R.styleable.ArcSeekBar_arcProgress, 0);

        mLabelText = a.getString(R.styleable.ArcSeekBar_arcLabelText);
        mLabelTextColor = a.getColor(R.styleable.ArcSeekBar_arcLabelTextColor, 0xFF333333);
        mLabelTextSize = a.getDimension(R.styleable.ArcSeekBar_arcLabelTextSize, sp(30));
        mLabelPaddingTop = a.getDimension(R.styleable.ArcSeekBar_arcLabelPaddingTop, 0);
        mLabelPaddingBottom = a.getDimension(R.styleable.ArcSeekBar_arcLabelPaddingBottom, 0);
        mLabelPaddingLeft = a.getDimension(R.styleable.ArcSeekBar_arcLabelPaddingLeft, 0);
        mLabelPaddingRight = a.getDimension(R.styleable.ArcSeekBar_arcLabelPaddingRight, 0);
        mShowLabel = a.getBoolean(R.styleable.ArcSeekBar_arcShowLabel, true);

        mShowTick = a.getBoolean(R.styleable.ArcSeekBar_arcShowTick, true);
        mTickStrokeWidth = a.getDimension(R.styleable.ArcSeekBar_arcTickStrokeWidth, dp(10));
        mTickPadding = a.getDimension(R.styleable.ArcSeekBar_arcTickPadding, dp(4));
        mTickSplitAngle = a.getInt(R.styleable.ArcSeekBar_arcTickSplitAngle, 5);
        mBlockAngle = a.getInt(R.styleable.ArcSeekBar_arcBlockAngle, 1);

        mThumbStrokeWidth = a.getDimension(R.styleable.ArcSeekBar_arcThumbStrokeWidth, dp(3));
        mThumbColor = a.getColor(R.styleable.ArcSeekBar_arcThumbColor, 0xFFFFFFFF);
        mThumbRadius = a.getDimension(R.styleable.ArcSeekBar_arcThumbRadius, dp(10));
        mThumbRadiusEnlarges = a.getDimension(R.styleable.ArcSeekBar_arcThumbRadiusEnlarges, dp(6));
        mShowThumb = a.getBoolean(R.styleable.ArcSeekBar_arcShowThumb, true);

        mAllowableOffsets = a.getDimension(R.styleable.ArcSeekBar_arcAllowableOffsets, dp(10));
        mEnabledDrag = a.getBoolean(R.styleable.ArcSeekBar_arcEnabledDrag, true);
        mEnabledSingle = a.getBoolean(R.styleable.ArcSeekBar_arcEnabledSingle, true);
        a.recycle();

        mProgress = clamp(mProgress);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeCap(Paint.Cap.BUTT);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mOnChangeListener = listener;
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

    public void setShowTick(boolean showTick) {
        mShowTick = showTick;
        invalidate();
    }

    /** Shows or hides the thumb; the arc stays draggable either way. */
    public void setShowThumb(boolean showThumb) {
        mShowThumb = showThumb;
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
        invalidate();
    }

    /** Label text size in sp. */
    public void setLabelTextSize(float textSize) {
        mLabelTextSize = sp(textSize);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(150);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /** Centre and radius of the arc for the current size and thumb setting. */
    private void updateGeometry() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        mCenterX = getPaddingLeft() + w / 2f;
        mCenterY = getPaddingTop() + h / 2f;
        float edge = mStrokeWidth / 2;
        if (mShowThumb) {
            edge = Math.max(edge, mThumbRadius + mThumbRadiusEnlarges + mThumbStrokeWidth / 2);
        }
        mRadius = Math.max(0, Math.min(w, h) / 2f - edge);
        mOval.set(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);
    }

    private float ratio() {
        return mMax > 0 ? (float) mProgress / mMax : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateGeometry();
        float progressSweep = mSweepAngle * ratio();

        mArcPaint.setStrokeWidth(mStrokeWidth);
        mArcPaint.setStrokeCap(mStrokeCap);
        mArcPaint.setColor(mNormalColor);
        canvas.drawArc(mOval, mStartAngle, mSweepAngle, false, mArcPaint);
        if (progressSweep > 0) {
            mArcPaint.setColor(mProgressColor);
            canvas.drawArc(mOval, mStartAngle, progressSweep, false, mArcPaint);
        }

        if (mShowTick && mTickSplitAngle > 0) {
            float tickRadius = mRadius - mStrokeWidth / 2 - mTickPadding - mTickStrokeWidth / 2;
            if (tickRadius > 0) {
                mTickOval.set(mCenterX - tickRadius, mCenterY - tickRadius,
                        mCenterX + tickRadius, mCenterY + tickRadius);
                mTickPaint.setStrokeWidth(mTickStrokeWidth);
                for (int angle = 0; angle < mSweepAngle; angle += mTickSplitAngle) {
                    mTickPaint.setColor(progressSweep > 0 && angle <= progressSweep ? mProgressColor : mNormalColor);
                    canvas.drawArc(mTickOval, mStartAngle + angle, mBlockAngle, false, mTickPaint);
                }
            }
        }

        if (mShowThumb) {
            double rad = Math.toRadians(mStartAngle + progressSweep);
            float x = mCenterX + (float) (mRadius * Math.cos(rad));
            float y = mCenterY + (float) (mRadius * Math.sin(rad));
            float r = mTracking ? mThumbRadius + mThumbRadiusEnlarges : mThumbRadius;
            mThumbPaint.setStyle(Paint.Style.FILL);
            mThumbPaint.setColor(mThumbColor);
            canvas.drawCircle(x, y, r, mThumbPaint);
            if (mThumbStrokeWidth > 0) {
                mThumbPaint.setStyle(Paint.Style.STROKE);
                mThumbPaint.setStrokeWidth(mThumbStrokeWidth);
                mThumbPaint.setColor(mProgressColor);
                canvas.drawCircle(x, y, r, mThumbPaint);
            }
        }

        if (mShowLabel) {
            String text = mLabelText != null ? mLabelText : (int) (ratio() * 100) + "%";
            mLabelPaint.setTextSize(mLabelTextSize);
            mLabelPaint.setColor(mLabelTextColor);
            float x = mCenterX + (mLabelPaddingLeft - mLabelPaddingRight) / 2;
            float y = mCenterY + (mLabelPaddingTop - mLabelPaddingBottom) / 2
                    - (mLabelPaint.ascent() + mLabelPaint.descent()) / 2;
            canvas.drawText(text, x, y, mLabelPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                updateGeometry();
                if (!isOnArc(x, y)) {
                    return false;
                }
                mTracking = true;
                mMoved = false;
                mDownX = x;
                mDownY = y;
                mLastDragAngle = -1;
                disallowParentIntercept(true);
                if (mOnChangeListener != null) {
                    mOnChangeListener.onStartTrackingTouch(this, mProgress);
                }
                invalidate();
                return true;

            case MotionEvent.ACTION_MOVE:
                if (!mTracking) {
                    return false;
                }
                if (!mMoved && Math.hypot(x - mDownX, y - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                if (mMoved && mEnabledDrag) {
                    moveTo(x, y, true);
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mTracking) {
                    return false;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !mMoved) {
                    if (mEnabledSingle) {
                        moveTo(x, y, false);
                    }
                    if (mOnChangeListener != null) {
                        mOnChangeListener.onSingleTapUp();
                    }
                }
                mTracking = false;
                disallowParentIntercept(false);
                if (mOnChangeListener != null) {
                    mOnChangeListener.onStopTrackingTouch(this, mProgress);
                }
                invalidate();
                return true;
        }
        return true;
    }

    /** True when (x, y) is on the arc band (ticks included), give or take arcAllowableOffsets. */
    private boolean isOnArc(float x, float y) {
        float distance = (float) Math.hypot(x - mCenterX, y - mCenterY);
        float outer = mRadius + mStrokeWidth / 2 + mAllowableOffsets;
        float inner = mRadius - mStrokeWidth / 2 - mAllowableOffsets;
        if (mShowTick) {
            inner -= mTickPadding + mTickStrokeWidth;
        }
        if (distance > outer || distance < inner) {
            return false;
        }
        if (mSweepAngle >= 360) {
            return true;
        }
        float angle = angleFromStart(x, y);
        float tolerance = mRadius > 0 ? (float) Math.toDegrees(mAllowableOffsets / mRadius) : 0;
        return angle <= mSweepAngle + tolerance || angle >= 360 - tolerance;
    }

    /** Angle of (x, y) around the centre, measured clockwise from the arc start, in [0, 360). */
    private float angleFromStart(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
        angle = (angle - mStartAngle) % 360;
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }

    /**
     * Moves the progress to the point of the arc nearest (x, y) and tells the listener when the
     * value changes. While dragging, crossing the start of a full circle stops at the end the
     * finger came from instead of jumping to the other one (the finger has to come back).
     */
    private void moveTo(float x, float y, boolean dragging) {
        int sweep = Math.min(mSweepAngle, 360);
        if (sweep <= 0) {
            return;
        }
        float angle = angleFromStart(x, y);
        if (angle > sweep) {
            // In the gap of an open arc: the nearer end.
            angle = (angle - sweep < 360 - angle) ? sweep : 0;
        }
        if (dragging) {
            if (sweep == 360 && mLastDragAngle >= 0 && Math.abs(angle - mLastDragAngle) > sweep / 2f) {
                angle = mLastDragAngle > sweep / 2f ? sweep : 0;
            }
            mLastDragAngle = angle;
        }
        int progress = clamp(Math.round(angle / sweep * mMax));
        if (progress != mProgress) {
            mProgress = progress;
            invalidate();
            if (mOnChangeListener != null) {
                mOnChangeListener.onProgressChanged(this, mProgress);
            }
        }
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

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
