/*
 * Declares the Retrofit calls behind the RS screens: look up a driver by TIN, page through POD
 * invoices, and change a shipping's driver. Each posts a JsonObject body and returns a Response,
 * so HTTP failures come back as values rather than exceptions.
 */
package com.example.jaywarehouse.data.rs

import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.rs.models.PODInvoiceModel
import com.example.jaywarehouse.data.shipping.models.DriverModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RSApi {
    @POST("DriverInfo")
    suspend fun getDriverInfo(@Body request: JsonObject): Response<DriverModel>

    @POST("PODInvoice")
    suspend fun getPODInvoice(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PODInvoiceModel>

    @POST("UpdateDriver")
    suspend fun updateDriver(@Body request: JsonObject): Response<ResultMessageModel>
}
