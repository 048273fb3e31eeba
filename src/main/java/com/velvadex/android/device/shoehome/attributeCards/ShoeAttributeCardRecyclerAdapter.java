/*
 * Adapter for the shoe home cards. It holds its own copy of the card list and uses each card's
 * CardType ordinal as the view type. onCreateViewHolder maps that ordinal back to a CardType,
 * inflates the matching layout and gives the holder the shared interaction callback. Binding hands
 * the card at that position to its holder, and updateCard swaps one card in place.
 */
package com.velvadex.android.device.shoehome.attributeCards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.device.shoehome.CardType;
import com.velvadex.android.device.shoehome.attributeCards.lifestats.ShoeLifeStatsCardViewHolder;
import com.velvadex.android.device.shoehome.attributeCards.shoeGuide.ShoeShoeGuideCardViewHolder;
import com.velvadex.android.device.shoehome.attributeCards.workout.ShoeWorkoutCardViewHolder;
import com.velvadex.android.device.shoehome.detail.CardInteractionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the shoe home cards in the order given; each card type appears once, and an updated card
 * takes the place of the card of its type.
 */
public final class ShoeAttributeCardRecyclerAdapter extends RecyclerView.Adapter<ShoeCardViewHolder> {

    private final List<ShoeCard> cards;
    private final CardInteractionCallback cardCallback;

    public ShoeAttributeCardRecyclerAdapter(@NonNull List<? extends ShoeCard> cards,
            CardInteractionCallback cardCallback) {
        // A copy, so later changes to the caller's list do not shift positions here.
        this.cards = new ArrayList<>(cards);
        this.cardCallback = cardCallback;
    }

    /**
     * Replaces the card of the same type and rebinds it; a card whose type is not on the list is
     * ignored.
     */
    public void updateCard(@NonNull ShoeCard card) {
        // The scan stops at the first card of that type, so only that one is replaced even if the
        // list holds duplicates.
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getCardType() == card.getCardType()) {
                cards.set(i, card);
                // Rebinds only the changed position; the other cards are not redrawn.
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is turned back into a CardType in onCreateViewHolder, so both sides depend
        // on the enum's order.
        return cards.get(position).getCardType().ordinal();
    }

    @NonNull
    @Override
    public ShoeCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ShoeCardViewHolder holder;
        // The reverse of getItemViewType: for example, view type 1 gives CardType.values()[1],
        // which is LIFE_STATS.
        switch (CardType.values()[viewType]) {
            case LIFE_STATS: {
                View view = inflater.inflate(R.layout.atlas_lifetime_stats_card_view, parent, false);
                holder = new ShoeLifeStatsCardViewHolder(view);
                break;
            }
            case SHOE_GUIDE: {
                View view = inflater.inflate(R.layout.atlas_shoehome_card_guide_view, parent, false);
                holder = new ShoeShoeGuideCardViewHolder(view);
                break;
            }
            // Covers WORKOUT, and also any type without its own case.
            default: {
                View view = inflater.inflate(R.layout.atlas_workout_card_view, parent, false);
                holder = new ShoeWorkoutCardViewHolder(view);
                break;
            }
        }
        // Every holder gets the same callback before its first bind.
        holder.setCardCallback$mobile_app(cardCallback);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShoeCardViewHolder holder, int position) {
        holder.onBind(cards.get(position));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
