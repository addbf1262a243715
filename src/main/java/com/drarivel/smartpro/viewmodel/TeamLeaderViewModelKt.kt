/*
 * Sets the JVM facade class name for this file's top-level code and defines a file-private TAG
 * constant.
 */
@file:JvmName("TeamLeaderViewModelKt")

package com.drarivel.smartpro.viewmodel

private const val TAG = "TeamLeaderViewModel"
