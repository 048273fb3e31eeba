/*
 * Gson exclusion strategy that keeps only the fields whose key is in the given list, so a patch
 * body carries just the properties that were asked for.
 */
package io.uacf.identity.internal.model.mapper

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import java.util.Locale

class UacfPatchUserExclusionStrategy(private val propertiesToSerialize: ArrayList<String>) : ExclusionStrategy {

    override fun shouldSkipField(attributes: FieldAttributes?): Boolean {
        if (attributes != null) {
            // The class part is lowercased but the field name is not, e.g.
            // "uacfv2patchusersizepreference.gender".
            val fieldToEvaluate =
                "$UACF_PREFIX${attributes.declaringClass.simpleName}".lowercase(Locale.ENGLISH) + "." + attributes.name
            return !propertiesToSerialize.contains(fieldToEvaluate)
        }
        return true
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

    companion object {
        const val UACF_PREFIX = "UACF"
    }

}
