package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.datastore.preferences.core.PreferencesKeys
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.model.BaseResp
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.TeamByUserIdEntity
import com.drarivel.smartpro.room.TeamMemberCustSchedByUserIdEntity
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.getErrorResp2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.awaitResponse

class HomeViewModel : BaseViewModel() {

    suspend fun callApiStoreTeamMemberCustomSchedule(msg:String) : String{
        return withContext(Dispatchers.IO) {
            var mainMsg = msg
            // A non-numeric or missing popup count counts as zero, so nothing is sent and msg
            // comes back unchanged.
            if((screenState.value.memberPopupCount.toIntOrNull()?:0) > 0) {
                val dayFilterList = arrayListOf<DayItem>()
                val memberPopupTimeData = localDb.getAllTeamMemberCustSchedByUserIdEntity(
                    getMainUserId()
                ).firstOrNull()
                val allMemberPopupTimeData = arrayListOf<TeamMemberCustSchedByUserIdEntity>()
                // A row is kept only if it, or an earlier row in this list with the same day and
                // team, is updated or ignored. Order matters because the day filter grows as the
                // loop runs.
                for (tv in memberPopupTimeData ?: listOf()) {
                    // add in day filter, if at least 1 data under a day is updated
                    if (tv.isUpdated == 1 || tv.isIgnored == 1) {
                        if (dayFilterList.firstOrNull { it.julianDate == tv.julianDate && it.teamId == tv.teamId } == null)
                            dayFilterList.add(DayItem(tv.julianDate, tv.teamId))
                    }

                    // now select if data not updated, but in day filter, that means newly added
                    val dayFilterItem =
                        dayFilterList.firstOrNull { it.julianDate == tv.julianDate && it.teamId == tv.teamId }
                    if (tv.isUpdated != 1 && tv.isIgnored != 1 && dayFilterItem == null) continue

                    allMemberPopupTimeData.add(tv)
                }

                val memberPopupUserData = localDb.getAllTeamByUserIdEntity(getMainUserId()).firstOrNull()
                val allMemberPopupUserData = arrayListOf<TeamByUserIdEntity>()
                // The day filter carries over from the schedule pass, so a day marked there also
                // selects this day's user rows.
                for (tv in memberPopupUserData ?: listOf()) {
                    // add in day filter, if at least 1 data under a day is updated
                    if (tv.isUpdated == 1 || tv.isIgnored == 1) {
                        if (dayFilterList.firstOrNull { it.julianDate == tv.julianDate && it.teamId == tv.teamId } == null)
                            dayFilterList.add(DayItem(tv.julianDate, tv.teamId))
                    }

                    // now select if data not updated, but in day filter, that means newly added
                    val dayFilterItem =
                        dayFilterList.firstOrNull { it.julianDate == tv.julianDate && it.teamId == tv.teamId }
                    if (tv.isUpdated != 1 && tv.isIgnored != 1 && dayFilterItem == null) continue

                    allMemberPopupUserData.add(tv)
                }


                val memberPopupDataTemp = arrayListOf<MemberPopupData>()
                for (tv in allMemberPopupUserData) {
                    // Ignored schedule rows are never matched. A member with no match is sent with
                    // empty times, which become 00:00:00 below.
                    val timeData = allMemberPopupTimeData.find {
                        it.teamId == tv.teamId
                                && it.julianDate == tv.julianDate
                                && it.empId == tv.empId
                                && it.isIgnored == 0
                    }

                    // Ignored user rows are not sent as members, but they still add their day and
                    // team to the delete lists built below.
                    if (tv.isIgnored != 0)
                        continue
                    memberPopupDataTemp.add(
                        MemberPopupData(
                            teamId = tv.teamId.toString(),
                            julianDate = tv.julianDate.toString(),
                            empId = tv.empId.toString(),
                            startTime = timeData?.customStartTime ?: "",
                            endTime = timeData?.customEndTime ?: "",
                            empFirstName = tv.empFirstName,
                            empLastName = tv.empLastName,
                            qrCardId = tv.qrCardId.toString()
                        )
                    )
                }
                // Only allMemberPopupUserData can decide this, since every entry in
                // memberPopupDataTemp comes from it. With no user rows, no request is made.
                if (memberPopupDataTemp.isEmpty() && allMemberPopupUserData.isEmpty()) {
                    return@withContext mainMsg
                }

                try {
                    val hMap: HashMap<String, RequestBody> = HashMap()
                    val deleteAllList = arrayListOf<DayItem>()
                    // Each distinct day and team pair goes in once. With rows (team 3, day 100)
                    // twice and (team 4, day 100) once, delete_counter is 2.
                    for (tv in allMemberPopupUserData) {
                        // remove duplicates
                        if (deleteAllList.isNotEmpty()) {
                            val item =
                                deleteAllList.firstOrNull { it.julianDate == tv.julianDate && it.teamId == tv.teamId }
                            if (item == null)
                                deleteAllList.add(DayItem(tv.julianDate, tv.teamId))
                        } else {
                            deleteAllList.add(DayItem(tv.julianDate, tv.teamId))
                        }
                    }
                    hMap["delete_counter"] = createPartFromString("${deleteAllList.size}")
                    // Indexed keys start at 1, so the first pair is sent as delete_julian_date[1]
                    // and delete_team_id[1].
                    var dci = 0
                    for (tv in deleteAllList) {
                        dci += 1
                        hMap["delete_julian_date[$dci]"] =
                            createPartFromString("${tv.julianDate}")
                        hMap["delete_team_id[$dci]"] = createPartFromString("${tv.teamId}")
                    }

                    hMap["counter"] = createPartFromString("${memberPopupDataTemp.size}")

                    var cti = 0
                    for (tv in memberPopupDataTemp) {
                        cti += 1
                        // empIds above 2147480000 are sent as "0"
                        val empId =
                            if ((tv.empId.toIntOrNull()?:0) > 2147480000) "0" else tv.empId
                        hMap["team_id[$cti]"] = createPartFromString(tv.teamId)
                        hMap["julian_date[$cti]"] =
                            createPartFromString(tv.julianDate)
                        hMap["emp_id[$cti]"] = createPartFromString(empId)
                        hMap["start_time[$cti]"] =
                            createPartFromString(tv.startTime.ifEmpty { "00:00" } + ":00")
                        hMap["end_time[$cti]"] =
                            createPartFromString(tv.endTime.ifEmpty { "00:00" } + ":00")
                        hMap["emp_first_name[$cti]"] =
                            createPartFromString(tv.empFirstName)
                        hMap["emp_last_name[$cti]"] =
                            createPartFromString(tv.empLastName)
                        hMap["qr_card_id[$cti]"] =
                            createPartFromString(tv.qrCardId)
                    }

                    val resp = retrofitApi.storeTeamMemberCustomSchedule(
                        token = getToken(context),
                        clientKey = prefGetOtherData(context, PreferencesKeys.stringKey("clientKey")),
                        map = hMap
                    )?.awaitResponse()

                    // Local synced rows are deleted only when the HTTP call succeeds and the body
                    // reports success. Otherwise they stay for the next attempt.
                    if (resp?.isSuccessful == true && resp.body()?.success == true) {
                        localDb.deleteSyncedTeamByUserId(getMainUserId())
                        localDb.deleteSyncedTeamMemberCustSchedByUserIdEntity(getMainUserId())

                        joinAll()

                        mainMsg += context.getString(R.string.team_member_schedule_synced_successfully)
                    } else {
                        val errorResp: BaseResp? = getErrorResp2(resp?.errorBody())
                        // The session is flagged as expired only when the error message contains
                        // "Unauthenticated". Any other failure only appends the failure text.
                        if (errorResp?.message?.contains("Unauthenticated") == true)
                            screenState.getAndUpdate {
                                it.copy(sessionExpired = true)
                            }
                        mainMsg += context.getString(R.string.team_member_schedule_synced_failed)
                    }
                } catch (ec: Exception) {
                    ec.printStackTrace()
                    mainMsg += context.getString(R.string.team_member_schedule_synced_failed)
                }
            }
            joinAll()
            mainMsg
        }
    }

}
