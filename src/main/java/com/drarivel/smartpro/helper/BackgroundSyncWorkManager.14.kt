package com.drarivel.smartpro.helper

/**
 * Kept to 23 characters, the log tag length limit on older Android releases.
 */
private const val TAG = "BackgroundSyncWorkManag"
