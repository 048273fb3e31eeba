/*
 * Row that swaps in the list_item_start_image layout through getLayoutId and finds a start image
 * and an optional premium badge in it. The badge starts hidden (agnostic status).
 * configureWithMvpStatus shows it for premium rows, at half opacity when locked. setIconSize
 * switches the image between a fixed 24dp square and wrap-content.
 */
package com.fennora.baselayer.component.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.fennora.baselayer.R;
import com.fennora.baselayer.component.common.MvpStatus;

/**
 * A row that starts with an image, with an optional premium badge.
 */
public class ListItemStartImage extends ListItem {
    private final ImageView startImage;
    @Nullable
    private final ImageView mvpIcon;

    public ListItemStartImage(Context context) {
        this(context, null);
    }

    public ListItemStartImage(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemStartImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = getRoot();
        // setImage and setIconSize use startImage without a null check, so this layout must
        // contain start_image. The badge is optional.
        startImage = root.findViewById(R.id.start_image);
        mvpIcon = root.findViewById(R.id.mvpIconImageView);
        configureWithMvpStatus(MvpStatus.MVP_AGNOSTIC);
    }

    @Override
    public int getLayoutId() {
        // Called from ListItem's constructor before this class's fields are set, so it returns a
        // constant only.
        return R.layout.list_item_start_image;
    }

    public ImageView getStartImage() {
        return startImage;
    }

    public void setImage(@DrawableRes int drawableId) {
        startImage.setImageResource(drawableId);
    }

    /**
     * Shows the premium badge for premium features, hides it otherwise.
     */
    public void configureWithMvpStatus(MvpStatus status) {
        if (mvpIcon != null) {
            // Null is treated like MVP_AGNOSTIC and hides the badge.
            mvpIcon.setVisibility(status == null || status == MvpStatus.MVP_AGNOSTIC ? GONE : VISIBLE);
            // Alpha is 0.5 for a locked feature and 1 for every other status.
            mvpIcon.setAlpha(status == MvpStatus.MVP_LOCKED ? 0.5f : 1f);
        }
    }

    /**
     * True gives the image the size of an icon (24dp), false lets it keep its layout size.
     */
    public void setIconSize(boolean iconSize) {
        ViewGroup.LayoutParams params = startImage.getLayoutParams();
        // If the image has no layout params, it is left unchanged.
        if (params == null) {
            return;
        }
        if (iconSize) {
            // Converts 24dp to pixels: density 2.0 gives 48px, and 1.5 gives 36px.
            int size = Math.round(24 * getResources().getDisplayMetrics().density);
            params.width = size;
            params.height = size;
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Assigning the params again makes the view apply the changed size.
        startImage.setLayoutParams(params);
    }
}
