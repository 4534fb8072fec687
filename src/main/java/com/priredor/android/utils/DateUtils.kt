/*
 * Holds date patterns and helpers that convert between java.util.Date, strings and kotlinx
 * LocalDateTime. Every format or parse call builds a new SimpleDateFormat with the device's
 * default locale, so month names follow the device language. Only formatDateUTC and
 * toLocalDateTime fix the zone to UTC; the other helpers use the default zone.
 */
package com.priredor.android.utils

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

const val SESSION_DATE_FORMAT = "dd MMM yyyy HH:mm"
const val EVENT_DATE_FORMAT = "dd MMM yyyy"
const val SESSION_HOUR_FORMAT = "HH:mm a"
const val COVID_CERTIFICATE_DATE_TIME_FORMATTER = "dd MMM yyyy HH:mm"
const val BADGE_TEMPLATE_DATE_FORMAT = "MM/dd/yyyy HH:mm a"
const val GUEST_CHECK_IN_HOUR_FORMAT = "HH:mm a"
const val SEATING_LOG_DATE_FORMATTER = "MMM dd, yyyy"
const val SEATING_LOG_HOUR_FORMATTER = "HH:mm a"
const val CHECK_IN_DATE_SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
const val EVENT_MODIFIED_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

/**
 * Format Date to string with a custom format
 */
fun Date?.formatDate(format: String): String? {
  val formatter = SimpleDateFormat(format, Locale.getDefault())
  return this?.let { formatter.format(it) }
}

/**
 * Transform String to Date with custom format
 */
fun String?.convertToDate(format: String): Date? {
  val formatter = SimpleDateFormat(format, Locale.getDefault())
  // A null string gives null; text that does not match the format makes parse throw
  // ParseException.
  return this?.let { formatter.parse(it) }
}

fun Date?.toLocalDateTime(): LocalDateTime? {
  return this?.let {
    Instant.fromEpochMilliseconds(epochMilliseconds = this.time).toLocalDateTime(timeZone = TimeZone.UTC)
  }
}

/**
 * Format Date to string in UTC with a custom format
 */
fun Date?.formatDateUTC(format: String): String? {
  val formatter = SimpleDateFormat(format, Locale.getDefault())
  formatter.timeZone = java.util.TimeZone.getTimeZone("UTC")
  return this?.let { formatter.format(it) }
}

fun getCurrentDate(): Date {
  val now = java.time.LocalDateTime.now()
  val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
  val formattedDate = now.format(formatter)
  // Timestamp.valueOf reads the formatted local time in the default zone, giving the current
  // instant to millisecond precision.
  return Timestamp.valueOf(formattedDate)
}

fun dayDifferenceBetweenDays(date1: Date, date2: Date): Long {
  // Integer division truncates toward zero: dates 36 hours apart give 1, and an earlier date1
  // gives zero or a negative count.
  return (date1.time - date2.time) / 1000 / 60 / 60 / 24
}
