package com.velvadex.android.map.data;

/**
 * The room the stats leave the map at its sides, in pixels, so the map keeps the user's position
 * and route clear of them.
 */
public class MapPadding {

    private final int left;
    private final int right;

    public MapPadding(int left, int right) {
        this.left = left;
        this.right = right;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }
}
