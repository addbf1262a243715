/*
 * Describes one employee time sheet entry read by Gson: work type, employee name, start and end
 * times, status and a nested TreatmentData list.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * The capitalised Emp_ keys must match the JSON case exactly; isEdited is false unless the JSON or
 * copy() sets it.
 */
data class EmpData(
    @SerializedName("time_sheet_id")
    val timeSheetId: Int?,
    @SerializedName("work_type_id")
    val workTypeId: Int?,
    @SerializedName("work_type_name")
    val workTypeName: String?,
    @SerializedName("Emp_ID")
    val empId: Int?,
    @SerializedName("Emp_First_Name")
    val empFirstName: String?,
    @SerializedName("Emp_Last_Name")
    val empLastName: String?,
    @SerializedName("Emp_Start_Time")
    val empStartTime: String?,
    @SerializedName("Emp_End_Time")
    val empEndTime: String?,
    @SerializedName("status_id")
    val statusId: Int?,
    @SerializedName("status_name")
    val statusName: String?,
    @SerializedName("treatments")
    val treatments: List<TreatmentData>?,
    val isEdited: Boolean = false
)
