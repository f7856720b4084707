/*
 * Declares the checking endpoints for Retrofit. Two calls list the rows waiting to be checked,
 * either grouped by customer or for one customer. One call checks a row, and three fetch the
 * pallet mask, statuses and types that a checking form needs. All are POSTs. The list calls carry
 * their filter in the JSON body, and their paging and sorting as Page, Rows, Sort and Order query
 * parameters.
 */
package com.example.jaywarehouse.data.checking

import com.example.jaywarehouse.data.checking.models.CheckingListGroupedModel
import com.example.jaywarehouse.data.checking.models.CheckingListModel
import com.example.jaywarehouse.data.checking.models.PalletStatusModel
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.shipping.models.PalletMaskModel
import com.example.jaywarehouse.data.shipping.models.PalletTypeModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CheckingApi {
    @POST("CheckingListGrouped")
    suspend fun getCheckingListGrouped(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<CheckingListGroupedModel>

    @POST("CheckingList")
    suspend fun getCheckingList(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<CheckingListModel>

    @POST("Checking")
    suspend fun checking(@Body request: JsonObject): Response<ResultMessageModel>

    /**
     * The customer is named in the body.
     */
    @POST("PalletMask")
    suspend fun getPalletMask(@Body request: JsonObject): Response<PalletMaskModel>

    @POST("PalletStatus")
    suspend fun getPalletStatusList(): Response<PalletStatusModel>

    @POST("PalletType")
    suspend fun getPalletTypeList(): Response<PalletTypeModel>
}
