/*
 * Fills a ViewFlipper with one TextView per notice. When there is more than one notice, it flips
 * between them on a timer using the in and out animations from resources. Styling is read from
 * attributes once, in the constructor. Each TextView gets that styling as startWithList creates
 * it.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

import git.dzc.okhttputilslib.R;

/**
 * Scrolls through a list of one-line notices, one at a time, upwards.
 * Attributes (R.styleable.MarqueeViewStyle): mvInterval and mvAnimDuration (ms), mvTextSize, mvTextColor,
 * mvSingleLine, mvGravity (left / center / right).
 */
public class MarqueeView extends ViewFlipper {

    private int interval = 3000;
    private int animDuration = 1000;
    private int textSize = 14;
    private int textColor = Color.parseColor("#333333");
    private boolean singleLine = false;
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 14 sp default is turned into pixels here because the attribute read below returns
        // pixels. createTextView also sets the size in pixels, so the size is converted only once.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0);
        interval = a.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        animDuration = a.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        textSize = a.getDimensionPixelSize(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
        textColor = a.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
        singleLine = a.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, singleLine);
        // mvGravity 0, or any value other than 1 and 2, keeps the default: left and vertically
        // centred.
        switch (a.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                break;
        }
        a.recycle();
        setFlipInterval(interval);
    }

    /** Shows the notices in turn (flipping only when there is more than one). */
    public void startWithList(List<CharSequence> notices) {
        // Stopping, removing and clearing first lets a later call replace the previous list
        // instead of adding to it.
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (CharSequence notice : notices) {
            addView(createTextView(notice));
        }
        // With zero or one notice, nothing flips and no animation is loaded; a single notice
        // simply stays shown.
        if (notices.size() > 1) {
            Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.anim_marquee_in);
            Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.anim_marquee_out);
            in.setDuration(animDuration);
            out.setDuration(animDuration);
            setInAnimation(in);
            setOutAnimation(out);
            startFlipping();
        }
    }

    private TextView createTextView(CharSequence text) {
        TextView tv = new TextView(getContext());
        // Each line fills the whole flipper, so the gravity places the text within the view's full
        // area.
        tv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setGravity(gravity);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setSingleLine(singleLine);
        if (singleLine) {
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }
        return tv;
    }
}
