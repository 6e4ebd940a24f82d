/*
 * Null-tolerant wrappers over Kotlin's String functions that Java code can call; a null input
 * gives false instead of throwing.
 */
package com.app.util

object StringUtilK {
    /**
     * JvmOverloads also emits a two-argument overload for Java callers, with ignoreCase set to
     * false.
     */
    @JvmOverloads
    fun contains(str: String?, matchString: String, ignoreCase: Boolean = false): Boolean {
        return str != null && str.contains(matchString, ignoreCase)
    }

    @JvmOverloads
    fun equals(str: String?, matchString: String, ignoreCase: Boolean = false): Boolean {
        return when {
            str == null -> false
            else -> str.equals(matchString, ignoreCase)
        }
    }

    fun removePrefix(str: String, matchString: String): String {
        return str.removePrefix(matchString)
    }

    fun removeSuffix(str: String, matchString: String): String {
        return str.removeSuffix(matchString)
    }

    fun removeSurrounding(str: String, surround: String): String {
        return removeSurrounding(str, surround, surround)
    }
    /**
     * Strips both ends only if both match: '[a]' with '[' and ']' gives 'a', but '[a' stays
     * unchanged.
     */
    fun removeSurrounding(
        str: String,
        star: String,
        endString: String
    ): String {
        return str.removeSurrounding(star,endString)
    }
}
