package com.lorrerio.updates

/**
 * An app version name such as "5.12.1", compared part by part as numbers ("5.10" is newer than
 * "5.9"); a missing part counts as 0 and any suffix after the digits of a part ("-beta") is
 * ignored; no name reads as 0. [Empty] stands for an unknown version and is older than every known
 * one.
 */
open class Version(name: String?) : Comparable<Version> {

    private val name: String = name.orEmpty()

    /**
     * Example: " 5.12.1-beta" gives [5, 12, 1] and "5.x" gives [5, 0]; digits too large for an Int
     * read as 0.
     */
    private val parts: List<Int> = this.name.trim()
        .split('.')
        .filter { it.isNotEmpty() }
        .map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }

    override fun compareTo(other: Version): Int {
        if (this is Empty || other is Empty) {
            // An Empty is older than every known version and equal to another Empty.
            return (if (this is Empty) 0 else 1) - (if (other is Empty) 0 else 1)
        }
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            // Parts are never negative, so the difference can't overflow.
            val diff = parts.getOrElse(i) { 0 } - other.parts.getOrElse(i) { 0 }
            if (diff != 0) return diff.coerceIn(-1, 1)
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    /**
     * Trailing zeros are dropped, so "5.1" and "5.1.0", which compare equal, also hash alike.
     */
    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = name

    class Empty : Version("")
}
