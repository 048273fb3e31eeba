/*
 * Builds a string map describing one external identifier: construction writes id and type under
 * fixed keys, plus constant collection and encoding entries, so each new instance holds exactly
 * four keys.
 */
package com.velvadex.android.analytics.segment

class SegmentExternalId(
    var id: String?,
    var type: String
) : HashMap<String, String?>() {

    init {
        put(ID_KEY, id)
        put(TYPE_KEY, type)
        put(COLLECTION_KEY, COLLECTION_VALUE)
        put(ENCODING_KEY, ENCODING_VALUE)
    }

    companion object {
        const val TYPE_MMF_USER_ID = "mmf_user_id"
        const val TYPE_UACF_USER_ID = "uacf_user_id"
        const val EMAIL_ADDRESS = "email"
        const val ID_KEY = "id"
        const val TYPE_KEY = "type"
        const val COLLECTION_KEY = "collection"
        const val COLLECTION_VALUE = "users"
        const val ENCODING_KEY = "encoding"
        const val ENCODING_VALUE = "none"
    }

}
