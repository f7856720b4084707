package com.example.jaywarehouse.presentation.navtype

// The nav types as the destinations import them; each is the one its Java holder (XxxNavTypeKt) keeps.

val receivingRowNavType: ReceivingRowNavType get() = ReceivingRowNavTypeKt.getReceivingRowNavType()

val receivingDetailRowNavType: ReceivingDetailRowNavType get() = ReceivingDetailRowNavTypeKt.getReceivingDetailRowNavType()

val pickingListGroupedRowNavType: PickingListGroupedRowNavType get() = PickingListGroupedRowNavTypeKt.getPickingListGroupedRowNavType()
