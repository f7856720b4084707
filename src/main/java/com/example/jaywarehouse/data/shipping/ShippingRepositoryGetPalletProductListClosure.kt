package com.example.jaywarehouse.data.shipping

import T1.u_2
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductModel
import retrofit2.Response

internal class ShippingRepositoryGetPalletProductListClosure(
    private val palletManifestId: String,
    private val repository: ShippingRepository
) : suspend () -> Response<PalletManifestProductModel> {
    override suspend fun invoke(): Response<PalletManifestProductModel> {
        val body = u_2().apply {
            addProperty("Keyword","")
            addProperty("PalletManifestID",palletManifestId)
        }
        return repository.api.getPalletManifestProduct(body, 1, 100, "", "")
    }
}
