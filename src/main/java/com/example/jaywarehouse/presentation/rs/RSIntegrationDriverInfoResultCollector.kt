/*
 * Applies each result of the driver lookup to screen state. Every emission first clears the driver
 * loading flag. An error then copies its message into the error text. A success with data copies
 * the driver's name, car number and trailer number into their fields, each wrapped in F_2. A
 * success with null data, or an unauthorized result, changes nothing beyond the cleared flag.
 */
package com.example.jaywarehouse.presentation.rs

import kotlinx.coroutines.flow.FlowCollector
import Q0.F_2
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.DriverModel

internal class RSIntegrationDriverInfoResultCollector(
    private val model: RSIntegrationViewModel,
) : FlowCollector<BaseResult<DriverModel>> {
    override suspend fun emit(value: BaseResult<DriverModel>) {
        // This runs before the branch, so the flag drops whatever kind of result arrives.
        model.setSuspendedState { withDriverLoadingCleared(this) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState {
                withDriverResultError(value, this)
            }

            is BaseResult.Success ->
                value.data?.let { driver ->
                    model.setSuspendedState {
                        withDriverDetails(driver, this)
                    }
                }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun withDriverLoadingCleared(state: RSIntegrationContract.State) = state.copy(isDriverLoading = false)

        @JvmStatic
        fun withDriverResultError(value: BaseResult<*>, state: RSIntegrationContract.State) = state.copy(
            errorMessage = (value as BaseResult.Error).message
        )

        /** The driver found fills the fields that the update sends. */
        @JvmStatic
        fun withDriverDetails(driver: DriverModel, state: RSIntegrationContract.State) = state.copy(
            driver = F_2(driver.fullName),
            carNumber = F_2(driver.carNumber),
            trailer = F_2(driver.trailerNumber),
        )
    }
}
