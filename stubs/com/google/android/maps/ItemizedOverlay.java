// Stand-in for com.google.android.maps.ItemizedOverlay (Google Maps v1, the discontinued Google APIs add-on maps.jar, served by no registry).
package com.google.android.maps;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** An overlay of items made by createItem; tapping an item calls onTap(index). */
public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

    private final Drawable defaultMarker;
    private final List<Item> items = new ArrayList<>();
    private int focused = -1;

    public ItemizedOverlay(Drawable defaultMarker) {
        this.defaultMarker = defaultMarker;
    }

    protected static Drawable boundCenterBottom(Drawable balloon) {
        if (balloon != null) {
            int w = balloon.getIntrinsicWidth();
            int h = balloon.getIntrinsicHeight();
            balloon.setBounds(-w / 2, -h, w - w / 2, 0);
        }
        return balloon;
    }

    protected static Drawable boundCenter(Drawable balloon) {
        if (balloon != null) {
            int w = balloon.getIntrinsicWidth();
            int h = balloon.getIntrinsicHeight();
            balloon.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
        }
        return balloon;
    }

    protected abstract Item createItem(int i);

    public abstract int size();

    protected final void populate() {
        items.clear();
        for (int i = 0; i < size(); i++) {
            items.add(createItem(i));
        }
    }

    public final Item getItem(int position) {
        return items.get(position);
    }

    public Item getFocus() {
        return focused >= 0 && focused < items.size() ? items.get(focused) : null;
    }

    public void setFocus(Item item) {
        focused = items.indexOf(item);
    }

    public int getLastFocusedIndex() {
        return focused;
    }

    protected boolean onTap(int index) {
        return false;
    }

    /**
     * An item is hit only when its point equals the tapped point exactly. The Maps v1 overlay
     * instead hit-tests the tap against each item's marker as drawn on screen.
     */
    @Override
    public boolean onTap(GeoPoint p, MapView mapView) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPoint().equals(p)) {
                focused = i;
                return onTap(i);
            }
        }
        return false;
    }

    public Drawable getDefaultMarker() {
        return defaultMarker;
    }
}
