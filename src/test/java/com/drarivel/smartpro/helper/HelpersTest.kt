/*
 * Checks app helpers directly under Robolectric: the preference store that holds the login, the
 * conversion of epoch milliseconds to a Santiago julian number, the minutes passed since a clock
 * time, and how a point ranks against a treatment polygon. Each test calls the helper and asserts
 * what it returns, with no backend or database involved.
 */
package com.drarivel.smartpro.helper

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.drarivel.smartpro.R
import com.drarivel.smartpro.model.LocalDataModel
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun userDataIsStoredAndReadBackAndClearAllKeepsOtherData() = runBlocking {
        val user = LocalDataModel(
            collectId = "4", collectName = "North", systemUserName = "ana", managerId = "42",
            managerName = "Ana Soto", accessToken = "tok-1", teamId = "3", sysUserRoleId = "1001",
            empFirstName = "Ana", empLastName = "Soto",
        )
        // User data and the other data are written separately so that prefClearAllData can be
        // shown to empty the first while the client key and password stored by prefSetOtherData
        // survive.
        context.prefSetUserData(user)
        prefSetOtherData(context, "ana", "secret", "KEY-9", "127.0.0.1")

        assertEquals(user, prefGetUserData(context))
        // prefGetUserId parses managerId, so "42" comes back as the Int 42, and getToken puts
        // "Bearer " before the access token.
        assertEquals(42, prefGetUserId(context))
        assertEquals("Bearer tok-1", getToken(context))

        prefClearAllData(context)
        assertEquals(LocalDataModel(), prefGetUserData(context))
        // With the token cleared, getToken still adds its prefix, so the result keeps the trailing
        // space.
        assertEquals("Bearer ", getToken(context))
        assertEquals("KEY-9", prefGetOtherData(context, stringPreferencesKey("clientKey")))
        assertEquals("secret", prefGetOtherData(context, stringPreferencesKey("password")))
    }

    @Test
    fun julianDateIsTwoDigitYearAndDayOfYearInSantiago() {
        val santiago = ZoneId.of("America/Santiago")
        // The number is the year's last two digits times 1000 plus the day of the year: day 7 of
        // year 05 gives 5 * 1000 + 7 = 5007.
        val jan7 = LocalDateTime.of(2005, 1, 7, 0, 30).atZone(santiago).toInstant().toEpochMilli()
        assertEquals(5007, longToJulian(jan7.toString()))
        // 02:30 UTC on 1 Jan 2025 is still 31 Dec 2024 in Santiago.
        val newYearUtc = LocalDateTime.of(2025, 1, 1, 2, 30).atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()
        // Day 366 of the leap year 2024 gives 24 * 1000 + 366 = 24366.
        assertEquals(24366, longToJulian(newYearUtc.toString()))
        // Null and unparsable input both give 0 rather than an exception.
        assertEquals(0, longToJulian(null))
        assertEquals(0, longToJulian("not a date"))
    }

    @Test
    fun minutesPassedCountsBackToTheLastOccurrenceOfTheTime() {
        // The times are formatted from the Santiago clock; the one-minute ranges allow for the
        // clock ticking between formatting and the call.
        val now = ZonedDateTime.now(ZoneId.of("America/Santiago"))
        val fiveAgo = now.minusMinutes(5).format(DateTimeFormatter.ofPattern("HH:mm"))
        assertTrue(getMinutesPassed(fiveAgo, context).toInt() in 5..6)
        val inTenMinutes = now.plusMinutes(10).format(DateTimeFormatter.ofPattern("HH:mm"))
        // A time ten minutes ahead counts as its occurrence yesterday: 1440 - 10 = 1430 minutes.
        assertTrue(getMinutesPassed(inTenMinutes, context).toInt() in 1430..1431)
        // "24:00" and the last_day string both stand for a full day of 1440 minutes, and other
        // text gives "0".
        assertEquals("1440", getMinutesPassed("24:00", context))
        assertEquals("1440", getMinutesPassed(context.getString(R.string.last_day), context))
        assertEquals("0", getMinutesPassed("later", context))
    }

    @Test
    fun polygonRankingIsInsideThenWithinTwentyMetresThenFarther() {
        // A square of about 111 m a side.
        val square = listOf(0.0 to 0.0, 0.0 to 0.001, 0.001 to 0.001, 0.001 to 0.0).mapIndexed { i, (lat, lng) ->
            TreatmentMapCoordinatesEntity(0, 1, "T1", 7, 1, i + 1, lat, lng, 1, 1)
        }
        val geo = GeoUtils()
        // The square's centre ranks 1, a point about 11 m east of the east edge ranks 2, one about
        // 55 m out ranks 3, and an empty polygon also ranks 3.
        assertEquals(1, geo.getPolygonRanking(false, square, 0.0005, 0.0005))
        // 0.0001 degrees of longitude at the equator is about 11 m.
        assertEquals(2, geo.getPolygonRanking(false, square, 0.0005, 0.0011))
        assertEquals(3, geo.getPolygonRanking(false, square, 0.0005, 0.0015))
        assertEquals(3, geo.getPolygonRanking(false, emptyList(), 0.0005, 0.0005))
    }
}
