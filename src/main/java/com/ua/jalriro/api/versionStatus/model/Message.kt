package com.ua.jalriro.api.versionStatus.model

import com.google.gson.annotations.SerializedName

/**
 * The update message in each supported language, keyed by BCP 47 tag; "default" is used for any
 * other language.
 */
data class Message(
    @SerializedName("default") val default: String,
    @SerializedName("da") val da: String,
    @SerializedName("de") val de: String,
    @SerializedName("en") val en: String,
    @SerializedName("es") val es: String,
    @SerializedName("es-MX") val esMX: String,
    @SerializedName("fr") val fr: String,
    @SerializedName("fr-CA") val frCA: String,
    @SerializedName("id") val id: String,
    @SerializedName("it") val it: String,
    @SerializedName("ja") val ja: String,
    @SerializedName("ko") val ko: String,
    @SerializedName("pl") val pl: String,
    @SerializedName("pt-BR") val ptBR: String,
    @SerializedName("ru") val ru: String,
    @SerializedName("zh-Hans") val zhHans: String,
    @SerializedName("zh-Hant") val zhHant: String,
)
