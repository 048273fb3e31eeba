/*
 * Gson model of one size preference with all five fields exposed under their own names. Identity
 * is the gender, productType and sizeType triple, so size and extendedSize never affect equality
 * or hashing.
 */
package io.uacf.identity.internal.model.v2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class V2UserSizePreference(
    gender: String,
    productType: String,
    sizeType: String,
    size: String,
    extendedSize: String? = null
) {
    @Expose
    @SerializedName("gender")
    var gender: String? = gender

    @Expose
    @SerializedName("productType")
    var productType: String? = productType

    @Expose
    @SerializedName("sizeType")
    var sizeType: String? = sizeType

    @Expose
    @SerializedName("size")
    var size: String? = size

    @Expose
    @SerializedName("extendedSize")
    var extendedSize: String? = extendedSize

    /**
     * Two preferences differing only in size, such as "M" and "L" for the same gender, product and
     * size type, compare equal, so a set keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is V2UserSizePreference) return false
        return (this === other || (this.gender == other.gender &&
                this.productType == other.productType &&
                this.sizeType == other.sizeType))
    }

    override fun hashCode(): Int {
        // A null field hashes as 0 through Kotlin's nullable hashCode, in line with equals
        // treating two nulls as equal.
        var result = gender.hashCode()
        result = 31 * result + productType.hashCode()
        result = 31 * result + sizeType.hashCode()
        return result
    }
}
