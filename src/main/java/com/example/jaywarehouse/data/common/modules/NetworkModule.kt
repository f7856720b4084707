package com.example.jaywarehouse.data.common.modules

import com.example.jaywarehouse.data.common.utils.GsonConverter
import com.example.jaywarehouse.data.common.utils.Prefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.Type

/** Where the API lives under the domain that the user set in Prefs; Retrofit's own base is a placeholder. */
private fun apiUrl(domain: String): HttpUrl? = "${domain.trimEnd('/')}/api/".toHttpUrlOrNull()

/** Answers in JSON go through [GsonConverter]; requests are written by Gson. */
private class JsonOnlyConverterFactory(private val gson: Gson) : Converter.Factory() {
    private val requests = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit):
        Converter<ResponseBody, *> = GsonConverter(gson, gson.getAdapter(TypeToken.get(type)))

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit,
    ): Converter<*, RequestBody>? = requests.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}

val networkModule = module {
    single { Gson() }
    single {
        val prefs = get<Prefs>()
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                // The domain may change while the app runs: each request goes to the one set now, with the token.
                val request = chain.request()
                val api = apiUrl(prefs.domain) ?: throw IOException("Set the server's address with Change Domain")
                val path = request.url.encodedPath.removePrefix(PLACEHOLDER.encodedPath)
                val url = api.newBuilder().addEncodedPathSegments(path).encodedQuery(request.url.encodedQuery).build()
                chain.proceed(request.newBuilder().url(url).header("Authorization", "Bearer ${prefs.token}").build())
            }
            .build()
    }
    single<Retrofit> {
        Retrofit.Builder()
            .baseUrl(PLACEHOLDER)
            .client(get())
            .addConverterFactory(JsonOnlyConverterFactory(get()))
            .build()
    }
}

private val PLACEHOLDER = "http://localhost/api/".toHttpUrl()
