/*
 * Builds the vertical slide animations that show a view from below its own position and hide it
 * back there.
 */
package com.renlenor.jiewo.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {

    /**
     * Duration in milliseconds, shared by both slides.
     */
    private static final long DURATION = 300;

    /**
     * 从自身下方滑入
     */
    public static Animation moveToShow() {
        return slideY(1f, 0f);
    }

    /**
     * 向自身下方滑出
     */
    public static Animation moveToHidden() {
        return slideY(0f, 1f);
    }

    /** 竖直平移，起止位置以自身高度为单位 */
    private static Animation slideY(float fromY, float toY) {
        // X stays at 0, and Y is a fraction of the view's own height, so 1f means one full height
        // below the resting place. No fillAfter is set, so once the animation ends the view is
        // drawn at its layout position again.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
