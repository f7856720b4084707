/*
 * Exposes each nav type as a top-level property in this package, each one forwarding to a getter
 * on its holder class. None of these properties has a backing field. Nothing is stored or created
 * here, and every read calls the holder's getter again.
 */
package com.example.jaywarehouse.presentation.navtype

// The nav types as the destinations import them; each is the one its Java holder (XxxNavTypeKt) keeps.

val receivingRowNavType: ReceivingRowNavType get() = ReceivingRowNavTypeKt.getReceivingRowNavType()

val receivingDetailRowNavType: ReceivingDetailRowNavType get() = ReceivingDetailRowNavTypeKt.getReceivingDetailRowNavType()

val checkingListGroupedRowNavType: CheckingListGroupedRowNavType get() = CheckingListGroupedRowNavTypeKt.getCheckingListGroupedRowNavType()
val loadingListGroupedRowNavType: LoadingListGroupedRowNavType get() = LoadingListGroupedRowNavTypeKt.getLoadingListGroupedRowNavType()
val putawayListGroupedRowNavType: PutawayListGroupedRowNavType get() = PutawayListGroupedRowNavTypeKt.getPutawayListGroupedRowNavType()

val manualPutawayRowNavType: ManualPutawayRowNavType get() = ManualPutawayRowNavTypeKt.getManualPutawayRowNavType()
val pickingListGroupedRowNavType: PickingListGroupedRowNavType get() = PickingListGroupedRowNavTypeKt.getPickingListGroupedRowNavType()

val cycleRowNavType: CycleRowNavType get() = CycleRowNavTypeKt.getCycleRowNavType()

val shippingRowNavType: ShippingRowNavType get() = ShippingRowNavTypeKt.getShippingRowNavType()
/**
 * purchaseOrderListBDRowNavType and purchaseOrderDetailListBDRowNavType carry the names of the row
 * types that PurchaseOrderContract and PurchaseOrderDetailContract pass in their navigation
 * Effects.
 */
val purchaseOrderListBDRowNavType: PurchaseOrderListBDRowNavType get() = PurchaseOrderListBDRowNavTypeKt.getPurchaseOrderListBDRowNavType()
val purchaseOrderDetailListBDRowNavType: PurchaseOrderDetailListBDRowNavType get() =
    PurchaseOrderDetailListBDRowNavTypeKt.getPurchaseOrderDetailListBDRowNavType()
