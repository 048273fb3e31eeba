/*
 * Binds the shoe guide card. Each bind of a matching card sets a learn-more click listener, then
 * shows or hides the repeat-assessment button according to the card's onboarding flag. Both
 * buttons report to the holder's card callback under different keys, "shoeGuideLearnMore" and
 * "shoeGuideReEvaluate". A click is dropped when no callback is set, and other card types leave
 * the views unchanged.
 */
package com.velvadex.android.device.shoehome.attributeCards.shoeGuide;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.R;
import com.velvadex.android.databinding.AtlasShoehomeCardGuideViewBinding;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCardViewHolder;
import com.velvadex.android.device.shoehome.detail.CardInteractionCallback;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShoeShoeGuideCardViewHolder extends ShoeCardViewHolder {
    public static final int $stable = 8;

    @NotNull
    private final AtlasShoehomeCardGuideViewBinding binding;

    public ShoeShoeGuideCardViewHolder(@NotNull final View rootView) {
        super(rootView);
        binding = AtlasShoehomeCardGuideViewBinding.bind(rootView);
    }

    @Override
    public void onBind(@NotNull ShoeCard shoeCard) {
        if (shoeCard instanceof ShoeShoeGuideCard) {
            // Set before the flag is checked, so learn-more can be clicked whether or not
            // onboarding is available.
            binding.atlasShoeGuideLearnMore.setOnClickListener(view -> notifyLearnMoreClicked(this,  view));
            final ShoeShoeGuideCard card = (ShoeShoeGuideCard) shoeCard;
            final boolean hasOnboarding = card.getHasOnboarding();
            // Only the true branch sets the repeat button's listener and the learn-more text;
            // it also makes the button visible, since a holder recycled after a false bind
            // arrives with it hidden.
            if (hasOnboarding) {
                binding.atlasShoeGuideRepeatAssessment.setVisibility(View.VISIBLE);
                binding.atlasShoeGuideRepeatAssessment.setOnClickListener(view -> notifyReEvaluateClicked(this, view));
                binding.atlasShoeGuideLearnMore.setText(R.string.ua_devices_shoe_home_shoe_guide_button_copy);
            } else {
                // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
                binding.atlasShoeGuideRepeatAssessment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static helper that takes the holder as a parameter; the callback is fetched when the click
     * happens, so one set after binding is still used.
     */
    public static void notifyReEvaluateClicked(final ShoeShoeGuideCardViewHolder holder, final View v) {
        CardInteractionCallback cardCallback = holder.getCardCallback$mobile_app();
        if (cardCallback != null) {
            cardCallback.onInteraction("shoeGuideReEvaluate", null);
        }
    }

    /**
     * Works the same way as the re-evaluate helper and differs only in the interaction key it
     * sends.
     */
    public static void notifyLearnMoreClicked(final ShoeShoeGuideCardViewHolder holder, final View v) {
        CardInteractionCallback cardCallback = holder.getCardCallback$mobile_app();
        if (cardCallback != null) {
            cardCallback.onInteraction("shoeGuideLearnMore", null);
        }
    }
}
