package com.velvadex.android.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velvadex.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A custom loading progress spinner to be used anywhere when the loading bar is blocking user intent
 * while loading
 */
@StabilityInferred(parameters = 0)
public final class ProgressSpinner extends CoordinatorLayout {
    public static final int $stable = 8;

    @NotNull
    private final View root;

    @NotNull
    private final android.widget.TextView descriptionTextView;

    @NotNull
    private final CardView progressBarCardView;

    public ProgressSpinner(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflated with attachToRoot true, so the returned view is this spinner itself and overlay
        // colors apply to the whole widget.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_progress_spinner, this, true);
        this.root = inflate;

        View findViewById = inflate.findViewById(R.id.progress_detail_text_view);
        this.descriptionTextView = (android.widget.TextView) findViewById;

        View findViewById2 = inflate.findViewById(R.id.progress_background_card);
        this.progressBarCardView = (CardView) findViewById2;

        // Each attribute is read as a resource id and 0 means not set, so an unset attribute
        // leaves the layout default in place.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UaProgressBar);

        int loadingDescriptionId = typedArray.getResourceId(R.styleable.UaProgressBar_loadingDescriptionText, 0);
        int loadingOverlayBackgroundId = typedArray.getResourceId(R.styleable.UaProgressBar_loadingOverlayBackgroundColor, 0);
        int loadingBackgroundId = typedArray.getResourceId(R.styleable.UaProgressBar_loadingBackgroundColor, 0);

        // Without a description attribute the text view is hidden rather than left empty, so it
        // takes no space in the card.
        if (loadingDescriptionId != 0) {
            descriptionTextView.setText(loadingDescriptionId);
        } else {
            descriptionTextView.setVisibility(GONE);
        }

        if (loadingOverlayBackgroundId != 0) {
            Resources resources = getResources();
            // Colors are resolved against the context theme so that themed color state resources
            // pick the right value.
            int backgroundColor = resources.getColor(loadingOverlayBackgroundId, context.getTheme());
            inflate.setBackgroundColor(backgroundColor);
        }

        if (loadingBackgroundId != 0) {
            Resources resources2 = getResources();
            int cardColor = resources2.getColor(loadingBackgroundId, context.getTheme());
            progressBarCardView.setCardBackgroundColor(cardColor);
        }

        // The typed array is recycled only after all three ids are read; reading from it after
        // this line is not allowed.
        typedArray.recycle();
    }

    /**
     * Update the visible description text with any string resource id and update the
     * visibility of the text view accordingly
     *
     * @param stringResourceId String resource id
     */
    public final void setDescriptionText(@StringRes int stringResourceId) {
        // Throws if the id is not a valid string resource; a null description is only possible
        // through the String overload.
        String descriptionText = getContext().getString(stringResourceId);
        setDescriptionText(descriptionText);
    }

    /**
     * Helper method to apply any color resource attribute onto a [View] hosted
     * inside this [ProgressSpinner]
     *
     * @param androidThemeColor String color attribute from Android Styling attributes
     * @param view              The [View] to apply the color attribute value to
     */
    private final void setColorAttributeOnView(@AttrRes int androidThemeColor, View view) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references through the theme, so data holds the final color value
        // rather than another reference id.
        getContext().getTheme().resolveAttribute(androidThemeColor, typedValue, true);
        // The data is used as a color directly, so the attribute must resolve to a color and not a
        // drawable or other resource.
        int color = typedValue.data;
        view.setBackgroundColor(color);
    }

    /**
     * Update the view's background overlay color with any color resource provided
     * <p>
     * The background overlay is the background that is seen surrounding the loading card
     * of the progress spinner
     *
     * @param loadingOverlayColorResource Color resource id to be applied to the appropriate [View]
     */
    public final void setBackgroundOverlayColor(@ColorRes int loadingOverlayColorResource) {
        int color = this.getResources().getColor(loadingOverlayColorResource, this.getContext().getTheme());
        this.root.setBackgroundColor(color);
    }

    /**
     * Update the view's background overlay color with any Android theme color attribute
     * <p>
     * The background overlay is the background that is seen surrounding the loading card
     * of the progress spinner
     *
     * @param loadingOverlayColorAttribute Android theme color attribute to be applied to the
     *                                     appropriate [View]
     */
    public final void setBackgroundOverlayColorAttribute(@AttrRes int loadingOverlayColorAttribute) {
        setColorAttributeOnView(loadingOverlayColorAttribute, this.root);
    }

    /**
     * Update the visible description text with any string and update the
     * visibility of the text view accordingly
     *
     * @param description Any string to set as the description, if null this will hide the
     *                    [TextView]
     */
    public final void setDescriptionText(@Nullable String description) {
        if (description != null) {
            this.descriptionTextView.setText(description);
            this.descriptionTextView.setVisibility(VISIBLE);
        } else {
            // The text is cleared as well as hidden so a later setVisibility call alone cannot
            // reveal a stale description.
            this.descriptionTextView.setText(null);
            this.descriptionTextView.setVisibility(GONE);
        }
    }

    /**
     * Update the CardView background color of the progress spinner
     * <p>
     * The loading CardView is visible in the foreground of the background overlay and it
     * holds the loading spinner
     *
     * @param loadingCardBackgroundColorResource Color resource to be applied to the loading
     *                                           [CardView]
     */
    public final void setLoadingCardBackgroundColor(@ColorRes int loadingCardBackgroundColorResource) {
        int color = this.getResources().getColor(loadingCardBackgroundColorResource, this.getContext().getTheme());
        this.progressBarCardView.setCardBackgroundColor(color);
    }

    /**
     * Update the CardView background color of the progress spinner
     * <p>
     * The loading CardView is visible in the foreground of the background overlay and it
     * holds the loading spinner
     *
     * @param loadingCardBackgroundColorAttribute Android theme color attribute to be applied to the
     *                                            loading [CardView]
     */
    public final void setLoadingCardBackgroundColorAttribute(@AttrRes int loadingCardBackgroundColorAttribute) {
        setColorAttributeOnView(loadingCardBackgroundColorAttribute, this.progressBarCardView);
    }
}
