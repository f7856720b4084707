/*
 * Declares the putaway endpoints: a paged list of receipts with rows to put away, a paged list of
 * one receipt's rows, and the finishing of one row into a location.
 */
package com.example.jaywarehouse.data.putaway

import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedModel
import com.example.jaywarehouse.data.putaway.model.PutawayListModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface PutawayApi {
    @POST("PutawayListGrouped")
    suspend fun getPutawayListGrouped(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PutawayListGroupedModel>

    @POST("PutawayList")
    suspend fun getPutawayList(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PutawayListModel>

    /**
     * Posts the row, its location and its quantity in one body, and returns only a
     * ResultMessageModel.
     */
    @POST("PutawayFinish")
    suspend fun finishPutaway(@Body request: JsonObject): Response<ResultMessageModel>
}
