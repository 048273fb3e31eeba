/*
 * Loading overlay that inflates its binding into itself and exposes the description text and the
 * card's background colour. The constructor clears the description, so the overlay starts without
 * it until text is set.
 */
package com.fennora.baselayer.component.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fennora.baselayer.databinding.ViewUaProgressBarBinding;

/**
 * A loading overlay: a card with a spinner and an optional description.
 */
public class UaProgressBar extends CoordinatorLayout {
    private final ViewUaProgressBarBinding binding;

    public UaProgressBar(Context context) {
        this(context, null);
    }

    public UaProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewUaProgressBarBinding.inflate(LayoutInflater.from(context), this, true);
        setDescriptionText(null);
    }

    public void setDescriptionText(@StringRes int stringResourceId) {
        // Resolves the string resource and passes it to the String overload, so it follows the
        // same visibility rule.
        setDescriptionText(getContext().getString(stringResourceId));
    }

    /**
     * Null hides the description.
     */
    public void setDescriptionText(@Nullable String description) {
        binding.progressDetailTextView.setText(description);
        // Only null hides the description. An empty string leaves the view visible but blank,
        // unlike SectionHeader and ListItem.
        binding.progressDetailTextView.setVisibility(description == null ? GONE : VISIBLE);
    }

    public void setLoadingCardBackgroundColorAttribute(@AttrRes int colorAttribute) {
        TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute following references and uses typedValue.data directly as
        // the colour. An attribute that does not resolve leaves the card's colour unchanged.
        if (getContext().getTheme().resolveAttribute(colorAttribute, typedValue, true)) {
            binding.progressBackgroundCard.setCardBackgroundColor(typedValue.data);
        }
    }
}
