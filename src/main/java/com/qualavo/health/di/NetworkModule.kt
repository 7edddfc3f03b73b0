/*
 * Builds the HTTP stack for Dagger as two chains of OkHttpClient, Retrofit and ApiService: one
 * unqualified, and one marked with the OkHttpClientV1 and RetrofitClientV1 qualifiers. Dagger
 * passes each client into its Retrofit provider and each Retrofit into its ApiService provider,
 * and @Singleton keeps one of each per component. Both clients install a cookie jar backed by the
 * shared cookieStore map, so cookies saved from a login response on either client are sent by both
 * to that host. Only the V1 client sets its own SSL socket factory.
 */
package com.qualavo.health.di

import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.http.ApiService
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.ssl.HttpSslFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    /**
     * Keyed by URL host, each entry holds the cookie list from the last matching login response.
     * Every read and write locks the map itself because requests may run on several threads at
     * once.
     */
    val cookieStore: HashMap<String, List<Cookie>> = HashMap()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        builder.cookieJar(object : CookieJar {
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                val cookies = synchronized(cookieStore) { cookieStore[url.host] }
                // A host with no stored entry gets a new empty list, so the request goes out
                // without cookies.
                return cookies ?: ArrayList()
            }

            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                if (url.toString().contains("login", true)) {
                    synchronized(cookieStore) { cookieStore[url.host] = cookies }
                }
            }
        })
        val commonHeaderInterceptor = CommonHeaderInterceptor()
        // The SSL config is generated here but not applied to this client
        val config = HttpSslFactory.generateSslConfig(
            App.CONTEXT.resources.openRawResource(R.raw.ssl1)
        )
        return builder.apply {
            // Interceptors run in the order they are added, so the logging interceptor sees each
            // request before CommonHeaderInterceptor does. BASIC level logs only the request and
            // response lines.
            addInterceptor(interceptor).addInterceptor(commonHeaderInterceptor)
            connectTimeout(10, TimeUnit.SECONDS)
        }.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .baseUrl(System.getProperty("qualavo.api.url", "https://cloud.example/app-pro/"))
            .build()
    }

    @Singleton
    @Provides
    fun provideService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    @OkHttpClientV1
    fun provideOkHttpClientV1(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        builder.cookieJar(object : CookieJar {
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                val cookies = synchronized(cookieStore) { cookieStore[url.host] }
                return cookies ?: ArrayList()
            }

            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                if (url.toString().contains("login", true)) {
                    synchronized(cookieStore) { cookieStore[url.host] = cookies }
                }
            }
        })
        val commonHeaderInterceptor = CommonHeaderInterceptor()
        val config = HttpSslFactory.generateSslConfig(
            App.CONTEXT.resources.openRawResource(R.raw.ssl1)
        )
        return builder.apply {
            // Installs the socket factory and trust manager built from the ssl1 raw resource. TLS
            // connections from this client are then checked against that configuration instead of
            // the platform default.
            sslSocketFactory(config.sslSocketFactory, config.trustManager)
            addInterceptor(interceptor).addInterceptor(commonHeaderInterceptor)
            connectTimeout(10, TimeUnit.SECONDS)
        }.build()
    }

    @Singleton
    @Provides
    @RetrofitClientV1
    fun provideRetrofitV1(@OkHttpClientV1 okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .baseUrl(System.getProperty("qualavo.api.url", "https://rap2api.taobao.org/app/mock/299235/POST/api/app/"))
            .build()
    }

    @Singleton
    @Provides
    @RetrofitClientV1
    fun provideServiceV1(@RetrofitClientV1 retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
