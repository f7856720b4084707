/*
 * Lists the dashboard's menu entries, each with its text, drawable, tint, the screen it opens and
 * a category string. DashboardContract groups the entries by category, so the declaration order
 * sets both the order of the groups (by first appearance: Count, Stock, Shipping, Integration) and
 * the order of the items within each group. Access is checked by the entry's name, so renaming a
 * constant changes which permission that entry needs.
 */
package com.example.jaywarehouse.presentation.common.utils

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.example.jaywarehouse.R
import com.example.jaywarehouse.presentation.destinations.CheckingScreenDestination
import com.example.jaywarehouse.presentation.destinations.CycleScreenDestination
import com.example.jaywarehouse.presentation.destinations.CountingScreenDestination
import com.example.jaywarehouse.presentation.destinations.LoadingScreenDestination
import com.example.jaywarehouse.presentation.destinations.PutawayScreenDestination
import com.example.jaywarehouse.presentation.destinations.PalletScreenDestination
import com.example.jaywarehouse.presentation.destinations.PickingScreenDestination
import com.example.jaywarehouse.presentation.destinations.RSScreenDestination
import com.example.jaywarehouse.presentation.destinations.ShippingScreenDestination
import com.example.jaywarehouse.presentation.destinations.PurchaseOrderScreenDestination
import com.example.jaywarehouse.presentation.destinations.TransferScreenDestination
import com.ramcosta.composedestinations.spec.Direction

/** The dashboard's menu: each item opens its screen; items are grouped by category. */
enum class MainItems(
    val title: String,
    @DrawableRes val icon: Int,
    val color: Color,
    val destination: Direction?,
    val category: String,
) {
    /**
     * Receiving and Cross Dock open the same counting screen and differ only in the Boolean passed
     * to it: false here, true for Cross Dock.
     */
    Receiving("Receiving", R.drawable.receiving, Color(0xFF1E88E5), CountingScreenDestination(false), "Count"),
    CrossDock("Cross Dock", R.drawable.cross_dock, Color(0xFF3949AB), CountingScreenDestination(true), "Count"),
    CycleCount("Cycle Count", R.drawable.cycle_count, Color(0xFF00897B), CycleScreenDestination, "Count"),
    /**
     * Putaway and Manual Putaway share one screen in the same way, with false and true.
     */
    Putaway("Putaway", R.drawable.putaway, Color(0xFF43A047), PutawayScreenDestination(false), "Stock"),
    ManualPutaway("Manual Putaway", R.drawable.manual_putaway, Color(0xFF7CB342), PutawayScreenDestination(true), "Stock"),
    Transfer("Transfer", R.drawable.transfer, Color(0xFF6D4C41), TransferScreenDestination, "Stock"),
    Picking("Picking", R.drawable.picking, Color(0xFFF4511E), PickingScreenDestination, "Shipping"),
    PurchaseOrder("Purchase Order", R.drawable.purchase_order, Color(0xFFFB8C00), PurchaseOrderScreenDestination, "Shipping"),
    Checking("Checking", R.drawable.checking, Color(0xFF8E24AA), CheckingScreenDestination, "Shipping"),
    /**
     * Loading's destination is built by a call with no arguments, unlike the object destinations
     * around it.
     */
    Loading("Loading", R.drawable.loading, Color(0xFFD81B60), LoadingScreenDestination(), "Shipping"),
    Shipping("Shipping", R.drawable.shipping, Color(0xFF5E35B1), ShippingScreenDestination, "Shipping"),
    PalletConfirm("Pallet Confirm", R.drawable.pallet_confirm, Color(0xFF546E7A), PalletScreenDestination, "Shipping"),
    /**
     * This is the only entry in the Integration category, so that group holds one item.
     */
    RSIntegration("RS Integration", R.drawable.rs_integration, Color(0xFF00ACC1), RSScreenDestination, "Integration"),
}
