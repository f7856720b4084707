/*
 * Builds the dashboard. DashboardScreen asks the view model for data on entry and passes its
 * effects to a collector that holds the navigator and the activity, while DashboardContent draws
 * the state inside a modal navigation drawer. State flows down from DashboardContract.State, and
 * every choice, from a warehouse to a setting, goes back up as a DashboardContract event, so the
 * composables here keep only local dialog flags. The drawer switches by state.showSubDrawers among
 * the main menu, a category's sub-menu and the settings. Both the menu and the tiles show only
 * items the access permissions allow. The recompose and invoke functions forward composer-style
 * calls to the plain composables.
 */
package com.example.jaywarehouse.presentation.dashboard

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import com.example.jaywarehouse.MainActivity
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.auth.models.AccessPermissionModel
import com.example.jaywarehouse.data.auth.models.DashboardModel
import com.example.jaywarehouse.data.auth.models.WarehouseModel
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyCheckBox
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.TitleView
import com.example.jaywarehouse.presentation.common.utils.MainItems
import com.example.jaywarehouse.ui.theme.Black
import com.example.jaywarehouse.ui.theme.Primary
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel

@Composable
fun DashboardScreen(navigator: DestinationsNavigator, viewModel: DashboardViewModel = koinViewModel()) {
    // The cast needs the screen hosted in MainActivity; under any other context it throws
    // ClassCastException.
    val activity = LocalContext.current as MainActivity
    // Runs once per entry into composition. FetchData goes first because collect suspends until
    // the screen leaves, so anything after it would not run.
    LaunchedEffect(Unit) {
        viewModel.onEvent(DashboardContract.Event.FetchData)
        viewModel.effect.collect(DashboardScreenEffectCollector(navigator, activity))
    }
    DashboardContent(viewModel.state, viewModel::onEvent)
}

/** The dashboard's preview as compiled code recomposes it. */
@Composable
fun DashboardScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = DashboardContent()

/** DashboardScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun recomposeDashboardScreen(navigator: DestinationsNavigator, viewModel: DashboardViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    if (viewModel == null) DashboardScreen(navigator) else DashboardScreen(navigator, viewModel)

/**
 * The coroutine scope and drawer state are remembered here and shared by the drawer and
 * DashboardMainContent, so both see the same open or closed state across recompositions.
 */
@Composable
fun DashboardContent(state: DashboardContract.State = DashboardContract.State(), onEvent: (DashboardContract.Event) -> Unit = {}) {
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // The drawer content reads the same state and onEvent as the main column, so a change shows in
    // both.
    ModalNavigationDrawer(drawerContent = { DrawerContent(state, onEvent) }, drawerState = drawerState) {
        Column(Modifier.fillMaxSize()) {
            UserBar(state, onEvent)
            DashboardMainContent(scope, drawerState, state, onEvent).invoke(currentComposer, 0)
        }
    }
}

