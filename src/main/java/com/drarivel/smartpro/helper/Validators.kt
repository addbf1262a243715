/*
 * Logs elapsed milliseconds since one shared start time, and checks whether strings hold only
 * digits or parse as a Double.
 */
package com.drarivel.smartpro.helper

import android.util.Log

private const val TAG = "Validators"


var lastTime = 0L


fun logTimerStart(str: String) {

    lastTime = System.currentTimeMillis()
    Log.d(TAG, "startLogTimer()=$str  =$lastTime")
}


fun logTimerCheck(str: String) {

    Log.d(TAG, "checkLogTimer()=$str  =${(System.currentTimeMillis() - lastTime)}")
}


/**
 * Empty input returns true because the loop never runs, while signs and decimal points return
 * false.
 */
fun isNumberFlow(str: String): Boolean {
    for (c in str) {
        if (!c.isDigit()) return false
    }
    return true
}


fun isDouble(str: String): Boolean {

    return str.toDoubleOrNull() != null
}
