/*
 * Persists app settings, the signed-in user's profile and the current delivery in three separate
 * preference files, and reads them back with empty or false defaults for anything never written.
 * Each setter runs one atomic edit. The one-shot getters suspend and take the current snapshot
 * with firstOrNull, while the Flow getters emit again on later changes to their file. The
 * otherData file holds the login and connection settings plus the treatment and bin ids; userData
 * holds the profile, the token and a list flag; delivery holds the truck record. The Context-first
 * wrappers at the end forward to the extension forms unchanged.
 */
package com.drarivel.smartpro.helper

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.drarivel.smartpro.model.LocalDataModel
import com.drarivel.smartpro.model.LocalDeliveryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Each delegate gives one DataStore per file name for the process. The library allows only one
 * active instance per file, so every access here goes through these three properties.
 */
private val Context.otherDataStore: DataStore<Preferences> by preferencesDataStore(name = "otherData")
private val Context.userPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "userData")
private val Context.deliveryPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "delivery")

/**
 * Keys match by name and type, so the string given to each key is what lands in the file. Renaming
 * a val is harmless, but changing a string leaves existing data unread.
 */
private val nameData = stringPreferencesKey("name")
private val passwordData = stringPreferencesKey("password")
private val clientKeyData = stringPreferencesKey("clientKey")
private val ipAddressData = stringPreferencesKey("ipAddress")
private val treatmentIdData = stringPreferencesKey("treatmentId")
private val binIDData = stringPreferencesKey("binID")
private val collectIdData = stringPreferencesKey("collectId")
private val collectNameData = stringPreferencesKey("collectName")
private val systemUserNameData = stringPreferencesKey("systemUserName")
private val managerIdData = stringPreferencesKey("managerId")
private val managerNameData = stringPreferencesKey("managerName")
private val accessTokenData = stringPreferencesKey("accessToken")
/**
 * This flag is stored under the name isListUpdated, which differs from the property name; reads
 * and writes match on that string.
 */
private val isTeamListItemDeletedData = booleanPreferencesKey("isListUpdated")
private val teamIdData = stringPreferencesKey("teamId")
private val sysUserRoleIdData = stringPreferencesKey("sysUserRoleId")
private val empFirstNameData = stringPreferencesKey("empFirstName")
private val empLastNameData = stringPreferencesKey("empLastName")
private val plateNoData = stringPreferencesKey("plateNo")
private val driverIdData = stringPreferencesKey("driverId")
private val arrivalTimeData = stringPreferencesKey("arrivalTime")
private val departureTimeData = stringPreferencesKey("departureTime")
private val truckDepartedData = booleanPreferencesKey("truckDeparted")
private val commentsData = stringPreferencesKey("comments")

/**
 * Writes all four settings in a single edit transaction, so a reader sees either the old set or
 * the new set. The treatment and bin ids in the same file are left as they are.
 */
suspend fun Context.prefSetOtherData(
    name: String,
    pwd: String,
    clientKey: String,
    ipAddress: String
) = otherDataStore.edit {
    it[nameData] = name
    it[passwordData] = pwd
    it[clientKeyData] = clientKey
    it[ipAddressData] = ipAddress
}

/**
 * Reads one entry of the otherData file. Because keys compare by name, a caller's own
 * stringPreferencesKey with a matching name reaches the same entry. A missing entry, or a data
 * flow that ends without a value, gives an empty string.
 */
suspend fun Context.prefGetOtherData(name: Preferences.Key<String>): String {
    val data = otherDataStore.data.firstOrNull()?.let { preferences ->
        preferences[name] ?: ""
    } ?: ""
    return data
}

/**
 * Updates only the treatment id and keeps the other otherData entries; prefClearAllData does not
 * remove it.
 */
suspend fun Context.prefSetTreatmentId(name: String) = otherDataStore.edit {
    it[treatmentIdData] = name
}

suspend fun Context.prefSetBinId(name: String) = otherDataStore.edit {
    it[binIDData] = name
}

/**
 * Overwrites the ten profile entries. The list flag in the same file is not touched, so a value
 * set earlier survives a fresh prefSetUserData.
 */
suspend fun Context.prefSetUserData(data: LocalDataModel) = userPreferencesDataStore.edit {
    it[collectIdData] = data.collectId
    it[collectNameData] = data.collectName
    it[systemUserNameData] = data.systemUserName
    it[managerIdData] = data.managerId
    it[managerNameData] = data.managerName
    it[accessTokenData] = data.accessToken
    it[teamIdData] = data.teamId
    it[sysUserRoleIdData] = data.sysUserRoleId
    it[empFirstNameData] = data.empFirstName
    it[empLastNameData] = data.empLastName
}

