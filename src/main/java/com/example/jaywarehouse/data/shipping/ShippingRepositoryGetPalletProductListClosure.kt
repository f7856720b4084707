/*
 * Defers a request for the products on one pallet manifest; invoke builds the JSON body and calls
 * the API through the repository.
 */
package com.example.jaywarehouse.data.shipping

import com.google.gson.JsonObject
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductModel
import retrofit2.Response

internal class ShippingRepositoryGetPalletProductListClosure(
    private val palletManifestId: String,
    private val repository: ShippingRepository
) : suspend () -> Response<PalletManifestProductModel> {
    override suspend fun invoke(): Response<PalletManifestProductModel> {
        val body = JsonObject().apply {
            addProperty("Keyword","")
            // The manifest ID is a String, so it is written as a JSON string.
            addProperty("PalletManifestID",palletManifestId)
        }
        // The 1, 100 and two empty strings are fixed, so every invoke for one manifest sends the
        // same request.
        return repository.api.getPalletManifestProduct(body, 1, 100, "", "")
    }
}
