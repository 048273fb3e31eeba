package com.velvadex.android.device.shoehome.attributeCards;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.device.shoehome.detail.CardInteractionCallback;

import org.jetbrains.annotations.NotNull;

/**
 * Base view holder of the shoe home cards; the adapter hands it the callback that its clicks go to.
 */
public abstract class ShoeCardViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    private CardInteractionCallback cardCallback;

    public ShoeCardViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Nullable
    public final CardInteractionCallback getCardCallback$mobile_app() {
        return cardCallback;
    }

    public final void setCardCallback$mobile_app(@Nullable CardInteractionCallback callback) {
        this.cardCallback = callback;
    }

    public abstract void onBind(@NotNull ShoeCard shoeCard);
}
