/*
 * Defers a request for one shipping's rows: the ID and keyword go in the JSON body, and invoke
 * sends it with sort and order.
 */
package com.example.jaywarehouse.data.shipping

import com.google.gson.JsonObject
import com.example.jaywarehouse.data.picking.models.GetShippingRow
import retrofit2.Response

internal class ShippingRepositoryGetShippingClosure(
    private val shippingId: Int,
    private val repository: ShippingRepository,
    private val keyword: String,
    private val sort: String,
    private val order: String,
) : suspend () -> Response<GetShippingRow> {
    override suspend fun invoke(): Response<GetShippingRow> {
        val body = JsonObject().apply {
            addProperty("ShippingID", shippingId)
            addProperty("Keyword", keyword)
        }
        // Sort and order are passed to getShipping as separate arguments, outside the JSON body.
        return repository.api.getShipping(body, sort, order)
    }
}
