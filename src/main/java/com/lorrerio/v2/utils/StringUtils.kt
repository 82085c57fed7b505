package com.lorrerio.v2.utils

/** Text helpers shared by the screens. */
object StringUtils {
    /**
     * A phone number as shown to the user: a leading "+" kept, digits in groups of three from the
     * end (e.g. "+48221234567" -> "+48 221 234 567"); other characters are dropped.
     */
    fun formatPhoneNumber(number: String): String {
        val plus = number.trim().startsWith("+")
        val digits = number.filter { it.isDigit() }
        // Grouped from the end, so only the first group can be short: "4822123" gives "4 822 123";
        // no digits gives "" (or "+").
        val groups = digits.reversed().chunked(3).map { it.reversed() }.reversed()
        return (if (plus) "+" else "") + groups.joinToString(" ")
    }
}
