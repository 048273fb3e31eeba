/*
 * Holds one insight's detail and the user's first name for the focus card. getModel returns the
 * module itself, so the holder built by getViewHolder reads these fields directly when it is bound
 * with that object. The card shows the description title as its heading and at most one bullet,
 * the last description, with {{first_name}} filled in from the stored name.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.BulletTextItemView;
import com.ua.jalriro.api.workout.model.InsightConfig;

import java.util.List;

import javax.inject.Inject;

/**
 * The one thing to focus on: the insight's description title and its last description, both
 * personalised with the user's first name.
 */
public class GaitCoachingFocusOnThisModule extends GaitCoachingModule {

    private GaitCoachingModel model;
    private InsightConfig.InsightDetail insightDetail;
    private String firstName;

    @Inject
    public GaitCoachingFocusOnThisModule() {
    }

    /**
     * Call before the card is bound, because onBind dereferences insightDetail straight away.
     */
    public void init(GaitCoachingModel model, InsightConfig.InsightDetail insightDetail, String firstName) {
        this.model = model;
        this.insightDetail = insightDetail;
        this.firstName = firstName;
    }

    @Override
    public int getType() {
        return GaitCoachingRecyclerAdapter.TYPE_FOCUS_ON_THIS;
    }

    @Override
    public Object getModel() {
        // Returning the module lets the nested holder cast back and read the module's private
        // fields, which a nested class of the same outer class may do.
        return this;
    }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
        return new FocusOnThisViewHolder(parent, coachingHelper);
    }

    @Override
    protected String getAnalyticsName() {
        return "focus_on_this";
    }

    static class FocusOnThisViewHolder extends GaitCoachingCardViewHolder {

        FocusOnThisViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gait_coaching_focus_on_this_card, parent, false),
                    coachingHelper);
        }

        @Override
        public void onBind(Object model) {
            // The cast holds only when the object passed in came from this module's getModel.
            GaitCoachingFocusOnThisModule module = (GaitCoachingFocusOnThisModule) model;
            ((TextView) itemView.findViewById(R.id.card_title)).setText(
                    withFirstName(module.insightDetail.getDescriptionTitle(), module.firstName));
            LinearLayout bulletTextContainer = itemView.findViewById(R.id.bullet_text_container);
            // Holders are recycled, so bullets from an earlier bind are cleared before at most one
            // is added.
            bulletTextContainer.removeAllViews();
            List<String> descriptions = module.insightDetail.getDescriptions();
            // Only the last description is shown here; for example, with descriptions a, b and c,
            // only c becomes a bullet. A null or empty list, or a null last item, leaves the
            // container empty.
            if (descriptions != null && !descriptions.isEmpty() && descriptions.get(descriptions.size() - 1) != null) {
                bulletTextContainer.addView(new BulletTextItemView(itemView.getContext(),
                        withFirstName(descriptions.get(descriptions.size() - 1), module.firstName)).getView());
            }
        }
    }
}
