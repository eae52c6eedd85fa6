/*
 * Declares the HTTP endpoints that list applications, then fields and mods for one application id,
 * and fetch a raw file. The companion builds a single shared Retrofit client on first use and
 * hands back that same instance afterwards. Every request passes first through the logging
 * interceptor and then through WebInterceptor, which attaches the bearer header.
 */
package com.dalnevio.mod.mods.world.rest

import com.dalnevio.mod.mods.world.BuildConfig
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface RestApi {

    /**
     * The leading slash resolves against the host root, so any path part of BASE_URL is dropped.
     */
    @GET("/api/applications")
    fun getApp(): Call<GetApp>

    /**
     * Retrofit fills {app} from the argument, URL-encoding it.
     */
    @GET("/api/{app}/fields")
    fun getFields(@Path("app") app: String): Call<GetFields>

    @GET("/api/{app}/mods")
    fun getMods(@Path("app") app: String): Call<GetMods>

    /**
     * An absolute fileUrl replaces the base URL entirely, while a relative one resolves against
     * BASE_URL.
     */
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

    companion object {

        // Volatile so a thread reading outside the lock sees a fully published client.
        @Volatile
        private var instance: RestApi? = null
        // Read only while the client is first built, so changing it after create() has run leaves
        // the cached client unchanged.
        var BASE_URL = "https://api-host.example"

        fun create(): RestApi {
            // Fast path that skips the lock once the client exists.
            val i = instance
            if (i != null) return i

            return synchronized(this) {
                // Another thread may have built the client while this one waited for the lock.
                instance?.let { return it }

                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

                val builder = OkHttpClient.Builder()
                // Redirect responses come back to the caller as they are instead of being
                // followed.
                builder.followRedirects(false)
                builder.addInterceptor(loggingInterceptor)
                // Runs after the logging interceptor, so the request that gets logged is the one
                // before this header is added.
                builder.addInterceptor(WebInterceptor(BuildConfig.TOKEN))
                val client = builder.build()

                val retrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()

                val restApi = retrofit.create(RestApi::class.java)
                instance = restApi
                return restApi
            }
        }

    }

    // Adds the bearer token to every request
    class WebInterceptor(var token: String): Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // addHeader appends rather than replaces, so an Authorization header already on the
            // request stays alongside this one.
            val request: Request = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build()
            return chain.proceed(request)
        }
    }
}
