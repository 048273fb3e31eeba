/*
 * Draws a stroked circle inside the view's padding and turns it about its center by rotationAngle
 * degrees. One Paint is set up in the constructor: 4 dp stroke, round caps, opaque white. When a
 * shader factory is set, the paint uses the factory's shader instead of the white, rebuilt at the
 * view's size whenever the factory or the size changes. Because the shader is applied after the
 * canvas is rotated, the gradient turns with the ring.
 */
package com.velvadex.android.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring drawn with a shader (for example a fading sweep) and turned by a rotation angle, used as
 * the spinning progress ring of the shoe screens. Without a shader the ring is drawn in plain white.
 */
public class UaCountDownRing extends View {

    /**
     * Converted to pixels by screen density in the constructor; at density 3.0 this is a 12 px
     * stroke.
     */
    private static final float STROKE_WIDTH_DP = 4f;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every frame so onDraw allocates nothing.
     */
    private final RectF ringBounds = new RectF();
    @Nullable
    private ShapeDrawable.ShaderFactory shaderFactory;
    private float rotationAngle;

    public UaCountDownRing(Context context) {
        this(context, null);
    }

    public UaCountDownRing(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UaCountDownRing(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width is fixed here; later size changes do not alter it.
        ringPaint.setStrokeWidth(STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFFFFFFFF);
    }

    @Nullable
    public ShapeDrawable.ShaderFactory getShaderFactory() {
        return shaderFactory;
    }

    /**
     * Before the first layout the width and height are 0, so the shader is cleared until
     * onSizeChanged rebuilds it at the real size.
     */
    public void setShaderFactory(@Nullable ShapeDrawable.ShaderFactory shaderFactory) {
        this.shaderFactory = shaderFactory;
        updateShader(getWidth(), getHeight());
        invalidate();
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /**
     * Turns the ring by the angle in degrees (clockwise).
     */
    public void setRotationAngle(float rotationAngle) {
        // The angle is not wrapped; canvas.rotate treats 370 the same as 10.
        this.rotationAngle = rotationAngle;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centered on its path, so the oval is pulled in by half the stroke. With a 12
        // px stroke on a 100x100 view without padding, the bounds run from 6 to 94.
        float inset = ringPaint.getStrokeWidth() / 2f;
        ringBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // Padding plus stroke may leave no room; then nothing is drawn.
        if (ringBounds.width() <= 0 || ringBounds.height() <= 0) {
            return;
        }
        canvas.save();
        // Rotates about the center of the padded bounds. The shader is sized to the whole view, so
        // its center matches the ring's only when opposite paddings are equal.
        canvas.rotate(rotationAngle, ringBounds.centerX(), ringBounds.centerY());
        canvas.drawOval(ringBounds, ringPaint);
        // Restores the canvas so the rotation does not affect anything drawn after this view.
        canvas.restore();
    }

    private void updateShader(int width, int height) {
        if (shaderFactory != null && width > 0 && height > 0) {
            ringPaint.setShader(shaderFactory.resize(width, height));
        } else {
            // With no shader the paint falls back to its white color.
            ringPaint.setShader(null);
        }
    }
}
