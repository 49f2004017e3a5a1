/*
 * Wraps an activity's whole content view in a FrameLayout whose ViewDragHelper slides that content
 * sideways when a drag starts at the left edge. attachToActivity must run after the content has
 * been set, so that the decor's first child exists. Touch events then go through the drag helper,
 * and a release settles the content either back at 0 or off at the full width. computeScroll
 * drives the settle animation frame by frame. Reaching the full width finishes the activity with
 * no transition animation.
 */
package com.melvarel.swipebck.action.layout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 侧滑返回布局：包住 Activity 的整个内容，从左边缘向右拖动超过三分之一宽度（或快速右滑）即关闭 Activity。
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Built in the constructor with the inner callback; it holds the touch state and the settling
     * scroller.
     */
    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    /**
     * Null until attachToActivity succeeds; while it is null, touch handling falls back to the
     * FrameLayout defaults and edge drags capture nothing.
     */
    private View mContentView;
    private boolean mEnable = true;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /**
     * 把 Activity 的 DecorView 子视图移入本布局，再把本布局放回 DecorView
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // If the decor has no child yet, the layout stays detached and the gesture stays inert.
        if (decorChild == null) {
            return;
        }
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    /**
     * 把内容滑出屏幕并关闭 Activity
     */
    public void scrollToFinishActivity() {
        // With no content, or before layout has given a width, there is nothing to slide, so the
        // activity closes at once.
        if (mContentView == null || getWidth() == 0) {
            finishActivity();
            return;
        }
        // Sliding to x = width later reaches onViewPositionChanged, which finishes the activity.
        mDragHelper.smoothSlideViewTo(mContentView, getWidth(), 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void finishActivity() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            // The exit animation is switched off because the content has already slid out of view.
            mActivity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnable || mContentView == null) {
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable || mContentView == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs on each frame while settling and keeps asking for frames until the helper reports
        // that the view has stopped.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // 只从左边缘开始拖动（见 onEdgeDragStarted）
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (mEnable && mContentView != null) {
                // Edge drags are the only way the content gets captured, since tryCaptureView
                // refuses direct captures.
                mDragHelper.captureChildView(mContentView, pointerId);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper treat horizontal motion as a drag.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Clamps left to the range 0..width, so the content never moves left of its resting
            // place or past the right edge.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The width > 0 check stops a view that has not been laid out, whose left of 0
            // satisfies 0 >= 0, from finishing the activity.
            if (left >= getWidth() && getWidth() > 0) {
                finishActivity();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any rightward velocity finishes, whatever the distance. Example with width 1080: a
            // release at left 400 with zero velocity passes 400 > 360 and settles at 1080, which
            // closes the page; a release at 300 while moving left settles back at 0.
            int finalLeft = (xvel > 0 || releasedChild.getLeft() > getWidth() / 3) ? getWidth() : 0;
            mDragHelper.settleCapturedViewAt(finalLeft, 0);
            ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
        }
    }
}
