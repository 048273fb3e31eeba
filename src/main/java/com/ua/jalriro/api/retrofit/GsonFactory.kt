package com.ua.jalriro.api.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.GoalUnitShortLabelTypeAdapter
import com.ua.jalriro.api.challenges.model.GoalUnitTypeAdapter

/**
 * The Gson used by every Retrofit client and by the error parser, so request bodies, replies and
 * error bodies are read the same way.
 */
object GsonFactory {

    /**
     * Goal units come as raw strings ("seconds", "minutes/mile"), so their adapters are registered
     * here; dates use Gson's default reader, which also takes ISO 8601.
     */
    val basicGson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(Challenge.BrandParticipation.GoalUnit::class.java, GoalUnitTypeAdapter())
            .registerTypeAdapter(
                Challenge.BrandParticipation.GoalUnitShortLabel::class.java,
                GoalUnitShortLabelTypeAdapter()
            )
            .create()
    }
}
