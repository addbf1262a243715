package com.drarivel.smartpro.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.retrofit.RetrofitModule
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DataModelDatabase

/**
 * Base class for ViewModels.
 * Provides access to Retrofit and Room via the Application context.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This holds the application context rather than an Activity context, so the ViewModel can
     * outlive configuration changes without keeping a destroyed Activity alive.
     */
    internal val context: Context = getApplication<Application>().applicationContext

    /** Default Retrofit client. */
    internal val retrofitApi: RetrofitAPI = RetrofitModule.instance

    /** Retrofit client with retry disabled. */
    internal val retrofitNoRetryApi: RetrofitAPI = RetrofitModule.noRetryInstance

    /** Room database instance, accessed via the existing singleton. */
    internal val directDb: DataModelDatabase = DataModelDatabase.getInstance(context)

    /** Room DAO. */
    internal val localDb: DataModelDao = directDb.getDao()
}
