/*
 * Paging source for explore challenges. It passes the three managers and a new
 * ChallengeView.Active to the ChallengesPagingSource base, and makeModels maps each page of
 * Challenge objects to ChallengeModel items.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengeView;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.challenges.model.Challenge;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ExploreChallengePagingSource extends ChallengesPagingSource<ChallengeModel> {
    public static final int $stable = 8;


    public ExploreChallengePagingSource(@NotNull ChallengesManager challengesManager, @NotNull UserManager userManager, @NotNull RolloutManager rolloutManager) {
        super(challengesManager, userManager, rolloutManager, new ChallengeView.Active());
    }

    @Override
    @NotNull
    public List<ChallengeModel> makeModels(@NotNull List<Challenge> challenges) {
        challenges.getClass();
        // A List is always a Collection, so the initial capacity is the input's size and the
        // default of 10 never applies here.
        ArrayList<ChallengeModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(challenges, 10));
        for (Challenge challenge : challenges) {
            models.add(new ChallengeModel(challenge));
        }

        return models;
    }
}
