/*
 * Counts a number from start to end with a ValueAnimator that sets the text again on every frame.
 * Values print as whole numbers when both ends are integers, and with two decimals otherwise. The
 * number and duration setters take effect on the next start, and start silently cancels any
 * earlier animation.
 */
package com.renlenor.jiewo.MyView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 数字滚动 TextView：在 duration 毫秒内从起始数字递增到结束数字，结束后回调 EndListener
 */
public class TyperText extends TextView {

    private float mFromNumber;
    private float mEndNumber;
    /**
     * A duration of 1000 ms is used when setDuration is never called.
     */
    private int mDuration = 1000;
    private EndListener mEndListener;
    private ValueAnimator mAnimator;

    public TyperText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFromAndEndNumber(float fromNumber, float endNumber) {
        mFromNumber = fromNumber;
        mEndNumber = endNumber;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setOnEndListener(EndListener endListener) {
        mEndListener = endListener;
    }

    public void start() {
        stopWithoutNotify();
        // Example: 0 to 100 shows text like "37", while 0 to 99.5 shows text like "37.25".
        final boolean isInteger = mFromNumber == (int) mFromNumber && mEndNumber == (int) mEndNumber;
        mAnimator = ValueAnimator.ofFloat(mFromNumber, mEndNumber);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // The int cast truncates rather than rounds. The US locale keeps the decimal mark
                // a dot on every device.
                setText(isInteger ? String.valueOf((int) value) : String.format(Locale.US, "%.2f", value));
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reached only when the animation runs to its end, because stopWithoutNotify
                // removes this listener before it cancels.
                if (mEndListener != null) {
                    mEndListener.onEndFinish();
                }
            }
        });
        mAnimator.start();
    }

    /**
     * 离开窗口（页面销毁）后不再计数，也不再回调
     */
    @Override
    protected void onDetachedFromWindow() {
        stopWithoutNotify();
        super.onDetachedFromWindow();
    }

    private void stopWithoutNotify() {
        if (mAnimator != null) {
            // Listeners are removed before cancel because cancelling a ValueAnimator also calls
            // onAnimationEnd, which would otherwise fire EndListener.
            mAnimator.removeAllListeners();
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    public interface EndListener {
        void onEndFinish();
    }
}
