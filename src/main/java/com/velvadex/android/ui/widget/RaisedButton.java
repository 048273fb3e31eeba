/*
 * A CardView-based button that inflates a text view and an image view, sets them from RaisedButton
 * XML attributes, and draws the theme's selectableItemBackground drawable over its children as a
 * touch highlight. Each constructor calls init before initForegroundDrawable, so the child views
 * exist before any setter runs. The overridden view callbacks drive the drawable's state, hotspot
 * and bounds. setCallback plus verifyDrawable let it invalidate this view while it animates. Every
 * use of the drawable checks for null, so a theme without that attribute leaves the button with no
 * highlight.
 */
package com.velvadex.android.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.velvadex.android.R;

public class RaisedButton extends CardView {

    /**
     * This is the same-package TextView, so the layout's button_text view must be of that type for
     * the cast to succeed.
     */
    private TextView textView;
    private ImageView imageView;
    /**
     * Null when the theme yields no drawable for selectableItemBackground.
     */
    private Drawable foregroundDrawable;

    public RaisedButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        initForegroundDrawable();
    }

    public RaisedButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        initForegroundDrawable();
    }

    public RaisedButton(final Context context) {
        super(context);
        init(context, null);
        initForegroundDrawable();
    }

    private void init(Context context, AttributeSet attributeSet) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Attaching to root puts the layout's children inside this card, so the findViewById calls
        // below find them.
        inflater.inflate(R.layout.raised_button, this, true);
        textView = (TextView) findViewById(R.id.button_text);
        imageView = (ImageView) findViewById(R.id.button_image);

        // Views made in code skip attribute reading and keep the layout's own text, size and image
        // visibility.
        if (attributeSet != null) {
            final TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.RaisedButton, 0, 0);

            try {
                // Defaults apply when an attribute is absent: light gray text, no all-caps, the
                // text view's current size, and image resource 0, which hides the image.
                setTextColor(attributes.getColor(R.styleable.RaisedButton_textColor, getResources().getColor(R.color.lightGray)));
                setText(attributes.getString(R.styleable.RaisedButton_text));
                setTextAllCaps(attributes.getBoolean(R.styleable.RaisedButton_allCaps, false));
                // getDimension returns pixels, which setTextSize applies as COMPLEX_UNIT_PX. For
                // example, 16sp at density 2.0 and font scale 1.0 gives 32px.
                setTextSize(attributes.getDimension(R.styleable.RaisedButton_textSize, textView.getTextSize()));
                setImageResource(attributes.getResourceId(R.styleable.RaisedButton_imageSrc, 0));
            } finally {
                // Recycled in finally, so the array is released even if a setter throws.
                attributes.recycle();
            }
        }
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    private void initForegroundDrawable() {
        // A one-element attribute array, so index 0 below is selectableItemBackground.
        TypedArray a = getContext().obtainStyledAttributes(new int[]{
                android.R.attr.selectableItemBackground
        });

        foregroundDrawable = a.getDrawable(0);

        if (foregroundDrawable != null) {
            // Lets the drawable invalidate this view while it animates; verifyDrawable accepts it
            // for that.
            foregroundDrawable.setCallback(this);
        }

        a.recycle();
    }

    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the touch highlight covers them; skipped when the theme
        // supplied no drawable.
        if (foregroundDrawable != null) {
            foregroundDrawable.draw(canvas);
        }
    }

    /**
     * Forwards the touch point so a ripple highlight can start under the finger.
     */
    @TargetApi(21)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (foregroundDrawable != null) {
            foregroundDrawable.setHotspot(x, y);
        }
    }

    /**
     * Copies the view's pressed, focused and similar state onto the highlight; invalidate then
     * triggers dispatchDraw to repaint it.
     */
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (foregroundDrawable != null) {
            foregroundDrawable.setState(getDrawableState());
        }
        invalidate();
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foregroundDrawable != null) {
            foregroundDrawable.jumpToCurrentState();
        }
    }

    /**
     * Bounds cover the whole view and are only set here, so the highlight has its default empty
     * bounds until the first layout.
     */
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (foregroundDrawable != null) {
            foregroundDrawable.setBounds(0, 0, width, height);
        }
    }

    public void setImageResource(int imageResource) {
        if (imageResource != 0) {
            imageView.setVisibility(VISIBLE);
            imageView.setImageResource(imageResource);
        } else {
            // Hiding does not clear the previously set drawable.
            imageView.setVisibility(GONE);
        }
    }

    public void setText(String string) {
        textView.setText(string);
    }

    public void setTextAllCaps(boolean allCaps) {
        textView.setAllCaps(allCaps);
    }

    public void setTextColor(int textColor) {
        textView.setTextColor(textColor);
    }

    /**
     * The value is taken as raw pixels, not sp, so callers holding sp values must convert first.
     */
    public void setTextSize(float textSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * View.invalidateDrawable only redraws for drawables this accepts, so the foreground highlight
     * must be matched here.
     */
    public boolean verifyDrawable(Drawable drawable) {
        return super.verifyDrawable(drawable) || drawable == foregroundDrawable;
    }
}
