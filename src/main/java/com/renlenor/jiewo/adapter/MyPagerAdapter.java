/*
 * Backs a banner ViewPager with one ImageView per URL, loaded through Universal Image Loader, and
 * can advance the pager on a timer. The timer is one Runnable posted to a main-thread Handler.
 * start and stop set isStart and add or remove that post, and the Runnable reposts itself only
 * while isStart holds. A listener added to the pager in the constructor forwards page changes to
 * OnPageSelectedListener.
 */
package com.renlenor.jiewo.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.renlenor.jiewo.MyView.BinnerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图适配器：每页一张网络图片，点击回调 ItemClickListener，
 * start() 后每 INTERVAL 毫秒自动翻到下一页（最后一页后回到第一页），stop() 停止。
 */
public class MyPagerAdapter extends PagerAdapter {

    private static final long INTERVAL = 3000;

    private final Activity mActivity;
    private final BinnerViewPager mViewPager;
    private final List<String> mUrls;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * This flag keeps the scroll task from being posted twice. start returns early while it is
     * true, and the task stops looping once it is false.
     */
    private boolean isStart = false;
    private ItemClickListener mItemClickListener;
    private OnPageSelectedListener mOnPageSelectedListener;

    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            // Once the pager is detached from its window the flag is cleared. The loop then ends,
            // and a later start can post it again.
            if (!ViewCompat.isAttachedToWindow(mViewPager)) {
                // 页面已销毁
                isStart = false;
            }
            if (!isStart || getCount() < 2) {
                return;
            }
            // Wraps from the last page to the first. For example, with 3 pages, page 2 gives
            // (2+1)%3 = 0. That jump skips the smooth-scroll animation, while every other step
            // animates.
            int next = (mViewPager.getCurrentItem() + 1) % getCount();
            mViewPager.setCurrentItem(next, next != 0);
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public MyPagerAdapter(Activity activity, BinnerViewPager viewPager, List<String> urls) {
        mActivity = activity;
        mViewPager = viewPager;
        // A null list becomes empty, so getCount returns 0 and start does nothing.
        mUrls = urls == null ? new ArrayList<String>() : urls;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The listener stays on the pager even if another adapter replaces this one, so it
                // forwards only while this adapter is still attached.
                if (mViewPager.getAdapter() == MyPagerAdapter.this && mOnPageSelectedListener != null) {
                    mOnPageSelectedListener.onPageSelected(position);
                }
            }
        });
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // position is captured for each page, so each click reports the index of that page's own
        // URL.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        ImageLoader.getInstance().displayImage(mUrls.get(position), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * 设置后立即以当前页回调一次，使指示点与当前页一致
     */
    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        mOnPageSelectedListener = onPageSelectedListener;
        if (onPageSelectedListener != null && getCount() > 0) {
            onPageSelectedListener.onPageSelected(mViewPager.getCurrentItem());
        }
    }

    public boolean isStart() {
        return isStart;
    }

    public void start() {
        if (isStart || getCount() < 2) {
            return;
        }
        isStart = true;
        mHandler.postDelayed(mAutoScroll, INTERVAL);
    }

    public void stop() {
        isStart = false;
        mHandler.removeCallbacks(mAutoScroll);
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
