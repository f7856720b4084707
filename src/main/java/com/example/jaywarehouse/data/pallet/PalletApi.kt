/*
 * Declares the pallet manifest endpoints: a paged list of manifests, a paged list of one
 * manifest's products, and the completion of a manifest.
 */
package com.example.jaywarehouse.data.pallet

import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.pallet.model.PalletConfirmModel
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface PalletApi {
    @POST("PalletManifest")
    suspend fun getPalletList(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PalletConfirmModel>

    /**
     * Paged like the manifest list; the body names the manifest and carries a keyword.
     */
    @POST("PalletManifestProduct")
    suspend fun getPalletManifestProduct(
        @Body request: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PalletManifestProductModel>

    /**
     * Posts only the PalletManifestID and returns a ResultMessageModel rather than updated rows.
     */
    @POST("PalletManifestComplete")
    suspend fun completePalletManifest(@Body request: JsonObject): Response<ResultMessageModel>
}
