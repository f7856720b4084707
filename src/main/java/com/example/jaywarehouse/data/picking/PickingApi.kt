/*
 * Declares two picking flows over Retrofit. The customer flow lists customers with rows to pick,
 * then one customer's rows, and completes, modifies or wastes a picking row. The purchase order
 * flow (the BD calls) goes from the order list to an order's detail rows, then to a detail row's
 * picking rows. There, rows can be modified or wasted and a detail row finished. Every list takes
 * the same Page, Rows, Sort and Order query parameters; every action posts a JSON body and returns
 * a ResultMessageModel.
 */
package com.example.jaywarehouse.data.picking

import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.picking.models.PickingListGroupedModel
import com.example.jaywarehouse.data.picking.models.PickingListModel
import com.example.jaywarehouse.data.picking.models.PickingListBDModel
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDModel
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDModel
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

    /**
     * Completes one picking row; the body carries the scanned location code and barcode along with
     * the PickingID.
     */
    @POST("PickingComplete")
    suspend fun completePicking(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("PickingModify")
    suspend fun modifyPicking(@Body request: JsonObject): Response<ResultMessageModel>

    /**
     * Records a wasted quantity for a row of the customer flow. The BD flow posts the same body
     * shape to PickingListBDWaste instead.
     */
    @POST("PickingWaste")
    suspend fun wasteOfPicking(@Body request: JsonObject): Response<ResultMessageModel>

    // Purchase orders: the orders, an order's detail rows, and a detail row's picking rows (BD)
    @POST("PurchaseOrderListBD")
    suspend fun getPurchaseOrderListBD(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PurchaseOrderListBDModel>

    @POST("PurchaseOrderDetailListBD")
    suspend fun getPurchaseOrderDetailListBD(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PurchaseOrderDetailListBDModel>

    @POST("PickingListBD")
    suspend fun getPickingListBD(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickingListBDModel>

    /**
     * Finishes a whole detail row by PurchaseOrderDetailID, not a single picking row.
     */
    @POST("PurchaseOrderDetailFinish")
    suspend fun finishPurchaseOrderDetail(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("PickingListBDModify")
    suspend fun modifyPickingBD(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("PickingListBDWaste")
    suspend fun wasteOfPickingBD(@Body request: JsonObject): Response<ResultMessageModel>
}
