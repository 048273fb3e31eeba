/*
 * Supplies the card that closes the screen: a fixed layout whose holder binds nothing, with
 * getModel returning the module itself.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * The footer that closes the gait coaching screen; its layout has nothing to bind.
 */
public class GaitCoachingFooterModule extends GaitCoachingModule {

    @Inject
    public GaitCoachingFooterModule() {
    }

    @Override
    public int getType() {
        return GaitCoachingRecyclerAdapter.TYPE_FOOTER;
    }

    @Override
    public Object getModel() {
        return this;
    }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
        // An anonymous holder is enough because this layout has no views to fill, so onBind stays
        // empty and a recycled footer needs no reset.
        return new GaitCoachingCardViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.gait_coaching_footer, parent, false), coachingHelper) {
            @Override
            public void onBind(Object model) {
            }
        };
    }

    @Override
    protected String getAnalyticsName() {
        return "footer";
    }
}
