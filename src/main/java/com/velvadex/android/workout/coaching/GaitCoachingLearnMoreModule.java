/*
 * Shows a learn-more card whose button posts a GaitCoachingLearnMoreClickedEvent on the injected
 * event bus. The card carries no data; getModel returns the module only so the holder can reach
 * that bus.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.GaitCoachingLearnMoreClickedEvent;

import javax.inject.Inject;

/**
 * The card whose button opens the shoe guide; the screen listens for the click event and picks the
 * guide's section.
 */
public class GaitCoachingLearnMoreModule extends GaitCoachingModule {

    /**
     * The click listener reads this field from the module at tap time, so it must be injected
     * before the card can be used.
     */
    @Inject
    EventBus eventBus;

    @Inject
    public GaitCoachingLearnMoreModule() {
    }

    @Override
    public int getType() {
        return GaitCoachingRecyclerAdapter.TYPE_LEARN_MORE;
    }

    @Override
    public Object getModel() {
        return this;
    }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
        return new LearnMoreViewHolder(parent, coachingHelper);
    }

    @Override
    protected String getAnalyticsName() {
        return "learn_more";
    }

    static class LearnMoreViewHolder extends GaitCoachingCardViewHolder {

        LearnMoreViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gait_coaching_learn_more_card, parent, false),
                    coachingHelper);
        }

        @Override
        public void onBind(Object model) {
            final GaitCoachingLearnMoreModule module = (GaitCoachingLearnMoreModule) model;
            // The listener is replaced on each bind, so a recycled holder posts through the module
            // it was last bound to. Each tap posts a new event.
            itemView.findViewById(R.id.learn_more_button).setOnClickListener(
                    view -> module.eventBus.post(new GaitCoachingLearnMoreClickedEvent()));
        }
    }
}
