package com.example.jaywarehouse.presentation;

import B0.f_2;

import com.example.jaywarehouse.presentation.destinations.CountingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CountingInceptionScreenDestination;
import com.example.jaywarehouse.presentation.destinations.CountingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.DashboardScreenDestination;
import com.example.jaywarehouse.presentation.destinations.LoginScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PickingDetailScreenDestination;
import com.example.jaywarehouse.presentation.destinations.PickingScreenDestination;
import com.example.jaywarehouse.presentation.destinations.TypedDestination;

public final class NavGraphs {
    public static final NavGraphs INSTANCE = new NavGraphs();
    private static final NavGraph root;
    public static final int $stable;

    static {
        LoginScreenDestination loginScreenDestination;
        root = new NavGraph("root", (loginScreenDestination = LoginScreenDestination.INSTANCE), f_2.h1(new TypedDestination[]{loginScreenDestination, CountingDetailScreenDestination.INSTANCE, CountingInceptionScreenDestination.INSTANCE, CountingScreenDestination.INSTANCE, DashboardScreenDestination.INSTANCE, PickingDetailScreenDestination.INSTANCE, PickingScreenDestination.INSTANCE}), f_2.h1(new NavGraph[0]));
        $stable = 8;
    }

    private NavGraphs() {
    }

    public final NavGraph getRoot() {
        return root;
    }
}
