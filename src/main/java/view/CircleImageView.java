/*
 * Draws the view's own image clipped to a circle centred in the padded area, then an optional
 * stroked ring on top. onDraw lets ImageView draw into an offscreen layer and masks that layer
 * with a filled circle. It draws the ring only after the layer is restored, so the ring itself is
 * never masked.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

import git.dzc.okhttputilslib.R;

/**
 * An ImageView that shows its image centre-cropped to a circle, with an optional ring.
 * Attributes (R.styleable.CircleImageView): border_width, border_color, border_overlay (the ring is drawn
 * over the image's edge instead of around it).
 */
public class CircleImageView extends ImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int borderWidth;
    private final int borderColor;
    private final boolean borderOverlay;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, 0, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK);
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_border_overlay, false);
        a.recycle();
        // DST_IN keeps the layer's pixels only where the mask circle is drawn and clears the image
        // outside it.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        // This is set after the attributes are read, so any scaleType given in layout XML is
        // replaced by centre crop.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float outer = Math.min(width, height) / 2f;
        // Without overlay, the image circle shrinks by the border width so the ring sits around
        // the image rather than on it.
        float inner = borderOverlay ? outer : outer - borderWidth;
        if (getDrawable() != null && inner > 0) {
            // the image as ImageView draws it, then only what lies inside the circle is kept
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            super.onDraw(canvas);
            canvas.drawCircle(cx, cy, inner, maskPaint);
            canvas.restoreToCount(layer);
        }
        if (borderWidth > 0 && outer > 0) {
            // The stroke is centred on its path, so a radius of outer minus half the border keeps
            // the ring inside the view. Example: a 100 px square with a 4 px border gives outer
            // 50, a ring from 46 to 50, and an inner radius of 46 without overlay.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }
}
