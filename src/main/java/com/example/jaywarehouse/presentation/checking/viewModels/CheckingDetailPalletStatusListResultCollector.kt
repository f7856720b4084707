/*
 * Applies each BaseResult of the pallet-status lookup to the checking-detail state. Errors set the
 * message, successes fill the lookup list and preselect a status, and unauthorized results change
 * nothing. The companion functions build the new state copies, which emit hands to
 * setSuspendedState with the current state as receiver.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.checking.models.PalletStatusModel
import com.example.jaywarehouse.data.checking.models.PalletStatusRow
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailPalletStatusListResultCollector(
    private val model: CheckingDetailViewModel
) : FlowCollector<BaseResult<PalletStatusModel>> {

    override suspend fun emit(value: BaseResult<PalletStatusModel>) {
        when (value) {
            is BaseResult.Error -> {
                model.setSuspendedState {
                    withErrorMessage(value, state = this)
                }
            }

            is BaseResult.Success -> {
                // Null data or null rows both fall back to an empty list, which leaves the
                // selection null.
                val mList: List<PalletStatusRow> = value.data?.rows ?: emptyList()
                // The status with id 1 is preselected
                val mSelected: PalletStatusRow? =
                    mList.firstOrNull { it.palletStatusID == 1 }
                model.setSuspendedState {
                    withPalletStatus(mSelected, mList, state = this)
                }
            }

            is BaseResult.UnAuthorized -> {
            }
        }
    }


    companion object {
        /**
         * Result must be a BaseResult.Error, because any other subtype makes the cast throw, so
         * only the Error branch calls this.
         */
        @JvmStatic
        fun withErrorMessage(
            result: BaseResult<*>, state: CheckingDetailContract.State
        ) = state.copy(
            errorMessage = (result as BaseResult.Error).message
        )

        /**
         * Example: rows with IDs 2 and 1, titled "Wet" and "Dry", select the "Dry" row and put
         * "Dry" in the title field; with no ID 1 the field is empty.
         */
        @JvmStatic
        fun withPalletStatus(
            selected: PalletStatusRow?,
            mList: List<PalletStatusRow>,
            state: CheckingDetailContract.State
        ) = state.copy(
            palletStatusLookUpList = mList,
            selectedPalletStatus = selected,
            palletStatusTitleUi = TextFieldValue(selected?.palletStatusTitle.orEmpty())
        )
    }
}
