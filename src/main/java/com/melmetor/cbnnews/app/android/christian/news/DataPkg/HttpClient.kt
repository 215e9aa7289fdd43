/*
 * Builds a Retrofit instance through a fluent builder: setters record a production URL, a
 * development URL and the environment, and configureClient edits the shared OkHttp builder
 * directly. build then checks that the chosen environment's URL is non-empty, sets the matching
 * logging level, and combines that URL, a Gson converter and the configured OkHttp client into
 * Retrofit.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpClient {
    class Builder {
        /**
         * Added to the client below at construction, but its level is set only in build, so that
         * level governs the built client.
         */
        private val interceptor = HttpLoggingInterceptor()
        private val defaultClientConfiguration = OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(200, TimeUnit.SECONDS)
            .addInterceptor(interceptor)

        private var productionURL: String = ""
        private var developmentURL: String = ""
        /**
         * Defaults to production, so a builder never given setEnvironment(true) needs a production
         * URL.
         */
        private var environment: Environment = Environment.PRODUCTION

        fun setProductionURL(url: String): Builder {
            productionURL = url
            return this
        }

        fun setDevelopmentURL(url: String): Builder {
            developmentURL = url
            return this
        }

        fun setEnvironment(isDevelopment: Boolean): Builder {
            environment = if (isDevelopment) {
                Environment.DEVELOPMENT
            } else Environment.PRODUCTION
            return this
        }

        /**
         * Runs the lambda at once on the same OkHttp builder that build later uses, so its
         * changes, such as new timeouts, replace the defaults above.
         */
        fun configureClient(builder: (OkHttpClient.Builder) -> Unit): Builder {
            builder(defaultClientConfiguration)
            return this
        }

        fun build(): Retrofit {
            // Only the chosen URL is checked: setEnvironment(true) with just a production URL set
            // throws here.
            when (environment) {
                Environment.DEVELOPMENT -> if (developmentURL.isEmpty()) {
                    throw Exception("No development URL set for http client")
                }

                Environment.PRODUCTION -> if (productionURL.isEmpty()) {
                    throw Exception("No production URL set for http client")
                }
            }
            // BODY level logs the headers and full bodies of every request and response, so only
            // development builds use it.
            interceptor.level = when (environment) {
                Environment.DEVELOPMENT -> HttpLoggingInterceptor.Level.BODY
                Environment.PRODUCTION -> HttpLoggingInterceptor.Level.NONE
            }
            return Retrofit.Builder()
                .baseUrl(
                    when (environment) {
                        Environment.DEVELOPMENT -> developmentURL
                        Environment.PRODUCTION -> productionURL
                    }
                )
                .addConverterFactory(GsonConverterFactory.create())
                .client(
                    defaultClientConfiguration
                        .build()
                )
                .build()
        }
    }
}
