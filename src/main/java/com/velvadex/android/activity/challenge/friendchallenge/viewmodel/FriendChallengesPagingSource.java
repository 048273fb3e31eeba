/*
 * Pages through the challenges the user has been invited to by reusing the loading logic of
 * MyChallengesPagingSource with an Invited challenge view. Whenever the base class reports a total
 * through didUpdateTotalChallengeCount, this class passes the number to a callback supplied at
 * construction, so the owner can show the count.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesPagingSource;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengeView;
import com.ua.jalriro.api.challenges.ChallengesManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class FriendChallengesPagingSource extends MyChallengesPagingSource {
   public static final int $stable = 8;
   @NotNull
   private final Function1<Integer, Unit> challengesTotalUpdateCallback;

   public FriendChallengesPagingSource(@NotNull ChallengesManager challengesManager, @NotNull UserManager userManager, @NotNull RolloutManager rolloutManager, @NotNull Function1<? super Integer, Unit> challengesTotalUpdateCallback) {
      super(challengesManager, userManager, rolloutManager, new ChallengeView.Invited());
      // The cast only narrows the wildcard: a function that accepts any supertype of Integer also
      // accepts an Integer, so invoking it with an int stays valid.
      this.challengesTotalUpdateCallback = (Function1<Integer, Unit>) challengesTotalUpdateCallback;
   }

   @Override
   public void didUpdateTotalChallengeCount(int challengesTotal) {
      // The total is forwarded unchanged, and this class does no filtering or deduplication, so a
      // repeated value reaches the callback again.
      this.challengesTotalUpdateCallback.invoke(challengesTotal);
   }
}
