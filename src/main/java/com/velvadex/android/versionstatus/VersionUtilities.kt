/*
 * Compares dotted numeric version strings and strips any underscore suffix from a version.
 */
package com.velvadex.android.versionstatus

object VersionUtilities {
    /**
     * Missing parts count as zero, so "1.2" equals "1.2.0" and "1.10" is greater than "1.9"; a
     * non-numeric part makes toInt throw.
     */
    fun compareVersions(version1: String, version2: String): Int {
        val v1Parts = version1.split(".").map { it.toInt() }
        val v2Parts = version2.split(".").map { it.toInt() }

        val maxLength = maxOf(v1Parts.size, v2Parts.size)

        for (i in 0 until maxLength) {
            val v1Part = if (i < v1Parts.size) v1Parts[i] else 0
            val v2Part = if (i < v2Parts.size) v2Parts[i] else 0

            if (v1Part != v2Part) {
                return v1Part.compareTo(v2Part)
            }
        }

        return 0
    }

    /**
     * For example, "5.3.1_beta" gives "5.3.1", and a string without an underscore comes back
     * whole.
     */
    fun extractVersion(version: String): String
    {
        // Keep only the part before the first underscore
        return version.split("_")[0]
    }
}
