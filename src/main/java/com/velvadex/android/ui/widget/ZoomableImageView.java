/*
 * Displays an image through three matrices: baseMatrix fits the image centred in the padded area,
 * zoomMatrix holds the user's zoom and pan, and drawMatrix is their product set on the view.
 * Pinches and double taps change zoom through zoomBy, and drags pan while zoomed. Each change
 * passes through applyMatrix, which shifts the zoom so the image stays centred when smaller than
 * the view and leaves no gap at an edge when larger. A new drawable or size refits the image and
 * resets the zoom.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its image and lets the user pinch to zoom (up to 4x), drag a zoomed image
 * and double tap to zoom in or back out. A single tap still goes to the click listener.
 */
public class ZoomableImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF bounds = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Total zoom over the fitted size, kept within 1..MAX_SCALE by zoomBy.
     */
    private float scale = 1f;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double tap timeout passes with no second tap, then acts as a
                // click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale > 1f) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Unzoomed drags are left unhandled, so nothing pans.
                if (scale <= 1f) {
                    return false;
                }
                // distanceX and distanceY run from the new point to the old one, so negating them
                // moves the image with the finger.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            // a zoomed image keeps its drags instead of handing them to a pager
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Consumes every touch so the detectors see whole gestures, including the up event that
        // ends a tap.
        return true;
    }

    public void resetZoom() {
        scale = 1f;
        zoomMatrix.reset();
        applyMatrix();
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or with no sized drawable, there is nothing to fit and the current
        // matrices stay.
        if (drawable == null || width <= 0 || height <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Scales the image to fit inside the padded area, keeping its aspect ratio, and centres
        // it.
        baseMatrix.setRectToRect(
                new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, width, height),
                Matrix.ScaleToFit.CENTER);
        resetZoom();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the resulting scale, then recomputes the factor actually applied: at scale 3, a
        // pinch factor of 2 yields newScale 4 and factor 4/3.
        float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = newScale / scale;
        scale = newScale;
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // keep the image covering the view: no empty band while it is larger than the view
            bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(bounds);
            float dx = correction(bounds.left, bounds.right, getWidth() - getPaddingLeft() - getPaddingRight());
            float dy = correction(bounds.top, bounds.bottom, getHeight() - getPaddingTop() - getPaddingBottom());
            if (dx != 0 || dy != 0) {
                // The correction also goes into zoomMatrix, so later gestures start from the
                // corrected position.
                zoomMatrix.postTranslate(dx, dy);
                drawMatrix.postTranslate(dx, dy);
            }
        }
        setImageMatrix(drawMatrix);
    }

    private static float correction(float start, float end, float size) {
        // Offset along one axis. A shorter image is centred: length 300 in size 500 starting at 40
        // gives (500-300)/2-40 = 60. A longer image is pulled back only when an edge leaves a gap.
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
