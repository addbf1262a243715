/*
 * Declares the backend's HTTP endpoints for Retrofit, plus helpers that build the multipart bodies
 * they accept. Most calls are multipart POSTs whose text fields come as a map of part name to
 * RequestBody, and createPartFromString produces such text/plain bodies; backupDatabase also takes
 * a file part from createMultipartBody. All methods send device-type; all but login and
 * clientKeyConfiguration send Authorization, and all but newClientKeyRequest send client-key. Each
 * method only returns a Call: nothing goes over the network until the caller executes or enqueues
 * it, and the reply is parsed by the Gson converter of the Retrofit that built the proxy.
 */
package com.drarivel.smartpro.retrofit

import com.drarivel.smartpro.helper.longToDateTime
import com.drarivel.smartpro.model.AllEmpResp
import com.drarivel.smartpro.model.AllListResp
import com.drarivel.smartpro.model.BaseResp
import com.drarivel.smartpro.model.BinDeliveryStatResp
import com.drarivel.smartpro.model.BinDetailsByArrivalResp
import com.drarivel.smartpro.model.BinStatResp
import com.drarivel.smartpro.model.BinWithNumberDispatchesResp
import com.drarivel.smartpro.model.CollectBinResp
import com.drarivel.smartpro.model.CommonTeamLeaderBaseDataResp
import com.drarivel.smartpro.model.EmpDropQrResp
import com.drarivel.smartpro.model.EmpResp
import com.drarivel.smartpro.model.EmpStatusResp
import com.drarivel.smartpro.model.FetchTreatmentResp
import com.drarivel.smartpro.model.FieldsResp
import com.drarivel.smartpro.model.HarvestTabStatisticsResp
import com.drarivel.smartpro.model.LoginResp
import com.drarivel.smartpro.model.PlotsResp
import com.drarivel.smartpro.model.SingularCountResp
import com.drarivel.smartpro.model.StoreTeamMemberResp
import com.drarivel.smartpro.model.SyncResp
import com.drarivel.smartpro.model.HarvestSyncResp
import com.drarivel.smartpro.model.SyncTeamHarvestResp
import com.drarivel.smartpro.model.TeamLeadByTeamAndDateResp
import com.drarivel.smartpro.model.TeamLeadListResp
import com.drarivel.smartpro.model.TimeSheetDayTypesResp
import com.drarivel.smartpro.model.UserPermissionResp
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

fun createMultipartBody(imageFile: File,name : String): MultipartBody.Part {
    // The time is read at call time, so bodies built for the same file at different moments get
    // different names; the text format of the time comes from longToDateTime.
    val currentDate = longToDateTime(System.currentTimeMillis())
    // For name "team7" the file name is "cherry-", then the formatted time, then "-team7.db"; the
    // name of the file on disk is not used.
    val fileName = "cherry-$currentDate-${name}.db"
    // asRequestBody reads the file only when the request is written, not here, so the file must
    // still exist and be readable when the Call runs.
    val reqFile: RequestBody = imageFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
    // "file" is the part name the server receives, and fileName goes into that part's
    // Content-Disposition header as its filename.
    return MultipartBody.Part.createFormData("file", fileName, reqFile)
}



fun createPartFromString(stringData: String): RequestBody {
    return stringData.toRequestBody("text/plain".toMediaTypeOrNull())
}

/** The same, called on the string: `"x".createPartFromString()`. */
@JvmName("createPartFromStringOf")
fun String.createPartFromString(): RequestBody = createPartFromString(this)

/**
 * Retrofit builds the implementation at runtime from these annotations, and each relative path
 * resolves against the base URL set in RetrofitModule. Kotlin fills the defaulted header arguments
 * at the call site; because a defaulted parameter (Accept or device-type) sits before a required
 * one, callers must name the later arguments or positional values land in the wrong header. A Call
 * can be executed only once; clone it to repeat a request.
 */
interface RetrofitAPI {

