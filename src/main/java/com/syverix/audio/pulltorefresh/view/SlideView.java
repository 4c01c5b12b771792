package com.syverix.audio.pulltorefresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.syverix.audio.R;

/**
 * 侧滑删除条目
 *
 * A list row that can be swiped left to uncover the delete area (R.id.holder) to the right of its
 * content. The row is put into R.id.view_content with setContentView; the holder sits past the
 * right edge and is shown by scrolling this view.
 */
public class SlideView extends LinearLayout {

    /**
     * Horizontal movement must be this many times the vertical movement before a move slides the
     * row, so a vertical list scroll does not open it.
     */
    private static final int TAN = 2;

    private LinearLayout mViewContent;
    private RelativeLayout mHolder;
    private Scroller mScroller;
    private OnSlideListener mOnSlideListener;

    private int mLastX = 0;
    private int mLastY = 0;

    /**
     * 侧滑状态监听接口
     *
     * The view passed to onSlide is the SlideView itself.
     */
    public interface OnSlideListener {
        int SLIDE_STATUS_OFF = 0;
        int SLIDE_STATUS_START_SCROLL = 1;
        int SLIDE_STATUS_ON = 2;

        void onSlide(View view, int status);
    }

    public SlideView(Context context) {
        super(context);
        initView();
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SlideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        mScroller = new Scroller(getContext());
        setOrientation(LinearLayout.HORIZONTAL);
        // The merge layout's children (view_content, holder) become this view's own children.
        View.inflate(getContext(), R.layout.pull_listview_delete_slide_view_merge, this);
        mViewContent = (LinearLayout) findViewById(R.id.view_content);
        mHolder = (RelativeLayout) findViewById(R.id.holder);
    }

    /**
     * 设置条目内容
     *
     * @param view
     */
    public void setContentView(View view) {
        mViewContent.addView(view);
    }

    /**
     * 设置侧滑监听
     *
     * @param onSlideListener
     */
    public void setOnSlideListener(OnSlideListener onSlideListener) {
        mOnSlideListener = onSlideListener;
    }

    /**
     * 收起条目
     *
     * Scrolls back to closed; does nothing when already closed. The listener is not told.
     */
    public void shrink() {
        if (getScrollX() != 0) {
            smoothScrollTo(0, 0);
        }
    }

    /**
     * 处理侧滑手势
     *
     * Fed the list's touch events while this row is the focused one.
     *
     * @param event
     */
    public void onRequireTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int scrollX = getScrollX();
        int holderWidth = mHolder.getWidth();

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            if (mOnSlideListener != null) {
                mOnSlideListener.onSlide(this, OnSlideListener.SLIDE_STATUS_START_SCROLL);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            int deltaX = x - mLastX;
            int deltaY = y - mLastY;
            if (Math.abs(deltaX) < Math.abs(deltaY) * TAN) {
                break;
            }
            if (deltaX != 0) {
                // A move to the left (negative deltaX) opens the row, up to the holder's width.
                int newScrollX = scrollX - deltaX;
                if (newScrollX < 0) {
                    newScrollX = 0;
                } else if (newScrollX > holderWidth) {
                    newScrollX = holderWidth;
                }
                scrollTo(newScrollX, 0);
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // Released past three quarters of the holder the row opens, otherwise it closes.
            int newScrollX = 0;
            if (scrollX - holderWidth * 0.75 > 0) {
                newScrollX = holderWidth;
            }
            smoothScrollTo(newScrollX, 0);
            if (mOnSlideListener != null) {
                mOnSlideListener.onSlide(this, newScrollX == 0 ? OnSlideListener.SLIDE_STATUS_OFF
                        : OnSlideListener.SLIDE_STATUS_ON);
            }
            break;
        default:
            break;
        }

        mLastX = x;
        mLastY = y;
    }

    private void smoothScrollTo(int destX, int destY) {
        int scrollX = getScrollX();
        int delta = destX - scrollX;
        mScroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * 3);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }
}
