package com.example.jaywarehouse.data.loading

import com.example.jaywarehouse.data.common.utils.getResult
import com.google.gson.JsonObject

/** The pallets waiting to be loaded, by customer, and confirming a pallet's loading. Lists come 10 rows a page. */
class LoadingRepository(private val api: LoadingApi) {
    fun getLoadingListGrouped(keyword: String, page: Int, sort: String, order: String) = getResult {
        api.getLoadingListGrouped(JsonObject().apply { addProperty("Keyword", keyword) }, page, 10, sort, order)
    }

    fun getLoadingList(keyword: String, customer: String, page: Int, sort: String, order: String) = getResult {
        api.getLoadingList(JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("CustomerCode", customer)
        }, page, 10, sort, order)
    }

    fun confirmLoading(palletManifestID: Int) = getResult {
        api.confirmLoading(JsonObject().apply { addProperty("PalletManifestID", palletManifestID) })
    }
}
