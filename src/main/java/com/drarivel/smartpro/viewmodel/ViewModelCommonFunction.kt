/*
 * Shared view-model helpers: checking a harvest scan before it is saved, building the multipart
 * fields for a save-changes request, and reading server error bodies. getHarvestScreenError reads
 * recent scans from the local database, then tests the screen fields in a fixed order.
 * generateHashMapForSaveChangesApi flattens the employee list into indexed keys, using
 * formatFinalDate to normalise time strings. The three error helpers each parse a body as BaseResp
 * with Gson and treat a parse exception as no response.
 */
package com.drarivel.smartpro.viewmodel

import android.content.Context
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.formatDateFromLong
import com.drarivel.smartpro.model.BaseResp
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.ui.component.MsgType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.Reader

/**
 * Returns the first failing check's message, or an empty string when the scan may be saved.
 */
suspend fun getHarvestScreenError(
    context: Context,
    data: HomeState,
    localDb: DataModelDao,
    isBracelet: Boolean,
    timeValidationForSameQrDrop: String,
    userId: Int
): String {
    var res: String = ""
    val cTime = System.currentTimeMillis()

    // Only the first emission of the scan flow is read. A scan counts as a repeat when it is for
    // the same employee and was created inside the window, given in seconds, so "120" means 120000
    // ms. A non-numeric setting gives a zero window, which only future timestamps could match.
    val elem =
        localDb.getAllHarvestScanEntity(userId).firstOrNull()
            .orEmpty()
            .filter { it.employee == data.harvestScanScreenState.employeeInHarvest }
            .firstOrNull { cTime - it.createdAt < (timeValidationForSameQrDrop.toIntOrNull() ?: 0) * 1000 }

    // Checks run in order and the first match wins, so the repeat-scan message takes priority over
    // missing fields.
    res = if (elem != null) {
        context.getString(R.string.this_employee_is_just_scanned_please_wait_for_few_minutes)
    } else if (data.harvestScanScreenState.treatmentHarvest.isEmpty())
        context.getString(R.string.please_enter_treatment_to_continue)
    else if (data.harvestScanScreenState.binIdHarvest.isEmpty())
        context.getString(R.string.please_enter_bin_id_qr_to_continue)
    else if (data.harvestScanScreenState.binIdHarvest.length != 5)
        context.getString(R.string.please_enter_valid_bin_id_qr_to_continue_length_should_be_5)
    else if (data.harvestScanScreenState.employeeInHarvest.isEmpty())
        context.getString(R.string.please_enter_employee_to_continue)
    else if (
        (data.harvestScanScreenState.employeeInHarvest.toIntOrNull() ?: 0) > 200 && !isBracelet
    )
        context.getString(R.string.please_enter_valid_employee_to_continue_length_should_be_less_than_201)
    else if (
        (data.harvestScanScreenState.employeeInHarvest.toIntOrNull() ?: 0) > 50000 && isBracelet
    )
        context.getString(R.string.please_enter_valid_employee_to_continue_length_should_be_less_than_50_000)
    else
        ""
    return res
}

