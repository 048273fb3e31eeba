package com.velvadex.android.cache

import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeModel
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Challenge models being edited, held by key so the key can go into arguments, results and saved
 * state instead of the model itself.
 */
@Singleton
class ChallengeCache @Inject constructor() {

    private val models = ConcurrentHashMap<String, ChallengeModel>()

    /**
     * @return the key under which the model can be read back
     */
    fun put(model: ChallengeModel): String {
        val key = UUID.randomUUID().toString()
        models[key] = model
        return key
    }

    operator fun get(key: String?): ChallengeModel? = key?.let { models[it] }
}
