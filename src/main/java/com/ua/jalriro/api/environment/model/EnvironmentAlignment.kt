package com.ua.jalriro.api.environment.model

import com.google.gson.annotations.SerializedName

/**
 * Every server environment the app can talk to, as the alignment service lists them.
 */
data class EnvironmentAlignment(
    @SerializedName("environments") val environments: List<Environment>?,
) {
    /**
     * @param key an environment id such as "prod" or "integ".
     * @return that environment, or null if the list has no such id.
     */
    fun getEnvironmentServices(key: String): Environment? = environments?.firstOrNull { it.id == key }
}
