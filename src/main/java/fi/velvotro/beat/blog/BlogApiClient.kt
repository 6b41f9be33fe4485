/*
 * Builds one Retrofit implementation of BlogInterface per instance, over an OkHttp client carrying
 * a logging interceptor, with JSON mapped by Gson against the base URL from BlogConstants.
 */
package fi.velvotro.beat.blog

import blogapi.BlogInterface
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BlogApiClient {
    /**
     * Made with its default level, which logs nothing until a level is set on it.
     */
    private val loggingInterceptor =
        HttpLoggingInterceptor()
    private val httpClient = OkHttpClient().newBuilder().addInterceptor(
        loggingInterceptor
    ).build()
    /**
     * Properties initialise in declaration order, so this must stay below httpClient:
     * createRetrofit reads httpClient, which would still be null if api came first.
     */
    private val api = createRetrofit().create(
        BlogInterface::class.java
    )

    private fun createRetrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl(BlogConstants.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient).build()

    /**
     * Returns the same instance on each call, so callers share one client.
     */
    fun getApi(): BlogInterface = api
}
