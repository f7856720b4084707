/*
 * Turns each result of a manual putaway list fetch into view model state changes. Every emission
 * first clears loading; then an error stores its message, a success appends the fetched rows after
 * those already held, and an unauthorized result changes nothing more. The companion functions are
 * pure state-to-state copies, usable without a collector.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract
import kotlinx.coroutines.flow.FlowCollector

internal class ManualPutawayListResultCollector(
  private val viewModel: ManualPutawayViewModel
) : FlowCollector<BaseResult<ManualPutawayModel>> {

  override suspend fun emit(value: BaseResult<ManualPutawayModel>) {
    // Loading is cleared before branching, so an unauthorized result still ends loading.
    viewModel.setSuspendedState { resetLoading(this) }

    when (value) {
      is BaseResult.Error -> viewModel.setState { setErrorMessage(value, this) }
      is BaseResult.Success -> viewModel.setSuspendedState { appendPutawayRows(value, this) }
      BaseResult.UnAuthorized -> Unit
    }
  }

  companion object {
    @JvmStatic
    fun resetLoading(state: ManualPutawayContract.State) =
      state.copy(loading = Loading.NONE)

    fun setErrorMessage(
      result: BaseResult.Error,
      state: ManualPutawayContract.State
    ) = state.copy(errorMsg = result.message)

    // The rows already shown come first, followed by the fetched page
    fun appendPutawayRows(
      result: BaseResult.Success<ManualPutawayModel>,
      state: ManualPutawayContract.State
    ): ManualPutawayContract.State {
      val currentPutaways = state.putaways
      // Null data or null rows append nothing, so three shown rows stay three.
      val newRows = result.data?.rows.orEmpty()
      return state.copy(putaways = currentPutaways + newRows)
    }

    /**
     * Callers must pass an Error result, or the cast throws.
     */
    @JvmStatic
    fun setErrorMessage(result: BaseResult<*>, state: ManualPutawayContract.State): ManualPutawayContract.State =
      setErrorMessage(result as BaseResult.Error, state)

    /**
     * Callers must pass a Success carrying a ManualPutawayModel.
     */
    @JvmStatic
    fun appendPutawayRows(result: BaseResult<*>, state: ManualPutawayContract.State): ManualPutawayContract.State =
      appendPutawayRows(result as BaseResult.Success<ManualPutawayModel>, state)
  }
}