    // GET with is_delivery_details as a query string: passing "1" requests
    // all-details?is_delivery_details=1. Here the defaulted Accept sits between query and token,
    // so token must be named.
    @GET("all-details")
    fun allDetails(
        @Query("is_delivery_details") isDeliveryDetails:String,
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String):Call<AllListResp>

    // Each map entry becomes one form-data part named by its key. An empty map leaves the body
    // with no parts, which OkHttp rejects when the request is built, so at least one entry is
    // needed.
    @Multipart
    @POST("add-employee")
    fun addEmployee(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<BaseResp>

    // Same header set as addEmployee and the same BaseResp reply; no Accept header is sent.
    @Multipart
    @POST("employees/details/store")
    fun employeesDetailsStore(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<BaseResp>

    // Adds Accept: application/json to the usual headers; the reply type is shared with the team,
    // timesheet, KPI and GPS store calls below.
    @Multipart
    @POST("store-equipment-machinery-used")
    fun storeEquipmentMachineryUsed(@Header("Accept") temp:String = "application/json",
                                    @Header("Authorization") token:String,
                                    @Header("device-type") deviceType:String = "Android",
                                    @Header("client-key") clientKey:String,
                                    @PartMap partMap:MutableMap<String,RequestBody>) : Call<CommonTeamLeaderBaseDataResp>
    // Only the path in @POST reaches the server; the Kotlin method name plays no part in the
    // request.
    @Multipart
    @POST("store-instanciated-team")
    fun storeInstantiatedTeam(@Header("Accept") temp:String = "application/json",
                              @Header("Authorization") token:String,
                              @Header("device-type") deviceType:String = "Android",
                              @Header("client-key") clientKey:String,
                              @PartMap partMap:MutableMap<String,RequestBody>) : Call<CommonTeamLeaderBaseDataResp>

    // Pairs with deleteTreatmentAssignedToTeam: same headers and reply type, different route.
    @Multipart
    @POST("store-treatment-assigned-to-team")
    fun storeTreatmentAssignedToTeam(@Header("Accept") temp:String = "application/json",
                                     @Header("Authorization") token:String,
                                     @Header("device-type") deviceType:String = "Android",
                                     @Header("client-key") clientKey:String,
                                     @PartMap partMap:MutableMap<String,RequestBody>) : Call<CommonTeamLeaderBaseDataResp>

    // The fields that identify what to delete go in partMap, just as for the store call.
    @Multipart
    @POST("delete-treatment-assigned-to-team")
    fun deleteTreatmentAssignedToTeam(@Header("Accept") temp:String = "application/json",
                                      @Header("Authorization") token:String,
                                      @Header("device-type") deviceType:String = "Android",
                                      @Header("client-key") clientKey:String,
                                      @PartMap partMap:MutableMap<String,RequestBody>) : Call<CommonTeamLeaderBaseDataResp>

    // Reply is parsed as TeamLeadByTeamAndDateResp, the same type teamLeadByTeamAndDate returns,
    // so one handler can read both.
    @Multipart
    @POST("update-team-lead")
    fun updateTeamLead(@Header("Accept") temp:String = "application/json",
                       @Header("Authorization") token:String,
                       @Header("device-type") deviceType:String = "Android",
                       @Header("client-key") clientKey:String,
                       @PartMap partMap:MutableMap<String,RequestBody>) : Call<TeamLeadByTeamAndDateResp>

    // The reply is read as PlotsResp, the same type plots returns.
    @Multipart
    @POST("update-delivery")
    fun updateDelivery(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<PlotsResp>

    // The Int is not a RequestBody, so Retrofit runs it through the Gson converter: fieldId 12
    // becomes a part named field_id whose body is "12" with a JSON content type.
    @Multipart
    @POST("plots")
    fun plots(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @Part("field_id") fieldId : Int
    ) : Call<PlotsResp>

    // Multipart POST without an Accept header; reply parsed as EmpResp.
    @Multipart
    @POST("employees")
    fun employees(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<EmpResp>

    // GET with no query or body; only the three headers go out.
    @GET("time-sheet-day-types")
    fun timeSheetDayTypes(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String
    ) : Call<TimeSheetDayTypesResp>


    // GET with Accept: application/json and no parameters; reply parsed as CollectBinResp.
    @GET("collect-bins")
    fun collectBins(
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
    ) : Call<CollectBinResp>

    // Same header and map pattern as the other team-leader store calls, on the teams-timesheet
    // route.
    @Multipart
    @POST("teams-timesheet")
    fun teamsTimesheet(
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<CommonTeamLeaderBaseDataResp>

    // The route is store-team-time-sheet-members; the method name differs from it and is not sent.
    @Multipart
    @POST("store-team-time-sheet-members")
    fun storeTeamMemberCustomSchedule(
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<CommonTeamLeaderBaseDataResp>


    // Team-level KPI call; storeKpiTeamMembersPerformance below posts to a separate route with an
    // identical signature.
    @Multipart
    @POST("store-kpi-team-performance")
    fun storeKpiTeamPerformance(
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<CommonTeamLeaderBaseDataResp>

    // Signature identical to storeKpiTeamPerformance, so the compiler cannot catch a call to the
    // wrong one.
    @Multipart
    @POST("store-kpi-team-members-performance")
    fun storeKpiTeamMembersPerformance(
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<CommonTeamLeaderBaseDataResp>

    // Whatever location fields the server expects must be put in partMap by the caller.
    @Multipart
    @POST("store-gps-location")
    fun storeGpsLocation(
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<CommonTeamLeaderBaseDataResp>

    // GET with no parameters; reply parsed as TeamLeadListResp.
    @GET("team-lead-drop-down")
    fun teamLeadDropDown(
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
    ) : Call<TeamLeadListResp>

    // Multipart POST whose reply type matches updateTeamLead.
    @Multipart
    @POST("team-lead-by-team-and-date")
    fun teamLeadByTeamAndDate(
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<TeamLeadByTeamAndDateResp>

    // The parameter is named header2, but only the "Accept" in its annotation decides the header
    // sent.
    @Multipart
    @POST("sync-team-and-harvest-data")
    fun syncTeamAndHarvestData(
        @Header("Accept") header2:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<SyncTeamHarvestResp>

    // Here client-key comes before device-type, unlike the other methods, so positional arguments
    // follow a different order; the reply type is the same as syncTeamAndHarvestData.
    @Multipart
    @POST("get-sync-history-summary")
    fun getSyncHistorySummary(
        @Header("Authorization") token:String,
        @Header("client-key") key:String,
        @Header("device-type") deviceType:String = "Android",
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<SyncTeamHarvestResp>

    // The reply type FetchTreatmentResp is also what backupDatabase returns.
    @Multipart
    @POST("fetch-treatments")
    fun fetchTreatments(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ) : Call<FetchTreatmentResp>

    // GET with no parameters; reply parsed as EmpDropQrResp.
    @GET("employee-dropdown-qr")
    fun employeeDropdownQr(
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String
    ) : Call<EmpDropQrResp>

    // GET with no parameters; reply parsed as AllEmpResp.
    @GET("all-employees")
    fun allEmployees(
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String
    ) : Call<AllEmpResp>

    // Check-in and check-out share a signature and the BaseResp reply; only the path tells them
    // apart.
    @Multipart
    @POST("employee-check-in")
    fun employeeQrCardCheckIn(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<BaseResp>

    // Same signature as employeeQrCardCheckIn, so the compiler cannot catch a swap between the
    // two.
    @Multipart
    @POST("employee-check-out")
    fun employeeQrCardCheckOut(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<BaseResp>

    // No Authorization header is sent; the parameter named token goes out as the client-key
    // header.
    @Multipart
    @POST("login")
    fun login(
        @Header("client-key") token:String,
        @Header("device-type") deviceType:String = "Android",
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<LoginResp>

    // Multipart POST; reply parsed as BinStatResp.
    @Multipart
    @POST("bins-statistics")
    fun binsStatistics(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<BinStatResp>

    // Multipart POST; reply parsed as BinDeliveryStatResp.
    @Multipart
    @POST("bin-statistics-by-dispatch-delivery")
    fun binStatisticsByDispatchDelivery(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<BinDeliveryStatResp>

    // Multipart POST; reply parsed as BinDetailsByArrivalResp.
    @Multipart
    @POST("bin-details-by-arrival")
    fun binDetailsByArrival(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<BinDetailsByArrivalResp>

    // Multipart POST; reply parsed as BinWithNumberDispatchesResp.
    @Multipart
    @POST("bin-with-number-dispatches")
    fun binWithNumberDispatches(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<BinWithNumberDispatchesResp>


    // Multipart POST; reply parsed as EmpStatusResp.
    @Multipart
    @POST("employee-check-in-out-status")
    fun employeeCheckInOutStatus(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<EmpStatusResp>

    // Multipart POST; reply parsed as HarvestTabStatisticsResp.
    @Multipart
    @POST("harvest-tab-statistics")
    fun harvestTabStatistics(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<HarvestTabStatisticsResp>

    /**
     * The reply is parsed as HarvestSyncResp, not SyncResp. The two types are not interchangeable when
     * handling the result.
     */
    @Multipart
    @POST("add-harvest-scanned-drop")
    fun addHarvestScannedDrop(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<HarvestSyncResp>

    // Sends Authorization and device-type but no client-key header.
    @Multipart
    @POST("new-client-key-request")
    fun newClientKeyRequest(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<BaseResp>

    // Posts to user-status-update and reads the reply as LoginResp.
    @Multipart
    @POST("user-status-update")
    fun deleteAccount(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<LoginResp>

    // The reply wraps a nullable list of UserPermissionData.
    @Multipart
    @POST("user-permissions")
    fun userPermissions(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<UserPermissionResp>

    // GET with Accept: application/json and no parameters; reply parsed as FieldsResp.
    @GET("fields")
    fun fields(
        @Header("Accept") temp:String = "application/json",
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String
    ): Call<FieldsResp>

    // Multipart POST; reply parsed as SingularCountResp.
    @Multipart
    @POST("count-get-by-treatment-and-bins")
    fun countGetByTreatmentAndBins(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<SingularCountResp>

    // Posts to loading-scan; the order of @POST and @Multipart does not matter, and the reply is
    // SyncResp rather than HarvestSyncResp.
    @POST("loading-scan")
    @Multipart
    fun updateMajorCtnrByDelivery(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<SyncResp>

    // storeTeamMembers and deleteTeamMembers share a signature and the StoreTeamMemberResp reply.
    @POST("store-team-members")
    @Multipart
    fun storeTeamMembers(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<StoreTeamMemberResp>

    // Only the route separates this from storeTeamMembers.
    @POST("delete-team-members")
    @Multipart
    fun deleteTeamMembers(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<StoreTeamMemberResp>

    // Retrofit requires a MultipartBody.Part to carry no name in @Part, since the part sets its
    // own name ("file" when built by createMultipartBody); the partMap text fields go in the same
    // body.
    @POST("db-backup")
    @Multipart
    fun backupDatabase(
        @Header("Authorization") token:String,
        @Header("device-type") deviceType:String = "Android",
        @Header("client-key") clientKey:String,
        @PartMap partMap:MutableMap<String,RequestBody>,
        @Part image:MultipartBody.Part
    ): Call<FetchTreatmentResp>

    // Like login, sends only client-key and device-type, with no Authorization header.
    @POST("client-key-configuration")
    @Multipart
    fun clientKeyConfiguration(
        @Header("client-key") token:String,
        @Header("device-type") deviceType:String = "Android",
        @PartMap partMap:MutableMap<String,RequestBody>
    ): Call<BaseResp>

}
