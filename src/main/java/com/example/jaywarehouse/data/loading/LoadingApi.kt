/*
 * Declares the loading endpoints as Retrofit suspend calls: a paged list of customers with pallets
 * to load, a paged list of one customer's pallets, and the confirmation of one pallet's loading.
 */
package com.example.jaywarehouse.data.loading

import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.loading.models.LoadingListGroupedModel
import com.example.jaywarehouse.data.pallet.model.PalletConfirmModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface LoadingApi {
    @POST("LoadingListGrouped")
    suspend fun getLoadingListGrouped(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<LoadingListGroupedModel>

    /**
     * Returns the same PalletConfirmModel page that the pallet manifest list uses, so each row
     * carries the palletManifestID that confirmLoading needs.
     */
    @POST("LoadingList")
    suspend fun getLoadingList(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PalletConfirmModel>

    @POST("LoadingConfirm")
    suspend fun confirmLoading(@Body request: JsonObject): Response<ResultMessageModel>
}
