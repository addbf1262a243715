package com.drarivel.smartpro.viewmodel.homeViewModel

import android.app.Application
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.longToDateTime
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.awaitResponse

class HomeViewModel(application: Application) : BaseViewModel(application) {

    suspend fun callApiLoaderStatTable() {
        withContext(Dispatchers.IO) {
            // Loader state is set on the main thread before the request starts.
            withContext(Dispatchers.Main) {
                loadStatTableOnMain()
            }
            try {
                val hMap: HashMap<String, RequestBody> = hashMapOf()
                hMap["data[0][julian_date]"] = createPartFromString(longToDateTime(System.currentTimeMillis()))

                // The second parameter is left at its default value
                val call2 = retrofitApi.binStatisticsByDispatchDelivery(
                    getToken(context),
                    clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                    data = hMap
                )
                val response = call2?.awaitResponse()
                if (response?.isSuccessful == true) {
                    if (response.body()?.success == true) {
                        // Only the first data entry is read; a missing body, data or value gives
                        // an empty list.
                        val aa = response.body()?.data?.firstOrNull()?.value ?: listOf()
                        // showStatTable runs only when there is at least one row.
                        if (aa.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                showStatTable(aa)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Network and parsing errors are printed and swallowed, so the caller never
                // receives an exception.
                e.printStackTrace()
            }
            joinAll()
        }
    }
}
