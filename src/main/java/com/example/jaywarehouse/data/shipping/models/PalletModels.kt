package com.example.jaywarehouse.data.shipping.models

import com.example.jaywarehouse.presentation.common.utils.Selectable

/** The mask that pallet numbers start with. */
data class PalletMaskModel(val palletMaskAbbreviation: String? = null)

/** The types a pallet may be of. */
data class PalletTypeModel(val rows: List<PalletTypeRow>? = null, val total: Int = 0)

data class PalletTypeRow(val palletTypeID: Int, val palletTypeTitle: String? = null) : Selectable {
    override fun string() = palletTypeTitle.orEmpty()
}
