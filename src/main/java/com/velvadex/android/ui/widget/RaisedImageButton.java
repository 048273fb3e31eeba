/*
 * A CardView-based button holding a single image view, with its image taken from the
 * RaiseImagedButton src attribute. It draws the theme's selectableItemBackground drawable over its
 * content as a touch highlight. Each constructor calls init and then initForegroundDrawable, so
 * the image view exists before its resource is set. The overridden view callbacks keep the
 * highlight's state, hotspot and bounds in step with the view. setCallback and verifyDrawable let
 * the drawable invalidate this view while it animates.
 */
package com.velvadex.android.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.velvadex.android.R;

public class RaisedImageButton extends CardView {

    private ImageView imageView;
    /**
     * Taken from the theme's selectableItemBackground in initForegroundDrawable.
     */
    private Drawable foregroundDrawable;

    public RaisedImageButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        initForegroundDrawable();
    }

    public RaisedImageButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        initForegroundDrawable();
    }

    public RaisedImageButton(final Context context) {
        super(context);
        init(context, null);
        initForegroundDrawable();
    }

    private void init(Context context, AttributeSet attributeSet) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Attaching to root makes button_image a descendant of this card, so the lookup below
        // finds it.
        inflater.inflate(R.layout.raised_image_button, this, true);
        imageView = (ImageView) findViewById(R.id.button_image);

        if (attributeSet != null) {
            final TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.RaiseImagedButton, 0, 0);

            try {
                // The default 0 is passed straight to the image view; unlike RaisedButton,
                // visibility is not changed.
                setImageResource(attributes.getResourceId(R.styleable.RaiseImagedButton_src, 0));
            } finally {
                // Recycled in finally so the array is released even if setting the image throws.
                attributes.recycle();
            }
        }
    }

    private void initForegroundDrawable() {
        // A one-element attribute array, so index 0 below is selectableItemBackground.
        TypedArray a = getContext().obtainStyledAttributes(new int[]{
                android.R.attr.selectableItemBackground
        });

        foregroundDrawable = a.getDrawable(0);

        if (foregroundDrawable != null) {
            // Lets the drawable invalidate this view while it animates.
            foregroundDrawable.setCallback(this);
        }

        a.recycle();
    }

    /**
     * Children are drawn first, so the highlight is painted on top of the image.
     */
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        foregroundDrawable.draw(canvas);
    }

    @TargetApi(21)
    public void drawableHotspotChanged(float x, float y) {
        // Passes the touch point so a ripple can start under the finger.
        super.drawableHotspotChanged(x, y);
        if (foregroundDrawable != null) {
            foregroundDrawable.setHotspot(x, y);
        }
    }

    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Copies the view's pressed and focused state onto the highlight before the redraw.
        foregroundDrawable.setState(getDrawableState());
        invalidate();
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        foregroundDrawable.jumpToCurrentState();
    }

    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Bounds span the whole view and are set only here, on each size change.
        foregroundDrawable.setBounds(0, 0, width, height);
    }

    public void setImageResource(int imageResource) {
        imageView.setImageResource(imageResource);
    }

    /**
     * Accepting the foreground drawable lets its invalidations reach this view.
     */
    public boolean verifyDrawable(Drawable drawable) {
        return super.verifyDrawable(drawable) || drawable == foregroundDrawable;
    }
}
