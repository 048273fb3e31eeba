package com.ua.jalriro.api.environment.model

import com.google.gson.annotations.SerializedName

/**
 * One server environment ("prod", "integ") and the base URL of each service in it.
 */
data class Environment(
    @SerializedName("id") val id: String,
    @SerializedName("services") val services: List<Service>?,
) {
    /**
     * @return the service with this id, or null if the environment has none.
     */
    fun getServiceById(serviceId: String): Service? = services?.firstOrNull { it.id == serviceId }

    data class Service(
        @SerializedName("id") val id: String,
        @SerializedName("base_url") val baseUrl: String,
    )
}
