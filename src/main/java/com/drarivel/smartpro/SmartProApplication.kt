package com.drarivel.smartpro

import android.app.Application
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp

/**
 * The app's Application: the root of Hilt's components (@HiltViewModel view models, hiltViewModel()).
 * It also gives WorkManager its configuration, since no manifest initializer starts WorkManager here.
 */
@HiltAndroidApp(Application::class)
class SmartProApplication : Hilt_SmartProApplication(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // The channel the sync worker's foreground notification is posted on
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder("sync_channel", NotificationManagerCompat.IMPORTANCE_LOW)
                .setName("Sync")
                .build()
        )
    }
}
