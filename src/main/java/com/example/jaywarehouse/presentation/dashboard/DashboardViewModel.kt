/*
 * Drives the dashboard screen: it seeds its state from stored preferences, turns screen events
 * into state changes, effects or preference writes, and loads remote data when asked.
 * Preference-backed toggles such as navigation, cycle count, pallet validation and warehouse are
 * written to prefs first and then mirrored into state, so the stored value and the screen agree.
 * The dashboard, warehouses, current user and version info loads each run in their own IO
 * coroutine with their own handler and collector. Tab selection drives a single cancellable job
 * that reveals that tab's dashboards.
 */
package com.example.jaywarehouse.presentation.dashboard

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.auth.AuthRepository
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import N2.q_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Receives its repository and prefs as constructor arguments and keeps both as public properties.
 */
class DashboardViewModel(
    val repository: AuthRepository,
    val prefs: Prefs
) :
    BaseViewModel<DashboardContract.Event, DashboardContract.State, DashboardContract.Effect>() {

    // The job revealing the selected tab's dashboards
    private var visibleJob: Job? = null

    init {
        // Copies the stored values into state in one update; selectedTab is not among them, so the
        // first reveal below uses the tab from the initial State.
        setState {
            copy(
                name = prefs.getFullName(),
                accessPermissions = prefs.getAccessPermission(),
                isNavToParent = prefs.getIsNavToParent(),
                isNavToDetail = prefs.getIsNavToDetail(),
                addExtraCycleCount = prefs.getAddExtraCycleCount(),
                warehouse = prefs.getWarehouse(),
                validatePallet = prefs.getValidatePallet()
            )
        }
        // Starts the reveal for whichever tab the initial State selects.
        visibleDashboardItems()
        viewModelScope.launch(Dispatchers.IO) {
            // Collected for the lifetime of viewModelScope, so stored lock-keyboard changes keep
            // reaching the collector until the model is cleared.
            prefs.getLockKeyboard().collect(DashboardViewModelLockKeyboardCollector(this@DashboardViewModel))
        }
    }

    private fun getCurrentUser() {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository result goes through q_2 with a handler of its own before the
            // collector sees it.
            q_2(repository.getCurrentUser(), DashboardViewModelCurrentUserErrorHandler())
                .collect(DashboardViewModelCurrentUserResultCollector(this@DashboardViewModel))
        }
    }

    private fun getDashboard() {
        viewModelScope.launch(Dispatchers.IO) {
            q_2(repository.getDashboard(), DashboardViewModelDashboardErrorHandler())
                .collect(DashboardViewModelDashboardResultCollector(this@DashboardViewModel))
        }
    }

    private fun getVersionInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            q_2(repository.getCurrentVersionInfo(), DashboardViewModelVersionInfoErrorHandler())
                .collect(DashboardViewModelVersionInfoResultCollector(this@DashboardViewModel))
        }
    }

    private fun getWarehouses() {
        viewModelScope.launch(Dispatchers.IO) {
            q_2(repository.getWarehouses(), DashboardViewModelWarehousesErrorHandler())
                .collect(DashboardViewModelWarehousesResultCollector(this@DashboardViewModel))
        }
    }


    override fun onEvent(event: DashboardContract.Event) {
        when (event) {
            is DashboardContract.Event.OnNavigate -> setEffect {
                DashboardContract.Effect.Navigate(
                    event.destination
                )
            }
            is DashboardContract.Event.OnSelectTab -> {
                setState {
                    copy(
                        selectedTab = event.tab,
                    )
                }
                // Re-runs the reveal so the newly selected tab's dashboards appear and the
                // previous reveal job stops.
                visibleDashboardItems()
            }
            is DashboardContract.Event.OnShowSubDrawers -> {
                setState {
                    // A null drawer list means a return to the top level: OnShowSubDrawers(null)
                    // gives Drawers and also clears mainItems.
                    copy(
                        showSubDrawers = if (event.drawers != null) SubDrawerState.SubDrawers else SubDrawerState.Drawers,
                        mainItems = event.drawers,
                    )
                }
            }
            is DashboardContract.Event.OnLogout -> {
                // The token is overwritten before the restart effect is requested, so the write
                // comes first.
                prefs.setToken("")
                setEffect { DashboardContract.Effect.RestartActivity }
            }
            is DashboardContract.Event.OnLockKeyboardChange -> {
                // The write runs on IO, while state updates at once without waiting for it.
                viewModelScope.launch(Dispatchers.IO) {
                    prefs.setLockKeyboard(event.lock)
                }
                setState { copy(isKeyboardLocked = event.lock) }
            }
            is DashboardContract.Event.OnForwardToDashboard -> {
                // Prefs are written before state, so a value set here is what init reads back when
                // the model is next created.
                prefs.setIsNavToParent(event.forward)
                setState { copy(isNavToParent = event.forward) }
            }
            is DashboardContract.Event.OnOpenDetail -> {
                prefs.setIsNavToDetail(event.open)
                setState { copy(isNavToDetail = event.open) }
            }
            is DashboardContract.Event.OnShowChangePasswordDialog -> setState {
                copy(showChangePasswordDialog = event.show)
            }
            is DashboardContract.Event.OnAddExtraCycleChange -> {
                prefs.setAddExtraCycleCount(event.add)
                setState { copy(addExtraCycleCount = event.add) }
            }
            is DashboardContract.Event.FetchData -> {
                // The four loads start in separate coroutines with no ordering between them, so
                // their results may arrive in any order.
                getDashboard()
                getWarehouses()
                getCurrentUser()
                getVersionInfo()
            }
            is DashboardContract.Event.OnValidatePalletChange -> {
                prefs.setValidatePallet(event.validate)
                setState { copy(validatePallet = event.validate) }
            }
            is DashboardContract.Event.OnSelectWarehouse -> {
                prefs.setWarehouse(event.warehouse)
                setState { copy(warehouse = event.warehouse) }
            }
            is DashboardContract.Event.ShowSettings -> {
                setState {
                    // Hiding settings always returns to Drawers, even if sub-drawers were open
                    // before.
                    copy(showSubDrawers = if (event.show) SubDrawerState.Settings else SubDrawerState.Drawers)
                }
            }
        }
    }

    override fun setInitState(): DashboardContract.State {
        return DashboardContract.State()
    }

    // Hides the other tab's dashboards, then starts the job for the selected tab's dashboards.
    private fun visibleDashboardItems() {
        // Cancelling first keeps at most one reveal job alive when tabs change quickly.
        visibleJob?.cancel()
        if (state.selectedTab == DashboardTab.Picking) {
            setState {
                copy(
                    crossDockDashboardsVisibility = crossDockDashboardsVisibility.mapValues { false },
                )
            }
            // Launched on viewModelScope's default dispatcher, unlike the IO data loads.
            visibleJob = viewModelScope.launch(block = DashboardViewModelDashboardsReveal(this))
        } else {
            setState {
                copy(
                    dashboardsVisibility = dashboardsVisibility.mapValues { false }
                )
            }
            // Any tab other than Picking takes this branch and reveals the cross-dock dashboards.
            visibleJob = viewModelScope.launch(block = DashboardViewModelCrossDockDashboardsReveal(this))
        }
    }
}
