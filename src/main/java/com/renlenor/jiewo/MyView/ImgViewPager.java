/*
 * Records its page-change listeners so that setCurrentItem can deliver onPageSelected itself when
 * the requested page is already current. It also keeps its parent from intercepting touches while
 * a gesture runs.
 */
package com.renlenor.jiewo.MyView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页借款期数选择 ViewPager（一屏三项）。
 * 代码选中的页与当前页相同时 ViewPager 不会通知 onPageSelected，这里补发，保证期数总有选中结果。
 */
public class ImgViewPager extends ViewPager {

    /**
     * Kept in step with add and remove, so the manual onPageSelected reaches the same listeners
     * the pager notifies.
     */
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();

    public ImgViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
        mListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        super.removeOnPageChangeListener(listener);
        mListeners.remove(listener);
    }

    @Override
    public void setCurrentItem(int item) {
        // Checked before the super call, which moves the current item.
        boolean unchanged = item == getCurrentItem();
        super.setCurrentItem(item);
        // Items outside the adapter range are not reported; iterating over a copy lets a listener
        // remove itself during the callback.
        if (unchanged && getAdapter() != null && item < getAdapter().getCount()) {
            for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            int action = ev.getActionMasked();
            // The parent may intercept again once the finger lifts or the gesture is cancelled.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
