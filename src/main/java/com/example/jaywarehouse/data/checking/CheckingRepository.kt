package com.example.jaywarehouse.data.checking

import com.example.jaywarehouse.data.common.utils.getResult
import com.google.gson.JsonObject

class CheckingRepository(private val api: CheckingApi) {
    /** A page of ten customers' groups of rows waiting to be checked. */
    fun getCheckingListGroupedModel(keyword: String, page: Int, sort: String, order: String) = getResult {
        api.getCheckingListGrouped(JsonObject().apply { addProperty("Keyword", keyword) }, page, 10, sort, order)
    }

    /** The rows of customer [customerId] waiting to be checked. */
    fun getCheckingListModel(keyword: String, customerId: Int, page: Int, sort: String, order: String) = getResult {
        api.getCheckingList(JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("CustomerID", customerId)
        }, page, 10, sort, order)
    }

    /** Checks row [checkingId]: [count] of it, on pallet [palletNumber] of the status and type chosen. */
    fun checking(
        checkingId: Int, count: String, barcode: String, palletNumber: String,
        palletStatusId: Int?, palletTypeId: Int?,
    ) = getResult {
        api.checking(JsonObject().apply {
            addProperty("CheckingID", checkingId)
            addProperty("Count", count)
            addProperty("Barcode", barcode)
            addProperty("PalletNumber", palletNumber)
            addProperty("PalletStatusID", palletStatusId)
            addProperty("PalletTypeID", palletTypeId)
        })
    }

    fun getPalletMask(customerId: Int) = getResult {
        api.getPalletMask(JsonObject().apply { addProperty("CustomerID", customerId) })
    }

    fun getPalletStatusList() = getResult { api.getPalletStatusList() }

    fun getPalletTypeList() = getResult { api.getPalletTypeList() }
}
