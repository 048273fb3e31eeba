/*
 * Pairs a web URL and a brand name with a joined flag.
 */
package com.velvadex.android.activity.challenge.challengelist.viewmodel

data class WebChallenge(val webUrl: String,
                        val brandName: String,
                        val isJoined: Boolean)
