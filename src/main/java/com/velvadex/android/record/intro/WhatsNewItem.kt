/*
 * One what's-new entry as Gson reads it; entries lacking english_only read as false and appear in
 * every locale.
 */
package com.velvadex.android.record.intro

import com.google.gson.annotations.SerializedName

data class WhatsNewItem (
    @SerializedName("title_res")
    var titleRes: String,
    
    @SerializedName("description_res")
    var descriptionRes: String,

    @SerializedName("header_image")
    var headerImage: String,

    @SerializedName("english_only")
    var englishOnly: Boolean = false
)
