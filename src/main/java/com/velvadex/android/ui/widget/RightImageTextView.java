package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

/**
 * {@link TextView} with an image that
 * appears on the right side of text
 */
public class RightImageTextView extends TextView {

    public RightImageTextView(final Context context) {
        super(context);
    }

    public RightImageTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RightImageTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Loads {@link Bitmap} into a RightImageTextView
     *
     * @param bitmap Bitmap to be set to right side of text
     */
    public void loadBitmap(final Bitmap bitmap) {
        // Puts the bitmap in the right compound slot at its intrinsic size and clears the left,
        // top and bottom drawables; the resources scale the bitmap for screen density.
        setCompoundDrawablesWithIntrinsicBounds(null, null, new BitmapDrawable(getResources(), bitmap), null);
    }
}
