/*
 * Declares the manual putaway endpoints. Two are paged lists: a receipt's rows and one row's
 * putaways. Scan, remove and finish each post a small JSON body and return a ResultMessageModel.
 */
package com.example.jaywarehouse.data.manual_putaway

import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayDetailModel
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ManualPutawayApi {
    @POST("ManualPutaway")
    suspend fun getManualPutawayList(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ManualPutawayModel>

    @POST("ManualPutawayDetail")
    suspend fun getManualPutawayDetails(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ManualPutawayDetailModel>

    /**
     * Records a quantity put into a location for one putaway row, identified by PutawayID.
     */
    @POST("ManualPutawayScan")
    suspend fun scanManualPutaway(@Body request: JsonObject): Response<ResultMessageModel>

    /**
     * Undoes one recorded putaway by its PutawayDetailID rather than by the row's PutawayID.
     */
    @POST("ManualPutawayRemove")
    suspend fun removeManualPutaway(@Body request: JsonObject): Response<ResultMessageModel>

    /**
     * Takes the row's PutawayID, not a detail ID.
     */
    @POST("ManualPutawayFinish")
    suspend fun finishManualPutaway(@Body request: JsonObject): Response<ResultMessageModel>
}
