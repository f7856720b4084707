/*
 * Declares the receiving endpoints: paged lists of receivings and of one receiving's detail rows,
 * and a paged list of a detail row's counts. Further calls insert a count or a weight, delete a
 * count, and finish counting a detail row.
 */
package com.example.jaywarehouse.data.receiving

import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailGetItemsModel
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailModel
import com.example.jaywarehouse.data.receiving.model.ReceivingModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ReceivingApi {
    @POST("Receiving")
    suspend fun getReceivingList(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ReceivingModel>

    @POST("ReceivingDetail")
    suspend fun getReceivingDetails(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ReceivingDetailModel>

    /**
     * Unlike the other lists, this one takes no Sort or Order, so counts come back in whatever
     * order the server returns them.
     */
    @POST("ReceivingDetailCount")
    suspend fun getReceivingDetailCountItems(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
    ): Response<ReceivingDetailGetItemsModel>

    @POST("ReceivingDetailCountInsert")
    suspend fun insertCount(@Body request: JsonObject): Response<ResultMessageModel>

    /**
     * Weight rows (isWeight) post a single Weight value here instead of the count, pcb and tray
     * fields sent to ReceivingDetailCountInsert.
     */
    @POST("ReceivingDetailCountInsertWeight")
    suspend fun insertWeight(@Body request: JsonObject): Response<ResultMessageModel>

    /**
     * Deletes one count by its ReceivingWorkerTaskCountID, not by detail row.
     */
    @POST("ReceivingDetailCountDelete")
    suspend fun deleteCount(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("ReceivingDetailCountDone")
    suspend fun finishCount(@Body request: JsonObject): Response<ResultMessageModel>
}