/**
 * Writes the six delivery fields in one transaction, replacing the previous delivery record.
 */
suspend fun Context.prefSetDeliveryData(data: LocalDeliveryModel) = deliveryPreferencesDataStore.edit {
    it[plateNoData] = data.plateNo
    it[driverIdData] = data.driverId
    it[arrivalTimeData] = data.arrivalTime
    it[departureTimeData] = data.departureTime
    it[truckDepartedData] = data.truckDeparted
    it[commentsData] = data.comments
}

/**
 * Builds the model from a single snapshot using positional arguments, so the order here must
 * follow the LocalDeliveryModel constructor. Missing strings become empty and truckDeparted
 * becomes false. The no-argument model is used only if the flow ends without emitting.
 */
suspend fun Context.prefGetDeliveryData(): LocalDeliveryModel {
    val data = deliveryPreferencesDataStore.data.firstOrNull()?.let { preferences ->
        LocalDeliveryModel(
            preferences[plateNoData] ?: "",
            preferences[driverIdData] ?: "",
            preferences[arrivalTimeData] ?: "",
            preferences[departureTimeData] ?: "",
            preferences[truckDepartedData] ?: false,
            preferences[commentsData] ?: "",
        )
    } ?: LocalDeliveryModel()
    return data
}

/**
 * These are two separate edits run in order, so the user file is cleared before the delivery file
 * and the pair is not one transaction. If the second edit throws, the profile is already gone. The
 * otherData file keeps its settings and ids.
 */
suspend fun Context.prefClearAllData() {
    userPreferencesDataStore.edit {
        it.clear()
    }
    deliveryPreferencesDataStore.edit {
        it.clear()
    }
}

/**
 * Uses the same key-to-field mapping as prefGetUserDataFlow. A key added to the profile must be
 * added in both, and in prefSetUserData, or it reads back empty.
 */
suspend fun Context.prefGetUserData(): LocalDataModel {
    val data = userPreferencesDataStore.data.firstOrNull()?.let { preferences ->


        LocalDataModel(
            systemUserName = preferences[systemUserNameData] ?: "",
            managerId = preferences[managerIdData] ?: "",
            managerName = preferences[managerNameData] ?: "",
            accessToken = preferences[accessTokenData] ?: "",
            teamId = preferences[teamIdData] ?: "",
            sysUserRoleId = preferences[sysUserRoleIdData] ?: "",
            empFirstName = preferences[empFirstNameData] ?: "",
            empLastName = preferences[empLastNameData] ?: "",
            collectId = preferences[collectIdData] ?: "",
            collectName = preferences[collectNameData] ?: ""
        )
    } ?: run {
        LocalDataModel()
    }
    return data
}

/**
 * Unlike the suspend getters, this blocks the calling thread with runBlocking until the first
 * snapshot arrives. The manager id string is parsed as an int: "42" gives 42, while a missing or
 * non-numeric value such as "abc" gives 0.
 */
fun Context.prefGetUserId(): Int {
    val data = runBlocking {
        userPreferencesDataStore.data.firstOrNull()?.let { preferences ->
            preferences[managerIdData] ?: ""
        } ?: ""
    }
    return data.toIntOrNull() ?: 0
}

/**
 * Emits the stored teamId for the current value and again after updates to the user file. It may
 * repeat the same id when other entries change, since no distinct filter is applied.
 */
fun Context.prefGetTeamLeadId(): Flow<String> {
    return userPreferencesDataStore.data.map { preferences ->
        preferences[teamIdData] ?: ""
    }
}

/**
 * Keeps collectors in step with the profile. prefSetUserData and prefClearAllData each lead to a
 * new model, the latter with every field empty.
 */
fun Context.prefGetUserDataFlow(): Flow<LocalDataModel> {
    return userPreferencesDataStore.data.map { preferences ->
        LocalDataModel(
            systemUserName = preferences[systemUserNameData] ?: "",
            managerId = preferences[managerIdData] ?: "",
            managerName = preferences[managerNameData] ?: "",
            accessToken = preferences[accessTokenData] ?: "",
            teamId = preferences[teamIdData] ?: "",
            sysUserRoleId = preferences[sysUserRoleIdData] ?: "",
            empFirstName = preferences[empFirstNameData] ?: "",
            empLastName = preferences[empLastNameData] ?: "",
            collectId = preferences[collectIdData] ?: "",
            collectName =  preferences[collectNameData] ?: ""

        )
    }
}

