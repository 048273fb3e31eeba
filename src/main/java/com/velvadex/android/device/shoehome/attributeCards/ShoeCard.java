package com.velvadex.android.device.shoehome.attributeCards;

import com.velvadex.android.device.shoehome.CardType;

import org.jetbrains.annotations.NotNull;

/**
 * Model of one card on the shoe home card list; its type picks the view holder that shows it.
 */
public abstract class ShoeCard {

    @NotNull
    public abstract CardType getCardType();
}
