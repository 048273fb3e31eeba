/*
 * Decorator that inserts an ImageView behind a layout's other children and shifts it horizontally
 * for a parallax effect. setImageResource must be called before attach, because attach adds the
 * image view. setOffset does nothing until attach has supplied a layout.
 */
package com.velvadex.android.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.view.ViewGroup;
import android.widget.ImageView;

import javax.inject.Inject;

public class ParallaxBackground implements Decorator {

    @Inject Context context;

    private ViewGroup layout;
    private ImageView image;
    private boolean attached = false;
    private String tag = "ParallaxBackground";

    @Override
    public void attach(ViewGroup layout) {
        this.layout = layout;
        // Index 0 places the image first, so it draws beneath the layout's other children.
        this.layout.addView(image, 0);
        attached = true;
    }

    @Override
    public void detach() {
        if (layout != null) {
            layout.removeView(image);
        }
        attached = false;
    }

    public boolean isAttached() {
        return attached;
    }

    @Override
    public void setTag(String tag) {
        if (tag != null) {
            this.tag = tag;
        }
    }

    @Override
    public String getTag() {
        return tag;
    }

    public void setImageResource(int resId) {
        // Each call builds a new ImageView. A view already attached to a layout stays there, and
        // detach removes only the newest one.
        image = new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));
        image.setScaleType(ImageView.ScaleType.MATRIX);
        Matrix matrix = new Matrix();
        matrix.setScale(1.1f, 1.1f);
        image.setImageMatrix(matrix);
        image.setImageResource(resId);
    }

    public void setOffset(double offsetPercent) {
        if (layout != null) {
            // Overhang is how much wider the drawable is than the layout. Example: 1200 px in a
            // 1000 px layout with offsetPercent 0.5 gives 100, so the left margin becomes -100. An
            // offset of 0 keeps the image aligned left.
            float overhang = image.getDrawable().getIntrinsicWidth() - layout.getWidth();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) image.getLayoutParams();
            // The product is truncated toward zero before it is negated.
            lp.setMargins((int) (overhang * offsetPercent) * -1, 0, 0, 0);
            image.setLayoutParams(lp);
        }
    }
}
