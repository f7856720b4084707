package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

public final class BaseResultStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int classId;
    public final BaseResult result;

    public BaseResultStateFunction(BaseResult result, int classId) {
        this.classId = classId;
        this.result = result;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.classId) {
            case 0:
                return PickingDetailViewModel$completePicking$7$2.f(this.result, (PickingDetailContract.State) state);
            case 1:
                return PickingDetailViewModel$completePicking$7$2.d(this.result, (PickingDetailContract.State) state);
            case 2:
                return PickingDetailViewModel$completePicking$7$2.e(this.result, (PickingDetailContract.State) state);
            case 3:
                return PickingDetailViewModel$getPickings$2$2.b(this.result, (PickingDetailContract.State) state);
            case 4:
                return PickingDetailViewModel$modifyPicking$3$2.f(this.result, (PickingDetailContract.State) state);
            case 5:
                return PickingDetailViewModel$modifyPicking$3$2.b(this.result, (PickingDetailContract.State) state);
            case 6:
                return PickingDetailViewModel$modifyPicking$3$2.e(this.result, (PickingDetailContract.State) state);
            case 7:
                return PickingDetailViewModel$wasteOfPicking$3$2.b(this.result, (PickingDetailContract.State) state);
            case 8:
                return PickingDetailViewModel$wasteOfPicking$3$2.f(this.result, (PickingDetailContract.State) state);
            case 9:
                return PickingDetailViewModel$wasteOfPicking$3$2.e(this.result, (PickingDetailContract.State) state);
            case 10:
                return PickingListBDViewModel$finishPurchaseOrderDetail$2$2.f(this.result, (PickingListBDContract.State) state);
            case 11:
                return PickingListBDViewModel$finishPurchaseOrderDetail$2$2.d(this.result, (PickingListBDContract.State) state);
            case 12:
                return PickingListBDViewModel$getShippingOrderList$3$2.b(this.result, (PickingListBDContract.State) state);
            case 13:
                return PickingListBDViewModel$modifyPicking$3$2.e(this.result, (PickingListBDContract.State) state);
            case 14:
                return PickingListBDViewModel$modifyPicking$3$2.d(this.result, (PickingListBDContract.State) state);
            case 15:
                return PickingListBDViewModel$modifyPicking$3$2.b(this.result, (PickingListBDContract.State) state);
            case 16:
                return PickingListBDViewModel$wasteOfPicking$3$2.b(this.result, (PickingListBDContract.State) state);
            case 17:
                return PickingListBDViewModel$wasteOfPicking$3$2.d(this.result, (PickingListBDContract.State) state);
            case 18:
                return PickingListBDViewModel$wasteOfPicking$3$2.f(this.result, (PickingListBDContract.State) state);
            case 19:
                return PickingViewModel$getPickings$1$2.e(this.result, (PickingContract.State) state);
            case 20:
                return PickingViewModel$getPickings$1$2.d(this.result, (PickingContract.State) state);
            case 21:
                return PurchaseOrderDetailViewModel$getPurchaseOrderDetailList$3$2.b(this.result, (PurchaseOrderDetailContract.State) state);
            default:
                return PurchaseOrderViewModel$getPurchaseOrderList$3$2.b(this.result, (PurchaseOrderContract.State) state);
        }
    }
}
