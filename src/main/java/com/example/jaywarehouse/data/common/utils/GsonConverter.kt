/*
 * Converts a Retrofit response body to T by content type: JSON is parsed with the given Gson
 * adapter, HTML raises NoJsonException, and any other or missing type raises
 * IllegalArgumentException.
 */
package com.example.jaywarehouse.data.common.utils

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken

import okhttp3.ResponseBody

import retrofit2.Converter

class GsonConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        // use closes the body on every path, including each throw.
        value.use {
            val contentType = value.contentType()?.toString()
            if (contentType != null && contentType.contains("application/json")) {
                val reader = value.charStream()
                val jsonReader = gson.newJsonReader(reader) // create from reader
                val result: T = adapter.read(jsonReader)

                // Rejects trailing data, so a body like {} {} fails instead of losing the second
                // value.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) throw JsonIOException("Json not fully consumed")
                return result
            } else if (contentType != null && contentType.contains("text/html")) {
                throw NoJsonException()
            }

            throw IllegalArgumentException()
        }
    }
}