/** DashboardContent as compiled code recomposes it. */
@Composable
fun recomposeDashboardContent(
    state: DashboardContract.State?, onEvent: ((DashboardContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = DashboardContent(state ?: DashboardContract.State()) { onEvent?.invoke(it) }

/** Who is signed in, and the warehouse they work in, which they can change. */
@Composable
private fun UserBar(state: DashboardContract.State, onEvent: (DashboardContract.Event) -> Unit) {
    // Kept local with plain remember, so the dialog flag is not part of the contract state and
    // resets if the bar leaves composition.
    var showWarehouses by remember { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth().padding(15.mdp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Falls back to state.name when currentFullName is empty; for example, "" and "admin"
        // shows admin.
        MyText(state.currentFullName.ifEmpty { state.name }, color = Black, fontWeight = FontWeight.SemiBold)
        Row(Modifier.clickable { showWarehouses = true }) {
            // With no warehouse chosen, the label asks for one instead of naming it.
            MyText(state.warehouse?.let { "Warehouse: ${it.name}" } ?: "Choose a warehouse", color = Primary)
        }
    }
    if (showWarehouses) {
        // Picking sends OnSelectWarehouse and then closes the dialog; dismissing only closes it
        // and sends no event.
        WarehouseDialog(state.warehousesList, onDismiss = { showWarehouses = false }) {
            onEvent(DashboardContract.Event.OnSelectWarehouse(it))
            showWarehouses = false
        }
    }
}

/**
 * Lists every warehouse given, without filtering; with an empty list only the title shows and the
 * user can only dismiss.
 */
@Composable
private fun WarehouseDialog(warehouses: List<WarehouseModel>, onDismiss: () -> Unit, onSelect: (WarehouseModel) -> Unit) =
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(Color.White, RoundedCornerShape(8.mdp)).padding(15.mdp)) {
            TitleView(title = "Warehouse")
            // clickable comes before padding, so the padded area of each row also takes the tap.
            warehouses.forEach { warehouse ->
                Row(Modifier.fillMaxWidth().clickable { onSelect(warehouse) }.padding(10.mdp)) {
                    MyText(warehouse.name, color = Black)
                }
            }
        }
    }

/** The drawer: the menu and its sub-menus, the settings, logout, and the version. */
@Composable
private fun DrawerContent(state: DashboardContract.State, onEvent: (DashboardContract.Event) -> Unit) =
    Column(Modifier.fillMaxSize().background(Color.White).padding(15.mdp)) {
        MyText(state.currentFullName.ifEmpty { state.name }, color = Black, fontWeight = FontWeight.Bold)
        // The lambda switches on target, not on state.showSubDrawers, so while the old view
        // animates out it keeps drawing its own content.
        AnimatedContent(targetState = state.showSubDrawers, label = "drawers") { target ->
            val animatedContentScope = this
            // A null accessPermissions makes every check null, which is not true, so no menu entry
            // is permitted.
            val permitted = MainItems.entries.filter { state.accessPermissions?.checkAccess(it) == true }
            LazyColumn {
                when (target) {
                    SubDrawerState.Drawers -> {
                        item(content = DashboardHomeDrawerItem(animatedContentScope))
                        // a category of one item opens it directly; a larger one opens its sub-menu
                        val groups = permitted.groupBy { it.category }
                        // For example, a category A with one item and a category B with two give
                        // single = [A's item], and B gets one entry of its own.
                        val single = groups.values.filter { it.size == 1 }.flatten()
                        // Keys are enum names, which are unique, as LazyColumn keys must be.
                        items(
                            single.size,
                            DashboardDrawerItemKey({ it.name }, single),
                            DashboardDrawerItemContentType(
                                DashboardDrawerItemNoContentType, single,
                            ),
                            DashboardDrawerItemContent(single, animatedContentScope, onEvent),
                        )
                        // groupBy keeps the order in which categories first appear, so these
                        // entries follow that order, after all the single items.
                        groups.filterValues { it.size > 1 }.forEach { (category, items) ->
                            item {
                                DrawerItem(category, R.drawable.category_2) {
                                    // The category's items travel in the event; the sub-menu view
                                    // below draws state.mainItems, not this list.
                                    onEvent(DashboardContract.Event.OnShowSubDrawers(items))
                                }
                            }
                        }
                        // Settings and Logout are always the last two entries of the main menu,
                        // whatever the permissions.
                        item { DrawerItem("Settings", R.drawable.settings) { onEvent(DashboardContract.Event.ShowSettings(true)) } }
                        item { DrawerItem("Logout", R.drawable.logout) { onEvent(DashboardContract.Event.OnLogout) } }
                    }
                    SubDrawerState.SubDrawers -> {
                        // The sub-menu and settings views both begin with the same
                        // DashboardMainMenuDrawerItem.
                        item(content = DashboardMainMenuDrawerItem(animatedContentScope, onEvent))
                        // A null list leaves only the leading item, with no sub-menu entries.
                        val items = state.mainItems.orEmpty()
                        items(
                            items.size,
                            DashboardSubDrawerItemKey({ it.name }, items),
                            DashboardSubDrawerItemContentType(
                                DashboardSubDrawerItemNoContentType, items,
                            ),
                            DashboardSubDrawerItemContent(items, animatedContentScope, onEvent),
                        )
                    }
                    SubDrawerState.Settings -> {
                        item(content = DashboardMainMenuDrawerItem(animatedContentScope, onEvent))
                        // All five settings share one lazy item, so they always compose together.
                        // Each checkbox shows the state value and changes only when the state
                        // changes after its event.
                        item {
                            SettingItem("Lock keyboard", state.isKeyboardLocked) {
                                onEvent(DashboardContract.Event.OnLockKeyboardChange(it))
                            }
                            SettingItem("Add extra in cycle count", state.addExtraCycleCount) {
                                onEvent(DashboardContract.Event.OnAddExtraCycleChange(it))
                            }
                            SettingItem("Validate pallet", state.validatePallet) {
                                onEvent(DashboardContract.Event.OnValidatePalletChange(it))
                            }
                            SettingItem("Back to dashboard when a task is done", state.isNavToParent) {
                                onEvent(DashboardContract.Event.OnForwardToDashboard(it))
                            }
                            SettingItem("Open the detail of a scanned item", state.isNavToDetail) {
                                onEvent(DashboardContract.Event.OnOpenDetail(it))
                            }
                        }
                    }
                }
            }
        }
        // Placed outside the AnimatedContent, so the notice stays under whichever view is showing.
        if (state.showNewVersionMessage) {
            MyText("Version ${state.newVersion} is available: ${state.downloadUrl}", color = Primary)
        }
    }

/**
 * Tapping the row sends the negation of checked, so true gives false, while the checkbox sends the
 * value it reports itself.
 */
@Composable
private fun SettingItem(title: String, checked: Boolean, onChange: (Boolean) -> Unit) =
    Row(Modifier.fillMaxWidth().clickable { onChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
        MyCheckBox(checked = checked, onCheckedChange = onChange)
        MyText(title, color = Black)
    }

/**
 * With isPermittedToNavigate false, the entry still shows but ignores taps. The caller's modifier
 * is applied before width, click and padding, so the padding lies inside the tappable area.
 */
@Composable
fun DrawerItem(
    title: String,
    icon: Int,
    modifier: Modifier = Modifier,
    isPermittedToNavigate: Boolean = true,
    onNavigate: () -> Unit,
) = Row(
    modifier.fillMaxWidth().clickable(enabled = isPermittedToNavigate, onClick = onNavigate).padding(10.mdp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // An empty contentDescription leaves the icon unnamed for accessibility services; the title
    // text beside it carries the label.
    Icon(painterResource(icon), contentDescription = "", modifier = Modifier.size(24.mdp), tint = Black)
    Spacer(Modifier.width(10.mdp))
    MyText(title, color = Black)
}

/** A group of the dashboard: its title and the tiles of the items the user may open. */
@Composable
fun DashboardListItem(
    entry: Map.Entry<String, List<MainItems>>,
    allVisible: Boolean,
    dashboardsVisibility: Map<MainItems, Boolean>,
    dashboard: DashboardModel?,
    accessPermissions: AccessPermissionModel?,
    onClick: (MainItems) -> Unit,
) {
    // Only permitted items are shown; a null accessPermissions filters out all of them.
    val items = entry.value.filter { accessPermissions?.checkAccess(it) == true }
    // A group with nothing left draws nothing at all, not even its title.
    if (items.isEmpty()) return
    MyText(entry.key, color = Black, fontWeight = FontWeight.Bold)
    Row(Modifier.fillMaxWidth()) {
        // Counts are looked up by the item's name and are null when the dashboard or its counts
        // are missing. A tile shows only when allVisible is true and its own flag is true, so an
        // item absent from dashboardsVisibility stays hidden.
        items.forEach { item ->
            MainItem(item, dashboard?.counts?.get(item.name), allVisible && dashboardsVisibility[item] == true) { onClick(item) }
        }
    }
}

/**
 * composer, changed and default are ignored; the call goes straight to the plain overload.
 */
@Composable
fun DashboardListItem(
    entry: Map.Entry<String, List<MainItems>>,
    allVisible: Boolean,
    dashboardsVisibility: Map<MainItems, Boolean>,
    dashboard: DashboardModel?,
    accessPermissions: AccessPermissionModel?,
    onClick: (MainItems) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = DashboardListItem(entry, allVisible, dashboardsVisibility, dashboard, accessPermissions, onClick)

/** DashboardListItem as its compiled recompose lambda calls it. */
fun invokeDashboardSection(
    entry: Map.Entry<String, List<MainItems>>, allVisible: Boolean, dashboardsVisibility: Map<MainItems, Boolean>,
    dashboard: DashboardModel?, accessPermissions: AccessPermissionModel?, onClick: (MainItems) -> Any?, changed: Int, default: Int,
    composer: Composer, force: Int?,
): Any = DashboardListItem(entry, allVisible, dashboardsVisibility, dashboard, accessPermissions) { onClick(it) }

/** A tile of the dashboard, shown once its turn to appear has come. */
@Composable
fun MainItem(item: MainItems, count: Int?, visible: Boolean, onClick: () -> Unit) =
    AnimatedVisibility(visible = visible) {
        with(DashboardSubItemContent(item, onClick, count)) { Content() }
    }

/** MainItem as its compiled recompose lambda calls it. */
fun invokeMainItem(item: MainItems, count: Int?, visible: Boolean, onClick: () -> Any?, changed: Int, default: Int, composer: Composer, force: Int?): Any =
    MainItem(item, count, visible) { onClick() }