/**
 * Flow form of the list flag. It reads false until prefSetIsTeamListItemDeleted stores a value,
 * and again after prefClearAllData.
 */
fun Context.prefGetIsTeamListItemDeletedFlow(): Flow<Boolean> {
    return userPreferencesDataStore.data.map { preferences ->
        preferences[isTeamListItemDeletedData] ?: false
    }
}

suspend fun Context.prefGetIsTeamListItemDeleted(): Boolean{
    val data = userPreferencesDataStore.data.firstOrNull()?.let { preferences ->
        preferences[isTeamListItemDeletedData] ?: false
    } ?: false
    return data
}

suspend fun Context.prefSetIsTeamListItemDeleted(data: Boolean) = userPreferencesDataStore.edit {
    it[isTeamListItemDeletedData] = data
}

/**
 * Prefixes the stored access token for use as an authorization header value: a token abc123 gives
 * "Bearer abc123". With no token stored, the result is the prefix alone.
 */
suspend fun Context.getToken(): String {
    val data = userPreferencesDataStore.data.firstOrNull()?.let { preferences ->
        preferences[accessTokenData] ?: ""
    } ?: ""
    return "Bearer ${data}"
}

/**
 * Unlike most helpers here, these two take the Context as a parameter and have no extension twin.
 * Both emit from the otherData file as it changes.
 */
fun prefGetClientKey(context: Context): Flow<String> {
    return context.otherDataStore.data.map { preferences ->
        preferences[clientKeyData] ?: ""
    }
}

fun prefGetIpAddress(context: Context): Flow<String> {
    return context.otherDataStore.data.map { preferences ->
        preferences[ipAddressData] ?: ""
    }
}

// The same helpers in the form most callers use: the Context as the first argument. The JVM names
// keep them apart from the extension forms above, which have the same JVM signature.
@JvmName("prefSetOtherDataOf")
suspend fun prefSetOtherData(context: Context, name: String, pwd: String, clientKey: String, ipAddress: String) =
    context.prefSetOtherData(name, pwd, clientKey, ipAddress)
@JvmName("prefGetOtherDataOf")
suspend fun prefGetOtherData(context: Context, name: Preferences.Key<String>) = context.prefGetOtherData(name)
@JvmName("prefSetTreatmentIdOf")
suspend fun prefSetTreatmentId(context: Context, name: String) = context.prefSetTreatmentId(name)
@JvmName("prefSetBinIdOf")
suspend fun prefSetBinId(context: Context, name: String) = context.prefSetBinId(name)
@JvmName("prefSetDeliveryDataOf")
suspend fun prefSetDeliveryData(context: Context, data: LocalDeliveryModel) = context.prefSetDeliveryData(data)
@JvmName("prefGetDeliveryDataOf")
suspend fun prefGetDeliveryData(context: Context) = context.prefGetDeliveryData()
@JvmName("prefClearAllDataOf")
suspend fun prefClearAllData(context: Context) = context.prefClearAllData()
@JvmName("prefGetUserDataOf")
suspend fun prefGetUserData(context: Context) = context.prefGetUserData()
/**
 * Not suspend: it blocks the thread in the same way as the extension form it forwards to.
 */
@JvmName("prefGetUserIdOf")
fun prefGetUserId(context: Context) = context.prefGetUserId()
@JvmName("prefGetTeamLeadIdOf")
fun prefGetTeamLeadId(context: Context) = context.prefGetTeamLeadId()
@JvmName("prefGetUserDataFlowOf")
fun prefGetUserDataFlow(context: Context) = context.prefGetUserDataFlow()
@JvmName("prefGetIsTeamListItemDeletedFlowOf")
fun prefGetIsTeamListItemDeletedFlow(context: Context) = context.prefGetIsTeamListItemDeletedFlow()
@JvmName("prefGetIsTeamListItemDeletedOf")
suspend fun prefGetIsTeamListItemDeleted(context: Context) = context.prefGetIsTeamListItemDeleted()
@JvmName("prefSetIsTeamListItemDeletedOf")
suspend fun prefSetIsTeamListItemDeleted(context: Context, data: Boolean) = context.prefSetIsTeamListItemDeleted(data)
@JvmName("getTokenOf")
suspend fun getToken(context: Context) = context.getToken()
