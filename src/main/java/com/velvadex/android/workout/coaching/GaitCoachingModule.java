package com.velvadex.android.workout.coaching;

import android.view.ViewGroup;

import com.velvadex.android.analytics.Trackable;
import com.velvadex.android.analytics.ViewTrackingSession;

import java.util.Collections;

/**
 * One card of the gait coaching screen. Cards sort by their view type, which follows the order
 * they are shown in, and a screen holds one card of each type, so two modules are equal when their
 * types are.
 */
public abstract class GaitCoachingModule implements Comparable<GaitCoachingModule>, Trackable {

    /**
     * One of the GaitCoachingRecyclerAdapter TYPE_ constants.
     */
    public abstract int getType();

    /**
     * What the card's holder binds.
     */
    public abstract Object getModel();

    public abstract GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper);

    /**
     * The name the card's view event carries.
     */
    protected abstract String getAnalyticsName();

    @Override
    public int compareTo(GaitCoachingModule other) {
        return Integer.compare(getType(), other.getType());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GaitCoachingModule && ((GaitCoachingModule) other).getType() == getType();
    }

    @Override
    public int hashCode() {
        return getType();
    }

    @Override
    public ViewTrackingSession toViewTrackingModel() {
        ViewTrackingSession session = new ViewTrackingSession();
        session.setEventName("gait_coaching_card_viewed");
        session.setScreenName("gait_coaching");
        session.setAttributes(Collections.<String, Object>singletonMap("card", getAnalyticsName()));
        return session;
    }
}
