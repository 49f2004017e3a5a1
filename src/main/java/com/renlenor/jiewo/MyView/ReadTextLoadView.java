/*
 * Drives the highlight from a main-thread Handler that reruns mTick every 50 ms. Each tick works
 * out progress from elapsed uptime instead of counting ticks, so late ticks don't slow the sweep.
 * onDraw draws the text layout again over itself in the highlight colour, clipped to a strip whose
 * width is the progress share of the text area. Calling start again cancels the earlier run, and
 * detaching from the window stops it.
 */
package com.renlenor.jiewo.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renlenor.jiewo.R;

/**
 * 朗读提示文字：start 后在 duration 毫秒内把文字从左到右（reverse 时从右到左）逐渐标成高亮色，
 * 并以 0~100 的进度回调 onReadTextProgress；loop 为 true 时到 100 后重新开始。stopAllRun 停止并清除高亮。
 */
public class ReadTextLoadView extends TextView {

    private static final int TICK_MS = 50;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A percentage from 0 to 100; at 0 no highlight is drawn.
     */
    private int mProgress;
    private int mDuration;
    private boolean mLoop;
    private boolean mReverse;
    private boolean mRunning;
    /**
     * Reset on each loop so the next cycle starts again from 0.
     */
    private long mStartTime;
    private onReadTextProgress mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            long elapsed = SystemClock.uptimeMillis() - mStartTime;
            // Example: with a duration of 2000 and 500 elapsed, 500*100/2000 = 25. A zero or
            // negative duration jumps straight to 100. The product is computed as a long.
            int progress = mDuration <= 0 ? 100 : (int) Math.min(100, elapsed * 100 / mDuration);
            boolean changed = progress != mProgress;
            mProgress = progress;
            invalidate();
            // In loop mode, 100 is drawn and reported before the restart; the next tick starts
            // again near 0.
            if (progress >= 100) {
                if (mLoop) {
                    mStartTime = SystemClock.uptimeMillis();
                } else {
                    mRunning = false;
                }
            }
            // The listener runs only when the whole-number percentage changes, so several ticks
            // with the same value give one callback.
            if (changed && mListener != null) {
                // 回调里可能调用 stopAllRun，之后不再继续
                mListener.getProgress(progress);
            }
            if (mRunning) {
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };

    public ReadTextLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(int duration, boolean loop, boolean reverse, onReadTextProgress listener) {
        // Removing a pending tick keeps two runnables from running side by side when start is
        // called again.
        mHandler.removeCallbacks(mTick);
        mDuration = duration;
        mLoop = loop;
        mReverse = reverse;
        mListener = listener;
        mProgress = 0;
        mRunning = true;
        mStartTime = SystemClock.uptimeMillis();
        invalidate();
        mHandler.postDelayed(mTick, TICK_MS);
    }

    public void stopAllRun() {
        mHandler.removeCallbacks(mTick);
        mRunning = false;
        mProgress = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAllRun();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (mProgress <= 0 || layout == null) {
            return;
        }
        int left = getCompoundPaddingLeft();
        int textWidth = getWidth() - left - getCompoundPaddingRight();
        // Example: a 300 px text area at 40% highlights 120 px; in reverse, the clip covers the
        // right-most 120 px instead.
        int lit = textWidth * mProgress / 100;
        canvas.save();
        if (mReverse) {
            canvas.clipRect(left + textWidth - lit, 0, left + textWidth, getHeight());
        } else {
            canvas.clipRect(left, 0, left + lit, getHeight());
        }
        // The layout draws relative to the text origin, so the canvas is moved by the paddings
        // just as TextView does.
        canvas.translate(left, getExtendedPaddingTop());
        int color = getPaint().getColor();
        // The paint colour is swapped only for this pass and then restored, so the normal text
        // colour is unchanged on the next draw.
        getPaint().setColor(getResources().getColor(R.color.read_text_progress));
        layout.draw(canvas);
        getPaint().setColor(color);
        canvas.restore();
    }

    public interface onReadTextProgress {
        void getProgress(int progress);
    }
}
