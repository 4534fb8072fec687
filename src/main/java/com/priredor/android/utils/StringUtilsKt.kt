/*
 * String helpers for validation, prefix-format checks, cleanup and escaping, ASCII handling and
 * host matching.
 */
package com.priredor.android.utils

import android.net.Uri
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.nio.charset.StandardCharsets

fun String.isValidEmail(): Boolean {
    val emailPattern =
        "^[a-zA-Z0-9.!#\$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))\$".toRegex()
    return emailPattern.matches(this)
}

fun String.matchesQLPrinterFormat(): Boolean {
    // The whole string must start with "QL-".
    val pattern = "^QL-(.*$)".toRegex()
    return pattern.matches(this)
}

fun String.removeSpecialCharacters(): String {
    // "ø" is replaced first so it survives the last step, which strips non-ASCII letters.
    // "Søren\nA&B" becomes "Soren AB".
    val cleanString = this
        .replace("[øØ]".toRegex(), "o")
        .replace("(\r\n|\r|\n|\n\r)".toRegex(), " ")
        // everyThing but letters/numbers/Spaces/underscores/dashes -
        .replace("[^\\w\\s -]".toRegex(), "")

    return cleanString
}

fun String.encodeSpecialCharactersFromText(): String =
    replace(" ", "_")
        .replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")

fun String.removeLastCharacter(character: String): String {
    var text = this
    if (this.isNotEmpty()) {
        // Drops as many trailing characters as the argument has, without checking that they match
        // it.
        val end = this.length - character.length
        text = this.substring(0, end)
    }
    return text
}

fun String.matchesPriredorQRCodeFormat(): Boolean {
    val regex = "^zid_(.*$)".toRegex()
    return regex.matches(this)
}

fun String.isPureAscii(): Boolean {
    val asciiEncoder: CharsetEncoder =
        Charset.forName(StandardCharsets.US_ASCII.name()).newEncoder()
    return asciiEncoder.canEncode(this)
}

fun String.getStringUntilFirstNonAsciiChar(): String {
    val sb = StringBuilder()
    for (char in this) {
        // Example: "abé1" stops at "é" and returns "ab".
        if (char.toString().isPureAscii()) {
            sb.append(char)
        } else {
            break
        }
    }
    return sb.toString()
}

fun String.isClearPassURL(): Boolean {
    val uri: Uri = Uri.parse(this)
    // A string with no host parses to a null host and returns false.
    return uri.host == StringUtils.CLEAR_PASS_CERTIFICATE_HOST
}
