/*
 * A FrameLayout that stacks a centred text column (value over label) and a map ImageView. setStat
 * chooses one of three states: empty, where the text column is invisible but keeps its space; map
 * image, where only the image shows; and text, where a map stat shows only its label. The route
 * image comes from Glide, with the share listener if one is set, or from the ImageCache otherwise.
 * The share callback must therefore be set before setStat to take effect. viewPosition is only
 * stored and returned here, with -1 meaning unset.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.model.LayoutStatType;

/**
 * Shows one composition stat: its value over its label, or for a map stat the route image (when
 * images are shown) or just its label.
 */
public class ComposerStatView extends FrameLayout {

    private static final float VALUE_TEXT_SIZE_SP = 20f;
    private static final float LABEL_TEXT_SIZE_SP = 12f;
    /**
     * Used instead of VALUE_TEXT_SIZE_SP when setNewStoryComposer(true) is called.
     */
    private static final float NEW_COMPOSER_VALUE_TEXT_SIZE_SP = 24f;

    private final LinearLayout textContainer;
    private final android.widget.TextView valueText;
    private final android.widget.TextView labelText;
    private final ImageView mapImage;

    private ComposerStatModel stat;
    private int viewPosition = -1;
    @Nullable
    private RequestListener<Bitmap> socialShareCallback;

    public ComposerStatView(Context context) {
        this(context, null);
    }

    public ComposerStatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComposerStatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        textContainer = new LinearLayout(context);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textContainer.setGravity(Gravity.CENTER);

        // The unqualified TextView resolves to this package's own TextView class, which is then
        // held through the android.widget.TextView field.
        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER);
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, VALUE_TEXT_SIZE_SP);
        valueText.setMaxLines(1);

        labelText = new TextView(context);
        labelText.setGravity(Gravity.CENTER);
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, LABEL_TEXT_SIZE_SP);
        labelText.setMaxLines(1);

        textContainer.addView(valueText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textContainer.addView(labelText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Both children are centred in the same frame. setStat keeps at most one of them visible.
        addView(textContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mapImage = new ImageView(context);
        mapImage.setAdjustViewBounds(true);
        mapImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Hidden until a map stat with an image URL is shown.
        mapImage.setVisibility(View.GONE);
        addView(mapImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setStat(ComposerStatModel stat, boolean showImage) {
        setStat(stat, showImage, null);
    }

    /**
     * @param showImage whether a map stat shows its route image (in a composition) rather than its
     *                  label (in a stat picker)
     * @param imageCache loads the route image; without one the image is loaded directly
     */
    public void setStat(ComposerStatModel stat, boolean showImage, @Nullable ImageCache imageCache) {
        this.stat = stat;
        // Every call makes the view visible, including for empty stats.
        setVisibility(View.VISIBLE);
        if (stat == null || stat.type == LayoutStatType.EMPTY) {
            valueText.setText(null);
            labelText.setText(null);
            mapImage.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so an empty cell keeps its text height.
            textContainer.setVisibility(View.INVISIBLE);
            return;
        }

        // A map stat with no URL, or with showImage false, falls through to the label-only text
        // state.
        if (stat.type == LayoutStatType.MAP && showImage && stat.imageUrl != null) {
            textContainer.setVisibility(View.GONE);
            mapImage.setVisibility(View.VISIBLE);
            // Glide is used when a share callback is set, so the listener sees the bitmap load,
            // and also when there is no cache. A null callback is passed to listener as-is.
            if (socialShareCallback != null || imageCache == null) {
                // the share flow waits for the route image before it snapshots the composition
                Glide.with(getContext()).asBitmap().load(stat.imageUrl).listener(socialShareCallback).into(mapImage);
            } else {
                imageCache.loadImage(mapImage, stat.imageUrl);
            }
            return;
        }

        mapImage.setVisibility(View.GONE);
        textContainer.setVisibility(View.VISIBLE);
        // The value's visibility is reset in both branches because the view may be reused for
        // another stat type.
        if (stat.type == LayoutStatType.MAP) {
            valueText.setVisibility(View.GONE);
        } else {
            valueText.setVisibility(View.VISIBLE);
            valueText.setText(stat.value);
        }
        labelText.setText(stat.label);
    }

    /**
     * The new story composer shows its stats with a larger value.
     */
    public void setNewStoryComposer(boolean newStoryComposer) {
        // Takes effect immediately on the value text. The label size does not change.
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, newStoryComposer ? NEW_COMPOSER_VALUE_TEXT_SIZE_SP : VALUE_TEXT_SIZE_SP);
    }

    public ComposerStatModel getStat() {
        return stat;
    }

    public void updateColor(@ColorInt int valueColor, @ColorInt int labelColor) {
        valueText.setTextColor(valueColor);
        labelText.setTextColor(labelColor);
    }

    /**
     * It applies only to setStat calls made after this one.
     */
    public void setSocialShareCallback(@Nullable RequestListener<Bitmap> callback) {
        this.socialShareCallback = callback;
    }

    public int getViewPosition() {
        return viewPosition;
    }

    public void setViewPosition(int viewPosition) {
        this.viewPosition = viewPosition;
    }
}
