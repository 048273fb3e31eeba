/*
 * Binds a TrainingPlanProgram into an inflated card binding each time the list asks for it, and
 * wires the card's tap to an analytics event followed by the caller's listener. An instance holds
 * only the analytics manager, so it keeps no per-card state between bind calls.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.text.TextUtils;
import android.view.View;

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.databinding.TrainingPlanSelectionCardBinding;

import javax.inject.Inject;

/**
 * Fills one program card of the plan selection list: title, difficulty badge, description and
 * length, with the sponsor's badge when the plan comes from an offering. A tap is tracked and
 * handed to the listener.
 */
public class TrainingPlanSelectionCard {

    public interface ProgramSelectedListener {
        void onProgramSelected(TrainingPlanProgram program);
    }

    private final AnalyticsManager analyticsManager;

    @Inject
    public TrainingPlanSelectionCard(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    public void bind(TrainingPlanSelectionCardBinding binding, final TrainingPlanProgram program,
                     TrainingPlanOffering offering, ImageCache imageCache, final String screenName,
                     final ProgramSelectedListener listener) {
        binding.titleText.setText(program.getTitle());
        String difficulty = program.getDifficulty();
        // TextUtils.isEmpty is also true for null, so a program with no difficulty hides the
        // badge. Both branches set visibility because a recycled card may still carry the previous
        // program's state.
        binding.cardBadge.setVisibility(TextUtils.isEmpty(difficulty) ? View.GONE : View.VISIBLE);
        binding.cardBadge.setText(difficulty);
        binding.detailText.setText(program.getDescription());
        binding.durationText.setText(program.getDurationDescription());
        // The sponsor badge needs both an offering and a non-empty image template. Otherwise it is
        // hidden, so a reused card does not keep showing an old image.
        if (offering != null && !TextUtils.isEmpty(offering.getChicletImageTemplate())) {
            binding.trainingPlanBadgeHeader.setVisibility(View.VISIBLE);
            imageCache.loadImage(binding.trainingPlanBadgeHeader, offering.getChicletImageTemplate());
        } else {
            binding.trainingPlanBadgeHeader.setVisibility(View.GONE);
        }
        // Setting the listener on each bind replaces the one from the card's previous program, so
        // a tap always reports the program bound last.
        binding.trainingPlanCardContainer.setOnClickListener(v -> {
            analyticsManager.trackGenericEvent("training_plan_program_selected",
                    AnalyticsManager.mapOf("program_title", program.getTitle(),
                            "difficulty", program.getDifficulty(),
                            "screen_name", screenName));
            listener.onProgramSelected(program);
        });
    }
}
