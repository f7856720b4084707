package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;

public final class PickingDetailEventFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int classId;
    public final PickingDetailContract.Event event;

    public PickingDetailEventFunction(PickingDetailContract.Event event, int classId) {
        this.classId = classId;
        this.event = event;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.classId) {
            case 0:
                return PickingDetailViewModel.o(this.event, (PickingDetailContract.State) state);
            case 1:
                return PickingDetailViewModel.s(this.event, (PickingDetailContract.State) state);
            case 2:
                return PickingDetailViewModel.A(this.event, (PickingDetailContract.State) state);
            case 3:
                return PickingDetailViewModel.c(this.event, (PickingDetailContract.State) state);
            case 4:
                return PickingDetailViewModel.v(this.event, (PickingDetailContract.State) state);
            case 5:
                return PickingDetailViewModel.u(this.event, (PickingDetailContract.State) state);
            case 6:
                return PickingDetailViewModel.q(this.event, (PickingDetailContract.State) state);
            case 7:
                return PickingDetailViewModel.x(this.event, (PickingDetailContract.State) state);
            default:
                return PickingDetailViewModel.r(this.event, (PickingDetailContract.State) state);
        }
    }
}
