package com.drarivel.smartpro

/**
 * Shared log tag, visible only inside this module.
 */
internal const val TAG = "MainActivity"
