/*
 * Lists the insight's descriptions as bullets for the tip card, each with {{first_name}} replaced
 * by the stored name. getModel returns the module, so the holder reads insightDetail and firstName
 * from it. Whether the last description is listed depends on whether the insight has a description
 * title, which keeps this card and the focus card from showing the same item.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.BulletTextItemView;
import com.ua.jalriro.api.workout.model.InsightConfig;

import java.util.List;

import javax.inject.Inject;

/**
 * The insight's coaching tips as bullets, each personalised with the user's first name. When the
 * insight has a focus title, its last description belongs to the focus card and is left out here.
 */
public class GaitCoachingInsightModule extends GaitCoachingModule {

    private GaitCoachingModel model;
    private InsightConfig.InsightDetail insightDetail;
    private String firstName;

    @Inject
    public GaitCoachingInsightModule() {
    }

    /**
     * Call before binding, because onBind dereferences insightDetail.
     */
    public void init(GaitCoachingModel model, InsightConfig.InsightDetail insightDetail, String firstName) {
        this.model = model;
        this.insightDetail = insightDetail;
        this.firstName = firstName;
    }

    @Override
    public int getType() {
        return GaitCoachingRecyclerAdapter.TYPE_INSIGHT;
    }

    @Override
    public Object getModel() {
        return this;
    }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
        return new InsightViewHolder(parent, coachingHelper);
    }

    @Override
    protected String getAnalyticsName() {
        return "insight";
    }

    static class InsightViewHolder extends GaitCoachingCardViewHolder {

        InsightViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.post_workout_form_coaching_tip_card, parent, false),
                    coachingHelper);
        }

        @Override
        public void onBind(Object model) {
            GaitCoachingInsightModule module = (GaitCoachingInsightModule) model;
            LinearLayout bulletTextContainer = itemView.findViewById(R.id.bullet_text_container);
            // Holders are recycled, so bullets from an earlier bind are removed first.
            bulletTextContainer.removeAllViews();
            List<String> descriptions = module.insightDetail.getDescriptions();
            // A null list leaves the card with no bullets.
            if (descriptions == null) {
                return;
            }
            // With a title, the loop stops one item short. For example, with three descriptions
            // and a title, items 0 and 1 become bullets and item 2 is left to the focus card. With
            // a title and an empty list, count is -1 and the loop does not run.
            int count = module.insightDetail.getDescriptionTitle() != null ? descriptions.size() - 1 : descriptions.size();
            for (int i = 0; i < count; i++) {
                String description = descriptions.get(i);
                // Null entries are skipped but still use up their index, so they do not shift the
                // cut-off.
                if (description != null) {
                    bulletTextContainer.addView(new BulletTextItemView(itemView.getContext(),
                            withFirstName(description, module.firstName)).getView());
                }
            }
        }
    }
}
