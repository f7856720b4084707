/*
 * Defines the dashboard's state, events and effects, its tab and drawer enums, and the access
 * check on menu items. The state's default maps come straight from MainItems: dashboards groups
 * every entry by category, and dashboardsVisibility maps every entry to false. Navigation leaves
 * through Navigate with a Direction, and RestartActivity is the other effect.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.data.auth.models.AccessPermissionModel
import com.example.jaywarehouse.data.auth.models.DashboardModel
import com.example.jaywarehouse.data.auth.models.WarehouseModel
import com.example.jaywarehouse.presentation.common.utils.MainItems
import com.example.jaywarehouse.presentation.common.utils.UiEvent
import com.ramcosta.composedestinations.spec.Direction

/**
 * These are the two dashboard tabs; the state starts on Picking.
 */
enum class DashboardTab { Picking, CrossDock }

/**
 * Tells which level of the drawer shows; the state starts at Drawers.
 */
enum class SubDrawerState { Drawers, SubDrawers, Settings }

/** Whether the user may open [item]. */
fun AccessPermissionModel.checkAccess(item: MainItems): Boolean = item.name in permissions

class DashboardContract {
    /**
     * With the entries declared in MainItems, dashboards defaults to Count (Receiving, Cross Dock,
     * Cycle Count), Stock (Putaway, Manual Putaway, Transfer), Shipping (six entries, from Picking
     * to Pallet Confirm) and Integration (RS Integration), because groupBy keeps first-seen order.
     * dashboardsVisibility starts with all thirteen entries hidden. mainItems and
     * accessPermissions start as null.
     */
    data class State(
        val name: String = "",
        val currentFullName: String = "",
        val accessPermissions: AccessPermissionModel? = null,
        val isNavToParent: Boolean = false,
        val isNavToDetail: Boolean = false,
        val addExtraCycleCount: Boolean = false,
        val validatePallet: Boolean = false,
        val warehouse: WarehouseModel? = null,
        val warehousesList: List<WarehouseModel> = emptyList(),
        val selectedTab: DashboardTab = DashboardTab.Picking,
        val showSubDrawers: SubDrawerState = SubDrawerState.Drawers,
        val mainItems: List<MainItems>? = null,
        val isKeyboardLocked: Boolean = false,
        val showChangePasswordDialog: Boolean = false,
        val dashboards: Map<String, List<MainItems>> = MainItems.entries.groupBy { it.category },
        val dashboardsVisibility: Map<MainItems, Boolean> = MainItems.entries.associateWith { false },
        val crossDockDashboardsVisibility: Map<String, Boolean> = emptyMap(),
        val dashboard: DashboardModel? = null,
        val showNewVersionMessage: Boolean = false,
        val newVersion: String = "",
        val downloadUrl: String = "",
    )

    sealed class Event : UiEvent {
        data class OnNavigate(val destination: Direction) : Event()
        data class OnSelectTab(val tab: DashboardTab) : Event()
        // The list is nullable, so the event may carry null as well as a group of items.
        data class OnShowSubDrawers(val drawers: List<MainItems>?) : Event()
        data object OnLogout : Event()
        data class OnLockKeyboardChange(val lock: Boolean) : Event()
        data class OnForwardToDashboard(val forward: Boolean) : Event()
        data class OnOpenDetail(val open: Boolean) : Event()
        data class OnShowChangePasswordDialog(val show: Boolean) : Event()
        data class OnAddExtraCycleChange(val add: Boolean) : Event()
        data object FetchData : Event()
        data class OnValidatePalletChange(val validate: Boolean) : Event()
        // Carries the whole WarehouseModel, the element type of warehousesList.
        data class OnSelectWarehouse(val warehouse: WarehouseModel) : Event()
        data class ShowSettings(val show: Boolean) : Event()
    }

    sealed class Effect {
        data class Navigate(val destination: Direction) : Effect()
        data object RestartActivity : Effect()
    }
}
