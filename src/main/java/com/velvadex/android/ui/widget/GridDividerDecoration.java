package com.velvadex.android.ui.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as grid lines between the cells of a grid: a line under every cell that
 * has a row below it and one at the right edge of every cell that has a neighbour on its right.
 * Horizontal lines are inset by horizontalInset px at both ends, vertical lines by verticalInset px.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int horizontalInset;
    private final int verticalInset;

    public GridDividerDecoration(Drawable divider, int horizontalInset, int verticalInset) {
        this.divider = divider;
        this.horizontalInset = horizontalInset;
        this.verticalInset = verticalInset;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int parentRight = parent.getWidth() - parent.getPaddingRight();
        int lowestBottom = 0;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            lowestBottom = Math.max(lowestBottom, parent.getChildAt(i).getBottom());
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());

            // Cells on the last row get no line under them.
            if (child.getBottom() < lowestBottom) {
                int top = child.getBottom() + params.bottomMargin + ty;
                divider.setBounds(child.getLeft() + tx + horizontalInset, top,
                        child.getRight() + tx - horizontalInset, top + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
            // Cells that reach the right edge get no line on their right.
            if (child.getRight() + params.rightMargin < parentRight) {
                int left = child.getRight() + params.rightMargin + tx;
                int width = Math.max(1, divider.getIntrinsicWidth());
                divider.setBounds(left, child.getTop() + ty + verticalInset,
                        left + width, child.getBottom() + ty - verticalInset);
                divider.draw(canvas);
            }
        }
    }
}
