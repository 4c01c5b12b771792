package com.syverix.audio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.syverix.audio.R;

/**
 * Password / PIN box: a rounded border split into pivPasswordLength cells, and one dot per typed
 * character instead of the text. Input stops at pivPasswordLength characters.
 * <p>
 * Attributes (styleable PasswordInputView): pivBorderColor, pivBorderWidth, pivBorderRadius,
 * pivPasswordLength, pivPasswordColor, pivPasswordWidth (stroke of a dot), pivPasswordRadius.
 */
public class PasswordInputView extends EditText {
    private int borderColor;
    private float borderWidth;
    private float borderRadius;
    private int passwordLength;
    private int passwordColor;
    private float passwordWidth;
    private float passwordRadius;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint passwordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int textLength;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordInputView);
        borderColor = a.getColor(R.styleable.PasswordInputView_pivBorderColor, Color.LTGRAY);
        borderWidth = a.getDimension(R.styleable.PasswordInputView_pivBorderWidth, dp(1));
        borderRadius = a.getDimension(R.styleable.PasswordInputView_pivBorderRadius, dp(3));
        passwordLength = a.getInt(R.styleable.PasswordInputView_pivPasswordLength, 6);
        passwordColor = a.getColor(R.styleable.PasswordInputView_pivPasswordColor, Color.BLACK);
        passwordWidth = a.getDimension(R.styleable.PasswordInputView_pivPasswordWidth, dp(2));
        passwordRadius = a.getDimension(R.styleable.PasswordInputView_pivPasswordRadius, dp(3));
        a.recycle();

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        passwordPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        passwordPaint.setStrokeWidth(passwordWidth);
        passwordPaint.setColor(passwordColor);

        // the box is the whole look: no underline background, no text, no cursor
        setBackground(null);
        setCursorVisible(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the text itself never shows
        int width = getWidth();
        int height = getHeight();
        // draw in view coordinates even when the text has scrolled
        canvas.save();
        canvas.translate(getScrollX(), getScrollY());

        // border
        float half = borderWidth / 2;
        rect.set(half, half, width - half, height - half);
        canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint);

        // cell dividers
        for (int i = 1; i < passwordLength; i++) {
            float x = (float) width * i / passwordLength;
            canvas.drawLine(x, 0, x, height, borderPaint);
        }

        // one dot per character, in the middle of its cell
        float cy = height / 2f;
        float cellWidth = (float) width / passwordLength;
        for (int i = 0; i < textLength && i < passwordLength; i++) {
            float cx = cellWidth * i + cellWidth / 2;
            canvas.drawCircle(cx, cy, passwordRadius, passwordPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        textLength = text.toString().length();
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
