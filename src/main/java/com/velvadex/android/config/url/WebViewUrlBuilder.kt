/*
 * Builds website URLs by appending a path to a base URL chosen from the saved API environment key.
 * The instance members need both injected fields set before use; the companion helpers work
 * without an instance.
 */
package com.velvadex.android.config.url

import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.UacfSdkConfig
import javax.inject.Inject

class WebViewUrlBuilder @Inject constructor() {

    @Inject lateinit var appConfig: AppConfig
    @Inject internal lateinit var uacfSdkConfig: UacfSdkConfig

    /**
     * Only the key "integ" selects the integ site; every other key, "prod" included, yields
     * PROD_BASE_URL plus the delete path.
     */
    val accountDeleteUrl: String
        get() = if (uacfSdkConfig.savedApiEnvironmentKey == "integ") {
            getIntegWebsiteUrlFor(ACCOUNT_DELETE_URL)
        }
        else {
            getProdWebsiteUrlFor(ACCOUNT_DELETE_URL)
        }

    /**
     * Builds the full URL for the given path on the website of the saved API environment.
     */
    fun getUrlForCurrentEnvironment(s: String?): String {
        // Unlike accountDeleteUrl, the prod and unknown-key branches use appConfig.fullSiteUrl
        // rather than PROD_BASE_URL.
        val scheme: String?
        when (uacfSdkConfig.savedApiEnvironmentKey) {
            "prod" -> {
                scheme = appConfig.fullSiteUrl
                // A null path appends nothing, so a null argument returns the bare base URL.
                return scheme + (s ?: "")
            }

            "integ" -> {
                scheme = INTEG_BASE_URL
                return scheme + (s ?: "")
            }

            else -> {
                scheme = appConfig.fullSiteUrl
                return scheme + (s ?: "")
            }
        }
    }

    companion object {
        const val PROD_BASE_URL = "https://www.velvadex.com"
        const val INTEG_BASE_URL = "https://devint.velvadex.com"

        const val HR_ZONE_INFO_SCREEN_URL: String = "https://www.velvadex.com/mobile/data.tmp"

        const val ACCOUNT_DELETE_URL: String = "/mobile/account/delete"

        fun getIntegWebsiteUrlFor(path: String?): String {
            return INTEG_BASE_URL + (path ?: "")
        }

        fun getProdWebsiteUrlFor(path: String?): String {
            return PROD_BASE_URL + (path ?: "")
        }
    }
}
