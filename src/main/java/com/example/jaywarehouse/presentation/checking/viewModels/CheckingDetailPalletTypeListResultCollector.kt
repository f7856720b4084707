/*
 * Feeds each BaseResult of the pallet-type lookup into the checking-detail state, along the same
 * path as the pallet-status collector. Errors set the message, successes store the rows and
 * preselect the type with ID 1, and unauthorized results are ignored. The companion functions
 * return the state copies that emit passes to setSuspendedState.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.PalletTypeModel
import com.example.jaywarehouse.data.shipping.models.PalletTypeRow
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailPalletTypeListResultCollector(
    private val model: CheckingDetailViewModel
) : FlowCollector<BaseResult<PalletTypeModel>> {
    override suspend fun emit(value: BaseResult<PalletTypeModel>) {
        when (value) {
            is BaseResult.Error -> {
                model.setSuspendedState {
                    withErrorMessage(value, state = this)
                }
            }

            is BaseResult.Success -> {
                // A null payload or null rows give an empty list, and so no selection.
                val mList = value.data?.rows ?: emptyList()
                // The type with id 1 is preselected
                val mSelected = mList.firstOrNull { it.palletTypeID == 1 }
                model.setSuspendedState {
                    withPalletType(mSelected, mList, state = this)
                }
            }

            is BaseResult.UnAuthorized -> {
            }
        }
    }


    companion object {
        /**
         * Casts to BaseResult.Error and throws on any other subtype, so it is only called from the
         * Error branch.
         */
        @JvmStatic
        fun withErrorMessage(
            result: BaseResult<*>, state: CheckingDetailContract.State
        ) = state.copy(
            errorMessage = (result as BaseResult.Error).message
        )

        /**
         * A null selection leaves the title field empty, as happens when no row has ID 1.
         */
        @JvmStatic
        fun withPalletType(
            selected: PalletTypeRow?,
            mList: List<PalletTypeRow>,
            state: CheckingDetailContract.State
        ) = state.copy(
            palletTypeLookUpList = mList,
            selectedPalletType = selected,
            palletTypeTitleUi = TextFieldValue(selected?.palletTypeTitle.orEmpty())
        )
    }
}
