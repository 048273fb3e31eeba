/*
 * Draws a centred row of circles, one per page, and fills the selected one with the darker paint.
 * Radius and spacing are scaled by density and fixed at construction. The setters keep the
 * selection inside the page range, and each one asks for a redraw; only a count change asks for a
 * new layout.
 */
package com.ua.dalnelia.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one a page, with the current page's dot filled.
 */
public class UiCircularPageIndicator extends View {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int pageCount;
    private int selectedPage;

    public UiCircularPageIndicator(Context context) {
        this(context, null);
    }

    public UiCircularPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UiCircularPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // At density 2 a dot has radius 8 px, so it is 16 px across with 16 px gaps.
        radius = 4 * density;
        spacing = 8 * density;
        selectedPaint.setColor(Color.DKGRAY);
        unselectedPaint.setColor(Color.LTGRAY);
    }

    public void setPageCount(int pageCount) {
        // A negative count becomes zero, and a selection past the new end moves to the last page,
        // or to 0 when there are no pages; for example, count 3 with page 5 selected leaves page 2
        // selected.
        this.pageCount = Math.max(0, pageCount);
        if (selectedPage >= this.pageCount) {
            selectedPage = Math.max(0, this.pageCount - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setSelectedPage(int selectedPage) {
        // Out-of-range pages are ignored and the old selection stays; with zero pages every call
        // is ignored.
        if (selectedPage >= 0 && selectedPage < pageCount) {
            this.selectedPage = selectedPage;
            invalidate();
        }
    }

    public int getSelectedPage() {
        return selectedPage;
    }

    public void setColors(int selectedColor, int unselectedColor) {
        selectedPaint.setColor(selectedColor);
        unselectedPaint.setColor(unselectedColor);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width is each dot's diameter plus the gaps between dots: at radius 8 and spacing
        // 16, three pages need 3*16 + 2*16 = 80 px before padding, which resolveSize then fits to
        // the parent's spec.
        int width = (int) Math.ceil(pageCount * 2 * radius + Math.max(0, pageCount - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        float total = pageCount * 2 * radius + (pageCount - 1) * spacing;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(x, y, radius, i == selectedPage ? selectedPaint : unselectedPaint);
            x += 2 * radius + spacing;
        }
    }
}
