package com.example.jaywarehouse.presentation

import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.presentation.auth.LoginViewModel
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingDetailViewModel
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingInceptionViewModel
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingViewModel
import com.example.jaywarehouse.presentation.dashboard.DashboardViewModel
import com.example.jaywarehouse.presentation.picking.viewModels.PickingDetailViewModel
import com.example.jaywarehouse.presentation.picking.viewModels.PickingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { LoginViewModel(get(), get(), get()) }
    viewModel { DashboardViewModel(get(), get()) }
    viewModel { (isCrossDock: Boolean) -> CountingViewModel(get(), isCrossDock, get()) }
    viewModel { (row: ReceivingRow, isCrossDock: Boolean) -> CountingDetailViewModel(get(), get(), row, isCrossDock) }
    viewModel { (detail: ReceivingDetailRow, receivingId: Int, isCrossDock: Boolean) ->
        CountingInceptionViewModel(get(), get(), detail, receivingId, isCrossDock)
    }
    viewModel { PickingViewModel(get(), get()) }
    viewModel { (pickRow: PickingListGroupedRow) -> PickingDetailViewModel(get(), pickRow, get()) }
}
