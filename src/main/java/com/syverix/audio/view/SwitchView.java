package com.syverix.audio.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 开关按钮
 *
 * An on/off switch drawn as a pill with a round knob: green with the knob on the right when on,
 * grey with the knob on the left when off.
 *
 * A tap does not change the state by itself: it calls the listener's
 * {@link OnStateChangedListener#toggleToOn} when the switch is off and
 * {@link OnStateChangedListener#toggleToOff} when it is on, and the listener decides (it calls
 * {@link #toggleSwitch(boolean)}). Without a listener a tap toggles the switch.
 * {@link #toggleSwitch(boolean)} (animated) and {@link #setOpened(boolean)} (immediate) change the
 * state without calling the listener.
 */
public class SwitchView extends View {

    private static final int COLOR_ON = 0xFF4CD964;
    private static final int COLOR_OFF = 0xFFD0D5DC;
    private static final int COLOR_KNOB = 0xFFFFFFFF;
    private static final int COLOR_KNOB_BORDER = 0x33000000;
    private static final long ANIMATION_DURATION = 200;

    private boolean mOpened = false;
    /** Knob position, 0 = off (left) .. 1 = on (right). */
    private float mFraction = 0;
    private ValueAnimator mAnimator;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    private OnStateChangedListener mListener;

    /**
     * 开关状态监听: 点击时回调, 由调用者决定是否切换
     */
    public interface OnStateChangedListener {
        void toggleToOn(View view);

        void toggleToOff(View view);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public boolean isOpened() {
        return mOpened;
    }

    /** Sets the state at once, without animation and without calling the listener. */
    public void setOpened(boolean opened) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mOpened = opened;
        mFraction = opened ? 1 : 0;
        invalidate();
    }

    /** Moves the switch to the given state with an animation, without calling the listener. */
    public void toggleSwitch(boolean opened) {
        mOpened = opened;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mFraction, opened ? 1 : 0);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) dp(52) + getPaddingLeft() + getPaddingRight();
        int height = (int) dp(30) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // A pill of ratio 52:30 as large as fits, centred.
        float height = Math.min(availableHeight, availableWidth * 30 / 52);
        float width = height * 52 / 30;
        if (height <= 0) {
            return;
        }
        float left = getPaddingLeft() + (availableWidth - width) / 2;
        float top = getPaddingTop() + (availableHeight - height) / 2;
        float radius = height / 2;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor((Integer) mArgbEvaluator.evaluate(mFraction, COLOR_OFF, COLOR_ON));
        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        float inset = height * 0.07f;
        float knobRadius = radius - inset;
        float knobX = left + radius + (width - height) * mFraction;
        float knobY = top + radius;
        mPaint.setColor(COLOR_KNOB);
        canvas.drawCircle(knobX, knobY, knobRadius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setColor(COLOR_KNOB_BORDER);
        canvas.drawCircle(knobX, knobY, knobRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;

            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                if (x >= 0 && x <= getWidth() && y >= 0 && y <= getHeight()) {
                    if (mListener == null) {
                        toggleSwitch(!mOpened);
                    } else if (mOpened) {
                        mListener.toggleToOff(this);
                    } else {
                        mListener.toggleToOn(this);
                    }
                }
                return true;
        }
        return true;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
