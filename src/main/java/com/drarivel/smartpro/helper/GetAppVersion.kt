package com.drarivel.smartpro.helper

import android.content.Context
import android.content.pm.PackageInfo

/**
 * Empty on lookup failure. A null versionName becomes the text "null".
 */
fun Context.getAppVersion(): String {
    var version = ""
    try {
        val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        version = "${pInfo.versionName}"
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return version
}

// The form the callers use: the Context as the argument.
@JvmName("getAppVersionOf")
fun getAppVersion(context: Context) = context.getAppVersion()
