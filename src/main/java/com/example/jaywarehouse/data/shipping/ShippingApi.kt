/*
 * Declares the Retrofit endpoints for shippings: listing and opening them, moving pallet manifests
 * on and off, confirming, invoicing, rolling back, the RS interface and per-shipping pallet
 * quantities, plus lookups for drivers, customers, pallet types and statuses. Every call is a POST
 * to a path resolved against the Retrofit base URL. Most take a JsonObject body, and the list
 * calls add Page, Rows, Sort and Order as query parameters. Each returns a Response, so a non-2xx
 * reply arrives as a value the caller inspects, while network failures still throw.
 */
package com.example.jaywarehouse.data.shipping

import com.example.jaywarehouse.data.checking.models.PalletStatusModel
import com.example.jaywarehouse.data.common.utils.GenericResultMessageModel
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductModel
import com.example.jaywarehouse.data.picking.models.GetShippingRow
import com.example.jaywarehouse.data.shipping.models.CustomerModel
import com.example.jaywarehouse.data.shipping.models.DriverModel
import com.example.jaywarehouse.data.shipping.models.PalletInShippingModel
import com.example.jaywarehouse.data.shipping.models.PalletTypeModel
import com.example.jaywarehouse.data.shipping.models.ShippingModel
import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestListModel
import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestRow
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ShippingApi {
    /**
     * Paged: Page and Rows pick the slice, Sort names the field and Order its direction; all four
     * go in the URL, not the body.
     */
    @POST("ShippingList")
    suspend fun getShippingList(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ShippingModel>

    /**
     * Not paged: only Sort and Order travel as query parameters, and the reply is a single
     * GetShippingRow.
     */
    @POST("Shipping")
    suspend fun getShipping(@Body request: JsonObject, @Query("Sort") sort: String, @Query("Order") order: String): Response<GetShippingRow>

    @POST("AddPalletManifestToShipping")
    suspend fun addPalletManifestToShipping(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("RemovePalletManifestFromShipping")
    suspend fun removePalletManifestFromShipping(@Body request: JsonObject): Response<ResultMessageModel>

    /**
     * Paged like ShippingList, returning PalletManifestProductModel.
     */
    @POST("PalletManifestProduct")
    suspend fun getPalletManifestProduct(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PalletManifestProductModel>

    @POST("ShippingRollback")
    suspend fun shippingRollback(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("ShippingPalletConfirm")
    suspend fun shippingPalletConfirm(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("ShippingConfirm")
    suspend fun shippingConfirm(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("ShippingInvoice")
    suspend fun createInvoice(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("ShippingRSInterface")
    suspend fun createRSInterface(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("InsertShipping")
    suspend fun createShipping(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("ShippingDriver")
    suspend fun getDriver(@Body request: JsonObject): Response<DriverModel>

    @POST("ShippingPalletManifest")
    suspend fun getShippingPalletManifestList(@Body request: JsonObject): Response<ShippingPalletManifestListModel>

    /**
     * The reply type is GenericResultMessageModel parameterized by ShippingPalletManifestRow,
     * unlike the other writes' ResultMessageModel.
     */
    @POST("ShippingPalletManifestCheck")
    suspend fun checkPalletBarcode(@Body request: JsonObject): Response<GenericResultMessageModel<ShippingPalletManifestRow>>

    @POST("Customer")
    suspend fun getCustomers(@Body request: JsonObject): Response<CustomerModel>

    /**
     * PalletType and PalletStatus post with no body at all.
     */
    @POST("PalletType")
    suspend fun getPalletTypes(): Response<PalletTypeModel>

    @POST("PalletStatus")
    suspend fun getPalletStatuses(): Response<PalletStatusModel>

    @POST("ShippingPallet")
    suspend fun getShippingPallets(@Body request: JsonObject): Response<PalletInShippingModel>

    /**
     * Insert, update and delete of pallet quantities return only a ResultMessageModel, not the
     * changed row.
     */
    @POST("InsertShippingPallet")
    suspend fun addShippingPallet(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("UpdateShippingPallet")
    suspend fun updateShippingPallet(@Body request: JsonObject): Response<ResultMessageModel>

    @POST("DeleteShippingPallet")
    suspend fun deleteShippingPallet(@Body request: JsonObject): Response<ResultMessageModel>
}
