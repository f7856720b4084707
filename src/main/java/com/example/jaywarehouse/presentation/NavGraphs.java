/*
 * Builds the app's single navigation graph, named "root", once during class initialization and
 * exposes it through a singleton. The graph starts at the login destination and registers
 * twenty-five destination singletons, from the checking, counting and cycle screens through
 * putaway, picking, purchase order, shipping, RS and transfer. The login destination appears both
 * as the start and inside the destination array. A screen whose destination is not in that array
 * is not part of this graph, so a new screen needs its INSTANCE added here.
 */
package com.example.jaywarehouse.presentation;

import B0.f_2;

import com.example.jaywarehouse.presentation.destinations.CheckingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CheckingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CountingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CountingInceptionScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CountingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CycleDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CycleScreenDestination;
import com.example.jaywarehouse.presentation.destinations.DashboardScreenDestination;
import com.example.jaywarehouse.presentation.destinations.LoadingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.LoadingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.LoginScreenDestination;
import com.example.jaywarehouse.presentation.destinations.ManualPutawayDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.ManualPutawayScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PalletScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PickingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PickingListBDScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PickingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PurchaseOrderDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PurchaseOrderScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PutawayDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PutawayScreenDestination;
import com.example.jaywarehouse.presentation.destinations.RSScreenDestination;
import com.example.jaywarehouse.presentation.destinations.ShippingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.ShippingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.TransferScreenDestination;
import com.example.jaywarehouse.presentation.destinations.TypedDestination;

public final class NavGraphs {
    /**
     * Singleton handle used to reach getRoot. The graph itself lives in the static field, not on
     * this object.
     */
    public static final NavGraphs INSTANCE = new NavGraphs();
    /**
     * Assigned exactly once in the static block and final afterwards, so every reader gets the
     * same graph object.
     */
    public static final NavGraph root;
    public static final int $stable;

    static {
        // The destination array is passed through f_2.h1 before it reaches the NavGraph
        // constructor. The extra trailing arguments are passed through as written.
        root = new NavGraph("root", LoginScreenDestination.INSTANCE, f_2.h1(new TypedDestination[]{LoginScreenDestination.INSTANCE, CheckingDetailScreenDestination.INSTANCE, CheckingScreenDestination.INSTANCE, CountingDetailScreenDestination.INSTANCE, CountingInceptionScreenDestination.INSTANCE, CountingScreenDestination.INSTANCE, CycleDetailScreenDestination.INSTANCE, CycleScreenDestination.INSTANCE, DashboardScreenDestination.INSTANCE, LoadingDetailScreenDestination.INSTANCE, LoadingScreenDestination.INSTANCE, ManualPutawayDetailScreenDestination.INSTANCE, ManualPutawayScreenDestination.INSTANCE, PutawayScreenDestination.INSTANCE, PalletScreenDestination.INSTANCE, PickingDetailScreenDestination.INSTANCE, PickingListBDScreenDestination.INSTANCE, PickingScreenDestination.INSTANCE, PurchaseOrderDetailScreenDestination.INSTANCE, PurchaseOrderScreenDestination.INSTANCE, PutawayDetailScreenDestination.INSTANCE, RSScreenDestination.INSTANCE, ShippingDetailScreenDestination.INSTANCE, ShippingScreenDestination.INSTANCE, TransferScreenDestination.INSTANCE}), null, 8, null);
        $stable = 8;
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private NavGraphs() {
    }

    /**
     * Returns the same static root, so NavGraphs.INSTANCE.getRoot() and NavGraphs.root are the
     * same object.
     */
    public final NavGraph getRoot() {
        return root;
    }
}
