/*
 * Holds the state, events and effects of the screen that counts one receiving detail row: the
 * counts already made, the form for a new count and the dialogs it opens. Six inputs are
 * TextFieldValues, each with a matching On...Change event that carries a TextFieldValue. The
 * expire date is a plain String, set by OnExpireDateChange. NavBack is the only effect.
 */
package com.example.jaywarehouse.presentation.counting.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailCountModel
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The counts of one receiving detail row: add one (by quantity, or by weight for a weight row), delete one, Done. */
class CountingInceptionContract {
    /**
     * isSaving, isDeleting and isFinishing are separate flags, so more than one can be true at the
     * same time. selectedItem has the type of the rows in details and starts as null. Each
     * TextFieldValue starts empty and keeps its cursor and selection together with its text.
     */
    data class State(
        val countingDetailRow: ReceivingDetailRow? = null,
        val details: List<ReceivingDetailCountModel> = emptyList(),
        val selectedItem: ReceivingDetailCountModel? = null,
        val page: Int = 1,
        val loading: Loading = Loading.NONE,
        val errorMessage: String = "",
        val toast: String = "",
        val isSaving: Boolean = false,
        val isDeleting: Boolean = false,
        val isFinishing: Boolean = false,
        val isDecActive: Boolean = false,
        val countTxt: TextFieldValue = TextFieldValue(),
        val pcsTxt: TextFieldValue = TextFieldValue(),
        val isPcsTxtReadOnly: Boolean = false,
        val trayNumberTxt: TextFieldValue = TextFieldValue(),
        val trayQuantityTxt: TextFieldValue = TextFieldValue(),
        val batchNumberTxt: TextFieldValue = TextFieldValue(),
        val locationTxt: TextFieldValue = TextFieldValue(),
        val expireDate: String = "",
        val expEnabled: Boolean = false,
        val batchNumberEnabled: Boolean = false,
        val locationBase: Boolean = false,
        val showConfirmDialog: Boolean = false,
        val showDatePicker: Boolean = false,
    )

    /**
     * The events that show or hide a dialog carry the new Boolean. The field events carry the
     * whole TextFieldValue, not just a string. OnAddWeight, OnAddCount, OnDelete and OnDone carry
     * no payload.
     */
    sealed class Event : UiEvent {
        data object OnBack : Event()
        data class OnShowConfirmDialog(val show: Boolean) : Event()
        data object OnReachEnd : Event()
        data class OnSelectedItem(val item: ReceivingDetailCountModel) : Event()
        data object OnAddWeight : Event()
        data object OnAddCount : Event()
        data object OnDelete : Event()
        data object OnDone : Event()
        data class OnCountChange(val count: TextFieldValue) : Event()
        data class OnPcsChange(val pcs: TextFieldValue) : Event()
        data class OnTrayNumberChange(val trayNumber: TextFieldValue) : Event()
        data class OnTrayQuantityChange(val trayQuantity: TextFieldValue) : Event()
        data class OnBatchNumberChange(val batchNumber: TextFieldValue) : Event()
        data class OnLocationChange(val location: TextFieldValue) : Event()
        data class OnShowDatePicker(val show: Boolean) : Event()
        data class OnExpireDateChange(val date: String) : Event()
        data object CloseError : Event()
        data object HideToast : Event()
    }

    sealed class Effect {
        data object NavBack : Effect()
    }
}
