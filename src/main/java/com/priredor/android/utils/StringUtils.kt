/*
 * Holds a host constant and reads a whole input stream into a string.
 */
package com.priredor.android.utils

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object StringUtils {
    const val CLEAR_PASS_CERTIFICATE_HOST = "healthpass.clearme.com"

    @Throws(Exception::class)
    fun convertStreamToString(inputStream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(inputStream))
        val sb = StringBuilder()
        var line: String? = null
        while (reader.readLine().also { line = it } != null) {
            sb.append(line).append("\n")
        }
        reader.close()
        return sb.toString()
    }
}
