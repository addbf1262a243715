package com.drarivel.smartpro.retrofit

import android.content.Context

import com.drarivel.smartpro.helper.longToDateTime

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun Context.getToken(): String {
    return "Bearer "
}


/**
 * The upload name joins the current time and the given name, e.g. name "sales" gives
 * cherry-<time>-sales.db. The file goes as raw bytes under form field "file".
 */
fun createMultipartBody(imageFile: File,name : String): MultipartBody.Part {
    val currentDate = longToDateTime(System.currentTimeMillis())
    val fileName = "cherry-$currentDate-${name}.db"
    val reqFile: RequestBody = imageFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
    return MultipartBody.Part.createFormData("file", fileName, reqFile)
}



/**
 * Wraps a string as a text/plain part to send alongside a multipart file.
 */
fun createPartFromString(stringData: String): RequestBody {
    return stringData.toRequestBody("text/plain".toMediaTypeOrNull())
}
