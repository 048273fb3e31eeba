package com.velvadex.android.graphs.filters;

/**
 * One (x, y) point of a graph as the graph filters read and rewrite it.
 */
public interface FilterEntry {
    double getX();

    double getY();

    void setX(double x);

    void setY(double y);
}
