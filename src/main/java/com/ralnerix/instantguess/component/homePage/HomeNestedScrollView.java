/*
 * ScrollView that maps its vertical offset onto a HomeTopTitle: transparent at the top, fading in
 * over the first 90dp and fully opaque beyond that. The header and an optional
 * ScrollChangeListener arrive through setters after construction. Until setHomeTopTitle is called,
 * neither the header nor the listener hears of scrolling. A static helper reads ScrollView's
 * private scroller through reflection to report whether a fling has stopped.
 */
package com.ralnerix.instantguess.component.homePage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;
import android.widget.ScrollView;

import util.DensityUtil;

import java.lang.reflect.Field;

/**
 * 自定义ScrollView，根据滑动距离改变顶部标题栏的显示
 */
public class HomeNestedScrollView extends ScrollView {

    private HomeTopTitle homeTopTitle;//头部自定义
    private Context mContext;

    public HomeNestedScrollView(Context context) {
        super(context);
        mContext = context;
    }

    public HomeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Any exception from the header update or from the listener is caught and printed, so it
        // never leaves the scroll callback.
        try {
            if (homeTopTitle != null) {
                // The limit is recomputed from the context's density on every event. At density 2
                // it is 180px, so t = 90 gives the header alpha 255 * 90 / 180 = 127.
                int scrollMax = DensityUtil.dp2px(90.0F, mContext);//设置滑动的最大高度
                if (t <= 0) {//最顶部，设置scroll的透明度
                    // Offsets at or below zero, overscroll included, are pulled back to the top
                    // before the header is made transparent.
                    scrollTo(0, 0);//置顶
                    homeTopTitle.setTopViewInVisible();//设置scroll的ToView属性
                } else if (t > scrollMax) {//判断scroll滑动距离的大小
                    homeTopTitle.setTopViewVisible();//完全不透明
                } else {
                    homeTopTitle.setTopViewAlphaShoow(t, scrollMax);//透明度渐变
                }
                if(onScrollChangeListener != null){
                    onScrollChangeListener.onScrolled(this, l, t, oldl, oldt);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 反射判断scrollView是否滚动结束
     */
    public static boolean isScrollOver(ScrollView mScrollView) {
        // Returns false for a null view, when the field is missing or unreadable, or when it does
        // not hold an OverScroller. It returns true only when that scroller reports it has
        // finished.
        if (mScrollView != null) {
            Field field;
            try {
                // The field is declared on ScrollView itself, so it is looked up there to cover
                // subclasses as well.
                field = ScrollView.class.getDeclaredField("mScroller");
                field.setAccessible(true);
                Object obj = field.get(mScrollView);
                if (obj instanceof OverScroller) {
                    return ((OverScroller) obj).isFinished();
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void setHomeTopTitle(HomeTopTitle homeTopTitle) {
        this.homeTopTitle = homeTopTitle;
    }

    public void setOnScrollChangeListener(ScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    private ScrollChangeListener onScrollChangeListener;
    public interface ScrollChangeListener{
        void onScrolled(HomeNestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
