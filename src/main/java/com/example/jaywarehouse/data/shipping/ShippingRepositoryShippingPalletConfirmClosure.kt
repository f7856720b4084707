/*
 * Defers a pallet confirm request for one shipping: invoke sends a body holding only ShippingID
 * and returns the raw Retrofit Response for the caller to check.
 */
package com.example.jaywarehouse.data.shipping

import com.google.gson.JsonObject
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import retrofit2.Response

internal class ShippingRepositoryShippingPalletConfirmClosure(
    private val shippingId: Int,
    private val repository: ShippingRepository
) : suspend () -> Response<ResultMessageModel> {
    override suspend fun invoke(): Response<ResultMessageModel> {
        val body = JsonObject().apply {
            addProperty("ShippingID", shippingId)
        }
        return repository.api.shippingPalletConfirm(body)
    }
}
