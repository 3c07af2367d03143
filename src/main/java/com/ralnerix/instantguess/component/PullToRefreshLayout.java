/*
 * A RelativeLayout that lets the user drag its content down to reveal a header and start a refresh
 * callback. The constructor inflates the header into itself. The first onLayout takes child 0 as
 * the header and child 1 as the content, looks up the header's arrow, hint text, animated image
 * and time label, and from then on shifts both children by pullDownY + pullUpY. dispatchTouchEvent
 * turns finger movement into that shift and moves the state through INIT, RELEASE_TO_REFRESH and
 * REFRESHING, calling the listener on release. Every release, refreshFinish and the end of
 * autoRefresh start a RefreshTimer tick that sends empty messages to updateHandler every 5 ms, and
 * the next ACTION_DOWN cancels it.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.football.JcExplainBaseActivity;
import com.ralnerix.instantguess.component.refeshlistview.PullableView;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class PullToRefreshLayout extends RelativeLayout
{
    public static final String TAG = "PullToRefreshLayout";
    // 下拉状态
    public static final int INIT = 0;
    // 释放刷新
    public static final int RELEASE_TO_REFRESH = 1;
    // 正在刷新
    public static final int REFRESHING = 2;
    // 释放加载
    public static final int RELEASE_TO_LOAD = 3;
    // 正在加载
    public static final int LOADING = 4;
    // 操作完毕
    public static final int DONE = 5;
    // 当前状态
    int state = INIT;
    // 手指滑动距离与下拉头的滑动距离比，中间会随正切函数变化
    private float radio = 2;
    // 下拉的距离。注意：pullDownY和pullUpY不可能同时不为0
    public float pullDownY = 0;
    // 按下时的Y坐标
    private float downY;
    /**
     * Gets onRefresh when an armed drag is released or when autoRefresh finishes; when it is null
     * nothing is called.
     */
    private OnRefreshListener mListener;
    /**
     * Child at index 1 after the first layout; it is cast to PullableView on every move, so that
     * child must implement it.
     */
    private View pullableView;
    private View pullView;
    private View headerView;
    /**
     * These three indices and explainTag are copied from the host activity on each ACTION_DOWN and
     * passed to the PullableView checks; when the context is another type they keep their previous
     * values, initially 0 and the empty string.
     */
    private int tabIndex;
    private int subTabIndex;
    private int threeTabIndex;
    // 松手刷新的判断距离，即下拉头的高度
    float refreshDist = 200;
    // 自动刷新的速度
    public float MOVE_SPEED = 8;
    /**
     * Guards the lookup in onLayout so the header views and refreshDist are set only on the first
     * layout pass.
     */
    private boolean isLayout = false;
    boolean isTouch = false;
    private RotateAnimation rotateAnimation, refreshingAnimation;
    private Context mContext;
    private TextView mHeaderUpdateTime;
    private LinearLayout gameInfoLayout;
    private  ImageView mImageView;
    private float lastX;
    private float lastY;
    /**
     * Set to -1 when a second pointer goes down or up; the next ACTION_MOVE then skips the
     * distance update and resets it to 0, so the jump in Y between pointers does not move the
     * header.
     */
    private int mEvents;
    Handler updateHandler = new RefreshHandler(this);
    /**
     * Both flags go back to true on each ACTION_DOWN; dragging back past the start clears
     * canPullDown, so for the rest of that gesture a new pull cannot start from the content's
     * check alone.
     */
    private boolean canPullDown = true;
    private boolean canPullUp = true;
    float pullUpY = 0;
    private  String explainTag = "";

    private TextView refreshStateTextView;
    /**
     * Shared by refreshFinish, ACTION_UP and autoRefresh through hide(); ACTION_DOWN cancels it so
     * the finger takes over the shift.
     */
    RefreshTimer timer;

    public PullToRefreshLayout(Context context)
    {
        super(context);
        initView(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }


    /**
     * 刷新加载回调接口
     *
     */
    public interface OnRefreshListener
    {
        /**
         * 刷新操作
         *
         */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

    }

    public void setOnRefreshListener(OnRefreshListener listener)
    {
        mListener = listener;
    }


    /**
     * Runs from every constructor. The header is inflated here, so it is attached before any
     * children declared in XML are added and sits at index 0, which onLayout relies on. Both
     * rotate animations get a linear interpolator so they turn at constant speed.
     */
    private void initView(Context context)
    {
        mContext = context;
        timer = new RefreshTimer(updateHandler);
        rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(
                context, R.anim.reverse_anim);
        refreshingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(
                context, R.anim.rotating);
        // 添加匀速转动动画
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);
        refreshingAnimation.setInterpolator(lir);
        LayoutInflater.from(getContext()).inflate(R.layout.listview_header, this, true);
    }

    /**
     * Replaces any running tick with one that fires at once and then every 5 ms until cancelled.
     */
    private void hide() {
        timer.schedule(5);
    }

    /**
     * 刷新加载完毕
     *
     * @param refreshResult
     *            SUCCEED表示刷新成功，其他值只结束刷新
     */
    public void refreshFinish(int refreshResult)
    {
        // Only SUCCEED updates the time label and swaps the animated image back for the arrow;
        // every result then sets DONE and starts the hide tick. mImageView is null until the first
        // layout, so the swap is skipped before then.
        switch (refreshResult)
        {
            case SUCCEED:
                updateTime();
                if(mImageView != null)
                {
                    ((AnimationDrawable)mImageView.getBackground()).stop();
                    mImageView.setVisibility(View.GONE);
                    pullView.setVisibility(View.VISIBLE);
                }
                break;
            case FAIL:
            default:
                break;
        }
        if (pullDownY > 0)
        {
            changeState(DONE);
            hide();
        } else
        {
            changeState(DONE);
            hide();

        }
    }

    /**
     * 根据当前状态，改变界面显示或文字显示
     */
    final void changeState(int to)
    {
        // Needs the header views found in initView(), so it may only run after the first layout.
        // RELEASE_TO_REFRESH hides the arrow and starts the image's frame animation, INIT only
        // shows the arrow again, and DONE changes no view.
        state = to;
        switch (state)
        {
            case INIT:
                refreshStateTextView.setText(R.string.pull_to_refresh);
                pullView.setVisibility(View.VISIBLE);
                break;
            case RELEASE_TO_REFRESH:
                refreshStateTextView.setText(R.string.release_to_refresh);
                pullView.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
                ((AnimationDrawable)mImageView.getBackground()).start();
                break;
            case REFRESHING:
                refreshStateTextView.setText(R.string.refreshing);
                break;
            case DONE:
                break;
        }
    }

    private void releasePull() {
        canPullDown = true;
        canPullUp = true;
    }

    private boolean isMove(MotionEvent ev) {
        // True for a mainly sideways move: the horizontal distance from the ACTION_DOWN point is
        // more than twice the vertical distance since the last event, e.g. 30 px across against 10
        // px down gives 30 > 20. lastX is set only on ACTION_DOWN while lastY moves with every
        // event, so the horizontal side can grow over a gesture.
        return Math.abs(Math.abs(ev.getX()) - Math.abs(lastX)) > Math.abs(Math.abs(ev.getY()) - Math.abs(lastY)) * 2;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        switch (ev.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                lastX = ev.getX();
                // 按下的时候记录点击Y轴位置
                // 停止下拉动画效果
                timer.cancel();
                // Drops a pending pointer-change skip left over from the previous gesture.
                mEvents = 0;
                // 获取当前页签索引
                getIndex();
                releasePull();
                break;
            case MotionEvent.ACTION_MOVE:
                // The move is handled only when it is not mainly sideways and the content reports
                // it can be pulled down for the current tab indices; otherwise the event reaches
                // the children unchanged.
                if (!isMove(ev) && ((PullableView) pullableView).canPullDown(tabIndex, subTabIndex, threeTabIndex, explainTag)) {
                    // 可以下拉，正在加载时不能下拉
                    if (mEvents == 0) {
                        // A header already pulled out keeps following the finger; a new pull also
                        // needs canPullDown and a state other than LOADING. The finger delta is
                        // divided by radio, so at the starting ratio of 2 a 30 px move adds 15 px.
                        if (pullDownY > 0
                                || (((PullableView) pullableView)
                                .canPullDown(tabIndex, subTabIndex, threeTabIndex, explainTag) && canPullDown && state != LOADING)) {
                            // 记录下拉距离
                            pullDownY = pullDownY + (ev.getY() - lastY)
                                    / radio;
                            // Dragging back past the start pins the header at 0 and sends the rest
                            // of this gesture to the upward branch.
                            if (pullDownY < 0) {
                                pullDownY = 0;
                                canPullDown = false;
                                canPullUp = true;
                            }
                            // The shift never exceeds the layout's own height, which also keeps
                            // the tangent's angle below π/2.
                            if (pullDownY > getMeasuredHeight())
                                pullDownY = getMeasuredHeight();
                            // Marks dragging while a refresh runs; ACTION_UP clears it only when
                            // the release is beyond refreshDist.
                            if (state == REFRESHING) {
                                isTouch = true;
                            }
                        } else if (pullUpY < 0
                                || (((PullableView) pullableView)
                                .canPullUp(tabIndex, subTabIndex, threeTabIndex, explainTag) && canPullUp && state != REFRESHING)) {
                            // 不支持上拉，上拉距离保持为0
                            pullUpY = 0;
                            if (pullUpY > 0) {
                                pullUpY = 0;
                                canPullDown = true;
                                canPullUp = false;
                            }
                            if (pullUpY < -getMeasuredHeight())
                                pullUpY = -getMeasuredHeight();
                            if (state == LOADING) {
                                isTouch = true;
                            }
                        } else
                            releasePull();
                    } else {
                        mEvents = 0;
                    }
                    // lastY advances on every move, so each step adds only the latest finger
                    // delta. The ratio below grows with the total pull as 2 + 2·tan(π/2 · pull /
                    // height): with height 1000 and a pull of 500 it is 2 + 2·tan(π/4) = 4, so a
                    // 40 px finger move shifts the header 10 px, and it rises without bound as the
                    // pull nears the height.
                    lastY = ev.getY();
                    // 根据下拉距离改变比例
                    radio = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight() * (pullDownY + Math.abs(pullUpY))));
                    // A new layout is requested only while there is a shift; onLayout reads the
                    // new value.
                    if (pullDownY > 0 || pullUpY < 0)
                        requestLayout();

                    if (pullDownY > 0) {
                        // Falling back to refreshDist or less returns to INIT, and reaching it
                        // from INIT arms RELEASE_TO_REFRESH, e.g. with refreshDist 200 a pull of
                        // 210 arms it and a pull of 190 disarms it. Neither check touches
                        // REFRESHING.
                        if (pullDownY <= refreshDist
                                && (state == RELEASE_TO_REFRESH || state == DONE)) {
                            // 下拉刷新状态
                            changeState(INIT);
                        }
                        if (pullDownY >= refreshDist && state == INIT) {
                            // 释放刷新状态
                            changeState(RELEASE_TO_REFRESH);
                        }
                    }

                    // Past 8 px of pull the event becomes ACTION_CANCEL before the children see
                    // it, so they drop pending click and long-press handling.
                    if (pullDownY + Math.abs(pullUpY) > 8) {
                        // 防止下拉过程中误触发长按事件和点击事件
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // 下拉距离大于刷新距离时清除触摸标记
                if (pullDownY > refreshDist)
                    isTouch = false;
                // Only an armed release moves to REFRESHING and calls the listener.
                if (state == RELEASE_TO_REFRESH) {
                    // 更改当前状态为正在刷新
                    changeState(REFRESHING);
                    if (mListener != null) {
                        mListener.onRefresh(this);
                    }
                }
                // The hide tick starts on every release, whether or not a refresh began.
                hide();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                mEvents = -1;
                break;
        }

        // 事件分发交给父类
        super.dispatchTouchEvent(ev);
        // Always consumes the event, even when no child does, so this layout keeps receiving the
        // rest of the gesture.
        return true;
    }

    /**
     * Drives autoRefresh. The background loop raises pullDownY by MOVE_SPEED and sleeps params[0]
     * ms until it reaches refreshDist, publishing each value so the UI thread lays out again; with
     * refreshDist 200, speed 8 and 20 ms that is 25 steps, about half a second. onPostExecute then
     * enters REFRESHING, calls the listener and starts the hide tick.
     */
    private class RefreshTask extends AsyncTask<Integer, Float, String>
    {

        @Override
        protected String doInBackground(Integer... params)
        {
            return simulatePull(params);
        }

        @Override
        protected void onPostExecute(String result)
        {
            finishPull(result);
        }

        @Override
        protected void onProgressUpdate(Float... values)
        {
            updatePull(values);
        }

        protected String simulatePull(Integer... params)
        {
            while (pullDownY < 1 * refreshDist)
            {
                pullDownY += MOVE_SPEED;
                // 滑动过程中不断刷新页面状态
                publishProgress(pullDownY);
                try
                {
                    Thread.sleep(params[0]);
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
            return null;
        }

        protected void finishPull(String result)
        {
            changeState(REFRESHING);

            if (mListener != null)
            {
                mListener.onRefresh(PullToRefreshLayout.this);
            }
            hide();
        }

        protected void updatePull(Float... values)
        {
            // Arms RELEASE_TO_REFRESH only past refreshDist; the loop stops once pullDownY reaches
            // it, so an exact landing such as 25 × 8 = 200 goes straight to REFRESHING without
            // this state.
            if (pullDownY > refreshDist)
                changeState(RELEASE_TO_REFRESH);
            requestLayout();
        }
    }

    /**
     * 自动刷新
     */
    public void autoRefresh()
    {
        new RefreshTask().execute(20);
    }

    private void initView()
    {
        // Called once from the first onLayout; after it, changeState and refreshFinish can use the
        // header views.
        pullView = headerView.findViewById(R.id.xlistview_header_arrow);
        refreshStateTextView = (TextView)headerView.findViewById(R.id.xlistview_header_hint_textview);
        mImageView = (ImageView) headerView.findViewById(R.id.xlistview_header_img);
        mHeaderUpdateTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
        updateTime();

    }

    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    public void updateTime()
    {

        try
        {
            // Shows the current date and time in the default locale's format; before the first
            // layout the label is null and the exception is only printed.
            mHeaderUpdateTime.setText(new Date().toLocaleString());
        } catch (Exception e)
        {
        	e.printStackTrace();
        }
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
    	try
        {
	    	// First pass only. refreshDist becomes the height of the header's first child,
	    	// replacing the default 200.
	    	if (!isLayout)
	        {
	            headerView = getChildAt(0);//头部刷新视图实例
	            pullableView = getChildAt(1);//内容视图实例
	            gameInfoLayout = (LinearLayout) findViewById(R.id.game_info_show);
	            isLayout = true;
	            initView();
	            refreshDist = ((ViewGroup) headerView).getChildAt(0).getMeasuredHeight();
	        }
	        // 改变子控件的布局，这里直接用(pullDownY + pullUpY)来改变控件的top和bottom而没有改变left和right，
	        // 可以让刷新头部和加载底部滑出屏幕
	        headerView.layout(0,
	                (int) (pullDownY + pullUpY) - headerView.getMeasuredHeight(),
	                headerView.getMeasuredWidth(), (int) (pullDownY + pullUpY));
	        // The content's top sits at the shift and the header ends there, so at 0 the header
	        // lies fully above the top edge; at 120 the header's bottom and the content's top are
	        // both at 120.
	        pullableView.layout(0, (int) (pullDownY + pullUpY),
	                pullableView.getMeasuredWidth(), (int) (pullDownY + pullUpY)
	                        + pullableView.getMeasuredHeight());
    	} catch (Exception e)
        {
    		e.getLocalizedMessage();
        }
    }

    /**
     * 定时向Handler发送消息的计时器
     *
     */
    class RefreshTimer
    {
        private Handler handler;

        private Timer timer;

        private TimerHandlerTask task;

        public RefreshTimer(Handler handler)
        {
            this.handler = handler;
            timer = new Timer();
        }

        /**
         *
         * @param delay
         *            发送消息的时间间隔
         *
         */
        public void schedule(long delay)
        {
            // One java.util.Timer is created per layout and reused; each schedule cancels the
            // current task and starts a new one that fires at once and then every delay ms.
            if (task != null)
            {
                task.cancel();
                task = null;
            }
            task = new TimerHandlerTask(handler);
            timer.schedule(task, 0, delay);
        }

        public void cancel()
        {
            if (task != null)
            {
                task.cancel();
                task = null;
            }
        }

        /**
         * 计时器任务
         *
         */
        class TimerHandlerTask extends TimerTask
        {
            private Handler handler;

            public TimerHandlerTask(Handler handler)
            {
                this.handler = handler;
            }

            @Override
            public void run()
            {
                // Runs on the timer's thread; sending the message hands the tick to updateHandler,
                // which handles it on its own looper's thread.
                Message message = handler.obtainMessage();
                message.sendToTarget();
            }
        }
    }


    private void getIndex() {
        {
            if (mContext instanceof JcExplainBaseActivity) {
                JcExplainBaseActivity activity = (JcExplainBaseActivity) mContext;
                tabIndex = activity.tabIndex;
                subTabIndex = activity.subTabIndex;
                threeTabIndex = activity.threeTabIndex;
                explainTag = activity.explainTag;
            }
        }
    }
}
