/*
 * Patch body for a size preference. All fields start null and can be copied from the public
 * UacfV2PatchUserSizePreference model, and equality and hashing use only gender, productType and
 * sizeType, as V2UserSizePreference does.
 */
package io.uacf.identity.internal.model.v2.patch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.identity.sdk.model.v2.patch.UacfV2PatchUserSizePreference

class V2PatchUserSizePreference : BasePatch {

    /**
     * When sent through the Gson built in getConsumerForV2IdentityPatch, a field here is written
     * only if the exclusion strategy lists it, and a listed null field goes out as JSON null.
     */
    @Expose
    @SerializedName("gender")
    var gender: String? = null

    @Expose
    @SerializedName("productType")
    var productType: String? = null

    @Expose
    @SerializedName("sizeType")
    var sizeType: String? = null

    @Expose
    @SerializedName("size")
    var size: String? = null

    @Expose
    @SerializedName("extendedSize")
    var extendedSize: String? = null

    constructor() : super()

    /**
     * Copies every field, nulls included, so a property left unset on the source stays null here.
     */
    constructor(preference: UacfV2PatchUserSizePreference) : this() {
        gender = preference.gender
        productType = preference.productType
        sizeType = preference.sizeType
        size = preference.size
        extendedSize = preference.extendedSize
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is V2PatchUserSizePreference) return false
        return (this === other || (this.gender == other.gender &&
                this.productType == other.productType &&
                this.sizeType == other.sizeType))
    }

    override fun hashCode(): Int {
        var result = gender.hashCode()
        result = 31 * result + productType.hashCode()
        result = 31 * result + sizeType.hashCode()
        return result
    }
}
