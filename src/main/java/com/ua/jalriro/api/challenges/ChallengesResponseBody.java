/*
 * Holds one page of challenges as deserialized by Gson: the JSON "data" array fills the challenge
 * list, and the "meta" object fills the pagination details with the next and previous page
 * references.
 */
package com.ua.jalriro.api.challenges;

import com.google.gson.annotations.SerializedName;
import com.ua.jalriro.api.challenges.model.Challenge;
import com.ua.jalriro.api.common.Pagination;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ChallengesResponseBody {

    @SerializedName("data")
    @NotNull
    private final List<Challenge> challenges;

    @SerializedName("meta")
    @NotNull
    private final Pagination pagination;

    public ChallengesResponseBody(@NotNull List<Challenge> challenges, @NotNull Pagination pagination) {
        this.challenges = challenges;
        this.pagination = pagination;
    }

    @NotNull
    public final List<Challenge> getChallenges() {
        return challenges;
    }

    @NotNull
    public final Pagination getPagination() {
        return pagination;
    }
}
