// Stand-in for com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView of the subsampling-scale-image-view
// library (a fork with fitToBounds, ScaleAndTranslate, limitedScale, sWidth/sHeight and the bitmap field opened),
// written for this build: one whole bitmap drawn at scale + vTranslate, no tiling, pan/pinch/double-tap only.
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows an image scaled by {@code scale} and shifted by {@code vTranslate} (view pixels of the source's top left
 * corner). The user pans, pinches and double taps; every change goes through {@link #fitToBounds} so subclasses
 * decide how far the image may move.
 */
public class SubsamplingScaleImageView extends View {

    /** Take the rotation from the source's EXIF data; a bitmap source has none, so it is shown unrotated. */
    public static final int ORIENTATION_USE_EXIF = -1;

    /** The minimum scale is the one given to {@link #setMinScale}. */
    public static final int SCALE_TYPE_CUSTOM = 3;

    /** The image may not be panned past the view's edges; when smaller than the view it stays inside it. */
    public static final int PAN_LIMIT_INSIDE = 1;

    private static final int SCALE_TYPE_CENTER_INSIDE = 1;

    /** The decoded source image, or null before {@link #setImage}. */
    protected Bitmap bitmap;

    private int orientation = ORIENTATION_USE_EXIF;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private float minScale;
    private float maxScale = 2f;
    private float doubleTapZoomScale = 1f;

    private float scale;
    private final PointF vTranslate = new PointF();
    private boolean ready;

    private final ScaleAndTranslate satTemp = new ScaleAndTranslate(0f, new PointF());
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                vTranslate.offset(-distanceX, -distanceY);
                applyFit(false);
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float zoomIn = limitedScale(doubleTapZoomScale);
                zoomAbout(scale < zoomIn * 0.9f ? zoomIn : minScale(), e.getX(), e.getY());
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomAbout(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        setDoubleTapZoomDpi(160);
    }

    /** Shows the image from the start: fitted at minimum scale, centred. */
    public final void setImage(ImageSource imageSource) {
        bitmap = imageSource.getBitmap();
        ready = false;
        requestLayout();
        invalidate();
    }

    /** True once an image is set and has been fitted to the laid-out view. */
    public final boolean isReady() {
        return ready;
    }

    public final int getOrientation() {
        return orientation;
    }

    /** {@link #ORIENTATION_USE_EXIF} or a rotation of 0, 90, 180 or 270 degrees. */
    public final void setOrientation(int orientation) {
        if (orientation != ORIENTATION_USE_EXIF && orientation != 0 && orientation != 90 && orientation != 180
                && orientation != 270) {
            throw new IllegalArgumentException("Invalid orientation: " + orientation);
        }
        if (this.orientation != orientation) {
            this.orientation = orientation;
            ready = false;
            requestLayout();
            invalidate();
        }
    }

    public final void setMinimumScaleType(int scaleType) {
        if (scaleType != SCALE_TYPE_CUSTOM && scaleType != SCALE_TYPE_CENTER_INSIDE) {
            throw new IllegalArgumentException("Invalid scale type: " + scaleType);
        }
        minimumScaleType = scaleType;
        refit();
    }

    /** The smallest scale the image may have. */
    public final float getMinScale() {
        return minScale();
    }

    /** Used as the minimum scale when the scale type is {@link #SCALE_TYPE_CUSTOM}. */
    public final void setMinScale(float minScale) {
        this.minScale = minScale;
        refit();
    }

    public final float getMaxScale() {
        return maxScale;
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        refit();
    }

    /** Sets the maximum scale so that one source pixel is at most {@code dpi} dots per inch on screen. */
    public final void setMinimumDpi(int dpi) {
        setMaxScale(averageDpi() / dpi);
    }

    /** The scale a double tap zooms to. */
    public final void setDoubleTapZoomScale(float doubleTapZoomScale) {
        this.doubleTapZoomScale = doubleTapZoomScale;
    }

    /** Sets the double-tap scale so that one source pixel is {@code dpi} dots per inch on screen. */
    public final void setDoubleTapZoomDpi(int dpi) {
        setDoubleTapZoomScale(averageDpi() / dpi);
    }

    /** Only {@link #PAN_LIMIT_INSIDE}, the limit {@link #fitToBounds} applies, is supported. */
    public final void setPanLimit(int panLimit) {
        if (panLimit != PAN_LIMIT_INSIDE) {
            throw new IllegalArgumentException("Invalid pan limit: " + panLimit);
        }
    }

    /**
     * Maps a point of the view to the pixel of {@link #bitmap} under it, or returns null while no image is
     * shown.
     */
    public final PointF viewToSourceCoord(float vx, float vy) {
        if (!ready) {
            return null;
        }
        float[] point = {vx, vy};
        updateMatrix();
        matrix.invert(inverse);
        inverse.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** Width of the image as shown, that is after rotation. */
    protected final int sWidth() {
        if (bitmap == null) {
            return 0;
        }
        int rotation = requiredRotation();
        return rotation == 90 || rotation == 270 ? bitmap.getHeight() : bitmap.getWidth();
    }

    /** Height of the image as shown, that is after rotation. */
    protected final int sHeight() {
        if (bitmap == null) {
            return 0;
        }
        int rotation = requiredRotation();
        return rotation == 90 || rotation == 270 ? bitmap.getWidth() : bitmap.getHeight();
    }

    /** Keeps a scale between the minimum and maximum scale; the minimum wins when they cross. */
    protected float limitedScale(float targetScale) {
        return Math.max(minScale(), Math.min(maxScale, targetScale));
    }

    /**
     * Limits a wanted scale and translation in place. This version keeps the image inside the view
     * ({@link #PAN_LIMIT_INSIDE}) and, when {@code center} is true, centres it along an axis where it is smaller
     * than the view.
     */
    protected void fitToBounds(boolean center, ScaleAndTranslate sat) {
        float scale = limitedScale(sat.scale);
        PointF vTranslate = sat.vTranslate;
        vTranslate.x = fitAxis(center, vTranslate.x, getWidth(), scale * sWidth());
        vTranslate.y = fitAxis(center, vTranslate.y, getHeight(), scale * sHeight());
        sat.scale = scale;
    }

    private static float fitAxis(boolean center, float translate, float viewSize, float scaledSize) {
        if (center && scaledSize < viewSize) {
            return (viewSize - scaledSize) / 2f;
        }
        float low = Math.min(0f, viewSize - scaledSize);
        float high = Math.max(0f, viewSize - scaledSize);
        return Math.max(low, Math.min(high, translate));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int sWidth = sWidth();
        int sHeight = sHeight();
        if (sWidth > 0 && sHeight > 0) {
            // A side that is not fixed follows the image's aspect ratio, within any at-most limit.
            boolean resizeWidth = widthMode != MeasureSpec.EXACTLY;
            boolean resizeHeight = heightMode != MeasureSpec.EXACTLY;
            if (resizeWidth && resizeHeight) {
                width = atMost(widthMode, width, sWidth);
                height = atMost(heightMode, height, sHeight);
            } else if (resizeHeight) {
                height = atMost(heightMode, height, (int) ((long) sHeight * width / sWidth));
            } else if (resizeWidth) {
                width = atMost(widthMode, width, (int) ((long) sWidth * height / sHeight));
            }
        }
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()),
                Math.max(height, getSuggestedMinimumHeight()));
    }

    private static int atMost(int mode, int limit, int wanted) {
        return mode == MeasureSpec.AT_MOST ? Math.min(limit, wanted) : wanted;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ready = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (!ready) {
            // Fitted here rather than on layout so that subclasses' onLayout settings (minimum scale) apply.
            scale = minScale();
            vTranslate.set((getWidth() - scale * sWidth()) / 2f, (getHeight() - scale * sHeight()) / 2f);
            applyFit(true);
            ready = true;
        }
        updateMatrix();
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    private void zoomAbout(float targetScale, float focusX, float focusY) {
        float newScale = limitedScale(targetScale);
        // Keeps the image point under the focus where it is.
        vTranslate.x = focusX - (focusX - vTranslate.x) * newScale / scale;
        vTranslate.y = focusY - (focusY - vTranslate.y) * newScale / scale;
        scale = newScale;
        applyFit(false);
        invalidate();
    }

    private void refit() {
        if (ready) {
            applyFit(false);
            invalidate();
        }
    }

    private void applyFit(boolean center) {
        satTemp.scale = scale;
        satTemp.vTranslate.set(vTranslate);
        fitToBounds(center, satTemp);
        scale = satTemp.scale;
        vTranslate.set(satTemp.vTranslate);
    }

    private void updateMatrix() {
        matrix.reset();
        int rotation = requiredRotation();
        if (rotation != 0) {
            matrix.postRotate(rotation);
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            if (rotation == 90) {
                matrix.postTranslate(h, 0f);
            } else if (rotation == 180) {
                matrix.postTranslate(w, h);
            } else {
                matrix.postTranslate(0f, w);
            }
        }
        matrix.postScale(scale, scale);
        matrix.postTranslate(vTranslate.x, vTranslate.y);
    }

    private int requiredRotation() {
        // A bitmap source carries no EXIF data, so using EXIF means no rotation.
        return orientation == ORIENTATION_USE_EXIF ? 0 : orientation;
    }

    private float minScale() {
        if (minimumScaleType == SCALE_TYPE_CUSTOM && minScale > 0f) {
            return minScale;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(width / sWidth(), height / sHeight());
    }

    private float averageDpi() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (metrics.xdpi + metrics.ydpi) / 2f;
    }

    /** A wanted scale and translation that {@link #fitToBounds} limits in place. */
    protected static class ScaleAndTranslate {
        public float scale;
        public final PointF vTranslate;

        private ScaleAndTranslate(float scale, PointF vTranslate) {
            this.scale = scale;
            this.vTranslate = vTranslate;
        }
    }
}
