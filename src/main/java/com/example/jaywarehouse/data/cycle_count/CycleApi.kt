/*
 * Declares the cycle-count endpoints for Retrofit. Two paged lists return the count tasks and the
 * detail rows of one task. Three actions change a detail's quantity, insert a new detail, and
 * finish a task. All are POSTs. The lists take their filter in the body and their paging and
 * sorting as query parameters.
 */
package com.example.jaywarehouse.data.cycle_count

import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.cycle_count.models.CycleDetailModel
import com.example.jaywarehouse.data.cycle_count.models.CycleModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CycleApi {
    @POST("CycleCount")
    suspend fun getCycleCountLocations(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<CycleModel>

    @POST("CycleCountDetail")
    suspend fun getCycleCountLocationDetail(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<CycleDetailModel>

    @POST("CycleCountDetailUpdate")
    suspend fun updateQuantity(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("CycleCountDetailInsert")
    suspend fun insertTaskDetail(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("CycleCountFinish")
    suspend fun finishCycleCount(@Body request: JsonObject): Response<ResultMessageModel>
}
