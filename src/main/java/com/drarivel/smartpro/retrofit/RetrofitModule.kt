/*
 * Builds the Retrofit client behind RetrofitAPI: an OkHttp client with logging, 15-minute connect,
 * read and write timeouts and a chosen retry policy, plus a default Gson converter. With retry
 * off, OkHttp hands connection failures to the caller instead of silently retrying. instance and
 * noRetryInstance are computed getters, so each read builds a fresh client, Retrofit and API
 * proxy.
 */
package com.drarivel.smartpro.retrofit

import com.drarivel.smartpro.BuildConfig
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val TAG = "RetrofitModule"
object RetrofitModule{

   private const val BASE_URL = "https://backend.example/api/v4/"

    fun getRetrofit(retryOnConnectionFailure: Boolean): Retrofit {
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        val nullInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        val client: OkHttpClient=OkHttpClient.Builder().run {
            // CLEARTEXT keeps plain http base URLs usable, and the TLS spec accepts every version
            // and cipher the platform enables.
            connectionSpecs(listOf(ConnectionSpec.CLEARTEXT, ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .allEnabledTlsVersions().allEnabledCipherSuites().build()))
            // Debug builds log full headers and bodies, Authorization included; release builds add
            // a logger that logs nothing.
            addInterceptor(if (BuildConfig.DEBUG) loggingInterceptor else nullInterceptor)
            retryOnConnectionFailure(retryOnConnectionFailure)
            connectTimeout(15, TimeUnit.MINUTES)
            readTimeout(15, TimeUnit.MINUTES)
            writeTimeout(15, TimeUnit.MINUTES)
            build()
        }
        val gson = GsonBuilder().run { create() }
            // Whatever base URL is used, including one from the property, must end in a slash or
            // Retrofit's baseUrl throws.
            return Retrofit.Builder()
                // The system property "smartpro.baseUrl" points the app at another backend (runs
                // and tests here use the replacement server on 127.0.0.1).
                .baseUrl(System.getProperty("smartpro.baseUrl") ?: BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
    }

    val instance: RetrofitAPI get() = getRetrofit(true).create(RetrofitAPI::class.java)


    val noRetryInstance: RetrofitAPI get() = getRetrofit(false).create(RetrofitAPI::class.java)
}
