package com.drarivel.smartpro

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/** The app's Application: the root of Hilt's components (@HiltViewModel view models, hiltViewModel()). */
@HiltAndroidApp(Application::class)
class SmartProApplication : Hilt_SmartProApplication()
