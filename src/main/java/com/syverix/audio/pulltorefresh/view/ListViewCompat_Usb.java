/*
 * A ListView that reveals a hidden header when a drag starts at the top of the list, refreshes
 * when the drag is released past a threshold, and asks for more data when scrolling stops.
 * onTouchEvent drives the drag: a down at the top stores the start Y, moves reach whenMove, which
 * converts distance into header padding and state changes, and the up cancels or commits.
 * refreshHeaderViewByState alone turns each state into the header's padding, text, arrow and
 * spinner. A refresh stays open until onRefreshComplete, and loads stop until onLoadComplete
 * clears isLoading. The row's slide view is read through slideViewOf, which a subclass can
 * override.
 */
package com.syverix.audio.pulltorefresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.ui.speaker.AudioUsbMainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ListViewCompat_Usb extends ListView implements AbsListView.OnScrollListener {

    
    //拉动类
    private static final String TAG = "ListViewCompat";
    
    private static void LOG_I(String in_Tag,String in_Msg)
    {
        Log.i(in_Tag,in_Msg);
    }
    /**
     * Header states: NONE hidden, PULL being dragged, RELEASE ready to refresh on lift, REFRESHING
     * awaiting onRefreshComplete.
     */
    private static final int RELEASE = 2;
    private static final int PULL = 1;
    private static final int NONE = 0;
    private static final int REFRESHING = 3;
    /**
     * Pixels beyond the header height needed to reach RELEASE; a 50 px header needs a drag over
     * 130 px.
     */
    private static final int SPACE = 80;
    
    //加载数据类
    public static final int REFRESH = 0;
    public static final int LOAD = 1;
    public static final int STOP = 2;
    /**
     * Static, so all instances of this class share one value.
     */
    public static int pageSize = 10;
    
    //拉动类
    private int state;
    /**
     * True only after a down made while position 0 was first on screen; cleared on every up.
     */
    private boolean isRecorded; //如果未设置好顶部则无法进行下拉动作
    private boolean isLoading;
    /**
     * Y of the down that began the drag; every move is measured from it.
     */
    private int startY;
    private int scrollState;
    
	private View header;
	private RotateAnimation animation;
	private RotateAnimation reverseAnimation;
	private LayoutInflater inflater;
    private ImageView arrow;
    private TextView tip;
    private ProgressBar refreshing;
    private TextView lastUpdate;
    /**
     * Layout top padding saved before initView hides the header; REFRESHING puts it back.
     */
    private int headerContentInitialHeight;
    /**
     * Measured header height; negative padding of this size hides it.
     */
    private int headerContentHeight;
    private OnRefreshListener onRefreshListener;
    
    //加载数据类
    private boolean isLoadFull;
    private OnLoadListener onLoadListener;
    /**
     * Written by onScroll; whenMove depends on it through isRecorded.
     */
    private int firstVisibleItem;
    
	// 删除记录
    private boolean F_MoveItemDeleteEnable = false;
	/**
	 * Slide view taken from the row under the last down; later events go to it until the next down
	 * changes it.
	 */
	private SlideView mFocusedItemView;

    /**
     * 拉动接口
     *
     */
    public interface OnRefreshListener{
    	public abstract void onRefresh();
    }

    /**
     * 加载数据接口
     *
     */
    public interface OnLoadListener{
    	public abstract void onLoad();
    }
    
	/**
	 * 收起单条目
	 *
	 * @param position
	 */
	public void shrinkListItem(int position) {
		// getChildAt counts attached children from the first one on screen, so position is not an
		// adapter position; the header is counted when it is on screen.
		View item = getChildAt(position);

		if (item != null) {
			// Children that are not SlideView, like the header, raise ClassCastException, which is
			// caught and printed.
			try {
				((SlideView) item).shrink();
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
	}
    /**
     *拉动列表构造方法
     *
     * @param context
     */
    public ListViewCompat_Usb(Context context)
    {
            super(context);
            initView(context);
    }

    /**
     * 拉动列表构造方法
     *
     * @param context
     * @param attrs
     */
    public ListViewCompat_Usb(Context context, AttributeSet attrs)
    {
            super(context, attrs);
            initView(context);
    }

    /**
     * 拉动列表构造方法
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public ListViewCompat_Usb(Context context, AttributeSet attrs, int defStyle)
    {
            super(context, attrs, defStyle);
            initView(context);
    }
    /**
     * The slide view of a row's item; each screen's list subclass reads its own MessageItem.
     */
    protected SlideView slideViewOf(Object item) {
        // Items must be AudioUsbMainActivity.MessageItem or this cast throws; the data-less header
        // row never reaches here because its null item is checked first.
        return ((AudioUsbMainActivity.MessageItem) item).slideView;
    }

     @Override
     public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 记录按下位置对应的侧滑条目
			int hitPosition = pointToPosition(x, y);

			if (hitPosition != INVALID_POSITION) {
				// The header row was added with no data, so this is null there.
				Object msgItem = getItemAtPosition(hitPosition);
				if (null != msgItem && F_MoveItemDeleteEnable)
					mFocusedItemView = slideViewOf(msgItem);
			}
			// The start point is only taken when the list is at its top, so pulls begin only from
			// there.
			if (this.firstVisibleItem == 0) {
                    this.isRecorded = true;
                    this.startY = ((int)event.getY());
			}
			break;
		case MotionEvent.ACTION_MOVE:
			whenMove(event);
			break;
		case MotionEvent.ACTION_UP:
                    // Lifting in PULL hides the header; lifting in RELEASE enters REFRESHING and
                    // calls the listener; other states are left unchanged.
                    if (this.state == PULL) {
                        this.state = NONE;
                        refreshHeaderViewByState();
                    } else if (this.state == RELEASE) {
                        this.state = REFRESHING;
                        refreshHeaderViewByState();
                        // 加载最新数据
                        onRefresh();
                    }
                    this.isRecorded = false;
			break;
		}
             //开启侧滑删除
            if (mFocusedItemView != null) {
				mFocusedItemView.onRequireTouchEvent(event);
			}
            // The list still processes the event, so scrolling and item clicks work alongside the
            // pull.
            return super.onTouchEvent(event);
    }
     
     /**
      * 初始化拉动界面
      *
      * @param context
      */
     private void initView(Context context){
    	// The pivot is relative to the arrow itself, so it turns about its center; fill-after
    	// holds the end angle.
    	this.animation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        this.animation.setInterpolator(new LinearInterpolator());
        // 200 ms, linear, for both turns.
        this.animation.setDuration(200);
        this.animation.setFillAfter(true);

        // Reverse turn from -180 back to 0 degrees, used on entering PULL.
        this.reverseAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        this.reverseAnimation.setInterpolator(new LinearInterpolator());
        this.reverseAnimation.setDuration(200);
        this.reverseAnimation.setFillAfter(true);

        this.inflater = LayoutInflater.from(context);
        // No parent is given, so the header has no layout params until measureView supplies them.
        this.header = this.inflater.inflate(R.layout.pull_to_refresh_header, null);
        this.arrow = ((ImageView) this.header.findViewById(R.id.arrow));
        this.tip = ((TextView) this.header.findViewById(R.id.tip));
        this.lastUpdate = ((TextView) this.header.findViewById(R.id.lastUpdate));
        this.refreshing = ((ProgressBar) this.header.findViewById(R.id.refreshing));

        // Taken before topPadding replaces the padding a few lines down.
        this.headerContentInitialHeight = this.header.getPaddingTop();
        // Measured by hand because the header has not been laid out, so its own height would still
        // read 0.
        measureView(this.header);
        this.headerContentHeight = this.header.getMeasuredHeight();
        topPadding(-this.headerContentHeight);
        addHeaderView(this.header);
        // The list listens to its own scrolling; replacing this listener from outside would stop
        // both position tracking and loads.
        setOnScrollListener(this);
     }

     /**
      * 开始拉动直接开始状态
      */
     public void onRefresh()
     {
            // If no listener is set the header stays in REFRESHING until onRefreshComplete.
            if (this.onRefreshListener != null)
                    this.onRefreshListener.onRefresh();
     }
     
     /**
      * 开始加载数据进入状态
      */
     public void onLoad()
     {
 		if (this.onLoadListener != null)
            this.onLoadListener.onLoad();
     }

     /**
      * 拉动结束设置方法
      *
      * @param update
      */
     public void onRefreshComplete(String update)
     {
    	// update fills the format argument of the lastUpdateTime string.
    	this.lastUpdate.setText(getContext().getString(R.string.lastUpdateTime, update));
    	// NONE hides the header again.
    	this.state = NONE;
        refreshHeaderViewByState();
      }

     /**
      * 拉动结束设置方法
      */
     public void onRefreshComplete()
     {
           onRefreshComplete(getCurrentTime());
     }

     /**
      * 判断滑动还是停止的方法
      */
     @Override
     public void onScrollStateChanged(AbsListView view, int scrollState)
     {
    	// Kept only for logging in whenMove.
    	this.scrollState = scrollState;
		ifNeedLoad(view, this.scrollState);
     }
     
 	/**
 	 * 判断是否需要加载数据
 	 * @param view
 	 * @param scrollState
 	 */
 	private void ifNeedLoad(AbsListView view, int scrollState) {
					 		 
 		// Disabled loading blocks every request; setOnLoadListener enables it again.
 		if (!loadEnable) 
 			return; 		

		try {
			// isLoading is set before onLoad, so an onLoadComplete made inside the listener
			// holds. If the listener throws, isLoading goes back to false and the next idle tries
			// again.
			if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && !isLoading && !isLoadFull) {
				isLoading = true;
				onLoad();
			}
		} catch (Exception e) {
			isLoading = false;
		}
	}
        
         /**
          * 判断当前拉动方式设置的方法
          *
          * @param event
          */
    private void whenMove(MotionEvent event)
    {
            if (!this.isRecorded) {
                //未设置好顶部 无法进行下来
                return;
            }
            int tmpY = (int)event.getY();
            // Positive while the finger is below where it went down.
            int space = tmpY - this.startY;
            // With a 50 px header, space 80 gives padding 30 (fully shown plus 30 px); space 20
            // gives -30, with 20 px shown.
            int topPadding = space - this.headerContentHeight;
            switch (this.state)
            {
            case NONE:
                LOG_I(TAG, "[NONE]  space = " + space);
                // Any downward move leaves NONE; padding is only applied from the next move.
                if (space > 0) {
                    this.state = PULL;
                    refreshHeaderViewByState();
                }
                break;
            case PULL:
                topPadding(topPadding);
                LOG_I(TAG, "[PULL] scrollState = " + this.scrollState + ";  space = " + space);
                //下拉距离超过头部高度加阈值后进入释放状态
                if (space > this.headerContentHeight + SPACE)
                {
                    this.state = RELEASE;
                    refreshHeaderViewByState();
                }
                break;
            case RELEASE:
                topPadding(topPadding);
                LOG_I(TAG, "[RELEASE] headerContentHeight = " + this.headerContentHeight + ";  space = " + space);
                // With a 50 px header, space 90 returns to PULL, and space exactly 130 stays in
                // RELEASE.
                if ((space > 0) && (space < this.headerContentHeight + SPACE)) {
                    this.state = PULL;
                    refreshHeaderViewByState();
                }
                else if (space <= 0) {
                    this.state = NONE;
                    refreshHeaderViewByState();
                }
                break;
            // Moves do nothing in REFRESHING; the header stays open.
            default:
                break;
            }
    }

    /**
     * 根据设定的状态滚动ListView的内容
     * @param topPadding
     */
    private void topPadding(int topPadding) {
    	// Top padding alone is changed; left, right and bottom stay.
    	this.header.setPadding(this.header.getPaddingLeft(), topPadding, this.header.getPaddingRight(), this.header.getPaddingBottom());
        this.header.invalidate();
    }

          /**
           * 根据设置的状态刷新对应的内容
           */
     private void refreshHeaderViewByState()
     {
                switch (this.state)
                {
                case NONE:
                	topPadding(-1 * this.headerContentHeight);
                	this.tip.setText(R.string.pull_to_refresh);
                	this.refreshing.setVisibility(View.GONE);
                	this.arrow.clearAnimation();
                	this.arrow.setImageResource(R.drawable.pull_to_refresh_arrow);
                  break;
                case PULL:
                	this.arrow.setVisibility(View.VISIBLE);
                	this.tip.setVisibility(View.VISIBLE);
                	this.lastUpdate.setVisibility(View.VISIBLE);
                	this.refreshing.setVisibility(View.GONE);
                	this.tip.setText(R.string.pull_to_refresh);
                	this.arrow.clearAnimation();
                	// Set whenever PULL is entered, including straight from NONE.
                	this.arrow.setAnimation(this.reverseAnimation);
                  break;
                case RELEASE:
                	this.arrow.clearAnimation();
                	this.arrow.setVisibility(View.VISIBLE);    
                	this.arrow.setAnimation(this.animation);  
                	this.tip.setVisibility(View.VISIBLE);
                	this.lastUpdate.setVisibility(View.VISIBLE);
                	this.refreshing.setVisibility(View.GONE);
                	this.tip.setText(R.string.pull_to_refresh);
                	this.tip.setText(R.string.release_to_refresh);
                  break;
                case REFRESHING:
                	topPadding(this.headerContentInitialHeight);
                	this.refreshing.setVisibility(View.VISIBLE);
                	this.arrow.clearAnimation();
                	this.arrow.setVisibility(View.GONE);
                	this.tip.setVisibility(View.VISIBLE);
                	// The tip shows the more string while refreshing.
                	this.tip.setText(R.string.more);
                  	this.lastUpdate.setVisibility(View.VISIBLE);
                  break;
                default:
                  break;
                }
     }

    /**
     *重新设置组件
     *
     * @param child
     */
    private void measureView(View child)
    {
            ViewGroup.LayoutParams p = child.getLayoutParams();
            // Missing when the view came from an inflate without a parent.
            if (p == null) {
                p = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Parent spec 0 is UNSPECIFIED with size 0, letting the child pick its own width.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
            int lpHeight = p.height;
            int childHeightSpec;
            // Only a positive fixed height is measured exactly; other heights are left for the
            // content to decide.
            if (lpHeight > 0)
                    childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
                    else {
                            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    }
            child.measure(childWidthSpec, childHeightSpec);
    }
         

    /**
     * 获取当前时间并格式化
     *
     * @param format
     * @return
     */
    public static String getCurrentTime(String format)
    {
        // A new formatter per call, using the default locale; a bad pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }
    
    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getCurrentTime() {
        // Date and time are separated by two spaces.
        return getCurrentTime("yyyy-MM-dd  HH:mm:ss");
    }
    
    /**
     *  获取正在加载完成状态
     * @return
     */
    public boolean GetLoadComplete(){
    	// True between a load request and onLoadComplete.
    	return isLoading;
    }
    
    /**
     * 获取一页展示条数
     * @return
     */
    public int getPageSize() {
		return pageSize;
	}


	/**
	 * 判断是否可以继续加载数据
	 * @return
	 */
	public boolean isLoadEnable() {
		return loadEnable;
	}
    
    /**
     * 完成加载数据
     */
    public void onLoadComplete(){
    	// Required after each load, or no further load is requested.
    	this.isLoading = false;
    }
    
	
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Only the first visible position is stored.
		this.firstVisibleItem = firstVisibleItem;
	}
    
    
    /**
     * 设置数量
     * @param count
     */
    public void setResultSize(int count){
    }
    
	private boolean loadEnable = true;
    
    /**
     * 是否继续加载数据
     * @param aLoadEnable
     */
    public void setLoadEnable(boolean aLoadEnable) {
		this.loadEnable = aLoadEnable;
	}


	/**
     * 去刷新更新数据监听
     * @param paramOnRefreshListener
     */
    public void setOnRefreshListener(OnRefreshListener paramOnRefreshListener)
    {
    	this.onRefreshListener = paramOnRefreshListener;
    }
    
    /**
     * 加载数据设置监听
     * @param paramOnLoadListener
     */
    public void setOnLoadListener(OnLoadListener paramOnLoadListener){
	    // Assigning a listener also turns loading back on.
	    loadEnable = true;
	    this.onLoadListener = paramOnLoadListener;
    }
    
    /**
     * 设置一页展示条数
     * @param aPageSize
     */
    public void setPageSize(int aPageSize) {
		// Static, so every instance of this class sees the new size.
		pageSize = aPageSize;
	}
}
