/*
 * Wraps ShippingApi for the shipping screens: each method builds the JsonObject body its endpoint
 * expects and hands the suspending call to getResult, returning whatever getResult makes of it.
 * Many bodies start from shippingBody, which holds only ShippingID. The pallet-quantity calls add
 * their fields through the palletBody extension, so insert and update send the same five keys.
 */
package com.example.jaywarehouse.data.shipping

import com.example.jaywarehouse.data.common.utils.getResult
import com.google.gson.JsonObject

/** Shippings, their pallet manifests and pallet quantities, and what a shipping needs: drivers, customers, pallet kinds. */
class ShippingRepository(val api: ShippingApi) {
    /**
     * Rows is fixed at 10, so page 2 asks for the second group of ten shippings under the given
     * sort and order.
     */
    fun getShippingList(keyword: String, page: Int, sort: String, order: String) = getResult {
        api.getShippingList(JsonObject().apply { addProperty("Keyword", keyword) }, page, 10, sort, order)
    }

    /**
     * Unlike the lambda-based methods further down, this one and the next five pass getResult a
     * named object holding the arguments and this repository.
     */
    fun getShipping(shippingId: Int, keyword: String, sort: String, order: String) =
        getResult(ShippingRepositoryGetShippingClosure(shippingId, this, keyword, sort, order))

    fun addPalletManifestToShipping(shippingId: Int, barcode: String) =
        getResult(ShippingRepositoryAddPalletManifestToShippingClosure(shippingId, barcode, this))

    fun removePalletManifestFromShipping(shippingId: Int, barcode: String) =
        getResult(ShippingRepositoryRemovePalletManifestFromShippingClosure(shippingId, barcode, this))

    fun getPalletProductList(palletManifestId: String) = getResult(ShippingRepositoryGetPalletProductListClosure(palletManifestId, this))

    fun rollbackShipping(shippingId: Int) = getResult(ShippingRepositoryRollbackShippingClosure(shippingId, this))

    fun shippingPalletConfirm(shippingId: Int) = getResult(ShippingRepositoryShippingPalletConfirmClosure(shippingId, this))

    fun confirmShipping(shippingId: Int) = getResult { api.shippingConfirm(shippingBody(shippingId)) }

    fun createInvoice(shippingId: Int) = getResult { api.createInvoice(shippingBody(shippingId)) }

    fun createRSInterface(
        shippingId: Int, shippingNumber: String, shippingDate: String, plateNumber: String, invoiceNumber: String, showManifest: Boolean,
    ) = getResult {
        // Extends the ShippingID body with the RS fields; ShowManifest goes as a JSON boolean, the
        // rest as strings.
        api.createRSInterface(shippingBody(shippingId).apply {
            addProperty("ShippingNumber", shippingNumber)
            addProperty("ShippingDate", shippingDate)
            addProperty("PlateNumber", plateNumber)
            addProperty("InvoiceNumber", invoiceNumber)
            addProperty("ShowManifest", showManifest)
        })
    }

    fun createShipping(customerId: Int?, tin: String, fullName: String, carNumber: String, trailerNumber: String, barcodes: List<String>) =
        getResult {
            api.createShipping(JsonObject().apply {
                // A null customerId is sent as JSON null rather than left out, as Gson's
                // addProperty does for a null value.
                addProperty("CustomerID", customerId)
                addProperty("DriverTin", tin)
                addProperty("DriverFullName", fullName)
                addProperty("CarNumber", carNumber)
                addProperty("TrailerNumber", trailerNumber)
                // Barcodes go in list order as a JSON array of strings; an empty list sends an
                // empty array.
                add("PalletBarcodes", com.google.gson.JsonArray().apply { barcodes.forEach { add(it) } })
            })
        }

    /**
     * The driver lookup key is Tin, while RSRepository sends DriverTin to its own driver endpoint.
     */
    fun getDriver(tin: String) = getResult { api.getDriver(JsonObject().apply { addProperty("Tin", tin) }) }

    /**
     * Sends an empty Keyword; getCustomers does the same.
     */
    fun getShippingPalletManifestList() = getResult { api.getShippingPalletManifestList(JsonObject().apply { addProperty("Keyword", "") }) }

    fun checkPalletBarcode(barcode: String) = getResult {
        api.checkPalletBarcode(JsonObject().apply { addProperty("PalletBarcode", barcode) })
    }

    fun getCustomers() = getResult { api.getCustomers(JsonObject().apply { addProperty("Keyword", "") }) }

    fun getPalletTypes() = getResult { api.getPalletTypes() }

    fun getPalletStatuses() = getResult { api.getPalletStatuses() }

    fun getShippingPallets(shippingId: Int) = getResult { api.getShippingPallets(shippingBody(shippingId)) }

    fun addShippingPallet(shippingId: Int, customerId: Int?, palletTypeId: Int?, palletStatusId: Int?, quantity: String, description: String) =
        getResult {
            // palletBody is an extension on JsonObject, so inside apply it adds the pallet fields
            // to this same ShippingID body.
            api.addShippingPallet(shippingBody(shippingId).apply { palletBody(customerId, palletTypeId, palletStatusId, quantity, description) })
        }

    fun updateShippingPallet(
        shippingPalletId: Int, customerId: Int?, palletTypeId: Int?, palletStatusId: Int?, quantity: String, description: String,
    ) = getResult {
        api.updateShippingPallet(JsonObject().apply {
            addProperty("ShippingPalletID", shippingPalletId)
            // Same five pallet fields as insert, keyed by ShippingPalletID instead of ShippingID.
            palletBody(customerId, palletTypeId, palletStatusId, quantity, description)
        })
    }

    fun deleteShippingPallet(shippingPalletId: Int) = getResult {
        api.deleteShippingPallet(JsonObject().apply { addProperty("ShippingPalletID", shippingPalletId) })
    }

    private fun shippingBody(shippingId: Int) = JsonObject().apply { addProperty("ShippingID", shippingId) }

    /**
     * Writes the five shared pallet keys; null ids become JSON null, and quantity goes as a
     * string, so "3" is sent as "3", not 3.
     */
    private fun JsonObject.palletBody(customerId: Int?, palletTypeId: Int?, palletStatusId: Int?, quantity: String, description: String) {
        addProperty("CustomerID", customerId)
        addProperty("PalletTypeID", palletTypeId)
        addProperty("PalletStatusID", palletStatusId)
        addProperty("PalletQuantity", quantity)
        addProperty("Description", description)
    }
}
