package com.velvadex.android.versionstatus

import android.content.Context
import com.velvadex.android.R
import com.ua.jalriro.api.versionStatus.model.Message
import java.util.Locale

/**
 * Holds one process-wide message shared by every caller; a later setMessage replaces it for all of
 * them.
 */
object MessageManager
{
    private var message: Message? = null

    fun setMessage(message: Message?)
    {
        this.message = message
    }

    // Matches region-specific tags first, then the bare language code. With no message set, it
    // falls back to the bundled update text with the app name filled in.
    fun getMessageForLocale(context: Context): String
    {
        // Copied to a local so the null check smart-casts and a concurrent setMessage cannot swap
        // it out mid-lookup.
        val message = message
        if (message != null)
        {
            // Use BCP 47 language tag for locale matching
            var languageTag = Locale.getDefault().toLanguageTag() // Examples: "zh-TW", "zh-CN", "en-US", "es-MX"

            // Extract the first two tokens (language-region) if there are more than two tokens
            val languageTagTokens = languageTag.split("-").toTypedArray()
            // Trims longer tags to two tokens, e.g. "zh-Hant-TW" becomes "zh-Hant" and "es-419"
            // stays "es-419", so script tags still reach the Chinese branches.
            languageTag = if (languageTagTokens.size > 1)
            {
                String.format("%s-%s", languageTagTokens[0], languageTagTokens[1])
            }
            else
            {
                languageTag
            }

            // Check for legacy language tags
            var languageCode = Locale.getDefault().language // Examples: "en", "fr"
            // Locale.language can report the legacy "in" for Indonesian, so it is mapped to "id"
            // to hit the Indonesian branch.
            languageCode = if ("in" == languageCode)
            {
                "id" // Replace the legacy "in" code with the "id" code
            }
            else
            {
                languageCode
            }

            // First, check for full language locales (if necessary, add more explicit BCP 47 tags here)
            if ("es-MX" == languageTag)
            {
                return message.esMX
            }
            else if ("fr-CA" == languageTag)
            {
                return message.frCA
            }
            else if ("pt-BR" == languageTag)
            {
                return message.ptBR
            }
            else if (listOf("zh", "zh-CN", "zh-SG", "zh-Hans").contains(languageTag))
            {
                // Chinese is a special case and is considered a general locale
                return message.zhHans
            }
            else if (listOf("zh-TW", "zh-HK", "zh-MO", "zh-Hant").contains(languageTag))
            {
                // Chinese is a special case and is considered a general locale
                return message.zhHant
            }

            // If a full region-language locale did not match, check for a base language match
            if ("da" == languageCode)
            {
                return message.da
            }
            else if ("de" == languageCode)
            {
                return message.de
            }
            else if ("en" == languageCode)
            {
                return message.en
            }
            else if ("es" == languageCode)
            {
                return message.es
            }
            else if ("fr" == languageCode)
            {
                return message.fr
            }
            else if ("id" == languageCode)
            {
                return message.id
            }
            else if ("it" == languageCode)
            {
                return message.it
            }
            else if ("ja" == languageCode)
            {
                return message.ja
            }
            else if ("ko" == languageCode)
            {
                return message.ko
            }
            else if ("pl" == languageCode)
            {
                return message.pl
            }
            else if ("ru" == languageCode)
            {
                return message.ru
            }
            else
            {
                // If no match, return the default message
                return message.default
            }
        }

        // The string resource must contain one format slot for the app name.
        return String.format(context.getString(R.string.force_app_update_message), context.getString(R.string.app_name))
    }
}
