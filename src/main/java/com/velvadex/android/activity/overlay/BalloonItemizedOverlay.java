package com.velvadex.android.activity.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

/**
 * Item overlay that opens a balloon with the item's title and snippet above a tapped marker.
 * Tapping the balloon calls onBalloonTap; subclasses decide what that does.
 */
public abstract class BalloonItemizedOverlay<Item extends OverlayItem> extends ItemizedOverlay<Item> {

    private static final float PADDING = 12f;

    private final MapView mapView;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF balloonRect = new RectF();

    private boolean showDisclosure = true;
    private boolean snapToCenter = true;
    private int balloonBottomOffset;
    /**
     * Index of the item whose balloon is open, -1 when none is.
     */
    private int balloonIndex = -1;

    public BalloonItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        super(defaultMarker);
        this.mapView = mapView;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(28f);
        backgroundPaint.setColor(Color.WHITE);
    }

    public MapView getMapView() {
        return mapView;
    }

    /**
     * Whether the balloon shows a "›" after its title to hint that it can be tapped.
     */
    public void setShowDisclosure(boolean showDisclosure) {
        this.showDisclosure = showDisclosure;
    }

    /**
     * Whether the map centers on an item when its balloon opens.
     */
    public void setSnapToCenter(boolean snapToCenter) {
        this.snapToCenter = snapToCenter;
    }

    /**
     * Pixels between the item's point and the bottom of its balloon, e.g. the marker's height.
     */
    public void setBalloonBottomOffset(int balloonBottomOffset) {
        this.balloonBottomOffset = balloonBottomOffset;
    }

    public void hideAllBalloons() {
        balloonIndex = -1;
        mapView.invalidate();
    }

    /**
     * Called when the open balloon is tapped.
     *
     * @return true if the tap was handled
     */
    protected boolean onBalloonTap(int index, Item item) {
        return false;
    }

    @Override
    protected boolean onTap(int index) {
        balloonIndex = index;
        if (snapToCenter) {
            mapView.getController().animateTo(getItem(index).getPoint());
        }
        mapView.invalidate();
        return true;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        super.draw(canvas, mapView, shadow);
        if (shadow || balloonIndex < 0 || balloonIndex >= size()) {
            return;
        }
        Item item = getItem(balloonIndex);
        String title = item.getTitle() == null ? "" : item.getTitle();
        if (showDisclosure) {
            title = title + " \u203A";
        }
        String snippet = item.getSnippet() == null ? "" : item.getSnippet();
        float lineHeight = textPaint.getTextSize() + PADDING / 2;
        float width = Math.max(textPaint.measureText(title), textPaint.measureText(snippet)) + 2 * PADDING;
        float height = 2 * lineHeight + PADDING;

        Point point = mapView.getProjection().toPixels(item.getPoint(), null);
        float bottom = point.y - balloonBottomOffset;
        balloonRect.set(point.x - width / 2, bottom - height, point.x + width / 2, bottom);
        canvas.drawRoundRect(balloonRect, PADDING, PADDING, backgroundPaint);
        canvas.drawText(title, balloonRect.left + PADDING, balloonRect.top + lineHeight, textPaint);
        canvas.drawText(snippet, balloonRect.left + PADDING, balloonRect.top + 2 * lineHeight, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, MapView mapView) {
        if (balloonIndex >= 0 && balloonIndex < size() && event.getAction() == MotionEvent.ACTION_UP
                && balloonRect.contains(event.getX(), event.getY())) {
            return onBalloonTap(balloonIndex, getItem(balloonIndex));
        }
        return super.onTouchEvent(event, mapView);
    }
}
