/*
 * From the first touch event until the gesture ends, this ViewPager asks its parent not to
 * intercept, so horizontal swipes reach the pager.
 */
package com.renlenor.jiewo.MyView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 首页轮播图 ViewPager：放在下拉刷新的 ScrollView 里，手指按下后不让父布局拦截横向滑动
 */
public class BinnerViewPager extends ViewPager {

    public BinnerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            int action = ev.getActionMasked();
            // On UP or CANCEL the request is cleared, so the parent may intercept again on the
            // next gesture.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
