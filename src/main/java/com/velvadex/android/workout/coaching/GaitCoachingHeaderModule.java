/*
 * Builds the header card from the workout model and insight detail passed to init, plus the
 * injected user manager and date format. The holder titles the card with the insight's headline,
 * filling {{first_name}} from the current user, and shows the workout's name and its formatted
 * date.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.workout.model.InsightConfig;

import javax.inject.Inject;

/**
 * The top of the gait coaching screen: the insight's headline and the workout's name and date.
 */
public class GaitCoachingHeaderModule extends GaitCoachingModule {

    /**
     * The holder reads both injected fields through the module at bind time, so both must be set
     * before the first bind.
     */
    @Inject
    UserManager userManager;
    @Inject
    DateTimeFormat dateTimeFormat;

    private GaitCoachingModel model;
    private InsightConfig.InsightDetail insightDetail;

    @Inject
    public GaitCoachingHeaderModule() {
    }

    /**
     * Must run before binding, because onBind dereferences both model and insightDetail.
     */
    public void init(GaitCoachingModel model, InsightConfig.InsightDetail insightDetail) {
        this.model = model;
        this.insightDetail = insightDetail;
    }

    @Override
    public int getType() {
        return GaitCoachingRecyclerAdapter.TYPE_HEADER;
    }

    @Override
    public Object getModel() {
        return this;
    }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
        return new HeaderViewHolder(parent, coachingHelper);
    }

    @Override
    protected String getAnalyticsName() {
        return "header";
    }

    static class HeaderViewHolder extends GaitCoachingCardViewHolder {

        HeaderViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.post_workout_form_coaching_header, parent, false),
                    coachingHelper);
        }

        @Override
        public void onBind(Object model) {
            GaitCoachingHeaderModule module = (GaitCoachingHeaderModule) model;
            String headline = module.insightDetail.getHeadline();
            // With no current user the name is null, and withFirstName replaces the placeholder
            // with an empty string. For example, "Nice run, {{first_name}}!" becomes "Nice run,
            // !". A null headline or date sets null text, which clears a value left over from a
            // recycled bind.
            String firstName = module.userManager.getCurrentUser() != null
                    ? module.userManager.getCurrentUser().getFirstName() : null;
            ((TextView) itemView.findViewById(R.id.coaching_title)).setText(
                    headline != null ? withFirstName(headline, firstName) : null);
            ((TextView) itemView.findViewById(R.id.workout_name)).setText(module.model.getWorkoutName());
            ((TextView) itemView.findViewById(R.id.workout_date)).setText(
                    module.model.getWorkoutDate() != null ? module.dateTimeFormat.formatWorkoutDate(module.model.getWorkoutDate()) : null);
        }
    }
}
