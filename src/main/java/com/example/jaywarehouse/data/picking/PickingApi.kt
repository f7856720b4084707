package com.example.jaywarehouse.data.picking

import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.picking.models.PickingListGroupedModel
import com.example.jaywarehouse.data.picking.models.PickingListModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface PickingApi {
    @POST("PickingListGrouped")
    suspend fun getPickingListGrouped(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickingListGroupedModel>

    @POST("PickingList")
    suspend fun getPickingList(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickingListModel>

    @POST("PickingComplete")
    suspend fun completePicking(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("PickingModify")
    suspend fun modifyPicking(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("PickingWaste")
    suspend fun wasteOfPicking(@Body request: JsonObject): Response<ResultMessageModel>
}
