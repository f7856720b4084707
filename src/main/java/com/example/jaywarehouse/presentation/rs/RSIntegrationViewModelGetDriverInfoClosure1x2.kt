package com.example.jaywarehouse.presentation.rs

import N2.g_2
import Q0.F_2
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.DriverModel

internal class RSIntegrationViewModelGetDriverInfoClosure1x2<T>(
    private val model: RSIntegrationViewModel,
) : g_2<BaseResult<DriverModel>> {
    override suspend fun emit(value: BaseResult<DriverModel>) {
        model.setSuspendedState { copy(isDriverLoading = true) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState {
                copy(errorMessage = value.message)
            }

            is BaseResult.Success ->
                value.data?.let { driver ->
                    model.setSuspendedState {
                        copy(
                            driverName = F_2(driver.fullName),
                            carNumber = F_2(driver.carNumber),
                            trailerNumber = F_2(driver.trailerNumber),
                            driver = driver,
                        )
                    }
                }

            BaseResult.UnAuthorized -> Unit
        }
    }
}
