/*
 * Builds the JSON bodies for the pallet manifest calls, wraps each call in getResult, and asks for
 * ten rows a page.
 */
package com.example.jaywarehouse.data.pallet

import com.example.jaywarehouse.data.common.utils.getResult
import com.google.gson.JsonObject

class PalletRepository(private val api: PalletApi) {
    fun getPalletList(keyword: String, page: Int, sort: String, order: String) = getResult {
        api.getPalletList(JsonObject().apply { addProperty("Keyword", keyword) }, page, 10, sort, order)
    }

    /**
     * The manifest ID arrives as a String, so Gson writes it as a JSON string.
     * LoadingRepository.confirmLoading sends the same key as a number.
     */
    fun completePalletManifest(palletManifestId: String) = getResult {
        api.completePalletManifest(JsonObject().apply { addProperty("PalletManifestID", palletManifestId) })
    }

    fun getPalletProductList(keyword: String, palletManifestID: String, page: Int, sort: String, order: String) = getResult {
        api.getPalletManifestProduct(JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("PalletManifestID", palletManifestID)
        }, page, 10, sort, order)
    }
}
