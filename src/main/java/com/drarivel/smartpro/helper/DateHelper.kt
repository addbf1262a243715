package com.drarivel.smartpro.helper

import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import com.drarivel.smartpro.R
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

private const val TAG = "DateHelper"

/**
 * Santiago calendar date. Gives "" on failure.
 */
fun Long.longToDateOnly(): String {
    return try {
        val instant = java.time.Instant.ofEpochMilli(this)
        val zoneId = java.time.ZoneId.of("America/Santiago")
        val formatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        return instant.atZone(zoneId).format(formatter)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Bounds of the Santiago calendar day holding this instant. The end is the next day's start minus
 * 1 ms, so on a 24-hour day end equals start plus 86,399,999. atStartOfDay follows zone rules, so
 * a day whose midnight is skipped starts at its first valid instant.
 */
fun Long.getDayStartAndEndMilliseconds(): Pair<Long, Long> {
    val zone = ZoneId.of("America/Santiago")

    val instant = Instant.ofEpochMilli(this)
    val zonedDateTime = instant.atZone(zone)

    // Set to start of day
    val startOfDay = zonedDateTime
        .toLocalDate()
        .atStartOfDay(zone)

    // End of day = next day start - 1 millis
    val endOfDay = startOfDay.plusDays(1)
    val startMillis = startOfDay.toInstant().toEpochMilli()
    val endMillis = endOfDay.toInstant().toEpochMilli() - 1  // inclusive

    return Pair(startMillis, endMillis)
}


/**
 * Receiver is epoch millis as text. The result is yyDDD as a number, so the 7th day of 2005 gives
 * 5007. Null, non-numeric or failing input gives 0.
 */
fun String?.longToJulian(): Int {
    return try {
        val outputFmt = SimpleDateFormat("yyDDD") // Defaults to device locale for formatting
        outputFmt.timeZone = java.util.TimeZone.getTimeZone("America/Santiago")
        this?.toLongOrNull()?.let { outputFmt.format(Date(it)).toIntOrNull() } ?: 0
    } catch (e: Exception) {
        0
    }
}

/**
 * Formatted in UTC, unlike the Santiago-based helpers here. Gives "" on failure.
 */
fun Long.longToDateTime(): String {
    return try {
        val outputFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") // Defaults to device locale for formatting
        outputFmt.timeZone = java.util.TimeZone.getTimeZone("UTC")
        outputFmt.format(Date(this))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Year is taken in UTC, so near New Year it can differ from the Santiago date.
 */
fun Long.longToYear(): String {
    return try {
        val outputFmt = SimpleDateFormat("yyyy") // Defaults to device locale for formatting
        outputFmt.timeZone = java.util.TimeZone.getTimeZone("UTC")
        outputFmt.format(Date(this))
    } catch (e: Exception) {
        ""
    }
}

fun Long.longToTime(): String {
    return try {
        val outputFmt = SimpleDateFormat("HH:mm")
        outputFmt.timeZone = java.util.TimeZone.getTimeZone("America/Santiago")
        outputFmt.format(Date(this))
    } catch (e: Exception) {
        ""
    }
}

fun Long.longToTimeFull(): String {
    return try {
        val outputFmt = SimpleDateFormat("HH:mm:ss")
        outputFmt.timeZone = java.util.TimeZone.getTimeZone("America/Santiago")
        outputFmt.format(Date(this))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Absolute gap within one day that never wraps midnight: "22:00" and "01:00" give "21:00". Seconds
 * are dropped and bad input throws.
 */
fun calculateTimeDifference(time1: String, time2: String): String {
    val localTime1 = LocalTime.parse(time1)
    val localTime2 = LocalTime.parse(time2)

    val duration: Duration =
        if (localTime2.isAfter(localTime1)) {
            Duration.between(localTime1, localTime2)
        } else {
            Duration.between(localTime2, localTime1)
        }

    val hours = duration.toHours()
    val minutes = duration.toMinutes() % 60

    return String.format("%02d:%02d", hours, minutes)
}

/**
 * Hours are not wrapped at 24: "20:45" plus "05:30" gives "26:15". Non-numeric parts or a missing
 * colon throw.
 */
fun addTimes(time1: String, time2: String): String {
    val (h1, m1) = time1.split(":").map { it.toInt() }
    val (h2, m2) = time2.split(":").map { it.toInt() }

    var totalMinutes = m1 + m2
    var totalHours = h1 + h2

    if (totalMinutes >= 60) {
        totalHours += totalMinutes / 60
        totalMinutes %= 60
    }

    return String.format("%02d:%02d", totalHours, totalMinutes)
}

/**
 * Minutes since the latest past occurrence of this HH:mm:ss clock time in Santiago, normally 0 to
 * 1439. Gives 0 if parsing fails.
 */
fun String.timeToMinutes(): Int {
    return try {
        // Define time format and zone
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        val chileZone = ZoneId.of("America/Santiago")

        // Get current time in Chile
        val nowInChile = ZonedDateTime.now(chileZone)

        // Parse the input string into a LocalTime
        val parsedTime = LocalTime.parse(this, formatter)

        // Construct ZonedDateTime using today's date in Chile timezone
        var chileDateTime = ZonedDateTime.of(LocalDate.now(chileZone), parsedTime, chileZone)

        // If the parsed time is after now (i.e., future), move to previous day
        if (chileDateTime.isAfter(nowInChile)) {
            // Example: at 08:00, "23:30:00" becomes yesterday 23:30, giving 510 minutes.
            chileDateTime = chileDateTime.minusDays(1)
        }

        // Calculate duration between then and now in minutes
        val minutesPassed = Duration.between(chileDateTime, nowInChile).toMinutes()
        minutesPassed.toInt()
    } catch (e: Exception) {
        0
    }
}

fun String.getMinutesPassed(context: Context): String {
    return try {
        // Define formatter for "HH:mm"; strict, so that "24:00" fails instead of becoming 00:00
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withResolverStyle(ResolverStyle.STRICT)

        // Parse the input string to LocalTime
        val inputLocalTime = LocalTime.parse(this, timeFormatter)

        // Define Chile timezone
        val zone = ZoneId.of("America/Santiago")

        // Get today's date in that zone
        val today = LocalDate.now(zone)

        // Combine with today's date to form a ZonedDateTime
        var targetDateTime = ZonedDateTime.of(today, inputLocalTime, zone)

        // If the time is after now, subtract one day
        val now = ZonedDateTime.now(zone)
        if (targetDateTime.isAfter(now)) {
            targetDateTime = targetDateTime.minusDays(1)
        }

        // Calculate minutes passed
        val minutesPassed = Duration.between(targetDateTime, now).toMinutes()
        minutesPassed.toString()
    } catch (e: Exception) {
        // "24:00" fails HH:mm parsing, so it and the last_day label land here and count as a full
        // day, 1440 minutes.
        if (this == "24:00" || this == context.getString(R.string.last_day))
            "1440"
        else "0"
    }
}

fun String.getFullTimePassedInMinutes(): String {
    return try {
        // Define formatter for "HH:mm:ss"
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

        // Parse the input string to LocalTime
        val inputLocalTime = LocalTime.parse(this, timeFormatter)

        // Define Chile timezone
        val zone = ZoneId.of("America/Santiago")

        // Get today's date in that zone
        val today = LocalDate.now(zone)

        // Combine with today's date to form a ZonedDateTime
        var targetDateTime = ZonedDateTime.of(today, inputLocalTime, zone)

        // If the time is after now, subtract one day
        val now = ZonedDateTime.now(zone)
        if (targetDateTime.isAfter(now)) {
            targetDateTime = targetDateTime.minusDays(1)
        }

        // Calculate minutes passed
        val minutesPassed = Duration.between(targetDateTime, now).toMinutes()
        minutesPassed.toString()
    } catch (e: Exception) {
        "0"
    }
}

fun String.getFullTimePassedInSeconds(): String {
    return try {
        // Define formatter for "HH:mm:ss"
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

        // Parse the input string to LocalTime
        val inputLocalTime = LocalTime.parse(this, timeFormatter)

        // Define Chile timezone
        val zone = ZoneId.of("America/Santiago")

        // Get today's date in that zone
        val today = LocalDate.now(zone)

        // Combine with today's date to form a ZonedDateTime
        var targetDateTime = ZonedDateTime.of(today, inputLocalTime, zone)

        // If the time is after now, subtract one day
        val now = ZonedDateTime.now(zone)
        if (targetDateTime.isAfter(now)) {
            targetDateTime = targetDateTime.minusDays(1)
        }

        // Calculate seconds passed
        val secondsPassed = Duration.between(targetDateTime, now).toMillis() / 1000
        secondsPassed.toString()
    } catch (e: Exception) {
        "0"
    }
}

/**
 * Relative text such as minutes or days ago. Empty inside that window or on any failure.
 */
fun Long.calculateRelativeTime(): String {
    try {
        val now = System.currentTimeMillis()
        val diffMillis = now - this

        val oneDayMil = java.util.concurrent.TimeUnit.DAYS.toMillis(1)
        // Bounds are 86,340,000 and 86,460,000 ms, one minute either side of a day.
        val dayMinusMinute = oneDayMil - java.util.concurrent.TimeUnit.MINUTES.toMillis(1)
        val dayPlusMinute = oneDayMil + java.util.concurrent.TimeUnit.MINUTES.toMillis(1)

        // Within a minute of exactly one day ago: no relative text
        if (diffMillis <= dayPlusMinute && dayMinusMinute <= diffMillis) {
            return ""
        } else {
            return DateUtils.getRelativeTimeSpanString(
                this, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_TIME
            ).toString()
        }

    } catch (e: Exception) {
        return ""
    }
}

/**
 * Uses Locale.US and the device's default time zone, not Santiago. An invalid pattern gives "".
 */
fun formatDateFromLong(selectedDate: Long, s: String): String {
    return try {
        val df = SimpleDateFormat(s, Locale.US)
        df.format(Date(selectedDate))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Parsed in the device's default time zone. Unparseable text or an invalid pattern gives 0L.
 */
fun formatDateFromString(selectedDate: String, s: String): Long {
    Log.d(TAG, "formatDateFromString: ")
    return try {
        val sdf = SimpleDateFormat(s, Locale.US)
        val mDate = sdf.parse(selectedDate)

        mDate?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
}

/**
 * Keeps the first five characters, so "14:05:33" gives "14:05". Shorter text comes back unchanged.
 */
fun formatTimeFromString(selectedDate: String): String {
    return selectedDate.take(5)
}


/**
 * Pads each part to two digits, so (7, 5) gives "07:05".
 */
fun formatTime(hour: Int, minute: Int): String {
    return "${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}"
}

/**
 * Subtracts whole 24-hour spans, so across a daylight-saving change the local clock time shifts by
 * an hour.
 */
fun removeDay(l: Long, i: Int): Long {
    return Instant.ofEpochMilli(l).minus(i.toLong(), ChronoUnit.DAYS).toEpochMilli()
}

/**
 * Adds whole 24-hour spans, with the same daylight-saving effect as removeDay.
 */
fun addDay(l: Long, i: Int): Long {
    return Instant.ofEpochMilli(l).plus(i.toLong(), ChronoUnit.DAYS).toEpochMilli()
}

/**
 * Fixed offset with no daylight-saving rules, unlike "America/Santiago".
 */
const val TIMEZONE = "GMT-3"

// The same helpers in the form most callers use: the value as the first argument. The JVM names
// keep them apart from the extension forms above, which have the same JVM signature.
@JvmName("longToDateOnlyOf")
fun longToDateOnly(time: Long) = time.longToDateOnly()
@JvmName("longToJulianOf")
fun longToJulian(time: String?) = time.longToJulian()
@JvmName("longToDateTimeOf")
fun longToDateTime(time: Long) = time.longToDateTime()
@JvmName("longToYearOf")
fun longToYear(time: Long) = time.longToYear()
@JvmName("longToTimeOf")
fun longToTime(time: Long) = time.longToTime()
@JvmName("longToTimeFullOf")
fun longToTimeFull(time: Long) = time.longToTimeFull()
@JvmName("getMinutesPassedOf")
fun getMinutesPassed(time: String, context: Context) = time.getMinutesPassed(context)
