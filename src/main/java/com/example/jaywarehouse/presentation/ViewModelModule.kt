/*
 * Registers the screens' ViewModels with Koin. Plain get() arguments are resolved by constructor
 * parameter type from the other modules, such as the repositories. The destructured lambda
 * parameters are not in the graph: they must be passed with parametersOf where the ViewModel is
 * requested, in the same order and types as declared here. Each viewModel definition gives one
 * instance per ViewModel owner, not an app-wide singleton.
 */
package com.example.jaywarehouse.presentation

import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow
import com.example.jaywarehouse.data.loading.models.LoadingListGroupedRow
import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.presentation.auth.LoginViewModel
import com.example.jaywarehouse.presentation.checking.viewModels.CheckingDetailViewModel
import com.example.jaywarehouse.presentation.checking.viewModels.CheckingViewModel
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingDetailViewModel
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingInceptionViewModel
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingViewModel
import com.example.jaywarehouse.presentation.dashboard.DashboardViewModel
import com.example.jaywarehouse.presentation.loading.viewmodels.LoadingDetailViewModel
import com.example.jaywarehouse.presentation.loading.viewmodels.LoadingViewModel
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow
import com.example.jaywarehouse.presentation.manual_putaway.viewmodels.ManualPutawayDetailViewModel
import com.example.jaywarehouse.presentation.manual_putaway.viewmodels.ManualPutawayViewModel
import com.example.jaywarehouse.presentation.manual_putaway.viewmodels.PutawayViewModel
import com.example.jaywarehouse.presentation.putaway.viewmodels.PutawayDetailViewModel
import com.example.jaywarehouse.presentation.pallet.PalletConfirmViewModel
import com.example.jaywarehouse.presentation.picking.viewModels.PickingDetailViewModel
import com.example.jaywarehouse.presentation.picking.viewModels.PickingViewModel
import com.example.jaywarehouse.presentation.rs.RSIntegrationViewModel
import com.example.jaywarehouse.data.shipping.models.ShippingRow
import com.example.jaywarehouse.presentation.shipping.viewmodels.ShippingDetailViewModel
import com.example.jaywarehouse.presentation.shipping.viewmodels.ShippingViewModel
import com.example.jaywarehouse.presentation.picking.viewModels.PickingListBDViewModel
import com.example.jaywarehouse.presentation.picking.viewModels.PurchaseOrderDetailViewModel
import com.example.jaywarehouse.presentation.picking.viewModels.PurchaseOrderViewModel
import com.example.jaywarehouse.presentation.transfer.viewmodels.TransferViewModel
import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import com.example.jaywarehouse.presentation.cycle_count.viewmodels.CycleDetailViewModel
import com.example.jaywarehouse.presentation.cycle_count.viewmodels.CycleViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { LoginViewModel(get(), get(), get()) }
    viewModel { DashboardViewModel(get(), get()) }
    // isCrossDock sits between two injected dependencies, but the caller passes only
    // parametersOf(isCrossDock).
    viewModel { (isCrossDock: Boolean) -> CountingViewModel(get(), isCrossDock, get()) }
    // Parameters are matched in order: parametersOf(row, isCrossDock), not the reverse.
    viewModel { (row: ReceivingRow, isCrossDock: Boolean) -> CountingDetailViewModel(get(), get(), row, isCrossDock) }
    // Three parameters in this order: the detail row, receivingId, then isCrossDock;
    // CountingInceptionViewModel receives them after its two injected dependencies.
    viewModel { (detail: ReceivingDetailRow, receivingId: Int, isCrossDock: Boolean) ->
        CountingInceptionViewModel(get(), get(), detail, receivingId, isCrossDock)
    }
    // List screens like this one need no parameters, because both arguments come from the graph,
    // so they are requested without parametersOf.
    viewModel { CheckingViewModel(get(), get()) }
    viewModel { (row: CheckingListGroupedRow) -> CheckingDetailViewModel(get(), get(), row) }
    viewModel { LoadingViewModel(get(), get()) }
    viewModel { (row: LoadingListGroupedRow) -> LoadingDetailViewModel(get(), get(), row) }
    viewModel { PutawayViewModel(get(), get()) }
    // PutawayDetailViewModel and ManualPutawayViewModel both take a PutawayListGroupedRow, so the
    // row alone does not say which screen is meant; the requested class does.
    viewModel { (row: PutawayListGroupedRow) -> PutawayDetailViewModel(get(), row, get()) }
    // This takes a PutawayListGroupedRow, while ManualPutawayDetailViewModel below takes a
    // ManualPutawayRow.
    viewModel { (row: PutawayListGroupedRow) -> ManualPutawayViewModel(get(), row, get()) }
    viewModel { (row: ManualPutawayRow) -> ManualPutawayDetailViewModel(get(), row, get()) }
    viewModel { PalletConfirmViewModel(get(), get()) }
    viewModel { PickingViewModel(get(), get()) }
    viewModel { (pickRow: PickingListGroupedRow) -> PickingDetailViewModel(get(), pickRow, get()) }
    viewModel { RSIntegrationViewModel(get(), get()) }
    viewModel { ShippingViewModel(get(), get()) }
    // The ShippingRow passed here reaches the ViewModel between its two injected arguments.
    viewModel { (row: ShippingRow) -> ShippingDetailViewModel(get(), row, get()) }
    viewModel { PurchaseOrderViewModel(get(), get()) }
    viewModel { (purchase: PurchaseOrderListBDRow) -> PurchaseOrderDetailViewModel(get(), get(), purchase) }
    // Order matters: the purchase order row first, then its detail row.
    viewModel { (purchase: PurchaseOrderListBDRow, purchaseDetail: PurchaseOrderDetailListBDRow) ->
        PickingListBDViewModel(get(), get(), purchase, purchaseDetail)
    }
    viewModel { TransferViewModel(get(), get()) }
    viewModel { CycleViewModel(get(), get()) }
    // CycleDetailViewModel takes three injected dependencies before the CycleRow it is opened
    // with.
    viewModel { (row: CycleRow) -> CycleDetailViewModel(get(), get(), get(), row) }
}
