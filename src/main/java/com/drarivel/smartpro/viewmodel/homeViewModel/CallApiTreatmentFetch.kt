/*
 * Fetches the fields of one treatment for one entry of the main list. It posts a multipart request
 * built from the treatment id, the selected date and that entry's employee id, then writes the
 * returned fields into copies of the screen state's lists. Loading is shown first, and every path
 * ends by passing a message to clearUserMsgAfterTreatmentFetch on the main thread.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.datastore.preferences.core.stringPreferencesKey

import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.formatDateFromLong
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.model.TreatmentFieldData
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.TreatmentEntity
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.viewmodel.errorMsgTypeOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import retrofit2.awaitResponse

internal suspend fun HomeViewModel.callApiTreatmentFetch(
    treatData: TreatmentEntity?,
    index: Int
) {
    // Show the loading state on the main thread before the request starts.
    withContext(Dispatchers.Main) {
        showLoadingForTreatmentFetch()
    }
    var msg: MsgType = MsgType.Simple("")
    // When treatData or the list entry is null, the string template yields the text "null", and
    // that text is sent as the part value.
    val hMap = hashMapOf(
        "treatment_id" to "${treatData?.treatmentId}".createPartFromString(),
        "date" to formatDateFromLong(screenState.value.selDate, "yyyy-MM-dd").createPartFromString(),
        "emp_id" to "${screenState.value.mainList.getOrNull(index)?.empId}".createPartFromString()
    )

    try {
        val call = retrofitApi.fetchTreatments(
            token = context.getToken(),
            clientKey = context.prefGetOtherData(stringPreferencesKey("clientKey")),
            partMap = hMap
        )

        val data = call?.awaitResponse()
        val resp = data?.body()

        if (data?.isSuccessful == true &&
            resp?.success == true
        ) {
            // Only the first returned item is read; an empty or missing data list gives an empty
            // field list.
            val current = resp.data?.firstOrNull()
            val fieldDataResp = current?.fields
            val fieldData = fieldDataResp?.map {
                // Only treatmentPmuId and treatmentPmuName come from the response; the other four
                // arguments are zero.
                TreatmentFieldData(0, 0, 0, it.treatmentPmuId, it.treatmentPmuName, 0)
            } ?: emptyList()

            val mainListVar = screenState.value.mainList
            // The main list and the treatments list are copied and edited, so the state flow
            // receives new objects.
            val mainList = ArrayList(mainListVar)
            val item =
                mainList[index].treatments?.find { it.treatmentId == treatData?.treatmentId }
            val indexVar = mainList[index].treatments?.indexOf(item)
            val treatments = ArrayList(mainList[index].treatments ?: emptyList())
            // An unmatched id gives index -1, and a null treatments list gives null; either one
            // throws here and ends in the generic error below.
            treatments[indexVar!!] = treatments[indexVar].copy(fields = fieldData)
            mainList[index] = mainList[index].copy(
                treatments = treatments
            )

            withContext(Dispatchers.Main) {
                screenState.update {
                    it.copy(
                        mainList = mainList,
                    )
                }
            }
        } else {
            // The message is built from the error body, with the response message or an empty
            // string as a fallback.
            msg = errorMsgTypeOf(data?.errorBody()?.charStream(), resp?.message ?: "", context)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        msg = MsgType.Error(
            context.getString(R.string.something_went_wrong_try_again_later),
            ""
        )
    }

    // On success msg is still the empty Simple message.
    withContext(Dispatchers.Main) {
        clearUserMsgAfterTreatmentFetch(msg)
    }
}
