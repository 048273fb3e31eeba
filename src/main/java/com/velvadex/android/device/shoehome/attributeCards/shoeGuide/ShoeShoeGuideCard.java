/*
 * Model for the shoe guide card: a fixed card type and one hasOnboarding flag that the view holder
 * reads to show or hide the repeat-assessment button.
 */
package com.velvadex.android.device.shoehome.attributeCards.shoeGuide;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.device.shoehome.CardType;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShoeShoeGuideCard extends ShoeCard {

    public static final int $stable = 8;

    @NotNull
    private final CardType cardType = CardType.SHOE_GUIDE;

    /**
     * Starts true, so a new card shows the repeat button until setHasOnboarding(false) is called.
     */
    private boolean hasOnboarding = true;

    @Override
    @NotNull
    public CardType getCardType() {
        return this.cardType;
    }

    public final boolean getHasOnboarding() {
        return this.hasOnboarding;
    }

    /**
     * If has onboarding is false, the option to repeat the assessment is hidden.
     */
    public final void setHasOnboarding(boolean value) {
        this.hasOnboarding = value;
    }
}
