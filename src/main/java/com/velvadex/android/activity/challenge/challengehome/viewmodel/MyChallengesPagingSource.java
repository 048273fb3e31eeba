/*
 * Turns a page of Challenge objects into MyChallengeModel items for a challenges paging source.
 * The constructor passes its four dependencies straight to ChallengesPagingSource, and makeModels
 * supplies this subclass's conversion from challenges to models.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.activity.challenge.model.MyChallengeModel;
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
public class MyChallengesPagingSource extends ChallengesPagingSource<MyChallengeModel> {
    public static final int $stable = 8;

    public MyChallengesPagingSource(
            @NotNull ChallengesManager challengesManager,
            @NotNull UserManager userManager,
            @NotNull RolloutManager rolloutManager,
            @NotNull ChallengeView challengeView) {
        // All four dependencies go to the parent unchanged. This class adds no instance state of
        // its own.
        super(challengesManager, userManager, rolloutManager, challengeView);
    }

    @Override
    @NotNull
    public List<MyChallengeModel> makeModels(@NotNull List<Challenge> challenges) {
        // collectionSizeOrDefault returns the size of a collection, so the list is sized to the
        // input up front. An empty input gives an empty list.
        ArrayList<MyChallengeModel> output = new ArrayList<MyChallengeModel>(CollectionsKt.collectionSizeOrDefault(challenges, 10));
        for (Challenge challenge : challenges) {
            // The start and end dates stay at their defaults, taken from the challenge
            output.add(new MyChallengeModel(challenge));
        }
        // The result holds one model per challenge, in the same order as the input.
        return output;
    }

}
