/*
 * Describes the JSON object Gson builds from a response, where each named key holds an array of
 * records such as teams, treatment groups, vehicles, trailers, chemicals and per-user team-member
 * data. Callers read whichever lists a given response fills.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class CommonTeamLeaderBaseData(

    @SerializedName("teams")
    val teams: List<TeamResp?>?,

    @SerializedName("treatment_group")
    val treatmentGroup: List<TreatmentGroupData?>?,

    @SerializedName("team_lead")
    val teamLead: List<TeamLeadData?>?,

    @SerializedName("treatment_info")
    val treatmentInfo: List<TreatmentInfoData?>?,

    @SerializedName("instanciated_team_by_user")
    val instanciatedTeamByUser: List<InstanciatedTeamByUserData?>?,

    @SerializedName("treatment_by_user_id")
    val treatmentByUserId: List<TreatmentByUserIdData?>?,

    @SerializedName("team_by_user_id")
    val teamByUserId: List<TeamByUserIdData?>?,

    @SerializedName("treatment_group_dropdown")
    val treatmentGroupDropdown: List<TreatmentGroupDropdownData?>?,

    @SerializedName("all_available_trailers")
    val allAvailableTrailers: List<AllAvailableTrailersData?>?,

    @SerializedName("all_available_vehicles")
    val allAvailableVehicles: List<AllAvailableVehiclesData?>?,


    @SerializedName("chemical_info")
    val chemicalInfo: List<ChemicalInfoData?>?,

    @SerializedName("dates_for_approved_status")
    val datesForApprovedStatus: List<DatesForApprovedStatusData?>?,

    @SerializedName("manchinery_used")
    val machineryUsed: List<MachineryUsedData?>?,

    @SerializedName("team_member_auth_by_user_id")
    val teamMemberAuthByUserId: List<TeamMemberAuthByUserIdData?>?,

    @SerializedName("team_member_cust_sched_by_user_id")
    val teamMemberCustSchedByUserId: List<TeamMemberCustSchedByUserIdData?>?,

    @SerializedName("team_member_perfomance_by_user_id")
    val teamMemberPerformanceByUserId: List<TeamMemberPerformanceByUserIdData?>?,


    @SerializedName("team_member_perfom_by_user_id")
    val teamMemberPerformByUserId: List<TeamMemberPerformByUserIdData?>?

)
