/*
 * Holds up to three profile header stats, where only the first is required.
 */
package io.uacf.thumbprint.ui.sdk.profile

data class UacfProfileHeaderStatsContainer(
        val firstStat: UacfProfileHeaderStat,
        val secondStat: UacfProfileHeaderStat?,
        val thirdStat: UacfProfileHeaderStat?
)