fun generateHashMapForSaveChangesApi(data: HomeState): HashMap<String, RequestBody> {
    val hMap = HashMap<String, RequestBody>()

    hMap["date"] = formatDateFromLong(data.selDate, "yyyy-MM-dd").createPartFromString()
    hMap["emp_counter"] = data.mainList.size.toString().createPartFromString()

    // Keys carry a 1-based position suffix, so the third employee's id goes under "emp_id_3".
    data.mainList.forEachIndexed { position, employee ->
        val index = "_${position + 1}"
        hMap["time_sheet_id" + index] =
            employee.timeSheetId.toString().createPartFromString()
        hMap["emp_id" + index] =
            employee.empId.toString().createPartFromString()
        hMap["work_type_id" + index] =
            employee.workTypeId.toString().createPartFromString()
        hMap["emp_start_time" + index] =
            formatFinalDate(employee.empStartTime.toString()).createPartFromString()
        hMap["emp_end_time" + index] =
            formatFinalDate(employee.empEndTime.toString()).createPartFromString()

        val treatments = employee.treatments
        hMap["treatments_counter" + index] =
            (treatments?.size ?: 0).toString().createPartFromString()

        treatments?.forEachIndexed { index2, data2 ->
            val indexName = "_${employee.empId}_${position + 1}_${index2 + 1}"
            // This uses the treatment index for the field_counter key. The per-field keys below
            // reuse the same pattern with the field index, so empId 7, treatmentId 4 and the
            // second entry give "_7_4_2".
            val fieldIndex = "_${employee.empId}_${data2.treatmentId}_${index2 + 1}"

            hMap["old_treatment_id" + indexName] =
                (data2.oldTreatmentId == null || data2.oldTreatmentId == 0).let { if (it) data2.treatmentId else data2.oldTreatmentId }.toString()
                    .createPartFromString()

            hMap["treatment_id" + indexName] =
                data2.treatmentId.toString().createPartFromString()
            hMap["start_time" + indexName] =
                formatFinalDate(data2.startTime.toString()).createPartFromString()
            hMap["end_time" + indexName] =
                formatFinalDate(data2.endTime.toString()).createPartFromString()
            hMap["treatment_seq_num" + indexName] =
                data2.treatmentSeqNum.toString().createPartFromString()
            hMap["old_time_sheet_id" + indexName] =
                employee.timeSheetId.toString().createPartFromString()

            // True when any field has a null or empty PMU name. This decides the counter written
            // after the loop.
            val isPMUNamesAreNotFilled = data2.fields?.any {
                it.treatmentPmuName == null || it.treatmentPmuName?.isEmpty() == true
            } == true
            data2.fields?.forEachIndexed { index3, dataField ->
                val fieldIndex = "_${employee.empId}_${data2.treatmentId}_${index3 + 1}"
                hMap["treatment_pmu_id" + fieldIndex] =
                    dataField.treatmentPmuId.toString().createPartFromString()
                hMap["treatment_pmu_value" + fieldIndex] =
                    dataField.treatmentPmuValue.toString().createPartFromString()
            }
            // The field count is sent as 0 when any PMU name is missing
            hMap["field_counter" + fieldIndex] =
                isPMUNamesAreNotFilled.let { if (it) 0 else data2.fields?.size }.toString()
                    .createPartFromString()
        }
    }
    return hMap
}

private fun formatFinalDate(input: String): String {
    // A five-character time such as "08:30" gets seconds added as "08:30:00". Any other input is
    // cut to eight characters, so "08:30:00.000" becomes "08:30:00".
    if (input.length == 5)
        return input + ":00"
    else
        return input.take(8)
}

fun errorMessageOf(reader: Reader?, msg: String, context: Context): String {
    // A parse exception is swallowed and treated as no response.
    val errorResponse = try {
        Gson().fromJson<BaseResp>(
            reader,
            object : TypeToken<BaseResp>() {}.type
        )
    } catch (e: Exception) {
        null
    }
    // Fallback order: the server message, then msg, then the generic string when both are empty.
    return ((errorResponse?.message.orEmpty().ifEmpty { msg }))
        .ifEmpty { context.getString(R.string.something_went_wrong) }
}

/**
 * Gives back the parsed body, or null on a parse exception, with no message fallback.
 */
fun parseErrorBody(data: ResponseBody?): BaseResp? {
    val errorResponse = try {
        Gson().fromJson<BaseResp>(
            data?.charStream(),
            object : TypeToken<BaseResp>() {}.type
        )
    } catch (e: Exception) {
        null
    }
    return errorResponse
}

fun errorMsgTypeOf(reader: Reader?, msg: String, context: Context): MsgType {
    val errorResponse = try {
        Gson().fromJson<BaseResp>(
            reader,
            object : TypeToken<BaseResp>() {}.type
        )
    } catch (e: Exception) {
        null
    }
    // The message uses the same fallback chain as errorMessageOf. The second argument is always an
    // empty string.
    return MsgType.Error(
        ((errorResponse?.message.orEmpty().ifEmpty { msg }))
            .ifEmpty { context.getString(R.string.something_went_wrong) },
        ""
    )
}
