package com.velvadex.android.user

import com.ua.zenvenix.user.PreferredLanguage
import java.util.Locale
import javax.inject.Inject

/**
 * Matches the device locale against the languages the service writes in (its emails, consents
 * and notifications), so the user's account gets the closest one.
 */
class UserPreferredLanguageHelper @Inject constructor() {

    /**
     * The supported language for the locale: the same language and country if the service has
     * it, else the language in the country the service uses for it, else null when the service
     * does not write in the language at all.
     */
    fun findPreferredLanguage(locale: Locale): PreferredLanguage? {
        val language = locale.language.lowercase(Locale.US)
        if (language.isEmpty()) {
            return null
        }
        val country = locale.country.uppercase(Locale.US)
        val exactTag = "$language-$country"
        val tag = SUPPORTED_LANGUAGE_TAGS.firstOrNull { it.equals(exactTag, ignoreCase = true) }
            ?: SUPPORTED_LANGUAGE_TAGS.firstOrNull { it.substringBefore('-') == language }
            ?: return null
        return PreferredLanguage(tag)
    }

    companion object {
        /**
         * The first tag of a language is the one a locale of another country falls back to.
         */
        private val SUPPORTED_LANGUAGE_TAGS = listOf(
            "en-US", "en-GB", "en-AU", "en-CA",
            "de-DE", "es-ES", "es-MX", "fr-FR", "fr-CA", "it-IT", "nl-NL",
            "pt-BR", "pt-PT", "sv-SE", "da-DK", "nb-NO", "fi-FI", "pl-PL", "ru-RU", "tr-TR",
            "ja-JP", "ko-KR", "zh-CN", "zh-TW"
        )
    }
}
